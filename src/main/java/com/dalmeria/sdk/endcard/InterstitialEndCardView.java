/*
 * Builds the interstitial end card from its layout. Render looks up the icon, title and
 * description views under the root view and tags them and the call-to-action button 1 to 4. It
 * then queues an IconBinder to load the icon, fills the texts, rounds the icon and routes touches
 * on all four views through TouchBinder. The base class render must succeed first, and
 * getCtaButton looks the button up again under rootView on every call.
 */
package com.dalmeria.sdk.endcard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.ad2.TouchBinder;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.common.view.RoundedImageView;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.nativead.BaseEndCardView;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DensityUtil;

/**
 * 插页式广告结束卡片视图，显示广告结束后的卡片内容
 */
public final class InterstitialEndCardView extends BaseEndCardView {
    /**
     * Null until render assigns it; IconBinder later writes the loaded bitmap here.
     */
    public RoundedImageView iconView;        // 应用图标视图
    public TextView titleView;               // 标题文本视图
    public TextView descriptionView;         // 描述文本视图

    /**
     * 构造方法
     *
     * @param ad              原生广告数据
     * @param adView          根广告视图
     * @param countDownButton 倒计时按钮
     * @param style           事件配置
     */
    public InterstitialEndCardView(NativeAdData ad, NativeAdView adView, AdCountDownButton countDownButton, EventConfig style) {
        // Passes the interstitial end card layout resource, whose ids render and getCtaButton look
        // up.
        super(ad, adView, countDownButton, style, R.layout.dalmeria_ad_interstitial_end_card_1);
    }

    /**
     * 绑定视图元素
     *
     * @param previous 广告渲染器
     * @return 绑定是否成功
     */
    @Override
    public final boolean render(AdRenderer previous) {
        // A false result from the base render stops all binding and is passed on unchanged.
        if (!super.render(previous)) {
            return false;
        }

        // With no root view nothing is bound, yet the method still returns true.
        if (rootView != null) {
            // 绑定应用图标
            iconView = (RoundedImageView) rootView.findViewById(R.id.dalmeria_inter_ad_icon);
            // 绑定标题文本
            titleView = (TextView) rootView.findViewById(R.id.dalmeria_inter_ad_title);
            // 绑定描述文本
            descriptionView = (TextView) rootView.findViewById(R.id.dalmeria_inter_ad_description);
            // 设置视图标签
            iconView.setTag(1);
            titleView.setTag(2);
            descriptionView.setTag(3);
            ctaButton.setTag(4);
            // 加载应用图标
            ad.enqueueEvent(new IconBinder(this));

            // 绑定元素的文本内容
            bindTexts(titleView, descriptionView, ctaButton);

            // 设置应用图标的圆角
            if (iconView != null) {
                // The icon corner radius is 8 dp, converted to pixels with the icon view's own
                // context.
                iconView.setCornerRadius(DensityUtil.dpToPx(iconView.getContext(), 8));
            }

            // 绑定点击事件
            // 绑定图标视图点击事件
            TouchBinder.bindTouch(adView, iconView,
                    layoutIndex, ad, getAnimationMode());
            // 绑定标题视图点击事件
            TouchBinder.bindTouch(adView, titleView,
                    layoutIndex, ad, getAnimationMode());
            // 绑定描述文本视图点击事件
            TouchBinder.bindTouch(adView, descriptionView,
                    layoutIndex, ad, getAnimationMode());
            // 绑定行动按钮点击事件
            TouchBinder.bindTouch(adView, ctaButton,
                    layoutIndex, ad, getAnimationMode());
        }
        return true;
    }

    /**
     * 获取行动按钮
     *
     * @return 行动按钮视图
     */
    @Override
    public final Button getCtaButton() {
        if (rootView != null) {
            // Looked up afresh on each call, so it returns null until a root view exists.
            return (Button) rootView.findViewById(R.id.dalmeria_inter_ad_cta);
        }
        return null;
    }

    /**
     * 获取媒体视图，插页广告不显示媒体内容
     *
     * @return null，插页广告不显示媒体视图
     */
    @Override
    public final View getTextView() {
        return null; // 插页广告不显示媒体视图
    }

    /**
     * 获取广告选择标识视图，插页广告不显示广告选择标识
     *
     * @return null，插页广告不显示广告选择标识
     */
    @Override
    public final View getIconView() {
        return null; // 插页广告不显示广告选择标识
    }
}
