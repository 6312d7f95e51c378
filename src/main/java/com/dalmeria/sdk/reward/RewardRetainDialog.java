/*
 * Builds the retain dialog's screen on the given activity. It turns on immersive mode when a
 * window exists, sets the retain layout as content, and wires the resume and skip buttons to
 * listeners that finish the activity.
 */
package com.dalmeria.sdk.reward;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.dalmeria.sdk.ad.base.DefaultCutoutManager;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DrawableUtils;
import com.dalmeria.sdk.util.UiUtils;

public class RewardRetainDialog extends DefaultCutoutManager{

  public RewardRetainDialog(Activity context) {
    super(context);
  }

  @Override public final void onCreate() {
    Window window = activity.getWindow();
    if (window != null) UiUtils.enableImmersiveMode(window);
    View content = DrawableUtils.inflate(activity, R.layout.dalmeria_ad_dialog_reward_retain, null, false);
    activity.setContentView(content);

    // The layout must contain both button ids, or findViewById returns null and this call throws.
    activity.findViewById(R.id.dalmeria_ad_btn_resume).setOnClickListener(new ResumeClickListener(this));
    activity.findViewById(R.id.dalmeria_ad_btn_skip).setOnClickListener(new SkipClickListener(this));
  }
}
