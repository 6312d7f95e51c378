/*
 * Shows an HTML interstitial in setUp and then checks the two ways to click on it. setUp
 * initializes the SDK, loads "inter-html" while polling the main looper, attaches a listener that
 * records only clicks, and builds the ad screen from the intent that show records. One test calls
 * the page's open(url) and follows the resulting browser screen through to its close. The other
 * opens the ad options dialog, copies the ad ID, and closes a second dialog from its backdrop.
 * Both tests check the events list, the activity intents and the lines the service received.
 */
package com.dalmeria.sdk;

import static com.dalmeria.sdk.AdServiceProcess.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dalmeria.sdk.ad.AdPageController;
import com.dalmeria.sdk.adview.FeedbackDialogImpl;
import com.dalmeria.sdk.interstitial.InterstitialAdImpl;
import com.dalmeria.sdk.mraid.MraidJsInterface;
import com.dalmeria.sdk.publish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Clicks on a shown HTML interstitial: the page's open(url) and the ad options' feedback dialog. */
@RunWith(RobolectricTestRunner.class)
public class ClicksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private AdServiceProcess service;
    private InterstitialAd ad;
    private CompanionAdActivity screen;

    @Before
    public void setUp() throws Exception {
        service = AdServiceProcess.start();
        // The deadline is set before init, so init and the load share one 20-second budget.
        long end = System.currentTimeMillis() + 20000;
        AdServiceProcess.initSdk(app);
        DalmeriaSDK.loadInterstitialAd("inter-html", new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                ad = loaded;
            }

            @Override
            public void onAdLoadError(AdError error) {
                events.add("error " + error.getCode());
            }
        });
        // Stops at the first of three outcomes: a loaded ad, a load error, or the deadline.
        while (ad == null && events.isEmpty() && System.currentTimeMillis() < end) {
            idle(20);
        }
        // If the load failed, the message shows the error codes that were recorded.
        assertNotNull(events.toString(), ad);
        // Only clicks are recorded, so each test can assert exactly how many click callbacks
        // fired.
        ad.setAdListener(new AdListener() {
            public void onAdDisplayed() {}
            public void onAdDisplayFailed(AdError error) {}
            public void onAdClicked() {
                events.add("clicked");
            }
            public void onAdOpened() {}
            public void onAdClosed() {}
        });
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ad.show(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // show only records the intent on the host, so the ad screen is built from that intent.
        screen = Robolectric.buildActivity(CompanionAdActivity.class, intent).setup().get();
    }

    @Test
    public void thePagesOpenReportsTheClickOnceAndOpensTheBrowser() throws Exception {
        // Gets the script bridge registered on the interstitial's own WebView, through
        // InterstitialAdImpl.webContainer.
        MraidJsInterface page = (MraidJsInterface) shadowOf(((InterstitialAdImpl) ad).webContainer.webView)
                .getJavascriptInterface(MraidJsInterface.NAME);
        page.open("https://advertiser.example/landing");
        idle(20);

        assertEquals(List.of("clicked"), events);
        // The browser starts from the application context. It opens AdActivity, with impl_clazz
        // naming AdPageController and the url extra carrying the link.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(AdPageController.class.getName(), browser.getStringExtra("impl_clazz"));
        assertEquals("https://advertiser.example/landing", browser.getStringExtra("url"));
        // The click report and the tracker URL request each have to reach the service within 10000
        // ms.
        assertNotNull(service.await("report CLICK code=", 10000));
        assertNotNull(service.await("tracker https://trk.adservice.example/track/inter-html-click", 10000));

        AdActivity browserScreen = Robolectric.buildActivity(AdActivity.class, browser).setup().get();
        WebView webView = ((AdPageController) browserScreen.impl).webView;
        // AdPageController's WebView loads the URL from the intent.
        assertEquals("https://advertiser.example/landing", shadowOf(webView).getLastLoadedUrl());
        // Until the page starts, a close in the first 3 s is dropped.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://advertiser.example/landing", null);
        browserScreen.findViewById(R.id.webview_close).performClick();
        assertTrue(browserScreen.isFinishing());
        assertNotNull(service.await("report WEBVIEW_CLOSE", 10000));
        // Closing the browser adds no callback and no second CLICK report; the service saw exactly
        // one.
        assertEquals(List.of("clicked"), events);
        assertEquals(1, service.received().stream().filter(line -> line.startsWith("report CLICK code=")).count());
    }

    @Test
    public void theAdOptionsDialogCopiesTheAdIdAndItsBackdropCloses() {
        View options = screen.findViewById(R.id.dalmeria_inter_ad_options);
        assertEquals(View.VISIBLE, options.getVisibility());
        // The options view is clicked through its inner view tagged "ad_options_real_view", which
        // opens a DialogAdActivity hosting FeedbackDialogImpl.
        options.findViewWithTag("ad_options_real_view").performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackDialogImpl.class.getName(), intent.getStringExtra("impl_clazz"));

        DialogAdActivity dialog = Robolectric.buildActivity(DialogAdActivity.class, intent).setup().get();
        View copy = dialog.findViewById(R.id.inter_option_btn_copy_ru_ad_marker);
        assertEquals(View.VISIBLE, copy.getVisibility());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(ClipboardManager.class);
        // The clipboard receives "ad-inter-html", the ID of the ad served for this placement. A
        // toast confirms the copy, and the dialog then finishes.
        assertEquals("ad-inter-html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.dalmeria_ad_feedback_copied), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());

        // A second tap opens a new dialog, which is closed this time by a click on its backdrop.
        options.findViewWithTag("ad_options_real_view").performClick();
        dialog = Robolectric.buildActivity(DialogAdActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        dialog.findViewById(R.id.dalmeria_ad_feedback_background).performClick();
        assertTrue(dialog.isFinishing());
    }
}
