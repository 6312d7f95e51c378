/*
 * Holds a message of one float, nine int and three string fields, numbered 1 to 13, and writes it
 * in a tagged binary form. a(u) writes each field that differs from its default, in field-number
 * order, then the unknown fields kept in c_3. b() computes the byte size of that output using the
 * same skip tests and caches it in b_3. equals and hashCode compare and mix the same fields in the
 * same order, and hashCode caches its result in a. f() creates a DeviceInfoBuilder preloaded with
 * this message's values, and DEFAULT_INSTANCE serves as the all-default message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.a;
import com.dalmeria.sdk.g0.c;
import com.dalmeria.sdk.g0.o;
import com.dalmeria.sdk.g0.s;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;
import com.dalmeria.sdk.config.HashUtils;

public final class ConfigMessage2 extends Q1 {
    /**
     * Shared all-default message with zero numbers and empty strings from the no-argument
     * constructor; e() returns it and f() compares against it to skip merging.
     */
    public static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    public static final EventDetailsParser PARSER = new EventDetailsParser();
    public float ratio;
    public int minSize;
    public int maxSize;
    public volatile String name;
    public int timeoutMs;
    public int retryCount;
    public volatile String host;
    public int port;
    public volatile String path;
    public int flags;
    public int mode;
    public int level;
    public int version;
    /**
     * Cached result of d(): -1 not yet checked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;

    public ConfigMessage2(DeviceInfoBuilder builder) {
        super(builder);
    }

    /**
     * Starting the three strings as empty means a fresh message, including DEFAULT_INSTANCE, never
     * holds null strings, which equals and hashCode call methods on.
     */
    public ConfigMessage2() {
        this.name = "";
        this.host = "";
        this.path = "";
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final P1 l() {
        return Descriptors.showFields.a(ConfigMessage2.class, DeviceInfoBuilder.class);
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
        // Raw bits are tested rather than ratio != 0, so +0.0f (bits 0) is skipped but -0.0f (bits
        // 0x80000000) is written. Field 1 goes out as c(1, 5) followed by the 4-byte raw bits
        // through d.
        if (Float.floatToRawIntBits(this.ratio) != 0) {
            s stream = (s) output;
            stream.c(1, 5);
            stream.d(Float.floatToRawIntBits(this.ratio));
        }
        int i = this.minSize;
        if (i != 0) {
            s stream = (s) output;
            // Each int field uses c(number, 0) then e(value), and is left out entirely while zero.
            stream.c(2, 0);
            stream.e(i);
        }
        int i2 = this.maxSize;
        if (i2 != 0) {
            s stream = (s) output;
            stream.c(3, 0);
            stream.e(i2);
        }
        if (!Q1.b(this.name)) {
            Q1.a(output, 4, this.name);
        }
        int i3 = this.timeoutMs;
        if (i3 != 0) {
            s stream = (s) output;
            stream.c(5, 0);
            stream.e(i3);
        }
        int i4 = this.retryCount;
        if (i4 != 0) {
            s stream = (s) output;
            stream.c(6, 0);
            stream.e(i4);
        }
        if (!Q1.b(this.host)) {
            Q1.a(output, 7, this.host);
        }
        int i5 = this.port;
        if (i5 != 0) {
            s stream = (s) output;
            stream.c(8, 0);
            stream.e(i5);
        }
        if (!Q1.b(this.path)) {
            Q1.a(output, 9, this.path);
        }
        int i6 = this.flags;
        if (i6 != 0) {
            s stream = (s) output;
            stream.c(10, 0);
            stream.e(i6);
        }
        int i7 = this.mode;
        if (i7 != 0) {
            s stream = (s) output;
            stream.c(11, 0);
            stream.e(i7);
        }
        int i8 = this.level;
        if (i8 != 0) {
            s stream = (s) output;
            stream.c(12, 0);
            stream.e(i8);
        }
        int i9 = this.version;
        if (i9 != 0) {
            s stream = (s) output;
            stream.c(13, 0);
            stream.e(i9);
        }
        // Unknown fields are appended after field 13, so fields this class has no slot for are
        // written back out.
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // -1 means not yet computed; once set, the cached size is returned even if the public
        // fields change later.
        int i = this.b_3;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (Float.floatToRawIntBits(this.ratio) != 0) {
            // Field 1 costs its tag size u.b(1) plus 4 fixed bytes, matching the raw-bits write in
            // a(u).
            i2 = u.b(1) + 4 + 0;
        }
        int i3 = this.minSize;
        if (i3 != 0) {
            i2 += u.a(2, i3);
        }
        int i4 = this.maxSize;
        if (i4 != 0) {
            i2 += u.a(3, i4);
        }
        if (!Q1.b(this.name)) {
            i2 += Q1.a(4, this.name);
        }
        int i5 = this.timeoutMs;
        if (i5 != 0) {
            i2 += u.a(5, i5);
        }
        int i6 = this.retryCount;
        if (i6 != 0) {
            i2 += u.a(6, i6);
        }
        if (!Q1.b(this.host)) {
            i2 += Q1.a(7, this.host);
        }
        int i7 = this.port;
        if (i7 != 0) {
            i2 += u.a(8, i7);
        }
        if (!Q1.b(this.path)) {
            i2 += Q1.a(9, this.path);
        }
        int i8 = this.flags;
        if (i8 != 0) {
            i2 += u.a(10, i8);
        }
        int i9 = this.mode;
        if (i9 != 0) {
            i2 += u.a(11, i9);
        }
        int i10 = this.level;
        if (i10 != 0) {
            i2 += u.a(12, i10);
        }
        int i11 = this.version;
        if (i11 != 0) {
            i2 += u.a(13, i11);
        }
        // Unknown-field bytes are added last, mirroring the end of a(u).
        int b = this.c_3.b() + i2;
        this.b_3 = b;
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigMessage2)) {
            // Objects of another type are left to the superclass comparison.
            return super.equals(obj);
        }
        ConfigMessage2 eventDetails = (ConfigMessage2) obj;
        // floatToIntBits folds every NaN into one value, so two NaN ratios compare equal while
        // 0.0f and -0.0f compare unequal; hashCode uses the same bits, so equal messages hash
        // alike.
        if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(eventDetails.ratio) || this.minSize != eventDetails.minSize || this.maxSize != eventDetails.maxSize) {
            return false;
        }
        Object obj2 = this.name;
        if (!(obj2 instanceof String)) {
            this.name = ((o) obj2).d();
        }
        Object obj3 = eventDetails.name;
        if (!(obj3 instanceof String)) {
            eventDetails.name = ((o) obj3).d();
        }
        if (!this.name.equals(eventDetails.name) || this.timeoutMs != eventDetails.timeoutMs || this.retryCount != eventDetails.retryCount) {
            return false;
        }
        Object obj4 = this.host;
        if (!(obj4 instanceof String)) {
            this.host = ((o) obj4).d();
        }
        Object obj5 = eventDetails.host;
        if (!(obj5 instanceof String)) {
            eventDetails.host = ((o) obj5).d();
        }
        if (!this.host.equals(eventDetails.host) || this.port != eventDetails.port) {
            return false;
        }
        Object obj6 = this.path;
        if (!(obj6 instanceof String)) {
            this.path = ((o) obj6).d();
        }
        Object obj7 = eventDetails.path;
        if (!(obj7 instanceof String)) {
            eventDetails.path = ((o) obj7).d();
        }
        // Unknown fields also take part, so two messages with equal known fields can still differ.
        return this.path.equals(eventDetails.path) && this.flags == eventDetails.flags && this.mode == eventDetails.mode && this.level == eventDetails.level && this.version == eventDetails.version && this.c_3.equals(eventDetails.c_3);
    }

    @Override
    public final int hashCode() {
        // 0 means not computed, so a message whose hash works out to 0 recomputes it on every
        // call.
        int i = this.a;
        if (i != 0) {
            return i;
        }
        // Fields are folded in the same order equals compares them, each HashUtils.hash step given
        // 37, a running number and 53.
        int seed = HashUtils.hash(Descriptors.showType, 779, 37, 1, 53);
        int afterSizes = HashUtils.hash(HashUtils.hash(((Float.floatToIntBits(this.ratio) + seed) * 37 + 2) * 53, this.minSize, 37, 3, 53), this.maxSize, 37, 4, 53);
        Object obj = this.name;
        if (!(obj instanceof String)) {
            this.name = ((o) obj).d();
        }
        int afterRetry = HashUtils.hash(HashUtils.hash(HashUtils.hash(this.name, afterSizes, 37, 5, 53), this.timeoutMs, 37, 6, 53), this.retryCount, 37, 7, 53);
        Object obj2 = this.host;
        if (!(obj2 instanceof String)) {
            this.host = ((o) obj2).d();
        }
        int afterPort = HashUtils.hash(HashUtils.hash(this.host, afterRetry, 37, 8, 53), this.port, 37, 9, 53);
        Object obj3 = this.path;
        if (!(obj3 instanceof String)) {
            this.path = ((o) obj3).d();
        }
        // version is added without a HashUtils step, the sum is multiplied by 29, and the
        // unknown-field hash is added.
        int hash = (HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.path, afterPort, 37, 10, 53), this.flags, 37, 11, 53), this.mode, 37, 12, 53), this.level, 37, 13, 53) + this.version) * 29;
        int result = this.c_3.hashCode() + hash;
        this.a = result;
        return result;
    }

    @Override
    public final a i() {
        // Goes through the default instance, whose f() returns a fresh empty builder.
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final DeviceInfoBuilder f() {
        ConfigMessage2 eventDetails = DEFAULT_INSTANCE;
        // The default instance has nothing to copy, so merging is skipped.
        if (this == eventDetails) {
            return new DeviceInfoBuilder();
        }
        return new DeviceInfoBuilder().mergeFrom(this);
    }

    @Override
    public final c e() {
        return DEFAULT_INSTANCE;
    }
}
