/*
 * Decodes one ContentInfo: the value from input.s() selects count, name, code or tag, 0 ends the
 * loop, and any other tag goes to H2, whose false result also ends it. The finally block stores
 * H2's collected set in c_3 on every path, and failures leave as W1 carrying the partial message
 * in a, which NumberRecordBuilder reads so it can still merge partial data.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class NumberRecordParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input,
                          com.dalmeria.sdk.g0.w1 extensionRegistry)
                             throws com.dalmeria.sdk.g0.W1 {
            ContentInfo message = new ContentInfo();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            H2 unknownFields = new H2();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.s();
                    // Tags 8 and 24 are fields 1 and 3 with wire type 0; 18 and 34 are fields 2
                    // and 4 with wire type 2, for example 4 << 3 | 2 = 34.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            message.count = input.j();
                            break;
                        case 18:
                            // name and tag keep whatever r() returns; NumberRecordBuilder replaces
                            // a non-String value with its d() result when merging.
                            message.name = input.r();
                            break;
                        case 24:
                            message.code = input.j();
                            break;
                        case 34:
                            message.tag = input.r();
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
