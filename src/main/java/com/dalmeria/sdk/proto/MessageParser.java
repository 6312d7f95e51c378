/*
 * Decodes a ReportData message from a protocol-buffer style stream: it reads tags until tag 0 and
 * stores each known field in a fresh ReportData. Every other tag goes to an H2 that collects
 * unknown fields, and the collected set is attached as c_3 whether parsing succeeds or fails. Any
 * failure is rethrown as a W1 carrying the partly filled message, so a caller can keep whatever
 * was read before the error.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class MessageParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, w1 registry) throws W1 {
        ReportData reportData = new ReportData();
        // getClass() here only forces a NullPointerException when registry is null; the registry
        // is not otherwise used.
        registry.getClass();
        H2 unknownFields = new H2();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Each tag packs field number and wire type as (number << 3) | type, so 8 is
                    // field 1 with type 0 and 34 is field 4 with type 2 (length-delimited).
                    int tag = input.s();
                    switch (tag) {
                        case 0:
                            // Tag 0 marks the end of the input.
                            done = true;
                            break;
                        case 8:
                            reportData.sampleRate = input.j();
                            break;
                        case 16:
                            reportData.channelCount = input.j();
                            break;
                        case 24:
                            reportData.bitDepth = input.j();
                            break;
                        // Tags 34, 82 and 98 carry wire type 2 and are read with r(); the other
                        // known tags carry wire type 0 and use j().
                        case 34:
                            reportData.codec = input.r();
                            break;
                        case 40:
                            reportData.bitrate = input.j();
                            break;
                        case 48:
                            reportData.frameSize = input.j();
                            break;
                        case 56:
                            reportData.maxPacketSize = input.j();
                            break;
                        case 64:
                            reportData.timeoutMillis = input.j();
                            break;
                        case 72:
                            reportData.retryLimit = input.j();
                            break;
                        case 82:
                            reportData.host = input.r();
                            break;
                        case 88:
                            reportData.port = input.j();
                            break;
                        case 98:
                            reportData.token = input.r();
                            break;
                        case 104:
                            reportData.flags = input.j();
                            break;
                        case 112:
                            reportData.mode = input.j();
                            break;
                        case 120:
                            reportData.level = input.j();
                            break;
                        // 128 is field 16 with wire type 0; the known tags cover field numbers 1
                        // to 16 in order, none skipped.
                        case 128:
                            reportData.version = input.j();
                            break;
                        default:
                            // Unrecognized fields are kept as unknown fields; false ends parsing.
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                } catch (W1 e) {
                    // The partial message rides on the exception so a builder can merge the fields
                    // read before the error.
                    e.a = reportData;
                    throw e;
                } catch (G2 e) {
                    // G2 keeps only its message text in the new W1, so every caught failure leaves
                    // this method as a W1.
                    W1 exception = new W1(e.getMessage());
                    exception.a = reportData;
                    throw exception;
                } catch (IOException e) {
                    W1 exception = new W1(e);
                    exception.a = reportData;
                    throw exception;
                }
            } catch (Throwable t) {
                // Unknown fields gathered so far are attached even on failure, so the partial
                // message carried by W1 includes them.
                reportData.c_3 = unknownFields.c();
                throw t;
            }
        }
        // The loop ends on tag 0 or when the H2 refuses a tag; either way the unknown set is
        // attached before returning.
        reportData.c_3 = unknownFields.c();
        return reportData;
    }
}
