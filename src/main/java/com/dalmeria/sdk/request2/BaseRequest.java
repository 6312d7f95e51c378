/*
 * Builds one tracking request from device, app, network and metadata sections and sends it on a
 * background executor. The constructor takes a unique id from the shared IdGenerator counter.
 * send() reads the config, which must be a DeviceInfo at runtime or the casts throw
 * ClassCastException, fills the four section builders and passes them to the subclass's
 * buildRequest. It then adds an appid query parameter to the subclass URL and queues a RequestTask
 * on the subclass executor. The result comes back through responseHandler, which calls the
 * listener and this object's parseResponse.
 */
package com.dalmeria.sdk.request2;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dalmeria.sdk.ad.base.CallbackRegistry;
import com.dalmeria.sdk.common.ComponentCallback;
import com.dalmeria.sdk.net.IdGenerator;
import com.dalmeria.sdk.config.DeviceConfig;
import com.dalmeria.sdk.config.MessageBuilder;
import com.dalmeria.sdk.device.AdvertisingIdTask;
import com.dalmeria.sdk.device.ConfigAccessor;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.device.SettingsRefreshTask;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.http.ResultHandler;
import com.dalmeria.sdk.net.HttpClient;
import com.dalmeria.sdk.net.RequestTask;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.PageInfo2;
import com.dalmeria.sdk.proto.ProfileBuilder;
import com.dalmeria.sdk.proto.Record;
import com.dalmeria.sdk.proto.RecordBuilder;
import com.dalmeria.sdk.proto.RecordMessage;
import com.dalmeria.sdk.proto.Point2;
import com.dalmeria.sdk.proto.ResponseBuilder3;
import com.dalmeria.sdk.proto.TextRecordBuilder;
import com.dalmeria.sdk.request.HttpRequest2;
import com.dalmeria.sdk.util.NetworkUtils;
import com.dalmeria.sdk.util2.DeviceUtils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Subclasses supply the URL, executor, body and response parser; ResponseHandler calls
 * flushAll(getUrl()), inherited from CallbackRegistry, after each response it receives.
 */
public abstract class BaseRequest extends CallbackRegistry {
    public final Context context;
    public final long requestId;
    public final ComponentCallback config;
    public final long timeout;
    public final TrackerListener listener;

    /**
     * Built with this so the handler can reach parseResponse, listener, requestId and getUrl of
     * this exact request.
     */
    public final ResponseHandler responseHandler = new ResponseHandler(this);

    public BaseRequest(Context context, ComponentCallback config, long timeout, TrackerListener listener) {
        this.context = context;
        // Takes the last issued id and advances the shared counter to max(last + 1, now)
        AtomicLong counter;
        long previous;
        long next;
        do {
            // If another thread changes the counter between get() and compareAndSet, the CAS fails
            // and the loop retries, so two concurrent constructors never receive the same previous
            // value.
            previous = (counter = IdGenerator.lastId).get();
            next = System.currentTimeMillis();
            long incremented = previous + 1L;
            // Example: previous 1000 and clock 900 gives next 1001; previous 1000 and clock 2000
            // gives next 2000. If previous + 1 equals Long.MAX_VALUE, the clock value is used
            // instead.
            if (incremented != Long.MAX_VALUE && incremented >= next) {
                next = incremented;
            }
        } while (!counter.compareAndSet(previous, next));
        // The id is the value before the advance, so the first request after start-up gets
        // whatever the counter held at that time.
        this.requestId = previous;
        this.config = config;
        this.timeout = timeout;
        this.listener = listener;
    }

    /**
     * Each of the four DeviceInfo strings is sent as "" when null. The network type is computed
     * from the DeviceInfo context at call time, not cached; send() calls this for the third
     * section.
     */
    public TextRecordBuilder buildNetworkInfo() {
        TextRecordBuilder builder = com.dalmeria.sdk.proto.DeviceInfo.defaultInstance.f();
        String networkId = ((DeviceInfo) this.config).networkId;
        if (networkId == null) {
            networkId = "";
        }
        builder.title = networkId;
        builder.o();
        String countryCode = ((DeviceInfo) this.config).countryCode;
        if (countryCode == null) {
            countryCode = "";
        }
        builder.summary = countryCode;
        builder.o();
        String timeZoneName = ((DeviceInfo) this.config).timeZoneName;
        if (timeZoneName == null) {
            timeZoneName = "";
        }
        builder.body = timeZoneName;
        builder.o();
        String simOperatorName = ((DeviceInfo) this.config).simOperatorName;
        if (simOperatorName == null) {
            simOperatorName = "";
        }
        builder.language = simOperatorName;
        builder.o();
        builder.source = NetworkUtils.getActiveNetworkType(((DeviceInfo) this.config).context);
        builder.o();
        return builder;
    }

