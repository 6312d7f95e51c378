/*
 * Stand-in for the local caching HTTP proxy of an outside video-cache library
 * (proxy.HttpProxyCacheServer, which the code also reads as stream2.Loader). No artifact on Maven
 * Central provides it, so this small replacement serves plain sockets itself (so it runs on
 * Android too) and has only the members that the SDK uses.
 */
package com.dalmeria.sdk.proxy;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.dalmeria.sdk.cache.TouchFileTask;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.http.SimpleHttpException;
import com.dalmeria.sdk.stream2.CacheConfig;
import com.dalmeria.sdk.stream2.ProgressListener;
import com.dalmeria.sdk.stream2.ProgressUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A local HTTP proxy that caches video. It listens on 127.0.0.1 (a free port, see endpoint) and
 * answers {@code GET http://127.0.0.1:<port>/<URL-encoded origin url>} (with or without a Range)
 * by fetching the origin into the url's cache file while streaming it to the player; once the
 * file is complete it is served from the file alone. {@link #load} fetches a url without a
 * player. Listeners registered in {@code getOrCreate(url).pending} (under {@link #lock}) hear
 * the progress on the main thread, at each whole percent and once at 100 when the file is
 * complete; a failed fetch is thrown by load.
 */
public final class HttpProxyCacheServer {
    public final CacheConfig config;
    public final Object lock = new Object();
    /** The server's listening port; null when it could not listen. */
    public final ProxyServerEndpoint endpoint;
    /** The cache directory's path, or null when the directory could not be made. */
    public final String cachedPath;
    /** When set, hears the progress and failures of every url. */
    public volatile ProgressListener callback;

    private final Map<String, CachedSource> sources = new HashMap<>();
    private final ServerSocket serverSocket;
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "video-proxy");
        thread.setDaemon(true);
        return thread;
    });

    public HttpProxyCacheServer(CacheConfig config) {
        this.config = config;
        config.cacheDir.mkdirs();
        this.cachedPath = config.cacheDir.isDirectory() ? config.cacheDir.getAbsolutePath() : null;
        ServerSocket socket;
        try {
            socket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            socket = null;
        }
        this.serverSocket = socket;
        this.endpoint = socket != null ? new ProxyServerEndpoint(socket.getLocalPort()) : null;
        if (socket != null) {
            workers.execute(this::acceptConnections);
        }
    }

    public boolean isRunning() {
        return serverSocket != null && !serverSocket.isClosed();
    }

    /**
     * The record of url, made on first use. Callers hold {@link #lock} while they touch its
     * pending list.
     */
    public CachedSource getOrCreate(String url) {
        synchronized (lock) {
            CachedSource source = sources.get(url);
            if (source == null) {
                source = new CachedSource(config.cacheDir, url);
                sources.put(url, source);
            }
            return source;
        }
    }

    public void release(ProgressListener listener, String url) {
        synchronized (lock) {
            getOrCreate(url).pending.remove(listener);
        }
    }

    /**
     * Fetches url into its cache file on the calling thread and returns once the file is
     * complete; if a download of it is already running, waits for that one. The listener is added
     * to the url's pending listeners. A url already complete is only touched and reported at 100
     * to this listener. The handle is the caller's and is not read.
     */
    public void load(Object handle, String url, ProgressListener listener) throws HttpException {
        CachedSource source;
        boolean complete;
        synchronized (lock) {
            source = getOrCreate(url);
            if (!source.pending.contains(listener)) {
                source.pending.add(listener);
            }
            // A download that completes later tells this listener itself (see fetch).
            complete = source.cacheFile.exists();
        }
        if (complete) {
            touch(source.cacheFile);
            long length = source.cacheFile.length();
            notifyProgress(Collections.singletonList(listener), length, length);
            return;
        }
        if (source.claim()) {
            download(source);
            return;
        }
        synchronized (source) {
            try {
                while (source.running) {
                    source.wait();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new HttpException(e);
            }
            if (!source.cacheFile.exists()) {
                throw source.error != null ? source.error : new HttpException(new IOException("Not cached: " + url));
            }
        }
    }

    private void acceptConnections() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                workers.execute(() -> serve(socket));
            }
        } catch (IOException e) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
                // already failing
            }
        }
    }

    /**
     * Runs the download that the caller has claimed, then ends it: marks it stopped, wakes the
     * waiters and, on failure, tells the callback and throws.
     */
    private void download(CachedSource source) throws HttpException {
        HttpException failure = null;
        try {
            fetch(source);
        } catch (HttpException e) {
            failure = e;
        } catch (IOException | RuntimeException e) {
            failure = new HttpException(e);
        } finally {
            synchronized (source) {
                source.running = false;
                source.error = failure;
                source.notifyAll();
            }
        }
        if (failure != null) {
            ProgressListener all = callback;
            if (all != null) {
                HttpException error = failure;
                long loaded = source.available;
                long total = source.total;
                MainHandlerHolder.mainHandler.post(() -> all.onSourceInfo(error, loaded, total));
            }
            throw failure;
        }
    }

    private void fetch(CachedSource source) throws IOException, HttpException {
        URLConnection opened = new URL(source.url).openConnection();
        if (!(opened instanceof HttpURLConnection)) {
            throw new IOException("Not an http url: " + source.url);
        }
        HttpURLConnection connection = (HttpURLConnection) opened;
        long loaded = 0;
        try {
            int timeout = config.timeouts.getTimeout();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new SimpleHttpException(code, connection.getResponseMessage());
            }
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(source.tempFile)) {
                synchronized (source) {
                    source.total = total;
                    source.mime = connection.getContentType();
                    source.connected = true;
                    source.notifyAll();
                }
                byte[] buffer = new byte[8192];
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    loaded += read;
                    synchronized (source) {
                        source.available = loaded;
                        source.notifyAll();
                    }
                    int percent = ProgressUtils.getPercent(loaded, total);
                    // 100 is told only once the file is complete, below
                    if (total > 0 && percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        List<ProgressListener> listeners;
                        synchronized (lock) {
                            listeners = listenersOf(source);
                        }
                        notifyProgress(listeners, loaded, total);
                    }
                }
                if (total >= 0 && loaded != total) {
                    throw new IOException("Got " + loaded + " of " + total + " bytes from " + source.url);
                }
            }
        } finally {
            connection.disconnect();
        }
        writePoster(source.tempFile, source.cacheFile.getName());
        List<ProgressListener> listeners;
        // The file appears and its listeners are taken in one step, so load tells each listener
        // of a complete file once.
        synchronized (lock) {
            synchronized (source) {
                if (!source.tempFile.renameTo(source.cacheFile)) {
                    throw new IOException("Cannot move " + source.tempFile + " to " + source.cacheFile);
                }
                source.total = loaded;
            }
            listeners = listenersOf(source);
        }
        touch(source.cacheFile);
        notifyProgress(listeners, loaded, loaded);
    }

    private void touch(File file) {
        config.touchExecutor.executor.submit(new TouchFileTask(config.touchExecutor, file));
    }

    /**
     * Saves the video's first frame as its poster (posterDir, the cache file's name without its
     * extension), unless one is there.
     */
    private void writePoster(File video, String name) {
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File poster = new File(config.posterDir, name);
        if (poster.exists()) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                config.posterDir.mkdirs();
                // written beside and moved, so a reader never sees half a poster
                File temp = new File(config.posterDir, name + ".tmp");
                try (FileOutputStream out = new FileOutputStream(temp)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                temp.renameTo(poster);
            }
        } catch (IOException | RuntimeException e) {
            // no poster; the player shows none
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing held
            }
        }
    }

    /** The url's pending listeners and the callback; the caller holds lock. */
    private List<ProgressListener> listenersOf(CachedSource source) {
        List<ProgressListener> listeners = new ArrayList<>(source.pending);
        ProgressListener all = callback;
        if (all != null) {
            listeners.add(all);
        }
        return listeners;
    }

    private void notifyProgress(List<ProgressListener> listeners, long loaded, long total) {
        if (listeners.isEmpty()) {
            return;
        }
        MainHandlerHolder.mainHandler.post(() -> {
            for (ProgressListener listener : listeners) {
                listener.onProgress(loaded, total);
            }
        });
    }

    /**
     * Answers one player connection: a GET of an encoded origin url, from the cache file or from
     * the download as it grows.
     */
    private void serve(Socket socket) {
        try (Socket connection = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long start = 0;
            long end = -1;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                if (line.regionMatches(true, 0, "range:", 0, 6)) {
                    String range = line.substring(6).trim();
                    int dash = range.indexOf('-');
                    if (range.startsWith("bytes=") && dash > 6) {
                        try {
                            start = Long.parseLong(range.substring(6, dash).trim());
                            String last = range.substring(dash + 1).trim();
                            end = last.isEmpty() ? -1 : Long.parseLong(last);
                        } catch (NumberFormatException e) {
                            start = 0;
                            end = -1;
                        }
                    }
                }
            }
            OutputStream out = new BufferedOutputStream(connection.getOutputStream());
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || !"GET".equals(parts[0]) || !parts[1].startsWith("/") || parts[1].length() < 2) {
                writeHead(out, 400, "Bad Request", null, 0, null);
                out.flush();
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            stream(getOrCreate(url), start, end, out);
            out.flush();
        } catch (IOException | InterruptedException | RuntimeException e) {
            // the player went away or the download failed midway; the connection is closed
        }
    }

    private void stream(CachedSource source, long start, long end, OutputStream out) throws IOException, InterruptedException {
        if (source.claim()) {
            workers.execute(() -> {
                try {
                    download(source);
                } catch (HttpException ignored) {
                    // the waiting connections read the failure from the source
                }
            });
        }
        RandomAccessFile file;
        boolean growing;
        long total;
        String mime;
        synchronized (source) {
            while (source.running && !source.connected) {
                source.wait();
            }
            if (source.cacheFile.exists()) {
                file = new RandomAccessFile(source.cacheFile, "r");
                growing = false;
                total = file.length();
                mime = URLConnection.guessContentTypeFromName(source.cacheFile.getName());
            } else if (source.running) {
                file = new RandomAccessFile(source.tempFile, "r");
                growing = true;
                total = source.total;
                mime = source.mime;
            } else {
                HttpException error = source.error;
                int code = error != null && error.code >= 400 && error.code < 600 ? error.code : 502;
                String reason = error != null && error.getMessage() != null ? error.getMessage().replaceAll("[\r\n]", " ") : "Error";
                writeHead(out, code, reason, null, 0, null);
                return;
            }
        }
        if (!growing) {
            touch(source.cacheFile);
        }
        try (RandomAccessFile input = file) {
            if (total < 0) {
                // unknown length: the whole body, until the download ends
                start = 0;
                end = -1;
                writeHead(out, 200, "OK", mime, -1, null);
            } else if (start >= total && total > 0 || end >= 0 && end < start) {
                writeHead(out, 416, "Range Not Satisfiable", null, 0, "bytes */" + total);
                return;
            } else {
                if (end < 0 || end >= total) {
                    end = total - 1;
                }
                if (start > 0 || end < total - 1) {
                    writeHead(out, 206, "Partial Content", mime, end - start + 1, "bytes " + start + "-" + end + "/" + total);
                } else {
                    writeHead(out, 200, "OK", mime, total, null);
                }
            }
            long limit = end >= 0 ? end + 1 : Long.MAX_VALUE;
            long position = start;
            byte[] buffer = new byte[8192];
            while (position < limit) {
                long available;
                if (growing) {
                    synchronized (source) {
                        while (source.running && source.available <= position) {
                            source.wait();
                        }
                        available = source.available;
                        if (position >= available) {
                            if (!source.cacheFile.exists()) {
                                throw new IOException("Download of " + source.url + " failed");
                            }
                            break;
                        }
                    }
                } else {
                    available = total;
                    if (position >= available) {
                        break;
                    }
                }
                input.seek(position);
                int read = input.read(buffer, 0, (int) Math.min(buffer.length, Math.min(available, limit) - position));
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                position += read;
            }
        }
    }

    private static void writeHead(OutputStream out, int code, String reason, String mime, long length, String contentRange) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(code).append(' ').append(reason).append("\r\n");
        if (mime != null) {
            head.append("Content-Type: ").append(mime).append("\r\n");
        }
        if (length >= 0) {
            head.append("Content-Length: ").append(length).append("\r\n");
        }
        if (contentRange != null) {
            head.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        head.append("Accept-Ranges: bytes\r\n");
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
