/*
 * Wires the SDK's init, consent, ad loading and showing to one shared callback log, which other
 * code reads back by prefix to tell when a step has finished. Interstitial and rewarded loads
 * share one generic load callback that keeps the loaded ad in a field and attaches the shared
 * listener. show then picks the type to cast by checking that field. The banner path creates its
 * own view and listener and then starts the load.
 */
package com.dalmeria.example;

import android.app.Activity;

import com.dalmeria.sdk.Ad;
import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.AdLoadCallback;
import com.dalmeria.sdk.BSXAdView;
import com.dalmeria.sdk.BSXAdViewListener;
import com.dalmeria.sdk.Consent;
import com.dalmeria.sdk.DalmeriaSDK;
import com.dalmeria.sdk.InterstitialAd;
import com.dalmeria.sdk.RewardAdListener;
import com.dalmeria.sdk.RewardVideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The host app's part: it inits the SDK, sets the user's consent, loads the ad that a job asks for
 * and shows it, and logs each callback it receives.
 */
public class ExampleActivity extends Activity {
    /**
     * Written by log and read by received, each holding this list's own lock, so callbacks
     * arriving on other threads can be checked safely.
     */
    public final List<String> callbacks = new ArrayList<>();
    public Ad ad;
    public BSXAdView banner;

    public void log(String callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
        System.out.println("callback " + callback);
    }

    /**
     * Matches by prefix, so "onAdLoad" is satisfied by both "onAdLoaded InterstitialAd" and
     * "onAdLoadError 3 ...". It returns true as soon as either has been logged.
     */
    public boolean received(String prefix) {
        synchronized (callbacks) {
            for (String callback : callbacks) {
                if (callback.startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }
    }

    public void init(String appId) {
        DalmeriaSDK.init(this, appId, new DalmeriaSDK.OnInitListener() {
            @Override
            public void onInitialized() {
                log("onInitialized");
            }

            @Override
            public void onInitFailed(int code, String message) {
                log("onInitFailed " + code + " " + message);
            }
        });
    }

    public void setConsent(String law, boolean granted) {
        // Consent.valueOf needs the exact constant name: "GDPR" works, but "gdpr" throws
        // IllegalArgumentException before anything is logged.
        DalmeriaSDK.setUserConsent(this, Consent.valueOf(law), granted);
        log("setUserConsent " + law + " " + granted);
    }

    public String describe(AdError error) {
        return error.getCode() + " " + error.getMessage();
    }

    /** Logs every callback of a shown ad. */
    private final RewardAdListener adListener = new RewardAdListener() {
        @Override
        public void onAdRewarded() {
            log("onAdRewarded");
        }

        @Override
        public void onAdDisplayed() {
            log("onAdDisplayed");
        }

        @Override
        public void onAdDisplayFailed(AdError error) {
            log("onAdDisplayFailed " + describe(error));
        }

        @Override
        public void onAdClicked() {
            log("onAdClicked");
        }

        @Override
        public void onAdOpened() {
            log("onAdOpened");
        }

        @Override
        public void onAdClosed() {
            log("onAdClosed");
        }
    };

    /**
     * Each call builds a fresh callback, but every one writes the same ad field, so a later load
     * replaces the ad an earlier load kept.
     */
    private <T extends Ad> AdLoadCallback<T> loadCallback() {
        return new AdLoadCallback<T>() {
            @Override
            public void onAdLoaded(T loaded) {
                ad = loaded;
                loaded.setAdListener(adListener);
                log("onAdLoaded " + loaded.getClass().getSimpleName());
            }

            @Override
            public void onAdLoadError(AdError error) {
                log("onAdLoadError " + describe(error));
            }
        };
    }

    public void loadInterstitial(String placementId) {
        DalmeriaSDK.loadInterstitialAd(placementId, this.<InterstitialAd>loadCallback());
    }

    public void loadReward(String placementId) {
        DalmeriaSDK.loadRewordVideoAd(placementId, this.<RewardVideoAd>loadCallback());
    }

    /**
     * Does nothing when no ad has loaded yet or the kept ad is neither type, so calling it early
     * logs no callback.
     */
    public void show() {
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).show(this);
        } else if (ad instanceof RewardVideoAd) {
            ((RewardVideoAd) ad).show(this);
        }
    }

    public void loadBanner(String placementId) {
        // The field is set before the listener is attached because onAdLoaded reads the size
        // through banner. A second call replaces both the field and the content view.
        banner = new BSXAdView(this, placementId);
        setContentView(banner);
        banner.setAdViewListener(new BSXAdViewListener() {
            @Override
            public void onAdDisplayed() {
                log("onAdDisplayed");
            }

            @Override
            public void onAdDisplayFailed(AdError error) {
                log("onAdDisplayFailed " + describe(error));
            }

            @Override
            public void onAdClicked() {
                log("onAdClicked");
            }

            @Override
            public void onAdLoaded() {
                log("onAdLoaded size=" + banner.getAdSize().getWidth() + "x" + banner.getAdSize().getHeight());
            }

            @Override
            public void onAdLoadError(AdError error) {
                log("onAdLoadError " + describe(error));
            }
        });
        banner.loadAd();
    }
}
