/*
 * Closes the feedback screen on a tap; FeedbackDialogImpl attaches it to the background view as
 * the last step of onCreate.
 */
package com.dalmeria.sdk.adview;

import android.view.View;

public final class BackgroundClickListener implements View.OnClickListener {
    public final FeedbackDialogImpl impl;

    public BackgroundClickListener(FeedbackDialogImpl feedbackDialogImpl) {
        this.impl = feedbackDialogImpl;
    }

    public final void onClick(View view) {
        this.impl.close();
    }
}
