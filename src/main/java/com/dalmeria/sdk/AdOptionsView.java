package com.dalmeria.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.core.VideoView;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.StringPairMessage;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DensityUtil;
import com.dalmeria.sdk.view.ViewUtils;
import com.dalmeria.sdk.adview.AdOptionsHolder;
import com.dalmeria.sdk.adview.BaseAdView;
import com.dalmeria.sdk.adview.FeedbackClickListener;
import com.dalmeria.sdk.widget.IconImageView;

/**
 * Holds the ad-choices icon for a native ad; the work is done by its AdOptionsHolder.
 */
public class AdOptionsView extends VideoView {

  public AdOptionsView(Context context) {
    super(context);
  }

  public AdOptionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdOptionsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public final void setNativeAd(AdContext nativeAd) {
    AdOptionsHolder viewImpl = (AdOptionsHolder) super.getViewImpl();
    // Passing null keeps the current ad and icon unchanged.
    if (nativeAd == null) {
      viewImpl.getClass();
      return;
    }
    viewImpl.adContext = nativeAd;
    // Assumes every AdContext is an AbstractAd with a non-null adData; old icons are
    // removed next, so repeated calls leave one icon.
    AdRequest adResponse = ((AbstractAd) nativeAd).adData;
    viewImpl.view.removeAllViews();
    // Responses without ad-choices info fall back to DEFAULT, so the icon is always added.
    StringPairMessage adChoices = adResponse.video;
    if (adChoices == null) {
      adChoices = StringPairMessage.defaultInstance;
    }
    // The icon is a 16 by 16 dp square, centred, tagged so other code can find it.
    IconImageView iconView = new IconImageView(viewImpl.view.getContext());
    String name = "";
    String text = adChoices != null ? adChoices.getLabel() : name;
    if (adChoices != null) {
      name = adChoices.getName();
    }
    iconView.setOnClickListener(new FeedbackClickListener(viewImpl, name, text));
    iconView.setImageResource(R.drawable.dalmeria_ad_ic_adinfo2);
    iconView
        .setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.dpToPx(viewImpl.view.getContext(), 16), DensityUtil.dpToPx(viewImpl.view.getContext(), 16), Gravity.CENTER));
    iconView.setTag("ad_options_real_view");
    ViewUtils.addViewSafely(iconView, viewImpl.view, null, -1);
  }

  @Override
  public final BaseAdView createViewImpl() {
    // Each AdOptionsView gets its own AdOptionsHolder.
    return new AdOptionsHolder(this);
  }
}
