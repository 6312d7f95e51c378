/*
 * Holds five text and three integer device values and produces a Record2 from them. Values arrive
 * by setting the public fields, by parsing through Record2.parser, or by merging another Record2.
 * Both parsing and generic message merges end in mergeFrom(Record2), where later sources override
 * earlier ones one field at a time. j() copies the values into a new record. i() and c() build the
 * same way but throw when the record's d() is false.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import java.io.IOException;

public final class DeviceInfoBuilder2 extends com.dalmeria.sdk.g0.A1 {

    public String model;
    public String manufacturer;
    public String osVersion;
    public int width;
    public int height;
    public String country;
    public int dpi;
    public String carrier;

    /**
     * Text fields start as "" rather than null, so j() on a fresh builder yields empty strings,
     * which mergeFrom treats as unset.
     */
    public DeviceInfoBuilder2() {
        super(null);
        this.model = "";
        this.manufacturer = "";
        this.osVersion = "";
        this.country = "";
        this.carrier = "";
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.trackFields.a(Record2.class, DeviceInfoBuilder2.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.trackType;
    }

    /**
     * The finally block merges whatever parsed holds. On success that is the full record. After a
     * W1 it is the partial record taken from the exception, merged before the rethrown exception
     * leaves. For any other exception parsed stays null, so nothing is merged.
     */
    @Override
    public final DeviceInfoBuilder2 a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws IOException {
        Record2 parsed = null;
        try {
            // Unlike the other builders here, parsing goes through Record2.parser rather than a
            // constructor.
            parsed = (Record2) Record2.parser.a(input, extensionRegistry);
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // keep whatever was read before the failure
            parsed = (Record2) e.a;
            throw e.a();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    /**
     * Builder fields land in differently named record fields: model in firstText, manufacturer in
     * secondText, osVersion in thirdText, width in firstCount, height in secondCount, country in
     * fourthText, dpi in thirdCount, carrier in fifthText. mergeFrom reads them back with the same
     * pairing, so both must change together.
     */
    @Override
    public final Record2 j() {
        Record2 record = new Record2(this);
        record.firstText = this.model;
        record.secondText = this.manufacturer;
        record.thirdText = this.osVersion;
        record.firstCount = this.width;
        record.secondCount = this.height;
        record.fourthText = this.country;
        record.thirdCount = this.dpi;
        record.fifthText = this.carrier;
        n();
        return record;
    }

    /**
     * Only the identical defaultInstance object is skipped. For any other record, an empty string
     * or a zero leaves this builder's value alone. With model "A" and other.firstText "" the model
     * stays "A", while other.firstCount 720 replaces width. Negative numbers do overwrite, but a
     * value cannot be cleared to empty or zero by merging.
     */
    public final DeviceInfoBuilder2 mergeFrom(Record2 other) {
        if (other == Record2.defaultInstance) {
            return this;
        }
        // text fields may still hold the raw byte string; convert them once
        String firstText = other.firstText;
        // Writing the converted String back into other means a second merge of the same record
        // finds a String and skips the d() call.
        if (!(firstText instanceof String)) {
            other.firstText = firstText = ((com.dalmeria.sdk.g0.o) (Object) firstText).d();
        }
        if (!firstText.isEmpty()) {
            this.model = other.firstText;
            o();
        }
        String secondText = other.secondText;
        if (!(secondText instanceof String)) {
            other.secondText = secondText = ((com.dalmeria.sdk.g0.o) (Object) secondText).d();
        }
        if (!secondText.isEmpty()) {
            this.manufacturer = other.secondText;
            o();
        }
        String thirdText = other.thirdText;
        if (!(thirdText instanceof String)) {
            other.thirdText = thirdText = ((com.dalmeria.sdk.g0.o) (Object) thirdText).d();
        }
        if (!thirdText.isEmpty()) {
            this.osVersion = other.thirdText;
            o();
        }
        if (other.firstCount != 0) {
            this.width = other.firstCount;
            o();
        }
        if (other.secondCount != 0) {
            this.height = other.secondCount;
            o();
        }
        String fourthText = other.fourthText;
        if (!(fourthText instanceof String)) {
            other.fourthText = fourthText = ((com.dalmeria.sdk.g0.o) (Object) fourthText).d();
        }
        if (!fourthText.isEmpty()) {
            this.country = other.fourthText;
            o();
        }
        if (other.thirdCount != 0) {
            this.dpi = other.thirdCount;
            o();
        }
        String fifthText = other.fifthText;
        if (!(fifthText instanceof String)) {
            other.fifthText = fifthText = ((com.dalmeria.sdk.g0.o) (Object) fifthText).d();
        }
        if (!fifthText.isEmpty()) {
            this.carrier = other.fifthText;
            o();
        }
        // Unknown fields of other go to c() after the declared fields, and o() runs again even if
        // nothing else changed.
        c(other.c_3);
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (DeviceInfoBuilder2) c(unknownFields);
    }

    /**
     * Record2 takes the typed merge; any other message goes to the superclass a(message), as in
     * b(message).
     */
    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
        if (message instanceof Record2) {
            return mergeFrom((Record2) message);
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
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.trackFields.a(Record2.class, DeviceInfoBuilder2.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.trackFields.a(Record2.class, DeviceInfoBuilder2.class), field).b(this, value);
        return this;
    }

    /**
     * The record from j() is returned only when its d() is true; otherwise the result of
     * com.dalmeria.sdk.g0.a.c is thrown. c() repeats this with another return type.
     */
    @Override
    public final com.dalmeria.sdk.g0.c i() {
        Record2 record = j();
        if (record.d()) {
            return record;
        }
        throw com.dalmeria.sdk.g0.a.c(record);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
        if (message instanceof Record2) {
            return mergeFrom((Record2) message);
        }
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        Record2 record = j();
        if (record.d()) {
            return record;
        }
        throw com.dalmeria.sdk.g0.a.c(record);
    }

    /**
     * This is the same shared instance that mergeFrom skips by identity.
     */
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Record2.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (DeviceInfoBuilder2) k();
    }
}
