/*
 * Mutable builder for DeviceConfig that holds one field per config value and copies them all into
 * a new DeviceConfig when built. j() builds without checks, while i() and c() build and then throw
 * when the built config's d() returns false. mergeFrom copies only values that are set in the
 * incoming message, meaning non-empty strings and non-zero numbers, and it merges configResponse
 * field by field. Parsing goes through DeviceConfig.PARSER and then mergeFrom. If parsing fails,
 * the partly read message is still merged before the error is rethrown.
 */
package com.dalmeria.sdk.config;

import com.dalmeria.sdk.proto.ConfigResponse;
import com.dalmeria.sdk.g0.A1;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.descriptor.MessageType;
import com.dalmeria.sdk.g0.d2;
import com.dalmeria.sdk.g0.k1;
import com.dalmeria.sdk.g0.o;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

public final class MessageBuilder extends A1 {
    /**
     * String fields start empty and numeric ones start at zero, the same values that mergeFrom
     * treats as unset.
     */
    public String appId = "";
    public String uid = "";
    public int ccpa;
    public int coppa;
    public int gdpr;
    public String consent = "";
    public String deviceId = "";
    public String adId = "";
    public int limitAdTracking;
    public long timestamp;
    public String fireosId = "";
    public int fireosNpa;
    public long fireosIdTs;
    public String region = "";
    public long configTimestamp;
    /**
     * Null until set. When both sides hold a value, mergeFrom merges into it rather than replacing
     * it.
     */
    public ConfigResponse configResponse;

