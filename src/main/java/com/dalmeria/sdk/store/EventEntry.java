package com.dalmeria.sdk.store;

import com.dalmeria.sdk.proto.EventRecord;

/**
 * One event waiting to be sent, the counterpart of db.ReportRecord for events: the record, how
 * often it may be sent again and until when. Only retryCount changes after construction.
 */
public final class EventEntry {
    public final EventRecord record;
    public final int maxRetry;
    public final long expireTime;
    public int retryCount;

    public EventEntry(EventRecord record, int maxRetry, long expireTime) {
        this.record = record;
        this.maxRetry = maxRetry;
        this.expireTime = expireTime;
    }
}
