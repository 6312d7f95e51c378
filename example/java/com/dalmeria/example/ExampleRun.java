package com.dalmeria.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeria.sdk.AdServiceProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the example app under Robolectric, the host for Android code here: one job with its inputs
 * from -Dexample.args ("job=init app=demo-app ads=example/ads …"). It prints every callback, each
 * SDK activity that opens with its visible views, and what the stand-in ad service received.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    private final Map<String, String> args = new HashMap<>();
    private ExampleActivity app;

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
            default:
                throw new IllegalArgumentException("unknown job " + job);
        }
        pump(1000);
        for (String line : service.received()) {
            System.out.println("service " + line);
        }
    }

    private void init() throws InterruptedException {
        app.init(args.getOrDefault("app", "demo-app"));
        waitFor("onInit", 20000);
    }

    /** Lets time pass on the main looper until a callback starting with prefix arrives. */
    private void waitFor(String prefix, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!app.received(prefix) && System.currentTimeMillis() < end) {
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
            if (started != null) {
                open(started);
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private Activity open(Intent intent) throws InterruptedException {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("intent " + intent);
            return null;
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("activity " + type.getName() + " " + intent.getExtras());
        printViews(activity.getWindow().getDecorView(), "  ");
        return activity;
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
