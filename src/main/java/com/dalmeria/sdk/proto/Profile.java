/*
 * Holds a message of ten fields, six ints and four strings, numbered 1 to 10, together with an L2
 * set kept in c_3. a(uVar) writes each non-default field in number order and then c_3, and b()
 * adds up the same pieces and caches the total in b_3, so the two must stay in step. equals and
 * hashCode walk the fields in that same order, writing decoded strings back into the fields, and
 * hashCode caches its result in a. f() turns an instance into a KeyBuilder, and DEFAULT_INSTANCE,
 * with its empty strings, is what e() returns.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.config.HashUtils;
import com.dalmeria.sdk.g0.L2;

public final class Profile extends com.dalmeria.sdk.g0.Q1 {
    public static final Profile DEFAULT_INSTANCE = new Profile();
    public static final RecordParser2 PARSER = new RecordParser2();
    public int code;
    public int status;
    public volatile String title;
    public int version;
    public volatile String author;
    public volatile String summary;
    public int score;
    public int rank;
    public volatile String email;
    public int flags;
    /**
     * Caches the d() result: -1 not yet checked, 0 failed, 1 passed.
     */
    public byte initState = (byte) -1;

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.vastFields.a(Profile.class, KeyBuilder.class);
    }

    @Override
    public final boolean d() {
        // With no field to check, an instance still at -1 is marked 1 and passes; only a stored 0
        // makes it fail.
        byte b = this.initState;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.initState = (byte) 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u uVar) throws com.dalmeria.sdk.g0.t {
        // Each int field is written only when nonzero: the field number and 0 go to c, then the
        // value to e; a Profile whose ints are all zero and whose strings all satisfy b() writes
        // only c_3.
        if (this.code != 0) {
            com.dalmeria.sdk.g0.s sVar = (com.dalmeria.sdk.g0.s) uVar;
            sVar.c(1, 0);
            sVar.e(this.code);
        }
        if (this.status != 0) {
            com.dalmeria.sdk.g0.s sVar = (com.dalmeria.sdk.g0.s) uVar;
            sVar.c(2, 0);
            sVar.e(this.status);
        }
        // String fields are written through the inherited a(uVar, number, value) unless b() holds
        // for the value.
        if (!b(this.title)) {
            a(uVar, 3, this.title);
        }
        if (this.version != 0) {
            com.dalmeria.sdk.g0.s sVar = (com.dalmeria.sdk.g0.s) uVar;
            sVar.c(4, 0);
            sVar.e(this.version);
        }
        if (!b(this.author)) {
            a(uVar, 5, this.author);
        }
        if (!b(this.summary)) {
            a(uVar, 6, this.summary);
        }
        if (this.score != 0) {
            com.dalmeria.sdk.g0.s sVar = (com.dalmeria.sdk.g0.s) uVar;
            sVar.c(7, 0);
            sVar.e(this.score);
        }
        if (this.rank != 0) {
            com.dalmeria.sdk.g0.s sVar = (com.dalmeria.sdk.g0.s) uVar;
            sVar.c(8, 0);
            sVar.e(this.rank);
        }
        if (!b(this.email)) {
            a(uVar, 9, this.email);
        }
        if (this.flags != 0) {
            com.dalmeria.sdk.g0.s sVar = (com.dalmeria.sdk.g0.s) uVar;
            sVar.c(10, 0);
            sVar.e(this.flags);
        }
        // The c_3 set goes last, after field 10.
        this.c_3.a(uVar);
    }

    @Override
    public final int b() {
        int i = this.b_3;
        // -1 marks the size as not yet computed; any other value is returned as is.
        if (i != -1) {
            return i;
        }
        // Sums the same fields under the same skip conditions as a(uVar), so the size matches what
        // is written; a field added to one method needs adding to the other.
        int a = this.code != 0 ? 0 + com.dalmeria.sdk.g0.u.a(1, this.code) : 0;
        if (this.status != 0) {
            a += com.dalmeria.sdk.g0.u.a(2, this.status);
        }
        if (!b(this.title)) {
            a += a(3, this.title);
        }
        if (this.version != 0) {
            a += com.dalmeria.sdk.g0.u.a(4, this.version);
        }
        if (!b(this.author)) {
            a += a(5, this.author);
        }
        if (!b(this.summary)) {
            a += a(6, this.summary);
        }
        if (this.score != 0) {
            a += com.dalmeria.sdk.g0.u.a(7, this.score);
        }
        if (this.rank != 0) {
            a += com.dalmeria.sdk.g0.u.a(8, this.rank);
        }
        if (!b(this.email)) {
            a += a(9, this.email);
        }
        if (this.flags != 0) {
            a += com.dalmeria.sdk.g0.u.a(10, this.flags);
        }
        a += this.c_3.b();
        this.b_3 = a;
        return a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            // A non-Profile goes to the inherited equals rather than returning false.
            return super.equals(obj);
        }
        Profile profile = (Profile) obj;
        // Fields are compared in number order, and the first mismatch returns false before any
        // later field is looked at.
        if (this.code != profile.code) {
            return false;
        }
        if (this.status != profile.status) {
            return false;
        }
        // string fields may still hold the raw bytes; decode them once and keep the string
        String title = this.title;
        if (!(title instanceof String)) {
            this.title = title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
        }
        String otherTitle = profile.title;
        if (!(otherTitle instanceof String)) {
            // The decoded value is written back into the other message too, so equals can change
            // both operands' fields.
            profile.title = otherTitle = ((com.dalmeria.sdk.g0.o) (Object) otherTitle).d();
        }
        if (!title.equals(otherTitle)) {
            return false;
        }
        if (this.version != profile.version) {
            return false;
        }
        String author = this.author;
        if (!(author instanceof String)) {
            this.author = author = ((com.dalmeria.sdk.g0.o) (Object) author).d();
        }
        String otherAuthor = profile.author;
        if (!(otherAuthor instanceof String)) {
            profile.author = otherAuthor = ((com.dalmeria.sdk.g0.o) (Object) otherAuthor).d();
        }
        if (!author.equals(otherAuthor)) {
            return false;
        }
        String summary = this.summary;
        if (!(summary instanceof String)) {
            this.summary = summary = ((com.dalmeria.sdk.g0.o) (Object) summary).d();
        }
        String otherSummary = profile.summary;
        if (!(otherSummary instanceof String)) {
            profile.summary = otherSummary = ((com.dalmeria.sdk.g0.o) (Object) otherSummary).d();
        }
        if (!summary.equals(otherSummary)) {
            return false;
        }
        if (this.score != profile.score) {
            return false;
        }
        if (this.rank != profile.rank) {
            return false;
        }
        String email = this.email;
        if (!(email instanceof String)) {
            this.email = email = ((com.dalmeria.sdk.g0.o) (Object) email).d();
        }
        String otherEmail = profile.email;
        if (!(otherEmail instanceof String)) {
            profile.email = otherEmail = ((com.dalmeria.sdk.g0.o) (Object) otherEmail).d();
        }
        if (!email.equals(otherEmail)) {
            return false;
        }
        if (this.flags != profile.flags) {
            return false;
        }
        // Two Profiles with equal fields still differ when their c_3 sets differ.
        if (!this.c_3.equals(profile.c_3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.a;
        // 0 marks the hash as not computed, so a hash that really comes out as 0 is recomputed on
        // every call.
        if (i != 0) {
            return i;
        }
        // The chain starts from the descriptor and 779, then folds in each field in number order;
        // the fourth argument runs 1 through 10 along the chain, one ahead of the field number
        // (code gets 2, email 10).
        i = HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.vastType, 779, 37, 1, 53), this.code,
                37, 2, 53), this.status, 37, 3, 53);
        String title = this.title;
        if (!(title instanceof String)) {
            this.title = title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
        }
        i = HashUtils.hash(HashUtils.hash(title, i, 37, 4, 53), this.version, 37, 5, 53);
        String author = this.author;
        if (!(author instanceof String)) {
            this.author = author = ((com.dalmeria.sdk.g0.o) (Object) author).d();
        }
        i = HashUtils.hash(author, i, 37, 6, 53);
        String summary = this.summary;
        if (!(summary instanceof String)) {
            this.summary = summary = ((com.dalmeria.sdk.g0.o) (Object) summary).d();
        }
        i = HashUtils.hash(HashUtils.hash(HashUtils.hash(summary, i, 37, 7, 53), this.score, 37, 8,
                53), this.rank, 37, 9, 53);
        String email = this.email;
        if (!(email instanceof String)) {
            this.email = email = ((com.dalmeria.sdk.g0.o) (Object) email).d();
        }
        // flags is added without a HashUtils call and the sum multiplied by 29 before the c_3 hash
        // is added.
        i = (HashUtils.hash(email, i, 37, 10, 53) + this.flags) * 29;
        i = this.c_3.hashCode() + i;
        this.a = i;
        return i;
    }

    @Override
    public final KeyBuilder f() {
        // The default instance yields a fresh KeyBuilder without a merge; any other instance is
        // merged into a new one through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new KeyBuilder();
        }
        return new KeyBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // Returns a fresh builder from the default instance, never a copy of this message.
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Only this constructor sets the string fields to empty; DEFAULT_INSTANCE is made through it.
     */
    public Profile() {
        this.title = "";
        this.author = "";
        this.summary = "";
        this.email = "";
    }

    /**
     * Leaves every field at its Java default, so the four strings start null here until assigned.
     */
    public Profile(KeyBuilder builder) {
        super(builder);
    }

    public static RecordParser2 parser() {
        return PARSER;
    }
}
