/*
 * Holds a request of seven fields, an int type, a string name and five further ints, and
 * serializes, sizes, compares and hashes it. a(u) writes and b() sizes the same non-default fields
 * in field-number order, each finishing with c_3's share, so the size b() reports matches the
 * bytes a(u) emits. equals and hashCode walk the fields in that same order and decode a non-String
 * name_ in place, while hashCode and b() memoize their results in a and b_3. f() and i() hand out
 * SettingsBuilder2 instances.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ConfigRequest extends com.dalmeria.sdk.g0.Q1 {
    public static final ConfigRequest DEFAULT_INSTANCE = new ConfigRequest();
    public static final MetricsParser2 PARSER = new MetricsParser2();
    public int type_;
    /**
     * Checked with instanceof where it is read and overwritten with the decoded String, so
     * volatile makes that write-back visible across threads.
     */
    public volatile String name_;
    public int count_;
    public int offset_;
    public int limit_;
    public int flags_;
    public int timeout_;
    public byte memoizedIsInitialized = -1;

    public ConfigRequest(SettingsBuilder2 builder) {
        super(builder);
    }

    public ConfigRequest() {
        // Only name_ needs a value here; the ints already default to 0, which a(u) and b() treat
        // as absent.
        name_ = "";
    }

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.downloadFields
                .a(ConfigRequest.class, SettingsBuilder2.class);
    }

    @Override
    public final boolean d() {
        // No field is required, so the first call stores 1 and returns true, and later calls
        // answer from the stored byte.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output)
            throws com.dalmeria.sdk.g0.t {
        // int fields are written as a varint tag (wire type 0) followed by the value
        if (type_ != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(1, 0);
            stream.e(type_);
        }
        // An empty name is skipped just like a zero int, so a default request emits only what
        // c_3.a(output) writes.
        if (!com.dalmeria.sdk.g0.Q1.b(name_)) {
            com.dalmeria.sdk.g0.Q1.a(output, 2, name_);
        }
        if (count_ != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(3, 0);
            stream.e(count_);
        }
        if (offset_ != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(4, 0);
            stream.e(offset_);
        }
        if (limit_ != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(5, 0);
            stream.e(limit_);
        }
        if (flags_ != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(6, 0);
            stream.e(flags_);
        }
        if (timeout_ != 0) {
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(7, 0);
            stream.e(timeout_);
        }
        c_3.a(output);
    }

    @Override
    public final int b() {
        // Any b_3 other than -1 is returned without recounting, so a field changed after the first
        // call is not reflected in the result.
        int size = b_3;
        if (size != -1) return size;

        size = 0;
        if (type_ != 0) {
            size += com.dalmeria.sdk.g0.u
                    .a(1, type_);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(name_)) {
            size += com.dalmeria.sdk.g0.Q1.a(2, name_);
        }
        if (count_ != 0) {
            size += com.dalmeria.sdk.g0.u
                    .a(3, count_);
        }
        if (offset_ != 0) {
            size += com.dalmeria.sdk.g0.u
                    .a(4, offset_);
        }
        if (limit_ != 0) {
            size += com.dalmeria.sdk.g0.u
                    .a(5, limit_);
        }
        if (flags_ != 0) {
            size += com.dalmeria.sdk.g0.u
                    .a(6, flags_);
        }
        if (timeout_ != 0) {
            size += com.dalmeria.sdk.g0.u
                    .a(7, timeout_);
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
        if (!(obj instanceof ConfigRequest)) {
            return super.equals(obj);
        }
        ConfigRequest other = (ConfigRequest) obj;

        // Fields are compared in field-number order, stopping at the first mismatch; c_3 is
        // compared last.
        if (type_ != other.type_) return false;
        // a name that is not yet a String is decoded and cached
        String name = name_;
        if (!(name instanceof String)) {
            name_ = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
        }
        String otherName = other.name_;
        if (!(otherName instanceof String)) {
            other.name_ = otherName = ((com.dalmeria.sdk.g0.o) (Object) otherName).d();
        }
        if (!name.equals(otherName))
            return false;
        if (count_ != other.count_) return false;
        if (offset_ != other.offset_) return false;
        if (limit_ != other.limit_) return false;
        if (flags_ != other.flags_) return false;
        if (timeout_ != other.timeout_) return false;
        if (!c_3.equals(other.c_3)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that happens to come out 0 is recomputed on every
        // call.
        if (a != 0) {
            return a;
        }
        // Every HashUtils.hash step passes 37, a slot number and 53: the descriptor takes slot 1,
        // type_ slot 2, name_ slot 3 and so on up to flags_ at 7.
        int hash = com.dalmeria.sdk.config.HashUtils.hash(
                com.dalmeria.sdk.config.HashUtils.hash(Descriptors.downloadType, 779, 37, 1, 53), type_, 37, 2, 53);
        String name = name_;
        if (!(name instanceof String)) {
            name_ = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
        }
        hash = com.dalmeria.sdk.config.HashUtils.hash(name, hash, 37, 3, 53);
        hash = com.dalmeria.sdk.config.HashUtils.hash(hash, count_, 37, 4, 53);
        hash = com.dalmeria.sdk.config.HashUtils.hash(hash, offset_, 37, 5, 53);
        hash = com.dalmeria.sdk.config.HashUtils.hash(hash, limit_, 37, 6, 53);
        hash = com.dalmeria.sdk.config.HashUtils.hash(hash, flags_, 37, 7, 53);
        // timeout_ is folded inline instead: a running hash of 10 and a timeout_ of 2 give (10 +
        // 2) * 29 = 348, to which c_3's hash is then added.
        hash = (hash + timeout_) * 29;
        a = c_3.hashCode() + hash;
        return a;
    }

    @Override
    public final SettingsBuilder2 f() {
        // The default instance gets a new builder with nothing merged; any other message gets a
        // new builder merged from this one.
        return this == DEFAULT_INSTANCE
                ? new SettingsBuilder2() : new SettingsBuilder2().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    public static MetricsParser2 parser() {
        return PARSER;
    }
}
