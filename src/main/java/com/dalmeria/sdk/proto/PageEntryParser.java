/*
 * Reads one PageEntry from input: tag 8 fills pageNumber, tag 18 fills pageToken, and other tags
 * go to an unknown-field set that is attached to the message when reading ends. Reading stops at
 * tag 0 or when the unknown-field set declines a tag. Failures of type W1, G2 or IOException are
 * reported as a W1 carrying the partly filled message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class PageEntryParser extends d {
    @Override
    public final Object a(r input, w1 extensionRegistry) {
        PageEntry message = new PageEntry();
        // Throws NullPointerException on a null registry before any input is read.
        extensionRegistry.getClass();
        H2 unknownFields = new H2();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.s();
                // Tags combine field number and wire type as number << 3 | type: 8 is field 1 with
                // type 0, 18 is field 2 with type 2.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        int pageNumber = input.f();
                        message.pageNumber = pageNumber;
                        break;
                    case 18:
                        String pageToken = input.r();
                        message.pageToken = pageToken;
                        break;
                    default:
                        if (!unknownFields.a(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (Throwable t) {
            // Parse failures are reported with the partly read message attached
            W1 e;
            if (t instanceof W1) {
                e = (W1) t;
            } else if (t instanceof G2) {
                e = new W1(t.getMessage());
            } else if (t instanceof IOException) {
                e = new W1((IOException) t);
            } else {
                // Other throwables are rethrown as they are, without the partial message.
                throw sneakyThrow(t);
            }
            e.a = message;
            throw sneakyThrow(e);
        } finally {
            // Runs on failure too, so the partial message attached to the W1 also holds the
            // unknown fields read so far.
            message.c_3 = unknownFields.c();
        }
        return message;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
