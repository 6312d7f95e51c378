package com.dalmeria.sdk.tracking;

import android.content.Context;

import com.dalmeria.sdk.R.AdLoader;
import com.dalmeria.sdk.R.ClickResult;
import com.dalmeria.sdk.R.RequestListener;
import com.dalmeria.sdk.request.VideoRequest;

/**
 * The ad's content url (an HTML ad's field 3, a video's companion click): opened like any url;
 * when that fails, the click goes to the ad's own target, then to the video click-through.
 */
public final class ContentAction extends UrlAction {
    public final RequestListener primary;
    public final VideoRequest fallback;

    public ContentAction(String url, AdLoader loader, int source, int page, long clickTime,
            RequestListener primary, VideoRequest fallback) {
        super(url, loader, source, page, clickTime);
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public ClickResult perform(Context context, boolean isLast) {
        ClickResult result = super.perform(context, isLast);
        if (!result.loadResult.isSuccess() && primary != null) {
            ClickResult deferred = primary.perform(context, fallback == null && isLast);
            if (deferred.loadResult.isSuccess()) {
                return deferred;
            }
        }
        if (!result.loadResult.isSuccess() && fallback != null) {
            ClickResult deferred = fallback.perform(context, isLast);
            if (deferred.loadResult.isSuccess()) {
                return deferred;
            }
        }
        return result;
    }

    @Override
    public int urlType() {
        return 4;
    }
}
