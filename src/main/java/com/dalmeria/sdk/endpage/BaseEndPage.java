/*
 * Shared base for companion end pages that inflate one fixed end-page layout and expose no icon,
 * text or CTA views. Subclasses load the companion content described by adConfig and call
 * reportEndPageAction when loading ends. The atomic reported flag lets only the first of those
 * calls build a COMPANION_CREATIVE_DOWNLOAD record from the ad's bid info and queue it on the ad's
 * event logger.
 */
package com.dalmeria.sdk.endpage;

import android.view.View;
import android.widget.Button;

import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.db.ReportManager;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.nativead.CountdownAdFactoryBase;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.Dimensions;
import com.dalmeria.sdk.proto.DimensionsBuilder;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.vast.CompanionAsset;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseEndPage extends CountdownAdFactoryBase {
    /**
     * Flipped once by compareAndSet in reportEndPageAction and never reset here, so two callbacks
     * racing on different threads still produce a single report.
     */
    public final AtomicBoolean reported = new AtomicBoolean(false);
    public final CompanionAsset adConfig;

    public BaseEndPage(
            NativeAdData nativeAd,
            NativeAdView adView,
            AdCountDownButton countDownButton,
            EventConfig config,
            CompanionAsset adConfig) {
        super(nativeAd, adView, countDownButton, config, R.layout.dalmeria_ad_interstitial_end_page_1);
        this.adConfig = adConfig;
    }

    @Override
    public final View getIconView() {
        // The three view getters are final and return null, so subclasses can show companion
        // content only through views they add themselves.
        return null;
    }

    @Override
    public final View getTextView() {
        return null;
    }

    @Override
    public final Button getCtaButton() {
        return null;
    }

    // Reports the companion page load result only once.
    public final void reportEndPageAction(int costTime, boolean success) {
        if (reported.compareAndSet(false, true)) {
            AbstractAd ad = this.ad;
            ReportManager reportManager = ad.eventLogger;
            // getLayoutType is the subclass hook that fills the third field: MraidEndPage returns
            // 1 and WebEndPage returns 2.
            int layoutType = getLayoutType();
            BidRequest bid = AdInfoProvider.create(ad).build();
            // costTime is elapsed ms from load start. For example, a start at 1000 and a finish at
            // 1350 give 350.
            // The record's three fields, in order: success, cost and the page's layout type.
            DimensionsBuilder builder = Dimensions.DEFAULT_INSTANCE.f();
            builder.first = success ? 1 : 0;
            builder.o();
            builder.second = costTime;
            builder.o();
            builder.third = layoutType;
            builder.o();
            Dimensions dimensions = new Dimensions(builder);
            // The builder values are copied onto the record, so width holds 1 or 0 for success,
            // height holds the cost in ms and depth holds the layout type.
            dimensions.width = builder.first;
            dimensions.height = builder.second;
            dimensions.depth = builder.third;
            builder.n();
            // reported is already true at this point, so if this branch is skipped and the method
            // throws, later calls still queue nothing.
            if (dimensions.d()) {
                reportManager.enqueueReport(bid, EventType.COMPANION_CREATIVE_DOWNLOAD, dimensions);
                return;
            }
            throw com.dalmeria.sdk.g0.a.c(dimensions);
        }
    }
}
