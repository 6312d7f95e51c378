/*
 * Reads a DeviceInfo3 from a coded stream until tag 0 is read or the unknown-field handler stops
 * the loop, storing each recognized value on a fresh instance and returning that instance.
 * Unrecognized tags are kept as unknown fields, and any failure is rethrown as W1 carrying the
 * partly filled instance.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

/**
 * Parses a DeviceInfo3 message field by field. Fields 1–4 arrive as varints, and field 5 arrives
 * length-delimited.
 */
public final class FrameParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r codedInputStream, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        DeviceInfo3 ads = new DeviceInfo3();
        // The instance is created before the registry check, but a null registry still throws
        // before any tag is read.
        if (extensionRegistry == null) throw new NullPointerException();
        H2 unknownFields = new H2();
        try {
            boolean done = false;
            while (!done) {
                int tag = codedInputStream.s();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // Tag 8 is field 1 as a varint (1 << 3 | 0). A repeated occurrence
                        // overwrites the earlier value, as do repeats of tags 16, 24 and 32.
                        ads.appId_ = codedInputStream.j();
                        break;
                    case 16:
                        ads.sdkVersion_ = codedInputStream.j();
                        break;
                    case 24:
                        ads.osVersion_ = codedInputStream.j();
                        break;
                    case 32:
                        ads.buildId_ = codedInputStream.j();
                        break;
                    case 42:
                        // Tag 42 is field 5, length-delimited (5 << 3 | 2).
                        ads.deviceToken_ = codedInputStream.r();
                        break;
                    default:
                        if (!unknownFields.a(tag, codedInputStream)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.dalmeria.sdk.g0.W1 e) {
            e.a = ads;
            throw e;
        } catch (G2 e) {
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
            wrapped.a = ads;
            throw wrapped;
        } catch (IOException e) {
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
            wrapped.a = ads;
            throw wrapped;
        } finally {
            // The unknown fields are stored in finally, so even a failed parse leaves the fields
            // collected so far on the instance attached to the exception.
            ads.c_3 = unknownFields.c();
        }
        return ads;
    }
}
