/*
 * Reads a ReportResponse from a coded stream. Tag 8 holds field 1 as a varint and is read by f()
 * into code_; tag 18 holds field 2 as length-delimited data and is read by r() into message_.
 * Reading stops at tag 0 or when the unknown-field handler refuses a tag, and any failure is
 * rethrown as W1 carrying the partly filled response.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class ResponseParser2 extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r codedInputStream, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        ReportResponse response = new ReportResponse();
        // A null registry fails immediately, before any tag is read.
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
                        response.code_ = codedInputStream.f();
                        break;
                    case 18:
                        response.message_ = codedInputStream.r();
                        break;
                    default:
                        // Any other tag, such as one for field 3, is kept in unknownFields instead
                        // of being dropped.
                        if (!unknownFields.a(tag, codedInputStream)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.dalmeria.sdk.g0.W1 e) {
            e.a = response;
            throw e;
        } catch (G2 e) {
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
            wrapped.a = response;
            throw wrapped;
        } catch (IOException e) {
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
            wrapped.a = response;
            throw wrapped;
        } finally {
            // Unknown fields are stored even on failure, so the partial response attached to the
            // exception keeps them.
            response.c_3 = unknownFields.c();
        }
        return response;
    }
}
