/*
 * Handles a tap on the feedback screen's copy row by copying the ad id to the clipboard, showing a
 * short confirmation toast and closing the screen. The context comes from the row view held at
 * construction, not from the view passed to onClick.
 */
package com.dalmeria.sdk.adview;

import android.view.View;
import android.widget.Toast;

import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.AppUtil;
import com.dalmeria.sdk.util.DrawableUtils;

public final class CopyAdIdClickListener implements View.OnClickListener {
    public final FeedbackDialogImpl impl;
    public final View view;

    public CopyAdIdClickListener(FeedbackDialogImpl feedbackDialogImpl, View view) {
        this.impl = feedbackDialogImpl;
        this.view = view;
    }

    /**
     * The toast shows only when the copy reports success, but the dialog closes either way.
     */
    public final void onClick(View view) {
        // The ad id is read from impl.dialog at click time; onCreate wires this listener only when
        // that id is non-empty.
        if (AppUtil.copyToClipboard(this.view.getContext(), this.impl.dialog.info.adId)) {
            Toast.makeText(this.view.getContext(), DrawableUtils.getString(this.view.getContext(), R.string.dalmeria_ad_feedback_copied, new Object[0]), Toast.LENGTH_SHORT).show();
        }
        this.impl.close();
    }
}
