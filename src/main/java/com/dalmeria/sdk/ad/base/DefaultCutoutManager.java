/*
 * A CutoutManager whose lifecycle hooks are all empty, so only the base cutout handling runs.
 * onCreate and onStop stay overridable, while the other hooks are final.
 */
package com.dalmeria.sdk.ad.base;

import android.app.Activity;
import android.content.Intent;

public class DefaultCutoutManager extends CutoutManager {

  public DefaultCutoutManager(Activity activity) {
    super(activity);
  }

  @Override
  public void onCreate() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onPause() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public final void onBackPressed() {
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
  }
}
