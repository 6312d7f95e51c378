/*
 * Reads a DeviceInfo2 by looping over tag values. Tags 8, 24, 32 and 40 set type, count, mode and
 * label through input.j(), and tags 18 and 50 set name and value through input.r(). Tag 0 stops
 * the loop. Errors surface as W1 with the partial message attached, and c_3 receives the unknown
 * fields in the finally block, even on failure.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class ResponseParser extends d {
    @Override
    public final Object a(r input, w1 extensionRegistry) throws W1 {
    	final DeviceInfo2 message = new DeviceInfo2();
    	extensionRegistry.getClass();
        final H2 unknownFields = new H2();
        try {
            boolean done = false;
            while (!done) {
				int tag = input.s();
				switch (tag) {
				case 0:
					done = true;
					break;
				case 8:
					message.type = input.j();
					break;
				case 18:
					message.name = input.r();
					break;
				case 24:
					message.count = input.j();
					break;
				case 32:
					message.mode = input.j();
					break;
				case 40:
					message.label = input.j();
					break;
				case 50:
					message.value = input.r();
					break;
				default:
					// A false return from unknownFields.a ends parsing at this tag and keeps the
					// fields read so far.
					if (!unknownFields.a(tag, input)) {
						done = true;
						continue;
					}
					break;
				}
            }
        } catch (W1 e) {
            e.a = message;
            throw e;
        } catch (G2 e2) {
            W1 invalidProtocolBufferException = new W1(e2.getMessage());
            invalidProtocolBufferException.a = message;
            throw invalidProtocolBufferException;
        } catch (IOException e3) {
            W1 invalidProtocolBufferException = new W1(e3);
            invalidProtocolBufferException.a = message;
            throw invalidProtocolBufferException;
        } finally {
            message.c_3 = unknownFields.c();
        }
        return message;
    }
}
