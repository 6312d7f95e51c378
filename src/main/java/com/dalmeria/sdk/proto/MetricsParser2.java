/*
 * Parses a ConfigRequest from a reader. It creates an empty instance, then sets fields by tag
 * until the end tag or until a field cannot be kept. The collected unknown fields are attached
 * whether reading succeeds or fails. On failure, the partly filled instance is carried in the a
 * field of the thrown W1.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class MetricsParser2 extends com.dalmeria.sdk.g0.d
{
    @Override
    public final Object a(final com.dalmeria.sdk.g0.r r, final com.dalmeria.sdk.g0.w1 w1) {
        try {
            final ConfigRequest configRequest = new ConfigRequest();
            // The getClass() call throws on a null w1; w1 is otherwise unused.
            w1.getClass();
            final H2 unknownFields = new H2();
            boolean done = false;
            try {
                // Reads tagged fields until the end tag or a field that cannot be kept.
                while (!done) {
                    // Tag 18 is the only tag read as a string, into name_. Tags 8, 24, 32, 40, 48
                    // and 56 read ints into type_, count_, offset_, limit_, flags_ and timeout_.
                    final int tag = r.s();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (tag == 8) {
                        configRequest.type_ = r.j();
                        continue;
                    }
                    if (tag == 18) {
                        final String name = r.r();
                        configRequest.name_ = name;
                        continue;
                    }
                    if (tag == 24) {
                        configRequest.count_ = r.j();
                        continue;
                    }
                    if (tag == 32) {
                        configRequest.offset_ = r.j();
                        continue;
                    }
                    if (tag == 40) {
                        configRequest.limit_ = r.j();
                        continue;
                    }
                    if (tag == 48) {
                        configRequest.flags_ = r.j();
                        continue;
                    }
                    if (tag == 56) {
                        configRequest.timeout_ = r.j();
                        continue;
                    }
                    // Any other tag goes to unknownFields.a, and reading stops when that call
                    // returns false.
                    if (unknownFields.a(tag, r)) {
                        continue;
                    }
                    done = true;
                }
            }
            catch (final com.dalmeria.sdk.g0.W1 invalid) {
                // The partly filled instance travels with the exception, so callers can merge the
                // fields read before the error.
                invalid.a = configRequest;
                throw invalid;
            }
            catch (final G2 uninitialized) {
                final com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(uninitialized.getMessage());
                wrapped.a = configRequest;
                throw wrapped;
            }
            catch (final IOException ex) {
                final com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(ex);
                wrapped.a = configRequest;
                throw wrapped;
            }
            finally {
                // Runs whether reading ended normally or threw, so both the returned instance and
                // the one attached to an exception have their unknown fields set.
                configRequest.c_3 = unknownFields.c();
            }
            return configRequest;
        }
        catch (final Throwable thrown) {
            // rethrow lets a checked exception leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }
    
    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
