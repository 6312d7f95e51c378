package com.dalmeria.sdk.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps a cache directory to its newest maxCount files and drops files older than maxAgeMs
 * (age read from the last-modified time, which a use refreshes). Its single "lru-du" thread runs
 * the touches and trims.
 */
public final class CountAndAgePolicy {
    public final int maxCount;
    public final int maxAgeMs;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "lru-du");
        thread.setDaemon(true);
        return thread;
    });

    public CountAndAgePolicy(int maxCount, int maxAgeMs) {
        this.maxCount = maxCount;
        this.maxAgeMs = maxAgeMs;
    }

    /**
     * Deletes the complete files of dir beyond the newest maxCount and those older than maxAgeMs;
     * files still being downloaded are left alone.
     */
    public void trim(File dir) {
        File[] listed = dir.listFiles();
        if (listed == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        for (File file : listed) {
            if (file.isFile() && !file.getName().endsWith(CacheFileNamer.TEMP_SUFFIX)) {
                files.add(file);
            }
        }
        // newest first; touches run on the same single thread as trims, so the times hold still
        files.sort(Comparator.comparingLong(File::lastModified).reversed());
        long now = System.currentTimeMillis();
        for (int rank = 0; rank < files.size(); rank++) {
            File file = files.get(rank);
            if (rank >= maxCount || now - file.lastModified() > maxAgeMs) {
                file.delete();
            }
        }
    }
}
