/*
 * Decodes one Impression from input by switching on each value returned by input.s() until 0
 * arrives or H2 declines a tag, storing the four known fields and letting H2 keep the rest. The
 * finally block attaches H2's collected set as c_3 on success and on failure alike, and every
 * error leaves as a W1 whose a field holds that partly filled message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class EntryParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input,
                          com.dalmeria.sdk.g0.w1 extensionRegistry)
                             throws com.dalmeria.sdk.g0.W1 {
            Impression message = new Impression();
            // A null registry is refused before any input is read, although no case below uses it.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            H2 unknownFields = new H2();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.s();
                    // Each tag is field number << 3 | wire type: 8, 16 and 32 are fields 1, 2 and
                    // 4 with type 0, and 26 is field 3 with type 2 (3 << 3 | 2 = 26).
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            message.type = input.j();
                            break;
                        case 16:
                            message.size = input.j();
                            break;
                        case 26:
                            message.label = input.r();
                            break;
                        case 32:
                            message.priority = input.j();
                            break;
                        default:
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.dalmeria.sdk.g0.W1 e) {
                e.a = message;
                throw e;
            } catch (G2 e) {
                com.dalmeria.sdk.g0.W1 error = new com.dalmeria.sdk.g0.W1(e.getMessage());
                error.a = message;
                throw error;
            } catch (IOException e) {
                com.dalmeria.sdk.g0.W1 error = new com.dalmeria.sdk.g0.W1(e);
                error.a = message;
                throw error;
            } finally {
                message.c_3 = unknownFields.c();
            }
            return message;
        }
}
