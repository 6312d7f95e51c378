/*
 * Holds the FeedbackInfo for one feedback screen; the static volatile current slot hands it to
 * FeedbackDialogImpl and blocks a second launch.
 */
package com.dalmeria.sdk.adview;

public final class FeedbackDialog {
    public static volatile FeedbackDialog current = null;
    public final FeedbackInfo info;

    public FeedbackDialog(FeedbackInfo feedbackInfo) {
        this.info = feedbackInfo;
    }
}
