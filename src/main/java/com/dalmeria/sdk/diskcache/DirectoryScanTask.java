package com.dalmeria.sdk.diskcache;

import com.dalmeria.sdk.cache.CountAndAgePolicy;

import java.io.File;

/**
 * Trims the files already in a cache directory by the policy, as the cache starts.
 */
public final class DirectoryScanTask implements Runnable {
    public final CountAndAgePolicy policy;
    public final File dir;

    public DirectoryScanTask(CountAndAgePolicy policy, File dir) {
        this.policy = policy;
        this.dir = dir;
    }

    @Override
    public final void run() {
        policy.trim(dir);
    }
}
