package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

/**
 * The event server's reply (request2/EventTracker): a code in field 1, read as an enum, and a text
 * in field 2. Each is left off the wire while it holds its default, 0 or "".
 */
public final class PageEntry extends com.dalmeria.sdk.g0.Q1 {
    public static final PageEntry DEFAULT_INSTANCE = new PageEntry();
    public static final PageEntryParser PARSER = new PageEntryParser();

    public int pageNumber;
    public String pageToken;

    public PageEntry() {
        this.pageNumber = 0;
        this.pageToken = "";
    }

    public PageEntry(PageEntryBuilder builder) {
        super(builder);
    }

    public final String getPageToken() {
        return pageToken;
    }

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.ackFields.a(PageEntry.class, PageEntryBuilder.class);
    }

    @Override
    public final boolean d() {
        // No field is required.
        return true;
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        if (pageNumber != 0) {
            output.b(1, pageNumber);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(pageToken)) {
            com.dalmeria.sdk.g0.Q1.a(output, 2, pageToken);
        }
        c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 caches the size; -1 means not computed yet. The guards match a(u).
        int size = b_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (pageNumber != 0) {
            size += com.dalmeria.sdk.g0.u.b(1) + com.dalmeria.sdk.g0.u.a(pageNumber);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(pageToken)) {
            size += com.dalmeria.sdk.g0.Q1.a(2, pageToken);
        }
        size += c_3.b();
        b_3 = size;
        return size;
    }

    @Override
    public final PageEntryBuilder f() {
        return this == DEFAULT_INSTANCE ? new PageEntryBuilder() : new PageEntryBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new PageEntryBuilder();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }
}
