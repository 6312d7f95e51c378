/*
 * Reads a PackedRequest from the input tag by tag. Field 1 values are appended to
 * message.unknownFields, tags 16 and 24 set priority_ and limit_, and any other tag goes into an
 * H2 set that becomes c_3. On a failure, the partly read message rides on the thrown W1, so a
 * builder can still merge what was read.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

/**
 * Parser for {@link PackedRequest}. Field 1 is an int list that arrives packed (tag 10) or as single
 * varints (tag 8); fields 2 and 3 are varints.
 */
public final class PackedRequestParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        PackedRequest message = new PackedRequest();
        // A null registry is refused before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0: the list was created by this parse and may be appended to.
        int mutableBits = 0;
        H2 unknownFields = new H2();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.s();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 with wire type 0 (1*8+0). The first value replaces the shared
                    // default list with a fresh R1.
                    case 8:
                        if ((mutableBits & 1) == 0) {
                            message.unknownFields = new com.dalmeria.sdk.g0.R1();
                            mutableBits |= 1;
                        }
                        message.unknownFields.b(input.j());
                        break;
                    case 10: {
                        // 10 is field 1 as a length-delimited block (1*8+2). The saved value goes
                        // back to input.b() after the block, so the next field is read normally.
                        int oldLimit = input.c(input.l());
                        // A list is created only when input.b() is positive, so an empty block
                        // keeps the shared default list.
                        if ((mutableBits & 1) == 0 && input.b() > 0) {
                            message.unknownFields = new com.dalmeria.sdk.g0.R1();
                            mutableBits |= 1;
                        }
                        while (input.b() > 0) {
                            message.unknownFields.b(input.j());
                        }
                        input.b(oldLimit);
                        break;
                    }
                    // 16 is field 2 (2*8) and 24 is field 3 (3*8), both varints.
                    case 16:
                        message.priority_ = input.j();
                        break;
                    case 24:
                        message.limit_ = input.j();
                        break;
                    default:
                        // A false result from the H2 ends the parse without an error.
                        if (!unknownFields.a(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // A G2 and an IOException are each wrapped in a W1, so callers catch a single type
            // that always carries the message.
            e.a = message;
            throw e;
        } catch (G2 e) {
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
            wrapped.a = message;
            throw wrapped;
        } catch (IOException e) {
            com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
            wrapped.a = message;
            throw wrapped;
        } finally {
            // Only a list created by this parse has its a flag cleared; the shared default list is
            // left alone.
            if ((mutableBits & 1) != 0) {
                message.unknownFields.a = false;
            }
            // Set in finally, so a failed parse still keeps the unknown fields read so far.
            message.c_3 = unknownFields.c();
        }
        return message;
    }
}
