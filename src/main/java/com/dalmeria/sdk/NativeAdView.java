package com.dalmeria.sdk;

import android.content.Context;
import android.util.AttributeSet;

import com.dalmeria.sdk.core.VideoView;
import com.dalmeria.sdk.adview.BaseAdView;
import com.dalmeria.sdk.adview.NativeBaseAdView;

/**
 * Container for a native ad layout; its behaviour comes from the NativeBaseAdView created in
 * createViewImpl.
 */
public class NativeAdView extends VideoView {

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NativeAdView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final BaseAdView createViewImpl() {
    return new NativeBaseAdView(this);
  }
}
