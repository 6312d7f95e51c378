/*
 * Holds a message of nine number and string fields plus an unknown-field set, and turns it into
 * bytes, a byte size, an equality test and a hash. The writer a(u) and the size method b() use the
 * same zero and empty checks in the same field order. That lets the size they report match the
 * bytes written. Size and hash are computed once, cached in the inherited b_3 and a fields, and
 * returned from the cache on later calls. Builders come from f(), which starts empty for the
 * shared default instance and copies this message's content otherwise.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

import java.nio.charset.Charset;

public final class PageInfo2 extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Shared empty message. f() checks for it by identity to skip copying, and i() and e() start
     * from it.
     */
    public static final PageInfo2 defaultInstance = new PageInfo2();
    public static final RecordParser3 parser = new RecordParser3();
    public long sequence_;  // field 1
    public volatile String name_;  // field 2
    public long version_;  // field 3
    public volatile String path_;  // field 4
    public volatile String host_;  // field 5
    public int width_;  // field 6
    public int height_;  // field 7
    public int depth_;  // field 8
    public volatile String label_;  // field 9
    /**
     * Three-state cache for d(): -1 means not yet checked, 1 means initialized, and 0 makes d()
     * return false.
     */
    public byte initialized = -1;

    // 返回未知字段
    @Override
    public final L2 a() {
        return c_3;
    }

    // 字段访问表，关联本消息与其构建器
    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.sdkConfigFields
                .a(PageInfo2.class, ResponseBuilder3.class);
    }

    // 无必填字段，首次调用时记为已初始化
    @Override
    public final boolean d() {
        // With no required fields to check, the first call moves the state from -1 to 1, and later
        // calls return from the cache.
        byte b = initialized;
        if (b == 1) return true;
        if (b == 0) return false;

        initialized = 1;
        return true;
    }

    // 按字段编号顺序写入非默认值的字段
    @Override
    public final void a(com.dalmeria.sdk.g0.u output)
            throws com.dalmeria.sdk.g0.t {
        // 写入 field 1
        if (sequence_ != 0L) ((com.dalmeria.sdk.g0.s) output).c(1, 0);
        // This uses the same guard as the tag write just above, so each field is written as tag
        // plus value or not at all. A zero long, the default, is skipped.
        if (sequence_ != 0L) ((com.dalmeria.sdk.g0.s) output).c(sequence_);

        // 写入 field 2
        if (!b(name_)) a(output, 2, name_);

        // 写入 field 3
        if (version_ != 0L) ((com.dalmeria.sdk.g0.s) output).c(3, 0);
        if (version_ != 0L) ((com.dalmeria.sdk.g0.s) output).c(version_);

        // 写入 field 4
        if (!b(path_)) a(output, 4, path_);

        // 写入 field 5
        if (!b(host_)) a(output, 5, host_);

        // 写入 field 6
        if (width_ != 0) ((com.dalmeria.sdk.g0.s) output).c(6, 0);
        if (width_ != 0) ((com.dalmeria.sdk.g0.s) output).e(width_);

        // 写入 field 7
        if (height_ != 0) ((com.dalmeria.sdk.g0.s) output).c(7, 0);
        if (height_ != 0) ((com.dalmeria.sdk.g0.s) output).e(height_);

        // 写入 field 8
        if (depth_ != 0) ((com.dalmeria.sdk.g0.s) output).c(8, 0);
        if (depth_ != 0) ((com.dalmeria.sdk.g0.s) output).e(depth_);

        // 写入 field 9
        if (!b(label_)) a(output, 9, label_);

        // 写入未知字段
        c_3.a(output);
    }

    // 计算序列化长度，结果缓存在 b_3 中
    @Override
    public final int b() {
        // -1 means the size has not been computed yet. Any other value is returned as is, without
        // recounting.
        int size = b_3;
        if (size != -1) return size;

        // Each guard below mirrors the one in a(u). If a field's write condition changes there, it
        // must change here too, or the cached size will not match the bytes written.
        size = 0;

        // 累加 field 1
        if (sequence_ != 0L) size += com.dalmeria.sdk.g0.u.b(1);
        if (sequence_ != 0L) size += com.dalmeria.sdk.g0.u.a(sequence_);

        // 累加 field 2
        if (!b(name_)) size += a(2, name_);

        // 累加 field 3
        if (version_ != 0L) size += com.dalmeria.sdk.g0.u.b(3);
        if (version_ != 0L) size += com.dalmeria.sdk.g0.u.a(version_);

        // 累加 field 4
        if (!b(path_)) size += a(4, path_);

        // 累加 field 5
        if (!b(host_)) size += a(5, host_);

        // 累加 field 6
        if (width_ != 0) size += com.dalmeria.sdk.g0.u.a(6, width_);

        // 累加 field 7
        if (height_ != 0) size += com.dalmeria.sdk.g0.u.a(7, height_);

        // 累加 field 8
        if (depth_ != 0) size += com.dalmeria.sdk.g0.u.a(8, depth_);

        // 累加 field 9
        if (!b(label_)) size += a(9, label_);

        // 累加未知字段并缓存
        size += c_3.b();
        b_3 = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, returning false at the first difference, and
        // unknown fields are compared last.
        if (obj == this) return true;

        // 非 PageInfo2 类型交给父类比较
        if (!(obj instanceof PageInfo2)) return super.equals(obj);

        PageInfo2 other = (PageInfo2) obj;
        if (sequence_ != other.sequence_) return false;
        // 字符串字段先经转换分支读取；字段为 null 时此处会抛出异常
        String name = name_;
        if (!(name instanceof String)) name_ = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
        String otherName = other.name_;
        if (!(otherName instanceof String)) other.name_ = otherName = ((com.dalmeria.sdk.g0.o) (Object) otherName).d();
        if (!name.equals(otherName)) return false;
        if (version_ != other.version_) return false;
        String path = path_;
        if (!(path instanceof String)) path_ = path = ((com.dalmeria.sdk.g0.o) (Object) path).d();
        String otherPath = other.path_;
        if (!(otherPath instanceof String)) other.path_ = otherPath = ((com.dalmeria.sdk.g0.o) (Object) otherPath).d();
        if (!path.equals(otherPath)) return false;
        String host = host_;
        if (!(host instanceof String)) host_ = host = ((com.dalmeria.sdk.g0.o) (Object) host).d();
        String otherHost = other.host_;
        if (!(otherHost instanceof String)) other.host_ = otherHost = ((com.dalmeria.sdk.g0.o) (Object) otherHost).d();
        if (!host.equals(otherHost)) return false;
        if (width_ != other.width_) return false;
        if (height_ != other.height_) return false;
        if (depth_ != other.depth_) return false;
        String label = label_;
        if (!(label instanceof String)) label_ = label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
        String otherLabel = other.label_;
        if (!(otherLabel instanceof String)) other.label_ = otherLabel = ((com.dalmeria.sdk.g0.o) (Object) otherLabel).d();
        if (!label.equals(otherLabel)) return false;
        return c_3.equals(other.c_3);
    }

    // 哈希值缓存在字段 a 中
    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a message whose hash works out to exactly 0 is recomputed
        // on every call.
        int hash = this.a;
        if (hash != 0) return hash;

        // Each HashUtils.hash call passes the running value, one field, 37, a position number
        // rising from 1 to 9, and 53. For string fields the string comes first and the running
        // hash second.
        hash = HashUtils.hash(Descriptors.sdkConfigType, 779, 37, 1, 53);
        Charset utf8 = com.dalmeria.sdk.g0.U1.a;
        // The long is folded to 32 bits by XORing its high half into its low half. For example,
        // 0x100000002 becomes 0x100000003, which casts to int 3.
        hash = HashUtils.hash(hash, (int) (sequence_ ^ sequence_ >>> 32), 37, 2, 53);
        String name = name_;
        if (!(name instanceof String)) name_ = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
        hash = HashUtils.hash(name, hash, 37, 3, 53);
        hash = HashUtils.hash(hash, (int) (version_ ^ version_ >>> 32), 37, 4, 53);
        String path = path_;
        if (!(path instanceof String)) path_ = path = ((com.dalmeria.sdk.g0.o) (Object) path).d();
        hash = HashUtils.hash(path, hash, 37, 5, 53);
        String host = host_;
        if (!(host instanceof String)) host_ = host = ((com.dalmeria.sdk.g0.o) (Object) host).d();
        hash = HashUtils.hash(host, hash, 37, 6, 53);
        hash = HashUtils.hash(hash, width_, 37, 7, 53);
        hash = HashUtils.hash(hash, height_, 37, 8, 53);
        hash = HashUtils.hash(hash, depth_, 37, 9, 53);
        String label = label_;
        if (!(label instanceof String)) label_ = label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
        // The label is folded in without HashUtils: its hashCode is added to the running value and
        // the sum is multiplied by 29.
        hash = (label.hashCode() + hash) * 29;

        // 未知字段哈希
        hash = c_3.hashCode() + hash;

        this.a = hash;
        return hash;
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return defaultInstance.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    // 默认实例返回空构建器，否则以当前内容初始化构建器
    @Override
    public final ResponseBuilder3 f() {
        return this == defaultInstance ? new ResponseBuilder3() : (new ResponseBuilder3()).mergeFrom(this);
    }

    // 字符串字段初始化为空字符串
    public PageInfo2() {
        name_ = "";
        path_ = "";
        host_ = "";
        label_ = "";
    }

    /**
     * Unlike the no-argument constructor, this one leaves the string fields unset and only passes
     * the builder to the superclass.
     */
    public PageInfo2(ResponseBuilder3 builder) {
        super(builder);
    }
}
