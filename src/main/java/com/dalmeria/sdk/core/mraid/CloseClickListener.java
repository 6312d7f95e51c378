/*
 * Click handler for the close image built in MraidVideoActivity.onCreate; each click finishes that
 * activity, which ends the video screen.
 */
package com.dalmeria.sdk.core.mraid;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final MraidVideoActivity activity;

    public CloseClickListener(MraidVideoActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
