/*
 * Plays a video interstitial and makes the shadow player raise an error. It checks that a
 * MEDIA_PLAYER report and the VAST error tracker reach the ad service. It then checks that tapping
 * close still finishes the activity, counts one close on the listener and fires the close tracker.
 */
package com.dalmeria.sdk.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalmeria.sdk.AdServiceProcess;
import com.dalmeria.sdk.CompanionAdActivity;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.video.VideoPlayerWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A video interstitial whose player fails. */
@RunWith(RobolectricTestRunner.class)
public class PlayerErrorTest {

    @Test
    public void theErrorIsReportedAndTheAdStillCloses() throws Exception {
        AdServiceProcess service = AdServiceProcess.start();
        VideoAdFixture f = new VideoAdFixture();
        // Without this entry the config's action list lacks MEDIA_PLAYER, and the report would not
        // be sent.
        f.sendReports(EventType.MEDIA_PLAYER);
        NativeAdData ad = f.load(new NativeAdData(f.app, f.trace(AdType.INSTL), VideoAdFixture.adData(AdType.INSTL, 2, 0),
                f.trackerSender, f.tracker, f.eventLogger, System.currentTimeMillis(), f.cache), VideoAdFixture.vast(""));
        CountingListener listener = new CountingListener();
        ad.setAdListener(listener);
        ActivityController<CompanionAdActivity> screen = f.show(ad);
        VideoPlayerWrapper player = VideoAdFixture.play(ad);
        // Cleared after play so that the awaits below see only requests caused by the error and
        // the close.
        service.clear();

        shadowOf(player.mediaPlayer).invokeErrorListener(1, -1004);

        assertNotNull(service.await("report MEDIA_PLAYER", 10000));
        // The [ERRORCODE] macro in the VAST error URL comes out as 400.
        assertNotNull(service.await("tracker " + VideoAdFixture.TRACK + "error?code=400", 10000));
        // Lets the 2 s close countdown run out before the close tap.
        VideoAdFixture.idle(3);
        ((NativeInterstitialView) screen.get().impl).closeButton.clickTarget.performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertEquals(1, listener.closed);
        assertNotNull(service.await("tracker " + VideoAdFixture.TRACK + "close", 10000));
    }
}
