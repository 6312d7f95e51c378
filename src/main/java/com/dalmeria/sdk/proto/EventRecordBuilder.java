/*
 * Collects an int, a nested BidRequest and a long timestamp, and builds EventRecord messages from
 * them. level goes into action, address into detail, and timestamp is copied unchanged. mergeFrom
 * folds another EventRecord in. The stream-reading a parses through EventRecord.PARSER and then
 * merges the result, keeping a partial result when parsing fails. j, i and c each repeat the same
 * three copies and call n(); i and c also return the message only when its d() is true and
 * otherwise throw what a.c(message) returns.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class EventRecordBuilder extends com.dalmeria.sdk.g0.A1 {

    public int level = 0;

    /**
     * Stays null until a detail is merged in or set through the field setters, and j copies
     * whatever it holds into detail.
     */
    public BidRequest address;

    public long timestamp;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.eventActionFields.a(EventRecord.class, EventRecordBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.eventActionType;
    }

    public final EventRecordBuilder mergeFrom(EventRecord other) {
        BidRequest url;

        if (other == EventRecord.DEFAULT_INSTANCE) {
            return this;
        }

        // Only a non-zero action replaces level; a zero action leaves the earlier level in place.
        if (other.action != 0) {
            this.level = other.action;
            this.o();
        }

        if ((url = other.detail) != null) {
            if (url == null) {
                url = BidRequest.DEFAULT_INSTANCE;
            }

            // When both sides hold a detail, the two are combined rather than replaced. A fresh
            // builder from the BidRequest default instance merges the current address first and
            // the incoming detail second, and j builds the combined message that replaces address.
            if (this.address != null) {
                this.address = BidRequest.DEFAULT_INSTANCE.f()
                        .mergeFrom(this.address)
                        .mergeFrom(url)
                        .j();
            } else {
                // With no current detail, the incoming message object itself is stored by
                // reference, not copied.
                this.address = url;
            }

            this.o();
        }
        // As with action, a zero timestamp is treated as unset and keeps the current value.
        if (other.timestamp != 0L) {
            this.timestamp = other.timestamp;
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
    public final EventRecordBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws IOException {
        Object object;
        EventRecord code = null;

        try {
            // A W1 thrown here carries the partly parsed EventRecord in exception.a. The finally
            // block merges it before the exception from exception.a() leaves, so fields read
            // before the failure stay in this builder.
            object = EventRecord.PARSER.a(input, extensionRegistry);
            return this.mergeFrom((EventRecord) object);
        } catch (com.dalmeria.sdk.g0.W1 exception) {
            code = (EventRecord) exception.a;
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
        return (EventRecordBuilder) this.c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof EventRecord) {
            return this.mergeFrom((EventRecord) message);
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
        com.dalmeria.sdk.g0.P1.a(Descriptors.eventActionFields.a(EventRecord.class, EventRecordBuilder.class), field).a(this, newValue);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.eventActionFields.a(EventRecord.class, EventRecordBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final EventRecord j() {
        EventRecord eventAction = new EventRecord(this);
        eventAction.action = this.level;
        eventAction.detail = this.address;
        eventAction.timestamp = this.timestamp;

        this.n();

        return eventAction;
    }

    @Override
    public final EventRecord i() {
        EventRecord message = new EventRecord(this);
        message.action = this.level;
        message.detail = this.address;
        message.timestamp = this.timestamp;
        this.n();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof EventRecord) {
            return this.mergeFrom((EventRecord) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        EventRecord message = new EventRecord(this);
        message.action = this.level;
        message.detail = this.address;
        message.timestamp = this.timestamp;
        this.n();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        EventRecord msg = EventRecord.DEFAULT_INSTANCE;
        return msg;
    }

    @Override
    public final Object clone() {
        return (EventRecordBuilder) this.k();
    }

    public EventRecordBuilder() {
        super(null);
        EventRecord code = EventRecord.DEFAULT_INSTANCE;
    }

}
