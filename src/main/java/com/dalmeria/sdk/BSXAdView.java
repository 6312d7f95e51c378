/*
 * Banner ad view whose state lives in a BannerAdListener impl: the setters store mediation info
 * and the listener on it, loadAd posts an AdLoadRunnable carrying a BannerLoadCallback to the work
 * thread, and the size, expiry and destroy calls read or clear the impl's currentAd.
 */
package com.dalmeria.sdk;

import android.content.Context;

import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdHandle;
import com.dalmeria.sdk.banner.BannerAdImpl;
import com.dalmeria.sdk.banner.BannerAdListener;
import com.dalmeria.sdk.util2.PlayResult;
import com.dalmeria.sdk.core.VideoView;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.adview.BaseAdView;

public class BSXAdView extends VideoView {
    public final String placementId;

    public BSXAdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public final BaseAdView createViewImpl() {
        return new BannerAdListener(this, placementId);
    }

    public void setMediationInfo(MediationInfo mediationInfo) {
        ((BannerAdListener) getViewImpl()).mediation = mediationInfo;
    }

    public void setAdViewListener(BSXAdViewListener listener) {
        ((BannerAdListener) getViewImpl()).listener = listener;
    }

    /**
     * Placement and mediation are read from the impl at this moment, so setMediationInfo must come
     * before loadAd to be sent; the impl acts as both the not-initialized error callback and the
     * banner's result callback.
     */
    public void loadAd() {
        BannerAdListener viewImpl = (BannerAdListener) getViewImpl();

        BannerLoadCallback bannerLoadCallback = new BannerLoadCallback(viewImpl.placement, viewImpl.mediation, viewImpl);
        AdLoadRunnable adLoadRunnable = new AdLoadRunnable(viewImpl, bannerLoadCallback);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(adLoadRunnable);

    }

    /**
     * Without a current ad this returns the 320 by 50 default, never null.
     */
    public AdSize getAdSize() {
        AdHandle adHandle = ((BannerAdListener) getViewImpl()).currentAd;
        if (adHandle != null) {
            PlayResult size = ((BannerAdImpl) adHandle).getSettings();
            return new AdSize(size.width, size.height);
        }
        return AdSize.DEFAULT_BANNER;
    }

    /**
     * No current ad counts as expired, so a fresh view reports true before any load.
     */
    public boolean isExpired() {
        AdHandle adHandle = ((BannerAdListener) getViewImpl()).currentAd;
        return adHandle == null || ((AbstractAd) adHandle).isExpired();
    }

    /**
     * Releases the ad and drops the reference so a later isExpired reports true, then empties the
     * container even when no ad was held.
     */
    public void destroy() {
        BannerAdListener viewImpl = (BannerAdListener) getViewImpl();
        AdHandle adHandle = viewImpl.currentAd;
        if (adHandle != null) {
            ((AbstractAd)adHandle).release();
            viewImpl.currentAd = null;
        }
        viewImpl.view.removeAllViews();
    }
}
