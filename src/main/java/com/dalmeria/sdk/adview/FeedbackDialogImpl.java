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

/**
 * Content of the feedback DialogAdActivity. Its data comes only from FeedbackDialog.current, which
 * FeedbackClickListener sets before launching.
 */
public class FeedbackDialogImpl extends DefaultCutoutManager {
    public final FeedbackDialog dialog;

    public FeedbackDialogImpl(Activity activity) {
        super(activity);
        // Captured once, so later changes to current do not affect this instance. It is null if no
        // launch is pending.
        this.dialog = FeedbackDialog.current;
    }

    @Override
    public final void onCreate() {
        // Without a pending dialog there is nothing to show, so the activity finishes at once.
        if (this.dialog == null) {
            close();
            return;
        }
        Window window = this.activity.getWindow();
        if (window != null) {
            UiUtils.enableImmersiveMode(window);
        }
        // The layout must be set before any findViewById call below.
        this.activity.setContentView(DrawableUtils.inflate(this.activity, R.layout.dalmeria_ad_optionview_feedback, null, false));
        // link buttons with an empty target stay hidden
        if (!TextUtils.isEmpty("")) {
            View findViewById = this.activity.findViewById(R.id.dalmeria_ad_btn_why_this_ad);
            findViewById.setVisibility(0);
            findViewById.setOnClickListener(new WhyThisAdClickListener(this));
        }
        // The copy row shows only for a non-empty ad id. Visibility 0 is VISIBLE, and 8 (GONE)
        // removes its divider line.
        if (!TextUtils.isEmpty(this.dialog.info.adId)) {
            View findViewById2 = this.activity.findViewById(R.id.inter_option_btn_copy_ru_ad_marker);
            if (findViewById2 != null) {
                TextView textView = (TextView) findViewById2.findViewById(R.id.inter_option_text_copy_ru_ad_marker);
                if (textView != null) {
                    textView.setText(DrawableUtils.getString(this.activity, R.string.dalmeria_ad_feedback_copy_ad_id, this.dialog.info.adId));
                }
                findViewById2.setVisibility(0);
                findViewById2.setOnClickListener(new CopyAdIdClickListener(this, findViewById2));
            }
            View line;
            if (findViewById2 != null && (line = findViewById2.findViewById(R.id.inter_option_line)) != null) {
                line.setVisibility(8);
            }
        }
        if (!TextUtils.isEmpty(this.dialog.info.adInfo)) {
            // There is no null check here, unlike the copy row, so the layout must contain both of
            // these ids.
            this.activity.findViewById(R.id.inter_option_ll_ad_info).setVisibility(0);
            ((TextView) this.activity.findViewById(R.id.inter_option_tv_ad_info)).setText(this.dialog.info.adInfo);
        }
        if (!TextUtils.isEmpty("")) {
            View findViewById3 = this.activity.findViewById(R.id.dalmeria_ad_btn_ad_copy_link);
            findViewById3.setVisibility(0);
            findViewById3.setOnClickListener(new CopyLinkClickListener(this, findViewById3.getContext()));
        }
        if (!TextUtils.isEmpty("")) {
            View findViewById4 = this.activity.findViewById(R.id.dalmeria_ad_btn_rec_rule);
            findViewById4.setVisibility(0);
            findViewById4.setOnClickListener(new RecRuleClickListener(this));
        }
        if (!TextUtils.isEmpty("")) {
            View findViewById5 = this.activity.findViewById(R.id.dalmeria_ad_btn_user_privacy);
            findViewById5.setVisibility(0);
            findViewById5.setOnClickListener(new UserPrivacyClickListener(this));
        }
        // Tapping the backdrop outside the content dismisses the dialog.
        this.activity.findViewById(R.id.dalmeria_ad_feedback_background).setOnClickListener(new BackgroundClickListener(this));
    }

    @Override
    public final void onStop() {
        // Clears the slot only if it still holds this dialog, so a stale activity stopping cannot
        // free a newer dialog's slot.
        if (FeedbackDialog.current == this.dialog) {
            FeedbackDialog.current = null;
        }
    }

    /**
     * Finishes first, then releases the slot with the same identity check as onStop.
     */
    public final void close() {
        this.activity.finish();
        if (FeedbackDialog.current == this.dialog) {
            FeedbackDialog.current = null;
        }
    }
}
