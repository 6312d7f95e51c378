/*
 * Builds EventRecord2 messages from three EventConfig slots, first, second and third, which become
 * the message's request, response and impression fields. Input is read by constructing an
 * EventRecord2 straight from the stream and merging it in, and a read that fails part way still
 * merges whatever was read before the failure is rethrown. Merging another EventRecord2 handles
 * each slot on its own: a slot the source reports as present is either stored as is or, when this
 * builder already holds a value, combined with it through a fresh EventConfig builder. i() and c()
 * reject a message whose d() check fails, while j() does no check.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ConfigBuilder extends com.dalmeria.sdk.g0.A1 {
    public EventConfig first;
    public EventConfig second;
    public EventConfig third;

    public ConfigBuilder() {
        super(null);
        // Reading the default instance makes sure EventRecord2 is initialized.
        EventRecord2 defaultInstance = EventRecord2.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder) k();
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.endcardType;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return EventRecord2.DEFAULT_INSTANCE;
    }

    @Override
    public final EventRecord2 i() {
        // Delegates to j(), so the message is built and n() is called before the check, and
        // neither is undone when the check fails.
        EventRecord2 message;
        if ((message = this.j()).d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        EventRecord2 message;
        if ((message = this.j()).d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final EventRecord2 j() {
        EventRecord2 message = new EventRecord2(this);
        message.request = this.first;
        message.response = this.second;
        message.impression = this.third;
        this.n();
        return message;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.endcardFields.a(EventRecord2.class, ConfigBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.endcardFields.a(EventRecord2.class, ConfigBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.endcardFields.a(EventRecord2.class, ConfigBuilder.class);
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
        return (ConfigBuilder) c(unknownFields);
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final ConfigBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
        EventRecord2 parsed;
        try {
            // EventRecord2.PARSER is read only for its side effects: EventRecord2 is initialized
            // first, and a null PARSER would throw NullPointerException here.
            EventRecord2.PARSER.getClass();
            // The record is parsed by its own constructor rather than through the parser object.
            parsed = new EventRecord2(input, registry);
        } catch (Throwable thrown) {
            EventRecord2 partial = null;
            Throwable failure = thrown;
            if (thrown instanceof com.dalmeria.sdk.g0.W1) {
                try {
                    partial = (EventRecord2) ((com.dalmeria.sdk.g0.W1) thrown).a;
                    failure = ((com.dalmeria.sdk.g0.W1) thrown).a();
                } catch (Throwable inner) {
                    failure = inner;
                }
            }
            // keep whatever was read before the failure
            if (partial != null) {
                this.mergeFrom(partial);
            }
            throw sneakyRethrow(failure);
        }

        this.mergeFrom(parsed);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof EventRecord2) {
            return this.mergeFrom((EventRecord2) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof EventRecord2) {
            return this.mergeFrom((EventRecord2) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public final ConfigBuilder mergeFrom(EventRecord2 other) {
        // The default instance is skipped, so merging it neither changes a slot nor calls o().
        if (other == EventRecord2.DEFAULT_INSTANCE) {
            return this;
        } else {
            if (other.hasRequest()) {
                EventConfig incoming;
                // A slot the source reports as present but that holds null is merged as the
                // EventConfig default instance.
                if ((incoming = other.request) == null) {
                    incoming = EventConfig.DEFAULT_INSTANCE;
                }
                EventConfig current;
                if ((current = this.first) != null) {
                    // When both sides hold a value, the current one goes into the builder first
                    // and the incoming one second, so the incoming values are applied on top, and
                    // the built result replaces the slot.
                    this.first = EventConfig.DEFAULT_INSTANCE.f().mergeFrom(current).mergeFrom(incoming).j();
                } else {
                    // With nothing held yet, the incoming instance itself is stored by reference
                    // rather than run through a builder.
                    this.first = incoming;
                }

                this.o();
            }

            // The response and impression slots follow the same rules as the request slot above,
            // each writing its own field.
            if (other.hasResponse()) {
                EventConfig incoming;
                if ((incoming = other.response) == null) {
                    incoming = EventConfig.DEFAULT_INSTANCE;
                }
                EventConfig current;
                if ((current = this.second) != null) {
                    this.second = EventConfig.DEFAULT_INSTANCE.f().mergeFrom(current).mergeFrom(incoming).j();
                } else {
                    this.second = incoming;
                }

                this.o();
            }

            if (other.hasImpression()) {
                EventConfig incoming;
                if ((incoming = other.impression) == null) {
                    incoming = EventConfig.DEFAULT_INSTANCE;
                }
                EventConfig current;
                if ((current = this.third) != null) {
                    this.third = EventConfig.DEFAULT_INSTANCE.f().mergeFrom(current).mergeFrom(incoming).j();
                } else {
                    this.third = incoming;
                }

                this.o();
            }

            // The source's c_3 is passed to c(), and then o() runs once more whether or not any
            // slot changed.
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
