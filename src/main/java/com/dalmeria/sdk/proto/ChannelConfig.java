/*
 * Holds a configuration record of two strings, one int and six nested message fields, and gives it
 * a binary writer, a size count, equality and hashing that all visit the same fields in
 * field-number order. The writer a(u) and the size method b() skip each field left at its default
 * (a string for which b(...) returns true, an int of 0, a null nested message) with matching
 * checks, so the two must change together. b() and hashCode() cache their results in b_3 and a, so
 * fields should not change once either has been read. Builders come from f() and i(), and
 * defaultInstance is the shared empty value returned by e().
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
import com.dalmeria.sdk.config.HashUtils;

// --- ChannelConfig ---
public final class ChannelConfig extends Q1 {
    // 字段标识
    public static final int LABEL_FIELD_NUMBER = 1;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int RETRYCOUNT_FIELD_NUMBER = 3;
    public static final int OPTIONS_FIELD_NUMBER = 4;
    public static final int SCHEDULE_FIELD_NUMBER = 5;
    public static final int FILTER_FIELD_NUMBER = 6;
    public static final int LOGGING_FIELD_NUMBER = 7;
    public static final int NETWORK_FIELD_NUMBER = 8;
    public static final int SECURITY_FIELD_NUMBER = 9;

    /**
     * -1 means not yet checked; d() turns it into 1 on its first call, and nothing in this class
     * ever stores 0.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * The string fields are volatile, so the values that equals and hashCode write back into them
     * become visible to other threads without locking.
     */
    public volatile String label;
    public volatile String description;
    public int retryCount;
    /**
     * Each nested message field is null when absent; the has methods, the writer, the size count,
     * equals and hashCode all treat null as not set.
     */
    public PageInfo options;
    public Point2 schedule;
    public Metrics2 filter;
    public Ads logging;
    public PackedIntsMessage network;
    public ConfigLimits security;

    /**
     * Starts label and description as empty strings rather than null; retryCount and the six
     * nested messages keep the Java defaults of 0 and null.
     */
    public ChannelConfig() {
        label = "";
        description = "";
    }

    /**
     * Passes the builder to the superclass; this constructor assigns none of the fields itself.
     */
    public ChannelConfig(SearchRequestBuilder builder) {
        super(builder);
    }

    /**
     * Shared empty instance: e() returns it, f() gives it a fresh builder instead of merging, and
     * i() relies on that branch.
     */
    public static final ChannelConfig defaultInstance = new ChannelConfig();
    public static final AppConfigParser parser = new AppConfigParser();

    // 基础getter方法
    @Override
    public final c e() {
        return defaultInstance;
    }

    @Override
    public final L2 a() {
        // Returns c_3, the same object that the writer appends last and that size, equals and
        // hashCode also include.
        return c_3;
    }

    @Override
    public final P1 l() {
        // Looks up the field accessors by pairing this class with SearchRequestBuilder through
        // Descriptors.configResponseFields.
        return Descriptors.configResponseFields.a(ChannelConfig.class, SearchRequestBuilder.class);
    }

    // 字段存在性检查
    public final boolean hasOptions() {
        // Presence depends only on whether the field is non-null, so a nested message set to its
        // default contents still counts as present.
        return options != null;
    }

    public final boolean hasSchedule() {
        return schedule != null;
    }

    public final boolean hasFilter() {
        return filter != null;
    }

    public final boolean hasLogging() {
        return logging != null;
    }

    public final boolean hasNetwork() {
        return network != null;
    }

    public final boolean hasSecurity() {
        return security != null;
    }

    // 序列化相关方法
    @Override
    public final boolean d() {
        // Returns the cached answer when it is 1 or 0; on the initial -1 it stores 1 and returns
        // true, so this reports false only if the public field was set to 0 from outside.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void a(u output) throws t {
        // Fields are written in field-number order, one through nine, and each is skipped when it
        // holds its default value.
        if (!b(label)) {
            a(output, LABEL_FIELD_NUMBER, label);
        }
        if (!b(description)) {
            a(output, DESCRIPTION_FIELD_NUMBER, description);
        }
        if (retryCount != 0) {
            // The int is written by casting output to s and passing the field number with 0, then
            // the value; a u that is not an s throws ClassCastException here.
            s stream = (s) output;
            stream.c(RETRYCOUNT_FIELD_NUMBER, 0);
            stream.e(retryCount);
        }
        if (options != null) {
            output.b(OPTIONS_FIELD_NUMBER, options);
        }
        if (schedule != null) {
            output.b(SCHEDULE_FIELD_NUMBER, schedule);
        }
        if (filter != null) {
            output.b(FILTER_FIELD_NUMBER, filter);
        }
        if (logging != null) {
            output.b(LOGGING_FIELD_NUMBER, logging);
        }
        if (network != null) {
            output.b(NETWORK_FIELD_NUMBER, network);
        }
        if (security != null) {
            output.b(SECURITY_FIELD_NUMBER, security);
        }
        // The c_3 object is always written after every known field.
        c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 caches the size and -1 means not computed, so any other stored value, including 0,
        // is returned without recounting.
        int size = b_3;
        if (size != -1) {
            return size;
        }

        // Counts exactly the fields the writer emits, using the same default checks; if the two
        // disagree, the reported size will not match the bytes written.
        size = 0;
        if (!b(label)) {
            size += a(LABEL_FIELD_NUMBER, label);
        }
        if (!b(description)) {
            size += a(DESCRIPTION_FIELD_NUMBER, description);
        }
        if (retryCount != 0) {
            size += u.a(RETRYCOUNT_FIELD_NUMBER, retryCount);
        }
        if (options != null) {
            size += u.a(OPTIONS_FIELD_NUMBER, options);
        }
        if (schedule != null) {
            size += u.a(SCHEDULE_FIELD_NUMBER, schedule);
        }
        if (filter != null) {
            size += u.a(FILTER_FIELD_NUMBER, filter);
        }
        if (logging != null) {
            size += u.a(LOGGING_FIELD_NUMBER, logging);
        }
        if (network != null) {
            size += u.a(NETWORK_FIELD_NUMBER, network);
        }
        if (security != null) {
            size += u.a(SECURITY_FIELD_NUMBER, security);
        }
        size += c_3.b();
        // Stores the total so later calls return it straight from the first branch.
        b_3 = size;
        return size;
    }

    // equals方法实现
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-ChannelConfig argument goes to super.equals instead of returning false at once.
        if (!(obj instanceof ChannelConfig)) {
            return super.equals(obj);
        }
        final ChannelConfig other = (ChannelConfig) obj;

        // 比较字段
        String label = this.label;
        // A label that is not a String instance is replaced by the result of d() and written back
        // into the field, so hashCode and later reads use that value.
        if (!(label instanceof String)) {
            label = ((o) (Object) label).d();
            this.label = label;
        }
        String otherLabel = other.label;
        if (!(otherLabel instanceof String)) {
            other.label = otherLabel = ((o) (Object) otherLabel).d();
        }
        if (!label.equals(otherLabel)) {
            return false;
        }
        String description = this.description;
        if (!(description instanceof String)) {
            description = ((o) (Object) description).d();
            this.description = description;
        }
        String otherDescription = other.description;
        if (!(otherDescription instanceof String)) {
            other.description = otherDescription = ((o) (Object) otherDescription).d();
        }
        if (!description.equals(otherDescription)) {
            return false;
        }
        // Fields are compared in field-number order and the method returns at the first mismatch.
        if (retryCount != other.retryCount) {
            return false;
        }
        // Presence is compared before contents, so an absent nested message never equals one that
        // is set, even if the set one holds only default values.
        if (hasOptions() != other.hasOptions()) {
            return false;
        }
        if (hasOptions()) {
            PageInfo options = this.options;
            if (options == null) {
                options = PageInfo.DEFAULT_INSTANCE;
            }
            PageInfo otherOptions = other.options;
            if (otherOptions == null) {
                otherOptions = PageInfo.DEFAULT_INSTANCE;
            }
            if (!options.equals(otherOptions)) {
                return false;
            }
        }
        if (hasSchedule() != other.hasSchedule()) {
            return false;
        }
        if (hasSchedule()) {
            Point2 schedule = this.schedule;
            if (schedule == null) {
                schedule = Point2.DEFAULT_INSTANCE;
            }
            Point2 otherSchedule = other.schedule;
            if (otherSchedule == null) {
                otherSchedule = Point2.DEFAULT_INSTANCE;
            }
            if (!schedule.equals(otherSchedule)) {
                return false;
            }
        }
        if (hasFilter() != other.hasFilter()) {
            return false;
        }
        if (hasFilter()) {
            Metrics2 filter = this.filter;
            if (filter == null) {
                filter = Metrics2.defaultInstance;
            }
            Metrics2 otherFilter = other.filter;
            if (otherFilter == null) {
                otherFilter = Metrics2.defaultInstance;
            }
            if (!filter.equals(otherFilter)) {
                return false;
            }
        }
        if (hasLogging() != other.hasLogging()) {
            return false;
        }
        if (hasLogging()) {
            Ads logging = this.logging;
            if (logging == null) {
                logging = Ads.DEFAULT_INSTANCE;
            }
            Ads otherLogging = other.logging;
            if (otherLogging == null) {
                otherLogging = Ads.DEFAULT_INSTANCE;
            }
            if (!logging.equals(otherLogging)) {
                return false;
            }
        }
        if (hasNetwork() != other.hasNetwork()) {
            return false;
        }
        if (hasNetwork()) {
            PackedIntsMessage network = this.network;
            if (network == null) {
                network = PackedIntsMessage.defaultInstance;
            }
            PackedIntsMessage otherNetwork = other.network;
            if (otherNetwork == null) {
                otherNetwork = PackedIntsMessage.defaultInstance;
            }
            if (!network.equals(otherNetwork)) {
                return false;
            }
        }
        if (hasSecurity() != other.hasSecurity()) {
            return false;
        }
        if (hasSecurity()) {
            ConfigLimits security = this.security;
            if (security == null) {
                security = ConfigLimits.defaultInstance;
            }
            ConfigLimits otherSecurity = other.security;
            if (otherSecurity == null) {
                otherSecurity = ConfigLimits.defaultInstance;
            }
            if (!security.equals(otherSecurity)) {
                return false;
            }
        }
        // c_3 must match as well, so two messages with identical fields but different c_3 contents
        // are unequal.
        if (!c_3.equals(other.c_3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The field a holds the cached hash and 0 means not computed, so an object whose hash
        // comes out as exactly 0 recomputes it on every call.
        int memoized = a;
        if (memoized != 0) {
            return memoized;
        }
        // Starts from Descriptors.configResponseType with 779; each HashUtils.hash call then folds
        // in one value together with the running hash, 37, the next field number and 53, so the
        // label number goes in here and the label text goes in together with the description
        // number.
        int hash = HashUtils.hash(Descriptors.configResponseType, 779, 37, LABEL_FIELD_NUMBER, 53);
        String label = this.label;
        if (!(label instanceof String)) {
            this.label = label = ((o) (Object) label).d();
        }
        hash = HashUtils.hash(label, hash, 37, DESCRIPTION_FIELD_NUMBER, 53);
        String description = this.description;
        if (!(description instanceof String)) {
            this.description = description = ((o) (Object) description).d();
        }
        // retryCount is added unchanged after its field number has been mixed in, so two configs
        // that differ only by retryCount differ in hash by that same amount before the final
        // multiply.
        hash = HashUtils.hash(description, hash, 37, RETRYCOUNT_FIELD_NUMBER, 53) + retryCount;
        if (hasOptions()) {
            // A present nested message adds its own hashCode to the running hash after its field
            // number is mixed in; an absent one adds nothing, which matches the presence rule in
            // equals.
            int mixed = HashUtils.hash(hash, 37, OPTIONS_FIELD_NUMBER, 53);
            PageInfo options = this.options;
            if (options == null) {
                options = PageInfo.DEFAULT_INSTANCE;
            }
            hash = options.hashCode() + mixed;
        }
        if (hasSchedule()) {
            int mixed = HashUtils.hash(hash, 37, SCHEDULE_FIELD_NUMBER, 53);
            Point2 schedule = this.schedule;
            if (schedule == null) {
                schedule = Point2.DEFAULT_INSTANCE;
            }
            hash = schedule.hashCode() + mixed;
        }
        if (hasFilter()) {
            int mixed = HashUtils.hash(hash, 37, FILTER_FIELD_NUMBER, 53);
            Metrics2 filter = this.filter;
            if (filter == null) {
                filter = Metrics2.defaultInstance;
            }
            hash = filter.hashCode() + mixed;
        }
        if (hasLogging()) {
            int mixed = HashUtils.hash(hash, 37, LOGGING_FIELD_NUMBER, 53);
            Ads logging = this.logging;
            if (logging == null) {
                logging = Ads.DEFAULT_INSTANCE;
            }
            hash = logging.hashCode() + mixed;
        }
        if (hasNetwork()) {
            int mixed = HashUtils.hash(hash, 37, NETWORK_FIELD_NUMBER, 53);
            PackedIntsMessage network = this.network;
            if (network == null) {
                network = PackedIntsMessage.defaultInstance;
            }
            hash = network.hashCode() + mixed;
        }
        if (hasSecurity()) {
            int mixed = HashUtils.hash(hash, 37, SECURITY_FIELD_NUMBER, 53);
            ConfigLimits security = this.security;
            if (security == null) {
                security = ConfigLimits.defaultInstance;
            }
            hash = security.hashCode() + mixed;
        }
        // Multiplies by 29, adds c_3's hash, and caches the result in a for later calls.
        return this.a = c_3.hashCode() + hash * 29;
    }

    // Builder相关方法
    @Override
    public final SearchRequestBuilder f() {
        // The default instance gets a new empty builder; any other instance gets a builder
        // pre-filled by mergeFrom(this).
        return this == defaultInstance ? new SearchRequestBuilder() : new SearchRequestBuilder().mergeFrom(this);
    }

    @Override
    public final a i() {
        // Calls f() on defaultInstance, which takes the this == defaultInstance branch and so
        // returns a new empty SearchRequestBuilder every time.
        return defaultInstance.f();
    }
}
