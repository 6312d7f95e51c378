/*
 * Holds twelve int fields and three string fields, numbered 1 to 15 in the order a(output) writes
 * them, plus c_3, which the writer, the size, equals and hashCode all include last. a(output) and
 * b() walk the same fields in the same order and both skip a zero int or a string for which Q1.b
 * is true, so a field added to one must be added to the other or the written bytes and the cached
 * size disagree. equals and hashCode cover the same fifteen fields and c_3, which keeps them
 * consistent, and both cache work in the instance: b() in b_3, hashCode in a. Builders come from f
 * and i, both backed by BidResponseBuilder.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.config.HashUtils;

public final class SessionRecord extends Q1 {
    public static final BidResponseParser PARSER;
    public static final SessionRecord defaultInstance;

    public int category;
    public int endTime;
    public int flags;
    public int limit;
    /**
     * Three-state cache for d(): -1 not yet checked, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized;
    public int ownerId;
    public int pageIndex;
    public int pageSize;
    public int priority;
    public int revision;
    public int startTime;
    public int status;
    public int weight;

    /**
     * Volatile, so a decoded value cached here by equals or hashCode is visible to later reads on
     * other threads.
     */
    public volatile String keyword;
    public volatile String title;
    public volatile String summary;

    public SessionRecord() {
        // Strings start empty, so a fresh record writes and sizes no string field, and -1 leaves
        // d() to decide on its first call.
        memoizedIsInitialized = (byte) -1;
        keyword = "";
        title = "";
        summary = "";
    }

    @Override
    public final L2 a() {
        return c_3;
    }

    public SessionRecord(BidResponseBuilder builder) {
        super(builder);
        memoizedIsInitialized = (byte) -1;
    }

    public static BidResponseParser getParser() {
        return PARSER;
    }

    @Override
    public final P1 l() {
        // Shares the adLoadFields accessor table with BidResponseBuilder, paired by class the same
        // way ConfigBuilder5.m pairs PageRequest with its builder.
        return Descriptors.adLoadFields.a(SessionRecord.class,
                BidResponseBuilder.class);
    }

    @Override
    public final boolean d() {
        // A first call finds -1, stores 1 and returns true, and later calls return early on the
        // stored 1; no field value is inspected.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // Fields go out in ascending field number, each int only when nonzero: a record whose only
        // set field is status writes field 6 and then c_3.
        int i = this.pageIndex;
        if (i != 0) {
            // The output must be an s. Any other u throws ClassCastException
            // as soon as a nonzero int field is written.
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(1, 0);
            encoder.e(i);
        }
        i = this.pageSize;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(2, 0);
            encoder.e(i);
        }
        // A string is written only when Q1.b returns false for it; b() applies the same test,
        // which keeps the two in step.
        if (!Q1.b(this.keyword)) {
            Q1.a(output, 3, this.keyword);
        }
        i = this.startTime;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(4, 0);
            encoder.e(i);
        }
        i = this.endTime;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(5, 0);
            encoder.e(i);
        }
        i = this.status;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(6, 0);
            encoder.e(i);
        }
        i = this.category;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(7, 0);
            encoder.e(i);
        }
        i = this.priority;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(8, 0);
            encoder.e(i);
        }
        i = this.ownerId;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(9, 0);
            encoder.e(i);
        }
        i = this.revision;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(10, 0);
            encoder.e(i);
        }
        i = this.flags;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(11, 0);
            encoder.e(i);
        }
        i = this.weight;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(12, 0);
            encoder.e(i);
        }
        i = this.limit;
        if (i != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(13, 0);
            encoder.e(i);
        }
        if (!Q1.b(this.title)) {
            Q1.a(output, 14, this.title);
        }
        if (!Q1.b(this.summary)) {
            Q1.a(output, 15, this.summary);
        }
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 caches the total; any value but -1 is returned as is, so fields changed after the
        // first call leave the cached size stale.
        int size = this.b_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        int i = this.pageIndex;
        if (i != 0) {
            // Each nonzero int adds com.dalmeria.sdk.g0.u.a(number, value) under the field number
            // the writer uses; a record with only pageSize set sizes to u.a(2, pageSize) plus
            // c_3.b().
            size = 0 + com.dalmeria.sdk.g0.u.a(1, i);
        }
        i = this.pageSize;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(2, i);
        }
        if (!Q1.b(this.keyword)) {
            size += Q1.a(3, this.keyword);
        }
        i = this.startTime;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(4, i);
        }
        i = this.endTime;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(5, i);
        }
        i = this.status;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(6, i);
        }
        i = this.category;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(7, i);
        }
        i = this.priority;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(8, i);
        }
        i = this.ownerId;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(9, i);
        }
        i = this.revision;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(10, i);
        }
        i = this.flags;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(11, i);
        }
        i = this.weight;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(12, i);
        }
        i = this.limit;
        if (i != 0) {
            size += com.dalmeria.sdk.g0.u.a(13, i);
        }
        if (!Q1.b(this.title)) {
            size += Q1.a(14, this.title);
        }
        if (!Q1.b(this.summary)) {
            size += Q1.a(15, this.summary);
        }
        // Stored before returning, so the next call skips the whole sum.
        size += this.c_3.b();
        this.b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-SessionRecord is left to super.equals rather than rejected here.
        if (!(obj instanceof SessionRecord)) {
            return super.equals(obj);
        }
        SessionRecord other = (SessionRecord) obj;
        // Fields are compared in field-number order, the three strings at their numbered places
        // and c_3 last; the first mismatch returns false.
        if (this.pageIndex != other.pageIndex) {
            return false;
        }
        if (this.pageSize != other.pageSize) {
            return false;
        }
        // string fields may still hold undecoded bytes; decode and cache them before comparing
        String keyword = this.keyword;
        if (!(keyword instanceof String)) {
            keyword = ((com.dalmeria.sdk.g0.o) (Object) keyword).d();
            this.keyword = keyword;
        }
        String otherKeyword = other.keyword;
        if (!(otherKeyword instanceof String)) {
            other.keyword = otherKeyword = ((com.dalmeria.sdk.g0.o) (Object) otherKeyword).d();
        }
        if (!keyword.equals(otherKeyword)) {
            return false;
        }
        if (this.startTime != other.startTime) {
            return false;
        }
        if (this.endTime != other.endTime) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.category != other.category) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        if (this.ownerId != other.ownerId) {
            return false;
        }
        if (this.revision != other.revision) {
            return false;
        }
        if (this.flags != other.flags) {
            return false;
        }
        if (this.weight != other.weight) {
            return false;
        }
        if (this.limit != other.limit) {
            return false;
        }
        String title = this.title;
        if (!(title instanceof String)) {
            title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
            this.title = title;
        }
        String otherTitle = other.title;
        if (!(otherTitle instanceof String)) {
            other.title = otherTitle = ((com.dalmeria.sdk.g0.o) (Object) otherTitle).d();
        }
        if (!title.equals(otherTitle)) {
            return false;
        }
        String summary = this.summary;
        if (!(summary instanceof String)) {
            summary = ((com.dalmeria.sdk.g0.o) (Object) summary).d();
            this.summary = summary;
        }
        String otherSummary = other.summary;
        if (!(otherSummary instanceof String)) {
            other.summary = otherSummary = ((com.dalmeria.sdk.g0.o) (Object) otherSummary).d();
        }
        if (!summary.equals(otherSummary)) {
            return false;
        }
        if (this.c_3.equals(other.c_3)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in a, and 0 means not yet computed, so a hash that works out to 0 is
        // recomputed on every call.
        int hash = this.a;
        if (hash != 0) {
            return hash;
        }
        // Each HashUtils.hash call folds one value into the running hash with 37, 53 and an index
        // that climbs by one: 1 for the adLoadType seed with 779, 2 for pageIndex, 3 for pageSize,
        // and so on to 15 for title.
        hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.adLoadType, 779, 37, 1, 53),
                this.pageIndex, 37, 2, 53), this.pageSize, 37, 3, 53);
        String keyword = this.keyword;
        if (!(keyword instanceof String)) {
            keyword = ((com.dalmeria.sdk.g0.o) (Object) keyword).d();
            this.keyword = keyword;
        }
        hash = HashUtils.hash(keyword, hash, 37, 4, 53);
        hash = HashUtils.hash(hash, this.startTime, 37, 5, 53);
        hash = HashUtils.hash(hash, this.endTime, 37, 6, 53);
        hash = HashUtils.hash(hash, this.status, 37, 7, 53);
        hash = HashUtils.hash(hash, this.category, 37, 8, 53);
        hash = HashUtils.hash(hash, this.priority, 37, 9, 53);
        hash = HashUtils.hash(hash, this.ownerId, 37, 10, 53);
        hash = HashUtils.hash(hash, this.revision, 37, 11, 53);
        hash = HashUtils.hash(hash, this.flags, 37, 12, 53);
        hash = HashUtils.hash(hash, this.weight, 37, 13, 53);
        hash = HashUtils.hash(hash, this.limit, 37, 14, 53);
        String title = this.title;
        if (!(title instanceof String)) {
            title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
            this.title = title;
        }
        hash = HashUtils.hash(title, hash, 37, 15, 53);
        String summary = this.summary;
        if (!(summary instanceof String)) {
            summary = ((com.dalmeria.sdk.g0.o) (Object) summary).d();
            this.summary = summary;
        }
        // summary bypasses HashUtils: the running hash plus summary.hashCode(), times 29; with
        // summary empty its hashCode is 0, so this step is just hash * 29, and c_3.hashCode() is
        // added after.
        hash = (summary.hashCode() + hash) * 29;
        hash = this.c_3.hashCode() + hash;
        this.a = hash;
        return hash;
    }

    @Override
    public final BidResponseBuilder f() {
        // Identity, not equals, picks the branch: a separate record equal to the default still
        // goes through mergeFrom.
        return this == defaultInstance ? new BidResponseBuilder() : new BidResponseBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // Starts from the default instance's f, so the builder it returns does not depend on this
        // record's values.
        return defaultInstance.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    static {
        // Runs once when the class initializes, so defaultInstance is set before f, i or e can
        // read it.
        defaultInstance = new SessionRecord();
        PARSER = new BidResponseParser();
    }
}
