package com.dalmeria.sdk.R;

import android.content.Context;

/**
 * Opens a click's web page for one ad (ad2/AdLoaderFactory: the SDK's page in AdActivity).
 */
public interface AdLoader {

    /**
     * @param source the int the ad gives every click (its field 72)
     * @param page the click page, resolved to the click type by ad/AdLauncher
     * @param clickTime when the click happened, in wall-clock milliseconds
     */
    AdLoadResult loadAd(Context context, String url, int source, int page, long clickTime);
}
