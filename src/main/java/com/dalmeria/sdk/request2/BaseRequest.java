package com.dalmeria.sdk.request2;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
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
 * Base for requests that share one device, app, network and meta payload. Subclasses supply the
 * URL, executor, body and response parser. config must be a DeviceInfo, because every method here
 * casts it.
 */
public abstract class BaseRequest extends CallbackRegistry {
    public final Context context;
    public final long requestId;
    public final ComponentCallback config;
    public final long timeout;
    public final TrackerListener listener;

    /**
     * This is created during field initialisation, so the handler holds this before the subclass
     * constructor finishes. Its callbacks run only after send(), by which time construction is
     * complete.
     */
    public final ResponseHandler responseHandler = new ResponseHandler(this);

    public BaseRequest(Context context, ComponentCallback componentCallback, long j, TrackerListener trackerListener) {
        this.context = context;
        // Takes the last issued id and advances the shared counter to max(last + 1, now)
        AtomicLong counter;
        long previous;
        long next;
        do {
            previous = (counter = IdGenerator.lastId).get();
            next = System.currentTimeMillis();
            long incremented = previous + 1L;
            // Worked example: previous 1000 and now 900 gives next 1001; previous 1000 and now
            // 5000 gives next 5000. The Long.MAX_VALUE guard keeps the counter from stepping onto
            // that value.
            if (incremented != Long.MAX_VALUE && incremented >= next) {
                next = incremented;
            }
        } while (!counter.compareAndSet(previous, next));
        // The id is the value before the advance, so the first request receives the counter's
        // starting value.
        this.requestId = previous;
        this.config = componentCallback;
        this.timeout = j;
        this.listener = trackerListener;
    }

    /**
     * Each string is turned from null into "" before it is assigned.
     */
    public TextRecordBuilder buildNetworkInfo() {
        TextRecordBuilder newBuilder3 = com.dalmeria.sdk.proto.DeviceInfo.defaultInstance.f();
        String networkId = ((DeviceInfo) this.config).networkId;
        if (networkId == null) {
            networkId = "";
        }
        newBuilder3.title = networkId;
        newBuilder3.o();
        String countryCode = ((DeviceInfo) this.config).countryCode;
        if (countryCode == null) {
            countryCode = "";
        }
        newBuilder3.summary = countryCode;
        newBuilder3.o();
        String timeZoneName = ((DeviceInfo) this.config).timeZoneName;
        if (timeZoneName == null) {
            timeZoneName = "";
        }
        newBuilder3.body = timeZoneName;
        newBuilder3.o();
        String simOperatorName = ((DeviceInfo) this.config).simOperatorName;
        if (simOperatorName == null) {
            simOperatorName = "";
        }
        newBuilder3.language = simOperatorName;
        newBuilder3.o();
        newBuilder3.source = NetworkUtils.getActiveNetworkType(((DeviceInfo) this.config).context);
        newBuilder3.o();
        return newBuilder3;
    }

    public abstract BaseRequest asBaseRequest();

    public abstract com.dalmeria.sdk.g0.c buildRequest(RecordBuilder recordBuilder, ProfileBuilder profileBuilder, TextRecordBuilder builder4, ResponseBuilder3 builder5);

    public abstract ExecutorService getExecutor();

    public abstract String getUrl();

    public abstract com.dalmeria.sdk.g0.c parseResponse(InputStream inputStream);

