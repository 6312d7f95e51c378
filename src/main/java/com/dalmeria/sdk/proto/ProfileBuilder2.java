/*
 * Builds AdResponse values: j(), i() and c() copy age, name, timestamp and location into
 * responseCode, message, expireTime and details. AdResponse values reach mergeFrom through a(c),
 * b(c) and the stream-parsing a(r, w1), while a(k1, Object) and b(k1, Object) go through the field
 * table from m(). i() and c() refuse a result whose d() is false, while j() returns its result
 * without that check.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.A1;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.W1;

public final class ProfileBuilder2 extends A1 {
    /**
     * These start at their defaults. location stays null until a merge supplies details, and
     * mergeFrom treats null as nothing to combine with.
     */
    public int age = 0;
    public String name = "";
    public long timestamp = 0L;
    public com.dalmeria.sdk.proto.AdRequest location;

    public final ProfileBuilder2 mergeFrom(AdResponse other) {
        // Merging the shared default changes nothing, not even the unknown entries, because this
        // return comes before the c(other.c_3) call.
        if(other == AdResponse.DEFAULT_INSTANCE) {
            return this;
        } else {
            // Only a nonzero or non-empty incoming value overwrites, so merging a response whose
            // responseCode is 0 keeps an age already set here. The emptiness test reads
            // getMessage(), but the copy reads the message field.
            if(other.responseCode != 0) {
                this.age = other.responseCode;
                this.o();
            }

            if(!other.getMessage().isEmpty()) {
                this.name = other.message;
                this.o();
            }

            if(other.expireTime != 0L) {
                this.timestamp = other.expireTime;
                this.o();
            }

            if(other.hasDetails()) {
                AdRequest merged = other.details;
                // Absent details count as the default AdRequest. When location is already set, the
                // two are combined in a fresh RecordBuilder2, current first and incoming second.
                if(merged == null) {
                    merged = AdRequest.DEFAULT_INSTANCE;
                }

                AdRequest current = this.location;
                if(current != null) {
                    this.location = new RecordBuilder2().mergeFrom(current).mergeFrom(merged).j();
                } else {
                    this.location = merged;
                }

                this.o();
            }

            this.c(other.c_3);
            this.o();
            return this;
        }
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final ProfileBuilder2 a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) {
        try {
            AdResponse pb = null;

            try {
                pb = (AdResponse)AdResponse.PARSER.a(input, extensionRegistry);
            } catch (W1 e) {
                // The message held in e.a is kept in pb, so the finally block merges whatever was
                // read before the error, and the exception then continues out.
                pb = (AdResponse)e.a;
                throw e.a();
            } finally {
                if(pb != null) {
                    this.mergeFrom(pb);
                }

            }

            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final A1 d(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
        return (ProfileBuilder2) this.c(unknownFields);
    }

    @Override
    public final P1 m() {
        return Descriptors.bidResponseFields.a(AdResponse.class, ProfileBuilder2.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.bidResponseType;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
        this.b = unknownFields;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
        P1.a(Descriptors.bidResponseFields.a(AdResponse.class, ProfileBuilder2.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
        P1.a(Descriptors.bidResponseFields.a(AdResponse.class, ProfileBuilder2.class), field).b(this, value);
        return this;
    }

    @Override
    public final Object clone() {
        return (ProfileBuilder2) this.k();
    }

    @Override
    public final AdResponse j() {
        // Builds without calling d(); apart from that, it copies the fields the same way as i()
        // and c() below.
        AdResponse result = new AdResponse(this);
        result.responseCode = this.age;
        result.message = this.name;
        result.expireTime = this.timestamp;
        result.details = this.location;
        this.n();
        return result;
    }

    @Override
    public final AdResponse i() {
        AdResponse sd = new AdResponse(this);
        sd.responseCode = this.age;
        sd.message = this.name;
        sd.expireTime = this.timestamp;
        sd.details = this.location;
        this.n();
        // A result that fails d() is not returned; the value from a.c(sd) is thrown instead.
        if(sd.d()) {
            return sd;
        } else {
            throw com.dalmeria.sdk.g0.a.c(sd);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
        if(other instanceof AdResponse) {
            return this.mergeFrom((AdResponse)other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
        // Behaves the same as a(c): an AdResponse goes to mergeFrom and any other message goes to
        // super.a.
        if(other instanceof AdResponse) {
            return this.mergeFrom((AdResponse)other);
        } else {
            super.a(other);
            return this;
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        AdResponse sd = new AdResponse(this);
        sd.responseCode = this.age;
        sd.message = this.name;
        sd.expireTime = this.timestamp;
        sd.details = this.location;
        this.n();
        if(sd.d()) {
            return sd;
        } else {
            throw com.dalmeria.sdk.g0.a.c(sd);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return AdResponse.DEFAULT_INSTANCE;
    }

    public ProfileBuilder2() {
        super(null);
        AdResponse defaultInstance = AdResponse.DEFAULT_INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
