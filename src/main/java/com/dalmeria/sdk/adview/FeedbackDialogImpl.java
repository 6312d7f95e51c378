/*
 * Drives the feedback screen inside a host activity: it takes the FeedbackDialog published in
 * FeedbackDialog.current when constructed, builds the layout in onCreate, and ties each shown row
 * to a listener that acts and then calls close. close finishes the activity and, like onStop,
 * empties the shared slot only if it still holds this dialog, so a newer dialog that has taken the
 * slot is left in place.
 */
package com.dalmeria.sdk.adview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalmeria.sdk.ad.base.DefaultCutoutManager;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DrawableUtils;
import com.dalmeria.sdk.util.UiUtils;

public class FeedbackDialogImpl extends DefaultCutoutManager {
    public final FeedbackDialog dialog;

    public FeedbackDialogImpl(Activity activity) {
        super(activity);
        // Captured once at construction; later changes to the slot do not affect this instance.
        this.dialog = FeedbackDialog.current;
    }

    @Override
    public final void onCreate() {
        // Null means the activity started without a published dialog, so it finishes straight away
        // without inflating any layout.
        if (this.dialog == null) {
            close();
            return;
        }
        Window window = this.activity.getWindow();
        if (window != null) {
            // Immersive mode is applied only when the activity already has a window.
            UiUtils.enableImmersiveMode(window);
        }
        this.activity.setContentView(DrawableUtils.inflate(this.activity, R.layout.dalmeria_ad_optionview_feedback, null, false));
        // link buttons with an empty target stay hidden
        if (!TextUtils.isEmpty("")) {
            View whyThisAdButton = this.activity.findViewById(R.id.dalmeria_ad_btn_why_this_ad);
            whyThisAdButton.setVisibility(View.VISIBLE);
            whyThisAdButton.setOnClickListener(new WhyThisAdClickListener(this));
        }
        // The copy row shows only for a non-empty ad id, and its divider line is removed.
        if (!TextUtils.isEmpty(this.dialog.info.adId)) {
            View copyRow = this.activity.findViewById(R.id.inter_option_btn_copy_ru_ad_marker);
            // The copy row and its label are looked up with null checks, so a layout lacking them
            // skips this part without failing.
            if (copyRow != null) {
                TextView textView = (TextView) copyRow.findViewById(R.id.inter_option_text_copy_ru_ad_marker);
                if (textView != null) {
                    // The ad id is passed as the format argument of the copy label string.
                    textView.setText(DrawableUtils.getString(this.activity, R.string.dalmeria_ad_feedback_copy_ad_id, this.dialog.info.adId));
                }
                copyRow.setVisibility(View.VISIBLE);
                copyRow.setOnClickListener(new CopyAdIdClickListener(this, copyRow));
            }
            View line;
            // The divider is searched inside the copy row, not across the whole activity.
            if (copyRow != null && (line = copyRow.findViewById(R.id.inter_option_line)) != null) {
                line.setVisibility(View.GONE);
            }
        }
        // Unlike the copy row, the ad info views are looked up without null checks, so the layout
        // must contain both ids.
        if (!TextUtils.isEmpty(this.dialog.info.adInfo)) {
            this.activity.findViewById(R.id.inter_option_ll_ad_info).setVisibility(View.VISIBLE);
            ((TextView) this.activity.findViewById(R.id.inter_option_tv_ad_info)).setText(this.dialog.info.adInfo);
        }
        if (!TextUtils.isEmpty("")) {
            View copyLinkButton = this.activity.findViewById(R.id.dalmeria_ad_btn_ad_copy_link);
            copyLinkButton.setVisibility(View.VISIBLE);
            copyLinkButton.setOnClickListener(new CopyLinkClickListener(this, copyLinkButton.getContext()));
        }
        if (!TextUtils.isEmpty("")) {
            View recRuleButton = this.activity.findViewById(R.id.dalmeria_ad_btn_rec_rule);
            recRuleButton.setVisibility(View.VISIBLE);
            recRuleButton.setOnClickListener(new RecRuleClickListener(this));
        }
        if (!TextUtils.isEmpty("")) {
            View userPrivacyButton = this.activity.findViewById(R.id.dalmeria_ad_btn_user_privacy);
            userPrivacyButton.setVisibility(View.VISIBLE);
            userPrivacyButton.setOnClickListener(new UserPrivacyClickListener(this));
        }
        // Attached whichever rows are shown, so tapping the background view closes the screen in
        // every case.
        this.activity.findViewById(R.id.dalmeria_ad_feedback_background).setOnClickListener(new BackgroundClickListener(this));
    }

    @Override
    public final void onStop() {
        // onStop empties the slot without finishing, so a stopped screen no longer stops
        // FeedbackClickListener from opening a new dialog.
        if (FeedbackDialog.current == this.dialog) {
            FeedbackDialog.current = null;
        }
    }

    public final void close() {
        // Finishing comes first; the identity check keeps a later dialog that replaced this one in
        // the slot from being cleared.
        this.activity.finish();
        if (FeedbackDialog.current == this.dialog) {
            FeedbackDialog.current = null;
        }
    }
}
