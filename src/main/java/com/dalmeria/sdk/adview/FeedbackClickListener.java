/*
 * Opens the ad feedback screen when the ad options view is tapped. It packs the ad id and ad info
 * into a FeedbackInfo, publishes the resulting FeedbackDialog in the static FeedbackDialog.current
 * slot, and starts DialogAdActivity with FeedbackDialogImpl's class name as the impl_clazz extra;
 * FeedbackDialogImpl reads that slot back in its constructor. The slot also guards against a
 * second launch: while it is non-null no new dialog starts, and FeedbackDialogImpl empties it when
 * it stops or closes.
 */
package com.dalmeria.sdk.adview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalmeria.sdk.DialogAdActivity;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.util.StringUtils;

public final class FeedbackClickListener implements View.OnClickListener {
    public final String adId;
    public final String adInfo;
    public final AdOptionsHolder owner;

    public FeedbackClickListener(AdOptionsHolder owner, String adId, String adInfo) {
        this.owner = owner;
        this.adId = adId;
        this.adInfo = adInfo;
    }

    public final void onClick(View view) {
        AdOptionsHolder adOptionsHolder = this.owner;
        String adId = this.adId;
        String adInfo = this.adInfo;
        // only open the dialog when there is something to show
        if (adOptionsHolder.adContext != null && (!TextUtils.isEmpty("") || !TextUtils.isEmpty(adInfo) || !TextUtils.isEmpty("")
                || !TextUtils.isEmpty(adId) || !TextUtils.isEmpty("") || !TextUtils.isEmpty(""))) {
            // The dialog object is built before the context check, but nothing is shared until the
            // slot is filled inside the try.
            FeedbackInfo feedbackInfo = new FeedbackInfo();
            feedbackInfo.adId = adId;
            feedbackInfo.adInfo = adInfo;
            FeedbackDialog feedbackDialog = new FeedbackDialog(feedbackInfo);
            Context appContext = adOptionsHolder.adContext.getAppContext();
            // A missing context ends the tap with a warning log and no activity start.
            if (appContext == null) {
                Logger2.warn("Feedback", "context is null.");
                return;
            }
            // A dialog already in the slot means another feedback screen is open or starting, so
            // this tap is refused.
            if (FeedbackDialog.current != null) {
                Logger2.warn("Feedback", "Feedback dialog is showing. Cannot show again.");
                return;
            }
            if (!StringUtils.isEmpty("") || !StringUtils.isEmpty(feedbackInfo.adId) || !StringUtils.isEmpty(feedbackInfo.adInfo)
                    || !StringUtils.isEmpty("") || !StringUtils.isEmpty("") || !StringUtils.isEmpty("")) {
                try {
                    // The slot is filled before startActivity because FeedbackDialogImpl's
                    // constructor reads it, and its onCreate closes at once when it found null.
                    FeedbackDialog.current = feedbackDialog;
                    Intent intent = new Intent(appContext, DialogAdActivity.class);
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    if (!(appContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra("impl_clazz", FeedbackDialogImpl.class.getName());
                    appContext.startActivity(intent);
                } catch (Exception unused) {
                    // If starting fails, the slot is emptied again so later taps are not refused
                    // by the already-showing check.
                    FeedbackDialog.current = null;
                }
            }
        }
    }
}
