/*
 * Holds three string fields and implements serialization, size, equality and hashing for them on
 * top of Q1. a(w) and b() visit the same fields in field-number order 1 to 3 and then the unknown
 * fields in c_3, so a field added to one must be added to the other. Size and hash are cached
 * after the first computation, and f() copies the instance into a ConfigBuilder3.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.config.HashUtils;

public final class AdInfo extends Q1 {

    public volatile String campaignId;
    public volatile String creativeId;
    public volatile String landingUrl;
    public byte memoizedIsInitialized = -1;

    /**
     * Unlike the no-argument constructor, this one does not set the three strings to empty.
     */
    public AdInfo(
            ConfigBuilder3 builder
    ) {
        super(builder);
    }

    public AdInfo() {
        this.campaignId = "";
        this.creativeId = "";
        this.landingUrl = "";
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.paramsFields.a(AdInfo.class, ConfigBuilder3.class);
    }

    /**
     * Memoized: -1 means not computed and becomes 1; only a stored 0 gives false, and nothing in
     * this class stores 0.
     */
    @Override
    public final boolean d() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Each string is written under its field number unless b reports it as skipped, then the
     * unknown fields follow.
     */
    @Override
    public final void a(final com.dalmeria.sdk.g0.u w) throws com.dalmeria.sdk.g0.t {
        if (!b(this.campaignId)) {
            Q1.a(w, 1, this.campaignId);
        }
        if (!b(this.creativeId)) {
            Q1.a(w, 2, this.creativeId);
        }
        if (!b(this.landingUrl)) {
            Q1.a(w, 3, this.landingUrl);
        }
        this.c_3.a(w);
    }

    /**
     * b_3 caches the size; any value other than -1 is returned unchanged, so a later field change
     * does not update it.
     */
    @Override
    public final int b() {
        int size = this.b_3;
        if (size != -1) {
            return size;
        }

        size = 0;

        if (!b(this.campaignId)) {
            size += Q1.a(1, this.campaignId);
        }
        if (!b(this.creativeId)) {
            size += Q1.a(2, this.creativeId);
        }
        if (!b(this.landingUrl)) {
            size += Q1.a(3, this.landingUrl);
        }
        size += this.c_3.b();
        this.b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdInfo)) {
            return super.equals(o);
        }
        AdInfo other = (AdInfo) o;

        // 字符串字段可能仍以字节串形式保存，比较前按需转换
        String obj, obj2;
        if (!((obj = this.campaignId) instanceof String)) {
            this.campaignId = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        if (!((obj2 = other.campaignId) instanceof String)) {
            other.campaignId = obj2 = ((com.dalmeria.sdk.g0.o) (Object) obj2).d();
        }
        if (!obj.equals(obj2)) {
            return false;
        }
        if (!((obj = this.creativeId) instanceof String)) {
            this.creativeId = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        if (!((obj2 = other.creativeId) instanceof String)) {
            other.creativeId = obj2 = ((com.dalmeria.sdk.g0.o) (Object) obj2).d();
        }
        if (!obj.equals(obj2)) {
            return false;
        }
        if (!((obj = this.landingUrl) instanceof String)) {
            this.landingUrl = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        if (!((obj2 = other.landingUrl) instanceof String)) {
            other.landingUrl = obj2 = ((com.dalmeria.sdk.g0.o) (Object) obj2).d();
        }
        if (!obj.equals(obj2)) {
            return false;
        }
        if (!this.c_3.equals(other.c_3)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is cached in a with 0 meaning not computed, so a hash that comes out as 0 is
     * recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.a;
        if (hashCode != 0) {
            return hashCode;
        }
        // The message type seeds the hash; campaignId and creativeId then go through HashUtils
        // with the numbers 2 and 3.
        hashCode = HashUtils.hash(Descriptors.paramsType, 779, 37, 1, 53);
        String obj;
        if (!((obj = this.campaignId) instanceof String)) {
            this.campaignId = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        hashCode = HashUtils.hash(obj, hashCode, 37, 2, 53);
        if (!((obj = this.creativeId) instanceof String)) {
            this.creativeId = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        hashCode = HashUtils.hash(obj, hashCode, 37, 3, 53);
        if (!((obj = this.landingUrl) instanceof String)) {
            this.landingUrl = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        // landingUrl is mixed in with String.hashCode and then multiplied by 29, not passed
        // through HashUtils. The hash of c_3 is added last.
        hashCode = (obj.hashCode() + hashCode) * 29;
        hashCode = this.c_3.hashCode() + hashCode;
        this.a = hashCode;
        return hashCode;
    }

    /**
     * The default instance yields an empty builder; any other instance is copied into the new
     * builder through mergeFrom.
     */
    @Override
    public final ConfigBuilder3 f() {
        if (this == defaultInstance) {
            return new ConfigBuilder3();
        } else {
            return new ConfigBuilder3().mergeFrom(this);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return defaultInstance.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    /**
     * Shared instance with empty strings; f() and i() depend on its identity.
     */
    public static final AdInfo defaultInstance = new AdInfo();
    public static final ConfigParser parser = new ConfigParser();

}
