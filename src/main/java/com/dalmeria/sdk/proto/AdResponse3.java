/*
 * Message type with four nested records, two id strings, an ad type, an error code and an extra
 * record, plus the c_3 value handled after them. a(u) writes the set fields in ascending field
 * number. b() uses the same skip conditions, so the size it caches matches the bytes written.
 * equals and hashCode cover the same fields, converting any byte-held id string to a String and
 * storing it back. f() and i() hand out CacheBuilder instances, and DEFAULT_INSTANCE serves as the
 * shared empty message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.a;
import com.dalmeria.sdk.g0.c;
import com.dalmeria.sdk.g0.c2;
import com.dalmeria.sdk.g0.o;
import com.dalmeria.sdk.g0.s;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;

public final class AdResponse3 extends Q1 {
    public static final AdResponse3 DEFAULT_INSTANCE = new AdResponse3();
    public static final CacheParser PARSER = new CacheParser();
    
    public RecordMessage clientInfo;

    public Record deviceInfo;

    public DeviceInfo appInfo;

    public PageInfo2 adSlot;

    public volatile String requestId;

    public int adType;

    public volatile String sessionId;

    public int errorCode;

    public AdInfo extraInfo;

    /**
     * The value -1 means unchecked. d() turns it into 1, and a stored 0 makes d() return false.
     */
    public byte memoizedIsInitialized = (byte) -1;

    /**
     * Sets both id strings empty and adType to 0. The nested records are not set here, and a(u)
     * and b() skip them while they are null.
     */
    public AdResponse3() {
        this.requestId = "";
        this.adType = 0;
        this.sessionId = "";
    }

    public AdResponse3(CacheBuilder builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final P1 l() {
        return Descriptors.bidRequestFields.a(AdResponse3.class, CacheBuilder.class);
    }

    /**
     * No field is examined. The first call records 1, and later calls return the cached answer.
     */
    @Override
    public final boolean d() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes fields 1–4 and 10–14 in that order, each only when set: nested records when non-null,
     * strings when Q1.b returns false, adType when it differs from AD_TYPE_UN's number, and
     * errorCode when it is nonzero. c_3 is written after them.
     */
    @Override
    public final void a(u output) throws t {
        if (this.clientInfo != null) {
        	output.b(1, this.clientInfo);
        }
        if (this.deviceInfo != null) {
        	output.b(2, this.deviceInfo);
        }
        if (this.appInfo != null) {
        	output.b(3, this.appInfo);
        }
        if (this.adSlot != null) {
        	output.b(4, this.adSlot);
        }
        if (!Q1.b(this.requestId)) {
        	Q1.a(output, 10, this.requestId);
        }
        if (this.adType != AdType.AD_TYPE_UN.a()) {
        	output.b(11, this.adType);
        }
        if (!Q1.b(this.sessionId)) {
        	Q1.a(output, 12, this.sessionId);
        }
        if (this.errorCode != 0) {
        	s writer = (s) output;
        	writer.c(13, 0);
        	writer.e(this.errorCode);
        }
        if (this.extraInfo != null) {
        	output.b(14, this.extraInfo);
        }
        this.c_3.a(output);
    }

    /**
     * Returns b_3 when it is not -1. Otherwise it sums the same fields under a(u)'s conditions,
     * adds c_3's size and caches the total, so field changes made after the first call are not
     * reflected.
     */
    @Override
    public final int b() {
        int size = this.b_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.clientInfo != null) {
        	size += u.a(1, this.clientInfo);
        }
        if (this.deviceInfo != null) {
        	size += u.a(2, this.deviceInfo);
        }
        if (this.appInfo != null) {
        	size += u.a(3, this.appInfo);
        }
        if (this.adSlot != null) {
        	size += u.a(4, this.adSlot);
        }
        if (!Q1.b(this.requestId)) {
        	size += Q1.a(10, this.requestId);
        }
        if (this.adType != AdType.AD_TYPE_UN.a()) {
        	size += u.b(11) + u.a(this.adType);
        }
        if (!Q1.b(this.sessionId)) {
        	size += Q1.a(12, this.sessionId);
        }
        if (this.errorCode != 0) {
        	size += u.a(13, this.errorCode);
        }
        if (this.extraInfo != null) {
        	size += u.a(14, this.extraInfo);
        }
        size += this.c_3.b();
        this.b_3 = size;
        return size;
    }

    /**
     * Each record field must be present in both messages or absent in both, and equal when
     * present. The ids, adType and errorCode must match exactly, and then c_3 decides. Objects
     * that are not AdResponse3 go to the superclass comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdResponse3)) {
            return super.equals(obj);
        }
        AdResponse3 other = (AdResponse3) obj;
        if ((this.clientInfo != null) != (other.clientInfo != null)) {
            return false;
        }
        if (this.clientInfo != null && !(this.clientInfo == null ? RecordMessage.DEFAULT_INSTANCE : this.clientInfo).equals(other.clientInfo == null ? RecordMessage.DEFAULT_INSTANCE : other.clientInfo)) {
            return false;
        }
        if ((this.deviceInfo != null) != (other.deviceInfo != null)) {
            return false;
        }
        if (this.deviceInfo != null && !(this.deviceInfo == null ? Record.defaultInstance : this.deviceInfo).equals(other.deviceInfo == null ? Record.defaultInstance : other.deviceInfo)) {
            return false;
        }
        if ((this.appInfo != null) != (other.appInfo != null)) {
            return false;
        }
        if (this.appInfo != null && !(this.appInfo == null ? DeviceInfo.defaultInstance : this.appInfo).equals(other.appInfo == null ? DeviceInfo.defaultInstance : other.appInfo)) {
            return false;
        }
        if ((this.adSlot != null) != (other.adSlot != null)) {
            return false;
        }
        if (this.adSlot != null && !(this.adSlot == null ? PageInfo2.defaultInstance : this.adSlot).equals(other.adSlot == null ? PageInfo2.defaultInstance : other.adSlot)) {
            return false;
        }
        // decode values that still hold raw bytes before comparing
        String requestId = this.requestId;
        if (!(requestId instanceof String)) {
            // The converted String replaces the stored value in whichever object held bytes.
            // equals can therefore change either argument's fields, and later reads skip the
            // conversion.
            this.requestId = requestId = ((o) (Object) requestId).d();
        }
        String otherRequestId = other.requestId;
        if (!(otherRequestId instanceof String)) {
            other.requestId = otherRequestId = ((o) (Object) otherRequestId).d();
        }
        if (!requestId.equals(otherRequestId) || this.adType != other.adType) {
            return false;
        }
        String sessionId = this.sessionId;
        if (!(sessionId instanceof String)) {
            this.sessionId = sessionId = ((o) (Object) sessionId).d();
        }
        String otherSessionId = other.sessionId;
        if (!(otherSessionId instanceof String)) {
            other.sessionId = otherSessionId = ((o) (Object) otherSessionId).d();
        }
        if (!sessionId.equals(otherSessionId) || this.errorCode != other.errorCode) {
            return false;
        }
        if ((this.extraInfo != null) != (other.extraInfo != null)) {
            return false;
        }
        if (this.extraInfo != null && !(this.extraInfo == null ? AdInfo.defaultInstance : this.extraInfo).equals(other.extraInfo == null ? AdInfo.defaultInstance : other.extraInfo)) {
            return false;
        }
        return this.c_3.equals(other.c_3);
    }

    /**
     * The hash is cached in a, where 0 means not computed, so a hash that comes out as 0 is
     * recalculated on every call.
     */
    @Override
    public final int hashCode() {
        int hash = this.a;
        if (hash != 0) {
            return hash;
        }
        // Seeds the hash with 779 plus the descriptor's hash. Each field is then mixed as (hash*37
        // + field number)*53 + value. Records join only when non-null, while the ids, adType and
        // errorCode are always mixed.
        hash = 779 + Descriptors.bidRequestType.hashCode();
        if (this.clientInfo != null) {
            hash = (((hash * 37) + 1) * 53) + (this.clientInfo == null ? RecordMessage.DEFAULT_INSTANCE : this.clientInfo).hashCode();
        }
        if (this.deviceInfo != null) {
            hash = (((hash * 37) + 2) * 53) + (this.deviceInfo == null ? Record.defaultInstance : this.deviceInfo).hashCode();
        }
        if (this.appInfo != null) {
            hash = (((hash * 37) + 3) * 53) + (this.appInfo == null ? DeviceInfo.defaultInstance : this.appInfo).hashCode();
        }
        if (this.adSlot != null) {
            hash = (((hash * 37) + 4) * 53) + (this.adSlot == null ? PageInfo2.defaultInstance : this.adSlot).hashCode();
        }
        // decode values that still hold raw bytes before hashing
        String requestId = this.requestId;
        if (!(requestId instanceof String)) {
            this.requestId = requestId = ((o) (Object) requestId).d();
        }
        String sessionId = this.sessionId;
        if (!(sessionId instanceof String)) {
            this.sessionId = sessionId = ((o) (Object) sessionId).d();
        }
        // Example for field 10 with a running hash of 1: (1*37 + 10)*53 = 2491, plus requestId's
        // hashCode. Fields 11, 12 and 13 repeat the pattern on the running value.
        hash = (((((((((((((((hash * 37) + 10) * 53) + requestId.hashCode()) * 37) + 11) * 53) + this.adType) * 37) + 12) * 53) + sessionId.hashCode()) * 37) + 13) * 53) + this.errorCode;
        if (this.extraInfo != null) {
            hash = (((hash * 37) + 14) * 53) + (this.extraInfo == null ? AdInfo.defaultInstance : this.extraInfo).hashCode();
        }
        hash = (hash * 29) + this.c_3.hashCode();
        this.a = hash;
        return hash;
    }

    /**
     * Always returns a new empty builder, unlike f(), which copies this message's fields.
     */
    @Override
    public final a i() {
        return new CacheBuilder();
    }

    /**
     * The default instance yields an empty builder, and any other message yields one merged from
     * its fields.
     */
    @Override
    public final CacheBuilder f() {
        return this == DEFAULT_INSTANCE ? new CacheBuilder() : new CacheBuilder().mergeFrom(this);
    }

    @Override
    public final c e() {
        return DEFAULT_INSTANCE;
    }
}
