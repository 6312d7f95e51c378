/*
 * Carries an action code, an optional nested BidRequest and a long timestamp as fields 1, 2 and 3,
 * with the write, size, equality and hash logic kept in step. Each of a(u) and b() skips the same
 * default values (the EventAction.EVENT_ACTION_UN code, a null detail, a zero timestamp) and ends
 * with the c_3 fields. The size and the hash are cached in inherited fields after the first
 * computation.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.g0.a;
import com.dalmeria.sdk.g0.c;
import com.dalmeria.sdk.g0.s;
import com.dalmeria.sdk.g0.t;
import com.dalmeria.sdk.g0.u;

public final class EventRecord extends Q1 {

    public static final EventRecord DEFAULT_INSTANCE = new EventRecord();

    public static final ContainerParser PARSER = new ContainerParser();

    public EventRecord(EventRecordBuilder builder) {
        super(builder);
    }

    public EventRecord() {
        // The action starts at 0, which a(u) still writes unless it equals
        // EventAction.EVENT_ACTION_UN.a().
        this.action = 0;
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final P1 l() {
        return Descriptors.eventActionFields.a(EventRecord.class, EventRecordBuilder.class);
    }

    public int action;

    /**
     * Null means absent: it is not written, adds no size and is mixed into the hash only when set.
     */
    public BidRequest detail;

    public long timestamp;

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
        // The action is written only when it differs from the EVENT_ACTION_UN code, and b() uses
        // the same test.
        if (this.action != EventAction.EVENT_ACTION_UN.a()) {
            output.b(1, this.action);
        }

        if (this.detail != null) {
            output.b(2, this.detail);
        }

        if (this.timestamp != 0L) {
            s encoder = (s) output;
            encoder.c(3, 0);
            // The timestamp goes out as a tag of (3, 0) followed by the long value; a zero
            // timestamp is not written.
            encoder.c(this.timestamp);
        }

        this.c_3.a(output);
    }

    @Override
    public final int b() {
        int size = this.b_3;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.action != EventAction.EVENT_ACTION_UN.a()) {
                size += u.b(1) + u.a(this.action);
            }

            if (this.detail != null) {
                size += u.a(2, this.detail);
            }

            if (this.timestamp != 0L) {
                // The tag and value sizes are added separately here, matching the two writes in
                // a(u).
                size += u.b(3) + u.a(this.timestamp);
            }

            size += this.c_3.b();
            return this.b_3 = size;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EventRecord)) {
            return super.equals(o);
        } else {
            EventRecord other = (EventRecord) o;
            if (this.action != other.action) {
                return false;
            } else if ((this.detail != null) != (other.detail != null)) {
                return false;
            } else if (this.detail != null && !this.detail.equals(other.detail)) {
                return false;
            } else if (this.timestamp != other.timestamp) {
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
            hash = ((Descriptors.eventActionType.hashCode() + hash) * 37 + 1) * 53 + this.action;
            if (this.detail != null) {
                // A null detail leaves no trace in the hash, so field 2 adds nothing when absent.
                hash = (37 * hash + 2) * 53;
                hash += this.detail.hashCode();
            }

            hash = (37 * hash + 3) * 53;
            // Folds the high 32 bits into the low ones; for example, 1L << 32 gives 0x100000001,
            // which casts to 1.
            hash += (int) (this.timestamp ^ this.timestamp >>> 32);
            hash *= 29;
            hash += this.c_3.hashCode();
            return this.a = hash;
        }
    }

    @Override
    public final EventRecordBuilder f() {
        // The default instance gets an empty builder; any other instance is merged into a new one.
        return this == DEFAULT_INSTANCE ? new EventRecordBuilder() : (new EventRecordBuilder()).mergeFrom(this);
    }

    @Override
    public final a i() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final c e() {
        return DEFAULT_INSTANCE;
    }


}
