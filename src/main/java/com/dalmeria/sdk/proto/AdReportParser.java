/*
 * Reads a Record from the input by looping over tags until tag 0 or until the unknown-field
 * handler stops it, storing each recognized field and collecting the others in an H2. On failure
 * the partly filled Record is attached to the thrown W1, and the collected unknown fields are
 * stored in the record either way.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;

import java.io.IOException;

public final class AdReportParser extends com.dalmeria.sdk.g0.d {

    public AdReportParser() {
    }

    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws W1 {
        Record record = new Record();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        H2 unknown = new H2();

        try {
            boolean success = false;
            while (! success) {
                // 标签 = 字段号 << 3 | 线路类型
                int tag = input.s();

                // For example, tag 10 is field 1 with wire type 2 and is read as a string with
                // r(), while 32 is field 4 with wire type 0 and is read with j().
                switch (tag) {
                    case 0:
                        success = true;
                        break;
                    case 10:
                        record.host = input.r();
                        break;
                    case 18:
                        record.path = input.r();
                        break;
                    case 26:
                        record.method = input.r();
                        break;
                    case 32:
                        record.status = input.j();
                        break;
                    case 40:
                        record.code = input.j();
                        break;
                    case 50:
                        record.token = input.r();
                        break;
                    case 56:
                        record.timestamp = input.u();
                        break;
                    default:
                        // Unrecognized tags are kept in unknown; a false result ends the loop as
                        // if the end had been reached.
                        if (!unknown.a(tag, input)) {
                            success = true;
                        }
                        break;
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
                // Any other throwable is rethrown unchanged, without the partial record.
                throw rethrow(e);
            }
            invalid.a = record;
            throw rethrow(invalid);
        } finally {
            record.c_3 = unknown.c();
        }
        return record;
    }

    // 重新抛出受检异常，而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
