package com.dalmeria.sdk.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dalmeria.sdk.cache.CacheFileNamer;
import com.dalmeria.sdk.cache.CountAndAgePolicy;
import com.dalmeria.sdk.diskcache.DirectoryScanTask;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.marker.EmptyMarker;
import com.dalmeria.sdk.store.ErrorCounter;
import com.dalmeria.sdk.stream2.CacheConfig;
import com.dalmeria.sdk.stream2.ProgressListener;
import com.dalmeria.sdk.stream2.ProgressUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Random;

/** The video cache fetches media into its cache file, through the proxy URL and through load. */
@RunWith(RobolectricTestRunner.class)
public class HttpProxyCacheServerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private final byte[] media = new byte[300_000];
    private HttpServer origin;
    private HttpProxyCacheServer proxy;

    /** Keeps the last percent it heard. */
    private static final class Percent implements ProgressListener {
        int percent = -1;

        @Override
        public void onProgress(long loaded, long total) {
            percent = ProgressUtils.getPercent(loaded, total);
        }

        @Override
        public void onSourceInfo(HttpException error, long loaded, long total) {
        }
    }

    @Before
    public void setUp() throws Exception {
        new Random(7).nextBytes(media);
        origin = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        origin.createContext("/video.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, media.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(media);
            }
        });
        origin.createContext("/gone.mp4", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        origin.start();
        File root = new File(context.getFilesDir(), "dalmeria_sdk");
        proxy = new HttpProxyCacheServer(new CacheConfig(new File(root, "video-cache"), new File(root, "thumb-cache"),
                new CacheFileNamer(), new CountAndAgePolicy(20, 3 * 86400000), new ErrorCounter(context),
                new EmptyMarker(), () -> 5000));
    }

    @After
    public void tearDown() {
        origin.stop(0);
    }

    private String originUrl(String path) {
        return "http://" + host + ":" + origin.getAddress().getPort() + path;
    }

    private HttpURLConnection viaProxy(String url) throws Exception {
        assertTrue(proxy.isRunning());
        URL proxied = new URL("http://" + host + ":" + proxy.endpoint.port + "/" + URLEncoder.encode(url, "utf-8"));
        return (HttpURLConnection) proxied.openConnection();
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return out.toByteArray();
    }

    private Percent register(String url) {
        Percent listener = new Percent();
        synchronized (proxy.lock) {
            proxy.getOrCreate(url).pending.add(listener);
        }
        return listener;
    }

    private File cacheFile(String url) {
        return new File(proxy.config.cacheDir, CacheFileNamer.generate(url));
    }

    @Test
    public void playerFetchThroughProxyFillsCacheThenIsServedFromIt() throws Exception {
        String url = originUrl("/video.mp4");
        Percent listener = register(url);

        assertArrayEquals(media, read(viaProxy(url).getInputStream()));
        long deadline = System.currentTimeMillis() + 5000;
        while (listener.percent < 100 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, listener.percent);
        assertArrayEquals(media, Files.readAllBytes(cacheFile(url).toPath()));

        // With the origin gone, a ranged request is answered from the cache file.
        origin.stop(0);
        HttpURLConnection ranged = viaProxy(url);
        ranged.setRequestProperty("Range", "bytes=1000-");
        assertEquals(206, ranged.getResponseCode());
        byte[] tail = read(ranged.getInputStream());
        assertEquals(media.length - 1000, tail.length);
        assertEquals(media[1000], tail[0]);
    }

    @Test
    public void loadPreloadsIntoCacheAndReachesFullProgress() throws Throwable {
        String url = originUrl("/video.mp4");
        Percent listener = register(url);

        proxy.load(null, url, listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100, listener.percent);
        assertArrayEquals(media, Files.readAllBytes(cacheFile(url).toPath()));
    }

    @Test
    public void missingOriginFailsWithItsStatus() throws Throwable {
        String url = originUrl("/gone.mp4");
        try {
            proxy.load(null, url, register(url));
            fail("load of a 404 origin returned");
        } catch (HttpException e) {
            assertEquals(404, e.code);
        }
        assertFalse(cacheFile(url).exists());
        assertEquals(404, viaProxy(url).getResponseCode());
    }

    @Test
    public void scanKeepsNewestFilesWithinCountAndAge() throws Exception {
        File dir = new File(context.getCacheDir(), "scan");
        dir.mkdirs();
        long now = System.currentTimeMillis();
        String[] names = {"old.mp4", "newer.mp4", "newest.mp4", "running.mp4" + CacheFileNamer.TEMP_SUFFIX};
        long[] ages = {5 * 86400000L, 2000, 1000, 9 * 86400000L};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            Files.write(file.toPath(), new byte[1]);
            file.setLastModified(now - ages[i]);
        }

        new DirectoryScanTask(new CountAndAgePolicy(3, 3 * 86400000), dir).run();
        assertFalse(new File(dir, "old.mp4").exists());
        assertTrue(new File(dir, "newer.mp4").exists());

        new DirectoryScanTask(new CountAndAgePolicy(1, 3 * 86400000), dir).run();
        assertFalse(new File(dir, "newer.mp4").exists());
        assertTrue(new File(dir, "newest.mp4").exists());
        assertTrue(new File(dir, names[3]).exists());
    }
}
