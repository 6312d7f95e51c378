package com.dalmeria.sdk.core;

import android.content.Context;
import android.webkit.ValueCallback;

import com.dalmeria.sdk.InitFailureRunnable;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.net.HttpClient;
import com.dalmeria.sdk.proto.ConfigResponse;
import com.dalmeria.sdk.proto.ResponseCode;
import com.dalmeria.sdk.request2.ConfigRequest;

/**
 * Runs init on the work thread: collects the device state, sets up the transport and the
 * pipelines, asks the config server and ends with an SdkContext for the result callback, or with
 * InitFailureRunnable on the main thread, whatever is thrown.
 */
public final class InitTask implements Runnable {
    public final Context context;
    public final String appId;
    public final long startMillis;
    public final ValueCallback resultCallback;
    public DeviceInfo deviceInfo;

    public InitTask(Context context, String appId, long startMillis, ValueCallback resultCallback) {
        this.context = context;
        this.appId = appId;
        this.startMillis = startMillis;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        try {
            deviceInfo = new DeviceInfo(context, appId);
            ExecutorHolder.sdkConfig = deviceInfo.cacheAccessor;
            if (ClientHolder.httpClient == null) {
                ClientHolder.httpClient = new HttpClient(ExecutorHolder.getAdExecutor());
            }
            // The consent states the app set since the last start reset the stored ids.
            deviceInfo.refreshNetworkState();
            new ConfigRequest(context, deviceInfo, startMillis, new SdkConfig(this)).send();
        } catch (Throwable t) {
            HttpException error = new HttpException(t);
            fail(error.code, error.getMessage());
        }
    }

    /** Ends init with the stored reply: an SdkContext on success, else its code and message. */
    public void finish() {
        try {
            if (deviceInfo.getResponseCode() == ResponseCode.SUCCESS) {
                resultCallback.onReceiveValue(new SdkContext(context, null, null, null, null, deviceInfo, startMillis));
            } else {
                ConfigResponse response = deviceInfo.getConfigResponse();
                fail(response.code_, response.getText());
            }
        } catch (Throwable t) {
            HttpException error = new HttpException(t);
            fail(error.code, error.getMessage());
        }
    }

    public void fail(int code, String message) {
        MainHandlerHolder.mainHandler.post(new InitFailureRunnable(code, message));
    }
}
