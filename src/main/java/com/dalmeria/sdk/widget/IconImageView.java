package com.dalmeria.sdk.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * The ad-choices icon that AdOptionsView adds; a tap on it opens the feedback dialog.
 */
public final class IconImageView extends ImageView {

    public IconImageView(Context context) {
        super(context);
    }
}
