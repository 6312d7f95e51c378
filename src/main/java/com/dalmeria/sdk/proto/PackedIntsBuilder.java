/*
 * Accumulates the fields of a PackedIntsMessage (an int, a repeated int list and a second int) and
 * turns them into a message. Other messages come in through mergeFromMessage. That happens
 * directly, through the generic merge overrides, or after a parse in a(input, registry). j() hands
 * the collected state to a new message. Bit 0 of bitField records whether values has been replaced
 * by Q1.a during a merge. j() clears it, and so does adopting another message's list, so the order
 * of merges and builds decides whether the next append calls Q1.a first.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

/** Builder for {@link PackedIntsMessage}. */
public final class PackedIntsBuilder extends com.dalmeria.sdk.g0.A1 {
    /**
     * Zero counts as unset: mergeFromMessage never copies a zero, so a merge cannot reset this to
     * 0.
     */
    public int value;
    /**
     * Starts as R1.d, the same object a message made by its no-arg constructor holds.
     */
    public com.dalmeria.sdk.g0.R1 values = com.dalmeria.sdk.g0.R1.d;
    public int weight;
    /**
     * Only bit 0 is read or written in this class; see mergeFromMessage and j().
     */
    public int bitField;

    public PackedIntsBuilder() {
        super(null);
        // Touches the default instance so that the message class is initialised.
        PackedIntsMessage defaultInstance = PackedIntsMessage.defaultInstance;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.reportConfigFields.a(PackedIntsMessage.class, PackedIntsBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.reportConfigType;
    }

    @Override
    public final PackedIntsMessage j() {
        PackedIntsMessage result = new PackedIntsMessage(this);
        int builderBitField = bitField;
        result.value = value;
        // The list itself is handed to the message. When bit 0 is set, its a flag is cleared and
        // the bit dropped first, e.g. bitField 1 becomes 1 & -2 = 0. A later merge that appends
        // then calls Q1.a again instead of calling addAll on the list the message now holds.
        if ((builderBitField & 1) != 0) {
            values.a = false;
            bitField = builderBitField & -2;
        }
        result.values = values;
        result.weight = weight;
        n();
        return result;
    }

    public final PackedIntsBuilder mergeFromMessage(PackedIntsMessage other) {
        // Returning early skips even the unknown-field merge and the final o() call.
        if (other == PackedIntsMessage.defaultInstance) {
            return this;
        }
        // Scalars are copied only when non-zero: a builder holding 5 keeps 5 when other has 0, and
        // becomes 7 when other has 7.
        if (other.value != 0) {
            value = other.value;
            o();
        }
        if (!other.values.isEmpty()) {
            // An empty builder list simply adopts other's list object and clears bit 0, so Q1.a is
            // not called until something must be appended.
            if (values.isEmpty()) {
                values = other.values;
                bitField &= -2;
            } else {
                // The current list goes through Q1.a only once; with bit 0 then set, a second
                // merge appends straight to that result.
                if ((bitField & 1) == 0) {
                    values = com.dalmeria.sdk.g0.Q1.a(values);
                    bitField |= 1;
                }
                values.addAll(other.values);
            }
            o();
        }
        if (other.weight != 0) {
            weight = other.weight;
            o();
        }
        // other's c_3 is passed to c, and o() runs even when no field changed.
        c(other.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final PackedIntsBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        try {
            PackedIntsMessage parsedMessage = null;
            try {
                if (false) {
                    throw (com.dalmeria.sdk.g0.W1) null;
                }
                parsedMessage =
                        (PackedIntsMessage) PackedIntsMessage.PARSER.a(input, extensionRegistry);
                return this;
            } catch (com.dalmeria.sdk.g0.W1 e) {
                parsedMessage = (PackedIntsMessage) e.a;
                throw e.a();
            } finally {
                // Runs on success and on a W1 failure alike. On failure, the partial message
                // carried by the exception as e.a is merged before the exception from e.a()
                // propagates.
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            // Any other Throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // d(L2) and b(L2) both store the given set in b and call o(), while a(L2) passes it to c
        // instead.
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (PackedIntsBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        // Only a PackedIntsMessage is merged field by field; any other message goes to the
        // superclass a, from both a(c) and b(c).
        if (other instanceof PackedIntsMessage) {
            return mergeFromMessage((PackedIntsMessage) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 fieldDescriptor, Object value) {
        // The accessor for fieldDescriptor comes from the same table m() returns; this override
        // passes value to its a, the next one to its b.
        com.dalmeria.sdk.g0.P1.a(
                        Descriptors.reportConfigFields.a(
                                PackedIntsMessage.class, PackedIntsBuilder.class),
                        fieldDescriptor)
                .a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 fieldDescriptor, Object value) {
        com.dalmeria.sdk.g0.P1.a(
                        Descriptors.reportConfigFields.a(
                                PackedIntsMessage.class, PackedIntsBuilder.class),
                        fieldDescriptor)
                .b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        PackedIntsMessage result = j();
        // Both i() and c() build through j() and throw the exception made by g0.a.c when the
        // result's d() reports false.
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof PackedIntsMessage) {
            return mergeFromMessage((PackedIntsMessage) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        PackedIntsMessage result = j();
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return PackedIntsMessage.defaultInstance;
    }

    @Override
    public final Object clone() {
        // The copy comes from k(); the cast only narrows its type.
        return (PackedIntsBuilder) k();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the Throwable is thrown as is.
        // The RuntimeException return type lets callers write throw in front so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
