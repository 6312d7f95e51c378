/*
 * Gives the stream server its timeout, read again from the ad config's schedule on every
 * getTimeout call.
 */
package com.dalmeria.sdk.loader2;

import com.dalmeria.sdk.device.LogAccessor;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.Point2;
import com.dalmeria.sdk.stream2.TimeoutSource;

public final class TimeoutProvider implements TimeoutSource {
    public final LogAccessor loader;

    public TimeoutProvider(LogAccessor logAccessor) {
        this.loader = logAccessor;
    }

    @Override
    public final int getTimeout() {
        ChannelConfig channelConfig = this.loader.device.getAdConfig();
        Point2 schedule = null;
        if (channelConfig.hasSchedule()) {
            if (channelConfig.schedule == null) {
                schedule = Point2.DEFAULT_INSTANCE;
            } else {
                schedule = channelConfig.schedule;
            }
        }
        // xCoord_ is used when positive, otherwise 30 * 1000 = 30000; an absent schedule gives 0
        // and so the fallback, and a schedule flagged present but null reads
        // Point2.DEFAULT_INSTANCE.
        int timeout = schedule != null ? schedule.xCoord_ : 0;
        int fallback = (int) (30 * 1000);
        return timeout > 0 ? timeout : fallback;
    }
}
