/*
 * Reads a Clock from the input one tag at a time: tag 8 fills count through j(), tag 18 fills
 * label through r(), and tag 0 ends the loop. Any other tag goes to an H2, and a false result from
 * its a() also ends the loop. Failures from W1, G2 or IOException all leave as a W1 whose a field
 * holds the partly filled Clock.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;

import java.io.IOException;

/**
 * Parses {@link Clock} messages, keeping fields it does not know as unknown fields.
 */
public final class RecordParser extends com.dalmeria.sdk.g0.d {

    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        try {
            Clock object = new Clock();
            // Only dereferences the registry, so a null registry throws NullPointerException
            // before any input is read; it is not used otherwise.
            extensionRegistry.getClass();
            H2 unknownFields = new H2();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.s();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                object.count = input.j();
                                break;
                            case 18:
                                object.label = input.r();
                                break;
                            default:
                                if (!unknownFields.a(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (W1 e) {
                        W1 e2 = e;
                        e2.a = object;
                        throw e2;
                    } catch (G2 e3) {
                        W1 e4 = new W1(e3.getMessage());
                        e4.a = object;
                        throw e4;
                    } catch (IOException e5) {
                        W1 e6 = new W1(e5);
                        e6.a = object;
                        throw e6;
                    }
                } catch (Throwable th) {
                    // Runs for every failure, so the Clock carried by the exception also gets c_3
                    // set from the tags collected so far, as on the normal path below.
                    object.c_3 = unknownFields.c();
                    throw th;
                }
            }
            object.c_3 = unknownFields.c();
            return object;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
