/*
 * Reads one PageRequest from input, storing index_, size_ and name_ from their tags and handing
 * every other tag to an H2 builder, whose result becomes the PageRequest's c_3.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class DeviceInfoParser extends d {

    public DeviceInfoParser() {
        super();
    }

    @Override
    public final Object a(r input, w1 extensionRegistry) throws W1 {
        PageRequest pageRequest = new PageRequest();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }

        H2 unknownFieldsBuilder = new H2();
        try {
            int done = 0;
            // Tag 0 ends the loop, as does an unrecognized tag that H2.a declines; matched tags go
            // straight to the next read.
            while (done == 0) {
                int tag = input.s();
                switch (tag) {
                    case 0: {
                        done = 1;
                        continue;
                    }
                    case 8: {
                        pageRequest.index_ = input.j();
                        continue;
                    }
                    case 16: {
                        pageRequest.size_ = input.j();
                        continue;
                    }
                    case 26: {
                        pageRequest.name_ = input.r();
                        continue;
                    }
                }

                if (!unknownFieldsBuilder.a(tag, input)) {
                    done = 1;
                }
            }
        } catch (W1 exc) {
            exc.a = pageRequest;
            throw exc;
        } catch (G2 uninitialized) {
            W1 wrapped = new W1(uninitialized.getMessage());
            wrapped.a = pageRequest;
            throw wrapped;
        } catch (IOException ioError) {
            W1 wrapped = new W1(ioError);
            wrapped.a = pageRequest;
            throw wrapped;
        } finally {
            pageRequest.c_3 = unknownFieldsBuilder.c();
        }

        return pageRequest;
    }
}
