package com.dalmeria.sdk.core;

import android.content.Context;

import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.reporting.EventDispatcher;

/**
 * Sends each event record of the AdTracker to the event server (dispatch builds an EventTracker
 * around it). After every reply the request flushes storage.recordFlusher.
 */
public final class EventUploader extends EventDispatcher {
    public final UploadStorage storage = new UploadStorage();

    /**
     * @param startMillis the time init started, sent with every event as the SDK's boot time
     */
    public EventUploader(Context context, DeviceInfo device, long startMillis) {
        super(context, device, startMillis);
    }
}
