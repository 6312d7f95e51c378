package com.dalmeria.sdk.core;

import android.content.Context;
import android.webkit.ValueCallback;

import com.dalmeria.sdk.InitFailureRunnable;
import com.dalmeria.sdk.app.AppComponent;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.db.TrackTableSchema;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.executor.NamedThreadFactory;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.net.HttpClient;
import com.dalmeria.sdk.proto.ConfigResponse;
import com.dalmeria.sdk.proto.ResponseCode;
import com.dalmeria.sdk.request2.ConfigRequest;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.storage.DatabaseInitTask;
import com.dalmeria.sdk.storage.DbManager;
import com.dalmeria.sdk.storage.DbTask;
import com.dalmeria.sdk.storage.QueuedTaskRunner;
import com.dalmeria.sdk.storage.SyncTask;
import com.dalmeria.sdk.storage.TaskQueue;
import com.dalmeria.sdk.track.TrackManager;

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
    public EventReporter eventReporter;
    public AdTracker adTracker;
    public TrackManager trackManager;
    public CacheInitializer cacheInitializer;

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
            // Reports go through ReportManager and SQLite, events through the event uploader.
            ReportUploader reportUploader = new ReportUploader(context, deviceInfo, startMillis);
            eventReporter = new EventReporter(deviceInfo.eventAccessor, reportUploader);
            reportUploader.storage.storeFlusher = eventReporter;
            EventUploader eventUploader = new EventUploader(context, deviceInfo, startMillis);
            adTracker = new AdTracker(deviceInfo.adAccessor, eventUploader);
            eventUploader.storage.recordFlusher = adTracker;
            trackManager = new TrackManager(context, eventReporter);
            AppComponent component = new AppComponent(eventReporter);
            NamedThreadFactory.reporter = component;
            openDatabase(component);
            cacheInitializer = new CacheInitializer(context, deviceInfo.sessionAccessor, deviceInfo.logAccessor);
            // The consent states the app set since the last start reset the stored ids.
            deviceInfo.refreshNetworkState();
            ConfigRequest request = new ConfigRequest(context, deviceInfo, startMillis, new SdkConfig(this));
            // The reply also flushes the reports stored by an earlier run.
            request.addListener(eventReporter);
            request.send();
        } catch (Throwable t) {
            HttpException error = new HttpException(t);
            fail(error.code, error.getMessage());
        }
    }

    /**
     * Queues the opening of bm_sdk.db on the "db" thread; a thread that needs the database before
     * then runs the queued task itself (DbManager.drainQueue).
     */
    private void openDatabase(AppComponent component) {
        TaskQueue queue = new TaskQueue();
        DbManager.taskQueue = queue;
        SyncTask init = new SyncTask(new DatabaseInitTask(context, new DbTask[]{new TrackTableSchema()}, component));
        synchronized (queue.lock) {
            queue.tasks.add(init.notifier);
        }
        queue.executor.execute(new QueuedTaskRunner(queue, init, init.notifier));
    }

    /** Ends init with the stored reply: an SdkContext on success, else its code and message. */
    public void finish() {
        try {
            if (deviceInfo.getResponseCode() == ResponseCode.SUCCESS) {
                resultCallback.onReceiveValue(new SdkContext(context, trackManager, adTracker, eventReporter,
                        cacheInitializer, deviceInfo, startMillis));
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
