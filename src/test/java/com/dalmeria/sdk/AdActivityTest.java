/*
 * Robolectric tests that launch AdActivity through an intent naming the WebActivity implementation
 * and a URL, then drive it like a user would. They check that the page's WebView loads the URL,
 * that the close view and the back key finish the activity only once the page has no history left,
 * and that a URL that is not a web page is passed to an outside app with an ACTION_VIEW intent.
 */
package com.dalmeria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dalmeria.sdk.R.WebActivity;
import com.dalmeria.sdk.publish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * AdActivity hosting the in-app browser page (R/WebActivity, the base of ad.AdPageController)
 * as AdLauncher starts it: impl_clazz and url extras.
 */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    private ActivityController<AdActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class);
        intent.putExtra("impl_clazz", WebActivity.class.getName());
        intent.putExtra("url", url);
        // setup() runs the activity through create, start and resume, so the page has been built
        // and the URL loaded before the tests read the WebView.
        return Robolectric.buildActivity(AdActivity.class, intent).setup();
    }

    @Test
    public void opensTheUrlInItsWebViewAndTheCloseViewFinishes() {
        AdActivity activity = open("https://page.example/landing").get();
        WebActivity page = (WebActivity) activity.impl;
        assertEquals("https://page.example/landing", shadowOf(page.webView).getLastLoadedUrl());

        activity.findViewById(R.id.webview_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesBackInThePageFirstAndThenCloses() {
        AdActivity activity = open("https://page.example/landing").get();
        WebActivity page = (WebActivity) activity.impl;
        // Two history entries give the page one step back, so the first back press is expected to
        // call goBack once and leave the activity open.
        shadowOf(page.webView).pushEntryToHistory("https://page.example/landing");
        shadowOf(page.webView).pushEntryToHistory("https://page.example/next");

        activity.onBackPressed();
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // After that step only one entry is left, so there is nothing to go back to and this back
        // press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkThatIsNoWebPageGoesToAnOutsideAppAndThePageCloses() {
        // A market: URL is not a web page: instead of loading it, the activity is expected to
        // start another app with it and finish itself.
        AdActivity activity = open("market://details?id=app.example").get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=app.example"), started.getData());
        assertTrue(activity.isFinishing());
    }
}
