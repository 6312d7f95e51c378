package com.dalmeria.sdk.request;

import com.dalmeria.sdk.R.AdLoader;
import com.dalmeria.sdk.R.RequestListener;
import com.dalmeria.sdk.tracking.UrlAction;

/**
 * The VAST click-through of a video ad (AbstractVideoAdView.buildRequest), tried after the ad's
 * own target; it is the main target only for an ad that has none.
 */
public final class VideoRequest extends UrlAction {
    public final RequestListener primary;

    public VideoRequest(String url, AdLoader loader, int source, int page, long clickTime,
            RequestListener primary) {
        super(url, loader, source, page, clickTime);
        this.primary = primary;
    }

    @Override
    public int urlType() {
        return 3;
    }

    @Override
    public boolean isPrimary() {
        return primary == null;
    }
}
