/*
 * Skip button of the retain dialog: it finishes the dialog activity with RESULT_OK, which the
 * controller's onActivityResult takes as the signal to close the ad.
 */
package com.dalmeria.sdk.reward;

import android.app.Activity;
import android.view.View;

public final class SkipClickListener implements View.OnClickListener{

  public final RewardRetainDialog dialog;

  public SkipClickListener(RewardRetainDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    dialog.activity.setResult(Activity.RESULT_OK);
    dialog.activity.finish();
  }
}
