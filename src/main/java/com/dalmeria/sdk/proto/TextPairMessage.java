/*
 * Holds a message of two strings, label as field 1 and value as field 2. a(u) writes each string
 * that passes the Q1.b test, then the unknown fields in c_3, and b() sums the sizes of the same
 * parts, caching the total in b_3. equals and hashCode compare and mix label, value and the
 * unknown fields in that order, and hashCode caches its result in a. f() and i() hand out
 * TextPairBuilder instances, seeded from this message or empty.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.a;
import com.dalmeria.sdk.g0.c;
import com.dalmeria.sdk.g0.c2;
import com.dalmeria.sdk.g0.o;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;
import com.dalmeria.sdk.config.HashUtils;

public final class TextPairMessage extends Q1 {
    /**
     * Shared empty message returned by e(); f() gives a fresh builder for it without merging.
     */
    public static final TextPairMessage DEFAULT_INSTANCE = new TextPairMessage();
    public static final EventInfoParser PARSER = new EventInfoParser();
    public volatile String label;
    public volatile String value;
    /**
     * Cached d() result: -1 not yet checked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;

    public TextPairMessage(TextPairBuilder builder) {
        super(builder);
    }

    public TextPairMessage() {
        this.label = "";
        this.value = "";
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final P1 l() {
        return Descriptors.keyValueFields.a(TextPairMessage.class, TextPairBuilder.class);
    }

    @Override
    public final boolean d() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field is checked before recording 1, so a first call returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(u output) throws t {
        // Uses the same Q1.b guards as b(), so the computed size and the written bytes cover the
        // same fields.
        if (!Q1.b(this.label)) {
            Q1.a(output, 1, this.label);
        }
        if (!Q1.b(this.value)) {
            Q1.a(output, 2, this.value);
        }
        // Unknown fields go after field 2.
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // -1 means not computed; the cached size is kept even if label or value change later.
        int i = this.b_3;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (!Q1.b(this.label)) {
            i2 = Q1.a(1, this.label) + 0;
        }
        if (!Q1.b(this.value)) {
            i2 += Q1.a(2, this.value);
        }
        int b = this.c_3.b() + i2;
        this.b_3 = b;
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type go to the superclass comparison.
        if (!(obj instanceof TextPairMessage)) {
            return super.equals(obj);
        }
        TextPairMessage eventInfo = (TextPairMessage) obj;
        Object obj2 = this.label;
        if (!(obj2 instanceof String)) {
            this.label = ((o) obj2).d();
        }
        Object obj3 = eventInfo.label;
        if (!(obj3 instanceof String)) {
            eventInfo.label = ((o) obj3).d();
        }
        if (!this.label.equals(eventInfo.label)) {
            return false;
        }
        Object obj4 = this.value;
        if (!(obj4 instanceof String)) {
            this.value = ((o) obj4).d();
        }
        Object obj5 = eventInfo.value;
        if (!(obj5 instanceof String)) {
            eventInfo.value = ((o) obj5).d();
        }
        // Unknown fields must match too, so equal label and value alone are not enough.
        return this.value.equals(eventInfo.value) && this.c_3.equals(eventInfo.c_3);
    }

    @Override
    public final int hashCode() {
        // 0 means not computed, so a hash that works out to 0 is recomputed on each call.
        int i = this.a;
        if (i != 0) {
            return i;
        }
        int seed = HashUtils.hash(Descriptors.keyValueType, 779, 37, 1, 53);
        Object obj = this.label;
        if (!(obj instanceof String)) {
            this.label = ((o) obj).d();
        }
        int afterLabel = HashUtils.hash(this.label, seed, 37, 2, 53);
        Object obj2 = this.value;
        if (!(obj2 instanceof String)) {
            this.value = ((o) obj2).d();
        }
        // value enters through its own String hashCode, then the sum is multiplied by 29 and the
        // unknown-field hash is added.
        int hash = (this.value.hashCode() + afterLabel) * 29;
        int result = this.c_3.hashCode() + hash;
        this.a = result;
        return result;
    }

    @Override
    public final a i() {
        // Returns a new empty builder directly, the same result f() gives for the default
        // instance.
        return new TextPairBuilder();
    }

    @Override
    public final TextPairBuilder f() {
        TextPairMessage eventInfo = DEFAULT_INSTANCE;
        if (this == eventInfo) {
            return new TextPairBuilder();
        }
        return new TextPairBuilder().mergeFrom(this);
    }

    @Override
    public final c e() {
        return DEFAULT_INSTANCE;
    }
}
