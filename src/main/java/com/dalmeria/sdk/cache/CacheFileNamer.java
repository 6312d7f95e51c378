package com.dalmeria.sdk.cache;

import com.dalmeria.sdk.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names the cache file of a media url: the MD5 of the url in hex, plus the extension of the url's
 * path when it has a short one ("abc.mp4").
 */
public final class CacheFileNamer {

    /**
     * Added to the name of a file while its download is still running.
     */
    public static final String TEMP_SUFFIX = ".download";

    public static String generate(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            name = StringUtils.bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/')) {
            String extension = path.substring(dot + 1);
            if (!extension.isEmpty() && extension.length() <= 4 && extension.chars().allMatch(Character::isLetterOrDigit)) {
                return name + "." + extension;
            }
        }
        return name;
    }
}
