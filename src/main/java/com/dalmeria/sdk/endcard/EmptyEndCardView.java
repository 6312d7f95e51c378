package com.dalmeria.sdk.endcard;

import android.view.View;
import android.widget.Button;

import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.nativead.BaseEndCardView;
import com.dalmeria.sdk.proto.EventConfig;

/**
 * 空的结束卡片视图实现
 *
 * 所有方法都返回空或false值，不执行任何视图操作
 */
public final class EmptyEndCardView extends BaseEndCardView {
    /**
     * 构造方法
     *
     * @param adData 原生广告数据
     * @param adView 根广告视图
     * @param countDownButton 倒计时按钮
     * @param eventConfig 事件配置
     */
    public EmptyEndCardView(NativeAdData adData, NativeAdView adView, AdCountDownButton countDownButton, EventConfig eventConfig) {
        // Passes 0 as the layout resource, so this card has no layout of its own.
        super(adData, adView, countDownButton, eventConfig, 0); // 资源ID为0
    }

    /**
     * 绑定视图，空实现方法，不执行任何绑定操作
     *
     * @param previous 广告渲染器
     * @return 始终返回false，表示绑定失败
     */
    @Override
    public final boolean render(AdRenderer previous) {
        // Always false, and no view is touched.
        return false;
    }

    /**
     * 获取CTA按钮，空实现方法，返回null
     *
     * @return null
     */
    @Override
    public final Button getCtaButton() {
        // No button exists, so this is always null.
        return null;
    }

    /**
     * 获取媒体视图，空实现方法，返回null
     *
     * @return null
     */
    @Override
    public final View getTextView() {
        // Always null: this card has no media view.
        return null;
    }

    /**
     * 获取广告选择标识视图，空实现方法，返回null
     *
     * @return null
     */
    @Override
    public final View getIconView() {
        // Always null: this card has no ad choices view.
        return null;
    }
}
