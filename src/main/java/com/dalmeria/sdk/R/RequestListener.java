package com.dalmeria.sdk.R;

import com.dalmeria.sdk.tracking.UrlAction;

/**
 * The ad's own click target (its field 20: a store page or deep link), built by
 * AbstractAd.buildRequest; the click's main action.
 */
public final class RequestListener extends UrlAction {

    public RequestListener(String url, AdLoader loader, int source, int page, long clickTime) {
        super(url, loader, source, page, clickTime);
    }

    @Override
    public int urlType() {
        return 2;
    }

    @Override
    public boolean isPrimary() {
        return true;
    }
}
