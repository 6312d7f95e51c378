/*
 * Builder for DeviceInfo with six string fields whose names differ from the message's: title,
 * author, summary, body, language and source map to title, subtitle, url, brand, model and os.
 * a(input, registry) parses through DeviceInfo._PARSER and merges the result, or the partial
 * message from a failing W1, in a finally block via mergeFrom. mergeFrom copies only non-empty
 * strings, i() and c() build through j() and reject a result whose d() is false, and reflective
 * sets go through the localeFields accessor table.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class TextRecordBuilder
        extends com.dalmeria.sdk.g0.A1 {

    public String title = "";
    public String author = "";
    public String summary = "";
    public String body = "";
    public String language = "";
    public String source = "";

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType
            g() {
        return Descriptors.localeType;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1
            m() {
        return Descriptors.localeFields
                .a(
                        DeviceInfo.class, TextRecordBuilder.class);
    }


    public TextRecordBuilder() {
        super(null);
        // reading the default instance makes sure the message class is initialized
        DeviceInfo defaultInstance = DeviceInfo.defaultInstance;
    }

    /**
     * Returns true without checking any field.
     */
    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final TextRecordBuilder a(
            com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 extensionRegistry)
            throws java.io.IOException {
        DeviceInfo parsedMessage = null;
        try {
            parsedMessage = (DeviceInfo) DeviceInfo._PARSER.a(input, extensionRegistry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // Taking e.a first lets the finally block merge the fields read before the failure,
            // and the exception made by e.a() is what propagates.
            parsedMessage = (DeviceInfo) e.a;
            throw e.a();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Example: merging title "A" and an empty subtitle sets title to "A" and leaves author as it
     * was; merging defaultInstance returns at once without touching unknown fields.
     */
    public final TextRecordBuilder mergeFrom(DeviceInfo other) {
        if (other ==
                DeviceInfo.defaultInstance) return this;
        Object titleRef = other.title;
        // Each source field may hold a non-String from parsing; it is replaced in other itself by
        // its d() form before isEmpty is called, so merging writes back into the source message.
        if (!(titleRef instanceof String)) {
            other.title = ((com.dalmeria.sdk.g0.o) titleRef).d();
        }
        if (!other.title.isEmpty()) {
            title = other.title;
            o();
        }
        Object authorRef = other.subtitle;
        if (!(authorRef instanceof String)) {
            other.subtitle = ((com.dalmeria.sdk.g0.o) authorRef).d();
        }
        if (!other.subtitle.isEmpty()) {
            author = other.subtitle;
            o();
        }
        Object summaryRef = other.url;
        if (!(summaryRef instanceof String)) {
            other.url = ((com.dalmeria.sdk.g0.o) summaryRef).d();
        }
        if (!other.url.isEmpty()) {
            summary = other.url;
            o();
        }
        Object bodyRef = other.brand;
        if (!(bodyRef instanceof String)) {
            other.brand = ((com.dalmeria.sdk.g0.o) bodyRef).d();
        }
        if (!other.brand.isEmpty()) {
            body = other.brand;
            o();
        }
        Object languageRef = other.model;
        if (!(languageRef instanceof String)) {
            other.model = ((com.dalmeria.sdk.g0.o) languageRef).d();
        }
        if (!other.model.isEmpty()) {
            language = other.model;
            o();
        }
        Object sourceRef = other.os;
        if (!(sourceRef instanceof String)) {
            other.os = ((com.dalmeria.sdk.g0.o) sourceRef).d();
        }
        if (!other.os.isEmpty()) {
            source = other.os;
            o();
        }
        // Unknown fields are merged through c, and o() runs even if no string was copied.
        c(other.c_3);
        o();
        return this;
    }

    /**
     * Checks d() on the built message and throws what g0.a.c returns when it is false.
     */
    @Override
    public final DeviceInfo i() {
        DeviceInfo result = j();
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    /**
     * Each assignment here must pair with the matching read in mergeFrom, since builder and
     * message names differ; for example summary goes to url and language to model.
     */
    @Override
    public final DeviceInfo j() {
        DeviceInfo result = new DeviceInfo(this);
        result.title = title;
        result.subtitle = author;
        result.url = summary;
        result.brand = body;
        result.model = language;
        result.os = source;
        n();
        return result;
    }


    /**
     * Both d and b replace this.b with the given set, whereas a(L2) merges it through c.
     */
    @Override
    public final com.dalmeria.sdk.g0.A1 d(
            final L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(
            final L2 unknownFields) {
        return ((TextRecordBuilder)
                c(unknownFields));
    }

    /**
     * DeviceInfo uses the typed mergeFrom; other messages fall back to super.a.
     */
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof DeviceInfo) {
            return mergeFrom((DeviceInfo)other);
        } else {
            super.a(other);
            return this;
        }
    }
    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        // The field's accessor is found in localeFields for DeviceInfo and this builder, and its
        // a, or b in the method below, is applied to value.
        com.dalmeria.sdk.g0.P1.a(Descriptors.localeFields.a(DeviceInfo.class, TextRecordBuilder.class), field).a(this, value);
        return this;
    }
    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.localeFields.a(DeviceInfo.class, TextRecordBuilder.class), field).b(this, value);
        return this;
    }
    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof DeviceInfo) {
            return mergeFrom((DeviceInfo)other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // Same check as i(), returned under the d2 type.
        return i();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DeviceInfo.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (TextRecordBuilder) k();
    }
}