    /**
     * Builds all four sections and the body on the calling thread, then queues the HTTP call on
     * getExecutor() and returns. Results arrive later through responseHandler. An exception from
     * buildRequest escapes from here before anything is queued.
     */
    public final void send() {
        int i;
        int i2;
        byte[] bArr = null;
        String url = getUrl();
        long currentTimeMillis = System.currentTimeMillis();
        String notes = "";
        RecordBuilder newBuilder = RecordMessage.DEFAULT_INSTANCE.f();
        DeviceInfo device = (DeviceInfo) this.config;
        newBuilder.title = "android";
        newBuilder.o();
        String osVersion = device.osVersion;
        if (osVersion == null) {
            osVersion = "";
        }
        newBuilder.description = osVersion;
        newBuilder.o();
        String manufacturer = device.manufacturer;
        if (manufacturer == null) {
            manufacturer = "";
        }
        newBuilder.author = manufacturer;
        newBuilder.o();
        String model = device.model;
        if (model == null) {
            model = "";
        }
        newBuilder.publisher = model;
        newBuilder.o();
        newBuilder.width = device.screenWidth;
        newBuilder.o();
        newBuilder.height = device.screenHeight;
        newBuilder.o();
        newBuilder.depth = device.screenDensityDp;
        newBuilder.o();
        String language = device.language;
        if (language == null) {
            language = "";
        }
        newBuilder.color = language;
        newBuilder.o();
        DeviceConfig deviceConfig = device.getConfig();
        WorkThreadHolder.startWorkThread();
        ((Handler) WorkThreadHolder.workHandler).post(new SettingsRefreshTask(device, deviceConfig));
        String region = deviceConfig.getRegion();
        if (region == null) {
            region = "";
        }
        newBuilder.style = region;
        newBuilder.o();
        String userAgent = device.getUserAgent();
        if (userAgent == null) {
            userAgent = "";
        }
        newBuilder.label = userAgent;
        newBuilder.o();
        newBuilder.notes = notes;
        newBuilder.o();
        DeviceConfig config2 = device.getConfig();
        WorkThreadHolder.startWorkThread();
        ((Handler) WorkThreadHolder.workHandler).post(new AdvertisingIdTask(device, config2));
        // Lazily stored string fields may still hold the raw bytes; convert and cache them
        String firebaseInstanceId;
        // On a restricted network, the instance id and uid are sent empty, and limitAdTracking and
        // npa are forced to 1.
        if (device.isRestrictedNetwork()) {
            firebaseInstanceId = "";
        } else {
            Object rawInstanceId = config2.fireosId;
            if (!(rawInstanceId instanceof String)) {
                rawInstanceId = ((com.dalmeria.sdk.g0.o) rawInstanceId).d();
                config2.fireosId = (String) rawInstanceId;
            }
            firebaseInstanceId = (String) rawInstanceId;
        }
        if (firebaseInstanceId == null) {
            firebaseInstanceId = "";
        }
        newBuilder.summary = firebaseInstanceId;
        newBuilder.o();
        String fetchUid;
        if (device.isRestrictedNetwork()) {
            fetchUid = "";
        } else {
            DeviceConfig config3 = device.getConfig();
            Object rawUid = config3.uid;
            if (!(rawUid instanceof String)) {
                rawUid = ((com.dalmeria.sdk.g0.o) rawUid).d();
                config3.uid = (String) rawUid;
            }
            // A missing uid is replaced with a random UUID and stored through updateConfig, so
            // later requests reuse it instead of minting another.
            if (TextUtils.isEmpty((String) rawUid)) {
                fetchUid = String.valueOf(UUID.randomUUID());
                MessageBuilder configBuilder = config3.f();
                configBuilder.uid = fetchUid;
                configBuilder.o();
                device.updateConfig(configBuilder.i());
            } else {
                fetchUid = (String) rawUid;
            }
        }
        if (fetchUid == null) {
            fetchUid = "";
        }
        newBuilder.category = fetchUid;
        newBuilder.o();
        // A stored value of exactly 1 sends 1; any other value sends 0.
        if (!device.isRestrictedNetwork()) {
            device.getUserAgent();
            i = device.getConfig().limitAdTracking == 1 ? 1 : 0;
        } else {
            i = 1;
        }
        newBuilder.priority = i;
        newBuilder.o();
        if (!device.isRestrictedNetwork()) {
            DeviceConfig config4 = device.getConfig();
            WorkThreadHolder.startWorkThread();
            ((Handler) WorkThreadHolder.workHandler).post(new AdvertisingIdTask(device, config4));
            if (!device.isRestrictedNetwork()) {
                Object rawInstanceId = config4.fireosId;
                if (!(rawInstanceId instanceof String)) {
                    config4.fireosId = ((com.dalmeria.sdk.g0.o) rawInstanceId).d();
                }
            }
            // Same rule as limitAdTracking: only a stored 1 is sent as 1.
            i2 = device.getConfig().fireosNpa == 1 ? 1 : 0;
        } else {
            i2 = 1;
        }
        newBuilder.rank = i2;
        newBuilder.o();
        newBuilder.count = device.orientation;
        newBuilder.o();
        newBuilder.startTime = device.bootTime;
        newBuilder.o();
        newBuilder.endTime = SystemClock.elapsedRealtime();
        newBuilder.o();
        Context memoryContext = device.context;
        ActivityManager.MemoryInfo memoryInfo;
        // If the system service or getMemoryInfo fails, memoryInfo stays null and 0 is sent.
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
            // Example: 3,221,225,472 bytes >> 20 = 3072.
            availableMemory = memoryInfo.availMem >> 20;
        }
        newBuilder.createdAt = availableMemory;
        newBuilder.o();
        newBuilder.updatedAt = device.installTime;
        newBuilder.o();
        String gmsVersionName = device.gmsVersionName;
        if (gmsVersionName == null) {
            gmsVersionName = "";
        }
        newBuilder.token = gmsVersionName;
        newBuilder.o();
        String networkType = device.networkType;
        if (networkType == null) {
            networkType = "";
        }
        newBuilder.signature = networkType;
        newBuilder.o();
        ProfileBuilder newBuilder2 = Record.defaultInstance.f();
        String appId = device.appId;
        if (appId == null) {
            appId = "";
        }
        newBuilder2.title = appId;
        newBuilder2.o();
        String packageName = device.packageName;
        if (packageName == null) {
            packageName = "";
        }
        newBuilder2.author = packageName;
        newBuilder2.o();
        String appSignature = device.appSignature;
        if (appSignature == null) {
            appSignature = "";
        }
        newBuilder2.region = appSignature;
        newBuilder2.o();
        newBuilder2.count = device.versionCode;
        newBuilder2.o();
        newBuilder2.level = device.isUnityEnvironment ? 1 : 0;
        newBuilder2.o();
        String appLabel = device.appLabel;
        if (appLabel == null) {
            appLabel = "";
        }
        newBuilder2.tag = appLabel;
        newBuilder2.o();
        newBuilder2.timestamp = device.lastUpdateTime;
        newBuilder2.o();
        TextRecordBuilder newBuilder3 = buildNetworkInfo();
        ResponseBuilder3 newBuilder4 = PageInfo2.defaultInstance.f();
        newBuilder4.timestamp = this.timeout;
        newBuilder4.o();
        // Fixed SDK version string sent in meta.
        newBuilder4.name = "1.3.2";
        newBuilder4.o();
        newBuilder4.size = currentTimeMillis;
        newBuilder4.o();
        ChannelConfig adConfig = device.getAdConfig();
        Object rawVersion = adConfig.label;
        if (!(rawVersion instanceof String)) {
            rawVersion = ((com.dalmeria.sdk.g0.o) rawVersion).d();
            adConfig.label = (String) rawVersion;
        }
        String configVersion = (String) rawVersion;
        if (configVersion == null) {
            configVersion = "";
        }
        newBuilder4.path = configVersion;
        newBuilder4.o();
        String appId2 = device.appId;
        String userAgent2 = device.getUserAgent();
        // Signature input is appId + "android" + userAgent + request time in ms. The time is the
        // same currentTimeMillis sent as requestTime. A null appId or user agent is appended as
        // the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(appId2);
        sb.append("android");
        sb.append(userAgent2);
        sb.append("");
        sb.append(currentTimeMillis);
        String sb2 = sb.toString();
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(sb2.getBytes("UTF-8"));
            bArr = instance.digest();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException unused) {
        }
        String sb3 = "";
        // Each digest byte becomes two lowercase hex digits, zero-padded; for example, 0x0A
        // becomes "0a". If digesting fails, bArr stays null and sign is sent as "".
        if (!(bArr == null || bArr.length <= 0)) {
            StringBuilder sb4 = new StringBuilder();
            for (byte b : bArr) {
                int i4 = b & 255;
                if (i4 <= 15) {
                    sb4.append(0);
                }
                sb4.append(Integer.toHexString(i4));
            }
            sb3 = sb4.toString().toLowerCase();
        }
        if (sb3 == null) {
            sb3 = "";
        }
        newBuilder4.owner = sb3;
        newBuilder4.o();
        newBuilder4.status = DeviceUtils.getConsentOption(DeviceUtils.getConsentOptions(device.context), 0);
        newBuilder4.o();
        newBuilder4.code = DeviceUtils.getConsentOption(DeviceUtils.getConsentOptions(device.context), 2);
        newBuilder4.o();
        newBuilder4.depth = DeviceUtils.getConsentStatus(device.context);
        newBuilder4.o();
        Context prefsContext = device.context;
        String tcString;
        if (prefsContext == null) {
            tcString = "";
        } else {
            // Reads the IAB TCF consent string from the app's default shared preferences file
            // (package name + "_preferences"). A missing key or a null context gives "".
            tcString = prefsContext.getSharedPreferences(prefsContext.getPackageName() + "_preferences", 0)
                    .getString("IABTCF_TCString", "");
        }
        if (tcString == null) {
            tcString = "";
        }
        newBuilder4.message = tcString;
        newBuilder4.o();
        com.dalmeria.sdk.g0.c buildRequest = buildRequest(newBuilder, newBuilder2, newBuilder3, newBuilder4);
        Uri.Builder buildUpon = Uri.parse(url).buildUpon().appendQueryParameter("appid", device.appId);
        HttpRequest2 httpRequest2 = new HttpRequest2(this.context, buildUpon.toString(), this.requestId, buildRequest.j());
        ConfigAccessor configManager = device.configAccessor;
        int connReqTimeout = 0;
        ChannelConfig channelConfig = configManager.device.getAdConfig();
        Point2 requestConfig;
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
        // RequestTask receives the same executor that runs it.
        executor.execute(new RequestTask(client, executor, httpRequest2, handler));
    }

}
