/*
 * Builds ConfigResponse messages holding a code, a text, a timestamp and a nested ChannelConfig.
 * Values arrive through mergeFrom, through parsing in a(input, registry), or through the
 * descriptor-driven field calls, and j() copies them into a new ConfigResponse. mergeFrom
 * overwrites scalars only with nonzero or nonempty values and combines the nested config rather
 * than simply replacing it. i() and c() wrap j() and throw when the result fails its d() check.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class SessionBuilder extends com.dalmeria.sdk.g0.A1 {
    public int code_ = 0;
    public String text_ = "";
    public long timestamp_;
    public ChannelConfig config_;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.configResponseFields.a(ConfigResponse.class, SessionBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.configResponseType;
    }

    @Override
    public final ConfigResponse j() {
        ConfigResponse configResponse = new ConfigResponse(this);
        configResponse.code_ = this.code_;
        configResponse.text_ = this.text_;
        configResponse.timestamp_ = this.timestamp_;
        // The reference is copied as is, so the built message and this builder point to the same
        // ChannelConfig object.
        configResponse.config_ = this.config_;
        this.n();
        return configResponse;
    }

    public final SessionBuilder mergeFrom(ConfigResponse configResponse) {
        if (configResponse == ConfigResponse.DEFAULT_INSTANCE) {
            return this;
        }
        int code = configResponse.code_;
        if (code != 0) {
            this.code_ = code;
            this.o();
        }
        // Emptiness is tested through getText(), but the raw text_ field is what gets copied.
        if (!configResponse.getText().isEmpty()) {
            this.text_ = configResponse.text_;
            this.o();
        }
        long timestamp = configResponse.timestamp_;
        // A timestamp of 0L counts as unset and leaves timestamp_ unchanged.
        if (timestamp != 0L) {
            this.timestamp_ = timestamp;
            this.o();
        }
        // hasConfig() decides presence; if it reports true while config_ is null, the default
        // ChannelConfig is used in its place.
        if (configResponse.hasConfig()) {
            ChannelConfig channelConfig = configResponse.config_;
            if (channelConfig == null) {
                channelConfig = ChannelConfig.defaultInstance;
            }
            ChannelConfig current = this.config_;
            if (current != null) {
                // With a config already held, a new builder from the default instance takes the
                // current config first and then the incoming one, and j() builds the combined
                // result; with none held, the incoming object is adopted as is.
                this.config_ = ChannelConfig.defaultInstance.f().mergeFrom(current).mergeFrom(channelConfig).j();
            } else {
                this.config_ = channelConfig;
            }
            this.o();
        }
        // Runs after the field steps whether or not any field changed, followed by one more o()
        // call.
        c(configResponse.c_3);
        this.o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final SessionBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        ConfigResponse configResponse = null;
        try {
            configResponse = (ConfigResponse) ConfigResponse.PARSER.a(input, registry);
        } catch (Throwable e) {
            // Only a W1 supplies a partial message for the finally block to merge before
            // invalid.a() is rethrown; any other throwable leaves configResponse null, so nothing
            // is merged.
            if (e instanceof com.dalmeria.sdk.g0.W1) {
                com.dalmeria.sdk.g0.W1 invalid = (com.dalmeria.sdk.g0.W1) e;
                // whatever was read before the failure is still merged
                configResponse = (ConfigResponse) invalid.a;
                throw sneakyThrow(invalid.a());
            }
            throw sneakyThrow(e);
        } finally {
            if (configResponse != null) {
                mergeFrom(configResponse);
            }
        }
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // Replaces the stored L2 value outright, as b(L2) does.
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (SessionBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        // ConfigResponse inputs take the typed merge; any other message goes to the inherited
        // a(c).
        if (other instanceof ConfigResponse) {
            return mergeFrom((ConfigResponse) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // Looks up field's accessor in the table m() returns and has it apply value through a,
        // while b(field, value) uses the accessor's b.
        com.dalmeria.sdk.g0.P1.a(Descriptors.configResponseFields.a(ConfigResponse.class, SessionBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.configResponseFields.a(ConfigResponse.class, SessionBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final ConfigResponse i() {
        // j() runs first, so n() has been called even when d() fails and a.c produces the thrown
        // exception.
        ConfigResponse configResponse = j();
        if (configResponse.d()) {
            return configResponse;
        }
        throw com.dalmeria.sdk.g0.a.c(configResponse);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof ConfigResponse) {
            return mergeFrom((ConfigResponse) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        ConfigResponse configResponse = j();
        if (configResponse.d()) {
            return configResponse;
        }
        throw com.dalmeria.sdk.g0.a.c(configResponse);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return ConfigResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (SessionBuilder) k();
    }

    public SessionBuilder() {
        super(null);
        ConfigResponse defaultInstance = ConfigResponse.DEFAULT_INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
