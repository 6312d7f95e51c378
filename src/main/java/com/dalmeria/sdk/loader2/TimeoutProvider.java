package com.dalmeria.sdk.loader2;

import com.dalmeria.sdk.device.LogAccessor;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.Point2;
import com.dalmeria.sdk.stream2.TimeoutSource;

/**
 * Supplies the load timeout from the schedule in the device config, with a fixed fallback when
 * none is set.
 */
public final class TimeoutProvider implements TimeoutSource {
    public final LogAccessor loader;

    public TimeoutProvider(LogAccessor loader2) {
        this.loader = loader2;
    }

    @Override
    public final int getTimeout() {
        LogAccessor loader2 = this.loader;
        ChannelConfig configResponse = loader2.device.getAdConfig();
        Point2 saveLimits = null;
        if (configResponse.hasSchedule()) {
            if (configResponse.schedule == null) {
                saveLimits = Point2.DEFAULT_INSTANCE;
            } else {
                saveLimits = configResponse.schedule;
            }
        }
        int threshold = saveLimits != null ? saveLimits.xCoord_ : 0;
        int i = (int) (30 * 1000);
        // A missing schedule, or an xCoord of zero or below, gives the fallback 30 * 1000 = 30000.
        return threshold > 0 ? threshold : i;
    }
}
