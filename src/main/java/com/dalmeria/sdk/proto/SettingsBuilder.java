/*
 * Assembles an Envelope2 from five nested messages held under different names (profile for body,
 * options for config, limits for options; header and extras keep their names). mergeFrom combines
 * nested values instead of overwriting them. Parsing builds an Envelope2 directly from the reader
 * and merges it. j(), i() and c() copy the five references into a new Envelope2, and the last two
 * reject it when its d() is false. Only references are copied, so a built Envelope2 and this
 * builder hold the same nested objects.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class SettingsBuilder extends com.dalmeria.sdk.g0.A1 {
    /**
     * Null means unset, and while it is null mergeFrom stores the incoming header object itself.
     */
    public RecordMessage header;

    public Record profile;

    public DeviceInfo options;

    public PageInfo2 limits;

    public EventReport extras;

    public SettingsBuilder() {
        super(null);
        final Envelope2 defaultInstance = Envelope2.defaultInstance;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.reportFields.a(Envelope2.class, SettingsBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.reportType;
    }

    public final SettingsBuilder mergeFrom(final Envelope2 other) {
        // Merging the shared default instance returns at once with no change and no call to o().
        if (other == Envelope2.defaultInstance) {
            return this;
        }
        RecordMessage header;
        // Only a non-null incoming header counts. If a header is already held, a builder from
        // RecordMessage.DEFAULT_INSTANCE takes the current header, then the incoming one, and j()
        // builds the result, so the incoming values are applied second. Otherwise the incoming
        // object is stored.
        if ((header = other.header) != null) {
            if (header == null) {
                header = RecordMessage.DEFAULT_INSTANCE;
            }
            RecordMessage currentHeader;
            if ((currentHeader = this.header) != null) {
                this.header = (RecordMessage) RecordMessage.DEFAULT_INSTANCE.f().a(currentHeader).a(header).j();
            }
            else {
                this.header = header;
            }
            this.o();
        }
        Record body;
        // other.body lands in profile, following the same rule: combine with the held value if
        // there is one, or take the incoming one as is.
        if ((body = other.body) != null) {
            if (body == null) {
                body = Record.defaultInstance;
            }
            Record currentProfile;
            if ((currentProfile = this.profile) != null) {
                this.profile = (Record) Record.defaultInstance.f().a(currentProfile).a(body).j();
            }
            else {
                this.profile = body;
            }
            this.o();
        }
        DeviceInfo config;
        // other.config lands in options, combined through a builder from
        // DeviceInfo.defaultInstance when a value is already present.
        if ((config = other.config) != null) {
            if (config == null) {
                config = DeviceInfo.defaultInstance;
            }
            DeviceInfo currentOptions;
            if ((currentOptions = this.options) != null) {
                this.options = (DeviceInfo) DeviceInfo.defaultInstance.f().a(currentOptions).a(config).j();
            }
            else {
                this.options = config;
            }
            this.o();
        }
        PageInfo2 options;
        // other.options lands in limits, not in options. The names shift between the two classes,
        // so check this mapping together with j(), i() and c() when editing.
        if ((options = other.options) != null) {
            if (options == null) {
                options = PageInfo2.defaultInstance;
            }
            PageInfo2 currentLimits;
            if ((currentLimits = this.limits) != null) {
                this.limits = (PageInfo2) PageInfo2.defaultInstance.f().a(currentLimits).a(options).j();
            }
            else {
                this.limits = options;
            }
            this.o();
        }
        EventReport extras;
        // extras keeps its name on both sides and is combined through
        // EventReport.DEFAULT_INSTANCE's builder.
        if ((extras = other.extras) != null) {
            if (extras == null) {
                extras = EventReport.DEFAULT_INSTANCE;
            }
            EventReport currentExtras;
            if ((currentExtras = this.extras) != null) {
                this.extras = (EventReport) EventReport.DEFAULT_INSTANCE.f().a(currentExtras).a(extras).j();
            }
            else {
                this.extras = extras;
            }
            this.o();
        }
        // c(other.c_3) runs after all five nested fields, whether or not any of them was present.
        c(other.c_3);
        this.o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final SettingsBuilder a(final com.dalmeria.sdk.g0.r reader, final com.dalmeria.sdk.g0.w1 extRegistry) {
        try {
            Envelope2 parsed = null;
            try {
                // Parsing uses Envelope2's reader constructor rather than a parser object. The
                // partial message carried by W1 is still merged in the finally block before the
                // rethrown exception leaves.
                parsed = new Envelope2(reader, extRegistry);
            }
            catch (com.dalmeria.sdk.g0.W1 e) {
                // keep what was read before the failure
                parsed = (Envelope2) e.a;
                throw e.a();
            }
            finally {
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }
            }
            return this;
        }
        catch (Throwable e) {
            // Rethrows any throwable unchanged through sneakyThrow, checked ones included.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final L2 unknownFields) {
        // Delegates to c and casts the result back to this builder type.
        return (SettingsBuilder) this.c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.c message) {
        // An Envelope2 takes the combining mergeFrom path; any other message goes to the
        // superclass's a.
        if (message instanceof Envelope2) {
            return this.mergeFrom((Envelope2) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.k1 field, final Object value) {
        // Finds the accessor for field in the Envelope2 table and calls its a with this builder
        // and the value; the b overload below calls the accessor's b.
        com.dalmeria.sdk.g0.P1.a(Descriptors.reportFields.a(Envelope2.class, SettingsBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.k1 field, final Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.reportFields.a(Envelope2.class, SettingsBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final Envelope2 j() {
        // Copies the five references without any check and then calls n(). i() and c() repeat
        // these same assignments, so all three must change together.
        final Envelope2 message = new Envelope2(this);
        message.header = this.header;
        message.body = this.profile;
        message.config = this.options;
        message.options = this.limits;
        message.extras = this.extras;
        this.n();
        return message;
    }

    @Override
    public final Envelope2 i() {
        final Envelope2 message = new Envelope2(this);
        message.header = this.header;
        message.body = this.profile;
        message.config = this.options;
        message.options = this.limits;
        message.extras = this.extras;
        this.n();
        // Returns the message only when its d() holds; otherwise it throws whatever a.c returns.
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.c message) {
        if (message instanceof Envelope2) {
            return this.mergeFrom((Envelope2) message);
        }
        // Messages that are not Envelope2 go to super.a, just as in the a overload.
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // Repeats i() line for line rather than calling it, so it builds, calls n() and validates
        // in the same order.
        final Envelope2 message = new Envelope2(this);
        message.header = this.header;
        message.body = this.profile;
        message.config = this.options;
        message.options = this.limits;
        message.extras = this.extras;
        this.n();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Envelope2.defaultInstance;
    }

    @Override
    public final Object clone() {
        // Copies through the inherited k() and casts the result to this builder type.
        return (SettingsBuilder) this.k();
    }

    /**
     * The unchecked cast to the erased type T lets checked exceptions escape without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
