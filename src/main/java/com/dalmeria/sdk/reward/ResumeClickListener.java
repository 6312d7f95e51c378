/*
 * Resume button of the retain dialog: it finishes the dialog activity with RESULT_CANCELED, which
 * the controller's onActivityResult ignores, so the ad stays open.
 */
package com.dalmeria.sdk.reward;

import android.app.Activity;
import android.view.View;

public final class ResumeClickListener implements View.OnClickListener{

  public final RewardRetainDialog dialog;

  public ResumeClickListener(RewardRetainDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.activity.setResult(Activity.RESULT_CANCELED);
    dialog.activity.finish();
  }
}
