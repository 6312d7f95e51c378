/*
 * Holds six int values and a label, writes them field by field, reports the encoded size, and
 * compares and hashes by content. The size and the hash are computed once and cached in inherited
 * fields (b_3 and a), so both assume the fields do not change after first use. When equals or
 * hashCode meets a non-String label, they decode it through its d() and store the result back into
 * the field. Builders come from i() (empty) and f() (a copy made through
 * AdRequestBuilder.mergeFrom), and parsing goes through the shared PARSER.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.config.HashUtils;
import com.dalmeria.sdk.g0.L2;

public final class Metrics extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Shared empty instance. f() checks identity against it to hand out a fresh builder instead of
     * a copy, and e() returns it.
     */
    public static final Metrics defaultInstance = new Metrics();

    public static final AdRequestParser PARSER = new AdRequestParser();

    public int width;

    public int height;

    public int depth;

    /**
     * Volatile, and overwritten with its decoded String by equals and hashCode the first time they
     * see a non-String value.
     */
    public volatile String label;

    public int weight;

    public int rank;

    /**
     * Tri-state cache for d(): -1 means not checked yet, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.sourceCostFields.a(Metrics.class, AdRequestBuilder.class);
    }

    public Metrics() {
        // The label starts as the empty string, so equals and hashCode always find a String here
        // on a fresh instance.
        this.label = "";
    }

    public Metrics(final AdRequestBuilder builder) {
        super(builder);
    }

    @Override
    public final boolean d() {
        // The cached byte is read once into a local. The first call finds -1, stores 1 and returns
        // true, so later calls return at the first test.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(final com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // Only nonzero ints are written, each preceded by c(n, 0) with its field number n from 1
        // to 6, so fields left at 0 are omitted from the output.
        if (this.width != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(1, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.width);
        }
        if (this.height != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(2, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.height);
        }
        if (this.depth != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(3, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.depth);
        }
        // Field 4 is written only when Q1.b rejects the label, the same test b() uses, which keeps
        // the written bytes and the computed size in step.
        if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
            com.dalmeria.sdk.g0.Q1.a(output, 4, this.label);
        }
        if (this.weight != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(5, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.weight);
        }
        if (this.rank != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(6, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.rank);
        }
        // c_3 is written last, after fields 1 to 6, and b() likewise adds its size last.
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A value of -1 in b_3 means no size has been computed. The first call sums the parts and
        // stores the total, so later changes to the fields are not reflected.
        int b_3 = this.b_3;
        if (b_3 != -1) {
            return b_3;
        }
        int n = 0;
        if (this.width != 0) {
            // Plain assignment is enough because n is still 0. Example: with only width and rank
            // nonzero and the label rejected by nothing, n = u.a(1, width) + u.a(6, rank) +
            // c_3.b().
            n = com.dalmeria.sdk.g0.u.a(1, this.width);
        }
        if (this.height != 0) {
            n += com.dalmeria.sdk.g0.u.a(2, this.height);
        }
        if (this.depth != 0) {
            n += com.dalmeria.sdk.g0.u.a(3, this.depth);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
            n += com.dalmeria.sdk.g0.Q1.a(4, this.label);
        }
        if (this.weight != 0) {
            n += com.dalmeria.sdk.g0.u.a(5, this.weight);
        }
        if (this.rank != 0) {
            n += com.dalmeria.sdk.g0.u.a(6, this.rank);
        }
        n += this.c_3.b();
        return this.b_3 = n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Metrics)) {
            // Objects that are not Metrics are handed to the superclass rather than rejected
            // outright.
            return super.equals(o);
        }
        final Metrics other = (Metrics) o;
        // The cheap int comparisons run first, so the labels are decoded only when these match.
        if (this.width != other.width || this.height != other.height || this.depth != other.depth) {
            return false;
        }
        // the label may still hold an undecoded byte string; decode and cache it
        String label;
        if (!((label = this.label) instanceof String)) {
            this.label = label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
        }
        String otherLabel;
        if (!((otherLabel = other.label) instanceof String)) {
            other.label = otherLabel = ((com.dalmeria.sdk.g0.o) (Object) otherLabel).d();
        }
        // c_3 must match as well, so two instances with equal fields but different c_3 are
        // unequal.
        return label.equals(otherLabel) && this.weight == other.weight && this.rank == other.rank && this.c_3.equals(other.c_3);
    }

    @Override
    public final int hashCode() {
        // 0 in the inherited field a means not yet hashed, so a hash that happens to equal 0 is
        // recomputed on every call.
        int a = this.a;
        if (a != 0) {
            return a;
        }
        // Folds the type descriptor and then width, height and depth, in that order, through
        // HashUtils.hash, passing each step 37, the field number and 53.
        a = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.sourceCostType,
                779, 37, 1, 53), this.width, 37, 2, 53), this.height, 37, 3, 53), this.depth, 37, 4, 53);
        String label;
        if (!((label = this.label) instanceof String)) {
            this.label = label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
        }
        // Label and weight take the same step with field numbers 5 and 6. Rank is added raw before
        // multiplying by 29, then c_3's hash is added and the sum is cached.
        a = (HashUtils.hash(HashUtils.hash(label, a, 37, 5, 53), this.weight, 37, 6, 53) + this.rank) * 29;
        return this.a = this.c_3.hashCode() + a;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new AdRequestBuilder();
    }

    @Override
    public final AdRequestBuilder f() {
        // The default instance gets a fresh builder; any other instance has its values copied in
        // through mergeFrom.
        return (this == Metrics.defaultInstance) ? new AdRequestBuilder() : new AdRequestBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Metrics.defaultInstance;
    }

    public static AdRequestParser getParser() {
        return Metrics.PARSER;
    }
}
