/*
 * Drives a rewarded video with a 2 s close countdown through VideoAdFixture and CountingListener.
 * One test completes the video twice and checks that the reward callback fires once and that the
 * AD_REWARD report reaches the ad service. The other test taps close mid-video, which starts
 * DialogAdActivity for a result. closeAndAnswer builds that dialog from the started intent, taps
 * resume or skip and feeds the result back, so resume keeps the ad open and skip closes it with no
 * reward.
 */
package com.dalmeria.sdk.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalmeria.sdk.AdServiceProcess;
import com.dalmeria.sdk.CompanionAdActivity;
import com.dalmeria.sdk.DialogAdActivity;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.reward.RewardRetainController;
import com.dalmeria.sdk.reward.RewardVideoAdImpl;
import com.dalmeria.sdk.video.VideoPlayerWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A rewarded video whose close control shows after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class RewardRuleTest {
    private final VideoAdFixture f = new VideoAdFixture();
    private final CountingListener listener = new CountingListener();
    /**
     * JUnit creates a new instance for each test method, so each test gets a freshly loaded ad and
     * sets the listener on it itself.
     */
    private final RewardVideoAdImpl ad = f.load(new RewardVideoAdImpl(f.app, f.trace(AdType.RW_VIDEO),
            VideoAdFixture.adData(AdType.RW_VIDEO, 2, 0), f.trackerSender, f.tracker, f.eventLogger,
            System.currentTimeMillis(), f.cache), VideoAdFixture.vast(""));

    @Test
    public void theRewardComesOnceAfterTheVideoCompletes() throws Exception {
        AdServiceProcess service = AdServiceProcess.start();
        // Puts AD_REWARD on the config's action list so that its report is sent.
        f.sendReports(EventType.AD_REWARD);
        ad.setAdListener(listener);
        f.show(ad);
        VideoPlayerWrapper player = VideoAdFixture.play(ad);
        // Idling alone gives no reward; only the completion below does.
        VideoAdFixture.idle(3);
        assertEquals(0, listener.rewarded);

        shadowOf(player.mediaPlayer).invokeCompletionListener();
        assertEquals(1, listener.rewarded);
        assertNotNull(service.await("report AD_REWARD", 10000));

        // A second completion, as a replay would give, still leaves the count at one.
        shadowOf(player.mediaPlayer).invokeCompletionListener();
        assertEquals(1, listener.rewarded);
    }

    @Test
    public void closingEarlyAsksToKeepWatchingAndSkipClosesWithoutReward() {
        ad.setAdListener(listener);
        ActivityController<CompanionAdActivity> screen = f.show(ad);
        VideoAdFixture.play(ad);
        // The time passes the 2 s countdown, so the close tap leads to the keep-watching dialog.
        VideoAdFixture.idle(3);

        closeAndAnswer(screen, R.id.dalmeria_ad_btn_resume, Activity.RESULT_CANCELED);
        assertFalse(screen.get().isFinishing());

        closeAndAnswer(screen, R.id.dalmeria_ad_btn_skip, Activity.RESULT_OK);
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertEquals(0, listener.rewarded);
        assertEquals(1, listener.closed);
    }

    /** Taps close, answers the keep-watching dialog with the button and hands its result back. */
    private static void closeAndAnswer(ActivityController<CompanionAdActivity> screen, int button, int result) {
        ((RewardRetainController) screen.get().impl).closeButton.clickTarget.performClick();
        Intent intent = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        ActivityController<DialogAdActivity> dialog = Robolectric.buildActivity(DialogAdActivity.class, intent).setup();
        dialog.get().findViewById(button).performClick();
        assertTrue(dialog.get().isFinishing());
        assertEquals(result, shadowOf(dialog.get()).getResultCode());
        // Robolectric does not pass results between activities itself, so the dialog's result is
        // handed to the ad activity here.
        shadowOf(screen.get()).receiveResult(intent, result, null);
    }
}
