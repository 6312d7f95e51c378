/*
 * Holds a response of four fields, an int code, a text, a long timestamp and a nested
 * ChannelConfig, and serializes, sizes, compares and hashes them in field-number order much as
 * ConfigRequest does. Text is read through getText(), which decodes a non-String text_ once and
 * stores the result, and equals and hashCode both go through it. A code equal to
 * ResponseCode.CONFIG_RESPONSE_CODE_UN.a() counts as unset and, like an empty text, a zero
 * timestamp or a null config_, is left out of both a(u) and b(). b() and hashCode memoize their
 * results in b_3 and a.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.nio.charset.Charset;

public final class ConfigResponse extends com.dalmeria.sdk.g0.Q1 {
    public static final ConfigResponse DEFAULT_INSTANCE = new ConfigResponse();
    public static final KeyRecordParser PARSER = new KeyRecordParser();
    public int code_;
    public volatile String text_;
    public long timestamp_;
    /**
     * Null means absent: hasConfig() tests exactly this, and a(u), b(), equals and hashCode
     * include the nested config only when it is set.
     */
    public ChannelConfig config_;
    public byte memoizedIsInitialized = -1;

    public ConfigResponse(SessionBuilder builder) {
        super(builder);
    }

    public ConfigResponse() {
        code_ = 0;
        text_ = "";
    }

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.responseFields
                .a(ConfigResponse.class, SessionBuilder.class);
    }

    public final String getText() {
        String ref = text_;
        if (ref instanceof String) {
            return ref;
        }
        // a text that is not yet a String is decoded and cached
        String s = ((com.dalmeria.sdk.g0.o) (Object) ref).d();
        text_ = s;
        return s;
    }

    public final boolean hasConfig() {
        return config_ != null;
    }

    @Override
    public final boolean d() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output)
            throws com.dalmeria.sdk.g0.t {
        // The unset code constant, not 0, decides whether field 1 is written; b() applies the same
        // test so the size matches.
        if (code_ != ResponseCode.CONFIG_RESPONSE_CODE_UN.a()) {
            output.b(1, code_);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(text_)) {
            com.dalmeria.sdk.g0.Q1.a(output, 2, text_);
        }
        if (timestamp_ != 0L) {
            // varint tag (wire type 0) followed by the value
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(3, 0);
            stream.c(timestamp_);
        }
        if (config_ != null) {
            output.b(4, config_);
        }
        c_3.a(output);
    }

    @Override
    public final int b() {
        int size = b_3;
        if (size != -1) return size;

        size = 0;
        if (code_ != ResponseCode.CONFIG_RESPONSE_CODE_UN.a()) {
            // Plain assignment is enough because size is still 0 at this point; the later fields
            // add with +=.
            size = com.dalmeria.sdk.g0.u.a(code_) + com.dalmeria.sdk.g0.u.b(1);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(text_)) {
            size += com.dalmeria.sdk.g0.Q1.a(2, text_);
        }
        if (timestamp_ != 0L) {
            size += com.dalmeria.sdk.g0.u.a(timestamp_) + com.dalmeria.sdk.g0.u.b(3);
        }
        if (config_ != null) {
            size += com.dalmeria.sdk.g0.u.a(4, config_);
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
        if (!(obj instanceof ConfigResponse)) {
            return super.equals(obj);
        }
        ConfigResponse other = (ConfigResponse) obj;

        if (code_ != other.code_) return false;
        if (!getText().equals(other.getText())) return false;
        if (timestamp_ != other.timestamp_) return false;
        // Presence is compared first, so a response without a config never equals one holding a
        // config, even the default ChannelConfig.
        if (hasConfig() != other.hasConfig()) return false;
        if (hasConfig()) {
            ChannelConfig config = config_;
            if (config == null) {
                config = ChannelConfig.defaultInstance;
            }
            ChannelConfig otherConfig = other.config_;
            if (otherConfig == null) {
                otherConfig = ChannelConfig.defaultInstance;
            }
            if (!config.equals(otherConfig)) return false;
        }
        if (!c_3.equals(other.c_3)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        if (a != 0) {
            return a;
        }
        int hash = com.dalmeria.sdk.config.HashUtils.hash(
                com.dalmeria.sdk.config.HashUtils.hash(Descriptors.responseType, 779, 37, 1, 53), code_, 37, 2, 53);
        // Field 3 is mixed inline: with a running hash of 1 and a text hash of 2 this gives ((2 +
        // 1) * 37 + 3) * 53 = 6042.
        hash = ((getText().hashCode() + hash) * 37 + 3) * 53;
        long timestamp = timestamp_;
        Charset charset = com.dalmeria.sdk.g0.U1.a;
        // Folds the long into an int by XOR-ing its high half into its low half: a timestamp of
        // 0x100000002 adds 1 ^ 2 = 3.
        hash = hash + (int) (timestamp ^ timestamp >>> 32);
        if (hasConfig()) {
            // Without a config the hash is left unchanged, so absence and presence hash
            // differently, matching how equals separates them.
            int mixed = com.dalmeria.sdk.config.HashUtils.hash(hash, 37, 4, 53);
            ChannelConfig config = config_;
            if (config == null) {
                config = ChannelConfig.defaultInstance;
            }
            hash = config.hashCode() + mixed;
        }
        a = c_3.hashCode() + hash * 29;
        return a;
    }

    @Override
    public final SessionBuilder f() {
        return this == DEFAULT_INSTANCE
                ? new SessionBuilder() : new SessionBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }
}
