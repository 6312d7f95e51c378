/*
 * Keeps process-wide executors and the SDK config in static fields, and builds the ad executor
 * lazily on its first request. getAdExecutor sizes that pool from the config's security limits
 * when sdkConfig is already set, and caches the pool, so a config set later never resizes it.
 * Nothing here assigns the report, config or log pool fields.
 */
package com.dalmeria.sdk.executor;

import android.content.Context;

import com.dalmeria.sdk.device.CacheAccessor;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigLimits;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {

    public static NamedThreadPoolExecutor adExecutor;

    public static NamedThreadPoolExecutor reportExecutor;

    public static NamedThreadPoolExecutor cfgExecutor;

    public static NamedThreadPoolExecutor logExecutor;

    public static CacheAccessor sdkConfig;

    /**
     * The application context that init gave DeviceInfo; null before init has set sdkConfig.
     */
    public static Context getContext() {
        return sdkConfig != null ? sdkConfig.device.context : null;
    }

    /**
     * Synchronized so that two threads making the first call concurrently still create and share a
     * single pool.
     */
    public static synchronized ExecutorService getAdExecutor() {
        if (adExecutor != null) {
            return adExecutor;
        }
        // Fallback size when there is no config or the limit is not positive: security.first = 8
        // gives 8 threads, while 0 or absent security keeps 20.
        int threadCount = 20;

        if (sdkConfig != null) {
            ChannelConfig channelConfig = sdkConfig.device.getAdConfig();
            ConfigLimits security = channelConfig.hasSecurity() ? channelConfig.security : null;
            int count = security != null ? security.first : 0;
            if (count > 0) {
                threadCount = count;
            }
        }
        // A core size of 0 lets every idle thread end after 10 seconds.
        adExecutor = new NamedThreadPoolExecutor(0, threadCount,
                10L, TimeUnit.SECONDS, "get_ad");

        return adExecutor;
    }


}
