package com.dalmeria.sdk.request;

import android.view.View;

/**
 * The view that an AdLayoutHolder moves along with a shifted view.
 */
public final class AdLayout {
    public final View rootView;

    public AdLayout(View rootView) {
        this.rootView = rootView;
    }
}
