package com.dalmeria.sdk.core;

import android.content.Context;

import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.reporting.ReportDispatcher;

/**
 * Sends each report of the ReportManager to the report server (dispatch builds a ReportTracker
 * around it). After every reply the request flushes storage.storeFlusher.
 */
public final class ReportUploader extends ReportDispatcher {
    public final UploadStorage storage = new UploadStorage();

    /**
     * @param startMillis the time init started, sent with every report as the SDK's boot time
     */
    public ReportUploader(Context context, DeviceInfo device, long startMillis) {
        super(context, device, startMillis);
    }
}
