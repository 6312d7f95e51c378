/*
 * Decodes an AdResponse2 from a g0.r input field by field until a 0 tag or until the unknown-field
 * handler refuses a tag. Any failure is rethrown as a W1 holding the partial message. The finally
 * block attaches the collected unknown fields whether or not parsing succeeded.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class RequestParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) throws com.dalmeria.sdk.g0.W1 {
        AdResponse2 message = new AdResponse2();
        // Fails fast on a missing registry.
        registry.getClass();
        H2 unknownFields = new H2();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.s();
                // Tag is field number times 8 plus wire type: 8, 16 and 40 are fields 1, 2 and 5
                // with wire type 0, read with j(); 26 and 34 are fields 3 and 4 with wire type 2,
                // read with r().
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        message.count = input.j();
                        break;
                    case 16:
                        message.total = input.j();
                        break;
                    case 26:
                        message.title = input.r();
                        break;
                    case 34:
                        message.url = input.r();
                        break;
                    case 40:
                        message.priority = input.j();
                        break;
                    // Unlisted tags go to the unknown-field set; a false result stops the loop and
                    // keeps what was read.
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
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
            wrapped.a = message;
            throw wrapped;
        } catch (IOException e) {
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
            wrapped.a = message;
            throw wrapped;
        } finally {
            message.c_3 = unknownFields.c();
        }
        return message;
    }
}
