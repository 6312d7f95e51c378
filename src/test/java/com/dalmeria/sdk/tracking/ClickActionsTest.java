/*
 * Runs three click actions with a recording AdLoader on Robolectric's shadow application.
 * UrlAction hands its url and numbers to the loader and starts no activity. RequestListener, given
 * an app store link, starts an ACTION_VIEW intent and leaves the loader alone. ContentAction,
 * given a scheme that no activity resolves, falls back to the primary action passed to it.
 * checkActivities(true) makes the shadow refuse intents with no matching activity, which is what
 * triggers that fallback.
 */
package com.dalmeria.sdk.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalmeria.sdk.R.AdLoadResult;
import com.dalmeria.sdk.R.AdLoader;
import com.dalmeria.sdk.R.ClickResult;
import com.dalmeria.sdk.R.RequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The click actions as ad/AdLauncher.resolveClick runs them: a web url opens in the ad's page,
 * any other link goes to an outside app, and a content url that no app takes defers to the ad's
 * own target.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickActionsTest {

    /**
     * The ad's page opener, recording the urls it is asked to open.
     */
    private static final class PageOpener implements AdLoader {
        /**
         * Each entry joins url, source, page and click time with spaces, so one string check
         * covers all four arguments.
         */
        final List<String> opened = new ArrayList<>();

        @Override
        public AdLoadResult loadAd(Context context, String url, int source, int page,
                long clickTime) {
            opened.add(url + " " + source + " " + page + " " + clickTime);
            // The same result is returned for every url.
            return new AdLoadResult(1, "");
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aWebUrlOpensInTheAdsPageAndAnAppLinkInAnOutsideApp() {
        PageOpener opener = new PageOpener();

        ClickResult web = new UrlAction("https://ad.example/click", opener, 3, 1, 42L)
                .perform(app, false);
        assertEquals(1, web.group);
        assertTrue(web.loadResult.isSuccess());
        assertEquals("https://ad.example/click 3 1 42", opener.opened.get(0));
        // The web url went only to the loader, so no activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());

        ClickResult store = new RequestListener("market://details?id=app.example", opener, 3, 1,
                42L).perform(app, true);
        assertEquals(2, store.group);
        assertTrue(store.primary);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=app.example"), started.getData());
        // Still one entry, so the app link bypassed the page opener.
        assertEquals(1, opener.opened.size());
    }

    @Test
    public void aContentLinkNoAppTakesDefersToTheAdsOwnTarget() {
        // Without this flag, Robolectric accepts any intent. With it, starting an intent that no
        // activity resolves throws, so the content action has to fall back.
        shadowOf(app).checkActivities(true);
        PageOpener opener = new PageOpener();
        RequestListener primary = new RequestListener("https://ad.example/target", opener, 0, 1,
                7L);

        ClickResult result = new ContentAction("unknown-scheme://content", opener, 0, 1, 7L,
                primary, null).perform(app, true);

        assertTrue(result.loadResult.isSuccess());
        // label holds the primary's url, and the single loader entry comes from the primary, so
        // the primary ran in place of the content link.
        assertEquals("https://ad.example/target", result.label);
        assertEquals(2, result.type);
        assertEquals(1, opener.opened.size());
    }
}
