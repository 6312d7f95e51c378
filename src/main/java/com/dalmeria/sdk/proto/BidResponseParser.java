/*
 * Decodes a SessionRecord from an input stream tag by tag, storing each recognized value straight
 * into a fresh record and handing anything else to an H2 collector. Every failure leaves as a W1
 * whose a field holds the record filled so far. The collected unknown fields are attached to that
 * record on both success and failure.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class BidResponseParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        try {
            SessionRecord builder = new SessionRecord();
            // Throws NullPointerException at once when extensionRegistry is null, before any input
            // is read; the registry is not otherwise used here.
            extensionRegistry.getClass();
            H2 unknownFields = new H2();
            try {
                // Reads fields by wire tag until the end of input or an unhandled tag.
                boolean done = false;
                while (!done) {
                    // Tag 0 ends the loop, and each listed tag assigns one field, strings through
                    // r() and numbers through j(). A tag seen twice overwrites the earlier value,
                    // so the last occurrence wins.
                    int tag = input.s();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            builder.pageIndex = input.j();
                            break;
                        case 16:
                            builder.pageSize = input.j();
                            break;
                        case 26:
                            builder.keyword = input.r();
                            break;
                        case 32:
                            builder.startTime = input.j();
                            break;
                        case 40:
                            builder.endTime = input.j();
                            break;
                        case 48:
                            builder.status = input.j();
                            break;
                        case 56:
                            builder.category = input.j();
                            break;
                        case 64:
                            builder.priority = input.j();
                            break;
                        case 72:
                            builder.ownerId = input.j();
                            break;
                        case 80:
                            builder.revision = input.j();
                            break;
                        case 88:
                            builder.flags = input.j();
                            break;
                        case 96:
                            builder.weight = input.j();
                            break;
                        case 104:
                            builder.limit = input.j();
                            break;
                        case 114:
                            builder.title = input.r();
                            break;
                        case 122:
                            builder.summary = input.r();
                            break;
                        default:
                            // Unlisted tags go to the unknown-field collector, and a false return
                            // from it stops the loop as if the input had ended.
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // The partial record rides on the exception; the builders' a(input, registry)
                // methods read it back from e.a and merge it.
                e.a = builder;
                throw e;
            } catch (G2 e) {
                // G2 and IOException are converted to W1 with the same partial record attached, so
                // callers see one exception type.
                com.dalmeria.sdk.g0.W1 ex = new com.dalmeria.sdk.g0.W1(e.getMessage());
                ex.a = builder;
                throw ex;
            } catch (IOException e) {
                com.dalmeria.sdk.g0.W1 ex = new com.dalmeria.sdk.g0.W1(e);
                ex.a = builder;
                throw ex;
            } finally {
                // Runs on success and failure alike, so even a partial record carries the unknown
                // fields collected up to the error.
                builder.c_3 = unknownFields.c();
            }
            return builder;
        } catch (Throwable thrown) {
            // Every Throwable from parsing passes through sneakyThrow and leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
