/*
 * Tests ConfigChangeCallback, the MRAID controller, by giving it a Recorder as listener and an
 * MraidWebView joined to its bridge. The load helper then loads an empty page and fires the web
 * view client's page-finished callback by hand. Recorder turns each listener callback into a word
 * in call order, so tests compare whole sequences. The tests call attach and the page's JavaScript
 * interface methods open, close and playVideo. They then check the recorded calls, the
 * controller's state, the last script sent to the page and the activity started.
 */
package com.dalmeria.sdk.mraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dalmeria.sdk.core.mraid.MraidVideoActivity;
import com.dalmeria.sdk.state.StateValue;
import com.dalmeria.sdk.touch.TouchEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * An MRAID page set up the way endpage/MraidEndPage does it, driven through its web view client
 * and the page's mraid calls.
 */
@RunWith(RobolectricTestRunner.class)
public class MraidControllerTest {

    /** Records each call as a word. */
    static final class Recorder implements AdCallback {
        final List<String> calls = new ArrayList<>();
        /**
         * Returned by isClosable; the banner test passes false.
         */
        final boolean closable;
        /**
         * The touch passed with the last click, kept so that a test can check its point.
         */
        TouchEvent touch;

        Recorder(boolean closable) {
            this.closable = closable;
        }

        public void onAdRendered() { calls.add("rendered"); }
        public void onAdImpression() { calls.add("impression"); }
        public void onAdLoadFailed() { calls.add("failed"); }
        public void onAdClosed() { calls.add("closed"); }
        public void onAdHidden() { calls.add("hidden"); }
        public boolean onBackPressed() { return false; }
        public void onAdClicked(String url, TouchEvent touch) {
            calls.add("clicked " + url);
            this.touch = touch;
        }
        public boolean isClosable() { return closable; }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ConfigChangeCallback load(Recorder recorder, int placementType) {
        // The second argument is the placement type: the tests pass 2, whose script reports
        // interstitial, and 1, whose close hides the page.
        ConfigChangeCallback controller = new ConfigChangeCallback(activity, placementType);
        controller.listener = recorder;
        controller.webView = new MraidWebView(activity);
        controller.bridge.attachView(controller.webView);
        controller.webView.loadDataWithBaseURL("https://mraid.adsdk.example", "<html></html>", "text/html", null, null);
        // Robolectric does not run page loads, so the finish callback is invoked directly; this
        // call is what records rendered.
        shadowOf(controller.webView).getWebViewClient().onPageFinished(controller.webView, "https://mraid.adsdk.example");
        return controller;
    }

    @Test
    public void aLoadedPageIsReadyAndItsImpressionComesOnceItIsOnScreen() {
        Recorder recorder = new Recorder(true);
        ConfigChangeCallback controller = load(recorder, 2);
        // The view is not yet in the window, so this attach gives no impression.
        controller.attach();
        assertEquals(List.of("rendered"), recorder.calls);
        assertEquals(StateValue.DEFAULT, controller.state.current);

        activity.setContentView(controller.webView);
        // Reset so that the second attach runs again now that the view is on screen.
        controller.setAttached(false);
        controller.attach();
        assertEquals(List.of("rendered", "impression"), recorder.calls);
        String script = ((ShadowWebView) shadowOf(controller.webView)).getLastEvaluatedJavascript();
        // The script is passed as the failure message, so a mismatch shows what was sent.
        assertTrue(script, script.contains("viewable:true") && script.contains("placement:'interstitial'"));
    }

    @Test
    public void thePageOpensALinkWithTheTouchAndClosingABannerHidesIt() {
        Recorder recorder = new Recorder(false);
        ConfigChangeCallback controller = load(recorder, 1);
        long now = SystemClock.uptimeMillis();
        // The view records the touch at (12, 34), and it travels with the next click, as the
        // asserted point shows.
        controller.webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12, 34, 0));
        MraidJsInterface page = (MraidJsInterface) shadowOf(controller.webView)
                .getJavascriptInterface(MraidJsInterface.NAME);

        page.open("https://click.example/target");
        page.close();
        // The effects of open and close are checked only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("rendered", "clicked https://click.example/target", "hidden"), recorder.calls);
        assertEquals(new Point(12, 34), recorder.touch.point);
        // A page that is not closable, opened with placement type 1, goes to HIDDEN and reports
        // hidden rather than closed.
        assertEquals(StateValue.HIDDEN, controller.state.current);
    }

    @Test
    public void playVideoFromThePageStartsTheFullScreenPlayerWithTheUrl() {
        ConfigChangeCallback controller = load(new Recorder(true), 2);
        ((MraidJsInterface) shadowOf(controller.webView).getJavascriptInterface(MraidJsInterface.NAME))
                .playVideo("https://cdn.example/v.mp4");
        shadowOf(Looper.getMainLooper()).idle();

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(MraidVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://cdn.example/v.mp4", player.getStringExtra("INTENT_VIDEO_URL"));
    }
}
