/*
 * Ends init with the config server's reply: on success the reply and the time it arrived go into a
 * new device config, then InitTask.finish picks success or failure by the reply's code.
 */
package com.dalmeria.sdk.core;

import com.dalmeria.sdk.config.DeviceConfig;
import com.dalmeria.sdk.config.MessageBuilder;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.proto.ConfigResponse;
import com.dalmeria.sdk.request2.BaseRequest;
import com.dalmeria.sdk.request2.TrackerListener;

/**
 * Listener of the config request: stores the server's reply in the device config and lets init
 * end with it.
 */
public final class SdkConfig implements TrackerListener {
    public final InitTask task;

    public SdkConfig(InitTask task) {
        this.task = task;
    }

    @Override
    public void onStart(BaseRequest request) {
    }

    @Override
    public void onSuccess(long requestId, BaseRequest request, com.dalmeria.sdk.g0.c responseData) {
        DeviceInfo deviceInfo = task.deviceInfo;
        MessageBuilder builder = deviceInfo.getConfig().f();
        builder.configResponse = (ConfigResponse) responseData;
        builder.o();
        builder.configTimestamp = System.currentTimeMillis();
        builder.o();
        DeviceConfig config = builder.i();
        deviceInfo.updateConfig(config);
        task.finish();
    }

    @Override
    public void onFailure(long requestId, HttpException exception) {
        // A transport failure skips finish and posts the failure with the error's code and message
        // to the main thread.
        task.fail(exception.code, exception.getMessage());
    }
}
