/*
 * Collects the four fields of an Impression, merges them in from existing records or from a
 * parser, and builds new Impression records from them. mergeFrom overwrites a field only when the
 * source holds a non-zero int or a non-empty label, so values the source leaves at default survive
 * a merge. j() builds without a check. i() and c() also call d() on the result and throw through
 * g0.a.c if it returns false. Each of the three copies type, size, label and priority into the new
 * record after its constructor runs, then calls n().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ImpressionBuilder extends com.dalmeria.sdk.g0.A1 {
    public int priority;
    public String label;
    public int size;
    public int type;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.bidMetaFields.a(Impression.class, ImpressionBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.bidMetaType;
    }

    public final ImpressionBuilder mergeFrom(Impression impression) {
        // Merging the shared default changes nothing and skips both o() and the c_3 step.
        if (impression == Impression.defaultInstance) {
            return this;
        }
        int otherType;
        // Example: a builder holding type 2 and size 5 merged with a record of type 0 and size 7
        // ends with type 2 and size 7.
        if ((otherType = impression.type) != 0) {
            type = otherType;
            o();
        }
        int size;
        if ((size = impression.size) != 0) {
            this.size = size;
            o();
        }
        // getLabel() stores the decoded String in impression.label before it is copied, so the
        // builder receives a String.
        if (!impression.getLabel().isEmpty()) {
            this.label = impression.label;
            o();
        }
        int priority;
        if ((priority = impression.priority) != 0) {
            this.priority = priority;
            o();
        }
        // The source's c_3 is passed to c, and o() is called here whether or not any field was
        // copied.
        ImpressionBuilder builder = (ImpressionBuilder) c(impression.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        // Always true; no field is checked before building.
        return true;
    }

    @Override
    public final ImpressionBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        Impression parsed = null;

        try {
            if (false) {
                // the parser does not declare the parse error it throws
                throw (com.dalmeria.sdk.g0.W1) null;
            }
            parsed = (Impression) Impression.PARSER.a(input, extensionRegistry);
        } catch (com.dalmeria.sdk.g0.W1 exception) {
            // On a parse error the exception's a field supplies whatever record was read, and
            // exception.a() is rethrown unchecked.
            parsed = (Impression) exception.a;
            throw sneakyThrow(exception.a());
        } finally {
            // The finally block runs on both paths, so a partial record from a failed parse is
            // merged before the exception leaves.
            if (parsed != null) {
                this.mergeFrom(parsed);
            }

        }

        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // Replaces this.b outright rather than combining it, then calls o(); b(L2) does the same,
        // while a(L2) passes the value to c instead.
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (ImpressionBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof Impression) {
            return this.mergeFrom((Impression) message);
        }
        // Messages of any other class go to super.a; b(message) routes them the same way.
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
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.bidMetaFields.a(Impression.class, ImpressionBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.bidMetaFields.a(Impression.class, ImpressionBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof Impression) {
            return this.mergeFrom((Impression) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final Impression j() {
        // Fields are copied after the constructor returns, so the values on the record are the
        // builder's current ones.
        Impression result = new Impression(this);
        Impression impression = result;
        impression.type = this.type;
        impression.size = this.size;
        impression.label = this.label;
        impression.priority = this.priority;
        // n() runs after the copy, once the record is filled.
        this.n();
        return result;
    }

    @Override
    public final Impression i() {
        Impression result = new Impression(this);
        Impression impression = result;
        result.type = this.type;
        result.size = this.size;
        result.label = this.label;
        result.priority = this.priority;
        this.n();
        // The new record's flag starts at -1, so d() stores 1 and returns true, and the throw is
        // not reached.
        if (!impression.d()) {
            throw com.dalmeria.sdk.g0.a.c(impression);
        } else {
            return impression;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        Impression result = new Impression(this);
        Impression impression = result;
        result.type = this.type;
        result.size = this.size;
        result.label = this.label;
        result.priority = this.priority;
        this.n();
        // Same check as i(): a freshly built record passes d() on its first call.
        if (!impression.d()) {
            throw com.dalmeria.sdk.g0.a.c(impression);
        } else {
            return impression;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Impression.defaultInstance;
    }

    @Override
    public final Object clone() {
        // Delegates to k() and casts the result back to this builder type.
        return (ImpressionBuilder) this.k();
    }

    public ImpressionBuilder() {
        super(null);
        // With label "" and ints 0, building an untouched builder yields a record equal in fields
        // to Impression.defaultInstance.
        this.label = "";
        Impression defaults = Impression.defaultInstance;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
