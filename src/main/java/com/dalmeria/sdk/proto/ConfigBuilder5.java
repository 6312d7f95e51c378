/*
 * Collects pageIndex, pageSize and keyword, fills them from another PageRequest or a parsed
 * stream, and copies them into a new PageRequest in j, i and c. Merging overwrites a field only
 * when the source holds a nonzero number or a non-empty name, so an unset source field never
 * clears an earlier value. Parsing goes through PageRequest.PARSER and merges even a partly read
 * message before the error propagates. The builder and PageRequest share the winNoticeFields
 * accessor table, which m and both field-value methods look up.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.A1;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.d2;
import com.dalmeria.sdk.g0.k1;
import com.dalmeria.sdk.g0.w1;

/**
 * Builder for PageRequest, where pageIndex, pageSize and keyword map to its index_, size_ and name_.
 */
public final class ConfigBuilder5 extends A1 {
    public int pageIndex;
    public int pageSize;

    /**
     * Starts empty, not null, so a build that never sets it copies an empty name into name_.
     */
    public String keyword = "";

    public ConfigBuilder5() {
        super(null);
        // reads the default instance, which initializes PageRequest
        PageRequest defaultInstance = PageRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final P1 m() {
        return Descriptors.winNoticeFields.a(PageRequest.class,
                ConfigBuilder5.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.winNoticeType;
    }

    public final ConfigBuilder5 mergeFrom(PageRequest other) {
        // The shared default instance is skipped by identity, before any field or c_3 is touched.
        if (other == PageRequest.DEFAULT_INSTANCE) {
            return this;
        }
        // Zero counts as unset: with pageIndex 5 here and other.index_ 0, pageIndex stays 5; with
        // other.index_ 3 it becomes 3.
        if (other.index_ != 0) {
            pageIndex = other.index_;
            o();
        }
        if (other.size_ != 0) {
            pageSize = other.size_;
            o();
        }
        if (!other.getName().isEmpty()) {
            keyword = other.name_;
            o();
        }
        // Runs for every non-default source, even one whose three fields are all unset.
        super.c(other.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final ConfigBuilder5 a(com.dalmeria.sdk.g0.r input, w1 extensionRegistryLite) {
        try {
            PageRequest config = null;
            try {
                config = (PageRequest) PageRequest.PARSER.a(input, extensionRegistryLite);
            } catch (W1 e) {
                // A failed parse carries the partly read PageRequest in e.a, kept so the finally
                // block can merge it before the exception leaves.
                config = (PageRequest) e.a;
                throw e.a();
            } finally {
                // Merges after success and after a W1 alike, so fields read before an error still
                // reach this builder; config stays null when nothing was parsed.
                if (config != null) {
                    mergeFrom(config);
                }
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final A1 d(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknown) {
        return (ConfigBuilder5) c(unknown);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof PageRequest) {
            return mergeFrom((PageRequest) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(k1 field, Object value) {
        P1.a(Descriptors.winNoticeFields.a(PageRequest.class, ConfigBuilder5.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(k1 field, Object value) {
        P1.a(Descriptors.winNoticeFields.a(PageRequest.class, ConfigBuilder5.class), field).b(this, value);
        return this;
    }

    @Override
    public final PageRequest j() {
        PageRequest result = new PageRequest(this);
        result.index_ = pageIndex;
        result.size_ = pageSize;
        result.name_ = keyword;
        n();
        return result;
    }

    @Override
    public final PageRequest i() {
        PageRequest result = new PageRequest(this);
        result.index_ = pageIndex;
        result.size_ = pageSize;
        result.name_ = keyword;
        n();
        // When result.d() is false the built object goes to com.dalmeria.sdk.g0.a.c and what that
        // returns is thrown; j above returns without this test.
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof PageRequest) {
            return mergeFrom((PageRequest) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final d2 c() {
        PageRequest result = new PageRequest(this);
        result.index_ = pageIndex;
        result.size_ = pageSize;
        result.name_ = keyword;
        n();
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return PageRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder5) k();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so callers need no throws clause, and
        // the return type lets them write throw rethrow(...) so the branch visibly ends.
        throw (T) thrown;
    }
}
