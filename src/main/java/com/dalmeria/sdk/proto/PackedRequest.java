/*
 * Message holding a list of ints in unknownFields, iterated up to its c and read from its b array,
 * plus scalar fields priority_ and limit_ and an extra set c_3. Size, write, equals and hashCode
 * treat the list as field 1, priority_ as 2 and limit_ as 3. b() caches the total and stores the
 * list's data byte count in memoizedSerializedSize, which a(output) emits right after tag 10, so
 * writing calls b() first.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class PackedRequest extends com.dalmeria.sdk.g0.Q1 {
    public static final PackedRequest DEFAULT_INSTANCE = new PackedRequest();
    public static final PackedRequestParser PARSER = new PackedRequestParser();
    public com.dalmeria.sdk.g0.R1 unknownFields;
    public int memoizedSerializedSize = -1;
    public int priority_;
    public int limit_;
    public byte memoizedIsInitialized = -1;

    public PackedRequest(Builder builder) {
        super(builder);
    }
    /**
     * The no-arg constructor, used for DEFAULT_INSTANCE, starts unknownFields as R1.d.
     */
    public PackedRequest() {
        unknownFields = com.dalmeria.sdk.g0.R1.d;
    }


    @Override
    public final L2 a() {
        return c_3;
    }


    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.retryPolicyFields
            .a(PackedRequest.class, Builder.class);
    }


    /**
     * Nothing here sets memoizedIsInitialized to 0, so the first call moves it from -1 to 1 and
     * every call returns true.
     */
    @Override
    public final boolean d() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output)
                        throws com.dalmeria.sdk.g0.t {
        b();
        // Tag 10 is field 1 with wire type 2; it and the byte count are written only for a
        // non-empty list.
        if (unknownFields.c > 0) {
            output.f(10);
            output.f(memoizedSerializedSize);
        }
        for (int i = 0; i < unknownFields.c; i++) {
            unknownFields.c(i);
            output.e(unknownFields.b[i]);
        }
        // A zero value is skipped both here and in b(), so priority_ 0 and limit_ 0 add no bytes.
        if (priority_ != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(2, 0);
            stream.e(priority_);
        }
        if (limit_ != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(3, 0);
            stream.e(limit_);
        }
        c_3.a(output);
    }

    @Override
    public final int b() {
        int size = b_3;
        if (size != -1) {
            return size;
        }

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < unknownFields.c; i++) {
                unknownFields.c(i);
                int value = unknownFields.b[i];
                // negative values always take ten bytes as varints
                dataSize += value >= 0 ? com.dalmeria.sdk.g0.u
                .c(value) : 10;
            }
            size += dataSize;
            // A non-empty list adds 1 byte for tag 10 plus the size of its byte count; an empty
            // one adds nothing.
            if (!unknownFields.isEmpty()) {
                size += 1;
                size += dataSize >= 0 ? com.dalmeria.sdk.g0.u
                    .c(dataSize) : 10;
            }
            // Stored even for an empty list, so a(output) always reads the count just computed.
            memoizedSerializedSize = dataSize;
        }
        if (priority_ != 0) {
            size += com.dalmeria.sdk.g0.u.a(2, priority_);
        }
        if (limit_ != 0) {
            size += com.dalmeria.sdk.g0.u.a(3, limit_);
        }
        size += c_3.b();
        b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PackedRequest)) {
            return super.equals(obj);
        }
        PackedRequest other = (PackedRequest) obj;

        if (!unknownFields.equals(other.unknownFields)) return false;
        if (priority_
                != other.priority_) return false;
        if (limit_
                != other.limit_) return false;
        if (!c_3.equals(other.c_3)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A computed hash of 0 is never served from the cache and is recomputed on each call.
        if (a != 0) {
            return a;
        }
        int hash = Descriptors.retryPolicyType.hashCode() + 779;
        if (unknownFields.c > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + unknownFields.hashCode();
        }
        hash = (37 * hash) + 2;
        hash = (53 * hash) + priority_;
        hash = (37 * hash) + 3;
        hash = (53 * hash) + limit_;
        hash = (29 * hash) + c_3.hashCode();
        a = hash;
        return hash;
    }




    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new Builder();
    }

    @Override
    public final Builder f() {
        // The default instance gets a fresh Builder; any other instance is copied in through
        // mergeFrom.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }
}