    public MessageBuilder() {
        super(null);
        // reading the default instance makes sure the message class is initialized
        DeviceConfig defaultInstance = DeviceConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final DeviceConfig i() {
        // The only step i() adds to j() is the d() check on the built config.
        DeviceConfig config = j();
        if (config.d()) {
            return config;
        }
        throw com.dalmeria.sdk.g0.a.c(config);
    }

    @Override
    public final DeviceConfig j() {
        // Every builder field is copied, whether set or not, so the built config mirrors the
        // builder exactly.
        DeviceConfig config = new DeviceConfig(this);
        config.appId = this.appId;
        config.uid = this.uid;
        config.ccpa = this.ccpa;
        config.coppa = this.coppa;
        config.gdpr = this.gdpr;
        config.consent = this.consent;
        config.deviceId = this.deviceId;
        config.adId = this.adId;
        config.limitAdTracking = this.limitAdTracking;
        config.timestamp = this.timestamp;
        config.fireosId = this.fireosId;
        config.fireosNpa = this.fireosNpa;
        config.fireosIdTs = this.fireosIdTs;
        config.region = this.region;
        config.configTimestamp = this.configTimestamp;
        config.configResponse = this.configResponse;
        n();
        return config;
    }

    public final MessageBuilder mergeFrom(DeviceConfig config) {
        // The default instance holds only default values, so merging it would change nothing.
        if (config == DeviceConfig.DEFAULT_INSTANCE) {
            return this;
        }
        // appId and region are read through their getters. The other string fields are converted
        // here before the emptiness check.
        if (!config.getAppId().isEmpty()) {
            this.appId = config.appId;
            o();
        }
        // a value still held as a byte string is decoded to text and cached
        String uid;
        if (!((uid = config.uid) instanceof String)) {
            uid = ((o) (Object) uid).d();
            config.uid = uid;
        }
        if (!uid.isEmpty()) {
            this.uid = config.uid;
            o();
        }
        // Zero counts as unset, so a merged 0 never clears a held value. With gdpr 1 here and 0
        // incoming, gdpr stays 1.
        if (config.ccpa != 0) {
            this.ccpa = config.ccpa;
            o();
        }
        if (config.coppa != 0) {
            this.coppa = config.coppa;
            o();
        }
        if (config.gdpr != 0) {
            this.gdpr = config.gdpr;
            o();
        }
        String consent;
        if (!((consent = config.consent) instanceof String)) {
            consent = ((o) (Object) consent).d();
            config.consent = consent;
        }
        if (!consent.isEmpty()) {
            this.consent = config.consent;
            o();
        }
        String deviceId;
        if (!((deviceId = config.deviceId) instanceof String)) {
            deviceId = ((o) (Object) deviceId).d();
            config.deviceId = deviceId;
        }
        if (!deviceId.isEmpty()) {
            this.deviceId = config.deviceId;
            o();
        }
        String adId;
        if (!((adId = config.adId) instanceof String)) {
            adId = ((o) (Object) adId).d();
            config.adId = adId;
        }
        if (!adId.isEmpty()) {
            this.adId = config.adId;
            o();
        }
        if (config.limitAdTracking != 0) {
            this.limitAdTracking = config.limitAdTracking;
            o();
        }
        if (config.timestamp != 0) {
            this.timestamp = config.timestamp;
            o();
        }
        String fireosId;
        if (!((fireosId = config.fireosId) instanceof String)) {
            fireosId = ((o) (Object) fireosId).d();
            config.fireosId = fireosId;
        }
        if (!fireosId.isEmpty()) {
            this.fireosId = config.fireosId;
            o();
        }
        if (config.fireosNpa != 0) {
            this.fireosNpa = config.fireosNpa;
            o();
        }
        if (config.fireosIdTs != 0) {
            this.fireosIdTs = config.fireosIdTs;
            o();
        }
        if (!config.getRegion().isEmpty()) {
            this.region = config.region;
            o();
        }
        if (config.configTimestamp != 0) {
            this.configTimestamp = config.configTimestamp;
            o();
        }
        // An existing configResponse has the incoming one merged on top, so incoming non-default
        // fields win. Without an existing configResponse the incoming one is taken as is, with a
        // missing one treated as the default instance.
        if (config.hasConfigResponse()) {
            ConfigResponse incoming = config.configResponse;
            if (incoming == null) {
                incoming = ConfigResponse.DEFAULT_INSTANCE;
            }
            ConfigResponse current = this.configResponse;
            if (current != null) {
                // Builds a fresh message from the default instance, merging the current response
                // first and then the incoming one.
                this.configResponse = ConfigResponse.DEFAULT_INSTANCE.f().mergeFrom(current).mergeFrom(incoming).j();
            } else {
                this.configResponse = incoming;
            }
            o();
        }
        // The incoming c_3, which MessageParser fills with the unknown fields it kept, is handed
        // to c() on every merge, even when no other field changed.
        c(config.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final MessageBuilder a(r input, w1 registry) {
        DeviceConfig deviceConfig = null;
        try {
            try {
                DeviceConfig parsed = (DeviceConfig) DeviceConfig.PARSER.a(input, registry);
                mergeFrom(parsed);
                return this;
            } catch (W1 e) {
                deviceConfig = (DeviceConfig) e.a;
                throw e.a();
            }
        } catch (Throwable th) {
            if (deviceConfig != null) {
                mergeFrom(deviceConfig);
            }
            throw sneakyThrow(th);
        }
    }

    @Override
    public final A1 d(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (MessageBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        // DeviceConfig messages use the typed merge; any other message goes to the superclass's a.
        if (message instanceof DeviceConfig) {
            return mergeFrom((DeviceConfig) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(k1 field, Object value) {
        P1.a(DeviceConfigDescriptors.FIELD_NAMES.a(DeviceConfig.class, MessageBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(k1 field, Object value) {
        P1.a(DeviceConfigDescriptors.FIELD_NAMES.a(DeviceConfig.class, MessageBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof DeviceConfig) {
            return mergeFrom((DeviceConfig) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final d2 c() {
        // Builds through i(), so the d() check applies.
        return i();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DeviceConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final P1 m() {
        return DeviceConfigDescriptors.FIELD_NAMES.a(DeviceConfig.class, MessageBuilder.class);
    }

    @Override
    public final MessageType g() {
        return DeviceConfigDescriptors.DESCRIPTOR;
    }

    @Override
    public final Object clone() {
        // Clones through k() and casts the result to this builder type.
        return (MessageBuilder) k();
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it, because the cast to T is
     * unchecked and erased. Returning RuntimeException lets callers write throw sneakyThrow(...),
     * so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
