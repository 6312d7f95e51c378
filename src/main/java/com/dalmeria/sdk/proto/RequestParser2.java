/*
 * Reads one ProfileDetail from the input tag by tag and stops at tag 0 or when unknownFields.a
 * returns false for an unlisted tag. It fills ten single fields through input.r(), a list of
 * AppInfo entries, status through input.j(), and a Selection owner that is merged across repeats.
 * However the loop ends, the finally block freezes the entries list and stores unknownFields.c()
 * into c_3. Parse failures leave as a W1 whose a field holds the partly filled message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class RequestParser2
        extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(
            com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        try {
            ProfileDetail message =
                    new ProfileDetail();
            // Throws NullPointerException when extensionRegistry is null, before any input is
            // read; the outer catch rethrows it unchanged.
            extensionRegistry.getClass();
            // Bit 1 records that entries was replaced by a fresh ArrayList, so the finally block
            // wraps only a list this parser created.
            int options = 0;
            H2 unknownFields =
                    new H2();
            try {

                boolean done = false;
                while (!done) {
                    // Each tag is the field number times 8 plus the wire type. For example, 10 is
                    // field 1 with wire type 2, 74 is field 9, 160 is field 20 with wire type 0,
                    // and 170 is field 21.
                    int tag = input.s();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            message.title = input.r();
                            break;
                        }
                        case 18: {
                            message.subtitle = input.r();
                            break;
                        }
                        case 26: {
                            message.author = input.r();
                            break;
                        }
                        case 34: {
                            message.summary = input.r();
                            break;
                        }
                        case 42: {
                            message.source = input.r();
                            break;
                        }
                        case 50: {
                            message.coverUrl = input.r();
                            break;
                        }
                        case 58: {
                            message.category = input.r();
                            break;
                        }
                        case 66: {
                            message.tag = input.r();
                            break;
                        }
                        case 74: {
                            // The list is created on the first field-9 entry only, and later
                            // entries are appended in input order. If no entry is read, the
                            // message keeps the entries value its constructor gave it.
                            if (options == 0) {
                                message.entries =
                                        new ArrayList<>();
                                options |= 1;
                            }
                            message.entries.add(
                                    (AppInfo) input.a(
                                            AppInfo.PARSER,
                                            extensionRegistry));
                            break;
                        }
                        case 82: {
                            message.note = input.r();
                            break;
                        }
                        case 90: {
                            message.link = input.r();
                            break;
                        }
                        case 160: {
                            message.status = input.j();
                            break;
                        }
                        case 170: {
                            // merge into any value already read for this field
                            OneofValueBuilder subBuilder = null;
                            Selection existing = message.owner;
                            if (existing != null) {
                                // A stored default needs no copying, so an empty builder is used
                                // instead. In both cases the newly parsed value is merged on top,
                                // so repeated field-21 occurrences are combined through
                                // OneofValueBuilder.mergeFrom rather than the last simply
                                // replacing the first.
                                if (existing == Selection.defaultInstance) {
                                    subBuilder = new OneofValueBuilder();
                                } else {
                                    subBuilder = new OneofValueBuilder().mergeFrom(existing);
                                }
                            }
                            Selection parsed =
                                    (Selection) input.a(
                                            Selection.parser,
                                            extensionRegistry);
                            // With no earlier value, the parsed Selection is kept as is. Only when
                            // one existed is it replaced by the result of subBuilder.j().
                            message.owner = parsed;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parsed);
                                message.owner = subBuilder.j();
                            }
                            break;
                        }
                        default: {
                            // Any tag not listed goes here, including a known field number with a
                            // different wire type (for example, tag 8 for field 1). A false return
                            // ends parsing just as tag 0 does.
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // The partly filled message travels with the exception, so callers can still use
                // what was read, as ResponseBuilder3.a does with e.a for PageInfo2.
                e.a = message;
                throw e;
            } catch (G2 e) {
                // A G2 becomes a W1 that carries only the G2's message text plus the partial
                // message.
                com.dalmeria.sdk.g0.W1 wrapped =
                        new com.dalmeria.sdk.g0.W1(e.getMessage());
                wrapped.a = message;
                throw wrapped;
            } catch (IOException e) {
                com.dalmeria.sdk.g0.W1 wrapped =
                        new com.dalmeria.sdk.g0.W1(e);
                wrapped.a = message;
                throw wrapped;
            } finally {
                // Runs on success and on every failure path, so a partial message that is thrown
                // already has an unmodifiable entries list and its c_3 set.
                if (options != 0) {
                    message.entries = Collections.unmodifiableList(message.entries);
                }
                message.c_3 = unknownFields.c();
            }
            return message;
        } catch (Throwable unexpected) {
            // W1 and any other throwable, such as the NullPointerException above, leave unwrapped.
            throw rethrowUnchecked(unexpected);
        }
    }

    private static <T extends Throwable>
    RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged without a
        // checked-exception declaration. The RuntimeException return type only lets callers write
        // throw; nothing is ever returned.
        throw (T) throwable;
    }
}
