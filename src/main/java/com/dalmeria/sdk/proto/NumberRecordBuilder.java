/*
 * Builder for ContentInfo holding rank, label, score and note, which j() copies into the message's
 * count, name, code and tag. a(input, registry) runs ContentInfo.PARSER and, in a finally block,
 * merges whatever message it got, even a partial one taken from the failing W1, through
 * a(ContentInfo). That merge copies only non-zero ints and non-empty strings and calls o() after
 * each change; i() builds through j() and throws if the result's d() is false.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class NumberRecordBuilder
        extends com.dalmeria.sdk.g0.A1 {

    public int rank;
    public String label = "";
    public int score;
    public String note = "";

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType
            g() {
        return Descriptors.videoPathType;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1
            m() {
        return Descriptors.videoPathFields
                .a(
                        ContentInfo.class, NumberRecordBuilder.class);
    }


    public NumberRecordBuilder() {
        super(null);
        // reading the default instance makes sure the message class is initialized
        ContentInfo defaultInstance = ContentInfo.defaultInstance;
    }

    /**
     * Returns true without checking any field.
     */
    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final NumberRecordBuilder a(
            com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 extensionRegistry)
            throws java.io.IOException {
        ContentInfo parsedMessage = null;
        try {
            parsedMessage = (ContentInfo) ContentInfo.PARSER.a(input, extensionRegistry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // The partial message is taken before rethrowing so the finally block can still merge
            // the fields read before the failure.
            parsedMessage = (ContentInfo) e.a;
            throw e.a();
        } finally {
            if (parsedMessage != null) {
                a(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Example: merging count 5, name "" and code 0 sets only rank to 5, because 0 and "" count as
     * unset; merging defaultInstance returns at once and leaves unknown fields alone.
     */
    public final NumberRecordBuilder a(ContentInfo other) {
        if (other ==
                ContentInfo.defaultInstance) return this;
        if (other.count != 0) {
            rank = other.count;
            o();
        }
        Object nameRef = other.name;
        // A non-String name is replaced in the source message itself by its d() form, so merging
        // writes back into other before isEmpty is called.
        if (!(nameRef instanceof String)) {
            other.name = ((com.dalmeria.sdk.g0.o) nameRef).d();
        }
        if (!other.name.isEmpty()) {
            label = other.name;
            o();
        }
        if (other.code != 0) {
            score = other.code;
            o();
        }
        Object tagRef = other.tag;
        if (!(tagRef instanceof String)) {
            other.tag = ((com.dalmeria.sdk.g0.o) tagRef).d();
        }
        if (!other.tag.isEmpty()) {
            note = other.tag;
            o();
        }
        // Source unknown fields go through c, and o() runs here even when no field changed.
        c(other.c_3);
        o();
        return this;
    }


    /**
     * d and b replace this.b with the given set outright, while a(L2) passes it through c instead.
     */
    @Override
    public final com.dalmeria.sdk.g0.A1 d(
            final L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(
            final L2 unknownFields) {
        return ((NumberRecordBuilder)
                c(unknownFields));
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        // ContentInfo takes the typed field-by-field merge; any other message goes to super.a.
        if (other instanceof ContentInfo) {
            return a((ContentInfo)other);
        } else {
            super.a(other);
            return this;
        }
    }
    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // The accessor for field is looked up in the videoPathFields table keyed by ContentInfo
        // and this builder, and its a receives value; b(field, value) below calls its b instead.
        com.dalmeria.sdk.g0.P1.a(Descriptors.videoPathFields.a(ContentInfo.class, NumberRecordBuilder.class), field).a(this, value);
        return this;
    }
    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.videoPathFields.a(ContentInfo.class, NumberRecordBuilder.class), field).b(this, value);
        return this;
    }
    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof ContentInfo) {
            return a((ContentInfo)other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        ContentInfo result = (ContentInfo) j();
        if (!result.d()) {
            throw com.dalmeria.sdk.g0.a.c(result);
        }
        return result;
    }

    /**
     * Builds without checking d(); callers that need that check use i() or c().
     */
    @Override
    public final ContentInfo j() {
        ContentInfo result = new ContentInfo(this);
        result.count = rank;
        result.name = label;
        result.code = score;
        result.tag = note;
        n();
        return result;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        return (ContentInfo) i();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return ContentInfo.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (NumberRecordBuilder) k();
    }
}
