/*
 * Collects the values of a Record in renamed fields (title for host, author for path, region for
 * method, count for status, level for code, tag for token) and builds a Record from them. Values
 * arrive through mergeFrom, through typed message dispatch in a(message) and b(message), through
 * accessor lookups in the appInfoFields table, or by parsing with Record.PARSER. j() copies the
 * fields out without checks, while i() and c() also reject a Record whose d() is false. Each
 * change to builder state is followed by a call to o().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ProfileBuilder extends com.dalmeria.sdk.g0.A1 {
    public String title;

    public String author;

    public String region;

    public int count;

    public int level;

    public String tag;

    public long timestamp;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        // Accessor table keyed by Record and this builder. The per-field a and b methods below
        // look up the same table.
        return Descriptors.appInfoFields.a(Record.class, ProfileBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.appInfoType;
    }

    @Override
    public final Record j() {
        // Every field is copied as is, without any check, and n() is called only after the copy.
        final Record result = new Record(this);
        result.host = this.title;
        result.path = this.author;
        result.method = this.region;
        result.status = this.count;
        result.code = this.level;
        result.token = this.tag;
        result.timestamp = this.timestamp;
        this.n();
        return result;
    }

    @Override
    public final Record i() {
        final Record result;
        // Builds through j() and throws whatever a.c returns when the Record's d() is false, so an
        // invalid Record is never returned.
        if ((!(result = this.j()).d()))
            throw com.dalmeria.sdk.g0.a.c(result);
        return result;
    }

    public ProfileBuilder() {
        super(null);
        // The strings start empty rather than null, so j() on a fresh builder never copies a null
        // into a Record.
        this.title = "";
        this.author = "";
        this.region = "";
        this.tag = "";
        final Record defaultInstance = Record.defaultInstance;
    }

    public final ProfileBuilder mergeFrom(final Record other) {
        // Merging the shared default instance returns at once without touching anything.
        if (other == Record.defaultInstance)
            return this;
        // string fields may still hold an undecoded byte string; decode and cache it
        String host;
        if (!((host = other.host) instanceof String))
            other.host = host = ((com.dalmeria.sdk.g0.o) (Object) host).d();
        // Only a non-empty value overwrites. Example: title "home" merged with host "" keeps
        // "home", so merging can set a field but never clear it.
        if (!host.isEmpty()) {
            this.title = other.host;
            o();
        }
        String path;
        if (!((path = other.path) instanceof String))
            other.path = path = ((com.dalmeria.sdk.g0.o) (Object) path).d();
        if (!path.isEmpty()) {
            this.author = other.path;
            o();
        }
        String method;
        if (!((method = other.method) instanceof String))
            other.method = method = ((com.dalmeria.sdk.g0.o) (Object) method).d();
        if (!method.isEmpty()) {
            this.region = other.method;
            o();
        }
        int status;
        // Numbers follow the same rule: a status or code of 0 leaves count or level untouched.
        if ((status = other.status) != 0) {
            this.count = status;
            o();
        }
        int code;
        if ((code = other.code) != 0) {
            this.level = code;
            o();
        }
        String token;
        if (!((token = other.token) instanceof String))
            other.token = token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
        if (!token.isEmpty()) {
            this.tag = other.token;
            o();
        }
        long timestamp;
        if ((timestamp = other.timestamp) != 0L) {
            this.timestamp = timestamp;
            o();
        }
        // c(other.c_3) is applied after the seven fields whether or not any of them changed, and
        // o() follows.
        c(other.c_3);
        o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final ProfileBuilder a(final com.dalmeria.sdk.g0.r reader, final com.dalmeria.sdk.g0.w1 extRegistry) {
        try {
            Record parsed = null;
            try {
                // A whole Record is parsed first and merged afterwards, so the builder changes
                // only once parsing ends.
                parsed = (Record) Record.PARSER.a(reader, extRegistry);
            }
            catch (com.dalmeria.sdk.g0.W1 e) {
                // keep what was read before the failure
                parsed = (Record) e.a;
                // Rethrows what e.a() returns. The finally block merges the partial Record before
                // the throw leaves, so a failed parse keeps the data read so far in this builder.
                throw e.a();
            }
            finally {
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }
            }
            return this;
        } catch (Throwable e) {
            // Any throwable, checked ones included, passes through sneakyThrow unchanged rather
            // than being wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(final L2 b) {
        // Stores the value in b and then calls o(), the same pattern field changes follow; b(L2)
        // below does the same.
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final L2 unknownFields) {
        return (ProfileBuilder) this.c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.c message) {
        // A Record takes the typed mergeFrom path with its non-empty and nonzero rules; any other
        // message goes to the superclass's a.
        if (message instanceof Record)
            return this.mergeFrom((Record) message);
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.k1 field, final Object value) {
        // Finds the accessor for field in the Record table and calls its a with this builder and
        // the value. b(field, value) below does the same with the accessor's b.
        com.dalmeria.sdk.g0.P1.a(Descriptors.appInfoFields.a(Record.class, ProfileBuilder.class), field).a(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.k1 field, final Object value) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.appInfoFields.a(Record.class, ProfileBuilder.class), field).b(this, value);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.c message) {
        if (message instanceof Record)
            return this.mergeFrom((Record) message);
        // Messages that are not Records go to super.a here too, just as in the a overload.
        super.a(message);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // c() returns i(), so it throws under the same condition.
        return this.i();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Record.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (ProfileBuilder) this.k();
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so the original throwable is
     * thrown without a throws clause. The declared return type only lets callers write "throw
     * sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
