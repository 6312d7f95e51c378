/*
 * Copies a value to the clipboard, shows a link-copied toast when the copy reports success, then
 * closes the feedback screen; FeedbackDialogImpl builds it with the copy-link button's context.
 */
package com.dalmeria.sdk.adview;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.AppUtil;
import com.dalmeria.sdk.util.DrawableUtils;

public final class CopyLinkClickListener implements View.OnClickListener {
    public final Context context;
    public final FeedbackDialogImpl impl;

    public CopyLinkClickListener(FeedbackDialogImpl feedbackDialogImpl, Context context) {
        this.impl = feedbackDialogImpl;
        this.context = context;
    }

    public final void onClick(View view) {
        if (AppUtil.copyToClipboard(this.context, "")) {
            Toast.makeText(this.context, DrawableUtils.getString(this.context, R.string.dalmeria_ad_feedback_link_copied, new Object[0]), Toast.LENGTH_SHORT).show();
        }
        // Closing runs whether or not the copy succeeded, and it also empties
        // FeedbackDialog.current if the slot still holds this dialog.
        this.impl.close();
    }
}
