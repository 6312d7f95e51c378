/*
 * Checks that loading the same icon URL twice through ImageLoader gives equal bitmaps while the ad
 * service logs only one request for that URL. The load helper starts a load and then spins the
 * main looper until the callback stores a bitmap or five seconds pass. Between the two loads the
 * test checks that the service saw the file request and that a file named after the URL's hash
 * code exists in the image-cache folder under the cache directory.
 */
package com.dalmeria.sdk.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.dalmeria.sdk.AdServiceProcess;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.net.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Executors;

/** An ad's icon is fetched once, kept on disk and in memory, and then served from memory. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private static final String ICON = "https://cdn.adservice.example/vast/icon.png";

    private final Context context = RuntimeEnvironment.getApplication();
    private Bitmap loaded;

    /**
     * Only successes are kept, so after a failure loaded stays null and load() waits out its full
     * five seconds before returning null.
     */
    private final LoadCallback callback = new LoadCallback() {
        @Override
        public void onSuccess(Bitmap bitmap, ImageResult result) {
            loaded = bitmap;
        }

        @Override
        public void onFailure(int code, String source, String message) {
        }
    };

    private Bitmap load() throws InterruptedException {
        // Cleared before each load so that the second call cannot return the first call's bitmap
        // without a callback of its own.
        loaded = null;
        ImageLoader.load(context, ICON, callback);
        long end = System.currentTimeMillis() + 5000;
        while (loaded == null && System.currentTimeMillis() < end) {
            // Runs whatever the load has posted to the main looper; under Robolectric a callback
            // posted there would otherwise never run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return loaded;
    }

    @Test
    public void iconIsFetchedOnceThenServedFromTheCache() throws Exception {
        AdServiceProcess service = AdServiceProcess.start();
        service.clear();
        // The client is a static field and is created only when none is set, so a client left by
        // an earlier test is reused.
        if (ClientHolder.httpClient == null) {
            ClientHolder.httpClient = new HttpClient(Executors.newCachedThreadPool());
        }

        Bitmap first = load();
        assertNotNull(first);
        assertNotNull(service.await("file " + ICON, 1000));
        assertTrue(new File(context.getCacheDir(), "image-cache/" + ICON.hashCode()).isFile());

        // Besides an equal bitmap, the count below must stay at one, which shows the second load
        // sent no new request.
        assertEquals(first, load());
        assertEquals(1, service.received().stream().filter(line -> line.contains(ICON)).count());
    }
}
