package com.dalmeria.sdk;

/**
 * The result of one ad load: the loaded ad, or the error that stopped it.
 */
public interface AdLoadCallback<T extends Ad> {
    void onAdLoaded(T ad);

    void onAdLoadError(AdError adError);
}
