package com.dalmeria.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeria.sdk.AdServiceProcess;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.core.mraid.CloseClickListener;
import com.dalmeria.sdk.core.mraid.MraidVideoActivity;
import com.dalmeria.sdk.mraid.MraidJsInterface;
import com.dalmeria.sdk.mraid.MraidWebView;
import com.dalmeria.sdk.publish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Runs the example app under Robolectric, the host for Android code here: one job with its inputs
 * from -Dexample.args ("job=init app=demo-app ads=example/ads …"). It prints every callback, each
 * SDK activity that opens with its visible views, and what the stand-in ad service received.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    private final Map<String, String> args = new HashMap<>();
    private ExampleActivity app;
    /** The SDK activity open on top, the one that taps go to. */
    private Activity top;
    /** The SDK activities that are open, the top one first, with the intents that started them. */
    private final Deque<ActivityController<? extends Activity>> open = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        for (String pair : System.getProperty("example.args", "").trim().split("\\s+")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                args.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String job = args.getOrDefault("job", "init");
        AdServiceProcess service = AdServiceProcess.start(new File(args.getOrDefault("ads", "example/ads")));
        app = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        switch (job) {
            case "consent":
                String[] consent = args.getOrDefault("consent", "COPPA:false").split(":");
                app.setConsent(consent[0], Boolean.parseBoolean(consent[1]));
                init();
                break;
            case "init":
                init();
                break;
            case "load-before-init":
                app.loadInterstitial(args.getOrDefault("placement", "inter-html"));
                waitFor("onAdLoad", 10000);
                break;
            case "interstitial":
            case "reward":
                init();
                // The host tells Robolectric's MediaPlayer how long each media file plays.
                ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                        Integer.parseInt(args.getOrDefault("duration", "15000")), 0));
                if (job.equals("reward")) {
                    app.loadReward(args.getOrDefault("placement", "reward-video"));
                } else {
                    app.loadInterstitial(args.getOrDefault("placement", "inter-html"));
                }
                waitFor("onAdLoad", 30000);
                if (app.ad != null) {
                    showAndTap();
                }
                break;
            case "banner":
                init();
                app.loadBanner(args.getOrDefault("placement", "banner"));
                waitFor("onAdLoad", 30000);
                MraidWebView bannerPage = find(app.banner, MraidWebView.class);
                if (bannerPage != null) {
                    // A device's WebView takes its page's size; Robolectric's draws no page, so the
                    // banner's size stands in for that content, as the renderer would give it.
                    bannerPage.setMinimumWidth(app.banner.getAdSize().getWidth());
                    bannerPage.setMinimumHeight(app.banner.getAdSize().getHeight());
                    bannerPage.requestLayout();
                    waitFor("onAdDisplayed", 5000);
                }
                pump(2000);
                printViews(app.getWindow().getDecorView(), "  ");
                if (bannerPage != null && "ad".equals(args.get("tap"))) {
                    tapLink(bannerPage);
                }
                if (args.containsKey("destroy")) {
                    app.banner.destroy();
                    System.out.println("destroyed, views left: " + app.banner.getChildCount());
                }
                break;
            default:
                throw new IllegalArgumentException("unknown job " + job);
        }
        pump(1000);
        for (String line : service.received()) {
            System.out.println("service " + line);
        }
    }

    /**
     * Shows the ad, lets the video (if any) start, and taps as the arguments ask: tap=close waits
     * for the close countdown and taps close until the screen finishes, tap=close-early taps it as
     * soon as it shows, then dialog=resume|skip answers the keep-watching dialog; tap=ad taps the
     * ad, tap=video plays the page's video; play=end lets the video run to its end; show=twice
     * shows the ad a second time.
     */
    private void showAndTap() throws InterruptedException {
        app.show();
        pump(500);
        startVideo(top);
        waitFor("onAdDisplayed", 5000);
        if ("end".equals(args.get("play"))) {
            idle(Integer.parseInt(args.getOrDefault("duration", "15000")) / 1000 + 1);
            if (top != null) {
                // What follows the video (an end page, an overlay) shows in the same screen.
                System.out.println("video ended");
                printViews(top.getWindow().getDecorView(), "  ");
            }
        }
        String tap = args.getOrDefault("tap", "close");
        if (top != null && tap.equals("ad")) {
            MraidWebView page = find(top.getWindow().getDecorView(), MraidWebView.class);
            if (page == null) {
                // A video ad's views take their clicks from touch listeners: a finger's down and up.
                System.out.println("tap ad call-to-action");
                touch(top.findViewById(R.id.dalmeria_inter_ad_cta));
                pump(1000);
                closeBrowser();
            } else {
                tapLink(page);
            }
            tap = "close";
        }
        if (top != null && tap.equals("video")) {
            // The page's MRAID playVideo(), as the page's script would call it on a device.
            MraidWebView page = find(top.getWindow().getDecorView(), MraidWebView.class);
            String url = args.getOrDefault("url", "https://cdn.adservice.example/vast/media.mp4");
            System.out.println("tap ad video " + url);
            ((MraidJsInterface) shadowOf(page).getJavascriptInterface(MraidJsInterface.NAME)).playVideo(url);
            pump(1000);
            if (top instanceof MraidVideoActivity) {
                System.out.println("tap player close");
                find(top.getWindow().getDecorView(), ImageView.class,
                        view -> shadowOf(view).getOnClickListener() instanceof CloseClickListener).performClick();
                pump(500);
            }
            tap = "close";
        }
        if (top != null && tap.equals("options")) {
            System.out.println("tap ad options");
            top.findViewById(R.id.dalmeria_inter_ad_options).findViewWithTag("ad_options_real_view").performClick();
            pump(500);
            if (top != null && top.getClass().getSimpleName().equals("DialogAdActivity")) {
                System.out.println("tap copy ad id");
                top.findViewById(R.id.inter_option_btn_copy_ru_ad_marker).performClick();
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                        app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                System.out.println("clipboard " + clipboard.getPrimaryClip().getItemAt(0).getText()
                        + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                pump(500);
            }
            tap = "close";
        }
        if (top != null && tap.startsWith("close")) {
            Activity screen = top;
            AdCountDownButton close = top.findViewById(R.id.dalmeria_inter_ad_btn_close);
            if (tap.equals("close")) {
                idle(31);
            } else {
                idle(6);
            }
            // The end page and the overlay each take a close of their own: tap=close taps until
            // the screen finishes, three times at most.
            for (int taps = tap.equals("close") ? 3 : 1; taps > 0 && top == screen; taps--) {
                System.out.println("tap close");
                close.clickTarget.performClick();
                pump(500);
                if (top == screen && taps > 1) {
                    idle(4);
                }
            }
            String dialog = args.get("dialog");
            if (dialog != null && top != null && top.getClass().getSimpleName().equals("DialogAdActivity")) {
                System.out.println("tap " + dialog);
                top.findViewById("skip".equals(dialog) ? R.id.dalmeria_ad_btn_skip : R.id.dalmeria_ad_btn_resume).performClick();
                pump(500);
                if ("resume".equals(dialog)) {
                    idle(Integer.parseInt(args.getOrDefault("duration", "15000")) / 1000 + 1);
                }
            }
        }
        pump(1000);
        if ("twice".equals(args.get("show"))) {
            app.show();
            pump(1000);
        }
    }

    /** Calls the page's MRAID open(), as a tap on its link would on a device, then closes the browser. */
    private void tapLink(MraidWebView page) throws InterruptedException {
        String url = args.getOrDefault("url", "https://advertiser.example/landing");
        System.out.println("tap ad link " + url);
        ((MraidJsInterface) shadowOf(page).getJavascriptInterface(MraidJsInterface.NAME)).open(url);
        pump(1000);
        closeBrowser();
    }

    /** Taps the in-app browser's close, once the page has had time to start, if the browser opened. */
    private void closeBrowser() throws InterruptedException {
        idle(4);
        if (top != null && top.getClass().getSimpleName().equals("AdActivity")) {
            System.out.println("tap browser close");
            top.findViewById(R.id.webview_close).performClick();
            pump(500);
        }
    }

    /** Gives the video's TextureView its surface, as the window's renderer would on a device. */
    private static void startVideo(Activity activity) {
        if (activity == null) {
            return;
        }
        TextureView texture = find(activity.getWindow().getDecorView(), TextureView.class);
        if (texture != null && texture.getSurfaceTextureListener() != null) {
            texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        }
    }

    /** Touches the middle of a view with a down and an up, as a finger would. */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, found -> true);
    }

    private static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets seconds pass on the main looper, opening what the SDK starts meanwhile. */
    private void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pump(50);
        }
    }

    private void init() throws InterruptedException {
        app.init(args.getOrDefault("app", "demo-app"));
        waitFor("onInit", 20000);
    }

    /**
     * Lets time pass, on the main looper's clock too, until a callback starting with prefix
     * arrives, so that what the SDK posts with a delay comes meanwhile.
     */
    private void waitFor(String prefix, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!app.received(prefix) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pump(50);
        }
        if (!app.received(prefix)) {
            System.out.println("timeout waiting for " + prefix);
        }
    }

    /** Runs what is due on the main looper for a while, and opens each activity the SDK starts. */
    private void pump(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(app).getNextStartedActivity();
            }
            if (started == null && top != null) {
                started = shadowOf(top).getNextStartedActivity();
            }
            if (started != null) {
                open(started);
            }
            closeFinished();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private Activity open(Intent intent) throws InterruptedException {
        if (intent.getComponent() == null) {
            // An outside link, handed to whatever app takes it.
            System.out.println("intent " + intent);
            return null;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("intent " + intent);
            return null;
        }
        if (top != null) {
            open.peek().pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        open.push(controller);
        intents.push(intent);
        top = activity;
        System.out.println("activity " + type.getName() + " " + intent.getExtras());
        printViews(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    /**
     * Takes a finished SDK activity through its stop and destroy, hands its result to the one
     * under it, and resumes that one, as the system would.
     */
    private void closeFinished() {
        if (top == null || !top.isFinishing()) {
            return;
        }
        ActivityController<? extends Activity> finished = open.pop();
        Intent intent = intents.pop();
        int result = shadowOf(finished.get()).getResultCode();
        finished.pause().stop().destroy();
        System.out.println("closed " + finished.get().getClass().getName());
        top = open.isEmpty() ? null : open.peek().get();
        if (top != null) {
            try {
                shadowOf(top).receiveResult(intent, result, null);
            } catch (RuntimeException notForResult) {
                // started with startActivity: nothing to hand back
            }
            open.peek().resume();
        }
    }

    private static void printViews(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            id = String.valueOf(view.getId());
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + "view " + id + " " + view.getClass().getName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
