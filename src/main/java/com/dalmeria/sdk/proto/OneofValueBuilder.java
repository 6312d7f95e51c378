/*
 * Builds a Selection with four independent slots, each held as a case number plus an Integer
 * value, where slot k counts as set when its case equals k. j() copies each set value and all four
 * case numbers into a new Selection, and i() and c() also throw when the result's d() returns
 * false. mergeFrom copies every slot set in another Selection, and the stream reader a(r, w1)
 * parses a Selection and merges it, even a partial one left behind by a parse error.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class OneofValueBuilder extends com.dalmeria.sdk.g0.A1
         {
    /**
     * 0 leaves the slot unset and 1 means aValue holds it; the other three pairs follow the same
     * rule with 2, 3 and 4.
     */
    public int aCase = 0;
    public Integer aValue;
    public int bCase = 0;
    public Integer bValue;
    public int cCase = 0;
    public Integer cValue;
    public int dCase = 0;
    public Integer dValue;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.playbackFields
                .a(Selection.class, OneofValueBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.playbackType;
    }

    @Override
    public final Selection j() {
        Selection result = new Selection(this);
        // A value is copied only when its case matches, but all four case numbers are copied
        // unconditionally, so a value stored under an unset case is not carried over.
        if (aCase == 1) {
            result.firstValue = aValue;
        }
        if (bCase == 2) {
            result.secondValue = bValue;
        }
        if (cCase == 3) {
            result.thirdValue = cValue;
        }
        if (dCase == 4) {
            result.fourthValue = dValue;
        }
        result.firstCase = aCase;
        result.secondCase = bCase;
        result.thirdCase = cCase;
        result.fourthCase = dCase;
        n();
        return result;
    }

    public final OneofValueBuilder mergeFrom(Selection other) {
        // Merging the shared default instance returns at once, skipping its c_3 as well.
        if (other == Selection.defaultInstance) return this;
        // 1 = set to this field, 2 = not set; the index is 0 only when the field is set
        int otherCase = other.firstCase;
        // A firstCase of 1 becomes 1 and index 0, so the slot is copied; 0 becomes 2 and index 1,
        // so it is skipped; any other value becomes 0, which toFieldIndex rejects with
        // NullPointerException.
        if (OneofUtil.toFieldIndex(otherCase != 0 ? otherCase != 1 ? 0 : 1 : 2) == 0) {
            int value;
            // The case was already checked against 1, so the value comes from other.firstValue. The
            // Integer is unboxed here.
            if (other.firstCase == 1) {
                value = other.firstValue;
            } else {
                value = 0;
            }
            // Overwrites whatever this builder held in the slot; a slot unset in other leaves this
            // builder's slot as it was.
            aCase = 1;
            aValue = value;
            o();
        }
        otherCase = other.secondCase;
        // Same test for the second slot, whose set case is 2; the third and fourth slots below use
        // 3 and 4.
        if (OneofUtil.toFieldIndex(otherCase != 0 ? otherCase != 2 ? 0 : 1 : 2) == 0) {
            int value;
            if (other.secondCase == 2) {
                value = other.secondValue;
            } else {
                value = 0;
            }
            bCase = 2;
            bValue = value;
            o();
        }
        otherCase = other.thirdCase;
        if (OneofUtil.toFieldIndex(otherCase != 0 ? otherCase != 3 ? 0 : 1 : 2) == 0) {
            int value;
            if (other.thirdCase == 3) {
                value = other.thirdValue;
            } else {
                value = 0;
            }
            cCase = 3;
            cValue = value;
            o();
        }
        otherCase = other.fourthCase;
        if (OneofUtil.toFieldIndex(otherCase != 0 ? otherCase != 4 ? 0 : 1 : 2) == 0) {
            int value;
            if (other.fourthCase == 4) {
                value = other.fourthValue;
            } else {
                value = 0;
            }
            dCase = 4;
            dValue = value;
            o();
        }
        c(other.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final OneofValueBuilder a(
            com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 extensionRegistry) {
        Selection parsedMessage = null;
        try {
            parsedMessage = (Selection) Selection.parser.a(input, extensionRegistry);
        } catch (Throwable e) {
            // the parser does not declare its parse error, so it is caught here as Throwable
            if (e instanceof com.dalmeria.sdk.g0.W1) {
                com.dalmeria.sdk.g0.W1 parseError = (com.dalmeria.sdk.g0.W1) e;
                // Keeps the partly parsed message so the finally block merges it before the
                // rethrow leaves this method.
                parsedMessage = (Selection) parseError.a;
                throw sneakyThrow(parseError.a());
            }
            // Any other throwable is rethrown unchanged; parsedMessage is still null then, so
            // nothing is merged.
            throw sneakyThrow(e);
        } finally {
            // whatever was parsed, even partially, is merged
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
        // d(L2) and b(L2) both assign this.b directly, whereas a(L2) passes the value to c.
        this.b = unknownFields;
        o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (OneofValueBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if (other instanceof Selection) {
            return mergeFrom((Selection) other);
        }
        // Any other message type goes to the base class; b(c) below does the same.
        super.a(other);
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
        // Looks up field in the same table m() returns and calls a(this, value) on the result;
        // b(k1, Object) does the same but calls b.
        com.dalmeria.sdk.g0.P1.a(Descriptors.playbackFields.a(Selection.class, OneofValueBuilder.class), field)
                .a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.playbackFields.a(Selection.class, OneofValueBuilder.class), field)
                .b(this, value);
        return this;
    }

    @Override
    public final Selection i() {
        Selection result = j();
        // Unlike j(), this rejects a result whose d() is false and throws what a.c(result)
        // returns.
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        if (other instanceof Selection) {
            return mergeFrom((Selection) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        Selection result = j();
        if (result.d()) {
            return result;
        }
        throw com.dalmeria.sdk.g0.a.c(result);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Selection.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (OneofValueBuilder) k();
    }

    public OneofValueBuilder() {
        super(null);
        Selection defaultInstance = Selection.defaultInstance;
    }

    // Rethrows a checked exception that the overridden signature does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
