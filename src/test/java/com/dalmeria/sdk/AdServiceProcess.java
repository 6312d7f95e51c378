package com.dalmeria.sdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the stand-in ad service once per test JVM, as its own process on 127.0.0.1:443, answering
 * from a folder of ad files (the tests' is src/test/resources/ads), and collects the lines it prints about the requests it receives.
 */
public final class AdServiceProcess {
    private static AdServiceProcess instance;

    private final List<String> lines = new ArrayList<>();

    private AdServiceProcess(File ads) throws IOException, InterruptedException {
        String target = new File("target").getAbsolutePath();
        ProcessBuilder builder = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"),
                "com.dalmeria.adservice.AdService",
                ads.getAbsolutePath(), "443", target + "/adservice.p12");
        builder.redirectErrorStream(true);
        // The previous test JVM's service may still be letting the port go: try again for a while.
        BufferedReader reader = null;
        String first = null;
        for (int attempt = 0; attempt < 30 && (first == null || !first.startsWith("ready")); attempt++) {
            if (attempt > 0) {
                Thread.sleep(500);
            }
            Process process = builder.start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            first = reader.readLine();
            if (first != null && first.startsWith("ready")) {
                // The next test JVM binds the same port: the process is gone before this one exits.
                Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                    process.destroy();
                    try {
                        process.waitFor(5, TimeUnit.SECONDS);
                    } catch (InterruptedException ignored) {
                        // exiting anyway
                    }
                }));
            } else {
                process.destroy();
            }
        }
        if (first == null || !first.startsWith("ready")) {
            throw new IOException("the stand-in ad service did not start: " + first);
        }
        final BufferedReader output = reader;
        Thread pump = new Thread(() -> {
            try {
                for (String line; (line = output.readLine()) != null; ) {
                    synchronized (lines) {
                        lines.add(line);
                        lines.notifyAll();
                    }
                }
            } catch (IOException ignored) {
                // the process ended
            }
        });
        pump.setDaemon(true);
        pump.start();
    }

    public static AdServiceProcess start() throws IOException, InterruptedException {
        return start(new File("src/test/resources/ads"));
    }

    public static synchronized AdServiceProcess start(File ads) throws IOException, InterruptedException {
        if (instance == null) {
            instance = new AdServiceProcess(ads);
        }
        return instance;
    }

    /**
     * Inits the SDK for the listed app id "test-app" unless it already is, letting time pass on the
     * main looper until the result is published there.
     */
    public static void initSdk(android.content.Context context) throws InterruptedException {
        if (!DalmeriaSDK.isInitialized()) {
            DalmeriaSDK.initializing.set(false);
            DalmeriaSDK.init(context, "test-app", null);
            long end = System.currentTimeMillis() + 20000;
            while (!DalmeriaSDK.isInitialized() && System.currentTimeMillis() < end) {
                idle(20);
            }
        }
    }

    /** Lets the time pass on the main looper too, where the SDK posts its callbacks and re-posted checks. */
    public static void idle(long ms) throws InterruptedException {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        Thread.sleep(ms);
    }

    /** Waits up to 20 s, letting the main looper run, for an event that starts with the prefix; returns it, or all the events. */
    public static String awaitEvent(List<String> events, String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            synchronized (events) {
                for (String event : events) {
                    if (event.startsWith(prefix)) {
                        return event;
                    }
                }
            }
            idle(20);
        }
        return events.toString();
    }

    /** Forgets what was received so far. */
    public void clear() {
        synchronized (lines) {
            lines.clear();
        }
    }

    /** Waits up to the timeout for a received line that contains the text; returns it or null. */
    public String await(String text, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (lines) {
            while (true) {
                for (String line : lines) {
                    if (line.contains(text)) {
                        return line;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                lines.wait(left);
            }
        }
    }

    public List<String> received() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }
}
