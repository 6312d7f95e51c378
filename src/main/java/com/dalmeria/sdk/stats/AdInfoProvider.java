package com.dalmeria.sdk.stats;

import com.dalmeria.sdk.MediationInfo;
import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.proto.AdInfo;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.ConfigBuilder3;
import com.dalmeria.sdk.proto.DeviceInfoBuilder4;
import com.dalmeria.sdk.util.AdTypeUtils;
import com.dalmeria.sdk.util2.PlayResult;

/**
 * Builds the BidRequest that goes with each report and event to say which load and which ad it is
 * about. From the load's trace: its id and start time, the placement, the requested ad type and
 * the mediation layer, the same values the ad request sent. From the ad the server answered with:
 * its bid, ad and creative ids, advertiser domain, country, auction type, ad type, impression
 * type and template. Then the size the ad was shown at, when the caller has one.
 */
public final class AdInfoProvider {
    public final LoadTrace trace;
    public final AdRequest ad;
    public final PlayResult size;

    public AdInfoProvider(LoadTrace trace, AdRequest ad, PlayResult size) {
        this.trace = trace;
        this.ad = ad;
        this.size = size;
    }

    /** A load that has no ad yet. */
    public static AdInfoProvider create(LoadTrace trace) {
        return new AdInfoProvider(trace, null, null);
    }

    /** A loaded ad, which must be an AbstractAd: its load and its ad. */
    public static AdInfoProvider create(AdContext ad) {
        AbstractAd abstractAd = (AbstractAd) ad;
        return new AdInfoProvider(abstractAd.stateStore, abstractAd.adData, null);
    }

    /** A load, the ad it got (null for none) and the ad's size (null for none). */
    public static AdInfoProvider create(LoadTrace trace, AdRequest ad, PlayResult size) {
        return new AdInfoProvider(trace, ad, size);
    }

    public BidRequest build() {
        DeviceInfoBuilder4 builder = BidRequest.DEFAULT_INSTANCE.f();
        LoadTrace trace = this.trace;
        if (trace != null) {
            builder.userAgent = text(trace.traceId);
            builder.o();
            builder.timestamp = trace.getMarkerTime("start");
            builder.o();
            builder.publisherId = text(trace.placementId);
            builder.o();
            builder.adSubType = AdTypeUtils.getCode(trace.format);
            builder.o();
            MediationInfo mediation = trace.mediation;
            if (mediation != null) {
                ConfigBuilder3 mediationBuilder = AdInfo.defaultInstance.f();
                mediationBuilder.name = text(mediation.getMediationName());
                mediationBuilder.o();
                mediationBuilder.url = text(mediation.getMediationVersion());
                mediationBuilder.o();
                mediationBuilder.token = text(mediation.getAdapterVersion());
                mediationBuilder.o();
                builder.device = mediationBuilder.i();
                builder.o();
            }
        }
        AdRequest ad = this.ad;
        if (ad != null) {
            builder.requestId = text(ad.placementId);
            builder.o();
            builder.country = text(ad.bidId);
            builder.o();
            builder.language = text(ad.requestId);
            builder.o();
            builder.appName = text(ad.packageName);
            builder.o();
            builder.appVersion = text(ad.bundleId);
            builder.o();
            builder.adCount = ad.screenWidth;
            builder.o();
            builder.adType = ad.adType;
            builder.o();
            builder.impType = ad.impType;
            builder.o();
            builder.bidFloor = ad.flags;
            builder.o();
        }
        PlayResult size = this.size;
        if (size != null) {
            builder.screenWidth = size.width;
            builder.o();
            builder.screenHeight = size.height;
            builder.o();
        }
        return builder.i();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
