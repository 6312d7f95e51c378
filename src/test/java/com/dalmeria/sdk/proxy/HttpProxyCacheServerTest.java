/*
 * Runs DirectoryScanTask twice over one directory of four one-byte files whose ages are set
 * through lastModified. The policy is a CountAndAgePolicy of a file count and a maximum age in
 * milliseconds. The first pass uses a limit of three files and three days; the second cuts the
 * count to one. The file ending with the temp suffix is the oldest, yet the test expects it to
 * outlast both passes.
 */
package com.dalmeria.sdk.proxy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalmeria.sdk.cache.CacheFileNamer;
import com.dalmeria.sdk.cache.CountAndAgePolicy;
import com.dalmeria.sdk.diskcache.DirectoryScanTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The video cache's trim at start. Its fetches through the proxy are tested through the load
 * path (loader2) in interstitial/VideoAdLoadTest.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpProxyCacheServerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scanKeepsNewestFilesWithinCountAndAge() throws Exception {
        File dir = new File(context.getCacheDir(), "scan");
        dir.mkdirs();
        long now = System.currentTimeMillis();
        String[] names = {"old.mp4", "newer.mp4", "newest.mp4", "running.mp4" + CacheFileNamer.TEMP_SUFFIX};
        // The ages in milliseconds are 5 days, 2 s, 1 s and 9 days.
        long[] ages = {5 * 86400000L, 2000, 1000, 9 * 86400000L};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            Files.write(file.toPath(), new byte[1]);
            file.setLastModified(now - ages[i]);
        }

        // 3 * 86400000 is 259,200,000, which fits in an int. Only the 5-day file is past this age
        // among the finished files, and three remain, so the count limit removes nothing more.
        new DirectoryScanTask(new CountAndAgePolicy(3, 3 * 86400000), dir).run();
        assertFalse(new File(dir, "old.mp4").exists());
        assertTrue(new File(dir, "newer.mp4").exists());

        // With a count of one, only the 1-second-old file may stay among the finished files.
        new DirectoryScanTask(new CountAndAgePolicy(1, 3 * 86400000), dir).run();
        assertFalse(new File(dir, "newer.mp4").exists());
        assertTrue(new File(dir, "newest.mp4").exists());
        // names[3] is 9 days old, past the age limit, but it is still present after both passes.
        assertTrue(new File(dir, names[3]).exists());
    }
}
