package com.dalmeria.sdk.db;

import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.error.ErrorFactory;
import com.dalmeria.sdk.info.AdInfoProvider;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.PairBuilder;
import com.dalmeria.sdk.proto.Record3;

public abstract class WebViewReporter {

    /**
     * Enqueues a WEBVIEW_OPEN report carrying the given bounds, type and message. The context must
     * be an AbstractAd, or the cast throws.
     */
    public static void reportWebViewOpen(AdContext context, int left, int top, int right, int bottom, int type, String msg) {
        ReportManager reportManager = ((AbstractAd) context).reportManager;
        BidRequest bidRequest = AdInfoProvider.forContext(context).getBidRequest();
        EventType eventType = EventType.WEBVIEW_OPEN;
        PairBuilder builder = Record3.DEFAULT_INSTANCE.toBuilder();
        builder.leftValue = left;
        builder.onChanged();
        builder.topValue = top;
        builder.onChanged();
        builder.rightValue = right;
        builder.onChanged();
        builder.bottomValue = bottom;
        builder.onChanged();
        builder.flags = type;
        builder.onChanged();
        // A null message is sent as an empty label.
        if (msg == null) {
            msg = "";
        }
        builder.label = msg;
        builder.onChanged();
        Record3 record = builder.buildPartial();
        // An incomplete record throws through ErrorFactory, and nothing is enqueued.
        if (record.isInitialized()) {
            reportManager.enqueueReport(bidRequest, eventType, record);
            return;
        }
        throw ErrorFactory.create(record);
    }

 }
