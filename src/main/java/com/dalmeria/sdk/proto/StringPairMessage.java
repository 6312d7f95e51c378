/*
 * Holds two strings, name and label, and serialises, sizes, compares and hashes them. equals and
 * hashCode read the fields through getName and getLabel, while a(output) and b() use the fields
 * directly. Size, hash and initialisation state are each cached after first use in b_3, a and
 * memoizedInitialized. Builders come from i() and f().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

/** Message with two string fields. */
public final class StringPairMessage extends com.dalmeria.sdk.g0.Q1 {
    public static final StringPairMessage defaultInstance = new StringPairMessage();
    public static final ReportAckParser PARSER = new ReportAckParser();
    public byte memoizedInitialized = -1;
    /**
     * volatile, so a value written by one thread, including one a getter stores, is seen by later
     * reads in other threads.
     */
    public volatile String name;
    public volatile String label;

    public StringPairMessage() {
        name = "";
        label = "";
    }

    public StringPairMessage(ReportAckBuilder builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.adInfoFields.a(StringPairMessage.class, ReportAckBuilder.class);
    }

    public final String getName() {
        String s = this.name;
        if (s instanceof String) {
            return s;
        }
        return this.name = ((com.dalmeria.sdk.g0.o) (Object) s).d();
    }

    public final String getLabel() {
        String s = this.label;
        if (s instanceof String) {
            return s;
        }
        return this.label = ((com.dalmeria.sdk.g0.o) (Object) s).d();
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
        // Nothing is validated, so the first call records 1 and returns true.
        this.memoizedInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // Each field is written only when Q1.b returns false for it; b() applies the same test, so
        // the computed size matches what is written.
        if (!com.dalmeria.sdk.g0.Q1.b(this.name)) {
            com.dalmeria.sdk.g0.Q1.a(output, 1, this.name);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
            com.dalmeria.sdk.g0.Q1.a(output, 2, this.label);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A b_3 of -1 means not yet sized; later calls return the cached total.
        int i = this.b_3;
        if (i != -1) {
            return i;
        }
        int computeStringSize = 0;
        if (!com.dalmeria.sdk.g0.Q1.b(this.name)) {
            computeStringSize = com.dalmeria.sdk.g0.Q1.a(1, this.name);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
            computeStringSize += com.dalmeria.sdk.g0.Q1.a(2, this.label);
        }
        int b = this.c_3.b() + computeStringSize;
        this.b_3 = b;
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type go to the superclass comparison; a StringPairMessage must match
        // on name, label and c_3.
        if (!(obj instanceof StringPairMessage)) {
            return super.equals(obj);
        }
        StringPairMessage that = (StringPairMessage) obj;
        if (!getName().equals(that.getName())) {
            return false;
        }
        if (!getLabel().equals(that.getLabel())) {
            return false;
        }
        if (!this.c_3.equals(that.c_3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.a;
        if (i != 0) {
            return i;
        }
        // With boundary B, the hash is ((nameHash + B) * 37 + 2) * 53, then (labelHash + that) *
        // 29, then c_3's hash is added. Both strings count even when empty; the result is cached
        // in a, and a result of 0 is recomputed on each call.
        int hashBoundary =
                HashUtils.hash(Descriptors.adInfoType, 779, 37, 1, 53);
        int hash =
                (getName().hashCode() + hashBoundary) * 37 + 2;
        int hash2 = hash * 53;
        int i2 = (getLabel().hashCode() + hash2) * 29;
        int i3 = this.c_3.hashCode() + i2;
        this.a = i3;
        return i3;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        defaultInstance.getClass();
        return new ReportAckBuilder();
    }

    @Override
    public final ReportAckBuilder f() {
        // The default instance gets a fresh builder instead of one merged from it.
        if (this == defaultInstance) {
            return new ReportAckBuilder();
        }
        return new ReportAckBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }
}
