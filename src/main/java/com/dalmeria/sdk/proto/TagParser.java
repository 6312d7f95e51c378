/*
 * Reads one TokenInfo from protobuf-encoded input, looping until tag 0 or until unknownFields.a
 * returns false for an unrecognised tag. Errors and unknown fields are handled as in
 * SessionRecordParser, with nested ifs in place of a switch.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class TagParser extends com.dalmeria.sdk.g0.d {

    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, w1 extensionRegistryLite) throws W1 {
        try {
            TokenInfo tokenInfo = new TokenInfo();
            // Fails with NullPointerException on a null registry before reading anything.
            extensionRegistryLite.getClass();
            H2 unknownFields = new H2();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.s();
                    if (tag != 0) {
                        // Tag 8 is field 1 as a varint into code, tag 18 field 2 length-delimited
                        // into message; a repeated tag keeps the last value read.
                        if (tag != 8) {
                            if (tag != 18) {
                                if (!unknownFields.a(tag, input)) {
                                    done = true;
                                }
                            } else {
                                tokenInfo.message = input.r();
                            }
                        } else {
                            tokenInfo.code = input.j();
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (W1 e) {
                e.a = tokenInfo;
                throw e;
            } catch (G2 e2) {
                W1 wrapped = new W1(e2.getMessage());
                wrapped.a = tokenInfo;
                throw wrapped;
            } catch (IOException e3) {
                W1 wrapped = new W1(e3);
                wrapped.a = tokenInfo;
                throw wrapped;
            } finally {
                // Set in finally, so a TokenInfo handed back through W1.a also has the unknown
                // fields read before the failure.
                tokenInfo.c_3 = unknownFields.c();
            }
            return tokenInfo;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
