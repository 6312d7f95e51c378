/*
 * Full-screen video player: onCreate reads the URL from the INTENT_VIDEO_URL extra, wires a
 * VideoAdView into a MediaView's player, and lays it out centered on black with a close image at
 * the top start. Clicking the media view toggles play and pause through PlayPauseClickListener,
 * and clicking the close image finishes the activity through CloseClickListener. The lifecycle
 * methods start playback on resume and pause it on pause and on destroy, each through the
 * videoController field captured at the end of setup. Any Throwable during setup or resume
 * finishes the screen instead of leaving a half-built player.
 */
package com.dalmeria.sdk.core.mraid;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.adview.PlayerViewImpl;
import com.dalmeria.sdk.adview.VideoControllerImpl;
import com.dalmeria.sdk.core.VideoController;
import com.dalmeria.sdk.ad.base.DisplayFlags;
import com.dalmeria.sdk.ad.base.DisplayFlagsBuilder;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DensityUtil;
import com.dalmeria.sdk.view.ViewUtils;
import com.dalmeria.sdk.video.VideoAdView;

public class MraidVideoActivity extends Activity {
    /**
     * Read by PlayPauseClickListener and the lifecycle methods. It stays null when onCreate throws
     * before assigning it, which is why each reader checks for null.
     */
    public VideoController videoController;
    public MediaView mediaView;
    public static int viewCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing extra gives null, which is passed to VideoAdView unchanged.
            String videoUrl = getIntent().getStringExtra("INTENT_VIDEO_URL");
            mediaView = new MediaView(this);
            // The cast assumes MediaView's view implementation is a PlayerViewImpl. If it is not,
            // the ClassCastException is caught below and the activity finishes.
            PlayerViewImpl playerViewImpl = (PlayerViewImpl) mediaView.getViewImpl();
            DisplayFlagsBuilder displayOptions = DisplayFlags.resolveFlags(AdType.NATIVE);
            DisplayFlags displayFlags = new DisplayFlags(displayOptions);
            // Build the video view and attach it to the player's container.
            VideoAdView adView = new VideoAdView(playerViewImpl.view.getContext(), 0, 0, videoUrl, true,
                    displayFlags, null);
            // Layout params that are already set are kept. Otherwise the view wraps its content
            // and is centered.
            if (adView.getLayoutParams() == null) {
                adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            ViewUtils.addViewSafely(adView, playerViewImpl.view, null, -1);
            adView.setOnEventListener(null);
            // The player's controller and ad view are set here, before
            // mediaView.getVideoController() is read below, so the field is captured only after
            // the player holds this ad view.
            playerViewImpl.videoController = new VideoControllerImpl(adView);
            playerViewImpl.adView = adView;
            adView.setClickable(playerViewImpl.clickable);
            videoController = mediaView.getVideoController();
            mediaView.setOnClickListener(new PlayPauseClickListener(this));
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.dalmeria_ad_ic_close);
            imageView.setOnClickListener(new CloseClickListener(this));
            FrameLayout frameLayout = new FrameLayout(this);
            // Black behind the player.
            frameLayout.setBackgroundColor(Color.BLACK);
            // The media view fills the width, wraps its height and is centered, so any space
            // around it shows the black background.
            frameLayout.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // The close button is 25dp square and pinned top-start, inset
            // 15dp from the left and 25dp from the top.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dpToPx(this, 25), DensityUtil.dpToPx(this, 25), Gravity.TOP | Gravity.START);
            layoutParams.leftMargin = DensityUtil.dpToPx(this, 15);
            layoutParams.topMargin = DensityUtil.dpToPx(this, 25);
            frameLayout.addView(imageView, layoutParams);
            // setContentView runs last, so the screen is shown only after every step above has
            // succeeded; a failure at any step finishes the activity instead.
            setContentView(frameLayout);
        } catch (Throwable e) {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            VideoController controller = videoController;
            // This is null when onCreate failed before the controller was assigned, and then
            // resume does nothing.
            if (controller != null) {
                ((VideoControllerImpl) controller).videoView.videoPlayer.start(Boolean.TRUE);
            }
        } catch (Throwable e) {
            // Unlike pause and destroy, a failure to resume finishes the screen.
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            VideoController controller = videoController;
            if (controller != null) {
                ((VideoControllerImpl) controller).videoView.videoPlayer.pause(Boolean.TRUE);
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            VideoController controller = videoController;
            if (controller != null) {
                ((VideoControllerImpl) controller).videoView.videoPlayer.pause(Boolean.TRUE);
            }
            // After pausing, clearing the event listener and the player's adView reference
            // detaches the player from the ad view as the screen goes away.
            MediaView media = mediaView;
            if (media != null) {
                PlayerViewImpl playerViewImpl = (PlayerViewImpl) media.getViewImpl();
                if (playerViewImpl.adView != null) {
                    playerViewImpl.adView.setOnEventListener(null);
                    playerViewImpl.adView = null;
                }
            }
        } catch (Throwable unused) {
        }
    }
}
