/*
 * Encodes, sizes, compares and hashes a flat record of eleven scalar and string fields. a(u) and
 * b() follow the same field order and the same zero tests, and the int fields go through writeInt
 * and intSize so that the two stay in step. The 64-bit field 7 and the three strings are handled
 * inline. Size and hash are cached on first use in the inherited b_3 and a. f() copies the
 * instance into a builder unless it is the shared empty one.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.config.HashUtils;
import com.dalmeria.sdk.g0.L2;

/**
 * Message with eleven fields, numbered 1 to 11 in declaration order: ints, except nickname_,
 * email_ and region_ (strings) and timestamp_ (an unsigned 64-bit varint). Zero and "" are not
 * written. Built by {@link MessageBuilder}, read by {@link FieldStreamParser}.
 */
public final class ProfileInfo extends com.dalmeria.sdk.g0.Q1 {
    public static final ProfileInfo DEFAULT_INSTANCE = new ProfileInfo();
    public static final FieldStreamParser PARSER = new FieldStreamParser();
    public int level_;
    public int rank_;
    public volatile String nickname_;
    public int score_;
    public int points_;
    public int rating_;
    public long timestamp_;
    public int visits_;
    public int streak_;
    public volatile String email_;
    public volatile String region_;
    /** -1 until d() has run, then 1. */
    public byte memoizedIsInitialized = -1;

    public ProfileInfo() {
        nickname_ = "";
        email_ = "";
        region_ = "";
    }

    public ProfileInfo(MessageBuilder builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.downloadStatusFields.a(ProfileInfo.class, MessageBuilder.class);
    }

    @Override
    public final boolean d() {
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
        // The ints and the timestamp are written through the concrete stream type; the strings go
        // through the inherited helper, which takes the base output.
        com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
        writeInt(stream, 1, level_);
        writeInt(stream, 2, rank_);
        if (!b(nickname_)) {
            a(output, 3, nickname_);
        }
        writeInt(stream, 4, score_);
        writeInt(stream, 5, points_);
        writeInt(stream, 6, rating_);
        // Field 7 is written inline as a tag, then the 64-bit value, because writeInt takes only
        // an int; b() sizes it as u.b(7) plus u.a(timestamp_).
        if (timestamp_ != 0L) {
            stream.c(7, 0);
            stream.c(timestamp_);
        }
        writeInt(stream, 8, visits_);
        writeInt(stream, 9, streak_);
        if (!b(email_)) {
            a(output, 10, email_);
        }
        if (!b(region_)) {
            a(output, 11, region_);
        }
        c_3.a(output);
    }

    /** Writes an int field with its tag unless it is 0. */
    private static void writeInt(com.dalmeria.sdk.g0.s stream, int field, int value)
            throws com.dalmeria.sdk.g0.t {
        // Negative values are still written; only 0 is left off, matching intSize.
        if (value != 0) {
            stream.c(field, 0);
            stream.e(value);
        }
    }

    /** Size of an int field with its tag, 0 when the field is not written. */
    private static int intSize(int field, int value) {
        // Returning 0 for a zero value lets b() add up the int fields without tests; for example,
        // level_ = 0 and rank_ = 5 give 0 + u.a(2, 5).
        return value != 0 ? com.dalmeria.sdk.g0.u.a(field, value) : 0;
    }

    @Override
    public final int b() {
        int size = b_3;
        // The cached size is returned without rechecking fields, so changes made after the first
        // call are not seen.
        if (size != -1) {
            return size;
        }
        size = intSize(1, level_) + intSize(2, rank_);
        if (!b(nickname_)) {
            size += a(3, nickname_);
        }
        size += intSize(4, score_) + intSize(5, points_) + intSize(6, rating_);
        if (timestamp_ != 0L) {
            size += com.dalmeria.sdk.g0.u.b(7) + com.dalmeria.sdk.g0.u.a(timestamp_);
        }
        size += intSize(8, visits_) + intSize(9, streak_);
        if (!b(email_)) {
            size += a(10, email_);
        }
        if (!b(region_)) {
            size += a(11, region_);
        }
        size += c_3.b();
        b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileInfo)) {
            return super.equals(obj);
        }
        ProfileInfo other = (ProfileInfo) obj;
        // All eleven fields and the unknown fields must match; the chain stops at the first
        // difference.
        return level_ == other.level_
                && rank_ == other.rank_
                && nickname_.equals(other.nickname_)
                && score_ == other.score_
                && points_ == other.points_
                && rating_ == other.rating_
                && timestamp_ == other.timestamp_
                && visits_ == other.visits_
                && streak_ == other.streak_
                && email_.equals(other.email_)
                && region_.equals(other.region_)
                && c_3.equals(other.c_3);
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that truly is 0 is recomputed on each call.
        if (a != 0) {
            return a;
        }
        int hash = HashUtils.hash(Descriptors.downloadStatusType, 779, 37, 1, 53);
        hash = HashUtils.hash(hash, level_, 37, 2, 53);
        hash = HashUtils.hash(hash, rank_, 37, 3, 53);
        hash = HashUtils.hash(nickname_, hash, 37, 4, 53);
        hash = HashUtils.hash(hash, score_, 37, 5, 53);
        hash = HashUtils.hash(hash, points_, 37, 6, 53);
        hash = HashUtils.hash(hash, rating_, 37, 7, 53);
        // The long is folded to 32 bits by xoring its halves; for example, 4294967297 (high half
        // 1, low half 1) folds to 0, the same as a zero timestamp, though equals still tells them
        // apart.
        hash = HashUtils.hash(hash, (int) (timestamp_ ^ (timestamp_ >>> 32)), 37, 8, 53);
        hash = HashUtils.hash(hash, visits_, 37, 9, 53);
        hash = HashUtils.hash(hash, streak_, 37, 10, 53);
        hash = HashUtils.hash(email_, hash, 37, 11, 53);
        // region_ adds its hash straight to the running value with no field-number step; then the
        // unknown fields mix in with multiplier 29.
        hash = (region_.hashCode() + hash) * 29 + c_3.hashCode();
        a = hash;
        return hash;
    }

    @Override
    public final MessageBuilder f() {
        return this == DEFAULT_INSTANCE ? new MessageBuilder() : new MessageBuilder().mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // DEFAULT_INSTANCE.f() takes its first branch, so this always gives a new empty builder.
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }
}
