package com.dalmeria.sdk.core;

import com.dalmeria.sdk.ad.base.Flushable;

/**
 * What an uploader flushes after each reply from its server: the store of reports
 * (storeFlusher, the ReportManager, whose flush resends stored reports) for ReportUploader, the
 * store of events (recordFlusher, the AdTracker, whose flush resends failed events) for
 * EventUploader. Set once the stores exist; a null flusher is skipped.
 */
public final class UploadStorage {
    public Flushable storeFlusher;
    public Flushable recordFlusher;
}
