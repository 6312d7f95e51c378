/*
 * Runs SDK init with a good app ID, a rejected app ID and an empty app ID, and a load made before
 * any init. setUp resets the SDK's static instance and initializing flag so that each test starts
 * uninitialized. Results from the init listener or the load callback go into one list, and
 * awaitResult spins the main looper until the first result arrives. The service's received lines
 * show the config request and the consent it carried.
 */
package com.dalmeria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dalmeria.sdk.error.AdError2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Init, consent and a load before init, from the public calls, against the stand-in ad service. */
@RunWith(RobolectricTestRunner.class)
public class InitTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private AdServiceProcess service;

    @Before
    public void setUp() throws Exception {
        service = AdServiceProcess.start();
        // Removes lines from earlier tests, so await can match only this test's config request.
        service.clear();
        // Each test starts from an SDK that has not been initialized in this process.
        DalmeriaSDK.sdkInstance.set(null);
        DalmeriaSDK.initializing.set(false);
    }

    private String init(String appId) throws InterruptedException {
        DalmeriaSDK.init(context, appId, new DalmeriaSDK.OnInitListener() {
            @Override
            public void onInitialized() {
                results.add("initialized");
            }

            @Override
            public void onInitFailed(int code, String message) {
                results.add(code + " " + message);
            }
        });
        return awaitResult();
    }

    /**
     * Idles the main looper and sleeps 20 ms in a loop, for up to 20 seconds. Returns the first
     * result, or null if none came.
     */
    private String awaitResult() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return results.isEmpty() ? null : results.get(0);
    }

    @Test
    public void initWithListedAppIdSucceedsAndSendsTheConsent() throws Exception {
        // Consent is set before init, and must appear in the config request as the ccpa and coppa
        // values asserted below.
        DalmeriaSDK.setUserConsent(context, Consent.COPPA, false);
        assertEquals("initialized", init("test-app"));
        assertTrue(DalmeriaSDK.isInitialized());
        assertNotNull(service.await("config appid=test-app ccpa=0 coppa=2", 5000));
    }

    @Test
    public void initFailsWithTheServersCodeOrForAMissingAppId() throws Exception {
        // The code and message come from the service's reply to an app ID it does not list.
        assertEquals("101 invalid app id: other-app", init("other-app"));
        results.clear();
        // An empty app ID fails with code 10000, and the SDK stays uninitialized.
        assertEquals("10000 SDK failed to initialize due to missing appid", init(""));
        assertTrue(!DalmeriaSDK.isInitialized());
    }

    @Test
    public void loadBeforeInitReportsNotInitialized() throws Exception {
        DalmeriaSDK.loadInterstitialAd("any", new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                results.add("loaded");
            }

            @Override
            public void onAdLoadError(AdError error) {
                results.add(String.valueOf(error.getCode()));
            }
        });
        // With no init, the load reports NOT_INITIALIZED through onAdLoadError instead of never
        // answering.
        assertEquals(String.valueOf(AdError2.NOT_INITIALIZED.getCode()), awaitResult());
    }
}
