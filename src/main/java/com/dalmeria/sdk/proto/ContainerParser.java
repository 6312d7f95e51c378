/*
 * Reads an EventRecord from input tag by tag until it sees a 0 tag or unknownFields.a returns
 * false. Tag 8 fills action, tag 18 fills detail and tag 24 fills timestamp, and every other tag
 * is passed to the H2 collector. Any read failure is rethrown as a W1 that carries the partly
 * filled record in its field a, and the finally block stores unknownFields.c() into c_3 both on
 * success and on failure.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class ContainerParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extension) throws com.dalmeria.sdk.g0.W1 {
        try {
            EventRecord event = new EventRecord();
            // Throws NullPointerException at once when the registry is null.
            extension.getClass();
            H2 unknownFields = new H2();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.s();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            event.action = input.f();
                            break;
                        case 18: {
                            DeviceInfoBuilder4 builder = null;
                            BidRequest current;
                            // A repeated tag 18 does not simply replace the first value: the
                            // earlier detail is turned into a builder, the newly parsed BidRequest
                            // is merged on top, and the merged result is stored.
                            if ((current = event.detail) != null) {
                                builder = current.f();
                            }

                            BidRequest parsed;
                            event.detail = parsed = (BidRequest) input.a(BidRequest.PARSER, extension);
                            if (builder != null) {
                                builder.mergeFrom(parsed);
                                event.detail = builder.j();
                            }
                            break;
                        }
                        case 24:
                            event.timestamp = input.u();
                            break;
                        default:
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.dalmeria.sdk.g0.W1 e) {
                e.a = event;
                throw e;
            } catch (G2 e) {
                // A G2 is turned into a W1 that keeps only its message text, while an IOException
                // below is wrapped whole as the cause.
                com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
                wrapped.a = event;
                throw wrapped;
            } catch (IOException e) {
                com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
                wrapped.a = event;
                throw wrapped;
            } finally {
                event.c_3 = unknownFields.c();
            }

            return event;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Lets the outer catch rethrow any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
