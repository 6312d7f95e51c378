package com.dalmeria.sdk.interstitial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import com.dalmeria.sdk.CompanionAdActivity;
import com.dalmeria.sdk.ad.base.AdStateListener;
import com.dalmeria.sdk.ad2.VastLoadTask;
import com.dalmeria.sdk.adview.PlayerViewImpl;
import com.dalmeria.sdk.config.DeviceConfig;
import com.dalmeria.sdk.core.EventUploader;
import com.dalmeria.sdk.core.ReportUploader;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.net.HttpClient;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigResponse;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.proto.EventRecord2;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.ImpressionType;
import com.dalmeria.sdk.proto.PackedIntsMessage;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;
import com.dalmeria.sdk.video.VideoAdView;
import com.dalmeria.sdk.video.VideoPlayerWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * A video ad as the SDK's start and a loader put it together (the pipelines of init, the VAST
 * document parsed into the ad), shown from a host activity.
 */
final class VideoAdFixture {
    static final String TRACK = "https://evt.tracker.example/track/";

    final Application app = RuntimeEnvironment.getApplication();
    final DeviceInfo device = new DeviceInfo(app, "demo-app");
    final EventReporter eventLogger = new EventReporter(device.eventAccessor, new ReportUploader(app, device, 30000L));
    final TrackManager trackerSender = new TrackManager(app, eventLogger);
    final AdTracker tracker = new AdTracker(device.adAccessor, new EventUploader(app, device, 30000L));
    final CacheInitializer cache = new CacheInitializer(app, device.sessionAccessor, device.logAccessor);
    final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    VideoAdFixture() {
        // The transport, as the SDK's start sets it up.
        ExecutorHolder.sdkConfig = device.cacheAccessor;
        if (ClientHolder.httpClient == null) {
            ClientHolder.httpClient = new HttpClient(ExecutorHolder.getAdExecutor());
        }
        // Every player gets a 6 s video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
    }

    /** A 6 s inline VAST ad with its error, complete and close trackers and the given companions. */
    static String vast(String companions) {
        return "<VAST version=\"3.0\"><Ad id=\"1\"><InLine><AdTitle>T</AdTitle>"
                + "<Error>" + TRACK + "error?code=[ERRORCODE]</Error>"
                + "<Impression>" + TRACK + "imp</Impression>"
                + "<Creatives><Creative><Linear><Duration>00:00:06</Duration><TrackingEvents>"
                + "<Tracking event=\"complete\">" + TRACK + "complete</Tracking>"
                + "<Tracking event=\"close\">" + TRACK + "close</Tracking>"
                + "</TrackingEvents><MediaFiles><MediaFile type=\"video/mp4\" width=\"640\" height=\"360\">"
                + "https://cdn.example/v.mp4</MediaFile></MediaFiles></Linear></Creative>"
                + companions + "</Creatives></InLine></Ad></VAST>";
    }

    /**
     * The ad's message: its format, a video impression, 30 min of life; closeSeconds >= 0 sets the
     * close countdown, endCardType > 0 turns the end page on.
     */
    static AdRequest adData(AdType format, int closeSeconds, int endCardType) {
        AdRequest adData = new AdRequest();
        adData.adType = format.a();
        adData.impType = ImpressionType.IMP_TYPE_VIDEO.a();
        adData.connectionType = 30 * 60 * 1000;
        EventRecord2 style = new EventRecord2();
        if (closeSeconds >= 0) {
            style.request = new EventConfig();
            style.request.priority = closeSeconds;
        }
        if (endCardType > 0) {
            style.response = new EventConfig();
            style.response.type = endCardType;
        }
        adData.user = style;
        return adData;
    }

    LoadTrace trace(AdType format) {
        return new LoadTrace("placement", format, null);
    }

    /** Parses the VAST document into the ad as its loader does; the media download is not awaited. */
    <T extends NativeAdData> T load(T ad, String vast) {
        new VastLoadTask(ad, vast, new AdStateListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdFailed(AdError2 error) {
            }
        }).run();
        return ad;
    }

    /** The config server's list of report actions to send; without one only action 100 goes out. */
    void sendReports(EventType... types) {
        ConfigResponse response = new ConfigResponse();
        response.config_ = new ChannelConfig();
        response.config_.network = new PackedIntsMessage();
        response.config_.network.values = new com.dalmeria.sdk.g0.R1();
        for (EventType type : types) {
            response.config_.network.values.add(type.a());
        }
        DeviceConfig config = device.getConfig();
        config.configResponse = response;
    }

    /** Shows the ad from the host and opens the SDK activity that show asks for. */
    ActivityController<CompanionAdActivity> show(NativeAdData ad) {
        ad.show(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CompanionAdActivity.class, intent).setup();
    }

    /** The shown ad's player, given its surface, prepared and playing. */
    static VideoPlayerWrapper play(NativeAdData ad) {
        VideoAdView video = ((PlayerViewImpl) ad.mediaView.getViewImpl()).adView;
        VideoPlayerWrapper player = video.videoPlayer;
        player.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        player.start(Boolean.FALSE);
        idle(0);
        return player;
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
