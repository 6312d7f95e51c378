/*
 * Reads an EventTag from input one tag at a time. Five known tags are assigned straight into the
 * message, and every other tag is offered to an H2 collector. The loop ends on tag 0 or on a tag
 * the collector declines. Any failure leaves as a W1 with the partly filled message attached in
 * its a field, so a caller can still reach what was read.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class EventTagParser extends com.dalmeria.sdk.g0.d {

    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        EventTag message = new EventTag();
        // Calling getClass throws a NullPointerException when extensionRegistry is null; the
        // registry is not used anywhere else.
        extensionRegistry.getClass();
        H2 unknownFields = new H2();

        boolean done = false;
        try {
            while (done == false) {
                try {
                    int tag = input.s();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag that appears more than once overwrites the earlier value, so the
                        // last occurrence wins.
                        case 8:
                            message.kind = input.j();
                            break;
                        case 18:
                            message.label = input.r();
                            break;
                        case 24:
                            message.rank = input.j();
                            break;
                        case 32:
                            message.score = input.j();
                            break;
                        case 40:
                            message.index = input.j();
                            break;
                        default:
                            // When the collector returns false for a tag, parsing stops and the
                            // message read so far is returned normally.
                            if (unknownFields.a(tag, input)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (com.dalmeria.sdk.g0.W1 exception) {
                    // The W1 catch comes first, so a W1 raised while reading keeps its own message
                    // text and only gains the partial message.
                    exception.a = message;
                    throw exception;
                } catch (G2 exception) {
                    com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(exception.getMessage());
                    wrapped.a = message;
                    throw wrapped;
                } catch (IOException exception) {
                    com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(exception);
                    wrapped.a = message;
                    throw wrapped;
                }
            }
        } finally {
            // Runs on success and failure alike, so even a partly parsed message carries the
            // unknown fields collected before the error.
            message.c_3 = unknownFields.c();
        }
        return message;
    }
}
