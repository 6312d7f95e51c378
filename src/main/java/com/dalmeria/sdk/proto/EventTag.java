/*
 * Stores a kind, a string label and three integer scores as fields 1 to 5 of a message that writes
 * itself to an output, reports its size, compares and hashes. Integer fields of 0 are skipped on
 * write and in the size. The label is written and sized only when Q1.b(label) is false, so a(u)
 * and b() agree. equals and hashCode may replace label with a decoded string, so label is volatile
 * to make that write visible to other threads. The size and the hash are cached after the first
 * computation.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.a;
import com.dalmeria.sdk.g0.c;
import com.dalmeria.sdk.g0.o;
import com.dalmeria.sdk.g0.s;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;

public final class EventTag extends Q1 {

    public static final EventTag DEFAULT_INSTANCE = new EventTag();

    public static final EventTagParser PARSER = new EventTagParser();

    public EventTag(EventTagBuilder builder) {
        super(builder);
    }

    public EventTag() {
        // The label starts as "", so the no-argument instance never holds a null label.
        this.label = "";
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final P1 l() {
        return Descriptors.retryReportFields.a(EventTag.class, EventTagBuilder.class);
    }

    public int kind;

    public volatile String label;

    public int rank;

    public int score;

    public int index;

    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean d() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void a(u output) throws t {
        if (this.kind != 0) {
            s encoder = (s) output;
            encoder.c(1, 0);
            encoder.e(this.kind);
        }

        // The same Q1.b test guards the size in b(), keeping the written bytes and the reported
        // size equal.
        if (!Q1.b(this.label)) {
            Q1.a(output, 2, this.label);
        }

        if (this.rank != 0) {
            s encoder = (s) output;
            encoder.c(3, 0);
            encoder.e(this.rank);
        }

        if (this.score != 0) {
            s encoder = (s) output;
            encoder.c(4, 0);
            encoder.e(this.score);
        }

        if (this.index != 0) {
            s encoder = (s) output;
            encoder.c(5, 0);
            encoder.e(this.index);
        }

        // Unknown fields are always written last, after field 5.
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 holds -1 until the first computation, after which the stored total is returned.
        int size = this.b_3;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.kind != 0) {
                size += u.a(1, this.kind);
            }

            if (!Q1.b(this.label)) {
                size += Q1.a(2, this.label);
            }

            if (this.rank != 0) {
                size += u.a(3, this.rank);
            }

            if (this.score != 0) {
                size += u.a(4, this.score);
            }

            if (this.index != 0) {
                size += u.a(5, this.index);
            }

            size += this.c_3.b();
            return this.b_3 = size;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EventTag)) {
            return super.equals(o);
        } else {
            EventTag other = (EventTag) o;
            // kind is compared before the label, so a mismatch here avoids any label decoding.
            if (this.kind != other.kind) {
                return false;
            }
            // A label still held as raw bytes is decoded once and the string kept.
            String thisLabel = this.label;
            if (!(thisLabel instanceof String)) {
                this.label = thisLabel = ((o) (Object) thisLabel).d();
            }
            String otherLabel = other.label;
            if (!(otherLabel instanceof String)) {
                other.label = otherLabel = ((o) (Object) otherLabel).d();
            }
            if (!thisLabel.equals(otherLabel)) {
                return false;
            } else if (this.rank != other.rank) {
                return false;
            } else if (this.score != other.score) {
                return false;
            } else if (this.index != other.index) {
                return false;
            } else {
                return this.c_3.equals(other.c_3);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.a;
        if (hash != 0) {
            return hash;
        } else {
            hash = 779;
            // The label is always mixed in at field 2, even when it would not be written, since
            // the hash uses the string's own hashCode.
            hash = (37 * (53 * (37 * (Descriptors.retryReportType.hashCode() + hash) + 1) + this.kind) + 2) * 53;
            String currentLabel = this.label;
            if (!(currentLabel instanceof String)) {
                // As in equals, a converted label is stored back so later calls use the string
                // directly.
                this.label = currentLabel = ((o) (Object) currentLabel).d();
            }
            hash += currentLabel.hashCode();
            hash = (37 * hash + 3) * 53;
            hash += this.rank;
            hash = (37 * hash + 4) * 53;
            hash += this.score;
            hash = (37 * hash + 5) * 53;
            hash += this.index;
            // Unknown fields close the hash with a factor of 29.
            hash *= 29;
            hash += this.c_3.hashCode();
            return this.a = hash;
        }
    }

    public static EventTagParser parser() {
        // Returns the shared PARSER instance, the same object on every call.
        return PARSER;
    }

    @Override
    public final EventTagBuilder f() {
        // The default instance gets an empty builder; any other instance gets a builder that has
        // merged this one in.
        return this == DEFAULT_INSTANCE ? new EventTagBuilder() : (new EventTagBuilder()).mergeFrom(this);
    }

    @Override
    public final a i() {
        // Always an empty builder, because the merge is skipped for DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final c e() {
        return DEFAULT_INSTANCE;
    }

}
