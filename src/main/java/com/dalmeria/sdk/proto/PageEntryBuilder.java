/*
 * Collects a page number and page token and builds PageEntry messages from them. Values come in
 * through mergeFrom, from a parsed stream via a(r, w1), or from other messages via a(c) and b(c);
 * each change calls o(). j() builds without checking, while i() and c() also require the built
 * entry's d() to pass and otherwise throw what a.c returns.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.A1;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.descriptor.MessageType;
import com.dalmeria.sdk.g0.a;
import com.dalmeria.sdk.g0.c;
import com.dalmeria.sdk.g0.d2;
import com.dalmeria.sdk.g0.k1;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

public final class PageEntryBuilder extends A1 {
    public int pageNumber = 0;
    public String pageToken = "";

    public PageEntryBuilder() {
        super(null);
        PageEntry pageEntry = PageEntry.DEFAULT_INSTANCE;
    }

    @Override
    public final P1 m() {
        return Descriptors.ackFields.a(PageEntry.class, PageEntryBuilder.class);
    }

    @Override
    public final MessageType g() {
        return Descriptors.ackType;
    }

    public final PageEntryBuilder mergeFrom(PageEntry pageEntry) {
        // The default entry carries nothing, so the builder is returned untouched and o() is not
        // called.
        if (pageEntry == PageEntry.DEFAULT_INSTANCE) {
            return this;
        }
        int number = pageEntry.pageNumber;
        // Zero and an empty token count as unset and never overwrite: a builder holding page 5
        // keeps 5 when merged with an entry of page 0.
        if (number != 0) {
            this.pageNumber = number;
            o();
        }
        if (!pageEntry.getPageToken().isEmpty()) {
            this.pageToken = pageEntry.pageToken;
            o();
        }
        // Unknown fields of the entry are merged in through c.
        c(pageEntry.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final PageEntryBuilder a(r input, w1 extensionRegistry) {
        PageEntry pageEntry = null;
        try {
            pageEntry = (PageEntry) PageEntry.PARSER.a(input, extensionRegistry);
        } catch (Throwable t) {
            if (t instanceof W1) {
                // Keep what was read before the failure
                pageEntry = (PageEntry) ((W1) t).a;
                // The partial entry is merged by the finally block before this exception leaves
                // the method.
                throw sneakyThrow(((W1) t).a());
            }
            throw sneakyThrow(t);
        } finally {
            // Runs on success and on a W1 failure, so a failed parse still merges the fields read
            // so far; any other throwable leaves pageEntry null and nothing is merged.
            if (pageEntry != null) {
                mergeFrom(pageEntry);
            }
        }
        return this;
    }

    @Override
    public final A1 d(L2 unknown) {
        // Replaces, rather than merges, the unknown fields; b(L2) does the same.
        this.b = unknown;
        o();
        return this;
    }

    @Override
    public final a a(L2 other) {
        return (PageEntryBuilder) c(other);
    }

    @Override
	public final a a(c other) {
        // Any other message type is handed to the superclass merge.
        if (other instanceof PageEntry) {
            return mergeFrom((PageEntry) other);
        }
        super.a(other);
        return this;
    }

    @Override
	public final a b(L2 unknown) {
        this.b = unknown;
        o();
        return this;
    }

    @Override
	public final a a(k1 field, Object value) {
        // Generic set by field descriptor: the accessor for field is looked up in the PageEntry
        // accessor table and applied to this builder.
        P1.a(Descriptors.ackFields.a(PageEntry.class, PageEntryBuilder.class), field).a(this, value);
        return this;
    }

    @Override
	public final a b(k1 field, Object value) {
        P1.a(Descriptors.ackFields.a(PageEntry.class, PageEntryBuilder.class), field).b(this, value);
        return this;
    }

    @Override
	public final a b(c other) {
        if (other instanceof PageEntry) {
            return mergeFrom((PageEntry) other);
        }
        super.a(other);
        return this;
    }

    @Override
	public final PageEntry j() {
        PageEntry pageEntry = new PageEntry(this);
        pageEntry.pageNumber = this.pageNumber;
        pageEntry.pageToken = this.pageToken;
        n();
        return pageEntry;
    }

    @Override
	public final PageEntry i() {
        PageEntry pageEntry = new PageEntry(this);
        pageEntry.pageNumber = this.pageNumber;
        pageEntry.pageToken = this.pageToken;
        n();
        if (pageEntry.d()) {
            return pageEntry;
        }
        throw com.dalmeria.sdk.g0.a.c(pageEntry);
    }

    @Override
	public final d2 c() {
        PageEntry pageEntry = new PageEntry(this);
        pageEntry.pageNumber = this.pageNumber;
        pageEntry.pageToken = this.pageToken;
        n();
        if (pageEntry.d()) {
            return pageEntry;
        }
        throw com.dalmeria.sdk.g0.a.c(pageEntry);
    }

    @Override
	public final c e() {
        return PageEntry.DEFAULT_INSTANCE;
    }

    @Override
	public final Object clone() {
        return (PageEntryBuilder) k();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable escapes unchanged; the declared return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
