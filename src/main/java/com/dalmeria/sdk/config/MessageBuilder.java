package com.dalmeria.sdk.config;

import com.dalmeria.sdk.proto.Session;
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

/**
 * Builder for DeviceConfig. Strings default to empty and numbers to 0.
 */
public final class MessageBuilder extends A1 {
    public String appId = "";
    public String ids = "";
    public int mode;
    public int flags;
    public int status;
    public String userConsentString = "";
    public String adSession = "";
    public String requestId = "";
    public int level;
    public long timestamp;
    public String fireosId = "";
    public int version;
    public long duration;
    public String region = "";
    public long expiry;
    public Session session;

    public MessageBuilder() {
        super(null);
        // reading the default instance makes sure the message class is initialized
        DeviceConfig defaultInstance = DeviceConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final DeviceConfig i() {
        // Unlike j, this refuses to return a config that reports itself as not initialized.
        DeviceConfig config = j();
        if (config.d()) {
            return config;
        }
        throw com.dalmeria.sdk.g0.a.c(config);
    }

    @Override
    public final DeviceConfig j() {
        DeviceConfig config = new DeviceConfig(this);
        config.appId = this.appId;
        config.ids = this.ids;
        config.mode = this.mode;
        config.flags = this.flags;
        config.status = this.status;
        config.userConsentString = this.userConsentString;
        config.adSession = this.adSession;
        config.requestId = this.requestId;
        config.level = this.level;
        config.timestamp = this.timestamp;
        config.fireosId = this.fireosId;
        config.version = this.version;
        config.duration = this.duration;
        config.region = this.region;
        config.expiry = this.expiry;
        config.session = this.session;
        n();
        return config;
    }

    /**
     * Follows proto3 merge rules: only non-empty strings and non-zero numbers overwrite. A merge
     * can therefore never reset a field to "" or 0.
     */
    public final MessageBuilder mergeFrom(DeviceConfig config) {
        // Merging the default instance changes nothing, so it returns at once.
        if (config == DeviceConfig.DEFAULT_INSTANCE) {
            return this;
        }
        if (!config.getAppId().isEmpty()) {
            this.appId = config.appId;
            o();
        }
        // a value still held as a byte string is decoded to text and cached
        String ids;
        // A field may still hold an undecoded byte string. It is decoded once and written back to
        // the source config so later reads get text.
        if (!((ids = config.ids) instanceof String)) {
            ids = ((o) (Object) ids).d();
            config.ids = ids;
        }
        if (!ids.isEmpty()) {
            this.ids = config.ids;
            o();
        }
        if (config.mode != 0) {
            int i = config.mode;
            this.mode = i;
            o();
        }
        if (config.flags != 0) {
            int i2 = config.flags;
            this.flags = i2;
            o();
        }
        if (config.status != 0) {
            int i3 = config.status;
            this.status = i3;
            o();
        }
        String userConsentString;
        if (!((userConsentString = config.userConsentString) instanceof String)) {
            userConsentString = ((o) (Object) userConsentString).d();
            config.userConsentString = userConsentString;
        }
        if (!userConsentString.isEmpty()) {
            this.userConsentString = config.userConsentString;
            o();
        }
        String adSession;
        if (!((adSession = config.adSession) instanceof String)) {
            adSession = ((o) (Object) adSession).d();
            config.adSession = adSession;
        }
        if (!adSession.isEmpty()) {
            this.adSession = config.adSession;
            o();
        }
        String requestId;
        if (!((requestId = config.requestId) instanceof String)) {
            requestId = ((o) (Object) requestId).d();
            config.requestId = requestId;
        }
        if (!requestId.isEmpty()) {
            this.requestId = config.requestId;
            o();
        }
        if (config.level != 0) {
            int i4 = config.level;
            this.level = i4;
            o();
        }
        if (config.timestamp != 0) {
            long j = config.timestamp;
            this.timestamp = j;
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
        if (config.version != 0) {
            int i5 = config.version;
            this.version = i5;
            o();
        }
        if (config.duration != 0) {
            long j2 = config.duration;
            this.duration = j2;
            o();
        }
        if (!config.getRegion().isEmpty()) {
            this.region = config.region;
            o();
        }
        if (config.expiry != 0) {
            long j3 = config.expiry;
            this.expiry = j3;
            o();
        }
        // An existing session has the incoming one merged on top, so incoming non-default fields
        // win. Without an existing session the incoming one is taken as is, with a missing one
        // treated as the default instance.
        if (config.hasConfigResponse()) {
            Session incoming = config.session;
            if (incoming == null) {
                incoming = Session.DEFAULT_INSTANCE;
            }
            Session current = this.session;
            if (current != null) {
                this.session = Session.DEFAULT_INSTANCE.newBuilder().mergeWith(current).mergeWith(incoming).j();
            } else {
                this.session = incoming;
            }
            o();
        }
        // Unknown fields of the source are merged too, so they survive a round trip.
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
                // The partial config is saved before rethrowing, so the outer handler can merge
                // it.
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
        // Only a DeviceConfig takes the field-by-field merge; any other message falls back to the
        // generic merge.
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
        // Sets a field through the descriptor accessor table, so the field must belong to
        // DeviceConfig.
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
        return (MessageBuilder) k();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
