/*
 * Decodes a Record3 from `input`. Tags 8 to 40 fill width, height, depth, rows and columns through
 * `input.j()`, and tags 50 and 58 fill label and description. Tag 0, or an unmatched tag rejected
 * by `unknownFields.a`, ends the loop, and the collected unknown data goes into c_3. Errors leave
 * as W1 holding the partly decoded Record3.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class DeviceInfoParser2 extends d {

    @Override
    public final Object a(r input, w1 registry) throws W1 {
        try {
            Record3 record3 = new Record3();
            // A null registry fails with NullPointerException before any read.
            registry.getClass();
            H2 unknownFields = new H2();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.s();
                        // Tag 0 skips this chain and ends the loop in the else branch below.
                        if (tag != 0) {
                            if (tag == 8) {
                                record3.width = input.j();
                            } else if (tag == 16) {
                                record3.height = input.j();
                            } else if (tag == 24) {
                                record3.depth = input.j();
                            } else if (tag == 32) {
                                record3.rows = input.j();
                            } else if (tag == 40) {
                                record3.columns = input.j();
                            } else if (tag == 50) {
                                record3.label = input.r();
                            } else if (tag != 58) {
                                if (!unknownFields.a(tag, input)) {
                                    done = true;
                                }
                            } else {
                                record3.description = input.r();
                            }
                        } else {
                            done = true;
                        }
                    } catch (W1 e) {
                        e.a = record3;
                        throw e;
                    } catch (G2 e) {
                        W1 wrapped = new W1(e.getMessage());
                        wrapped.a = record3;
                        throw wrapped;
                    } catch (IOException e) {
                        W1 wrapped = new W1(e);
                        wrapped.a = record3;
                        throw wrapped;
                    }
                } catch (Throwable failure) {
                    // Unknown data is stored even when decoding fails, so the partial Record3
                    // attached to the W1 carries it.
                    record3.c_3 = unknownFields.c();
                    throw failure;
                }
            }
            record3.c_3 = unknownFields.c();
            return record3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
