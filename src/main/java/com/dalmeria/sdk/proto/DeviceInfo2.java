/*
 * Holds four int and two string fields, and writes, sizes, compares and hashes them; f() hands its
 * state to a BidRequestBuilder. a(u) and b() walk the fields in one order with the same skip
 * conditions, so b() reports what a(u) writes, and both end with c_3. b() caches its result in b_3
 * and hashCode caches in a. equals and hashCode may overwrite name and value in place with the
 * result of d().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.u;
import com.dalmeria.sdk.config.HashUtils;

public final class DeviceInfo2 extends Q1 {

    /**
     * a(u) writes these under the numbers type 1, name 2, count 3, mode 4, label 5 and value 6,
     * skipping a zero int or a string for which Q1.b returns true.
     */
    public int label;
    public int mode;
    public volatile String value;
    public int type;
    public int count;
    public volatile String name;

    /**
     * Built by the no-arg constructor, so its ints are zero and its strings empty; f() gives it a
     * bare builder instead of merging from it.
     */
    public static final DeviceInfo2 DEFAULT_INSTANCE = new DeviceInfo2();
    public static final ResponseParser PARSER = new ResponseParser();

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.videoStatFields.a(DeviceInfo2.class, BidRequestBuilder.class);
    }

    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean d() {
        // -1 marks unchecked; the first call stores 1 and later calls return it from the cache,
        // since no field is required.
        byte state = this.memoizedIsInitialized;
        if (state == 1) return true;
        if (state == 0) return false;

        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        com.dalmeria.sdk.g0.s stream;
        // An int goes out as c(number, 0) then e(value); with type 0 and count 3, field 1 emits
        // nothing and field 3 gets both calls.
        if (this.type != 0) {
            int fieldNumber = 1;
            com.dalmeria.sdk.g0.s tagStream;
            (tagStream = (stream = ((com.dalmeria.sdk.g0.s) output))).c(fieldNumber, 0);
            tagStream.e(this.type);
        }

        if (!Q1.b(this.name)) {
            Q1.a(output, 2, this.name);
        }

        if (this.count != 0) {
            stream = (com.dalmeria.sdk.g0.s) output;
            ((com.dalmeria.sdk.g0.s) stream).c(3, 0);
            stream.e(this.count);
        }
        if (this.mode != 0) {
            stream = (com.dalmeria.sdk.g0.s) output;
            ((com.dalmeria.sdk.g0.s) stream).c(4, 0);
            stream.e(this.mode);
        }
        if (this.label != 0) {
            stream = (com.dalmeria.sdk.g0.s) output;
            ((com.dalmeria.sdk.g0.s) stream).c(5, 0);
            stream.e(this.label);
        }
        if (!Q1.b(this.value)) {
            Q1.a(output, 6, this.value);
        }

        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // -1 means uncomputed; each term below mirrors a branch of a(u), so changing one method
        // without the other makes the size disagree with the bytes written.
        int size = this.b_3;
        if (size != -1) return size;
        int total = 0;
        if (this.type != 0) {
            total = 0 + u.a(1, this.type);
        }
        if (!Q1.b(this.name)) {
            total += Q1.a(2, this.name);
        }

        if (this.count != 0) {
            total += u.a(3, this.count);
        }
        if (this.mode != 0) {
            total += u.a(4, this.mode);
        }
        if (this.label != 0) {
            total += u.a(5, this.label);
        }
        if (!Q1.b(this.value)) {
            total += Q1.a(6, this.value);
        }

        size = this.c_3.b() + total;
        this.b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof DeviceInfo2)) {
            return super.equals(other);
        }

        // Compares type, name, count, mode, label, value, then c_3, and returns false at the first
        // mismatch.
        if (this.type != ((DeviceInfo2) other).type) {
            return false;
        }

        // Text fields may still hold a byte string; convert them before comparing.
        if (!(this.name instanceof String)) {
            // The converted value is stored back into the field, so equals can alter both objects
            // even when it returns false.
            this.name = ((com.dalmeria.sdk.g0.o) (Object) this.name).d();
        }
        if (!(((DeviceInfo2) other).name instanceof String)) {
            ((DeviceInfo2) other).name = ((com.dalmeria.sdk.g0.o) (Object) ((DeviceInfo2) other).name).d();
        }

        if (this.name.equals(((DeviceInfo2) other).name)) {
            if (this.count != ((DeviceInfo2) other).count) {
                return false;
            }

            if (this.mode != ((DeviceInfo2) other).mode) {
                return false;
            }

            if (this.label != ((DeviceInfo2) other).label) {
                return false;
            }

            if (!(this.value instanceof String)) {
                this.value = ((com.dalmeria.sdk.g0.o) (Object) this.value).d();
            }
            if (!(((DeviceInfo2) other).value instanceof String)) {
                ((DeviceInfo2) other).value = ((com.dalmeria.sdk.g0.o) (Object) ((DeviceInfo2) other).value).d();
            }

            return this.value.equals(((DeviceInfo2) other).value) ? this.c_3.equals(((DeviceInfo2) other).c_3) :
                    false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A hash of 0 looks the same as one not yet computed, so such a hash is rebuilt on each
        // call.
        int hash = this.a;
        if (hash != 0) {
            return hash;
        }

        // Seeds with the descriptor and 779, then folds fields in the order equals compares them,
        // so equal objects feed the same values into each step.
        hash = HashUtils.hash(HashUtils.hash(Descriptors.videoStatType, 779, 37, 1, 53), this.type, 37,
                2, 53);
        if (!(this.name instanceof String)) {
            this.name = ((com.dalmeria.sdk.g0.o) (Object) this.name).d();
        }

        hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.name,
                hash, 37, 3, 53), this.count, 37, 4, 53), this.mode, 37, 5, 53), this.label, 37, 6, 53);
        if (!(this.value instanceof String)) {
            this.value = ((com.dalmeria.sdk.g0.o) (Object) this.value).d();
        }

        // value and c_3 come last: with hash 2, value.hashCode() 1 and c_3.hashCode() 5, the
        // result is 5 + (2 + 1) * 29 = 92.
        hash = this.c_3.hashCode() + (this.value.hashCode() + hash) * 29;
        this.a = hash;
        return hash;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final BidRequestBuilder f() {
        // The default instance gets a bare builder; any other instance is passed to mergeFrom on a
        // new one.
        return this == DEFAULT_INSTANCE ? new BidRequestBuilder() : new BidRequestBuilder().mergeFrom(this);
    }

    public DeviceInfo2() {
        super();
        // equals and hashCode call methods on name and value, so these start empty rather than
        // null.
        this.name = "";
        this.value = "";
    }

    public DeviceInfo2(BidRequestBuilder builder) {
        super(builder);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    public static ResponseParser getParser() {
        return PARSER;
    }
}
