/*
 * Reads a Profile from the input one tag at a time, filling its ten fields by field number until
 * it gets tag 0 or until collector refuses a tag. Errors are rethrown as W1 carrying the partly
 * filled profile, and collector.c() is stored on the profile in every case.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class RecordParser2 extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 registry) throws com.dalmeria.sdk.g0.W1 {
        // A fresh profile is made per call, and plain assignment means a repeated field keeps only
        // its last value.
        Profile profile = new Profile();
        registry.getClass();
        H2 collector= new H2 ();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.s();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags are number*8 + wire type: 8 is field 1 as a varint, read with j(), and
                    // 26 is field 3 length-delimited, read with r().
                    case 8:
                        profile.code = input.j();
                        break;
                    case 16:
                        profile.status = input.j();
                        break;
                    case 26:
                        profile.title = input.r();
                        break;
                    case 32:
                        profile.version = input.j();
                        break;
                    case 42:
                        profile.author = input.r();
                        break;
                    case 50:
                        profile.summary = input.r();
                        break;
                    case 56:
                        profile.score = input.j();
                        break;
                    case 64:
                        profile.rank = input.j();
                        break;
                    case 74:
                        profile.email = input.r();
                        break;
                    case 80:
                        profile.flags = input.j();
                        break;
                    default:
                        // Any tag not listed goes to collector, and a false return stops reading.
                        if (!collector.a(tag,input)) {
                            done = true;
                        }
                        break;
                }
            }
            // The finally block runs after this return value is chosen but changes the same
            // object, so the returned profile still gets collector.c() in c_3.
            return profile;
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // The exception is given the partly filled profile before being rethrown.
            e.a = profile;
            throw sneakyThrow(e);
        } catch (G2 e) {
            com.dalmeria.sdk.g0.W1 failure = new com.dalmeria.sdk.g0.W1(e.getMessage());
            failure.a = profile;
            throw sneakyThrow(failure);
        } catch (IOException e) {
            com.dalmeria.sdk.g0.W1 failure = new com.dalmeria.sdk.g0.W1(e);
            failure.a = profile;
            throw sneakyThrow(failure);
        } finally { profile.c_3 = collector.c(); }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the exception passes through unchanged, and the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
