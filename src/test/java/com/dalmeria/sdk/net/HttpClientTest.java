/*
 * Drives HttpClient.execute against an in-process HttpServer on a loopback port and checks what
 * the DefaultResultHandler holds afterwards: either the response stream or an error with a code.
 * Each test registers its own path on the server and builds a request for base plus that path. It
 * then calls fetch, which wraps the request in a QueuedRequest and runs it with false as the last
 * flag. The assertions follow fetch directly, with no waiting. The release latch is shared between
 * the /slow handler and stopServer, so a blocked server thread is freed before the server stops.
 */
package com.dalmeria.sdk.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalmeria.sdk.dispatch.QueuedRequest;
import com.dalmeria.sdk.http.DefaultResultHandler;
import com.dalmeria.sdk.http.SimpleHttpException;
import com.dalmeria.sdk.request.HttpRequest;
import com.dalmeria.sdk.request.HttpRequest2;
import com.dalmeria.sdk.request.Request;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The transport against a local HTTP server: what each reply or failure becomes for the handler. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The client is built with a null argument, and JUnit makes a fresh test instance per test, so
     * each test gets its own client.
     */
    private final HttpClient client = new HttpClient(null);
    /**
     * The latch has a count of one. The /slow handler blocks on it and stopServer counts it down,
     * and because each test instance has its own latch, one test's release never reaches another.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default. Binding
        // to the loopback address keeps the server off other interfaces.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool gives each exchange its own thread, so the /slow handler can block one
        // thread without stalling the server's dispatcher.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // The address is read after start, so base carries the port that was actually assigned.
        base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // The latch is counted down before stop so a /slow handler still waiting returns and
        // closes its exchange; stop(0) does not wait for open exchanges to finish.
        release.countDown();
        server.stop(0);
    }

    /**
     * Only the request itself is given to QueuedRequest; the other three arguments are null.
     * Results land in the returned handler's response or error field.
     */
    private DefaultResultHandler fetch(Request request) {
        DefaultResultHandler handler = new DefaultResultHandler();
        client.execute(new QueuedRequest(request, null, null, null), handler, false);
        return handler;
    }

    /**
     * Copies the stream to its end in 1024-byte chunks and does not close it.
     */
    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read returns -1 only at end of stream; a short read of n bytes copies just those n.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void postSendsBodyAndTypeAndHandsBackTheBody() throws IOException {
        final String[] seen = new String[2];
        server.createContext("/echo", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The headers are captured on the server thread into the shared array and checked
                // after fetch returns.
                seen[0] = exchange.getRequestHeaders().getFirst("Content-Type");
                seen[1] = exchange.getRequestHeaders().getFirst("sdk-request-id");
                byte[] body = read(exchange.getRequestBody());
                // A positive length fixes Content-Length, here 2 for the two-byte body. An empty
                // body would pass 0, which HttpServer treats as chunked, not as empty.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        byte[] body = {8, 1};
        // The assertions show that HttpRequest2 turns 42 into the sdk-request-id header value and
        // sends its body with the protobuf content type.
        DefaultResultHandler handler = fetch(new HttpRequest2(context, base + "/echo", 42, body));

        assertNull(handler.error);
        assertArrayEquals(body, read(handler.response.inputStream));
        assertEquals("application/x-protobuf", seen[0]);
        assertEquals("42", seen[1]);
    }

    @Test
    public void non2xxReplyIsSimpleHttpExceptionWithItsStatus() {
        server.createContext("/missing", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // A length of -1 sends no body, so the 404 arrives with nothing to read.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        DefaultResultHandler handler = fetch(new HttpRequest(context, base + "/missing"));

        assertNull(handler.response);
        assertTrue(handler.error instanceof SimpleHttpException);
        // The HTTP status travels as the error's code field.
        assertEquals(404, handler.error.code);
    }

    @Test
    public void silentServerGivesReadTimeout702() {
        server.createContext("/slow", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) {
                try {
                    // Blocks until stopServer releases the latch, so no reply header is ever sent
                    // and the client's read has to time out.
                    release.await();
                } catch (InterruptedException ignored) {
                }
                exchange.close();
            }
        });
        HttpRequest request = new HttpRequest(context, base + "/slow");
        // 300 ms keeps the test short, while the handler waits far longer, until teardown.
        request.timeoutMs = 300;
        DefaultResultHandler handler = fetch(request);

        assertNull(handler.response);
        assertEquals(702, handler.error.code);
    }

    @Test
    public void moreThanTenRedirectsGive703() {
        final AtomicInteger hits = new AtomicInteger();
        server.createContext("/loop", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                hits.incrementAndGet();
                // Each reply points at a new query string, so the Location never repeats and only
                // the number of hops can end the chain.
                exchange.getResponseHeaders().add("Location", "/loop?n=" + hits.get());
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
            }
        });
        DefaultResultHandler handler = fetch(new HttpRequest(context, base + "/loop"));

        assertNull(handler.response);
        assertEquals(703, handler.error.code);
        // The test expects 11 hits: the first request plus ten followed redirects. The eleventh
        // 302 yields 703 instead of being followed.
        assertEquals(11, hits.get());
    }
}
