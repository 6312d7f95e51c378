/*
 * Mutable builder for ReportResponse with an int and a string, kept here as priority and text and
 * copied to code_ and message_. Data enters through mergeFrom, either from a ReportResponse or
 * from ReportResponse.parser. A partly parsed message is merged before the parse error propagates.
 * j, i and c each construct the message from this builder, copy both fields and call n, and i and
 * c also check the result via d.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ReportResponseBuilder extends com.dalmeria.sdk.g0.A1
{
    /**
     * Maps to code_ on the built message; a zero code_ never overwrites it during a merge.
     */
    public int priority;
    /**
     * Maps to message_; the constructor sets it to the empty string, so messages built from a
     * fresh builder have a non-null message_.
     */
    public String text;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.errorAckFields.a(ReportResponse.class, ReportResponseBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.errorAckType;
    }

    /**
     * Copies code_ only when non-zero and message_ only when non-empty, so merging code_ 5 with an
     * empty message_ into a builder holding text "x" gives priority 5 and text "x"; the default
     * instance is skipped by identity.
     */
    public final ReportResponseBuilder mergeFrom(final ReportResponse reportResponse) {
        if (reportResponse == ReportResponse.defaultInstance) {
            return this;
        }
        if (reportResponse.code_ != 0) {
            this.priority = reportResponse.code_;
            this.o();
        }
        // message_ must be non-null, as isEmpty is called on it.
        if (!reportResponse.message_.isEmpty()) {
            this.text = reportResponse.message_;
            this.o();
        }
        // c_3 is merged regardless of whether either field was copied.
        this.c(reportResponse.c_3);
        this.o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final ReportResponseBuilder a(final com.dalmeria.sdk.g0.r input, final com.dalmeria.sdk.g0.w1 registry) {
        try {
            final ReportResponse parsed;
            try {
                // Parsing happens into a separate object, so this builder changes only through the
                // mergeFrom calls that follow.
                parsed = (ReportResponse) ReportResponse.parser.a(input, registry);
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // keep whatever was read before the failure
                final ReportResponse unfinished = (ReportResponse) e.a;
                try {
                    // The finally block merges the partial response before that exception leaves
                    // the method, so values read before the failure are kept.
                    throw e.a();
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }
                }
            }
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final L2 l2) {
        return super.c(l2);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.c other) {
        // Typed merge for ReportResponse; other messages use the inherited merge.
        if (other instanceof ReportResponse) {
            return this.mergeFrom((ReportResponse) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.k1 k1, final Object o) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.errorAckFields.a(ReportResponse.class, ReportResponseBuilder.class), k1).a(this, o);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.k1 k1, final Object o) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.errorAckFields.a(ReportResponse.class, ReportResponseBuilder.class), k1).b(this, o);
        return this;
    }

    @Override
    public final ReportResponse j() {
        // ReportResponse(this) runs first, then code_ and message_ are set from this builder and n
        // is called.
        final ReportResponse reportResponse = new ReportResponse(this);
        reportResponse.code_ = this.priority;
        reportResponse.message_ = this.text;
        this.n();
        return reportResponse;
    }

    @Override
    public final ReportResponse i() {
        final ReportResponse reportResponse = new ReportResponse(this);
        reportResponse.code_ = this.priority;
        reportResponse.message_ = this.text;
        this.n();
        // A failed check throws the result of a.c for this response instead of returning it.
        if (reportResponse.d()) {
            return reportResponse;
        }
        throw com.dalmeria.sdk.g0.a.c(reportResponse);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.c other) {
        if (other instanceof ReportResponse) {
            return this.mergeFrom((ReportResponse) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // Repeats the steps of i but returns the message typed as d2.
        final ReportResponse reportResponse = new ReportResponse(this);
        reportResponse.code_ = this.priority;
        reportResponse.message_ = this.text;
        this.n();
        if (reportResponse.d()) {
            return reportResponse;
        }
        throw com.dalmeria.sdk.g0.a.c(reportResponse);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return ReportResponse.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.k();
    }

    public ReportResponseBuilder() {
        super(null);
        // Both fields get explicit starting values, 0 and the empty string, matching what
        // mergeFrom treats as unset.
        this.priority = 0;
        this.text = "";
        final ReportResponse defaultInstance = ReportResponse.defaultInstance;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
