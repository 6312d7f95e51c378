/*
 * Reads a PageInfo2 from input tag by tag until a zero tag or until the unknown-field set refuses
 * a tag. Known tags go into the message's fields and the rest into an H2 set. However the loop
 * ends, the finally block attaches the collected unknown fields to the message. Every failure
 * leaves as a W1 carrying the partly filled message, so a caller can still reach what was read.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

/** Parser for {@link PageInfo2}. */
public final class RecordParser3 extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        try {
            PageInfo2 message = new PageInfo2();
            // getClass() throws NullPointerException on a null registry before any input is
            // consumed.
            extensionRegistry.getClass();
            H2 unknownFields = new H2();
            boolean done = false;
            try {
                while (!done) {
                    if (false) {
                        throw (com.dalmeria.sdk.g0.W1) null;
                    }
                    int t = input.s();
                    // A tag of 0 ends the loop.
                    if (t != 0) {
                        switch (t) {
                            // A tag seen twice overwrites the earlier value, e.g. sequence entries
                            // 3 then 5 leave sequence_ at 5.
                            case 8:
                                message.sequence_ = input.u();
                                break;
                            case 18:
                                message.name_ = input.r();
                                break;
                            case 24:
                                message.version_ = input.u();
                                break;
                            case 34:
                                message.path_ = input.r();
                                break;
                            case 42:
                                message.host_ = input.r();
                                break;
                            case 48:
                                message.width_ = input.j();
                                break;
                            case 56:
                                message.height_ = input.j();
                                break;
                            case 64:
                                message.depth_ = input.j();
                                break;
                            case 74:
                                message.label_ = input.r();
                                break;
                            default:
                                // Unrecognised tags go to unknownFields; a false result stops
                                // parsing without an error.
                                if (!unknownFields.a(t, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // The partial message rides on the exception so the caller can keep what was read
                // before the failure.
                e.a = message;
                throw e;
            } catch (G2 e) {
                // A G2 contributes only its message text, while an IOException is passed whole to
                // the W1 constructor.
                com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
                wrapped.a = message;
                throw wrapped;
            } catch (IOException e) {
                com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
                wrapped.a = message;
                throw wrapped;
            } finally {
                // Runs on every exit, so even after a failure the unknown fields read so far sit
                // on the attached message.
                message.c_3 = unknownFields.c();
            }
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
