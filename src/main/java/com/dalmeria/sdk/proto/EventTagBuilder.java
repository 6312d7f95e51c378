/*
 * Holds five values for an EventTag message, one of them text, and builds or merges tags with
 * them. j copies code into kind, name into label, priority into rank, weight into score and score
 * into index. mergeFrom reads the same pairs back, skipping zero numbers and an empty label. The
 * stream-reading a parses with EventTag.PARSER and merges the result, keeping a partly parsed tag
 * when W1 is thrown. i and c build through j and throw what a.c(message) returns when the built
 * message's d() is false.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class EventTagBuilder extends com.dalmeria.sdk.g0.A1 {

    public int code;

    /**
     * Starts as an empty string rather than null, and mergeFrom leaves it that way when every
     * incoming label is empty.
     */
    public String name = "";

    public int priority;

    /**
     * weight fills the message's score field, while the builder's own score fills index. Keep this
     * pairing identical in j and mergeFrom when editing either one.
     */
    public int weight;

    public int score;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.retryReportFields.a(EventTag.class, EventTagBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.retryReportType;
    }

    @Override
    public final EventTag j() {
        EventTag message = new EventTag(this);
        message.kind = this.code;
        message.label = this.name;
        message.rank = this.priority;
        message.score = this.weight;
        message.index = this.score;
        this.n();

        return message;
    }

    public final EventTagBuilder mergeFrom(EventTag other) {
        String text;

        if (other == EventTag.DEFAULT_INSTANCE) {
            return this;
        }
        if (other.kind != 0) {
            this.code = other.kind;
            this.o();
        }
        // The label may still hold raw bytes; convert them to a string first
        if (!((text = other.label) instanceof String)) {
            // The converted string is written back into other.label, so the source message
            // changes, and a later merge of the same message finds a String and skips the
            // conversion.
            other.label = text = ((com.dalmeria.sdk.g0.o) (Object) text).d();
        }
        // Only a non-empty label replaces name; an empty one leaves the current name.
        if (!text.isEmpty()) {
            this.name = other.label;
            this.o();
        }
        // Numbers follow the same rule. Merging a tag whose rank is 0 into a builder whose
        // priority is 4 keeps 4, while rank 6 makes it 6.
        if (other.rank != 0) {
            this.priority = other.rank;
            this.o();
        }
        if (other.score != 0) {
            this.weight = other.score;
            this.o();
        }
        if (other.index != 0) {
            this.score = other.index;
            this.o();
        }
        this.c(other.c_3);
        this.o();

        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final EventTagBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws IOException {
        Object object;
        EventTag code = null;

        try {
            // A W1 from the parser carries the partial EventTag in exception.a. The finally block
            // merges it, so fields read before the failure remain here even though the exception
            // from exception.a() still reaches the caller.
            object = EventTag.PARSER.a(input, extensionRegistry);
            return this.mergeFrom((EventTag) object);
        } catch (com.dalmeria.sdk.g0.W1 exception) {
            code = (EventTag) exception.a;
            throw exception.a();
        } finally {
            // Keep whatever was parsed before the failure
            if (code != null) {
                this.mergeFrom(code);
            }
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (EventTagBuilder) this.c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof EventTag) {
            return this.mergeFrom((EventTag) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object newValue) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.retryReportFields.a(EventTag.class, EventTagBuilder.class), field).a(this, newValue);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.retryReportFields.a(EventTag.class, EventTagBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        EventTag message = this.j();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof EventTag) {
            return this.mergeFrom((EventTag) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        EventTag message = this.j();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        EventTag msg = EventTag.DEFAULT_INSTANCE;
        return msg;
    }

    @Override
    public final Object clone() {
        return (EventTagBuilder) this.k();
    }

    public EventTagBuilder() {
        super(null);
        EventTag code = EventTag.DEFAULT_INSTANCE;
    }

}
