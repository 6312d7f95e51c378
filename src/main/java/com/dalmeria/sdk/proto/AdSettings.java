/*
 * Message type with five int fields and a name string, plus c_3 appended last. a(u) writes, in
 * field order 1 to 6, each nonzero int and a name that Q1.b does not flag. b() sizes exactly the
 * same set and caches the total in b_3. equals and hashCode cover every field and store a
 * converted name back on the object. Builders come from f() and i(), and PARSER is shared through
 * getParser.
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

public final class AdSettings extends Q1 {
    public static final AdSettings DEFAULT_INSTANCE = new AdSettings();
    public static final CounterParser PARSER = new CounterParser();

    public int startTime;

    public int endTime;

    public volatile String name;

    public int count;

    public int limit;

    public int offset;

    public byte memoizedIsInitialized = -1;

    /**
     * Only name is given a value here. The ints keep Java's default of 0, which a(u) and b() treat
     * as absent.
     */
    public AdSettings() {
        this.name = "";
    }

    public AdSettings(ConfigBuilder4 builder) {
        super(builder);
    }
    
    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final P1 l() {
    	return Descriptors.loadCostFields.a(AdSettings.class, ConfigBuilder4.class);
    }

    /**
     * No field is examined. After the first call records 1, later calls return the cached answer.
     */
    @Override
    public final boolean d() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Each int field goes out as c(number, 0) followed by e(value) on the s writer, and is skipped
     * when 0, so a zero field adds no bytes. c_3 is written after all six fields.
     */
    @Override
    public final void a(u output) throws t {
        if (this.startTime != 0) {
        	s writer = (s) output;
        	writer.c(1, 0);
        	writer.e(this.startTime);
        }
        if (this.endTime != 0) {
        	s writer = (s) output;
        	writer.c(2, 0);
        	writer.e(this.endTime);
        }
        if (!Q1.b(this.name)) {
        	Q1.a(output, 3, this.name);
        }
        if (this.count != 0) {
        	s writer = (s) output;
        	writer.c(4, 0);
        	writer.e(this.count);
        }
        if (this.limit != 0) {
        	s writer = (s) output;
        	writer.c(5, 0);
        	writer.e(this.limit);
        }
        if (this.offset != 0) {
        	s writer = (s) output;
        	writer.c(6, 0);
        	writer.e(this.offset);
        }
        this.c_3.a(output);
    }

    /**
     * Sums per-field sizes under a(u)'s conditions. Once b_3 holds anything other than -1, that
     * stored total is returned unchanged.
     */
    @Override
    public final int b() {
        int size = this.b_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.startTime != 0) {
        	size += u.a(1, this.startTime);
        }
        if (this.endTime != 0) {
        	size += u.a(2, this.endTime);
        }
        if (!Q1.b(this.name)) {
        	size += Q1.a(3, this.name);
        }
        if (this.count != 0) {
        	size += u.a(4, this.count);
        }
        if (this.limit != 0) {
        	size += u.a(5, this.limit);
        }
        if (this.offset != 0) {
        	size += u.a(6, this.offset);
        }
        size += this.c_3.b();
        this.b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdSettings)) {
            return super.equals(obj);
        }
        AdSettings other = (AdSettings) obj;
        // The int comparisons run first, so a mismatch there returns before any name conversion
        // happens.
        if (this.startTime != other.startTime || this.endTime != other.endTime) {
            return false;
        }
        // decode values that still hold raw bytes before comparing
        String name = this.name;
        if (!(name instanceof String)) {
            this.name = name = ((o) (Object) name).d();
        }
        String otherName = other.name;
        if (!(otherName instanceof String)) {
            other.name = otherName = ((o) (Object) otherName).d();
        }
        // name, count, limit and offset must all match before c_3 is compared, and any mismatch
        // returns false.
        if (((name.equals(otherName) && this.count == other.count) && this.limit == other.limit) && this.offset == other.offset) {
            if (!this.c_3.equals(other.c_3)) {
            	return false;
            }
            return true;
        }
    	return false;
    }

    @Override
    public final int hashCode() {
    	int hash = this.a;
        if (hash != 0) {
            return hash;
        }
        // Every field is mixed even when zero or empty. For example, startTime 5 with running hash
        // h gives (h*37 + 1)*53 + 5.
        hash = 779 + Descriptors.loadCostType.hashCode();
        hash = (((hash * 37) + 1) * 53) + this.startTime;
        hash = (((hash * 37) + 2) * 53) + this.endTime;
        // decode a value that still holds raw bytes before hashing
        String name = this.name;
        if (!(name instanceof String)) {
            this.name = name = ((o) (Object) name).d();
        }
        hash = (((hash * 37) + 3) * 53) + name.hashCode();
        hash = (((hash * 37) + 4) * 53) + this.count;
        hash = (((hash * 37) + 5) * 53) + this.limit;
        hash = (((hash * 37) + 6) * 53) + this.offset;
        hash = (hash * 29) + this.c_3.hashCode();
        this.a = hash;
        return hash;
    }

    @Override
    public final ConfigBuilder4 f() {
        return this == DEFAULT_INSTANCE ? new ConfigBuilder4() : new ConfigBuilder4().mergeFrom(this);
    }

    /**
     * DEFAULT_INSTANCE.f() takes the default-instance branch, so this returns a new empty
     * ConfigBuilder4.
     */
    @Override
    public final a i() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final c e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the single shared PARSER, the same object for every caller.
     */
    public static CounterParser getParser() {
        return PARSER;
    }
}