    public abstract BaseRequest asBaseRequest();

    public abstract com.dalmeria.sdk.g0.c buildRequest(RecordBuilder recordBuilder, ProfileBuilder profileBuilder, TextRecordBuilder textRecordBuilder, ResponseBuilder3 responseBuilder);

    public abstract ExecutorService getExecutor();

    public abstract String getUrl();

    public abstract com.dalmeria.sdk.g0.c parseResponse(InputStream inputStream);

    /**
     * Runs on the caller's thread up to the final execute(). Builder validation failures thrown by
     * buildRequest therefore surface here, before any network task is queued.
     */
    public final void send() {
        int limitAdTracking;
        int npa;
        byte[] digest = null;
        String url = getUrl();
        long currentTimeMillis = System.currentTimeMillis();
        String notes = "";
        RecordBuilder deviceBuilder = RecordMessage.DEFAULT_INSTANCE.f();
        DeviceInfo device = (DeviceInfo) this.config;
        deviceBuilder.title = "android";
        deviceBuilder.o();
        String osVersion = device.osVersion;
        if (osVersion == null) {
            osVersion = "";
        }
        deviceBuilder.description = osVersion;
        deviceBuilder.o();
        String manufacturer = device.manufacturer;
        if (manufacturer == null) {
            manufacturer = "";
        }
        deviceBuilder.author = manufacturer;
        deviceBuilder.o();
        String model = device.model;
        if (model == null) {
            model = "";
        }
        deviceBuilder.publisher = model;
        deviceBuilder.o();
        deviceBuilder.width = device.screenWidth;
        deviceBuilder.o();
        deviceBuilder.height = device.screenHeight;
        deviceBuilder.o();
        deviceBuilder.depth = device.screenDensityDp;
        deviceBuilder.o();
        String language = device.language;
        if (language == null) {
            language = "";
        }
        deviceBuilder.color = language;
        deviceBuilder.o();
        DeviceConfig deviceConfig = device.getConfig();
        WorkThreadHolder.startWorkThread();
        // The refresh task is posted, not awaited, so the region below is read from the same
        // deviceConfig object without waiting for the task to run.
        WorkThreadHolder.workHandler.post(new SettingsRefreshTask(device, deviceConfig));
        String region = deviceConfig.getRegion();
        if (region == null) {
            region = "";
        }
        deviceBuilder.style = region;
        deviceBuilder.o();
        // The getUserAgent value fills label here and also serves as the device-id part of the
        // signature further down.
        String deviceId = device.getUserAgent();
        if (deviceId == null) {
            deviceId = "";
        }
        deviceBuilder.label = deviceId;
        deviceBuilder.o();
        deviceBuilder.notes = notes;
        deviceBuilder.o();
        DeviceConfig idConfig = device.getConfig();
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(new AdvertisingIdTask(device, idConfig));
        // Lazily stored string fields may still hold the raw bytes; convert and cache them
        String fireosId;
        // On a restricted network, the Fire OS id and uid are sent empty, and limitAdTracking and
        // npa are forced to 1.
        if (device.isRestrictedNetwork()) {
            fireosId = "";
        } else {
            Object rawFireosId = idConfig.fireosId;
            if (!(rawFireosId instanceof String)) {
                rawFireosId = ((com.dalmeria.sdk.g0.o) rawFireosId).d();
                idConfig.fireosId = (String) rawFireosId;
            }
            fireosId = (String) rawFireosId;
        }
        if (fireosId == null) {
            fireosId = "";
        }
        deviceBuilder.summary = fireosId;
        deviceBuilder.o();
        String uid;
        if (device.isRestrictedNetwork()) {
            uid = "";
        } else {
            DeviceConfig uidConfig = device.getConfig();
            Object rawUid = uidConfig.uid;
            if (!(rawUid instanceof String)) {
                rawUid = ((com.dalmeria.sdk.g0.o) rawUid).d();
                uidConfig.uid = (String) rawUid;
            }
            // When no uid is stored, a random UUID is generated and written back through
            // updateConfig, so a later getConfig can return it instead of a new one each time.
            if (TextUtils.isEmpty((String) rawUid)) {
                uid = String.valueOf(UUID.randomUUID());
                MessageBuilder configBuilder = uidConfig.f();
                configBuilder.uid = uid;
                configBuilder.o();
                device.updateConfig(configBuilder.i());
            } else {
                uid = (String) rawUid;
            }
        }
        if (uid == null) {
            uid = "";
        }
        deviceBuilder.category = uid;
        deviceBuilder.o();
        if (!device.isRestrictedNetwork()) {
            device.getUserAgent();
            // Only a stored value of exactly 1 sends 1; any other value, including 0 or 2, sends
            // 0.
            limitAdTracking = device.getConfig().limitAdTracking == 1 ? 1 : 0;
        } else {
            limitAdTracking = 1;
        }
        deviceBuilder.priority = limitAdTracking;
        deviceBuilder.o();
        if (!device.isRestrictedNetwork()) {
            DeviceConfig npaConfig = device.getConfig();
            WorkThreadHolder.startWorkThread();
            WorkThreadHolder.workHandler.post(new AdvertisingIdTask(device, npaConfig));
            if (!device.isRestrictedNetwork()) {
                Object rawFireosId = npaConfig.fireosId;
                if (!(rawFireosId instanceof String)) {
                    npaConfig.fireosId = ((com.dalmeria.sdk.g0.o) rawFireosId).d();
                }
            }
            // npa follows the same rule as limitAdTracking but reads fireosNpa, after queuing
            // another AdvertisingIdTask and caching the Fire OS id string.
            npa = device.getConfig().fireosNpa == 1 ? 1 : 0;
        } else {
            npa = 1;
        }
        deviceBuilder.rank = npa;
        deviceBuilder.o();
        deviceBuilder.count = device.orientation;
        deviceBuilder.o();
        // startTime carries the stored boot time; endTime is the elapsed-realtime clock read now.
        deviceBuilder.startTime = device.bootTime;
        deviceBuilder.o();
        deviceBuilder.endTime = SystemClock.elapsedRealtime();
        deviceBuilder.o();
        Context memoryContext = device.context;
        ActivityManager.MemoryInfo memoryInfo;
        try {
            ((ActivityManager) memoryContext.getSystemService("activity")).getMemoryInfo(memoryInfo = new ActivityManager.MemoryInfo());
        } catch (Exception e) {
            memoryInfo = null;
        }
        // Available memory in MB
        long availableMemory;
        if (memoryInfo == null) {
            availableMemory = 0L;
        } else {
            // Shifting by 20 divides by 1,048,576; for example, 3,221,225,472 available bytes
            // become 3072.
            availableMemory = memoryInfo.availMem >> 20;
        }
        deviceBuilder.createdAt = availableMemory;
        deviceBuilder.o();
        deviceBuilder.updatedAt = device.installTime;
        deviceBuilder.o();
        String gmsVersionName = device.gmsVersionName;
        if (gmsVersionName == null) {
            gmsVersionName = "";
        }
        deviceBuilder.token = gmsVersionName;
        deviceBuilder.o();
        String networkType = device.networkType;
        if (networkType == null) {
            networkType = "";
        }
        deviceBuilder.signature = networkType;
        deviceBuilder.o();
        ProfileBuilder appBuilder = Record.defaultInstance.f();
        String appId = device.appId;
        if (appId == null) {
            appId = "";
        }
        appBuilder.title = appId;
        appBuilder.o();
        String packageName = device.packageName;
        if (packageName == null) {
            packageName = "";
        }
        appBuilder.author = packageName;
        appBuilder.o();
        String appSignature = device.appSignature;
        if (appSignature == null) {
            appSignature = "";
        }
        appBuilder.region = appSignature;
        appBuilder.o();
        appBuilder.count = device.versionCode;
        appBuilder.o();
        // level is 1 only when the app runs in a Unity environment, otherwise 0.
        appBuilder.level = device.isUnityEnvironment ? 1 : 0;
        appBuilder.o();
        String appLabel = device.appLabel;
        if (appLabel == null) {
            appLabel = "";
        }
        appBuilder.tag = appLabel;
        appBuilder.o();
        appBuilder.timestamp = device.lastUpdateTime;
        appBuilder.o();
        TextRecordBuilder networkBuilder = buildNetworkInfo();
        ResponseBuilder3 metaBuilder = PageInfo2.defaultInstance.f();
        // timestamp carries the constructor's timeout value, while size carries the request time
        // captured at the start of send().
        metaBuilder.timestamp = this.timeout;
        metaBuilder.o();
        metaBuilder.name = "1.3.2";
        metaBuilder.o();
        metaBuilder.size = currentTimeMillis;
        metaBuilder.o();
        ChannelConfig adConfig = device.getAdConfig();
        // The label is handled like fireosId above: converted once through d() and cached back
        // into adConfig as a String.
        Object rawVersion = adConfig.label;
        if (!(rawVersion instanceof String)) {
            rawVersion = ((com.dalmeria.sdk.g0.o) rawVersion).d();
            adConfig.label = (String) rawVersion;
        }
        String configVersion = (String) rawVersion;
        if (configVersion == null) {
            configVersion = "";
        }
        metaBuilder.path = configVersion;
        metaBuilder.o();
        String signAppId = device.appId;
        String signDeviceId = device.getUserAgent();
        // Signature input is appId + "android" + deviceId + request time in ms. The time is the
        // same currentTimeMillis sent as requestTime. A null appId or device id is appended as
        // the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(signAppId);
        sb.append("android");
        sb.append(signDeviceId);
        sb.append("");
        sb.append(currentTimeMillis);
        String signInput = sb.toString();
        try {
            // MD5 gives 16 bytes, so a successful sign is always 32 hex characters.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(signInput.getBytes("UTF-8"));
            digest = md5.digest();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException unused) {
        }
        String sign = "";
        // Each digest byte becomes two lowercase hex digits, zero-padded; for example, 0x0A
        // becomes "0a". If digesting fails, digest stays null and sign is sent as "".
        if (!(digest == null || digest.length <= 0)) {
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                int unsigned = b & 255;
                if (unsigned <= 15) {
                    hex.append(0);
                }
                hex.append(Integer.toHexString(unsigned));
            }
            sign = hex.toString().toLowerCase();
        }
        if (sign == null) {
            sign = "";
        }
        metaBuilder.owner = sign;
        metaBuilder.o();
        // status and code take entries 0 and 2 of the consent options list, and depth takes the
        // separate consent status.
        metaBuilder.status = DeviceUtils.getConsentOption(DeviceUtils.getConsentOptions(device.context), 0);
        metaBuilder.o();
        metaBuilder.code = DeviceUtils.getConsentOption(DeviceUtils.getConsentOptions(device.context), 2);
        metaBuilder.o();
        metaBuilder.depth = DeviceUtils.getConsentStatus(device.context);
        metaBuilder.o();
        Context prefsContext = device.context;
        String tcString;
        if (prefsContext == null) {
            tcString = "";
        } else {
            // Reads the IAB TCF consent string from the app's default shared-preferences file
            // (packageName + "_preferences"); a missing key gives "".
            tcString = prefsContext.getSharedPreferences(prefsContext.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                    .getString("IABTCF_TCString", "");
        }
        if (tcString == null) {
            tcString = "";
        }
        metaBuilder.message = tcString;
        metaBuilder.o();
        // The subclass combines the four sections into its own message, and body.j() supplies the
        // payload passed to HttpRequest2.
        com.dalmeria.sdk.g0.c body = buildRequest(deviceBuilder, appBuilder, networkBuilder, metaBuilder);
        Uri.Builder buildUpon = Uri.parse(url).buildUpon().appendQueryParameter("appid", device.appId);
        HttpRequest2 httpRequest2 = new HttpRequest2(this.context, buildUpon.toString(), this.requestId, body.j());
        ConfigAccessor configManager = device.configAccessor;
        int connReqTimeout = 0;
        ChannelConfig channelConfig = configManager.device.getAdConfig();
        Point2 requestConfig;
        // A schedule that is present but null falls back to Point2.DEFAULT_INSTANCE; an absent
        // schedule leaves requestConfig null.
        if (channelConfig.hasSchedule()) {
            requestConfig = channelConfig.schedule;
            if (requestConfig == null) {
                requestConfig = Point2.DEFAULT_INSTANCE;
            }
        } else {
            requestConfig = null;
        }
        // The HTTP timeout is requestConfig.xCoord_ (Timeout.Net) when the server config has one
        // above 0, otherwise 30,000 ms. this.timeout is separate and is sent only in meta.
        if (requestConfig != null) {
            connReqTimeout = requestConfig.xCoord_;
        }
        // Example: xCoord_ 15000 gives a 15,000 ms HTTP timeout; 0, a negative value or no
        // schedule gives 30,000 ms.
        int defaultTimeout = (int) (30 * 1000L);
        if (connReqTimeout <= 0) {
            connReqTimeout = defaultTimeout;
        }
        httpRequest2.timeoutMs = connReqTimeout;
        ExecutorService executor = getExecutor();
        ResultHandler handler = this.responseHandler;
        if (handler == null) {
            handler = ResultHandler.DEFAULT;
        }
        HttpClient client = ClientHolder.httpClient;
        // send() returns right after queuing; the HTTP call and every handler callback run through
        // RequestTask on the subclass executor.
        executor.execute(new RequestTask(client, executor, httpRequest2, handler));
    }

}
