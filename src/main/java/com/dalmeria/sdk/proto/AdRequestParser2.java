/*
 * Reads an AdResponse from the input by looping over tag values. Tags 8, 18 and 24 set
 * responseCode, message and expireTime, and tag 34 sets details. Tag 0, or a tag that
 * unknownFields.a rejects, ends the loop. Any error that escapes is rethrown as a W1 carrying the
 * partly built message, and c_3 receives the unknown fields either way.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class AdRequestParser2 extends d {
	@Override
	public final Object a(r input, w1 extensionRegistry) throws W1 {
		int tag;
		final AdResponse message = new AdResponse();
		// getClass makes a null registry throw NullPointerException before any input is read.
		extensionRegistry.getClass();
		final H2 unknownFields = new H2();
		try {
			boolean done = false;
			while (!done) {
				tag = input.s();
				switch (tag) {
				case 0:
					done = true;
					break;
				case 8:
					message.responseCode = input.f();
					break;
				case 18:
					message.message = input.r();
					break;
				case 24:
					message.expireTime = input.u();
					break;
				case 34:
					RecordBuilder2 subBuilder = null;
					// A repeated tag 34 uses a builder: the earlier details seed it and the newly
					// parsed details are merged over them. While details is still null, the parsed
					// value is stored as is.
					if (message.details != null) {
						subBuilder = message.details == AdRequest.DEFAULT_INSTANCE ? new RecordBuilder2()
								: new RecordBuilder2().mergeFrom(message.details);
					}
					message.details = (AdRequest) input.a(AdRequest.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(message.details);
						message.details = subBuilder.j();
					}
					break;
				default:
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
