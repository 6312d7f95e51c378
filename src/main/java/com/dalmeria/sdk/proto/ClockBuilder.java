/*
 * Collects a count and a label and turns them into Clock messages, either by direct assignment, by
 * merging another Clock, or by reading one through Clock.parser and merging the result in. Merging
 * copies only a nonzero count and a non-empty label, so it can add values but cannot clear ones
 * already set. i() and c() build and then check the result with Clock.d(), throwing a.c(message)
 * when the check fails, while j() builds with no check. Each mutating call returns this, so calls
 * can be chained.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ClockBuilder extends com.dalmeria.sdk.g0.A1 {
    public int count;
    public String label;

    public ClockBuilder() {
        super(null);
        this.label = "";
        // Reading the default instance makes sure Clock is initialized.
        Clock defaultInstance = Clock.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (ClockBuilder) k();
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.resultType;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Clock.defaultInstance;
    }

    @Override
    public final Clock i() {
        Clock message = new Clock(this);
        message.count = this.count;
        message.label = this.label;
        this.n();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        Clock message = new Clock(this);
        message.count = this.count;
        message.label = this.label;
        this.n();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final Clock j() {
        Clock message = new Clock(this);
        message.count = this.count;
        message.label = this.label;
        this.n();
        return message;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.resultFields.a(Clock.class, ClockBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.resultFields.a(Clock.class, ClockBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.resultFields.a(Clock.class, ClockBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (ClockBuilder) c(unknownFields);
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final ClockBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        Clock parsed;
        try {
            parsed = (Clock) Clock.parser.a(input, registry);
        } catch (Throwable thrown) {
            // A W1 carries the message read so far in its field a and the cause from a(); if
            // unpacking either one throws, that new throwable is rethrown instead.
            Clock partial = null;
            Throwable failure = thrown;
            if (thrown instanceof com.dalmeria.sdk.g0.W1) {
                try {
                    partial = (Clock) ((com.dalmeria.sdk.g0.W1) thrown).a;
                    failure = ((com.dalmeria.sdk.g0.W1) thrown).a();
                } catch (Throwable inner) {
                    failure = inner;
                }
            }
            // keep whatever was read before the failure
            if (partial != null) {
                this.mergeFrom(partial);
            }
            // sneakyRethrow throws failure unchanged, even when it is a checked exception this
            // method does not declare.
            throw sneakyRethrow(failure);
        }

        this.mergeFrom(parsed);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof Clock) {
            return this.mergeFrom((Clock) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof Clock) {
            return this.mergeFrom((Clock) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public final ClockBuilder mergeFrom(Clock other) {
        // Merging the default instance changes nothing, so it returns early without calling o().
        if (other == Clock.defaultInstance) {
            return this;
        } else {
            int otherCount;
            // Example: a builder holding count 5 keeps 5 when merged with a Clock whose count is
            // 0, and becomes 7 when merged with one whose count is 7.
            if ((otherCount = other.count) != 0) {
                this.count = otherCount;
                this.o();
            }

            String otherLabel;
            if (!((otherLabel = other.label) instanceof String)) {
                other.label = otherLabel = ((com.dalmeria.sdk.g0.o) (Object) otherLabel).d();
            }

            // An empty label counts as absent and leaves the builder's label as it was.
            if (!otherLabel.isEmpty()) {
                this.label = other.label;
                this.o();
            }

            this.c(other.c_3);
            this.o();
            return this;
        }
    }

    /**
     * The type parameter turns the cast into an unchecked one the compiler accepts; the return
     * type lets callers write throw sneakyRethrow(...), although the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
