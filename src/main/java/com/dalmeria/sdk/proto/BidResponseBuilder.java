/*
 * Holds the fifteen values of a SessionRecord in public fields, each carried under the same name
 * by the message. j() copies every field into a new SessionRecord, while mergeFrom copies back
 * only the non-default ones. a(input, registry) parses a record from a stream and merges it. i()
 * and c() call j() and reject the result when its d() returns false, and reflective access goes
 * through the adLoadFields table that m() also returns.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class BidResponseBuilder extends com.dalmeria.sdk.g0.A1 {
    public int pageIndex;
    public int pageSize;
    /**
     * Strings default to empty, which is also the value mergeFrom reads as unset.
     */
    public String keyword = "";
    public int startTime;
    public int endTime;
    public int status;
    public int category;
    public int priority;
    public int ownerId;
    public int revision;
    public int flags;
    public int weight;
    public int limit;
    public String title = "";
    public String summary = "";

    public BidResponseBuilder() {
        super(null);
        // Reading the default instance makes sure the message class is initialized.
        SessionRecord defaultInstance = SessionRecord.defaultInstance;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.adLoadFields.a(SessionRecord.class, BidResponseBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.adLoadType;
    }

    @Override
    public final SessionRecord j() {
        // Copies all fifteen fields unconditionally, zeros and empty strings included; the record
        // is created from this builder before any field is set.
        SessionRecord message = new SessionRecord(this);
        message.pageIndex = this.pageIndex;
        message.pageSize = this.pageSize;
        message.keyword = this.keyword;
        message.startTime = this.startTime;
        message.endTime = this.endTime;
        message.status = this.status;
        message.category = this.category;
        message.priority = this.priority;
        message.ownerId = this.ownerId;
        message.revision = this.revision;
        message.flags = this.flags;
        message.weight = this.weight;
        message.limit = this.limit;
        message.title = this.title;
        message.summary = this.summary;
        this.n();
        return message;
    }

    public final BidResponseBuilder mergeFrom(SessionRecord message) {
        // Only this exact shared object short-circuits, so an equal but separate empty record
        // still reaches the unknown-field merge below.
        if (message == SessionRecord.defaultInstance) {
            return this;
        } else {
            // Each field is copied only when nonzero or nonempty. Merging a record with pageIndex
            // 0 and pageSize 20 into a builder holding pageIndex 3 keeps pageIndex 3 and sets
            // pageSize to 20.
            if (message.pageIndex != 0) {
                this.pageIndex = message.pageIndex;
                this.o();
            }

            if (message.pageSize != 0) {
                this.pageSize = message.pageSize;
                this.o();
            }

            // An empty keyword can't clear a keyword already set; assign the field directly to
            // reset it.
            if (!message.keyword.isEmpty()) {
                this.keyword = message.keyword;
                this.o();
            }

            if (message.startTime != 0) {
                this.startTime = message.startTime;
                this.o();
            }

            if (message.endTime != 0) {
                this.endTime = message.endTime;
                this.o();
            }

            if (message.status != 0) {
                this.status = message.status;
                this.o();
            }

            if (message.category != 0) {
                this.category = message.category;
                this.o();
            }

            if (message.priority != 0) {
                this.priority = message.priority;
                this.o();
            }

            if (message.ownerId != 0) {
                this.ownerId = message.ownerId;
                this.o();
            }

            if (message.revision != 0) {
                this.revision = message.revision;
                this.o();
            }

            if (message.flags != 0) {
                this.flags = message.flags;
                this.o();
            }

            if (message.weight != 0) {
                this.weight = message.weight;
                this.o();
            }

            if (message.limit != 0) {
                this.limit = message.limit;
                this.o();
            }

            if (!message.title.isEmpty()) {
                this.title = message.title;
                this.o();
            }

            if (!message.summary.isEmpty()) {
                this.summary = message.summary;
                this.o();
            }

            // Unknown fields are merged through c() after all known fields, on every call that
            // passes the identity check.
            this.c(message.c_3);
            this.o();
            return this;
        }
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final BidResponseBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        // Checked exceptions from parsing leave through sneakyThrow without being declared or
        // wrapped.
        try {
            SessionRecord partial = null;
            SessionRecord parsed;
            try {
                parsed = (SessionRecord) SessionRecord.PARSER.a(input, extensionRegistry);
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // On a parse failure, e.a holds the record read so far. The finally block merges
                // it before the exception from e.a() propagates, so the builder keeps whatever was
                // decoded. BidResponseParser attaches its partly filled SessionRecord in this same
                // slot.
                partial = (SessionRecord) e.a;
                throw e.a();
            } finally {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
            }
            // Runs only after a successful parse, because a failure has already thrown from the
            // catch.
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // Replaces the unknown fields outright rather than merging them, then calls o(); b(L2)
        // below does the same.
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        // Delegates to super.c, the same call mergeFrom uses for a record's unknown fields.
        return (BidResponseBuilder) super.c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        // Typed merge for SessionRecord input; any other message type goes to the superclass
        // merge.
        if (other instanceof SessionRecord) {
            return this.mergeFrom((SessionRecord) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // Looks up field in the adLoadFields table and applies value through the entry's a; the b
        // variant below differs only in calling the entry's b.
        com.dalmeria.sdk.g0.P1.a(Descriptors.adLoadFields.a(SessionRecord.class, BidResponseBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.adLoadFields.a(SessionRecord.class, BidResponseBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        // Builds through j() and returns the record only if its d() returns true, otherwise
        // throwing what a.c(message) builds; c() repeats this with another return type.
        SessionRecord message = this.j();
        if (message.d()) {
            return message;
        } else {
            throw com.dalmeria.sdk.g0.a.c(message);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof SessionRecord) {
            return this.mergeFrom((SessionRecord) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        SessionRecord message = this.j();
        if (message.d()) {
            return message;
        } else {
            throw com.dalmeria.sdk.g0.a.c(message);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return SessionRecord.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (BidResponseBuilder) super.k();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
