/*
 * Holds up to four optional nested messages under field numbers 1 to 4, and implements writing,
 * size totals, equality, hashing, builder creation and parsing for them on top of g0.Q1. Parsing
 * runs through the constructor that takes r and w1. That constructor reads tags until it gets 0 or
 * until collector refuses one, and it always stores collector.c() into c_3. a() writes the present
 * fields in number order and then c_3. b() sums the same fields and caches the total in b_3, and
 * hashCode caches its result in a. The shared defaultInstance is what e() returns and what f()
 * treats specially.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class Envelope extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Each of the four message fields is null when absent, and a(), b(), equals, hashCode and the
     * parsing constructor all test for null before using one.
     */
    public RecordMessage firstField;
    public Record secondField;
    public DeviceInfo thirdField;
    public PageInfo2 fourthField;
    /**
     * Constructors set this to -1; d() stores 1 on its first call and returns false only when the
     * flag holds 0.
     */
    public byte initializedFlag;
    /**
     * Shared empty instance; f() gives it a fresh builder instead of merging, and e() returns it.
     */
    public static final Envelope defaultInstance = new Envelope();
    @Override
    public final L2 a() {
        return this.c_3; } @Override public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.statsFields.a (Envelope.class, ResponseBuilder.class);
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
    com.dalmeria.sdk.g0.t { if (
        this.firstField!=null) {
            // Fields go out in ascending number from 1 to 4 and null ones are skipped; c_3 is
            // written after all four.
            output.b(1, this.firstField);
        }
         if (
        this.secondField!=null) {
            output.b(2, this.secondField);
        }
         if (
        this.thirdField!=null) {
            output.b(3, this.thirdField);
        }
         if (
        this.fourthField!=null) {
            output.b(4, this.fourthField);
        }
         c_3.a(output);
    }
    @Override
    public final int b() {
        // A b_3 other than -1 is returned as already computed; otherwise the present fields are
        // summed through u.a and the total plus c_3.b() is stored in b_3.
        int i = b_3;
        if (i != -1
    ) {
                return i
        ; } i =0;
        if (
        this.firstField!=null) {
            i +=com.dalmeria.sdk.g0.u.a(1,this.firstField==null?RecordMessage.DEFAULT_INSTANCE:this.firstField);
        }
         if (
        this.secondField!=null) {
            i +=com.dalmeria.sdk.g0.u.a(2,this.secondField==null?Record.defaultInstance:this.secondField);
        }
         if (
        this.thirdField!=null) {
            i +=com.dalmeria.sdk.g0.u.a(3,this.thirdField==null?DeviceInfo.defaultInstance:this.thirdField);
        }
         if (
        this.fourthField!=null) {
            i +=com.dalmeria.sdk.g0.u.a(4,this.fourthField==null?PageInfo2.defaultInstance:this.fourthField);
        }
         b_3 = i+c_3.b();
        return b_3;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (obj==this) {
                    return true
        ;
                } if (!(obj instanceof Envelope)) {
                    // Objects that are not Envelopes fall back to the base class equals.
                    return super.equals(obj);
                }
                 Envelope other = (Envelope)obj; boolean result = true;
        // Presence must match before contents are compared, so one side null and the other set
        // gives false without calling equals on a null field.
        result = result && (this.firstField!=null)==(other.
        firstField
        !=null);
        if (
        this.firstField!=null)
            result = result && this.firstField.equals(other.
        firstField
        );
        result = result && (this.secondField!=null)==(other.
        secondField
        !=null);
        if (
        this.secondField!=null)
            result = result && this.secondField.equals(other.
        secondField
        );
        result = result && (this.thirdField!=null)==(other.
        thirdField
        !=null);
        if (
        this.thirdField!=null)
            result = result && this.thirdField.equals(other.
        thirdField
        );
        result = result && (this.fourthField!=null)==(other.
        fourthField
        !=null);
        if (
        this.fourthField!=null)
            result = result && this.fourthField.equals(other.
        fourthField
        );
        result = result && c_3.equals(other.c_3);
        return result;
    }
    @Override
    public final int hashCode() {
        // The field a caches the hash and 0 means not yet computed, so a hash that works out to
        // exactly 0 is recomputed on every call.
        if (a != 0) {
                    return a;
                }
                 int hash = Descriptors.statsType.hashCode() + 779;
        if (
        this.firstField!=null) {
            // Each present field mixes in its number and then its hash; with only the first field
            // set, the result before the last step is 53*(37*h0+1)+firstField.hashCode(), where h0
            // is statsType's hash plus 779.
            hash = (37*hash) +1;
            hash = (53*hash)+this.firstField.hashCode();
        }
         if (
        this.secondField!=null) {
            hash = (37*hash) +2;
            hash = (53*hash)+this.secondField.hashCode();
        }
         if (
        this.thirdField!=null) {
            hash = (37*hash) +3;
            hash = (53*hash)+this.thirdField.hashCode();
        }
         if (
        this.fourthField!=null) {
            hash = (37*hash) +4;
            hash = (53*hash)+this.fourthField.hashCode();
        }
         hash = (29*hash) +c_3.hashCode();
        a = hash;
        return hash;
    }
    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return new ResponseBuilder(); } @Override public final
    ResponseBuilder f() {
        // The default instance has nothing to copy, so it gets a bare builder, while any other
        // instance is merged into a new one.
        return this==defaultInstance
                ?new ResponseBuilder():new ResponseBuilder(
        ).mergeFrom(this);
    } public Envelope(ResponseBuilder builder) {
        super(builder);
        initializedFlag = -1;
    }
    public Envelope() {
        initializedFlag = -1;
    }
    public static final RequestParserFactory parser = new RequestParserFactory();
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance; }
    public Envelope(com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 registry) throws com.dalmeria.sdk.g0.W1 {
        initializedFlag = -1;
        // Calling getClass on registry makes a null registry fail at once with
        // NullPointerException.
        registry.getClass();
        H2 collector= new H2 ();
        // The finally block stores collector.c() into c_3 whether parsing ends normally or by
        // exception.
        try {
            boolean done = false;
            while (!done) {
                // Tags are number*8 + wire type, so 10, 18, 26 and 34 are fields 1 to 4 with
                // length-delimited type 2.
                int tag = input.s();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        RecordBuilder subBuilder = null;
                        // When the field is already set, the earlier value becomes a builder, the
                        // new one is merged into it and the builder's result is stored, so
                        // repeated occurrences combine rather than replace.
                        if (firstField!=null) {
                            subBuilder =firstField.f();
                        }
                        firstField=(RecordMessage)input.a(RecordMessage.PARSER,registry);
                        if (subBuilder!=null) {
                            subBuilder.mergeFrom(firstField);
                            firstField=subBuilder.j();
                        }
                        break;
                    }
                    case 18: {
                        ProfileBuilder subBuilder_ = null;
                        if (secondField!=null) {
                            subBuilder_ =secondField.f();
                        }
                        secondField=(Record)input.a(Record.PARSER,registry);
                        if (subBuilder_!=null) {
                            subBuilder_.mergeFrom(secondField);
                            secondField=subBuilder_.j();
                        }
                        break;
                    }
                    case 26: {
                        TextRecordBuilder subBuilder__ = null;
                        if (thirdField!=null) {
                            subBuilder__ =thirdField.f();
                        }
                        thirdField=(DeviceInfo)input.a(DeviceInfo._PARSER,registry);
                        if (subBuilder__!=null) {
                            subBuilder__.mergeFrom(thirdField);
                            thirdField=subBuilder__.j();
                        }
                        break;
                    }
                    case 34: {
                        ResponseBuilder3 subBuilder___ = null;
                        if (fourthField!=null) {
                            subBuilder___ =fourthField.f();
                        }
                        fourthField=(PageInfo2)input.a(PageInfo2.parser,registry);
                        if (subBuilder___!=null) {
                            subBuilder___.mergeFrom(fourthField);
                            fourthField=subBuilder___.j();
                        }
                        break;
                    }
                    default:
                        // Any other tag goes to collector, and a false return ends the loop.
                        if (!collector.a(tag,input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.dalmeria.sdk.g0.W1 e) {
            // The exception is given this partly filled message in its a field before being
            // rethrown.
            e.a = this; throw sneakyThrow(e);
        } catch (G2 e) {
            // G2 is rewrapped as W1 keeping only its message text.
            com.dalmeria.sdk.g0.W1 failure = new com.dalmeria.sdk.g0.W1(e.getMessage());
            failure.a = this; throw sneakyThrow(failure);
        } catch (IOException e) {
            com.dalmeria.sdk.g0.W1 failure = new com.dalmeria.sdk.g0.W1(e);
            failure.a = this; throw sneakyThrow(failure);
        } finally { this.c_3=collector.c(); }
    }
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates
        // unchanged; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
