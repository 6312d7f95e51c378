package com.dalmeria.sdk.cache;

import java.io.File;

/**
 * Marks a cache file as just used, then trims its directory by the policy.
 */
public final class TouchFileTask implements Runnable {
    public final CountAndAgePolicy policy;
    public final File file;

    public TouchFileTask(CountAndAgePolicy policy, File file) {
        this.policy = policy;
        this.file = file;
    }

    @Override
    public final void run() {
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
        File dir = file.getParentFile();
        if (dir != null) {
            policy.trim(dir);
        }
    }
}
