/*
 * Receives a loaded bitmap as a BitmapCallback and shows it in the icon view of the
 * InterstitialEndCardView whose render queued it.
 */
package com.dalmeria.sdk.endcard;

import android.graphics.Bitmap;

import com.dalmeria.sdk.ad2.BitmapCallback;

/**
 * 图标绑定类，用于将加载的图标设置到插页广告结束卡片视图中
 *
 */
public final class IconBinder implements BitmapCallback {
    public final InterstitialEndCardView cardView;

    /**
     * 构造方法
     *
     * @param cardView 插页广告结束卡片视图
     */
    public IconBinder(InterstitialEndCardView cardView) {
        this.cardView = cardView;
    }

    /**
     * 图片加载成功回调
     *
     * @param icon 加载的图标位图
     */
    @Override
    public final void deliverBitmap(Bitmap icon) {
        // Reads iconView at delivery time, so render must assign it first.
        cardView.iconView.setImageBitmap(icon);
    }
}
