/*
 * Decodes an AdInfo from a g0.r input, reading tags until a 0 tag or until the unknown-field
 * handler declines one. Every failure leaves as a W1 that carries the partly filled message.
 * Unknown fields gathered so far are attached to the message in all cases.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class ConfigParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) throws com.dalmeria.sdk.g0.W1 {
        AdInfo message = new AdInfo();
        // Fails fast on a missing registry.
        registry.getClass();
        H2 unknownFields = new H2();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.s();
                // Tag is field number times 8 plus wire type: 10, 18 and 26 are fields 1 to 3 with
                // wire type 2, each read with r().
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        message.campaignId = input.r();
                        break;
                    case 18:
                        message.creativeId = input.r();
                        break;
                    case 26:
                        message.landingUrl = input.r();
                        break;
                    // Other tags go to the unknown-field set; a false result ends the loop with
                    // the message as read so far.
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
