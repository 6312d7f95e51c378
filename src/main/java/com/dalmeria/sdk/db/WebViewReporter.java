/*
 * Records a web view open event with its four bounds, a type value and a message. It builds a
 * Record3 from those values and a BidRequest from AdInfoProvider, then hands both to the ad's
 * ReportManager under WEBVIEW_OPEN.
 */
package com.dalmeria.sdk.db;

import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.PairBuilder;
import com.dalmeria.sdk.proto.Record3;
import com.dalmeria.sdk.stats.AdInfoProvider;

public abstract class WebViewReporter {

    public static void reportWebViewOpen(AdContext context, int left, int top, int right, int bottom, int type, String msg) {
        // The cast requires context to be an AbstractAd; any other AdContext throws
        // ClassCastException before anything is built.
        ReportManager reportManager = ((AbstractAd) context).eventLogger;
        BidRequest bidRequest = AdInfoProvider.create(context).build();
        EventType eventType = EventType.WEBVIEW_OPEN;
        PairBuilder builder = Record3.DEFAULT_INSTANCE.f();
        builder.leftValue = left;
        builder.o();
        builder.topValue = top;
        builder.o();
        builder.rightValue = right;
        builder.o();
        builder.bottomValue = bottom;
        builder.o();
        builder.flags = type;
        builder.o();
        // msg is normalized before it reaches the builder, so label is never set to null.
        if (msg == null) {
            msg = "";
        }
        builder.label = msg;
        builder.o();
        Record3 record = builder.j();
        // An incomplete record throws through g0.a.c, and nothing is enqueued.
        if (record.d()) {
            reportManager.enqueueReport(bidRequest, eventType, record);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(record);
    }

 }
