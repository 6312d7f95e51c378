/*
 * Builder that holds seven fields and copies them into a new Record3 in j(). mergeFrom takes only
 * non-zero ints and non-empty strings from a Record3, so a merge never clears a value already set.
 * a(input, registry) parses through Record3.PARSER and merges the result; if parsing fails, it
 * first merges the partial message and then rethrows. i() and c() build the same way but throw
 * when the built record's d() is false.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.A1;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.descriptor.MessageType;
import com.dalmeria.sdk.g0.d2;
import com.dalmeria.sdk.g0.k1;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class PairBuilder extends A1 {
    /**
     * Fields map onto Record3 in declaration order: leftValue to width, rightValue to height,
     * topValue to depth, bottomValue to rows, flags to columns, label to label and caption to
     * description.
     */
    public int leftValue;
    public int rightValue;
    public int topValue;
    public int bottomValue;
    public int flags;
    /**
     * Strings start empty rather than null, so the isEmpty checks and j() get a string unless a
     * caller assigns null directly.
     */
    public String label = "";
    public String caption = "";

    @Override
    public final P1 m() {
        // The accessor table is fetched from Descriptors on each call; a(k1, Object) and b(k1,
        // Object) look up per-field accessors in the same table.
        return Descriptors.redirectFields.a(Record3.class, PairBuilder.class);
    }

    @Override
    public final MessageType g() {
        return Descriptors.redirectType;
    }

    @Override
    public final Record3 j() {
        Record3 record3 = new Record3(this);
        record3.width = this.leftValue;
        record3.height = this.rightValue;
        record3.depth = this.topValue;
        record3.rows = this.bottomValue;
        record3.columns = this.flags;
        record3.label = this.label;
        record3.description = this.caption;
        n();
        return record3;
    }

    public final PairBuilder mergeFrom(Record3 record3) {
        // Returns at once for the shared default instance and skips every field check.
        if (record3 == Record3.DEFAULT_INSTANCE) {
            return this;
        }
        int width = record3.width;
        // Zero counts as unset: with leftValue 5, a record3 whose width is 0 leaves 5, while a
        // width of 7 replaces it with 7.
        if (width != 0) {
            this.leftValue = width;
            o();
        }
        int height = record3.height;
        if (height != 0) {
            this.rightValue = height;
            o();
        }
        int depth = record3.depth;
        if (depth != 0) {
            this.topValue = depth;
            o();
        }
        int rows = record3.rows;
        if (rows != 0) {
            this.bottomValue = rows;
            o();
        }
        int columns = record3.columns;
        if (columns != 0) {
            this.flags = columns;
            o();
        }
        // String fields may still hold undecoded bytes; decode them on first access.
        String labelValue = record3.label;
        if (!(labelValue instanceof String)) {
            labelValue = ((com.dalmeria.sdk.g0.o) (Object) labelValue).d();
            // The decoded string is written back into record3, so the next read finds a String and
            // skips decoding.
            record3.label = labelValue;
        }
        // Empty strings count as unset, like zero ints, so an empty label never overwrites a
        // non-empty one.
        if (!labelValue.isEmpty()) {
            this.label = record3.label;
            o();
        }
        String descriptionValue = record3.description;
        if (!(descriptionValue instanceof String)) {
            descriptionValue = ((com.dalmeria.sdk.g0.o) (Object) descriptionValue).d();
            record3.description = descriptionValue;
        }
        if (!descriptionValue.isEmpty()) {
            this.caption = record3.description;
            o();
        }
        // The source's unknown-field set c_3 is handed to c() only after all known fields are
        // copied.
        c(record3.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final PairBuilder a(com.dalmeria.sdk.g0.r input, w1 registry) throws IOException {
        Record3 unfinished = null;
        Record3 parsed;
        try {
            try {
                parsed = (Record3) Record3.PARSER.a(input, registry);
            } catch (W1 e) {
                // Keep whatever was read before the failure.
                unfinished = (Record3) e.a;
                // The outer catch sees the rethrown exception, merges the partial message and then
                // rethrows it unchanged.
                throw e.a();
            }
        } catch (Throwable t) {
            // unfinished stays null for failures other than W1, and then nothing is merged.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
            throw t;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final A1 d(L2 unknownFields) {
        // Replaces the stored unknown-field set outright, unlike a(L2), which passes it through
        // c().
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (PairBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof Record3) {
            return mergeFrom((Record3) message);
        }
        // Messages that are not Record3 fall back to the superclass's a().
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
        P1.a(Descriptors.redirectFields.a(Record3.class, PairBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(k1 field, Object value) {
        P1.a(Descriptors.redirectFields.a(Record3.class, PairBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c i() {
        Record3 record3 = j();
        // The record is built first and then checked; if its d() is false, the exception comes
        // from a.c(record3).
        if (record3.d()) {
            return record3;
        }
        throw com.dalmeria.sdk.g0.a.c(record3);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof Record3) {
            return mergeFrom((Record3) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final d2 c() {
        // Same build-and-check as i(), returned as a d2.
        Record3 record3 = j();
        if (record3.d()) {
            return record3;
        }
        throw com.dalmeria.sdk.g0.a.c(record3);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Record3.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (PairBuilder) k();
    }

    public PairBuilder() {
        super(null);
        Record3 defaultInstance = Record3.DEFAULT_INSTANCE;
    }
}
