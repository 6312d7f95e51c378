/*
 * Loads and shows interstitial and rewarded ads through DalmeriaSDK's public calls, with a local
 * ad service that setUp starts before each test. Every load and ad callback appends a short string
 * to one shared events list, and awaitEvent reads from that list, so each assertion checks which
 * callbacks fired and in what order. An ad must load through callback() before it is shown,
 * because that callback stores the ad and attaches the listener. The service's received lines show
 * whether an impression report was sent.
 */
package com.dalmeria.sdk;

import static com.dalmeria.sdk.AdServiceProcess.awaitEvent;
import static com.dalmeria.sdk.AdServiceProcess.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.publish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Loading and showing ads through the public calls, against the stand-in ad service. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds load and ad callbacks as "loaded", "error <code>", "displayed", "failed <code>",
     * "opened", "clicked" or "closed", in the order they fire. Tests clear it so that later checks
     * see only newer events.
     */
    private final List<String> events = new ArrayList<>();
    private AdServiceProcess service;
    private Ad ad;

    private final AdListener listener = new AdListener() {
        @Override
        public void onAdDisplayed() {
            events.add("displayed");
        }

        @Override
        public void onAdDisplayFailed(AdError error) {
            events.add("failed " + error.getCode());
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdOpened() {
            events.add("opened");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    @Before
    public void setUp() throws Exception {
        // The service has to be running before initSdk, since init and every later load go to it.
        service = AdServiceProcess.start();
        AdServiceProcess.initSdk(context);
        assertTrue(DalmeriaSDK.isInitialized());
    }

    /**
     * Generic so that one handler serves both interstitial and rewarded loads. It stores the ad
     * and attaches the listener before it records "loaded", so show events on that ad also reach
     * the list.
     */
    private <T extends Ad> AdLoadCallback<T> callback() {
        return new AdLoadCallback<T>() {
            @Override
            public void onAdLoaded(T loaded) {
                ad = loaded;
                ad.setAdListener(listener);
                events.add("loaded");
            }

            @Override
            public void onAdLoadError(AdError error) {
                events.add("error " + error.getCode());
            }
        };
    }

    private String loadInterstitial(String placement) throws InterruptedException {
        DalmeriaSDK.loadInterstitialAd(placement, this.<InterstitialAd>callback());
        // The empty prefix lets the caller get either outcome, "loaded" or "error <code>";
        // aPlacementWithNoAdGetsNoBid relies on receiving the error string here.
        return awaitEvent(events, "");
    }

    @Test
    public void htmlInterstitialLoadsShowsCountsItsImpressionAndCloses() throws Exception {
        assertEquals("loaded", loadInterstitial("inter-html"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ((InterstitialAd) ad).show(host);
        // show only records an intent on the host. The test builds CompanionAdActivity from that
        // intent so the ad screen actually runs.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CompanionAdActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CompanionAdActivity> screen = Robolectric.buildActivity(CompanionAdActivity.class, intent).setup();
        assertEquals("displayed", awaitEvent(events, "displayed"));
        assertTrue(events.contains("opened"));
        ((InterstitialAd) ad).show(host);
        assertEquals("failed " + AdError2.AD_ALREADY_SHOWN.getCode(), awaitEvent(events, "failed"));
        // Cleared so that the "closed" check below can only match an event that came after the
        // close.
        events.clear();

        // Six seconds on the main looper lets the close button's countdown finish, so its
        // clickTarget can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ((AdCountDownButton) screen.get().findViewById(R.id.dalmeria_inter_ad_btn_close)).clickTarget.performClick();
        assertTrue(screen.get().isFinishing());
        // "closed" is checked only once the screen has been paused, stopped and destroyed.
        screen.pause().stop().destroy();
        assertTrue(events.contains("closed"));
        // Waits up to 10000 ms for the service to receive the impression report.
        assertNotNull(service.await("report IMPRESSION", 10000));
    }

    @Test
    public void anExpiredAdIsNotShownAndANullActivityIsCheckedFirst() throws Exception {
        assertEquals("loaded", loadInterstitial("expiring"));
        // The "expiring" placement's ad is past its expiry after this short sleep, as the next
        // assertion confirms.
        Thread.sleep(10);
        assertTrue(ad.isExpired());
        ((InterstitialAd) ad).show(null);
        assertEquals("failed " + AdError2.ACTIVITY_NULL.getCode(), awaitEvent(events, "failed"));
        events.clear();
        ((InterstitialAd) ad).show(Robolectric.buildActivity(Activity.class).setup().get());
        // With a real activity, the same expired ad fails with AD_EXPIRED.
        assertEquals("failed " + AdError2.AD_EXPIRED.getCode(), awaitEvent(events, "failed"));
    }

    @Test
    public void aPlacementWithNoAdGetsNoBid() throws Exception {
        assertEquals("error " + AdError2.NO_BID.getCode(), loadInterstitial("nothing-here"));
    }

    @Test
    public void rewardedTakesOnlyVideosOfAtLeastFiveSeconds() throws Exception {
        // "inter-html" serves an HTML ad, which a rewarded load rejects with UNSUPPORTED_IMP_TYPE.
        DalmeriaSDK.loadRewordVideoAd("inter-html", this.<RewardVideoAd>callback());
        assertEquals("error " + AdError2.UNSUPPORTED_IMP_TYPE.getCode(), awaitEvent(events, "error"));
        events.clear();
        // This placement serves a video, which is rejected with REWARD_TOO_SHORT.
        DalmeriaSDK.loadRewordVideoAd("short-video", this.<RewardVideoAd>callback());
        assertEquals("error " + AdError2.REWARD_TOO_SHORT.getCode(), awaitEvent(events, "error"));
    }
}
