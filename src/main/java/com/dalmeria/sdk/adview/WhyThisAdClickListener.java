/*
 * Passes the feedback screen's activity to LinkOpener.open, then closes the screen;
 * FeedbackDialogImpl wires it to the why-this-ad button.
 */
package com.dalmeria.sdk.adview;

import android.view.View;

import com.dalmeria.sdk.web.LinkOpener;

public final class WhyThisAdClickListener implements View.OnClickListener {
    public final FeedbackDialogImpl impl;

    public WhyThisAdClickListener(FeedbackDialogImpl feedbackDialogImpl) {
        this.impl = feedbackDialogImpl;
    }

    public final void onClick(View view) {
        LinkOpener.open(this.impl.activity);
        this.impl.close();
    }
}
