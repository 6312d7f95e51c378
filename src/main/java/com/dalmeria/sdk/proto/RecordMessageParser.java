package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

/**
 * Reads one Record2 until input yields 0 or unknownFields declines a tag.
 */
public final class RecordMessageParser extends com.dalmeria.sdk.g0.d {


    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        Record2 message = new Record2();
        // A null registry fails before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        H2 unknownFields = new H2();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.s();
                // Java matches case labels wherever default sits, so listed tags never reach it. A
                // tag seen twice keeps its last value.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!unknownFields.a(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        message.firstText = input.r();
                        break;
                    }
                    case 18: {
                        message.secondText = input.r();
                        break;
                    }
                    case 26: {
                        message.thirdText = input.r();
                        break;
                    }
                    case 32: {
                        message.firstCount = input.j();
                        break;
                    }
                    case 40: {
                        message.secondCount = input.j();
                        break;
                    }
                    case 50: {
                        message.fourthText = input.r();
                        break;
                    }
                    case 56: {
                        message.thirdCount = input.j();
                        break;
                    }
                    case 66: {
                        message.fifthText = input.r();
                        break;
                    }
                }
            }
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // The partly filled message rides on the exception, so callers can see what was read
            // before the failure.
            e.a = message;
            throw rethrow(e);
        } catch (G2 e) {
            // G2 and IOException are rewrapped as W1, so callers see one exception type.
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
            wrapped.a = message;
            throw rethrow(wrapped);
        } catch (IOException e) {
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
            wrapped.a = message;
            throw rethrow(wrapped);
        } finally {
            // Runs on success and failure alike, so a partial message also carries the unknown
            // fields collected.
            message.c_3 = unknownFields.c();
        }
        return message;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
