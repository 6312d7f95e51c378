/*
 * Holds an int, a packed repeated int list and a second int, and serialises, sizes, compares and
 * hashes them. b() stores the list's payload length in packedSize, which a(output) writes ahead of
 * the elements, so b() must run first; a(output) calls it itself to keep that order. Size, hash
 * and initialisation state are each computed once and cached in b_3, a and memoizedInitialized.
 * Builders come from i() and f(), and PARSER reads messages from input.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

/** Message with an int field, a packed repeated int field and a second int field. */
public final class PackedIntsMessage extends com.dalmeria.sdk.g0.Q1 {
    /**
     * PackedIntsBuilder.mergeFromMessage and f() compare against this shared instance by identity.
     */
    public static final PackedIntsMessage defaultInstance = new PackedIntsMessage();
    public static final ReportBatchParser PARSER = new ReportBatchParser();
    public int value;
    public com.dalmeria.sdk.g0.R1 values;
    public int weight;
    /**
     * -1 means not yet known, 1 means initialised and 0 means not; d() caches its answer here.
     */
    public byte memoizedInitialized = -1;
    /**
     * Payload length of values in bytes; stays -1 until b() has run.
     */
    public int packedSize = -1;

    public PackedIntsMessage() {
        values = com.dalmeria.sdk.g0.R1.d;
    }

    /**
     * The fields are not set here; PackedIntsBuilder.j() assigns value, values and weight right
     * after this call.
     */
    public PackedIntsMessage(PackedIntsBuilder builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.reportConfigFields.a(PackedIntsMessage.class, PackedIntsBuilder.class);
    }

    @Override
    public final boolean d() {
        byte memoizedInitialized = this.memoizedInitialized;
        if (memoizedInitialized == 1) {
            return true;
        }
        if (memoizedInitialized == 0) {
            return false;
        }
        // No required fields are checked, so the first call records 1 and returns true.
        this.memoizedInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // Computing the size also fills in packedSize.
        b();
        if (this.value != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(1, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.value);
        }
        // The length prefix is written only for a non-empty list, and the loop below writes
        // nothing for an empty one, so an empty list adds no bytes.
        if (this.values.c > 0) {
            output.f(18);
            output.f(this.packedSize);
        }
        for (int i = 0; i < this.values.c; i++) {
            this.values.c(i);
            output.e(this.values.b[i]);
        }
        if (this.weight != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(3, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.weight);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A b_3 of -1 means not yet computed; after the first call the cached total is returned
        // even if fields change later.
        int i = this.b_3;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (this.value != 0) {
            size = com.dalmeria.sdk.g0.u.a(1, this.value);
        }
        int dataSize = 0;
        for (int j = 0; j < this.values.c; j++) {
            this.values.c(j);
            int element = this.values.b[j];
            // Negative values always take ten bytes.
            dataSize += element >= 0 ? com.dalmeria.sdk.g0.u.c(element) : 10;
        }
        int computeInt32Size = size + dataSize;
        // A non-empty list adds one byte plus the length of dataSize itself. For elements 1 and
        // -1, dataSize is u.c(1) + 10 and the overhead is 1 + u.c(dataSize).
        if (!this.values.isEmpty()) {
            computeInt32Size = computeInt32Size + 1
                    + (dataSize >= 0 ? com.dalmeria.sdk.g0.u.c(dataSize) : 10);
        }
        // Stored even for an empty list, where it is 0.
        this.packedSize = dataSize;
        if (this.weight != 0) {
            computeInt32Size += com.dalmeria.sdk.g0.u.a(3, this.weight);
        }
        int b = this.c_3.b() + computeInt32Size;
        this.b_3 = b;
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type go to the superclass comparison rather than returning false
        // outright.
        if (!(obj instanceof PackedIntsMessage)) {
            return super.equals(obj);
        }
        PackedIntsMessage that = (PackedIntsMessage) obj;
        if (this.value != that.value) {
            return false;
        }
        if (!this.values.equals(that.values)) {
            return false;
        }
        if (this.weight != that.weight) {
            return false;
        }
        if (!this.c_3.equals(that.c_3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An a of 0 means not yet hashed, so a hash that works out to 0 is recomputed on every
        // call.
        int i = this.a;
        if (i != 0) {
            return i;
        }
        int hashBoundary =
                HashUtils.hash(Descriptors.reportConfigType, 779, 37, 1, 53) + this.value;
        int i2 = hashBoundary;
        // The list is folded in only when non-empty, so an empty list hashes the same as one never
        // set.
        if (this.values.c > 0) {
            i2 = (HashUtils.hash(hashBoundary, 37, 2, 53) + this.values.hashCode());
        }
        int a = ((HashUtils.hash(i2, 37, 3, 53) + this.weight) * 29)
                + this.c_3.hashCode();
        this.a = a;
        return a;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        defaultInstance.getClass();
        return new PackedIntsBuilder();
    }

    @Override
    public final com.dalmeria.sdk.g0.c2 f() {
        // The default instance gets an empty builder; merging it would have returned the builder
        // unchanged anyway.
        if (this == defaultInstance) {
            return new PackedIntsBuilder();
        }
        return new PackedIntsBuilder().mergeFromMessage(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }
}
