package com.dalmeria.sdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Reads the stream to its end as UTF-8 and closes it. A read failure is rethrown unchecked, so
     * it ends the caller's work the way a parse failure does.
     */
    public static String readString(InputStream in) {
        try {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
