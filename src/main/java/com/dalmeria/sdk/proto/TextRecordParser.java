/*
 * Decodes one DeviceInfo whose six known fields, title, subtitle, url, brand, model and os, all
 * take the value returned by input.r(). Reading stops at tag 0 or when H2 declines an unknown tag,
 * and H2's collected set is stored in c_3 by the finally block on every path. Errors are rethrown
 * as W1 with the partial message in a, so TextRecordBuilder can still merge what was read.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class TextRecordParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input,
                          com.dalmeria.sdk.g0.w1 extensionRegistry)
                             throws com.dalmeria.sdk.g0.W1 {
            DeviceInfo message = new DeviceInfo();
            // The registry must be non-null even though no case here uses it.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            H2 unknownFields = new H2();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.s();
                    // All six tags use wire type 2 and are numbered 1 to 6 in order: 10 = 1 << 3 |
                    // 2 for title, up to 50 = 6 << 3 | 2 for os.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            message.title = input.r();
                            break;
                        case 18:
                            message.subtitle = input.r();
                            break;
                        case 26:
                            message.url = input.r();
                            break;
                        case 34:
                            message.brand = input.r();
                            break;
                        case 42:
                            message.model = input.r();
                            break;
                        case 50:
                            message.os = input.r();
                            break;
                        default:
                            // Handing a tag to H2 keeps its data in the unknown set; a false
                            // result ends the loop instead of throwing.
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
