/*
 * Collects field values for a ProfileDetail, merges other ProfileDetail messages or parsed input
 * into them, and builds the message. Values move into the message by position, not by name, and
 * mergeFrom applies the reverse mapping. The items list is shared between builder and message
 * where possible, and bit 0 of bitField records whether items is this builder's own mutable copy.
 * The parsing entry point merges whatever part of the input was decoded before a failure, then
 * rethrows that failure.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBuilder2 extends com.dalmeria.sdk.g0.A1 {

    /**
     * When bit 0x1 is set, items is a private ArrayList that may be added to. When it is clear,
     * items may be shared and must be copied before adding.
     */
    public int bitField;
    public String title = "";
    public String author = "";
    public String region = "";
    public String source = "";
    public String target = "";
    public String mode = "";
    public String token = "";
    public String note = "";
    public List items = Collections.emptyList();
    public String summary = "";
    public String detail = "";
    public int priority;
    public Selection limits;

    // 字段访问表，关联 ProfileDetail 与本构建器
    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.skAdNetworkFields
                .a(ProfileDetail.class, RequestBuilder2.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.skAdNetworkType;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return ProfileDetail.DEFAULT_INSTANCE;
    }

    // 构建并校验初始化状态
    @Override
    public final ProfileDetail i() {
        // Builds with j(), then throws what com.dalmeria.sdk.g0.a.c returns if result.d() is
        // false. c() below repeats this with a different return type.
        ProfileDetail result = j();
        if (!result.d()) {
            throw com.dalmeria.sdk.g0.a.c(result);
        }
        return result;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        ProfileDetail result = j();
        if (!result.d()) {
            throw com.dalmeria.sdk.g0.a.c(result);
        }
        return result;
    }

    // 不校验地构建消息
    @Override
    public final ProfileDetail j() {
        // The mapping is author to subtitle, region to author, source to summary, target to
        // coverUrl, mode to source, token to category, note to tag, summary to note, detail to
        // link, priority to status and limits to owner.
        ProfileDetail result = new ProfileDetail(this);
        result.title = title;
        result.subtitle = author;
        result.author = region;
        result.summary = source;
        result.coverUrl = target;
        result.source = mode;
        result.category = token;
        result.tag = note;

        // 列表在构建时转为不可修改，并清除可修改标记
        if ((bitField & 0x00000001) == 0x00000001) {
            // The message gets a read-only view of the same list. Clearing the bit makes a later
            // mergeFrom copy the list before adding, so merges after building leave the built
            // message's entries unchanged.
            items = Collections.unmodifiableList(items);
            bitField = (bitField & ~0x00000001);
        }
        result.entries = items;

        result.note = summary;
        result.link = detail;
        result.status = priority;
        result.owner = limits;
        n();
        return result;
    }

    public RequestBuilder2() {
        super(null);
        // 读取默认实例以确保消息类已初始化
        ProfileDetail defaults = ProfileDetail.DEFAULT_INSTANCE;
    }

    // 合并非空字符串、非空列表、非零数值和嵌套消息
    public RequestBuilder2 mergeFrom(ProfileDetail other) {
        // Merging the shared default instance returns at once without changing anything.
        if (other == ProfileDetail.DEFAULT_INSTANCE)
            return this;
        // Each string is taken from other only when non-empty, so a merge never resets a field to
        // the empty string.
        String otherTitle = other.title;
        if (!(otherTitle instanceof String)) {
            otherTitle = ((com.dalmeria.sdk.g0.o) (Object) otherTitle).d();
            other.title = otherTitle;
        }
        if (!otherTitle.isEmpty()) {
            title = other.title;
            o();
        }
        String otherSubtitle = other.subtitle;
        if (!(otherSubtitle instanceof String)) {
            otherSubtitle = ((com.dalmeria.sdk.g0.o) (Object) otherSubtitle).d();
            other.subtitle = otherSubtitle;
        }
        if (!otherSubtitle.isEmpty()) {
            author = other.subtitle;
            o();
        }
        String otherAuthor = other.author;
        if (!(otherAuthor instanceof String)) {
            otherAuthor = ((com.dalmeria.sdk.g0.o) (Object) otherAuthor).d();
            other.author = otherAuthor;
        }
        if (!otherAuthor.isEmpty()) {
            region = other.author;
            o();
        }
        String otherSummary = other.summary;
        if (!(otherSummary instanceof String)) {
            otherSummary = ((com.dalmeria.sdk.g0.o) (Object) otherSummary).d();
            other.summary = otherSummary;
        }
        if (!otherSummary.isEmpty()) {
            source = other.summary;
            o();
        }
        String otherCoverUrl = other.coverUrl;
        if (!(otherCoverUrl instanceof String)) {
            otherCoverUrl = ((com.dalmeria.sdk.g0.o) (Object) otherCoverUrl).d();
            other.coverUrl = otherCoverUrl;
        }
        if (!otherCoverUrl.isEmpty()) {
            target = other.coverUrl;
            o();
        }
        String otherSource = other.source;
        if (!(otherSource instanceof String)) {
            otherSource = ((com.dalmeria.sdk.g0.o) (Object) otherSource).d();
            other.source = otherSource;
        }
        if (!otherSource.isEmpty()) {
            mode = other.source;
            o();
        }
        String otherCategory = other.category;
        if (!(otherCategory instanceof String)) {
            otherCategory = ((com.dalmeria.sdk.g0.o) (Object) otherCategory).d();
            other.category = otherCategory;
        }
        if (!otherCategory.isEmpty()) {
            token = other.category;
            o();
        }
        String otherTag = other.tag;
        if (!(otherTag instanceof String)) {
            otherTag = ((com.dalmeria.sdk.g0.o) (Object) otherTag).d();
            other.tag = otherTag;
        }
        if (!otherTag.isEmpty()) {
            note = other.tag;
            o();
        }

        // 列表合并：本地为空时直接共享，否则复制为可修改列表后追加
        if (!other.entries.isEmpty()) {
            if (items.isEmpty()) {
                items = other.entries;
                bitField = (bitField & ~0x00000001);
            } else {
                // A shared list is copied before adding. For example, with items shared as [x] and
                // other.entries [y], the copy [x] gets bit 0 set and then grows to [x, y], leaving
                // the shared list as it was.
                if ((bitField & 0x00000001) == 0) {
                    items = new ArrayList(items);
                    bitField |= 0x00000001;
                }
                items.addAll(other.entries);
            }
            o();
        }

        String otherNote = other.note;
        if (!(otherNote instanceof String)) {
            otherNote = ((com.dalmeria.sdk.g0.o) (Object) otherNote).d();
            other.note = otherNote;
        }
        if (!otherNote.isEmpty()) {
            summary = other.note;
            o();
        }
        String otherLink = other.link;
        if (!(otherLink instanceof String)) {
            otherLink = ((com.dalmeria.sdk.g0.o) (Object) otherLink).d();
            other.link = otherLink;
        }
        if (!otherLink.isEmpty()) {
            detail = other.link;
            o();
        }
        // Zero counts as unset, so a status of 0 in other never overwrites priority.
        if (other.status != 0) {
            priority = other.status;
            o();
        }
        // 嵌套消息：两边都有时逐层合并
        if (other.owner != null) {
            if (limits != null) {
                // The fresh OneofValueBuilder takes the local value first and other's second, and
                // is built with j(), which skips the initialization check.
                limits = new OneofValueBuilder().mergeFrom(limits).mergeFrom(other.owner).j();
            } else {
                limits = other.owner;
            }
            o();
        }
        // Other's unknown fields are passed to c only after all known fields have been merged.
        this.c(other.c_3);
        o();
        return this;
    }

    // 无必填字段
    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // Replaces the stored unknown-field set with the argument. b(L2) does the same, while
        // a(L2) goes through c.
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (RequestBuilder2) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // Looks up the accessor for field in the same table m() returns and hands it the value.
        // b(k1, Object) uses the same lookup but calls the accessor's b.
        com.dalmeria.sdk.g0.P1.a(Descriptors.skAdNetworkFields.a(ProfileDetail.class, RequestBuilder2.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.skAdNetworkFields.a(ProfileDetail.class, RequestBuilder2.class), field).b(this, value);
        return this;
    }

    // 同类型消息走专用合并，否则交给父类
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof ProfileDetail) {
            return mergeFrom((ProfileDetail) other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof ProfileDetail) {
            return mergeFrom((ProfileDetail) other);
        } else {
            super.a(other);
            return this;
        }
    }

    // 从输入流解析并合并；解析失败时先合并已解析的部分再抛出异常
    @Override
    public final RequestBuilder2 a(
            com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 extensionRegistry) {
        try {
            ProfileDetail parsedMessage = null;
            try {
                parsedMessage = (ProfileDetail) ProfileDetail.PARSER.a(input, extensionRegistry);
            } catch (Throwable thrown) {
                // A W1 carries the partly parsed message in its field a. Keeping it in
                // parsedMessage lets the finally block merge it before the exception from e.a()
                // propagates. Any other throwable leaves parsedMessage null, so nothing is merged.
                if (thrown instanceof com.dalmeria.sdk.g0.W1) {
                    com.dalmeria.sdk.g0.W1 e = (com.dalmeria.sdk.g0.W1) thrown;
                    parsedMessage = (ProfileDetail) e.a;
                    throw e.a();
                }
                throw thrown;
            } finally {
                // 无论是否异常，都合并已解析部分
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow, so the method needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object clone() {
        return (RequestBuilder2) k();
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast has no effect at
        // runtime, so the original throwable is thrown unchanged. The return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
