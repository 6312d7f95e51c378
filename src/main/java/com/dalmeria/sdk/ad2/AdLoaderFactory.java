package com.dalmeria.sdk.ad2;

import android.content.Context;

import com.dalmeria.sdk.ad.AdLauncher;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.R.AdLoadResult;
import com.dalmeria.sdk.R.AdLoader;

/**
 * Adapts an ad to AdLoader; every load opens the ad web page with this ad registered.
 */
public final class AdLoaderFactory implements AdLoader {
    public final AdContext launcher;

    public AdLoaderFactory(AdContext ad) {
        this.launcher = ad;
    }

    @Override
    public final AdLoadResult loadAd(Context context, String url, int clickSource, int clickType,
                                     long clickTime) {
        // clickType is passed on as the click page; AdLauncher turns it into the final click type.
        return AdLauncher.launchAdActivity(context, url, clickSource, launcher, clickType, clickTime);
    }
}
