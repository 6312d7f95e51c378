/*
 * Parses a Metrics from the input, reading tags until tag 0 or until the unknown-field handler
 * stops, and keeping unrecognized fields in an H2 that becomes the message's c_3 whether or not
 * parsing succeeds. Failures are turned into a W1 carrying the partly filled message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;

import java.io.IOException;

public final class AdRequestParser extends com.dalmeria.sdk.g0.d {

    public AdRequestParser() {
    }

    /**
     * The method declares no checked exception, yet rethrow lets a W1 pass through it.
     */
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        Metrics message = new Metrics();
        // A null registry fails before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        H2 unknown = new H2();

        try {
            boolean success = false;
            while (! success) {
                // 标签 = 字段号 << 3 | 线路类型
                int tag = input.s();
                // Tags 8, 16 and 24 are fields 1 to 3 with wire type 0, read with j(); 34 is field
                // 4 with wire type 2, the label, read with r(); 40 and 48 are fields 5 and 6.
                switch (tag) {
                    case 0:
                        success = true;
                        break;
                    case 8: {
                        message.width = input.j();
                        break;
                    }
                    case 16: {
                        message.height = input.j();
                        break;
                    }
                    case 24: {
                        message.depth = input.j();
                        break;
                    }
                    case 34: {
                        message.label = input.r();
                        break;
                    }
                    case 40: {
                        message.weight = input.j();
                        break;
                    }
                    case 48: {
                        message.rank = input.j();
                        break;
                    }
                    default: {
                        if (!unknown.a(tag, input)) {
                            success = true;
                        }
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            W1 invalid;
            if (e instanceof W1) {
                invalid = (W1) e;
            } else if (e instanceof G2) {
                invalid = new W1(e.getMessage());
            } else if (e instanceof IOException) {
                invalid = new W1((IOException) e);
            } else {
                // Throwables other than W1, G2 and IOException propagate unchanged, without the
                // partial message.
                throw rethrow(e);
            }
            invalid.a = message;
            throw rethrow(invalid);
        } finally {
            message.c_3 = unknown.c();
        }
        return message;
    }

    // 重新抛出受检异常，而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
