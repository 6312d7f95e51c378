/*
 * Holds four int values for a ConfigLimits message, merges other ConfigLimits messages or parsed
 * input into them, and builds the message. j() copies count, size, offset and limit into the
 * message's first, second, third and fourth fields, and mergeFrom copies them back only when they
 * are non-zero. i() and c() build through j() and then check initialization. The parser entry
 * point merges any partly decoded message before rethrowing the failure.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class StatsBuilder extends com.dalmeria.sdk.g0.A1 {
    public int count;
    public int size;
    public int offset;
    public int limit;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.adConfigFields
                .a(ConfigLimits.class, StatsBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.adConfigType;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return ConfigLimits.defaultInstance;
    }

    @Override
    public final ConfigLimits i() {
        // Builds unchecked with j(), then throws what com.dalmeria.sdk.g0.a.c returns when
        // result.d() is false.
        ConfigLimits result = (ConfigLimits) j();
        if (!result.d()) {
            throw com.dalmeria.sdk.g0.a.c(result);
        }
        return result;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        ConfigLimits result = (ConfigLimits) j();
        if (!result.d()) {
            throw com.dalmeria.sdk.g0.a.c(result);
        }
        return result;
    }

    @Override
    public final ConfigLimits j() {
        ConfigLimits result = new ConfigLimits(this);
        result.first = count;
        result.second = size;
        result.third = offset;
        result.fourth = limit;
        n();
        return result;
    }

    public StatsBuilder() {
        super(null);
        // 读取默认实例以确保消息类已初始化
        ConfigLimits defaults = ConfigLimits.defaultInstance;
    }

    public StatsBuilder mergeFrom(ConfigLimits other) {
        // Zero counts as unset. With count 5, merging first = 0 keeps 5 and first = 7 sets 7, so a
        // merge never lowers a value back to 0.
        if (other == ConfigLimits.defaultInstance)
            return this;
        if (other.first != 0) {
            count = other.first;
            o();
        }
        if (other.second != 0) {
            size = other.second;
            o();
        }
        if (other.third != 0) {
            offset = other.third;
            o();
        }
        if (other.fourth != 0) {
            limit = other.fourth;
            o();
        }
        // Other's unknown fields are passed to c only after the four ints.
        this.c(other.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    // 从输入流解析并合并；解析失败时先合并已解析的部分再抛出异常
    @Override
    public final StatsBuilder a(
            com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 extensionRegistry) {
        try {
            ConfigLimits parsedMessage = null;
            try {
                // Decodes through the ConfigLimits constructor rather than a parser object. On a
                // W1, the partial message from e.a is kept so the finally block merges it before
                // the exception from e.a() propagates.
                parsedMessage = new ConfigLimits(input, extensionRegistry);
            } catch (Throwable thrown) {
                if (thrown instanceof com.dalmeria.sdk.g0.W1) {
                    com.dalmeria.sdk.g0.W1 e = (com.dalmeria.sdk.g0.W1) thrown;
                    parsedMessage = (ConfigLimits) e.a;
                    throw e.a();
                }
                throw thrown;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables alike leave through rethrow unchanged, so no throws
            // clause is needed.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // Replaces the stored unknown-field set. b(L2) does the same, and a(L2) delegates to c.
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (StatsBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // Resolves the accessor for field from the ConfigLimits and StatsBuilder table that m()
        // returns, and hands it the value.
        com.dalmeria.sdk.g0.P1.a(Descriptors.adConfigFields.a(ConfigLimits.class, StatsBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.adConfigFields.a(ConfigLimits.class, StatsBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof ConfigLimits) {
            return mergeFrom((ConfigLimits) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof ConfigLimits) {
            return mergeFrom((ConfigLimits) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final Object clone() {
        return (StatsBuilder) k();
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at runtime, so the original throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
