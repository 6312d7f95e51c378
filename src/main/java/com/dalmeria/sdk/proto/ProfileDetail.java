/*
 * Holds one consent record as a protocol message and gives the message runtime what it asks for:
 * the bytes written to an output (a(u)), their encoded size (b()), value equality and a hash. a(u)
 * and b() walk the fields in the same order with the same skip tests, so the size that b() caches
 * matches the bytes that a(u) writes. The size and the hash are each cached on first use in the
 * inherited b_3 and a, and nothing here clears them, so fields should not change after either is
 * read. Builders come from f() and i(), and e() returns the shared empty instance.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.config.HashUtils;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;

import java.util.Collections;
import java.util.List;

/**
 * Sub-message of AdRequest (field 28, consent): eleven strings at fields 1 to 11, except field 9,
 * which is a repeated AppInfo list (entries); an int at field 20 (status) and a Selection at field
 * 21 (owner). Built by RequestBuilder2 and read by RequestParser2, whose tags give the numbers.
 */
public final class ProfileDetail extends Q1 {
    /**
     * Shared empty instance with every field at its default; f() compares against it and e()
     * returns it.
     */
    public static final ProfileDetail DEFAULT_INSTANCE = new ProfileDetail();
    public static final RequestParser2 PARSER = new RequestParser2();

    public volatile String title;
    public volatile String subtitle;
    public volatile String author;
    public volatile String summary;
    public volatile String source;
    public volatile String coverUrl;
    public volatile String category;
    public volatile String tag;
    /** AppInfo elements; read-only once the message is built or parsed. */
    public List entries;
    public volatile String note;
    public volatile String link;
    public int status;
    public Selection owner;
    /** -1 means not yet checked, 1 true, 0 false. */
    public byte memoizedIsInitialized = -1;

    /** Strings start empty and the list empty, so writing and hashing never meet a null. */
    public ProfileDetail() {
        title = "";
        subtitle = "";
        author = "";
        summary = "";
        source = "";
        coverUrl = "";
        category = "";
        tag = "";
        // With an empty list, no field 9 is written and hashCode skips the entries step.
        entries = Collections.emptyList();
        note = "";
        link = "";
    }

    /** The builder's j() assigns every field. */
    public ProfileDetail(RequestBuilder2 builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.skAdNetworkFields.a(ProfileDetail.class, RequestBuilder2.class);
    }

    @Override
    public final boolean d() {
        // No field is required, so the first check stores 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // Fields go out in ascending number order, with the unknown fields last. The skip tests
        // must match b().
        if (!b(title)) {
            a(output, 1, title);
        }
        if (!b(subtitle)) {
            a(output, 2, subtitle);
        }
        if (!b(author)) {
            a(output, 3, author);
        }
        if (!b(summary)) {
            a(output, 4, summary);
        }
        if (!b(source)) {
            a(output, 5, source);
        }
        if (!b(coverUrl)) {
            a(output, 6, coverUrl);
        }
        if (!b(category)) {
            a(output, 7, category);
        }
        if (!b(tag)) {
            a(output, 8, tag);
        }
        // Each AppInfo goes out as its own field 9 entry, in list order; an empty list writes
        // nothing.
        for (int i = 0; i < entries.size(); i++) {
            output.b(9, (com.dalmeria.sdk.g0.d2) entries.get(i));
        }
        if (!b(note)) {
            a(output, 10, note);
        }
        if (!b(link)) {
            a(output, 11, link);
        }
        if (status != 0) {
            // The int goes out as a tag, then the value, through the concrete stream type; b()
            // sizes the same pair with u.a(20, status). A negative status is still written, since
            // only 0 is skipped.
            com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
            stream.c(20, 0);
            stream.e(status);
        }
        // Only presence is tested, so a non-null owner is written even when all its own fields are
        // at their defaults.
        if (owner != null) {
            output.b(21, owner);
        }
        // Unknown fields kept from parsing are appended after every known field.
        c_3.a(output);
    }

