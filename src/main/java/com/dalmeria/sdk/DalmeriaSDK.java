/*
 * Public entry point of the SDK. init queues the caller's listener, lets one caller win the
 * initializing flag, checks its arguments, registers a system broadcast receiver, then posts
 * InitTask to the work thread. The outcome returns through InitResultCallback and
 * InitSuccessRunnable, which publish sdkInstance, or through InitFailureRunnable; both reset the
 * flag and drain initListeners on the main handler. Interstitial and reward loads post
 * AdLoadRunnable to the same work thread and depend on sdkInstance being set.
 */
package com.dalmeria.sdk;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dalmeria.sdk.util2.DeviceUtils;
import com.dalmeria.sdk.util2.ListenerRegistry;
import com.dalmeria.sdk.core.InitTask;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.receiver.EventReceiver;
import com.dalmeria.sdk.receiver.SystemEventReceiverHolder;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class DalmeriaSDK {

    /**
     * Holds the SdkContext once init succeeds; null means not initialized.
     */
    public static final AtomicReference sdkInstance = new AtomicReference(null);
    /**
     * compareAndSet on this lets one init run at a time; it stays true until a success or failure
     * runnable resets it.
     */
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Listeners waiting on the running init, guarded by its own monitor; a HashSet, so adding the
     * same listener twice yields one callback.
     */
    public static final HashSet initListeners = new HashSet();

    public interface OnInitListener {
        void onInitialized();

        void onInitFailed(int code, String message);
    }

    public static boolean isInitialized() {
        return sdkInstance.get() != null;
    }

    public static void init(Context context, String appId, OnInitListener onInitListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Already initialized: the listener is called at once on the caller's thread, not posted.
        if (sdkInstance.get() != null) {
            if (onInitListener != null) {
                onInitListener.onInitialized();
            }
        } else {
            // Queued before the flag test, so a call made while another init runs still receives
            // that run's result.
            if (onInitListener != null) {
                HashSet listeners = initListeners;
                synchronized (listeners) {
                    listeners.add(onInitListener);
                }
            }
            if (initializing.compareAndSet(false, true)) {
                // Argument checks follow winning the flag and the failure runnable resets it, so a
                // bad call can be retried: a null context posts code 10001, a null or empty appId
                // posts 10000.
                if (context == null) {
                    int errorCode = 10001;
                    InitFailureRunnable initFailureRunnable = new InitFailureRunnable(errorCode, "SDK failed to initialize due to no context");
                    MainHandlerHolder.mainHandler.post(initFailureRunnable);
                    return;
                }
                if (TextUtils.isEmpty(appId)) {
                    int errorCode = 10000;  // 0x2710
                    InitFailureRunnable initFailureRunnable = new InitFailureRunnable(errorCode, "SDK failed to initialize due to missing appid");
                    MainHandlerHolder.mainHandler.post(initFailureRunnable);
                    return;
                }
                Context appContext = context.getApplicationContext();
                // Listen for system state broadcasts (configuration, connectivity, power, screen)
                EventReceiver receiver = SystemEventReceiverHolder.INSTANCE;
                Context receiverContext = appContext.getApplicationContext();
                if (receiverContext != null) {
                    receiver.registered = true;
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.intent.action.CONFIGURATION_CHANGED");
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                    filter.addAction("android.intent.action.SCREEN_OFF");
                    filter.addAction("android.intent.action.SCREEN_ON");
                    filter.addAction("android.intent.action.USER_PRESENT");
                    receiverContext.registerReceiver(receiver, filter);
                }
                // Only an Application context is passed to ListenerRegistry; any other type skips
                // that step.
                if (appContext instanceof Application) {
                    ListenerRegistry.register((Application) appContext);
                }
                InitResultCallback initResultCallback = new InitResultCallback();
                // The start time taken at entry travels with the task; InitResultCallback turns
                // its SdkContext into an InitSuccessRunnable.
                InitTask initTask = new InitTask(appContext, appId, currentTimeMillis, initResultCallback);
                WorkThreadHolder.startWorkThread();
                WorkThreadHolder.workHandler.post(initTask);
            }
        }
    }

    public static void loadInterstitialAd(String adUnitId, AdLoadCallback<InterstitialAd> adLoadCallback) {
        loadInterstitialAd(adUnitId, null, adLoadCallback);
    }

    /**
     * Before the SDK is ready, adLoadCallback gets NOT_INITIALIZED through AdLoadRunnable;
     * otherwise InterstitialLoadCallback runs on the work thread.
     */
    public static void loadInterstitialAd(String adUnitId, MediationInfo mediationInfo, AdLoadCallback<InterstitialAd> adLoadCallback) {
        InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(adUnitId, mediationInfo, adLoadCallback);
        AdLoadRunnable adLoadRunnable = new AdLoadRunnable(adLoadCallback, interstitialLoadCallback);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(adLoadRunnable);
    }

    public static void loadRewordVideoAd(String adUnitId, AdLoadCallback<RewardVideoAd> adLoadCallback) {
        loadRewordVideoAd(adUnitId, null, adLoadCallback);
    }

    public static void loadRewordVideoAd(String adUnitId, MediationInfo mediationInfo, AdLoadCallback<RewardVideoAd> adLoadCallback) {
        RewardVideoLoadCallback rewardVideoLoadCallback = new RewardVideoLoadCallback(adUnitId, mediationInfo, adLoadCallback);
        AdLoadRunnable adLoadRunnable = new AdLoadRunnable(adLoadCallback, rewardVideoLoadCallback);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(adLoadRunnable);
    }

    public static String getVersionCode() {
        return String.valueOf(10302);
    }

    public static String getVersionName() {
        return "1.3.2";
    }

    public static void setUserConsent(Context context, Consent consent, boolean granted) {
        // A null context or consent does nothing; state is 1 when granted and 2 when denied,
        // stored under an option index chosen per consent type.
        if (context != null && consent != null) {
            int state = 1;
            if (!granted) {
                state = 2;
            }
            switch (consent) {
                case CCPA:
                    DeviceUtils.setConsentOption(context, 0, state);
                    return;
                case COPPA:
                    DeviceUtils.setConsentOption(context, 2, state);
                    return;
                case GDPR:
                    DeviceUtils.setConsentOption(context, 4, state);
                    return;
                default:
                    return;
            }
        }
    }
}
