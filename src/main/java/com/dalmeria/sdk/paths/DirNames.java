package com.dalmeria.sdk.paths;

/**
 * Names of the video cache's directories under filesDir/dalmeria_sdk.
 */
public final class DirNames {
    public static final String cacheDirName = "video-cache";
    public static final String indexDirName = "thumb-cache";

    private DirNames() {
    }
}
