package com.dalmeria.sdk.net;

import com.dalmeria.sdk.dispatch.QueuedRequest;
import com.dalmeria.sdk.http.ContentType;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.http.RedirectLimitException;
import com.dalmeria.sdk.http.ResultHandler;
import com.dalmeria.sdk.http.SimpleHttpException;
import com.dalmeria.sdk.request.Request;
import com.dalmeria.sdk.stream.HttpResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * The SDK's HTTP transport over HttpURLConnection. It sends a request's method, headers, body and
 * content type within its timeout, follows up to 10 redirects itself, reads the whole body and
 * reports to the ResultHandler: onStatus for each reply, then onResponse with the body for a
 * status the handler accepts, else onError with SimpleHttpException(status, reason). Failures
 * without a reply: 700 no connection, 701 connect timeout, 702 read timeout, 703 too many
 * redirects, 800 any other throwable.
 */
public final class HttpClient {
    /** The executor that callers queue requests on when they have none of their own. */
    public final ExecutorService executor;

    public HttpClient(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Fetches the hop and calls the handler on this thread; with async it does so on the hop's
     * executor (this client's when the hop has none) and returns at once.
     */
    public void execute(final QueuedRequest queued, final ResultHandler handler, boolean async) {
        if (async) {
            ExecutorService target = queued.executor != null ? queued.executor : executor;
            target.execute(new Runnable() {
                @Override
                public void run() {
                    execute(queued, handler, false);
                }
            });
            return;
        }
        Request request = queued.request;
        HttpResponse response = null;
        HttpException error = null;
        String location = null;
        boolean connected = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(queued.url).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout((int) request.timeoutMs);
            connection.setReadTimeout((int) request.timeoutMs);
            connection.setRequestMethod(request.getMethod());
            for (Object entry : request.headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                for (Object value : (Set) header.getValue()) {
                    connection.addRequestProperty((String) header.getKey(), (String) value);
                }
            }
            ContentType contentType = request.getContentType();
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType.toString());
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
            }
            connection.connect();
            connected = true;
            if (body != null) {
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            handler.onStatus(request, status);
            if (status >= 300 && status < 400 && connection.getHeaderField("Location") != null) {
                // Relative locations resolve against the URL of this hop.
                location = new URL(connection.getURL(), connection.getHeaderField("Location")).toString();
            } else if (!handler.isSuccessCode(request, status)) {
                error = new SimpleHttpException(status, connection.getResponseMessage());
            } else {
                response = handler.intercept(new HttpResponse(new ByteArrayInputStream(readAll(connection.getInputStream())), null));
            }
        } catch (SocketTimeoutException e) {
            error = new HttpException(connected ? 702 : 701, e.getMessage());
        } catch (UnknownHostException | ConnectException | NoRouteToHostException e) {
            error = new HttpException(700, e.getMessage());
        } catch (Throwable t) {
            error = new HttpException(t);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (location != null) {
            if (queued.redirectCount >= 10) {
                handler.onError(request, new RedirectLimitException());
            } else {
                execute(new QueuedRequest(request, location, queued, queued.executor), handler, false);
            }
        } else if (error != null) {
            handler.onError(request, error);
        } else {
            handler.onResponse(request, response);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
