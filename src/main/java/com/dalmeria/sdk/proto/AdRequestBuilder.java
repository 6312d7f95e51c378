/*
 * Builder that collects six Metrics fields and produces a Metrics through j(), with i() and c()
 * adding a check through d() on the result. mergeFrom copies only non-zero numbers and a non-empty
 * label and merges unknown fields, and parsing from input merges whatever was read even when
 * parsing fails. Every field change is followed by o().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class AdRequestBuilder extends com.dalmeria.sdk.g0.A1 {
    
    public int width;
    public int height;
    public int depth;
    public int weight;
    public int rank;
    
    public String label = "";
    
    public AdRequestBuilder() {
        super(null);
        // 读取默认实例，确保 Metrics 已完成初始化
        Metrics defaultInstance = Metrics.defaultInstance;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.sourceCostFields.a(Metrics.class, AdRequestBuilder.class);
    }
    
    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.sourceCostType;
    }
    
    /**
     * Copies the fields into a new Metrics linked to this builder, then calls n() before returning
     * it.
     */
    @Override
    public final Metrics j() {
        final Metrics message = new Metrics(this);
        
        message.width = this.width;
        message.height = this.height;
        message.depth = this.depth;
        message.label = this.label;
        message.weight = this.weight;
        message.rank = this.rank;
        
        this.n();
        return message;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.c message) {
        if (message instanceof Metrics) {
            return this.mergeFrom((Metrics) message);
        }
        super.a(message);
        return this;
    }
    
    public final AdRequestBuilder mergeFrom(final Metrics other) {
        // Merging the default instance changes nothing, so it returns at once; for other sources a
        // zero or empty value leaves this builder's value in place. For example, merging width 0
        // and height 5 keeps the current width and sets height to 5.
        if (other == Metrics.defaultInstance) {
            return this;
        }
        if (other.width != 0) {
            final int width = other.width;
            this.width = width;
            this.o();
        }
        if (other.height != 0) {
            final int height = other.height;
            this.height = height;
            this.o();
        }
        if (other.depth != 0) {
            final int depth = other.depth;
            this.depth = depth;
            this.o();
        }
        String obj;
        // The source label is converted and written back to other before the emptiness test.
        if (!((obj = other.label) instanceof String)) {
            other.label = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        if (!obj.isEmpty()) {
            this.label = other.label;
            this.o();
        }
        if (other.weight != 0) {
            final int weight = other.weight;
            this.weight = weight;
            this.o();
        }
        if (other.rank != 0) {
            final int rank = other.rank;
            this.rank = rank;
            this.o();
        }
        
        // Unknown fields are merged through c, and o() is called even when no known field changed.
        this.c(other.c_3);
        this.o();
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.A1 d(final L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }
    
    @Override
    public final boolean d() {
        return true;
    }
    
    /**
     * Fails through a.c(message) when the built message reports d() as false; c() below does the
     * same.
     */
    @Override
    public final Metrics i() {
        Metrics message = this.j();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        Metrics message = this.j();
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }
    
    @Override
    public final Object clone() {
        return this.k();
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a a(final L2 unknownFields) {
        return (AdRequestBuilder) c(unknownFields);
    }

    /**
     * Behaves the same as a(message): a Metrics goes to mergeFrom and any other message to the
     * superclass merge.
     */
    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.c message) {
        if (message instanceof Metrics) {
            return this.mergeFrom((Metrics) message);
        }
        super.a(message);
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    /**
     * Looks up the accessor for field in the Metrics accessor table and delegates the value to its
     * a method; b below delegates to its b method.
     */
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.sourceCostFields.a(Metrics.class, AdRequestBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.sourceCostFields.a(Metrics.class, AdRequestBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Metrics.defaultInstance;
    }
    
    /**
     * The partial message taken from the exception is merged in the finally block before the
     * result of a() on the W1 leaves this method; other throwables propagate with nothing merged.
     */
    @Override
    public final AdRequestBuilder a(final com.dalmeria.sdk.g0.r input, final com.dalmeria.sdk.g0.w1 extensionRegistry) {
        Metrics parsedMessage = null;
        try {
            parsedMessage = (Metrics) Metrics.PARSER.a(input, extensionRegistry);
        } catch (Throwable e) {
            if (e instanceof com.dalmeria.sdk.g0.W1) {
                com.dalmeria.sdk.g0.W1 parseException = (com.dalmeria.sdk.g0.W1) e;
                // 解析失败时仍合并已解析出的部分内容
                parsedMessage = (Metrics) parseException.a;
                throw rethrow(parseException.a());
            }
            throw rethrow(e);
        } finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    // 重新抛出受检异常，而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
