/*
 * Holds seventeen fields, fourteen ints and three strings, and writes, sizes, compares and hashes
 * them by fixed numbers, with c_3 handled after them in each case. a(output) writes the same
 * fields that b() counts, in the same order. b() keeps its total in b_3 and hashCode keeps its
 * result in a, so each reuses a computed value. New builders come from f(), seeded from this
 * instance unless it is DEFAULT_INSTANCE, and parsing goes through the shared PARSER.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.config.HashUtils;

public final class Record4 extends Q1 {
    /**
     * Shared empty instance: the no-arg constructor leaves every int at 0 and every string as "",
     * and f(), i() and e() all rely on it.
     */
    public static final Record4 DEFAULT_INSTANCE = new Record4();
    public static final ReportEventParser PARSER = new ReportEventParser();
    /**
     * Each field is written and sized under its number in declaration order: width 1, height 2,
     * depth 3, title 4, and so on up to ttl 17.
     */
    public int width;
    public int height;
    public int depth;
    /**
     * Declared volatile, so a converted value that equals or hashCode stores back into this field
     * becomes visible to other threads that read it.
     */
    public volatile String title;
    public int priority;
    public volatile String label;
    public int offset;
    public int limit;
    public int start;
    public int end;
    public int flags;
    public volatile String summary;
    public int mode;
    public int retryCount;
    public int timeout;
    public int version;
    public int ttl;
    /**
     * Memo for d(): it starts at -1 and the first call stores 1. d() returns false only when this
     * holds 0, and nothing in this class stores 0.
     */
    public byte initialized = -1;

    @Override
    public final L2 a() {
        // Returns c_3, the same value that a(output) writes last and that b() adds to the size.
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        // Keyed by the Record4 and RecordBuilder3 classes, the same builder class that f()
        // creates.
        return Descriptors.clickFields
            .a(Record4.class, RecordBuilder3.class);
    }

    @Override
    public final boolean d() {
        byte initialized = this.initialized;
        if (initialized == 1)
            return true;
        if (initialized == 0)
            return false;

        // Nothing is checked here, so the first call can only succeed. Storing 1 lets later calls
        // return at the first test.
        this.initialized = 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // each int field is written as a varint tag (wire type 0) followed by its value
        if (this.width != 0) {
            // The int fields are written through s, so output must be of that type.
            // String fields use Q1.writeString on the base type.
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            // The field numbers here must match those in b(), because the size cached in b_3 is
            // computed from the same list; for example, width uses 1 in both places.
            out.c(1, 0);
            out.e(this.width);
        }
        if (this.height != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(2, 0);
            out.e(this.height);
        }
        if (this.depth != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(3, 0);
            out.e(this.depth);
        }
        // A string field is written only when Q1.b returns false for it, which is the same test
        // b() applies before counting it.
        if (!Q1.b(this.title))
            Q1.a(output, 4, this.title);
        if (this.priority != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(5, 0);
            out.e(this.priority);
        }
        if (!Q1.b(this.label))
            Q1.a(output, 6, this.label);
        if (this.offset != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(7, 0);
            out.e(this.offset);
        }
        if (this.limit != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(8, 0);
            out.e(this.limit);
        }
        if (this.start != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(9, 0);
            out.e(this.start);
        }
        if (this.end != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(10, 0);
            out.e(this.end);
        }
        if (this.flags != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(11, 0);
            out.e(this.flags);
        }
        if (!Q1.b(this.summary))
            Q1.a(output, 12, this.summary);
        if (this.mode != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(13, 0);
            out.e(this.mode);
        }
        if (this.retryCount != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(14, 0);
            out.e(this.retryCount);
        }
        if (this.timeout != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(15, 0);
            out.e(this.timeout);
        }
        if (this.version != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(16, 0);
            out.e(this.version);
        }
        if (this.ttl != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) output;
            out.c(17, 0);
            out.e(this.ttl);
        }
        // c_3 is written after all seventeen fields, and b() likewise adds c_3.b() after them.
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // A b_3 value of -1 means the size has not been computed yet; any other value is returned
        // as is. The fields must not change after the first call, or the cached total would
        // disagree with what a(output) writes.
        int size = this.b_3;
        if (size != -1)
            return size;

        size = 0;
        // Zero ints are skipped exactly as in a(output). For example, if only width is non-zero
        // and Q1.b skips every string, the total is u.a(1, width) plus c_3.b().
        if (this.width != 0)
            size += com.dalmeria.sdk.g0.u.a(1, this.width);
        if (this.height != 0)
            size += com.dalmeria.sdk.g0.u.a(2, this.height);
        if (this.depth != 0)
            size += com.dalmeria.sdk.g0.u.a(3, this.depth);
        if (!Q1.b(this.title))
            size += Q1.a(4, this.title);
        if (this.priority != 0)
            size += com.dalmeria.sdk.g0.u.a(5, this.priority);
        if (!Q1.b(this.label))
            size += Q1.a(6, this.label);
        if (this.offset != 0)
            size += com.dalmeria.sdk.g0.u.a(7, this.offset);
        if (this.limit != 0)
            size += com.dalmeria.sdk.g0.u.a(8, this.limit);
        if (this.start != 0)
            size += com.dalmeria.sdk.g0.u.a(9, this.start);
        if (this.end != 0)
            size += com.dalmeria.sdk.g0.u.a(10, this.end);
        if (this.flags != 0)
            size += com.dalmeria.sdk.g0.u.a(11, this.flags);
        if (!Q1.b(this.summary))
            size += Q1.a(12, this.summary);
        if (this.mode != 0)
            size += com.dalmeria.sdk.g0.u.a(13, this.mode);
        if (this.retryCount != 0)
            size += com.dalmeria.sdk.g0.u.a(14, this.retryCount);
        if (this.timeout != 0)
            size += com.dalmeria.sdk.g0.u.a(15, this.timeout);
        if (this.version != 0)
            size += com.dalmeria.sdk.g0.u.a(16, this.version);
        if (this.ttl != 0)
            size += com.dalmeria.sdk.g0.u.a(17, this.ttl);
        size += this.c_3.b();
        this.b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a Record4 is left to the superclass's equals.
        if (!(obj instanceof Record4)) {
            return super.equals(obj);
        }
        Record4 other = (Record4) obj;

        // Fields are compared in field-number order and the method returns at the first
        // difference; c_3 is compared last.
        if (this.width != other.width)
            return false;
        if (this.height != other.height)
            return false;
        if (this.depth != other.depth)
            return false;
        // string fields may still hold raw bytes; convert once and cache the text
        String title = this.title;
        if (!(title instanceof String)) {
            title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
            this.title = title;
        }
        String otherTitle = other.title;
        if (!(otherTitle instanceof String)) {
            // The converted text is stored back into other as well, so comparing can change the
            // stored form of the argument's string fields.
            otherTitle = ((com.dalmeria.sdk.g0.o) (Object) otherTitle).d();
            other.title = otherTitle;
        }
        if (!title.equals(otherTitle))
            return false;
        if (this.priority != other.priority)
            return false;
        String label = this.label;
        if (!(label instanceof String)) {
            label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
            this.label = label;
        }
        String otherLabel = other.label;
        if (!(otherLabel instanceof String)) {
            otherLabel = ((com.dalmeria.sdk.g0.o) (Object) otherLabel).d();
            other.label = otherLabel;
        }
        if (!label.equals(otherLabel))
            return false;
        if (this.offset != other.offset)
            return false;
        if (this.limit != other.limit)
            return false;
        if (this.start != other.start)
            return false;
        if (this.end != other.end)
            return false;
        if (this.flags != other.flags)
            return false;
        String summary = this.summary;
        if (!(summary instanceof String)) {
            summary = ((com.dalmeria.sdk.g0.o) (Object) summary).d();
            this.summary = summary;
        }
        String otherSummary = other.summary;
        if (!(otherSummary instanceof String)) {
            otherSummary = ((com.dalmeria.sdk.g0.o) (Object) otherSummary).d();
            other.summary = otherSummary;
        }
        if (!summary.equals(otherSummary))
            return false;
        if (this.mode != other.mode)
            return false;
        if (this.retryCount != other.retryCount)
            return false;
        if (this.timeout != other.timeout)
            return false;
        if (this.version != other.version)
            return false;
        if (this.ttl != other.ttl)
            return false;
        if (!this.c_3.equals(other.c_3))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is kept in a, and 0 means it has not been computed yet. A message whose hash
        // works out to exactly 0 is therefore rehashed on every call.
        int hash = this.a;
        if (hash != 0)
            return hash;

        // The chain starts from Descriptors.clickType and 779, then folds in each field with 37,
        // 53 and a running index. Each index is one more than the field's write number: width 2,
        // and so on up to version 17.
        hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.clickType,
                779, 37, 1, 53), this.width, 37, 2, 53), this.height, 37, 3, 53), this.depth, 37, 4, 53);
        String title = this.title;
        if (!(title instanceof String)) {
            title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
            this.title = title;
        }
        hash = HashUtils.hash(HashUtils.hash(title, hash, 37, 5, 53), this.priority, 37, 6, 53);
        String label = this.label;
        if (!(label instanceof String)) {
            label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
            this.label = label;
        }
        hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(label,
                hash, 37, 7, 53), this.offset, 37, 8, 53), this.limit, 37, 9, 53), this.start, 37, 10, 53),
                this.end, 37, 11, 53), this.flags, 37, 12, 53);
        String summary = this.summary;
        if (!(summary instanceof String)) {
            summary = ((com.dalmeria.sdk.g0.o) (Object) summary).d();
            this.summary = summary;
        }
        // ttl does not pass through HashUtils. It is added to the running value before the
        // multiply by 29, and c_3's hash is added after that.
        hash = (HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(summary,
                hash, 37, 13, 53), this.mode, 37, 14, 53), this.retryCount, 37, 15, 53), this.timeout, 37, 16, 53),
                this.version, 37, 17, 53) + this.ttl) * 29;
        hash = this.c_3.hashCode() + hash;
        this.a = hash;
        return hash;
    }

    @Override
    public final RecordBuilder3 f() {
        // The shared default needs no copying, so it gets a plain new builder; any other instance
        // is merged into a fresh builder.
        if (this == DEFAULT_INSTANCE) {
            return new RecordBuilder3();
        }
        return new RecordBuilder3().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // Always starts from DEFAULT_INSTANCE, so it returns an empty builder whatever this
        // instance holds.
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    public Record4() {
        // Strings start as "" and ints stay at 0. DEFAULT_INSTANCE is built in this state, and f()
        // treats that instance as needing no merge.
        title = "";
        label = "";
        summary = "";
    }

    public Record4(RecordBuilder3 builder) {
        // Unlike the no-arg constructor, this one sets no string defaults itself, so title, label
        // and summary start as null until something assigns them.
        super(builder);
    }

    public static ReportEventParser parser() {
        // Returns the single ReportEventParser that is created once with the class and shared by
        // every caller.
        return PARSER;
    }
}
