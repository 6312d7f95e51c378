/*
 * Holds a record of two ints and two strings and converts it to and from a numbered-field form.
 * a(output) writes count as field 1, name as 2, code as 3 and tag as 4, then c_3. b() adds up the
 * same fields under the same tests and caches the total, so a field added to one method must be
 * added to the other. equals and hashCode pass any field value that is not a String through d() of
 * g0.o and store the result back before using it. f() and i() hand out NumberRecordBuilder
 * instances.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.config.HashUtils;
import com.dalmeria.sdk.g0.L2;

public final class ContentInfo extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Shared instance built by the no-arg constructor, so its strings are "" and its ints 0; f()
     * tests identity against it to choose a bare builder.
     */
    public static final ContentInfo defaultInstance = new ContentInfo();
    public static final NumberRecordParser PARSER = new NumberRecordParser();
    public int count;
    public int code;
    public volatile String tag;
    public volatile String name;
    /**
     * -1 means not yet checked; d() turns it into 1 on the first call, and a stored 0 would make
     * d() return false.
     */
    public byte memoizedInitialized = -1;

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    public static NumberRecordParser getParser() {
        return PARSER;
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.videoPathFields.a(ContentInfo.class, NumberRecordBuilder.class);
    }

    @Override
    public final boolean d() {
        byte isInitialized = this.memoizedInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // Reached only while the flag is -1, so the first call on a new record stores 1 and
            // later calls take the first branch.
            this.memoizedInitialized = 1;
            return true;
        }
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // A zero count writes nothing, and b() likewise counts nothing for it.
        if (this.count != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(1, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.count);
        }

        if (!b(this.name)) {
            a(output, 2, this.name);
        }

        if (this.code != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(3, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.code);
        }

        if (!b(this.tag)) {
            a(output, 4, this.tag);
        }

        // c_3 goes last, after all four numbered fields, matching the order in which b() counts
        // it.
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 caches the total, with -1 meaning not yet computed; once set it is returned without
        // rereading the fields, so a later change to a field is not reflected.
        int size = this.b_3;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.count != 0) {
                // Example: with count 0, code 5 and both strings skipped, the total is u.a(3, 5)
                // plus c_3.b().
                size = com.dalmeria.sdk.g0.u.a(1, this.count) + 0;
            }

            if (!b(this.name)) {
                size += a(2, this.name);
            }

            if (this.code != 0) {
                size += com.dalmeria.sdk.g0.u.a(3, this.code);
            }

            if (!b(this.tag)) {
                size += a(4, this.tag);
            }

            size += this.c_3.b();
            this.b_3 = size;
            return size;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentInfo)) {
            // Objects of any other class are judged by super.equals.
            return super.equals(obj);
        }
        ContentInfo other = (ContentInfo) obj;
        // Fields are compared in field-number order and the first mismatch returns false; c_3 is
        // compared only after all four match.
        if (this.count != other.count) {
            return false;
        }
        // values still held as byte strings are decoded on first access
        String name;
        if (!((name = this.name) instanceof String)) {
            // The converted String is written back into whichever record it came from, so equals
            // changes fields on both operands.
            this.name = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
        }
        String otherName;
        if (!((otherName = other.name) instanceof String)) {
            other.name = otherName = ((com.dalmeria.sdk.g0.o) (Object) otherName).d();
        }
        if (!name.equals(otherName)) {
            return false;
        }
        if (this.code != other.code) {
            return false;
        }
        String tag;
        if (!((tag = this.tag) instanceof String)) {
            this.tag = tag = ((com.dalmeria.sdk.g0.o) (Object) tag).d();
        }
        String otherTag;
        if (!((otherTag = other.tag) instanceof String)) {
            other.tag = otherTag = ((com.dalmeria.sdk.g0.o) (Object) otherTag).d();
        }
        if (!tag.equals(otherTag)) {
            return false;
        }
        return this.c_3.equals(other.c_3);
    }

    @Override
    public final int hashCode() {
        // a caches the hash with 0 meaning not computed, so a record whose hash works out to 0 is
        // recomputed on every call.
        int hash = this.a;
        if (hash != 0) {
            return hash;
        } else {
            // Seeds from Descriptors.videoPathType, then folds in count, name and code, each call
            // given its own fourth argument running from 1 to 4.
            hash = HashUtils.hash(HashUtils.hash(Descriptors.videoPathType, 779, 37, 1, 53), this.count, 37, 2, 53);
            String name;
            if (!((name = this.name) instanceof String)) {
                this.name = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
            }

            hash = HashUtils.hash(HashUtils.hash(name, hash, 37, 3, 53), this.code, 37, 4, 53);
            String tag;
            if (!((tag = this.tag) instanceof String)) {
                this.tag = tag = ((com.dalmeria.sdk.g0.o) (Object) tag).d();
            }

            // tag is folded in directly rather than through HashUtils, and the sum is multiplied
            // by 29; int overflow wraps silently.
            hash = (tag.hashCode() + hash) * 29;
            hash = this.c_3.hashCode() + hash;
            this.a = hash;
            return hash;
        }
    }

    @Override
    public final NumberRecordBuilder f() {
        // The shared default gets a bare builder; any other record is also passed to the new
        // builder's a method.
        return this == defaultInstance ? new NumberRecordBuilder() : new NumberRecordBuilder().a(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // f() on defaultInstance always takes its first branch, so this returns a builder made by
        // the no-arg constructor.
        return defaultInstance.f();
    }

    /**
     * Both strings start as "", so a record from this constructor gives equals and hashCode a
     * String to work with.
     */
    public ContentInfo() {
        this.name = "";
        this.tag = "";
    }

    public ContentInfo(NumberRecordBuilder builder) {
        // Unlike the no-arg constructor, this one assigns neither string itself.
        super(builder);
    }
}
