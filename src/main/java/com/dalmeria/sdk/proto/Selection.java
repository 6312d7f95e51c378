/*
 * Holds a message with four integer fields, each tracked by its own case number: 0 when unset, or
 * the field's number (1 to 4) when set, with the boxed value alongside. Writing, sizing, equality
 * and hashing visit only the set fields, in field-number order, and then fold in c_3. Size and
 * hash are computed once and cached in b_3 and a, so later field changes do not show in those
 * results. OneofValueBuilder creates and copies instances, and defaultInstance is the shared empty
 * one.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.c2;
import com.dalmeria.sdk.config.HashUtils;

public final class Selection extends Q1 {

    public Selection(OneofValueBuilder builder) { super(builder); }
    public Selection() { }

    @Override
    public final L2 a() { return c_3; }
    @Override
    public final P1 l() {
        return Descriptors.playbackFields.a(Selection.class, OneofValueBuilder.class);
    }

    /**
     * A value is read only when its case equals its field number, and it is then unboxed, so a set
     * case with a null value throws NullPointerException.
     */
    public int firstCase = 0; public Integer firstValue;
    public int secondCase = 0; public Integer secondValue;
    public int thirdCase = 0; public Integer thirdValue;
    public int fourthCase = 0; public Integer fourthValue;
    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean d() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With nothing to check, the first call stores 1, and later calls return from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // Each set field is emitted as c(number, 0) followed by e(value), in order 1 to 4, before
        // c_3 writes its own content.
        if (firstCase == 1) { int value = firstValue; com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output; out.c(1, 0); out.e(value); }
        if (secondCase == 2) { int value = secondValue; com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output; out.c(2, 0); out.e(value); }
        if (thirdCase == 3) { int value = thirdValue; com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output; out.c(3, 0); out.e(value); }
        if (fourthCase == 4) { int value = fourthValue; com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output; out.c(4, 0); out.e(value); }
        c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 holds -1 until the first call; after that the stored total is returned even if
        // fields have changed since.
        int size = b_3;
        if (size != -1) return size;

        size = 0;
        // Each set field adds u.a of its number and value, and unset fields add nothing, so an
        // empty instance's size is just c_3.b().
        if (firstCase == 1) { size += com.dalmeria.sdk.g0.u.a(1, firstValue.intValue()); }
        if (secondCase == 2) { size += com.dalmeria.sdk.g0.u.a(2, secondValue.intValue()); }
        if (thirdCase == 3) { size += com.dalmeria.sdk.g0.u.a(3, thirdValue.intValue()); }
        if (fourthCase == 4) { size += com.dalmeria.sdk.g0.u.a(4, fourthValue.intValue()); }
        size += c_3.b(); b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        // A non-Selection argument is left to super.equals rather than returning false.
        if (!(obj instanceof Selection)) return super.equals(obj);
        Selection other = (Selection) obj;

        // each case is compared as 2 when unset, 1 when set to this field, 0 otherwise
        if (!OneofUtil.isOneofCase(
                !(firstCase == 0) ? ((firstCase == 1) ? 1 : 0) : 2,
                !(other.firstCase == 0) ? ((other.firstCase == 1) ? 1 : 0) : 2)) return false;
        if (firstCase == 1) {
            // The ternary mixes int 0 with an Integer, so both sides unbox and != compares
            // numbers: two distinct Integer objects that both hold 1000 count as equal here.
            if ((!(firstCase == 1) ? 0 : firstValue) != (!(other.firstCase == 1) ? 0 : other.firstValue)) return false;
        }
        if (!OneofUtil.isOneofCase(
                !(secondCase == 0) ? ((secondCase == 2) ? 1 : 0) : 2,
                !(other.secondCase == 0) ? ((other.secondCase == 2) ? 1 : 0) : 2)) return false;
        if (secondCase == 2) {
            if ((!(secondCase == 2) ? 0 : secondValue) != (!(other.secondCase == 2) ? 0 : other.secondValue)) return false;
        }
        if (!OneofUtil.isOneofCase(
                !(thirdCase == 0) ? ((thirdCase == 3) ? 1 : 0) : 2,
                !(other.thirdCase == 0) ? ((other.thirdCase == 3) ? 1 : 0) : 2)) return false;
        if (thirdCase == 3) {
            if ((!(thirdCase == 3) ? 0 : thirdValue) != (!(other.thirdCase == 3) ? 0 : other.thirdValue)) return false;
        }
        if (!OneofUtil.isOneofCase(
                !(fourthCase == 0) ? ((fourthCase == 4) ? 1 : 0) : 2,
                !(other.fourthCase == 0) ? ((other.fourthCase == 4) ? 1 : 0) : 2)) return false;
        if (fourthCase == 4) {
            if ((!(fourthCase == 4) ? 0 : fourthValue) != (!(other.fourthCase == 4) ? 0 : other.fourthValue)) return false;
        }
        if (!c_3.equals(other.c_3)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 0 in a means not yet computed, so a hash that totals 0 is recomputed on every call.
        int hash = this.a;
        if (hash != 0) return hash;

        // The seed is the descriptor's hash plus 779. Each set field then passes hash, 37, its
        // number and 53 to HashUtils.hash and adds its value.
        hash = Descriptors.playbackType.hashCode() + 779;
        if (firstCase == 1) {
            hash = HashUtils.hash(hash, 37, 1, 53); hash += !(firstCase == 1) ? 0 : firstValue.intValue();
        }
        if (secondCase == 2) {
            hash = HashUtils.hash(hash, 37, 2, 53); hash += !(secondCase == 2) ? 0 : secondValue.intValue();
        }
        if (thirdCase == 3) {
            hash = HashUtils.hash(hash, 37, 3, 53); hash += !(thirdCase == 3) ? 0 : thirdValue.intValue();
        }
        if (fourthCase == 4) {
            hash = HashUtils.hash(hash, 37, 4, 53); hash += !(fourthCase == 4) ? 0 : fourthValue.intValue();
        }
        this.a = hash = hash * 29 + c_3.hashCode();
        return hash;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new OneofValueBuilder();
    }
    @Override
    public final OneofValueBuilder f() {
        // The shared default instance yields a fresh empty builder without merging; any other
        // instance is copied in through mergeFrom.
        return this == defaultInstance ? new OneofValueBuilder() : new OneofValueBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() { return defaultInstance; }
    public static final Selection defaultInstance = new Selection();

    public static final BatchParser parser = new BatchParser();
}