    @Override
    public final int b() {
        // Cached in b_3; -1 means not computed yet.
        int size = b_3;
        // A cached size is returned as it is; the cache is never reset here, so field changes
        // after the first call are not reflected.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!b(title)) {
            size += a(1, title);
        }
        if (!b(subtitle)) {
            size += a(2, subtitle);
        }
        if (!b(author)) {
            size += a(3, author);
        }
        if (!b(summary)) {
            size += a(4, summary);
        }
        if (!b(source)) {
            size += a(5, source);
        }
        if (!b(coverUrl)) {
            size += a(6, coverUrl);
        }
        if (!b(category)) {
            size += a(7, category);
        }
        if (!b(tag)) {
            size += a(8, tag);
        }
        for (int i = 0; i < entries.size(); i++) {
            // Each element is sized with its own field 9 tag, matching the per-element writes in
            // a(u).
            size += com.dalmeria.sdk.g0.u.a(9, (com.dalmeria.sdk.g0.d2) entries.get(i));
        }
        if (!b(note)) {
            size += a(10, note);
        }
        if (!b(link)) {
            size += a(11, link);
        }
        if (status != 0) {
            size += com.dalmeria.sdk.g0.u.a(20, status);
        }
        if (owner != null) {
            size += com.dalmeria.sdk.g0.u.a(21, owner);
        }
        size += c_3.b();
        b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileDetail)) {
            // Any other type is left to the inherited comparison.
            return super.equals(obj);
        }
        ProfileDetail other = (ProfileDetail) obj;
        // Strings and the list compare by value; for owner only presence is compared here, so the
        // next step can call equals on a non-null owner knowing the other one is non-null too.
        if (!title.equals(other.title)
                || !subtitle.equals(other.subtitle)
                || !author.equals(other.author)
                || !summary.equals(other.summary)
                || !source.equals(other.source)
                || !coverUrl.equals(other.coverUrl)
                || !category.equals(other.category)
                || !tag.equals(other.tag)
                || !entries.equals(other.entries)
                || !note.equals(other.note)
                || !link.equals(other.link)
                || status != other.status
                || (owner != null) != (other.owner != null)) {
            return false;
        }
        if (owner != null && !owner.equals(other.owner)) {
            return false;
        }
        // Unknown fields must match as well, so equal known fields with different unparsed data
        // are still unequal.
        return c_3.equals(other.c_3);
    }

    @Override
    public final int hashCode() {
        // Cached in a; 0 means not computed. Lists and the sub-message mix in only when present,
        // as equals compares them.
        if (a != 0) {
            return a;
        }
        // The chain starts from the message type, so the type takes part in the hash; each step
        // passes the field number along with the multipliers 37 and 53.
        int hash = HashUtils.hash(Descriptors.skAdNetworkType, 779, 37, 1, 53);
        hash = HashUtils.hash(title, hash, 37, 2, 53);
        hash = HashUtils.hash(subtitle, hash, 37, 3, 53);
        hash = HashUtils.hash(author, hash, 37, 4, 53);
        hash = HashUtils.hash(summary, hash, 37, 5, 53);
        hash = HashUtils.hash(source, hash, 37, 6, 53);
        hash = HashUtils.hash(coverUrl, hash, 37, 7, 53);
        hash = HashUtils.hash(category, hash, 37, 8, 53);
        // tag's hash is added to the running value with no field-number step of its own.
        hash += tag.hashCode();
        if (!entries.isEmpty()) {
            hash = HashUtils.hash(hash, 37, 9, 53) + entries.hashCode();
        }
        hash = HashUtils.hash(hash, 37, 10, 53) + note.hashCode();
        hash = HashUtils.hash(hash, 37, 11, 53) + link.hashCode();
        hash = HashUtils.hash(hash, 37, 20, 53) + status;
        if (owner != null) {
            hash = HashUtils.hash(hash, 37, 21, 53) + owner.hashCode();
        }
        // Unknown fields mix in last, as they are compared last in equals.
        hash = hash * 29 + c_3.hashCode();
        a = hash;
        return hash;
    }

    @Override
    public final RequestBuilder2 f() {
        // The default instance has nothing to merge.
        return this == DEFAULT_INSTANCE ? new RequestBuilder2() : new RequestBuilder2().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // i() always returns an empty builder, even on a filled instance; f() is the method that
        // copies.
        return new RequestBuilder2();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }
}
