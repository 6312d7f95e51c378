package com.dalmeria.sdk.poster;

import android.content.Context;
import android.widget.ImageView;

/**
 * The first-frame poster of a VideoAdView, shown over the video surface until the first frame is
 * rendered and again after completion.
 */
public final class PosterImageView extends ImageView {
    public PosterImageView(Context context) {
        super(context);
    }
}
