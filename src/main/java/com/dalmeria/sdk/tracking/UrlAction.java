package com.dalmeria.sdk.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalmeria.sdk.R.AdLoadResult;
import com.dalmeria.sdk.R.AdLoader;
import com.dalmeria.sdk.R.ClickAction;
import com.dalmeria.sdk.R.ClickResult;

/**
 * Opens a url that the creative supplied (an HTML or MRAID click, a companion click). A web url
 * opens in the ad's page (its R.AdLoader); any other scheme (store, dialer, deep link) goes to
 * whichever app takes it. The other click actions open their urls the same way.
 */
public class UrlAction implements ClickAction {
    public final String url;
    public final AdLoader loader;
    public final int source;
    public final int page;
    public final long clickTime;

    public UrlAction(String url, AdLoader loader, int source, int page, long clickTime) {
        this.url = url;
        this.loader = loader;
        this.source = source;
        this.page = page;
        this.clickTime = clickTime;
    }

    /**
     * The result's group is how the url was opened: 1 the ad's page, 2 an outside app.
     */
    @Override
    public ClickResult perform(Context context, boolean isLast) {
        AdLoadResult loadResult;
        int kind;
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        String scheme = uri != null ? uri.getScheme() : null;
        if (uri == null) {
            kind = 0;
            loadResult = new AdLoadResult(0, "empty url");
        } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            kind = 1;
            loadResult = loader.loadAd(context, url, source, page, clickTime);
        } else {
            kind = 2;
            loadResult = openOutside(context, uri);
        }
        ClickResult result = new ClickResult(url, 0, kind, loadResult, isPrimary());
        result.type = urlType();
        return result;
    }

    /**
     * Which of the ad's urls this is, reported as the click's url type: 1 a creative url, 2 the
     * ad's own target, 3 the video click-through, 4 the content url.
     */
    public int urlType() {
        return 1;
    }

    /**
     * Whether the click counts as reaching the ad's main target.
     */
    public boolean isPrimary() {
        return false;
    }

    public static AdLoadResult openOutside(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return new AdLoadResult(1, "");
        } catch (Exception e) {
            // ActivityNotFoundException when no app takes the link.
            return new AdLoadResult(4, e.getMessage());
        }
    }
}
