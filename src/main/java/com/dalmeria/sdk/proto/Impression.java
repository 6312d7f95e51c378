/*
 * Holds a record of three ints and one string and converts it to and from a numbered-field form:
 * type is field 1, size 2, label 3 and priority 4, followed by c_3. a(output) and b() skip a zero
 * int or a label for which b(...) is true, and b() caches its sum. equals and hashCode read the
 * label through getLabel(), which decodes a value that is not yet a String and stores it back.
 * ImpressionBuilder copies fields into a builder and builds new records from it.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.config.HashUtils;
import com.dalmeria.sdk.g0.L2;

public final class Impression extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Shared instance with ints 0 and label ""; f() returns a bare builder when called on it.
     */
    public static final Impression defaultInstance = new Impression();
    public static final EntryParser PARSER = new EntryParser();
    public int type;
    public int size;
    public int priority;
    public volatile String label;
    /**
     * -1 means not yet checked; d() stores 1 on its first call, and a stored 0 would make it
     * return false.
     */
    public byte memoizedInitialized = -1;

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.bidMetaFields.a(Impression.class, ImpressionBuilder.class);
    }

    // decodes a label still held as a byte string on first access
    public final String getLabel() {
        Object ref = this.label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.dalmeria.sdk.g0.o bs = (com.dalmeria.sdk.g0.o) ref;
            String s = bs.d();
            this.label = s;
            return s;
        }
    }

    @Override
    public final boolean d() {
        byte isInitialized = this.memoizedInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // Only a -1 flag gets here, so a new record answers true on its first call and from
            // the first branch afterwards.
            this.memoizedInitialized = 1;
            return true;
        }
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // Zero ints write nothing; b() uses the same tests, so the two must change together.
        if (this.type != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(1, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.type);
        }

        if (this.size != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(2, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.size);
        }

        if (!b(this.label)) {
            a(output, 3, this.label);
        }

        if (this.priority != 0) {
            ((com.dalmeria.sdk.g0.s) output).c(4, 0);
            ((com.dalmeria.sdk.g0.s) output).e(this.priority);
        }

        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // The local size is the running total, distinct from the field this.size (field 2); b_3
        // caches the total with -1 meaning not computed.
        int size = this.b_3;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.type != 0) {
                size = com.dalmeria.sdk.g0.u.a(1, this.type) + 0;
            }

            if (this.size != 0) {
                size += com.dalmeria.sdk.g0.u.a(2, this.size);
            }

            if (!b(this.label)) {
                size += a(3, this.label);
            }

            if (this.priority != 0) {
                size += com.dalmeria.sdk.g0.u.a(4, this.priority);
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
        } else if (!(obj instanceof Impression)) {
            // Objects of other classes are judged by super.equals.
            return super.equals(obj);
        } else {
            Impression other = (Impression) obj;
            // Checks run type, size, label, priority and then c_3, stopping at the first mismatch;
            // getLabel() writes a decoded label back into both records.
            if (this.type != other.type) {
                return false;
            } else if (this.size != other.size) {
                return false;
            } else if (!this.getLabel().equals(other.getLabel())) {
                return false;
            } else if (this.priority != other.priority) {
                return false;
            } else {
                return this.c_3.equals(other.c_3);
            }
        }
    }

    @Override
    public final int hashCode() {
        // a caches the hash; 0 means not computed, so a hash of 0 is recomputed on every call.
        int hash = this.a;
        if (hash != 0) {
            return hash;
        } else {
            hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.bidMetaType, 779, 37, 1, 53), this.type, 37,
                    2, 53), this.size, 37, 3, 53);
            // Example with a running hash of 1, a label hash code of 2 and priority 3: ((2 + 1) *
            // 37 + 4) * 53 + 3 = 6098, then times 29 gives 176842, to which c_3's hash is added.
            hash = (((this.getLabel().hashCode() + hash) * 37 + 4) * 53 + this.priority) * 29;
            hash = this.c_3.hashCode() + hash;
            this.a = hash;
            return hash;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // Same result as defaultInstance.f(), whose default branch also returns new
        // ImpressionBuilder().
        return new ImpressionBuilder();
    }

    @Override
    public final ImpressionBuilder f() {
        // mergeFrom copies only the non-zero ints and a non-empty label, so a bare builder fits
        // the shared default.
        return this == defaultInstance ? new ImpressionBuilder() : (new ImpressionBuilder()).mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    public Impression() {
        // The label starts as "" so getLabel() returns it without conversion.
        this.label = "";
    }

    public Impression(ImpressionBuilder builder) {
        super(builder);
    }
}
