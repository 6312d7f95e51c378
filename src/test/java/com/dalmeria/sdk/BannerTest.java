/*
 * Drives a BSXAdView banner through load, display, a tap from the page's script interface, and
 * destroy, with the local ad service started in setUp. The listener writes each callback to the
 * events list, and awaitEvent polls that list. Display happens only after layout gives the ad's
 * WebView a size, so the test sets that size itself before it waits for "displayed". A placement
 * with no ad must end in a load error.
 */
package com.dalmeria.sdk;

import static com.dalmeria.sdk.AdServiceProcess.awaitEvent;
import static com.dalmeria.sdk.AdServiceProcess.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dalmeria.sdk.mraid.MraidJsInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A banner loaded, shown, tapped and destroyed through BSXAdView, against the stand-in ad service. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /**
     * A synchronized list, because listener callbacks write to it while awaitEvent polls it.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private AdServiceProcess service;
    private Activity activity;

    private final BSXAdViewListener listener = new BSXAdViewListener() {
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
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdLoadError(AdError error) {
            events.add("error " + error.getCode());
        }
    };

    @Before
    public void setUp() throws Exception {
        service = AdServiceProcess.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdServiceProcess.initSdk(activity.getApplicationContext());
        assertTrue(DalmeriaSDK.isInitialized());
    }

    /** A banner view 320x50 in the activity's content, loading the placement. */
    private BSXAdView load(String placement) {
        // The listener is set before loadAd so that no load callback is missed. The 320x50 layout
        // params are the size the test later expects from getAdSize.
        BSXAdView banner = new BSXAdView(activity, placement);
        activity.setContentView(banner, new FrameLayout.LayoutParams(320, 50));
        banner.setAdViewListener(listener);
        banner.loadAd();
        return banner;
    }

    @Test
    public void aBannerLoadsShowsItsSizeCountsItsImpressionAndReportsATapOnce() throws Exception {
        BSXAdView banner = load("banner");
        assertEquals("loaded", awaitEvent(events, "loaded"));
        assertEquals(320, banner.getAdSize().getWidth());
        assertEquals(50, banner.getAdSize().getHeight());
        // The ad's WebView is the first child of the banner's first child.
        WebView page = (WebView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        // Robolectric's WebView draws no page, so it has no content to measure and the banner's
        // wrap-content container stays 0x0; a device's WebView takes the width it is offered and
        // its page's height. The page's minimum size stands in for that content.
        page.setMinimumWidth(320);
        page.setMinimumHeight(50);
        page.requestLayout();
        assertEquals("displayed", awaitEvent(events, "displayed"));
        // Waits up to 10000 ms for the service to receive the impression report.
        assertNotNull(service.await("report IMPRESSION", 10000));

        ((MraidJsInterface) shadowOf(page).getJavascriptInterface(MraidJsInterface.NAME))
                .open("https://advertiser.example/banner");
        // Runs the main-thread work that the open call posted.
        idle(500);
        // The exact list shows that the tap was reported once and that no load or display callback
        // fired a second time.
        assertEquals(List.of("loaded", "displayed", "clicked"), events);
        banner.destroy();
        // destroy removes the banner's child views.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void aPlacementWithNoAdReportsALoadError() throws Exception {
        load("no-such-banner");
        String error = awaitEvent(events, "error");
        // Only the "error " prefix is checked. The code is not pinned, and the event string is the
        // failure message.
        assertTrue(error, error.startsWith("error "));
    }
}
