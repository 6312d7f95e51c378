/*
 * Gathers device, app, locale and network facts once, in the constructor, and keeps a DeviceConfig
 * loaded from a file in an atomic reference. The constructor reads config.bin from the SDK files
 * directory, falls back to a default config carrying the app id, then fills the final fields from
 * screen, locale, package and telephony lookups. It ends by wiring six accessors back to itself
 * and posting tasks to the shared work-thread handler. updateConfig swaps the stored config and
 * schedules refreshTask after a delay. The getters rebuild default values when the stored config
 * or response lacks one, and refreshNetworkState resets the stored ad ids when consent changes.
 */
package com.dalmeria.sdk.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalmeria.sdk.common.BaseComponent;
import com.dalmeria.sdk.common.ComponentCallback;
import com.dalmeria.sdk.config.DeviceConfig;
import com.dalmeria.sdk.config.MessageBuilder;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigResponse;
import com.dalmeria.sdk.proto.ResponseCode;
import com.dalmeria.sdk.proto.SearchRequestBuilder;
import com.dalmeria.sdk.proto.SessionBuilder;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.util.AppUtil;
import com.dalmeria.sdk.util.ConnectivityRegistry;
import com.dalmeria.sdk.util.DensityUtil;
import com.dalmeria.sdk.util.MemoryUtils;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.util2.DeviceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public final class DeviceInfo extends BaseComponent implements ComponentCallback {
    public final String countryCode;
    public final String timeZoneName;
    public final long bootTime;
    public final long installTime;
    public final String networkType;
    public final String networkId;
    public final String appId;
    public final Context context;
    /**
     * Holds the current config; getConfig refills it with a default when it is empty, and
     * updateConfig replaces it before scheduling refreshTask.
     */
    public final AtomicReference<DeviceConfig> configRef;
    public final ConfigAccessor configAccessor;
    public final LogAccessor logAccessor;
    public final SessionAccessor sessionAccessor;
    public final AdAccessor adAccessor;
    public final EventAccessor eventAccessor;
    public final CacheAccessor cacheAccessor;
    public final String manufacturer;
    public final String model;
    public final String packageName;
    public final int screenWidth;
    public final int screenHeight;
    public final int screenDensityDp;
    public final String language;
    /**
     * 1 for a landscape configuration, 0 for any other orientation.
     */
    public final int orientation;
    public final String gmsVersionName;
    public final String appSignature;
    public final int versionCode;
    public final boolean isUnityEnvironment;
    public final String appLabel;
    public final long lastUpdateTime;
    public final String simOperatorName;
    public final String osVersion = Build.VERSION.RELEASE;
    /**
     * updateConfig removes it before posting it again, so a burst of updates within 500 ms runs it
     * once, 500 ms after the last update.
     */
    public final ConfigFileWriter refreshTask;

    public DeviceInfo(Context context, String appId) {
        // Lower-cased only when StringUtils.isEmpty reports a value; otherwise the raw Build value
        // is kept.
        this.manufacturer = !StringUtils.isEmpty(Build.MANUFACTURER) ? Build.MANUFACTURER.toLowerCase() : Build.MANUFACTURER;
        this.model = !StringUtils.isEmpty(Build.MODEL) ? Build.MODEL.toLowerCase() : Build.MODEL;
        // Receives this before any other field is assigned, so anything it reads from DeviceInfo
        // during its own construction is still unset.
        this.refreshTask = new ConfigFileWriter(this);

        this.context = context;
        this.appId = appId;
        this.configRef = new AtomicReference<>();
        File dir = new File(context.getFilesDir(), "dalmeria_sdk");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final String dirPath = dir.getAbsolutePath();
        String configFileName = "config.bin";

        File configFile = new File(dirPath, configFileName);
        // On first run an empty file is created; any failure is swallowed, and the read below then
        // finds no file.
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            } catch (Throwable e) {
            }
        }
        DeviceConfig config = null;
        FileInputStream input = null;
        try {
            // If the file is missing or cannot be opened, input stays null and is still handed to
            // Q1.a.
            if (configFile.exists()) {
                try {
                    input = new FileInputStream(configFile);
                } catch (Throwable e) {
                    input = null;
                }
            }
            config = (DeviceConfig) Q1.a(DeviceConfig.PARSER, input);

            if (config != null) {
                if (TextUtils.isEmpty(config.getAppId())) {
                    MessageBuilder builder = config.f();
                    builder.appId = appId;
                    builder.o();
                    config = builder.i();
                }
                // A config saved under a different app id keeps its other fields but has its
                // configResponse cleared, so a response stored for another app is not reused.
                if (!TextUtils.equals(appId, config.getAppId())) {
                    MessageBuilder builder = config.f();
                    builder.appId = appId;
                    builder.o();
                    builder.configResponse = null;
                    builder.o();
                    config = builder.i();
                }
            }
        } catch (Exception e) {
            // an unreadable config file falls back to a fresh config below (Q1.a throws its
            // IOException undeclared, so javac needs the wider catch)
        } finally {
            // Runs whether the read succeeded, returned null or threw, so configRef is set before
            // anything below calls getConfig.
            if (config == null) {
                MessageBuilder builder = DeviceConfig.DEFAULT_INSTANCE.f();
                builder.appId = appId;
                builder.o();
                config = builder.i();
            }
            configRef.set(config);
            // The stream is closed only after the config is settled; a failure while closing is
            // ignored.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }

        Point point = DensityUtil.getScreenSize(context);
        this.screenWidth = point.x;
        this.screenHeight = point.y;
        // Ten times the display density, truncated: a density of 2.625 gives 26.
        this.screenDensityDp = (int) (10.0F * context.getResources().getDisplayMetrics().density);
        String tempLanguage;
        Resources resources = context.getResources();
        if (resources == null) {
            tempLanguage = Locale.US.getLanguage();
        } else {
            Locale locale = resources.getConfiguration().locale;
            tempLanguage = locale == null ? Locale.US.getLanguage() : locale.getLanguage();
            // Maps the legacy codes that java.util.Locale reports for Hebrew, Indonesian and
            // Yiddish to the current ones; for example iw becomes he.
            if (tempLanguage.equals("iw")) {
                tempLanguage = "he";
            } else if (tempLanguage.equals("in")) {
                tempLanguage = "id";
            } else if (tempLanguage.equals("ji")) {
                tempLanguage = "yi";
            }
        }

        this.language = tempLanguage;
        String orientationName;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationName = "landscape";
        } else {
            orientationName = "portrait";
        }

        this.orientation = "landscape".equals(orientationName) ? 1 : 0;
        // Boot moment in wall-clock milliseconds, found as now minus the time since boot:
        // 1,000,000 now with 400,000 elapsed gives 600,000.
        this.bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        this.installTime = MemoryUtils.getTotalMemoryMb(context);
        PackageInfo pi = null;

        try {
            // If the package is absent, gmsVersionName stays empty.
            pi = context.getPackageManager().getPackageInfo("com.google.android.gms", PackageManager.GET_META_DATA);
        } catch (Exception e) {
        }

        if (pi != null) {
            this.gmsVersionName = pi.versionName;
        } else {
            this.gmsVersionName = "";
        }

        this.networkType = ConnectivityRegistry.getNetworkType(context);
        this.packageName = context.getPackageName();
        this.appSignature = AppUtil.getSignature(context);
        int code;
        // Locks on AppUtil.class, the monitor that any static synchronized AppUtil method also
        // uses; a failed lookup gives version code 0.
        synchronized (AppUtil.class) {
            try {
                code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                code = 0;
            }
        }
        this.versionCode = code;
        boolean unity;
        try {
            // Unity counts as present only if its player class loads; any Throwable, including
            // ClassNotFoundException, is logged and means false.
            Class.forName("com.unity3d.player.UnityPlayer");
            unity = true;
        } catch (Throwable e) {
            Logger2.log("DeviceUtil", "isUnityEnvironment exception: " + e.getMessage());
            unity = false;
        }
        this.isUnityEnvironment = unity;
        this.appLabel = AppUtil.getAppLabel(context, packageName);
        this.lastUpdateTime = AppUtil.getLastUpdateTime(context, packageName);
        String localNetworkId = ConnectivityRegistry.getNetworkId(context);
        this.networkId = !StringUtils.isEmpty(localNetworkId) ? localNetworkId.toLowerCase() : localNetworkId;
        // zz is used when resources or the locale are missing; a locale with an empty country
        // leaves the code empty.
        String localCountryCode = "zz";
        Resources res = context.getResources();
        Locale countryLocale;
        if (res != null && (countryLocale = res.getConfiguration().locale) != null) {
            localCountryCode = countryLocale.getCountry();
        }
        this.countryCode = !StringUtils.isEmpty(localCountryCode) ? localCountryCode.toLowerCase() : localCountryCode;
        String tempTimeZoneName;
        try {
            // Short English standard-time name, such as PST, lower-cased afterwards; an
            // AssertionError from the lookup leaves it empty.
            tempTimeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.ENGLISH);
        } catch (AssertionError e) {
            tempTimeZoneName = "";
        }
        this.timeZoneName = !StringUtils.isEmpty(tempTimeZoneName) ? tempTimeZoneName.toLowerCase() : tempTimeZoneName;
        // "-1" marks a SIM operator name that has not been read yet
        String operatorName;
        if ("-1".equals(ConnectivityRegistry.simOperatorName)) {
            // The shared static is cleared before the lookup, so later constructions skip the
            // lookup unless something sets it back to -1, even when permission is missing or
            // getSimOperatorName throws.
            ConnectivityRegistry.simOperatorName = "";
            if (!AppUtil.canReadPhoneState(context)) {
                operatorName = ConnectivityRegistry.simOperatorName;
            } else {
                try {
                    ConnectivityRegistry.simOperatorName = ((TelephonyManager) context.getSystemService("phone"))
                            .getSimOperatorName();
                } catch (Exception e) {
                }
                operatorName = ConnectivityRegistry.simOperatorName;
            }
        } else {
            operatorName = ConnectivityRegistry.simOperatorName;
        }
        this.simOperatorName = operatorName;
        // Every final field above is already assigned when the accessors receive this.
        this.configAccessor = new ConfigAccessor(this);
        this.logAccessor = new LogAccessor(this);
        this.sessionAccessor = new SessionAccessor(this);
        this.adAccessor = new AdAccessor(this);
        this.eventAccessor = new EventAccessor(this);
        this.cacheAccessor = new CacheAccessor(this);
        // Called for its side effect of posting GoogleAdIdTask; the returned value is discarded.
        this.getUserAgent();
        DeviceConfig tempConfig = this.getConfig();
        // Posted with the config current at this point; startWorkThread is called before each use
        // of workHandler so the handler exists.
        SettingsRefreshTask regionTask = new SettingsRefreshTask(this, tempConfig);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(regionTask);
        tempConfig.getRegion();
    }

    public void updateConfig(DeviceConfig config) {
        // The new config is visible to readers at once, while refreshTask runs only after the
        // delay below.
        configRef.set(config);
        WorkThreadHolder.startWorkThread();
        // Removing any pending run first makes repeated calls restart the 500 ms delay instead of
        // queuing several runs.
        WorkThreadHolder.workHandler.removeCallbacks(refreshTask);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.postDelayed(refreshTask, 500L);
    }
    public DeviceConfig getConfig() {
        DeviceConfig config = configRef.get();
        // Builds the default lazily, using an empty string when appId is null, and stores it so
        // later calls return the same instance.
        if (config == null) {
            MessageBuilder builder = DeviceConfig.DEFAULT_INSTANCE.f();
            String id = appId;
            if (id == null) {
                id = "";
            }
            builder.appId = id;
            builder.o();
            config = builder.i();
            configRef.set(config);
            return config;
        }
        return config;
    }
    public ConfigResponse getConfigResponse() {
        ConfigResponse response = null;
        DeviceConfig config = this.getConfig();
        // Yields the stored response, DEFAULT_INSTANCE when the flag is set but the field is null,
        // or, when the flag is clear, a newly built default whose code is SUCCESS.
        if (config.hasConfigResponse()) {
            ConfigResponse stored = config.configResponse;
            response = stored == null ? ConfigResponse.DEFAULT_INSTANCE : stored;
        }

        if (response == null) {
            SessionBuilder builder = ConfigResponse.DEFAULT_INSTANCE.f();
            builder.code_ = ResponseCode.SUCCESS.a();
            builder.o();
            response = builder.j();

            if (response.d()) {
                return response;
            }

            throw com.dalmeria.sdk.g0.a.c(response);
        }
        return response;
    }
    public boolean isRestrictedNetwork() {
        // These are the three values refreshNetworkState stores as ccpa, coppa and gdpr; any of
        // them equal to 2 makes this true, and getUserAgent then returns an empty string.
        return DeviceUtils.getConsentOption(DeviceUtils.getConsentOptions(this.context), 0) == 2
                || DeviceUtils.getConsentOption(DeviceUtils.getConsentOptions(this.context), 2) == 2
                || DeviceUtils.getConsentStatus(this.context) == 2;
    }
    public void refreshNetworkState() {
        int ccpa = DeviceUtils.getConsentOption(DeviceUtils.getConsentOptions(this.context), 0);
        int coppa = DeviceUtils.getConsentOption(DeviceUtils.getConsentOptions(this.context), 2);
        int gdpr = DeviceUtils.getConsentStatus(this.context);
        DeviceConfig config = this.getConfig();
        // Only a change in one of the three values triggers the rebuild, so calls with unchanged
        // consent neither rebuild nor schedule refreshTask.
        if (ccpa != config.ccpa || coppa != config.coppa || gdpr != config.gdpr) {
            // consent changed: store the new states and reset the cached values
            MessageBuilder builder = config.f();
            builder.ccpa = ccpa;
            builder.o();
            builder.coppa = coppa;
            builder.o();
            builder.gdpr = gdpr;
            builder.o();
            // Clears both advertising ids and their timestamps and sets both limit flags to 1, so
            // none survive a consent change.
            builder.deviceId = "";
            builder.o();
            builder.limitAdTracking = 1;
            builder.o();
            builder.timestamp = 0L;
            builder.o();
            builder.fireosId = "";
            builder.o();
            builder.fireosNpa = 1;
            builder.o();
            builder.fireosIdTs = 0L;
            builder.o();
            config = builder.i();
            // Goes through updateConfig so the reset config reaches refreshTask like any other
            // change.
            updateConfig(config);
        }
    }
    /**
     * Returns a ChannelConfig with status 1 when the response holds none.
     */
    public ChannelConfig getAdConfig() {
        ChannelConfig channelConfig = null;
        ConfigResponse response = this.getConfigResponse();
        // Falls back to defaultInstance when hasConfig is true but config_ is null; a new config
        // with _children set to 1 is built only when hasConfig is false.
        if (response.hasConfig()) {
            ChannelConfig stored = response.config_;
            channelConfig = stored == null ? ChannelConfig.defaultInstance : stored;
        }

        if (channelConfig == null) {
            SearchRequestBuilder builder = ChannelConfig.defaultInstance.f();
            builder._children = 1;
            builder.o();
            channelConfig = builder.j();

            if (channelConfig.d()) {
                return channelConfig;
            }

            throw com.dalmeria.sdk.g0.a.c(channelConfig);
        }

        return channelConfig;
    }

    public String getUserAgent() {
        DeviceConfig config = getConfig();
        // A new task is posted on every call, including calls whose result below is an empty
        // string because of restricted consent.
        GoogleAdIdTask task = new GoogleAdIdTask(this, config);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(task);

        if (isRestrictedNetwork()) {
            return "";
        }

        Object value = config.deviceId;

        String deviceId = null;
        // A String is returned as it is; any other value goes through the cast below, which fails
        // with ClassCastException for an unexpected type.
        if (value instanceof String) {
            deviceId = (String) value;
            return deviceId;
        }

        // convert the stored value once and cache the resulting string
        com.dalmeria.sdk.g0.o wrapper = (com.dalmeria.sdk.g0.o) value;
        String converted = wrapper.d();
        // Writing the string back means the next call on the same config object takes the String
        // path.
        config.deviceId = converted;

        return converted;
    }

    public ResponseCode getResponseCode() {
        ResponseCode code = null;
        ConfigResponse response = this.getConfigResponse();
        int value = response.code_;

        // 0, 1 and 2 map directly, 100 to 102 go through the nested switch, and any other value,
        // such as 3 or 103, leaves code null and returns UNRECOGNIZED.
        switch (value) {
            case 0:
                code = ResponseCode.CONFIG_RESPONSE_CODE_UN;
                break;
            case 1:
                code = ResponseCode.SUCCESS;
                break;
            case 2:
                code = ResponseCode.ERROR;
                break;
            default:
                switch (value) {
                    case 100:
                        code = ResponseCode.INVALID_APP_BUNDLE;
                        break;
                    case 101:
                        code = ResponseCode.INVALID_APP_ID;
                        break;
                    case 102:
                        code = ResponseCode.APP_PAUSED;
                }
        }

        if (code == null) {
            return ResponseCode.UNRECOGNIZED;
        }
        return code;
    }
}
