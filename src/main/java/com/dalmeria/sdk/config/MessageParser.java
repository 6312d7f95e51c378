/*
 * Reads a DeviceConfig from an input stream one tag at a time. Each known field is stored with the
 * reader call for its type: r() for strings, j() for int fields and k() for long fields. Reading
 * stops at tag 0, or when the unknown-field set does not accept an unknown tag. Any failure is
 * rethrown as a W1 carrying the partly filled config, which MessageBuilder's a merges before
 * passing the error on. The unknown fields collected so far are stored in c_3 whether parsing
 * succeeds or fails.
 */
package com.dalmeria.sdk.config;

import com.dalmeria.sdk.proto.ConfigResponse;
import com.dalmeria.sdk.proto.SessionBuilder;
import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class MessageParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(r input, w1 registry) throws W1 {
        try {
            DeviceConfig config = new DeviceConfig();
            // Throws a NullPointerException at once when registry is null.
            registry.getClass();
            // Collects every tag that matches no case, to be stored in c_3 at the end.
            H2 unknownFields = new H2();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.s();
                    switch (tag) {
                        // Tag 0 ends the loop, as it marks end of input in protobuf wire format.
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // A later occurrence of a scalar field overwrites the earlier value.
                            config.appId = input.r();
                            break;
                        case 18:
                            config.uid = input.r();
                            break;
                        case 24:
                            config.ccpa = input.j();
                            break;
                        case 32:
                            config.coppa = input.j();
                            break;
                        case 40:
                            config.gdpr = input.j();
                            break;
                        case 50:
                            config.consent = input.r();
                            break;
                        case 58:
                            config.deviceId = input.r();
                            break;
                        case 66:
                            config.adId = input.r();
                            break;
                        case 72:
                            config.limitAdTracking = input.j();
                            break;
                        case 80:
                            config.timestamp = input.k();
                            break;
                        case 90:
                            config.fireosId = input.r();
                            break;
                        case 96:
                            config.fireosNpa = input.j();
                            break;
                        case 104:
                            config.fireosIdTs = input.k();
                            break;
                        case 114:
                            config.region = input.r();
                            break;
                        case 120:
                            config.configTimestamp = input.k();
                            break;
                        // A repeated configResponse field is merged into the one already read, not
                        // replaced, which matches protobuf rules for embedded messages.
                        case 130: {
                            SessionBuilder builder = null;
                            ConfigResponse configResponse = config.configResponse;
                            if (configResponse != null) {
                                builder = configResponse.f();
                            }
                            ConfigResponse parsed = (ConfigResponse) input.a(ConfigResponse.PARSER, registry);
                            config.configResponse = parsed;
                            // With no earlier value, the parsed message is kept as read.
                            if (builder != null) {
                                builder.mergeFrom(parsed);
                                config.configResponse = builder.j();
                            }
                            break;
                        }
                        default:
                            // A false result from the unknown-field set ends parsing and keeps the
                            // fields read so far.
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (W1 e) {
                e.a = config;
                throw e;
            } catch (G2 e) {
                W1 wrapped = new W1(e.getMessage());
                wrapped.a = config;
                throw wrapped;
            } catch (IOException e) {
                W1 wrapped = new W1(e);
                wrapped.a = config;
                throw wrapped;
            } finally {
                // Runs on success and failure alike, so the partial config attached to a thrown W1
                // also holds the unknown fields.
                config.c_3 = unknownFields.c();
            }
            return config;
        } catch (Throwable thrown) {
            // Rethrows without wrapping; sneakyThrow lets the checked W1 pass through.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
