/*
 * Reads one SessionInfo from protobuf-encoded input, tag by tag, until tag 0 or until
 * unknownFields.a returns false. Seven known tags fill fields; every other tag goes to
 * unknownFields, whose result becomes c_3 even when reading fails. A W1, G2 or IOException from
 * reading leaves as a W1 whose a holds the partly filled SessionInfo, the form ConfigBuilder5.a
 * reads back.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class SessionRecordParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, w1 extensionRegistryLite) throws W1 {
        try {
            SessionInfo session = new SessionInfo();
            // Throws NullPointerException on a null registry before any input is read; the
            // registry is not used otherwise.
            extensionRegistryLite.getClass();
            H2 unknownFields = new H2();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.s();
                    switch (tag) {
                        // Each case is a protobuf tag, field number times 8 plus wire type: 8 to
                        // 40 are fields 1 to 5 as varints, 50 and 58 fields 6 and 7
                        // length-delimited. A repeated tag overwrites the earlier value.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            session.versionCode = input.j();
                            break;
                        case 16:
                            session.buildNumber = input.j();
                            break;
                        case 24:
                            session.flags = input.j();
                            break;
                        case 32:
                            session.retryCount = input.j();
                            break;
                        case 40:
                            session.timeout = input.j();
                            break;
                        case 50:
                            session.token = input.r();
                            break;
                        case 58:
                            session.deviceId = input.r();
                            break;
                        default:
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (W1 e) {
                e.a = session;
                throw e;
            } catch (G2 e2) {
                // G2 and IOException are rewrapped as W1 so callers get the partial session in a
                // either way.
                W1 wrapped = new W1(e2.getMessage());
                wrapped.a = session;
                throw wrapped;
            } catch (IOException e3) {
                W1 wrapped = new W1(e3);
                wrapped.a = session;
                throw wrapped;
            } finally {
                // Runs on success and failure alike, so a partial session handed back through W1.a
                // still carries the unknown fields read so far.
                session.c_3 = unknownFields.c();
            }
            return session;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
