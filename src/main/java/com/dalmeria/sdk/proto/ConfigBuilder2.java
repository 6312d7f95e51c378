/*
 * Builds ConfigMessage records from five nested messages whose builder names differ from the
 * message fields: border becomes appInfo, background becomes userInfo, shadow becomes networkInfo,
 * font becomes sessionInfo and layout becomes extraInfo. Reading from input constructs a
 * ConfigMessage directly from the stream and merges it with mergeStyle, keeping a partly read
 * message when the read fails. mergeStyle treats a non-null source field as present and either
 * stores it or combines it with the value already held through a fresh builder of that type. i()
 * and c() check the built message with d() and throw a.c(message) on failure, while j() returns it
 * unchecked.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ConfigBuilder2 extends com.dalmeria.sdk.g0.A1
{
    public RecordMessage border;
    public Record background;
    public DeviceInfo shadow;
    public PageInfo2 font;
    public EventRecord layout;

    public ConfigBuilder2() {
        super(null);
        // Reading the default instance makes sure ConfigMessage is initialized.
        ConfigMessage defaultInstance = ConfigMessage.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder2) k();
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.eventReportType;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return ConfigMessage.defaultInstance;
    }

    @Override
    public final ConfigMessage i() {
        // These five assignments are repeated in c() and j(), so a field added to one list must be
        // added to all three.
        ConfigMessage message = new ConfigMessage(this);
        message.appInfo = this.border;
        message.userInfo = this.background;
        message.networkInfo = this.shadow;
        message.sessionInfo = this.font;
        message.extraInfo = this.layout;
        this.n();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        ConfigMessage message = new ConfigMessage(this);
        message.appInfo = this.border;
        message.userInfo = this.background;
        message.networkInfo = this.shadow;
        message.sessionInfo = this.font;
        message.extraInfo = this.layout;
        this.n();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final ConfigMessage j() {
        ConfigMessage message = new ConfigMessage(this);
        message.appInfo = this.border;
        message.userInfo = this.background;
        message.networkInfo = this.shadow;
        message.sessionInfo = this.font;
        message.extraInfo = this.layout;
        this.n();
        return message;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.eventReportFields.a(ConfigMessage.class, ConfigBuilder2.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.eventReportFields.a(ConfigMessage.class, ConfigBuilder2.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.eventReportFields.a(ConfigMessage.class, ConfigBuilder2.class);
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (ConfigBuilder2) c(unknownFields);
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final ConfigBuilder2 a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        ConfigMessage parsed;
        try {
            // Reading ConfigMessage.parser forces ConfigMessage to be initialized and throws
            // NullPointerException if that field is null; the parse itself is done by the
            // ConfigMessage constructor.
            ConfigMessage.parser.getClass();
            parsed = new ConfigMessage(input, registry);
        } catch (Throwable thrown) {
            ConfigMessage partial = null;
            Throwable failure = thrown;
            if (thrown instanceof com.dalmeria.sdk.g0.W1) {
                try {
                    // Both the partly read message and the cause are taken from the W1; a throw
                    // while unpacking them becomes the failure that is rethrown.
                    partial = (ConfigMessage) ((com.dalmeria.sdk.g0.W1) thrown).a;
                    failure = ((com.dalmeria.sdk.g0.W1) thrown).a();
                } catch (Throwable inner) {
                    failure = inner;
                }
            }
            // keep whatever was read before the failure
            if (partial != null) {
                // Partial data is merged before rethrowing, so this builder keeps the fields read
                // ahead of the failure.
                this.mergeStyle(partial);
            }
            throw sneakyRethrow(failure);
        }

        this.mergeStyle(parsed);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof ConfigMessage) {
            return this.mergeStyle((ConfigMessage) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof ConfigMessage) {
            return this.mergeStyle((ConfigMessage) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public final ConfigBuilder2 mergeStyle(ConfigMessage other) {
        // Merging the default instance does nothing and skips o().
        if (other == ConfigMessage.defaultInstance) {
            return this;
        } else {
            RecordMessage appInfo;
            // Presence here means non-null, so a null field in the source leaves the builder's
            // value untouched.
            if ((appInfo = other.appInfo) != null) {
                if (appInfo == null) {
                    appInfo = RecordMessage.DEFAULT_INSTANCE;
                }

                RecordMessage currentBorder;
                // When a value is already held, a fresh RecordMessage builder takes the current
                // value first and the incoming one second, and the result of j() replaces border.
                if ((currentBorder = this.border) != null) {
                    this.border = RecordMessage.DEFAULT_INSTANCE.f().mergeFrom(currentBorder).mergeFrom(appInfo).j();
                } else {
                    // With no value held, the incoming instance is stored by reference.
                    this.border = appInfo;
                }

                this.o();
            }

            Record userInfo;
            // userInfo, networkInfo and sessionInfo are merged the same way as appInfo, each
            // through its own type's default instance and builder.
            if ((userInfo = other.userInfo) != null) {
                if (userInfo == null) {
                    userInfo = Record.defaultInstance;
                }

                Record currentBackground;
                if ((currentBackground = this.background) != null) {
                    this.background = Record.defaultInstance.f().mergeFrom(currentBackground).mergeFrom(userInfo).j();
                } else {
                    this.background = userInfo;
                }

                this.o();
            }

            DeviceInfo networkInfo;
            if ((networkInfo = other.networkInfo) != null) {
                if (networkInfo == null) {
                    networkInfo = DeviceInfo.defaultInstance;
                }

                DeviceInfo currentShadow;
                if ((currentShadow = this.shadow) != null) {
                    this.shadow = DeviceInfo.defaultInstance.f().mergeFrom(currentShadow).mergeFrom(networkInfo).j();
                } else {
                    this.shadow = networkInfo;
                }

                this.o();
            }

            PageInfo2 sessionInfo;
            if ((sessionInfo = other.sessionInfo) != null) {
                if (sessionInfo == null) {
                    sessionInfo = PageInfo2.defaultInstance;
                }

                PageInfo2 currentFont;
                if ((currentFont = this.font) != null) {
                    this.font = PageInfo2.defaultInstance.f().mergeFrom(currentFont).mergeFrom(sessionInfo).j();
                } else {
                    this.font = sessionInfo;
                }

                this.o();
            }

            EventRecord extraInfo;
            if ((extraInfo = other.extraInfo) != null) {
                if (extraInfo == null) {
                    extraInfo = EventRecord.DEFAULT_INSTANCE;
                }

                EventRecord currentLayout;
                if ((currentLayout = this.layout) != null) {
                    EventRecordBuilder merged;
                    // extraInfo is merged the same way, but the result is put together here by
                    // hand instead of through a build call on the merged builder.
                    merged = EventRecord.DEFAULT_INSTANCE.f().mergeFrom(currentLayout).mergeFrom(extraInfo);
                    EventRecord built;
                    built = new EventRecord(merged);
                    // The builder holds these values under other names: level becomes action,
                    // address becomes detail, and timestamp keeps its name.
                    built.action = merged.level;
                    built.detail = merged.address;
                    built.timestamp = merged.timestamp;
                    // n() is called on the merged builder after its fields are copied, in the same
                    // order the build methods of these builders use.
                    merged.n();
                    this.layout = built;
                } else {
                    this.layout = extraInfo;
                }

                this.o();
            }

            // The source's c_3 is handed to c() after all five fields are done, and o() runs even
            // when nothing else changed.
            this.c(other.c_3);
            this.o();
            return this;
        }
    }

    /**
     * Lets the parse failure path rethrow any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
