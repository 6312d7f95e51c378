/*
 * Reads a ProfileInfo from the input tag by tag, storing each known field and handing every other
 * tag to an H2 collector of unknown fields. Tag 0, or a false return from that collector, ends the
 * loop. Any failure is rethrown as a W1 carrying the partly filled message, and the finally block
 * stores the collected unknown fields into the message's c_3 on success and failure alike.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class FieldStreamParser
        extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(
            com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        ProfileInfo message = new ProfileInfo();
        // The registry is not read below; a null one is rejected before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        H2 unknownFields = new H2();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.s();
                // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
                // varint, 26 is field 3 length-delimited (3 * 8 + 2), and 90 is field 11
                // length-delimited.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        message.level_ = input.j();
                        break;
                    case 16:
                        message.rank_ = input.j();
                        break;
                    case 26:
                        message.nickname_ = input.r();
                        break;
                    case 32:
                        message.score_ = input.j();
                        break;
                    case 40:
                        message.points_ = input.j();
                        break;
                    case 48:
                        message.rating_ = input.j();
                        break;
                    case 56:
                        message.timestamp_ = input.k();
                        break;
                    case 64:
                        message.visits_ = input.j();
                        break;
                    case 72:
                        message.streak_ = input.j();
                        break;
                    case 82:
                        message.email_ = input.r();
                        break;
                    case 90:
                        message.region_ = input.r();
                        break;
                    default:
                        if (!unknownFields.a(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // The partly filled message is attached before rethrowing; the G2 and IOException
            // branches do the same after wrapping the error in a new W1.
            e.a = message;
            throw sneakyThrow(e);
        } catch (G2 e) {
            com.dalmeria.sdk.g0.W1 error = new com.dalmeria.sdk.g0.W1(e.getMessage());
            error.a = message;
            throw sneakyThrow(error);
        } catch (IOException e) {
            com.dalmeria.sdk.g0.W1 error = new com.dalmeria.sdk.g0.W1(e);
            error.a = message;
            throw sneakyThrow(error);
        } finally {
            message.c_3 = unknownFields.c();
        }
        return message;
    }

    // Rethrows a checked exception that the overridden signature does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, and the declared RuntimeException return lets
        // callers write throw sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
