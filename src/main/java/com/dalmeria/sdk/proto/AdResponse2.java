/*
 * Message with three integers and two strings, serialized by a(w) and sized by b() in field-number
 * order 1 to 5, followed by the unknown fields in c_3. Integers equal to 0 are not written, so the
 * size code applies the same tests. equals, hashCode and b() cache or convert state in place, and
 * f() copies this message into a RequestBuilder.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.config.HashUtils;

public final class AdResponse2 extends Q1 {
    
    public int count;
    public int total;
    public volatile String title;
    public volatile String url;
    public int priority;
    public byte memoizedIsInitialized = -1;
    

    /**
     * Used for defaultInstance; the builder constructor below does not set the two strings.
     */
    public AdResponse2() {
        this.title = "";
        this.url = "";
    }

    public AdResponse2(RequestBuilder builder) {
        super(builder);
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.renderFields.a(AdResponse2.class, RequestBuilder.class);
    }

    /**
     * Memoized as in the other messages: -1 becomes 1 and returns true, and only a stored 0
     * returns false.
     */
    @Override
    public final boolean d() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Requires the writer to be an s, since each integer is written through a cast; for example
     * count 7 writes tag (1, 0) and then 7, while count 0 writes nothing.
     */
    @Override
    public final void a(final com.dalmeria.sdk.g0.u w) throws com.dalmeria.sdk.g0.t {
        // 整型字段：先写标签（线路类型 0 = varint），再写数值
        if (this.count != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) w;
            out.c(1, 0);
            out.e(this.count);
        }
        if (this.total != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) w;
            out.c(2, 0);
            out.e(this.total);
        }
        if (! b(title)) {
            a(w, 3, title);
        }
        if (! b(url)) {
            a(w, 4, url);
        }
        if (this.priority != 0) {
            com.dalmeria.sdk.g0.s out = (com.dalmeria.sdk.g0.s) w;
            out.c(5, 0);
            out.e(this.priority);
        }
        this.c_3.a(w);
    }

    /**
     * Returns the cached size from b_3 unless it is -1; the sum must match exactly what a(w)
     * writes, field by field.
     */
    @Override
    public final int b() {
        int size = this.b_3;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.count != 0) {
            size += com.dalmeria.sdk.g0.u.a(1, this.count);
        }
        if (this.total != 0) {
            size += com.dalmeria.sdk.g0.u.a(2, this.total);
        }
        if (! b(title)) {
            size += a(3, title);
        }
        if (! b(url)) {
            size += a(4, url);
        }
        int time = 0;
        if (this.priority != time) {
            size += com.dalmeria.sdk.g0.u.a(5, this.priority);
        }
        size += this.c_3.b();
        this.b_3 = size;
        return size;
    }

    /**
     * Integers are compared first, then title and url after conversion, which writes the converted
     * String back into both objects, then priority and the unknown fields.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (! (o instanceof AdResponse2)) {
            return super.equals(o);
        }

        final AdResponse2 source = (AdResponse2) o;

        if (this.count != source.count) {
            return false;
        }
        if (this.total != source.total) {
            return false;
        }
        // 字符串字段可能仍以字节串形式保存，比较前按需转换
        String obj;
        if (! ((obj = this.title) instanceof String)) {
            this.title = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        String obj2;
        if (! ((obj2 = source.title) instanceof String)) {
            source.title = obj2 = ((com.dalmeria.sdk.g0.o) (Object) obj2).d();
        }
        if (! obj.equals(obj2)) {
            return false;
        }
        String obj3, obj4;
        if (! ((obj3 = this.url) instanceof String)) {
            this.url = obj3 = ((com.dalmeria.sdk.g0.o) (Object) obj3).d();
        }
        if (! ((obj4 = source.url) instanceof String)) {
            source.url = obj4 = ((com.dalmeria.sdk.g0.o) (Object) obj4).d();
        }
        if (! obj3.equals(obj4)) {
            return false;
        }
        if (this.priority != source.priority) {
            return false;
        }
        if (! this.c_3.equals(source.c_3)) {
            return false;
        }
        return true;
    }

    /**
     * Cached in a, with 0 treated as not computed. The type seeds the hash, then count, total,
     * title and url are folded in with the numbers 2 to 5; priority is added directly and the sum
     * is multiplied by 29 before the unknown fields' hash is added.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.a;
        if (hashCode != 0) {
            return hashCode;
        }
        hashCode = HashUtils.hash(Descriptors.renderType, 779, 37, 1, 53);
        hashCode = HashUtils.hash(hashCode, this.count, 37, 2, 53);
        hashCode = HashUtils.hash(hashCode, this.total, 37, 3, 53);
        String obj;
        if (! ((obj = this.title) instanceof String)) {
            this.title = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        hashCode = HashUtils.hash(obj, hashCode, 37, 4, 53);
        if (! ((obj = this.url) instanceof String)) {
            this.url = obj = ((com.dalmeria.sdk.g0.o) (Object) obj).d();
        }
        hashCode = HashUtils.hash(obj, hashCode, 37, 5, 53);
        hashCode = (hashCode + this.priority) * 29;

        hashCode = this.c_3.hashCode() + hashCode;
        this.a = hashCode;
        return hashCode;
    }

    /**
     * Returns the same static parser on every call.
     */
    public static RequestParser getParser() {
        return parser;
    }

    /**
     * The default instance gives an empty builder; any other is merged into a new one through
     * mergeFrom.
     */
    @Override
    public final RequestBuilder f() {
        if (this == defaultInstance) {
            return new RequestBuilder();
        } else {
            return new RequestBuilder().mergeFrom(this);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return defaultInstance.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    /**
     * Shared instance built by the no-argument constructor; f() and i() depend on its identity.
     */
    public static final AdResponse2 defaultInstance = new AdResponse2();
    public static final RequestParser parser = new RequestParser();

}
