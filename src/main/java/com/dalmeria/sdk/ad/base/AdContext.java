/*
 * Extends Ad with the app Context, the request info and the width and height values that
 * AbstractAd reads.
 */
package com.dalmeria.sdk.ad.base;

import android.content.Context;

import com.dalmeria.sdk.Ad;
import com.dalmeria.sdk.util2.PlayResult;
import com.dalmeria.sdk.R.AdLoader;

public interface AdContext extends Ad {
  Context getAppContext();
  AdLoader getRequestInfo();
  PlayResult getSettings();
}
