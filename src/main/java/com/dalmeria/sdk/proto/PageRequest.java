/*
 * Message with two ints and a name, written as fields 1, 2 and 3 by a(output) and sized by b().
 * Both methods skip zero ints and skip a name for which Q1.b holds. The size and the hash are
 * cached in b_3 and a after they are first computed. getName decodes name_ lazily, and equals and
 * hashCode read the name through it. i() and f() create ConfigBuilder5 builders, and f() seeds its
 * builder from this message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

public final class PageRequest extends com.dalmeria.sdk.g0.Q1 {
    public static final PageRequest DEFAULT_INSTANCE = new PageRequest();
    public static final DeviceInfoParser PARSER = new DeviceInfoParser();
    public int index_;
    public int size_;
    /**
     * Volatile so the decoded String that getName writes back is seen by other threads; until then
     * the field may hold encoded bytes.
     */
    public volatile String name_;
    /**
     * -1 means not yet checked, 1 true and 0 false; d() only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.winNoticeFields.a(PageRequest.class, ConfigBuilder5.class);
    }

    public final String getName() {
        String s = name_;
        if (s instanceof String) {
            return s;
        }
        // still encoded bytes: decode once and cache the string
        return name_ = ((com.dalmeria.sdk.g0.o) (Object) s).d();
    }

    @Override
    public final boolean d() {
        byte byte0 = memoizedIsInitialized;
        if (byte0 == 1) {
            return true;
        }
        if (byte0 == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        int index = index_;
        if (index != 0) {
            int fieldNumber = 1;
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(fieldNumber, 0);
            stream.e(index);
        }
        int size = size_;
        if (size != 0) {
            int fieldNumber = 2;
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(fieldNumber, 0);
            stream.e(size);
        }
        // b() uses the same Q1.b test, so the size it reports matches what is written here.
        if (!com.dalmeria.sdk.g0.Q1.b(name_)) {
            com.dalmeria.sdk.g0.Q1.a(output, 3, name_);
        }
        c_3.a(output);
    }

    @Override
    public final int b() {
        int memoized = this.b_3;
        // -1 means not computed yet; the sum below mirrors a(output) field by field, so a new
        // field must be added to both.
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        int index = index_;
        if (index != 0) {
            total = com.dalmeria.sdk.g0.u.a(1, index);
        }
        int size = size_;
        if (size != 0) {
            total = com.dalmeria.sdk.g0.u.a(2, size) + total;
        }
        if (!com.dalmeria.sdk.g0.Q1.b(name_)) {
            total = com.dalmeria.sdk.g0.Q1.a(3, name_) + total;
        }
        return this.b_3 = c_3.b() + total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PageRequest)) {
            return super.equals(obj);
        }
        PageRequest pagerequest = (PageRequest) obj;
        if (index_ != pagerequest.index_) {
            return false;
        }
        if (size_ != pagerequest.size_) {
            return false;
        }
        // getName is used on both sides so a still-encoded name is decoded before the comparison.
        if (!getName().equals(pagerequest.getName())) {
            return false;
        }
        if (!c_3.equals(pagerequest.c_3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int memoized = this.a;
        // A zero cache means not computed, so a hash that really comes out as 0 is recomputed on
        // every call.
        if (memoized != 0) {
            return memoized;
        }
        int hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.winNoticeType, 779, 37, 1, 53), index_, 37,
                2, 53), size_, 37, 3, 53);
        int withName = (getName().hashCode() + hash) * 29;
        return this.a = c_3.hashCode() + withName;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        DEFAULT_INSTANCE.getClass();
        return new ConfigBuilder5();
    }

    @Override
    public final ConfigBuilder5 f() {
        // The default instance gets a plain new builder without mergeFrom; any other message is
        // merged into a new builder.
        if (this == DEFAULT_INSTANCE) {
            return new ConfigBuilder5();
        }
        return new ConfigBuilder5().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    public PageRequest() {
        // Used for DEFAULT_INSTANCE, so its name is the empty string and both ints stay 0.
        name_ = "";
    }

    public PageRequest(ConfigBuilder5 builder) {
        super(builder);
    }
}
