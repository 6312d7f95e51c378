/*
 * Holds a count and a label as a message built by ClockBuilder, and serializes, sizes, compares
 * and hashes them. The size and the hash are each cached in an inherited field after the first
 * call, so count and label must not change once the message is in use. Writing and sizing both
 * skip a zero count and any label that Q1.b flags, and they must keep skipping the same fields or
 * the cached size will not match the written bytes. The shared defaultInstance and parser are
 * created once in the static block, and i() hands out a builder taken from that default instance.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

public final class Clock extends com.dalmeria.sdk.g0.Q1
{
    public static final Clock defaultInstance;
    public static final RecordParser parser;
    public int count;
    public volatile String label;
    public byte memoizedIsInitialized;

    /**
     * Leaves count and label unset, so label is null here; ClockBuilder assigns both right after
     * this call, which means the builder path never gets the empty-label default of the
     * no-argument constructor.
     */
    public Clock(ClockBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public Clock() {
        this.memoizedIsInitialized = -1;
        this.label = "";
    }

    static {
        defaultInstance = new Clock();
        parser = new RecordParser();
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.resultFields.a(Clock.class, ClockBuilder.class);
    }

    @Override
    public final boolean d() {
        // -1 means not yet checked: the first call stores 1 and every later call answers from that
        // cache, while a stored 0 would make it answer false.
        byte state;
        if ((state = this.memoizedIsInitialized) == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        int value;
        if ((value = this.count) != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(1, 0);
            stream.e(value);
        }

        if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
            com.dalmeria.sdk.g0.Q1.a(output, 2, this.label);
        }

        this.c_3.a(output);
    }

    @Override
    public final int b() {
        int size;
        // A b_3 of -1 means the size has not been computed yet; any other value is returned
        // without walking the fields again.
        if ((size = this.b_3) != -1) {
            return size;
        } else {
            size = 0;
            int value;
            if ((value = this.count) != 0) {
                size = com.dalmeria.sdk.g0.u.a(1, value);
            }

            if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
                size += com.dalmeria.sdk.g0.Q1.a(2, this.label);
            }

            size += this.c_3.b();
            this.b_3 = size;
            return size;
        }
    }

    public static RecordParser getParser() {
        return parser;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Clock)) {
            return super.equals(other);
        } else {
            Clock that;
            that = (Clock) other;
            if (this.count != that.count) {
                return false;
            }
            String ownLabel;
            if (!((ownLabel = this.label) instanceof String)) {
                this.label = ownLabel = ((com.dalmeria.sdk.g0.o) (Object) ownLabel).d();
            }
            String otherLabel;
            if (!((otherLabel = that.label) instanceof String)) {
                that.label = otherLabel = ((com.dalmeria.sdk.g0.o) (Object) otherLabel).d();
            }
            if (!ownLabel.equals(otherLabel)) {
                return false;
            } else if (!this.c_3.equals(that.c_3)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        // A value of 0 in field a means not computed, so a message whose combined hash really is 0
        // is recomputed on every call.
        if ((hash = this.a) != 0) {
            return hash;
        } else {
            int seed = HashUtils.hash(HashUtils.hash(Descriptors.resultType, 779, 37, 1, 53), this.count, 37, 2, 53);
            String ownLabel;
            if (!((ownLabel = this.label) instanceof String)) {
                this.label = ownLabel = ((com.dalmeria.sdk.g0.o) (Object) ownLabel).d();
            }
            // The label hash and then the c_3 hash are folded on top of a seed built from the type
            // and the count, so two messages that equals() accepts get the same value.
            int combined = (ownLabel.hashCode() + seed) * 29;
            return this.a = this.c_3.hashCode() + combined;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return defaultInstance.f();
    }

    @Override
    public final ClockBuilder f() {
        // The default instance gets a fresh builder without a merge. mergeFrom would skip it
        // anyway.
        return this == defaultInstance ? new ClockBuilder() : (new ClockBuilder()).mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }
}
