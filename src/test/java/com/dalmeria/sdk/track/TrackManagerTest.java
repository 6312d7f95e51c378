/*
 * Sends two tracker URLs through TrackManager.enqueue to a local server. One answers 500 once and
 * then 200; the other always answers 900. setUp puts a real HttpClient in the static ClientHolder
 * so the tracker calls reach the server, and teardown clears it. Retries wait on the main looper,
 * so the test advances Robolectric's looper clock in steps. It stops once the failing URL has been
 * hit twice and pendingTasks is empty, then checks that the 900 URL was called only once.
 */
package com.dalmeria.sdk.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dalmeria.sdk.ad.base.RequestConfig;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.net.HttpClient;
import com.dalmeria.sdk.proto.PackedRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Tracker URLs through TrackManager against a local server: what is called again and what is not. */
@RunWith(RobolectricTestRunner.class)
public class TrackManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;

    /** A tracker of no ad, so TrackManager reports nothing about it. */
    private static final class UrlEvent extends TrackEvent {
        UrlEvent(String url, RequestConfig config) {
            super(null, url, "url", config);
        }
    }

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        // This is a static holder, so it is cleared in stopServer to keep it from carrying into
        // later tests.
        ClientHolder.httpClient = new HttpClient(null);
    }

    @After
    public void stopServer() {
        server.stop(0);
        ClientHolder.httpClient = null;
    }

    /** Answers the given statuses in turn, the last one from then on, and counts the calls. */
    private static HttpHandler answering(final AtomicInteger hits, final int... statuses) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // getAndIncrement returns the old count, so the first call uses index 0.
                int hit = hits.getAndIncrement();
                // Math.min pins the index at the last status. For 500 and 200, the first call gets
                // 500 and every later call gets 200; for a single 900, every call gets 900.
                exchange.sendResponseHeaders(statuses[Math.min(hit, statuses.length - 1)], -1);
                exchange.close();
            }
        };
    }

    private static boolean settled(TrackManager manager) {
        // pendingTasks is read while holding its own lock, so the check does not race with worker
        // threads that change the list.
        synchronized (manager.pendingTasks) {
            return manager.pendingTasks.isEmpty();
        }
    }

    @Test
    public void failedTrackerIsCalledAgainButNotAfter900() throws InterruptedException {
        AtomicInteger failing = new AtomicInteger();
        AtomicInteger refused = new AtomicInteger();
        server.createContext("/fail", answering(failing, 500, 200));
        server.createContext("/coppa", answering(refused, 900));
        PackedRequest policy = new PackedRequest();
        policy.priority_ = 3;
        policy.limit_ = 100;
        RequestConfig config = new RequestConfig(policy);
        TrackManager manager = new TrackManager(context, null);

        manager.enqueue(new UrlEvent(base + "/fail", config));
        manager.enqueue(new UrlEvent(base + "/coppa", config));
        // A retry waits its delay on the main looper; let time pass there until both are done.
        long deadline = System.currentTimeMillis() + 10000;
        // The loop ends when the failing URL has had both calls and nothing is pending, or after
        // 10 s. Each round moves the looper clock 100 ms so delayed retries can fire, and the
        // short sleep gives the server and worker threads time to run.
        while (System.currentTimeMillis() < deadline && !(failing.get() == 2 && settled(manager))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A further second of looper time lets any later retry of the 900 URL fire before the
        // counts are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(2, failing.get());
        // A 900 reply is not called again, unlike the 500.
        assertEquals(1, refused.get());
        assertTrue(settled(manager));
    }
}
