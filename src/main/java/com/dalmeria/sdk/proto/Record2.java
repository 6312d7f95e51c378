/*
 * Holds five texts and three int counts under field numbers 1 to 8, and implements writing, size
 * totals, equality and hashing for them on top of g0.Q1. a() writes the fields in number order,
 * texts only when b(...) is false for them and counts only when they are nonzero, then c_3. b()
 * applies the same conditions and caches its total in b_3. equals and hashCode read the texts
 * through the private getters, which replace a held value that is not a String with its converted
 * string. The default constructor starts every text at "" and every count at 0.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class Record2 extends com.dalmeria.sdk.g0.Q1 {
    /**
     * volatile makes a string stored by a getter visible to other threads reading the field.
     */
    public volatile String firstText;
    public volatile String secondText;
    public volatile String thirdText;
    public int firstCount;
    public int secondCount;
    public volatile String fourthText;
    public int thirdCount;
    public volatile String fifthText;
    /**
     * Set to -1 by both constructors; d() stores 1 on its first call and returns false only when
     * the flag holds 0.
     */
    public byte initializedFlag;
    public static final Record2 defaultInstance = new Record2();
    @Override
    public final L2 a() {
        return this.c_3; } @Override public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.trackFields.a (Record2.class, DeviceInfoBuilder2.class);
    } @Override public final boolean d(
    ) { byte b = initializedFlag; if (b == 1
    ) {
                return true
        ; } if (b
    == 0) {
                return false
        ;
            } initializedFlag =1;
        return true;
    }
    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws
    com.dalmeria.sdk.g0.t { if (!
                b(firstText)) {
                    // Fields 1 to 3 are texts, 4, 5 and 7 are counts, and 6 and 8 are texts;
                    // writing them in this order keeps the field numbers ascending.
                    a(output, 1, firstText);
                }
                 if (!
                b(secondText)) {
                    a(output, 2, secondText);
                }
                 if (!
                b(thirdText)) {
                    a(output, 3, thirdText);
                }
                 int firstCountLocal = firstCount;
        // Varint field: tag with wire type 0, then the value
        if (firstCountLocal != 0) { com.dalmeria.sdk.g0.s writer = (com.dalmeria.sdk.g0.s) output; writer.c(4, 0); writer.e(firstCountLocal); }
        int secondCountLocal = secondCount;
        // Zero counts are skipped, so a secondCount of 0 emits nothing for field 5, and b()
        // likewise adds nothing for it.
        if (secondCountLocal != 0) { com.dalmeria.sdk.g0.s writer = (com.dalmeria.sdk.g0.s) output; writer.c(5, 0); writer.e(secondCountLocal); }
        if (!

                b(fourthText)) {
                    a(output, 6, fourthText);
                }
                 int thirdCountLocal = thirdCount;
        if (thirdCountLocal != 0) { com.dalmeria.sdk.g0.s writer = (com.dalmeria.sdk.g0.s) output; writer.c(7, 0); writer.e(thirdCountLocal); }
        if (!

                b(fifthText)) {
                    a(output, 8, fifthText);
                }
                 c_3.a(output);
    }
    @Override
    public final int b() {
        // A b_3 other than -1 is returned as already computed; otherwise the total is rebuilt and
        // stored.
        int i = b_3;
        if (i != -1
    ) {
                return i
        ; } i =0;
        if (!
                b(firstText)) {
                    i +=a(1, firstText);
                }
                 if (!
                b(secondText)) {
                    i +=a(2, secondText);
                }
                 if (!
                b(thirdText)) {
                    i +=a(3, thirdText);
                }
                 int firstCountLocal = firstCount;
        // Each count is added only under the same nonzero test that a() uses, keeping the total in
        // step with the fields a() writes.
        if (firstCountLocal != 0) i += com.dalmeria.sdk.g0.u.a(4, firstCountLocal);
        int secondCountLocal = secondCount;
        if (secondCountLocal != 0) i += com.dalmeria.sdk.g0.u.a(5, secondCountLocal);
        if (!

                b(fourthText)) {
                    i +=a(6, fourthText);
                }
                 int thirdCountLocal = thirdCount;
        if (thirdCountLocal != 0) i += com.dalmeria.sdk.g0.u.a(7, thirdCountLocal);
        if (!

                b(fifthText)) {
                    i +=a(8, fifthText);
                }
                 b_3 = i+c_3.b();
        return b_3;
    }
    // Returns the text, decoding and caching it first if it is not held as a string
    private String getFirstText() {
        String value = firstText;
        if (!(value instanceof String)) {
            firstText = value = ((com.dalmeria.sdk.g0.o) (Object) value).d();
        }
        return value;
    }
    /**
     * Same conversion as getFirstText, for the second text; the converted string replaces the
     * field, so the conversion happens once.
     */
    private String getSecondText() {
        String value = secondText;
        if (!(value instanceof String)) {
            secondText = value = ((com.dalmeria.sdk.g0.o) (Object) value).d();
        }
        return value;
    }
    private String getThirdText() {
        String value = thirdText;
        if (!(value instanceof String)) {
            thirdText = value = ((com.dalmeria.sdk.g0.o) (Object) value).d();
        }
        return value;
    }
    private String getFourthText() {
        String value = fourthText;
        if (!(value instanceof String)) {
            fourthText = value = ((com.dalmeria.sdk.g0.o) (Object) value).d();
        }
        return value;
    }
    private String getFifthText() {
        String value = fifthText;
        if (!(value instanceof String)) {
            fifthText = value = ((com.dalmeria.sdk.g0.o) (Object) value).d();
        }
        return value;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (obj==this) {
                    return true
        ;
                } if (!(obj instanceof Record2)) {
                    return super.equals(obj);
                }
                 Record2 other = (Record2)obj; boolean result = true;
        // Texts are compared by content through the getters and counts by ==; every field is
        // compared, with no presence test.
        result = result && (getFirstText()
            .equals(other.getFirstText()));
        result = result && (getSecondText()
            .equals(other.getSecondText()));
        result = result && (getThirdText()
            .equals(other.getThirdText()));
        result = result && (firstCount
            == other.firstCount);
        result = result && (secondCount
            == other.secondCount);
        result = result && (getFourthText()
            .equals(other.getFourthText()));
        result = result && (thirdCount
            == other.thirdCount);
        result = result && (getFifthText()
            .equals(other.getFifthText()));
        result = result && c_3.equals(other.c_3);
        return result;
    }
    @Override
    public final int hashCode() {
        if (a != 0) {
                    return a;
                }
                 int hash = Descriptors.trackType.hashCode() + 779;
        // Unlike a(), this mixes in every field even when it is empty or zero; a firstCount of 0
        // still contributes 37*hash+4 and then 53 times that.
        hash = (37*hash) +1;
        hash = (53*hash) +getFirstText()
                    .hashCode();
        hash = (37*hash) +2;
        hash = (53*hash) +getSecondText()
                    .hashCode();
        hash = (37*hash) +3;
        hash = (53*hash) +getThirdText()
                    .hashCode();
        hash = (37*hash) +4;
        hash = (53*hash) +firstCount;
        hash = (37*hash) +5;
        hash = (53*hash) +secondCount;
        hash = (37*hash) +6;
        hash = (53*hash) +getFourthText()
                    .hashCode();
        hash = (37*hash) +7;
        hash = (53*hash) +thirdCount;
        hash = (37*hash) +8;
        hash = (53*hash) +getFifthText()
                    .hashCode();
        hash = (29*hash) +c_3.hashCode();
        a = hash;
        return hash;
    }
    @Override
    public final DeviceInfoBuilder2 f() {
        // The default instance gets a bare builder, and any other instance is merged into a new
        // one.
        return this==defaultInstance
                ?new DeviceInfoBuilder2():new DeviceInfoBuilder2(
        ).mergeFrom(this);
    } @Override public final com.dalmeria.sdk.g0.a i() {
        // Goes through the default instance's f(), which yields a bare builder.
        return defaultInstance.f();
    } public Record2(DeviceInfoBuilder2 builder) {
        super(builder);
        initializedFlag = -1;
    }
    public Record2() {
        initializedFlag = -1;
        // Texts start as "" rather than null, so the getters, equals and hashCode can call methods
        // on them for a freshly made instance.
        firstText = "";
        secondText = "";
        thirdText = "";
        fourthText = "";
        fifthText = "";
    }
    public static final RecordMessageParser parser = new RecordMessageParser();
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance; }}
