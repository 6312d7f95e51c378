/*
 * Makes closing a rewarded video a two-step flow. Until the reward is granted or skip is chosen, a
 * close request opens a retain dialog activity instead of closing. The started and resumed flags
 * are set by resumeVideo and onAfterShow; they decide when grantReward pays out and when the ad
 * closes on its own. The dialog's answer returns through onActivityResult.
 */
package com.dalmeria.sdk.reward;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalmeria.sdk.AdListener;
import com.dalmeria.sdk.DialogAdActivity;
import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.RewardAdListener;
import com.dalmeria.sdk.core.VideoController;
import com.dalmeria.sdk.endcard.EmptyEndCardView;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.interstitial.NativeInterstitialView;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.adview.VideoControllerImpl;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.nativead.BaseEndCardView;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.TokenInfo;
import com.dalmeria.sdk.proto.LabelBuilder;
import com.dalmeria.sdk.stats.AdInfoProvider;

public class RewardRetainController extends NativeInterstitialView{

  public boolean started = false;
  public boolean resumed = false;
  public boolean rewarded = false;
  public boolean returnedFromActivity = false;

  public RewardRetainController(Activity context) {
    super(context);
  }

  /**
   * Once rewarded, or after a skip, the close passes to the superclass. Otherwise it starts the
   * retain dialog and returns true without calling the superclass.
   */
  @Override public final boolean handleCloseRequest() {
    if (rewarded || returnedFromActivity) return super.handleCloseRequest();

    // show the retain dialog until the reward is granted or the user chose to skip
    Activity context = activity;
    // The hash code is the request code that onActivityResult matches to know the result came from
    // this dialog.
    int id = hashCode();
    if (context == null) {
      Logger2.warn("RewardRetain", "context is null.");
    } else {
      try {
        Intent intent = new Intent(context, DialogAdActivity.class);
        intent.putExtra("impl_clazz", RewardRetainDialog.class.getName());
        context.startActivityForResult(intent, id);
      } catch (Exception ignored) {}
    }
    return true;
  }

  @Override public final void resumeVideo() {
    started = true;
    grantReward();
    AdRenderer endCard;
    BaseEndCardView overlay;
    // Any clause can stop playback. Once both flags are set, the superclass close runs, and a true
    // result skips playback. An active end card also skips it, as does an overlay other than
    // EmptyEndCardView.
    if (!((primaryPresenter != null && !primaryPresenter.replaced && started && resumed)
        ? super.handleCloseRequest()
        : false)
        && !((endCard = endCardPresenter) != null && endCard.isActive())
        && !((overlay = overlayPresenter) != null && !(overlay instanceof EmptyEndCardView))) {
      // otherwise resume the video
      MediaView mediaView = ((NativeAdData) ad).mediaView;
      VideoController videoController = mediaView != null ? mediaView.getVideoController() : null;
      if (videoController != null) {
        ((VideoControllerImpl) videoController).videoView.videoPlayer.start(Boolean.TRUE);
      }
    }
  }

  @Override public final void onAfterShow() {
    resumed = true;
    grantReward();

    // Whichever of resumeVideo and onAfterShow runs second finds both flags set and closes the ad.
    if (primaryPresenter != null && !primaryPresenter.replaced && started && resumed) {
      super.handleCloseRequest();
    }
  }

  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // skip chosen in the retain dialog: close the ad
    if (requestCode == hashCode() && resultCode == Activity.RESULT_OK) {
      // Set before the click, so a close request coming from it passes to the superclass rather
      // than reopening the dialog.
      returnedFromActivity = true;
      View btn = closeButton != null ? closeButton.clickTarget : null;
      if (btn != null) btn.performClick();
    }
  }

  public final void grantReward() {
    if (primaryPresenter == null || primaryPresenter.replaced || rewarded) return;

    // playEnd is true when the style is null or its priority is negative; the reward then waits
    // for resumed, otherwise for started. For example, priority -1 pays in onAfterShow and
    // priority 0 pays in resumeVideo.
    boolean playEnd = primaryPresenter != null &&
    (primaryPresenter.style != null ? primaryPresenter.style.priority : -1) < 0;
    if ((!playEnd && started) || (playEnd && resumed)) {
      // Set before the type check, so an ad of any other type also counts as rewarded and lets the
      // close through.
      rewarded = true;
      if (ad instanceof RewardVideoAdImpl) {
        RewardVideoAdImpl rewardVideoAd = (RewardVideoAdImpl) ad;
        // This ad-level flag lets the report and the callback fire at most once per ad, even
        // across controllers.
        if (!rewardVideoAd.rewardRequested.compareAndSet(false, true)) return;

        // The record's first field is the video's source type (1 cached file, 2 local proxy,
        // 3 remote), the value the media-player record also starts with.
        int sourceType = rewardVideoAd.getVideoSourceType();
        BidRequest request = AdInfoProvider.create(rewardVideoAd).build();

        // The token carries only the source type. The builder fields are copied into a new
        // TokenInfo by hand.
        LabelBuilder builder = TokenInfo.defaultInstance.f();
        builder.priority_ = sourceType;
        builder.o();
        TokenInfo info = new TokenInfo(builder);
        info.code = builder.priority_;
        info.message = builder.text_;
        builder.n();
        if (!info.d()) {
          throw com.dalmeria.sdk.g0.a.c(info);
        }

        rewardVideoAd.eventLogger.enqueueReport(request, EventType.AD_REWARD, info);

        AdListener listener = rewardVideoAd.adListener;
        if (listener instanceof RewardAdListener) {
          ((RewardAdListener) listener).onAdRewarded();
        }
      }
    }
  }
}
