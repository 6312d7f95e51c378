/*
 * Holds a response message with a status code, a text message, an expiry time and an optional
 * nested AdRequest, and fills in the message operations of its base class Q1. Sizing in b() and
 * writing in a(u) skip the same default-valued fields, handle fields 1 to 4 in order, and end with
 * the unknown-field set c_3, so the computed size matches the bytes written. Size and hash are
 * computed once and cached in inherited fields. The text may be held in raw form and is turned
 * into a String on first read.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

import java.nio.charset.Charset;

public final class AdResponse extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Shared empty instance; e() returns it, and f() compares against it.
     */
    public static final AdResponse DEFAULT_INSTANCE = new AdResponse();
    public static final AdRequestParser2 PARSER = new AdRequestParser2();
    public int responseCode;
    public volatile String message;
    public long expireTime;
    public AdRequest details;
    /**
     * Starts at -1 meaning unchecked; d() turns that into 1, while a stored 0 would make d()
     * return false.
     */
    public byte memoizedIsInitialized;

    public AdResponse() {
        this.memoizedIsInitialized = -1;
        this.responseCode = 0;
        this.message = "";
    }

    public AdResponse(ProfileBuilder2 builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.bidResponseFields.a(AdResponse.class, ProfileBuilder2.class);
    }

    public final boolean hasDetails() {
        return this.details != null;
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    /**
     * message holds either a String or a g0.o value; the latter is converted with d() and the
     * String is stored back into the volatile field, so later calls skip the conversion.
     */
    public final String getMessage() {
        Object obj = this.message;
        if (obj instanceof String) {
            return (String) obj;
        }
        String d = ((com.dalmeria.sdk.g0.o) obj).d();
        this.message = d;
        return d;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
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
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * A value other than -1 in b_3 is returned as the cached size. Otherwise each non-default
     * field adds its value size plus its tag size, and the unknown-field set's size is added last.
     */
    @Override
    public final int b() {
        int i;
        int i2 = this.b_3;
        if (i2 != -1) {
            return i2;
        }
        int i3 = this.responseCode;
        // A code equal to AD_RESPONSE_CODE_UN's number counts as default and takes no bytes,
        // matching the write path.
        if (i3 != BidStatusCode.AD_RESPONSE_CODE_UN.a()) {
            i = com.dalmeria.sdk.g0.u.a(i3) + com.dalmeria.sdk.g0.u.b(1) + 0;
        } else {
            i = 0;
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.message)) {
            i += com.dalmeria.sdk.g0.Q1.a(2, this.message);
        }
        long j = this.expireTime;
        if (j != 0) {
            i = com.dalmeria.sdk.g0.u.a(j) + com.dalmeria.sdk.g0.u.b(3) + i;
        }
        AdRequest adRequest = this.details;
        if (adRequest != null) {
            i += com.dalmeria.sdk.g0.u.a(4, adRequest);
        }
        int b2 = this.c_3.b() + i;
        this.b_3 = b2;
        return b2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdResponse)) {
            return super.equals(obj);
        }
        AdResponse adResponse = (AdResponse) obj;
        // A non-AdResponse argument falls back to the base class; otherwise code, decoded message,
        // expiry, details presence, details and unknown fields must all match.
        if (this.responseCode != adResponse.responseCode || !getMessage().equals(adResponse.getMessage()) || this.expireTime != adResponse.expireTime || hasDetails() != adResponse.hasDetails()) {
            return false;
        }
        if (hasDetails()) {
            AdRequest adRequest = this.details;
            if (adRequest == null) {
                adRequest = AdRequest.DEFAULT_INSTANCE;
            }
            AdRequest adRequest2 = adResponse.details;
            if (adRequest2 == null) {
                adRequest2 = AdRequest.DEFAULT_INSTANCE;
            }
            if (!adRequest.equals(adRequest2)) {
                return false;
            }
        }
        if (!this.c_3.equals(adResponse.c_3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A cached 0 means not yet computed, so a hash that comes out as 0 is recomputed on every
        // call.
        int i = this.a;
        if (i != 0) {
            return i;
        }
        int hash = HashUtils.hash(HashUtils.hash(Descriptors.bidResponseType, 779, 37, 1, 53), this.responseCode, 37, 2, 53);
        // Fields are mixed in as ((hash + value hash) * 37 + next field number) * 53; here the
        // message hash is added and field number 3 is folded in.
        int hashCode = ((getMessage().hashCode() + hash) * 37 + 3) * 53;
        long j = this.expireTime;
        Charset charset = com.dalmeria.sdk.g0.U1.a;
        // Folds the long into an int: for expireTime 0x100000002, the high word 1 XOR the value
        // leaves low bits 3.
        int i2 = hashCode + ((int) ((j >>> 32) ^ j));
        if (hasDetails()) {
            // Field 4 is mixed in only when details is set.
            int tagHash = HashUtils.hash(i2, 37, 4, 53);
            AdRequest adRequest = this.details;
            if (adRequest == null) {
                adRequest = AdRequest.DEFAULT_INSTANCE;
            }
            i2 = adRequest.hashCode() + tagHash;
        }
        // Unknown fields are added after a final multiply by 29.
        int hashCode2 = this.c_3.hashCode() + (i2 * 29);
        this.a = hashCode2;
        return hashCode2;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new ProfileBuilder2();
    }

    @Override
    public final ProfileBuilder2 f() {
        // The default instance yields a plain builder; any other instance is copied into the new
        // builder through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new ProfileBuilder2();
        }
        return new ProfileBuilder2().mergeFrom(this);
    }

    /**
     * Writes each non-default field as tag plus value, then the unknown-field set; the skip
     * conditions match b() field for field.
     */
    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        if (this.responseCode != BidStatusCode.AD_RESPONSE_CODE_UN.a()) {
            output.b(1, this.responseCode);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.message)) {
            com.dalmeria.sdk.g0.Q1.a(output, 2, this.message);
        }
        long j = this.expireTime;
        if (j != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            // Tag for field 3 with wire type 0, followed by the long value.
            stream.c(3, 0);
            stream.c(j);
        }
        AdRequest adRequest = this.details;
        if (adRequest != null) {
            output.b(4, adRequest);
        }
        this.c_3.a(output);
    }
}
