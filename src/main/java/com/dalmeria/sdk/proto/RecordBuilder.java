/*
 * Builds RecordMessage values field by field: the public fields are set directly or filled by
 * mergeFrom, and j() copies them onto a new RecordMessage. mergeFrom copies only non-empty strings
 * and non-zero numbers from another message. Parsing through a(input, registry) runs
 * RecordMessage.PARSER and merges the result, including a partial result when parsing fails. The
 * builder's field names differ from the message fields they map to (title pairs with name, width
 * with count, priority with width), so mergeFrom and j() must keep the same pairing. a(other) and
 * b(other) route RecordMessage inputs to mergeFrom.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.A1;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.descriptor.MessageType;
import com.dalmeria.sdk.g0.d2;
import com.dalmeria.sdk.g0.k1;
import com.dalmeria.sdk.g0.w1;

@SuppressWarnings("unchecked")
public final class RecordBuilder extends A1 {
    @Override
    public final P1 m() {
        // The accessor table comes from Descriptors.deviceFields, keyed by the message and builder
        // class pair; a(k1, Object) and b(k1, Object) fetch it the same way on every call.
        return Descriptors.deviceFields.a(RecordMessage.class, RecordBuilder.class);
    }

    @Override
    public final MessageType g() { return Descriptors.deviceType; }

    @Override
    public final A1 d(final L2 unknownFields) {
        // d(L2) and b(L2) both replace whatever b held with the given value rather than combining
        // them, then call o().
        this.b = unknownFields;
        o(); return this;
    }
    public RecordBuilder() {
        super(null);
        // reading the default instance makes sure the message class is initialized
        RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean d() { return true; }

    @Override
    public final RecordBuilder a(com.dalmeria.sdk.g0.r input, w1 extensionRegistry) {
        RecordMessage parsedMessage;
        try {
            // On success the parsed message is merged rather than assigned, so empty and zero
            // fields in the input leave the builder's current values in place.
            parsedMessage = (RecordMessage) RecordMessage.PARSER.a(input, extensionRegistry);
        } catch (Throwable e) {
            RecordMessage unfinished = null;
            Throwable failure = e;
            if (e instanceof W1) {
                // keep what was parsed before the failure and rethrow the unwrapped error
                try {
                    // The partial message is read from W1's field a and the cause from a(). If
                    // either step throws, that throwable is rethrown instead, and unfinished keeps
                    // whatever was read before it.
                    unfinished = (RecordMessage) ((W1) e).a;
                    failure = ((W1) e).a();
                } catch (Throwable inner) {
                    failure = inner;
                }
            }
            // Merging the partial message before rethrowing keeps the fields read before the error
            // in the builder, even though the call fails.
            if (unfinished != null) mergeFrom(unfinished);
            throw sneakyThrow(failure);
        }
        mergeFrom(parsedMessage);
        return this;
    }

    /**
     * String fields start as empty strings, so j() on a fresh builder copies empty strings rather
     * than null into every string field of the message.
     */
    public String title = "";
    public String description = "";

    public String author = "";

    public String publisher = "";
    /**
     * Numeric fields default to 0, which mergeFrom treats as unset.
     */
    public int width;

    public int height;
    public int depth;

    public String color = "";

    public String style = "";

    public String label = "";

    public String notes = "";

    public String summary = "";

    public String category = "";
    public int priority;

    public int rank;
    public int count;
    public long startTime;

    public long endTime;
    public long createdAt;

    public long updatedAt;

    public String token = "";

    public String signature = "";
    public final RecordBuilder mergeFrom(RecordMessage other) {
        // Merging the shared default instance returns at once; the check is by identity.
        if (other == RecordMessage.DEFAULT_INSTANCE) return this;
        Object ref = other.name;
        // A string field of other may hold a non-String object. It is replaced by the result of
        // d(), cast to String and written back into other, so later reads of that field find a
        // String.
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.name = (String) ref; }
        // Only a non-empty value overwrites: if other.name is empty, title keeps its current
        // value; if it is "y", title becomes "y" and o() is called.
        if (!((String) ref).isEmpty()) { title = (String) other.name; o(); }
        ref = other.label;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.label = (String) ref; }
        if (!((String) ref).isEmpty()) { description = (String) other.label; o(); }
        ref = other.owner;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.owner = (String) ref; }
        if (!((String) ref).isEmpty()) { author = (String) other.owner; o(); }
        ref = other.region;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.region = (String) ref; }
        if (!((String) ref).isEmpty()) { publisher = (String) other.region; o(); }
        // Numbers follow the same rule, with zero as the unset mark: other.count 0 leaves width
        // unchanged, and other.count 7 sets width to 7. No field can be cleared back to zero or
        // empty through mergeFrom.
        if (other.count != 0) { width = other.count; o(); }
        if (other.size != 0) { height = other.size; o(); }
        if (other.offset != 0) { depth = other.offset; o(); }
        ref = other.url;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.url = (String) ref; }
        if (!((String) ref).isEmpty()) { color = (String) other.url; o(); }
        ref = other.token;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.token = (String) ref; }
        if (!((String) ref).isEmpty()) { style = (String) other.token; o(); }
        ref = other.host;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.host = (String) ref; }
        if (!((String) ref).isEmpty()) { label = (String) other.host; o(); }
        ref = other.path;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.path = (String) ref; }
        if (!((String) ref).isEmpty()) { notes = (String) other.path; o(); }
        ref = other.agent;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.agent = (String) ref; }
        if (!((String) ref).isEmpty()) { summary = (String) other.agent; o(); }
        ref = other.version;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.version = (String) ref; }
        if (!((String) ref).isEmpty()) { category = (String) other.version; o(); }
        if (other.width != 0) { priority = other.width; o(); }
        if (other.height != 0) { rank = other.height; o(); }
        if (other.depth != 0) { count = other.depth; o(); }
        if (other.startTime != 0L) { startTime = other.startTime; o(); }
        if (other.endTime != 0L) { endTime = other.endTime; o(); }
        if (other.createdAt != 0L) { createdAt = other.createdAt; o(); }
        if (other.updatedAt != 0L) { updatedAt = other.updatedAt; o(); }
        ref = other.note;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.note = (String) ref; }
        if (!((String) ref).isEmpty()) { token = (String) other.note; o(); }
        ref = other.comment;
        if (!(ref instanceof String)) { ref = ((com.dalmeria.sdk.g0.o) ref).d(); other.comment = (String) ref; }
        if (!((String) ref).isEmpty()) { signature = (String) other.comment; o(); }
        // After the listed fields, other's c_3 is passed to c and o() is called, whether or not
        // any field changed.
        c(other.c_3); o();
        return this;
    }
    @Override
    public final RecordMessage i() {
        RecordMessage result = j();
        // If result.d() returns false, the exception built by com.dalmeria.sdk.g0.a.c(result) is
        // thrown instead of returning the message.
        if (result.d()) return result;
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final RecordMessage j() {
        // Every builder field is copied unconditionally, including empty and zero values, using
        // the reverse of mergeFrom's pairing; n() runs only after all the copies.
        RecordMessage result = new RecordMessage(this);
        result.name = title;
        result.label = description;
        result.owner = author;
        result.region = publisher;
        result.count = width;
        result.size = height;
        result.offset = depth;
        result.url = color;
        result.token = style;
        result.host = label;
        result.path = notes;
        result.agent = summary;
        result.version = category;
        result.width = priority;
        result.height = rank;
        result.depth = count;
        result.startTime = startTime;
        result.endTime = endTime;
        result.createdAt = createdAt;
        result.updatedAt = updatedAt;
        result.note = token;
        result.comment = signature;
        n(); return result;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return RecordMessage.DEFAULT_INSTANCE;
    }
    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.c other) {
        // a(other) and b(other) both send a RecordMessage to the typed mergeFrom and hand any
        // other message type to super.a.
        if (other instanceof RecordMessage) return mergeFrom((RecordMessage) other);
        else { super.a(other); return this; }
    }

    @Override
    public final d2 c() { return i(); }
    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.c other) {
        if (other instanceof RecordMessage) return mergeFrom((RecordMessage) other);
        else { super.a(other); return this; }
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final L2 unknownFields) {
        return (RecordBuilder) c(unknownFields);
    }
    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 unknownFields) {
        this.b = unknownFields;
        o(); return this;
    }
    @Override
    public final com.dalmeria.sdk.g0.a a(k1 field, Object value) {
        // a applies value through the accessor's a method, and b below applies it through the
        // accessor's b method.
        P1.a(Descriptors.deviceFields.a(RecordMessage.class, RecordBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final k1 field, final Object value) {
        P1.a(Descriptors.deviceFields.a(RecordMessage.class, RecordBuilder.class), field).b(this, value);
        return this;
    }
    @Override
    public final Object clone() { return (RecordBuilder) k(); }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable leaves unchanged
        // whether it is checked or not; the return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
