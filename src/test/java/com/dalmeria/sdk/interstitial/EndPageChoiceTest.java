/*
 * Builds video interstitials through VideoAdFixture with a chosen end-card type, style settings
 * and VAST companion markup. It then checks which presenters the shown NativeInterstitialView
 * picked and how they react when the shadow media player reports completion. The two show
 * overloads load the message and companions into a NativeAdData, open it in CompanionAdActivity
 * and return its view. A further test resets the static receiver flags, then sends screen-off and
 * user-present broadcasts and checks that the player stops and plays again.
 */
package com.dalmeria.sdk.interstitial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalmeria.sdk.endpage.CardEndPage;
import com.dalmeria.sdk.endpage.EmptyEndPage;
import com.dalmeria.sdk.endpage.MraidEndPage;
import com.dalmeria.sdk.endpage.WebEndPage;
import com.dalmeria.sdk.presenter.AlternateVideoPresenter;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.receiver.SystemEventReceiverHolder;
import com.dalmeria.sdk.util.ScreenStateMonitor;
import com.dalmeria.sdk.video.VideoPlayerWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The video interstitial's screen and what follows its video, as its VAST companions and its style
 * pick them; and the video's pause while the screen is locked.
 */
@RunWith(RobolectricTestRunner.class)
public class EndPageChoiceTest {
    private final VideoAdFixture f = new VideoAdFixture();

    /**
     * Wraps one resource element in a 320x480 companion with a click-through; vast() appends it
     * after the linear creative.
     */
    private static String companion(String resource) {
        return "<Creative><CompanionAds><Companion width=\"320\" height=\"480\">" + resource
                + "<CompanionClickThrough>https://adv.example/c</CompanionClickThrough></Companion></CompanionAds></Creative>";
    }

    private NativeInterstitialView show(int endCardType, String companions) {
        // Passing -1 leaves the close countdown unset, because adData sets it only for values of
        // zero or more.
        return show(VideoAdFixture.adData(AdType.INSTL, -1, endCardType), companions);
    }

    private NativeInterstitialView show(AdRequest adData, String companions) {
        // f.load runs the VAST parse inline, so the companions are already in the ad before show
        // picks its presenters.
        NativeAdData ad = f.load(new NativeAdData(f.app, f.trace(AdType.INSTL), adData,
                f.trackerSender, f.tracker, f.eventLogger, System.currentTimeMillis(), f.cache), VideoAdFixture.vast(companions));
        return (NativeInterstitialView) f.show(ad).get().impl;
    }

    @Test
    public void anHtmlCompanionGivesTheMraidPageAnImageTheWebPageAndNoStyleNoPage() {
        // End-card type 1 with an iframe companion gives MRAID, and with a static image gives the
        // web page; type 0 gives the empty page even when a companion is present.
        assertTrue(show(1, companion("<IFrameResource>https://cdn.example/c.html</IFrameResource>")).endCardPresenter instanceof MraidEndPage);
        assertTrue(show(1, companion("<StaticResource creativeType=\"image/png\">https://cdn.example/c.png</StaticResource>")).endCardPresenter instanceof WebEndPage);
        assertTrue(show(0, companion("<IFrameResource>https://cdn.example/c.html</IFrameResource>")).endCardPresenter instanceof EmptyEndPage);
    }

    @Test
    public void theCardReplacesTheVideoWhenItCompletes() {
        // With no companions, end-card type 1 gives the card page.
        NativeInterstitialView screen = show(1, "");
        assertTrue(screen.endCardPresenter instanceof CardEndPage);
        VideoPlayerWrapper player = VideoAdFixture.play((NativeAdData) screen.ad);

        // The shadow calls the completion listener directly, standing in for the end of the 6 s
        // video.
        shadowOf(player.mediaPlayer).invokeCompletionListener();

        assertTrue(screen.endCardPresenter.isActive());
        assertTrue(screen.primaryPresenter.replaced);
    }

    @Test
    public void theVideoPausesWhileTheScreenIsOffAndPlaysAgainOnceTheUserUnlocksIt() {
        // The receiver is registered once per process; this test's application needs its own.
        ScreenStateMonitor.registered = false;
        SystemEventReceiverHolder.INSTANCE.registered = false;
        VideoPlayerWrapper player = VideoAdFixture.play((NativeAdData) show(0, "").ad);

        // The receiver holds its listeners weakly: the screen dispatcher must outlive a collection.
        System.gc();
        f.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is handled through the main looper, so the looper is drained before the
        // player is checked.
        VideoAdFixture.idle(0);
        assertFalse(player.isPlaying());

        f.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        VideoAdFixture.idle(0);
        assertTrue(player.isPlaying());
    }

    @Test
    public void styleOneGivesTheAlternateScreenAndTheOverlayReplacesTheVideoWhenItCompletes() {
        AdRequest adData = VideoAdFixture.adData(AdType.INSTL, 3, 0);
        // Request type 1 together with impression type 1 selects the style whose primary presenter
        // is the alternate one; the close countdown is 3 s and the end card is off.
        adData.user.request.type = 1;
        adData.user.impression = new EventConfig();
        adData.user.impression.type = 1;
        NativeInterstitialView screen = show(adData, "");
        assertTrue(screen.primaryPresenter instanceof AlternateVideoPresenter);

        // With the end card off, completion brings in the overlay rather than an end page.
        shadowOf(VideoAdFixture.play((NativeAdData) screen.ad).mediaPlayer).invokeCompletionListener();

        assertTrue(screen.overlayPresenter.isActive());
        assertTrue(screen.primaryPresenter.replaced);
    }
}
