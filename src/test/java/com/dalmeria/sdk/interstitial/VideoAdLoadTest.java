/*
 * In setUp each test starts the ad service and then resets and reinitialises the SDK. Tests either
 * load through the SDK entry class or build an InterstitialAdLoader from the SdkContext's parts. A
 * single result field is shared by the init listener and the load callback, and awaitResult spins
 * the main looper until one of them sets it or 20 s pass, so setUp must null the field before any
 * load. The direct-loader tests run VastLoadTask and LoadTimeoutTask inline to reach cases the
 * public load does not.
 */
package com.dalmeria.sdk.interstitial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalmeria.sdk.AdActivity;
import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.AdLoadCallback;
import com.dalmeria.sdk.AdServiceProcess;
import com.dalmeria.sdk.CompanionAdActivity;
import com.dalmeria.sdk.DalmeriaSDK;
import com.dalmeria.sdk.InterstitialAd;
import com.dalmeria.sdk.ad2.VastLoadTask;
import com.dalmeria.sdk.cache.CacheFileNamer;
import com.dalmeria.sdk.core.SdkContext;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.loader.LoadTimeoutTask;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.MainThreadLoadCallback;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.publish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A video interstitial's load against the stand-in ad service (src/test/resources/ads): the VAST
 * is parsed, the media is fetched through the video cache proxy into its cache file and the load
 * ends in onAdLoaded, with the VAST_LOAD and CREATIVE_DOWNLOAD reports sent; or it ends in
 * onAdLoadError for a plain-http wrapper, a media file the server lacks, an empty VAST and, once, a
 * timeout before the response. A touch on the shown ad opens its VAST click-through.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdLoadTest {

    private static final String MEDIA = "https://cdn.adservice.example/vast/media.mp4";

    private final Context context = RuntimeEnvironment.getApplication();
    private AdServiceProcess service;
    /**
     * Holds an InterstitialAd, an AdError, the init marker or an init failure message, whichever
     * callback wrote last; callers cast it to what they expect.
     */
    private Object result;

    private final AdLoadCallback<InterstitialAd> callback = new AdLoadCallback<InterstitialAd>() {
        @Override
        public void onAdLoaded(InterstitialAd ad) {
            result = ad;
        }

        @Override
        public void onAdLoadError(AdError error) {
            result = error;
        }
    };

    @Before
    public void setUp() throws Exception {
        service = AdServiceProcess.start();
        // The instance and the initializing flag are static, so they are cleared to make init run
        // again for this test's application.
        DalmeriaSDK.sdkInstance.set(null);
        DalmeriaSDK.initializing.set(false);
        DalmeriaSDK.init(context, "test-app", new DalmeriaSDK.OnInitListener() {
            @Override
            public void onInitialized() {
                result = "initialized";
            }

            @Override
            public void onInitFailed(int code, String message) {
                result = message;
            }
        });
        // An init failure leaves its message here and a timeout leaves null, so either case fails
        // with the value shown.
        assertEquals("initialized", awaitResult());
        result = null;
        // Drops the init traffic, so later awaits and counts see only this test's requests.
        service.clear();
    }

    private Object awaitResult() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // The callbacks arrive on the main looper, which runs only when the test idles it.
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result;
    }

    private int loadError(String placement) throws InterruptedException {
        DalmeriaSDK.loadInterstitialAd(placement, callback);
        // The cast means a successful load fails the test with a ClassCastException.
        return ((AdError) awaitResult()).getCode();
    }

    @Test
    public void mediaIsCachedThroughTheProxyAndTheAdIsLoaded() throws Exception {
        DalmeriaSDK.loadInterstitialAd("video-inline", callback);
        NativeAdData ad = (NativeAdData) awaitResult();

        assertNotNull(service.await("report VAST_LOAD code=1", 15000));
        // sent once the whole file is in the cache, which the proxy tells on the main looper
        long end = System.currentTimeMillis() + 15000;
        // Each pass waits 20 ms for the report and then idles the main looper, so the proxy's
        // notice that the file is complete can run.
        while (service.await("report CREATIVE_DOWNLOAD code=1", 20) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(service.await("report CREATIVE_DOWNLOAD code=1", 0));
        // Exactly one request for the media file reached the server during the whole load.
        assertEquals(1, service.received().stream().filter(line -> line.equals("file " + MEDIA)).count());
        File cached = new File(ad.adCache.loader.config.cacheDir, CacheFileNamer.generate(MEDIA));
        // Compares the cache file byte for byte with the file the service serves from the test
        // resources.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/test/resources/ads/vast/media.mp4")),
                Files.readAllBytes(cached.toPath()));
        // The loader also sets the end-of-media-load marker in the state store.
        assertTrue(ad.stateStore.findMarker("md_load_end").flag);
    }

    @Test
    public void aTouchOnTheShownAdOpensItsClickThroughInTheAdsPage() throws Exception {
        DalmeriaSDK.loadInterstitialAd("video-inline", callback);
        NativeAdData ad = (NativeAdData) awaitResult();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ad.show(host);
        // The intent the host started is the one show asks for, so the ad activity is built from
        // it.
        Activity screen = Robolectric.buildActivity(CompanionAdActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();

        View cta = screen.findViewById(R.id.dalmeria_inter_ad_cta);
        long now = SystemClock.uptimeMillis();
        cta.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A down and an up at the same point 50 ms apart, so the view receives a whole tap.
        cta.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The click-through page is looked for on the application's shadow rather than on the ad
        // activity's.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://advertiser.example/landing", page.getStringExtra("url"));
    }

    @Test
    public void plainHttpWrapperFailsTheLoadAndSendsItsErrorTracker() throws Exception {
        assertEquals(AdError2.INSECURE_WRAPPER_URL.code, loadError("video-http-wrapper"));
        assertNotNull(service.await("tracker https://trk.adservice.example/track/error?code=100", 5000));
        // The inline document behind the wrapper is never fetched, so the load stops before
        // following it.
        assertTrue(service.received().stream().noneMatch(line -> line.contains("video-inline.xml")));
    }

    @Test
    public void mediaMissingOnTheServerFailsTheDownload() throws Exception {
        assertEquals(AdError2.DOWNLOAD_FAILED.code, loadError("video-missing-media"));
        // The service logs the media URL it could not serve.
        assertNotNull(service.await("missing https://cdn.adservice.example/vast/missing.mp4", 1000));
    }

    /** The loaders refuse an empty VAST themselves, so this one runs the load task as they do. */
    @Test
    public void emptyVastFailsTheLoad() throws Exception {
        SdkContext sdk = (SdkContext) DalmeriaSDK.sdkInstance.get();
        // Built from the SDK's own parts, as the public load builds it, with video-empty as the
        // placement.
        InterstitialAdLoader loader = new InterstitialAdLoader(sdk.adConfig, sdk.trackerSender, sdk.reporter,
                sdk.eventLogger, sdk.stateStore, sdk.deviceInfo, sdk.clock, new LoadTrace("video-empty", AdType.INSTL, null),
                new MainThreadLoadCallback(callback));
        NativeAdData ad = new NativeAdData(context, loader.trace, new AdRequest(), sdk.trackerSender, sdk.reporter,
                sdk.eventLogger, System.currentTimeMillis(), sdk.stateStore);
        // Set by hand so that the loader holds this ad as its current one, as it would for a load
        // it had started.
        loader.currentAd = ad;

        // Runs inline on the test thread, and the error reaches the callback once awaitResult
        // idles the main looper.
        new VastLoadTask(ad, "", new AdLoadListener(loader)).run();

        assertEquals(AdError2.EMPTY_VAST.code, ((AdError) awaitResult()).getCode());
    }

    /** A load whose request has not ended when the timeout fires gets one LOAD_TIMEOUT, and no second one. */
    @Test
    public void aTimeoutBeforeTheResponseFailsTheLoadOnce() throws Exception {
        SdkContext sdk = (SdkContext) DalmeriaSDK.sdkInstance.get();
        final List<Integer> errors = new ArrayList<>();
        InterstitialAdLoader loader = new InterstitialAdLoader(sdk.adConfig, sdk.trackerSender, sdk.reporter,
                sdk.eventLogger, sdk.stateStore, sdk.deviceInfo, sdk.clock, new LoadTrace("video-inline", AdType.INSTL, null),
                new MainThreadLoadCallback(new AdLoadCallback<InterstitialAd>() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                    }

                    @Override
                    public void onAdLoadError(AdError error) {
                        errors.add(error.getCode());
                    }
                }));

        // Fires the timeout at once, before any request is started, so the load has not ended when
        // it runs.
        new LoadTimeoutTask(loader).run();
        shadowOf(Looper.getMainLooper()).idle();

        // A list holding one code shows the error arrived once; a second callback would add a
        // second entry.
        assertEquals(Collections.singletonList(AdError2.LOAD_TIMEOUT.code), errors);
    }
}
