package com.dalmeria.sdk.stats;

import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.ad.base.EventReporter;
import com.dalmeria.sdk.ad.base.Flushable;
import com.dalmeria.sdk.core.EventUploader;
import com.dalmeria.sdk.device.AdAccessor;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.proto.Ads;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.EventAction;
import com.dalmeria.sdk.proto.EventRecord;
import com.dalmeria.sdk.proto.EventRecordBuilder;
import com.dalmeria.sdk.store.EventEntry;

import java.util.ArrayList;

/**
 * Records what happens to an ad (a response, an impression, a click) as an EventRecord and sends
 * it to the event server through the EventUploader. An event whose send fails is kept and sent
 * again at the next flush (after the next reply of the event or ad server) while it has retries
 * left and has not expired; error 900 drops it. Retries and lifetime come from the server config
 * ("Event": EventRetry, EventExp), else 1 retry and one hour. Failed events live in memory only.
 */
public final class AdTracker implements Flushable, EventReporter {
    public final AdAccessor config;
    public final EventUploader uploader;
    public final ArrayList<EventEntry> failedEvents = new ArrayList<EventEntry>();

    public AdTracker(AdAccessor config, EventUploader uploader) {
        this.config = config;
        this.uploader = uploader;
    }

    /**
     * Sends one event about the ad: the action, the ad's info and the time it happened.
     */
    public final void record(AdContext ad, EventAction action, long timestamp) {
        EventRecordBuilder builder = EventRecord.DEFAULT_INSTANCE.f();
        builder.level = action.a();
        builder.o();
        builder.address = AdInfoProvider.create(ad).build();
        builder.o();
        builder.timestamp = timestamp;
        builder.o();
        EventRecord record = builder.j();
        if (!record.d()) {
            throw com.dalmeria.sdk.g0.a.c(record);
        }
        ChannelConfig channelConfig = this.config.device.getAdConfig();
        Ads eventConfig = channelConfig.hasLogging() ? channelConfig.logging : null;
        int maxRetry = eventConfig == null ? 1 : Math.max(0, eventConfig.height);
        long lifetime = eventConfig != null && eventConfig.width > 0 ? eventConfig.width : 3600000L;
        EventEntry entry = new EventEntry(record, maxRetry, System.currentTimeMillis() + lifetime);
        this.uploader.dispatch(record, entry, this);
    }

    /**
     * Sends the kept events again; expired ones are dropped.
     */
    @Override
    public final void flush() {
        ArrayList<EventEntry> entries;
        synchronized (this.failedEvents) {
            entries = new ArrayList<EventEntry>(this.failedEvents);
            this.failedEvents.clear();
        }
        long now = System.currentTimeMillis();
        for (EventEntry entry : entries) {
            if (entry.expireTime < now) {
                continue;
            }
            this.uploader.dispatch(entry.record, entry, this);
        }
    }

    /**
     * A failed send: the event is kept for the next flush unless it expired, the error was 900
     * or its retries are used up.
     */
    @Override
    public final void report(com.dalmeria.sdk.g0.c data, Object payload, HttpException error) {
        EventEntry entry = (EventEntry) payload;
        if (entry.expireTime < System.currentTimeMillis() || (error != null && error.code == 900)) {
            return;
        }
        entry.retryCount++;
        if (entry.retryCount > entry.maxRetry) {
            return;
        }
        synchronized (this.failedEvents) {
            this.failedEvents.add(entry);
        }
    }

    /**
     * The event server answered: the event is done, whatever the reply holds.
     */
    @Override
    public final void reportWith(com.dalmeria.sdk.g0.c data, Q1 response, Object payload) {
    }
}
