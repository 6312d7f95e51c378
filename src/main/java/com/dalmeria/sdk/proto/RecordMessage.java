/*
 * Defines a record of twelve string, six int and four long fields, each tied to a fixed field
 * number (1–9, 20–23, 30–32, 40–43, 60–61). a(output) writes the fields and b() sizes them, and
 * equals and hashCode walk them in that same order. Writing and sizing skip numeric fields that
 * are zero and strings for which Q1.b returns true, then finish with c_3, so the two methods must
 * list the same fields under the same conditions. b() and hashCode() keep their results in b_3 and
 * a and return the stored value on later calls once it is set. A shared DEFAULT_INSTANCE with
 * default values serves as the starting point for RecordBuilder instances handed out by f() and
 * i().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.nio.charset.Charset;

public final class RecordMessage extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Built by the no-argument constructor, so every string is empty and every number zero. e()
     * returns this object, and f() compares against it by identity to decide whether mergeFrom is
     * needed.
     */
    public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    public static final MessageParser2 PARSER = new MessageParser2();
    /**
     * The string fields are volatile, so a value written by one thread is seen by a later read of
     * that field in another thread.
     */
    public volatile String name;
    public volatile String label;
    public volatile String owner;
    public volatile String region;
    /**
     * A zero in any of the six int fields adds nothing to the output of a() or to the total of
     * b(), so zero and a field never assigned give the same bytes.
     */
    public int count;
    public int size;
    public int offset;
    public volatile String url;
    public volatile String token;
    public volatile String host;
    public volatile String path;
    public volatile String agent;
    public volatile String version;
    public int width;
    public int height;
    public int depth;
    /**
     * The four long fields are skipped like the ints when zero. They are written with the c(long)
     * overload rather than e(int), and hashCode folds them to 32 bits.
     */
    public long startTime;
    public long endTime;
    public long createdAt;
    public long updatedAt;
    public volatile String note;
    public volatile String comment;
    /**
     * Cache read by d(): -1 means not yet decided, 1 means true and 0 means false; the first call
     * to d() on a fresh object stores 1.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Only hands the builder to the superclass; none of the empty-string assignments in the
     * no-argument constructor run in this body.
     */
    public RecordMessage(RecordBuilder builder) {
        super(builder);
    }

    /**
     * Sets every string field to an empty value so none starts as null; the int and long fields
     * keep Java's default of zero.
     */
    public RecordMessage() {
        this.name = "";
        this.label = "";
        this.owner = "";
        this.region = "";
        this.url = "";
        this.token = "";
        this.host = "";
        this.path = "";
        this.agent = "";
        this.version = "";
        this.note = "";
        this.comment = "";
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.deviceFields.a(RecordMessage.class, RecordBuilder.class);
    }

    @Override
    public final L2 a() {
        return this.c_3;
    }

    /**
     * No field is inspected: 1 or 0 is returned as it stands, and any other value is replaced by 1
     * so later calls take the first branch. Example: a new message holds -1, so the first call
     * stores 1 and returns true.
     */
    @Override
    public final boolean d() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    /**
     * Writes present fields in ascending field-number order. Strings go through Q1.a(output,
     * number, value), and each number goes through c(number, 0) followed by e for an int or c for
     * a long. Keep this list and its skip conditions in step with b(), whose cached total has to
     * match what is written here.
     */
    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        if (!com.dalmeria.sdk.g0.Q1.b(this.name)) {
            com.dalmeria.sdk.g0.Q1.a(output, 1, this.name);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
            com.dalmeria.sdk.g0.Q1.a(output, 2, this.label);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.owner)) {
            com.dalmeria.sdk.g0.Q1.a(output, 3, this.owner);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.region)) {
            com.dalmeria.sdk.g0.Q1.a(output, 4, this.region);
        }
        if (this.count != 0) {
            // Each numeric branch casts output to s, so a nonzero int or long field needs output
            // to be an s instance or a ClassCastException is thrown; string fields go through Q1.a
            // without this cast.
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(5, 0);
            encoder.e(this.count);
        }
        if (this.size != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(6, 0);
            encoder.e(this.size);
        }
        if (this.offset != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(7, 0);
            encoder.e(this.offset);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.url)) {
            com.dalmeria.sdk.g0.Q1.a(output, 8, this.url);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.token)) {
            com.dalmeria.sdk.g0.Q1.a(output, 9, this.token);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.host)) {
            // Field numbers jump from 9 to 20 here. Writing follows the numbers in ascending
            // order, so a new field belongs at its numeric place.
            com.dalmeria.sdk.g0.Q1.a(output, 20, this.host);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.path)) {
            com.dalmeria.sdk.g0.Q1.a(output, 21, this.path);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.agent)) {
            com.dalmeria.sdk.g0.Q1.a(output, 22, this.agent);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.version)) {
            com.dalmeria.sdk.g0.Q1.a(output, 23, this.version);
        }
        if (this.width != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(30, 0);
            encoder.e(this.width);
        }
        if (this.height != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(31, 0);
            encoder.e(this.height);
        }
        if (this.depth != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(32, 0);
            encoder.e(this.depth);
        }
        // Longs use the c(long) overload after the same c(number, 0) call, where the ints above
        // use e(int).
        if (this.startTime != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(40, 0);
            encoder.c(this.startTime);
        }
        if (this.endTime != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(41, 0);
            encoder.c(this.endTime);
        }
        if (this.createdAt != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(42, 0);
            encoder.c(this.createdAt);
        }
        if (this.updatedAt != 0) {
            com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
            encoder.c(43, 0);
            encoder.c(this.updatedAt);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.note)) {
            com.dalmeria.sdk.g0.Q1.a(output, 60, this.note);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.comment)) {
            com.dalmeria.sdk.g0.Q1.a(output, 61, this.comment);
        }
        // Runs after every numbered field, so whatever c_3.a writes always comes last in the
        // output.
        this.c_3.a(output);
    }

    /**
     * Adds up the contribution of each field present, using the same conditions a() uses, plus
     * c_3.b(), and caches the total in b_3. Any b_3 other than -1 is returned as it stands, so the
     * sum is computed only while b_3 holds -1.
     */
    @Override
    public final int b() {
        int size = this.b_3;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!com.dalmeria.sdk.g0.Q1.b(this.name)) {
            // The first present field assigns the total instead of adding to it, which is the same
            // as adding to the starting value of 0.
            size2 = com.dalmeria.sdk.g0.Q1.a(1, this.name) + 0;
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(2, this.label);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.owner)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(3, this.owner);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.region)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(4, this.region);
        }
        if (this.count != 0) {
            // An int field costs one call, u.a(number, value), which takes both the field number
            // and the value.
            size2 += com.dalmeria.sdk.g0.u.a(5, this.count);
        }
        if (this.size != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(6, this.size);
        }
        if (this.offset != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(7, this.offset);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.url)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(8, this.url);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.token)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(9, this.token);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.host)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(20, this.host);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.path)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(21, this.path);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.agent)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(22, this.agent);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.version)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(23, this.version);
        }
        if (this.width != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(30, this.width);
        }
        if (this.height != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(31, this.height);
        }
        if (this.depth != 0) {
            size2 += com.dalmeria.sdk.g0.u.a(32, this.depth);
        }
        if (this.startTime != 0) {
            // A long field adds two separate terms, u.b(number) and u.a(value), instead of the
            // single two-argument call used for ints.
            size2 += com.dalmeria.sdk.g0.u.b(40) + com.dalmeria.sdk.g0.u.a(this.startTime);
        }
        if (this.endTime != 0) {
            size2 += com.dalmeria.sdk.g0.u.b(41) + com.dalmeria.sdk.g0.u.a(this.endTime);
        }
        if (this.createdAt != 0) {
            size2 += com.dalmeria.sdk.g0.u.b(42) + com.dalmeria.sdk.g0.u.a(this.createdAt);
        }
        if (this.updatedAt != 0) {
            size2 += com.dalmeria.sdk.g0.u.b(43) + com.dalmeria.sdk.g0.u.a(this.updatedAt);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.note)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(60, this.note);
        }
        if (!com.dalmeria.sdk.g0.Q1.b(this.comment)) {
            size2 += com.dalmeria.sdk.g0.Q1.a(61, this.comment);
        }
        // c_3's size is added last, as a() writes it last. Storing the total in b_3 lets the check
        // at the top return it next time. Example: with every field at its default and c_3.b()
        // returning 0, the total 0 is stored, and because 0 is not -1 it is reused.
        int serializedSize = size2 + this.c_3.b();
        this.b_3 = serializedSize;
        return serializedSize;
    }

    /**
     * Compares fields in the same order a() writes them and returns false at the first difference,
     * using String.equals for strings and == for numbers, with c_3.equals deciding last. Any
     * object that is not a RecordMessage goes to super.equals. Two messages whose numbered fields
     * all match but whose c_3 values differ are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecordMessage)) {
            return super.equals(obj);
        }
        RecordMessage other = (RecordMessage) obj;
        String name = this.name;
        if (!(name instanceof String)) {
            name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
            this.name = name;
        }
        String name2 = other.name;
        if (!(name2 instanceof String)) {
            name2 = ((com.dalmeria.sdk.g0.o) (Object) name2).d();
            other.name = name2;
        }
        if (name.equals(name2)) {
            String label = this.label;
            if (!(label instanceof String)) {
                label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
                this.label = label;
            }
            String label2 = other.label;
            if (!(label2 instanceof String)) {
                label2 = ((com.dalmeria.sdk.g0.o) (Object) label2).d();
                other.label = label2;
            }
            if (label.equals(label2)) {
                String owner = this.owner;
                if (!(owner instanceof String)) {
                    owner = ((com.dalmeria.sdk.g0.o) (Object) owner).d();
                    this.owner = owner;
                }
                String owner2 = other.owner;
                if (!(owner2 instanceof String)) {
                    owner2 = ((com.dalmeria.sdk.g0.o) (Object) owner2).d();
                    other.owner = owner2;
                }
                if (owner.equals(owner2)) {
                    String region = this.region;
                    if (!(region instanceof String)) {
                        region = ((com.dalmeria.sdk.g0.o) (Object) region).d();
                        this.region = region;
                    }
                    String region2 = other.region;
                    if (!(region2 instanceof String)) {
                        region2 = ((com.dalmeria.sdk.g0.o) (Object) region2).d();
                        other.region = region2;
                    }
                    // The three ints are checked with == only after all four leading strings
                    // match, at the place field numbers 5–7 fall in a().
                    if (region.equals(region2) && this.count == other.count && this.size == other.size && this.offset == other.offset) {
                        String url = this.url;
                        if (!(url instanceof String)) {
                            url = ((com.dalmeria.sdk.g0.o) (Object) url).d();
                            this.url = url;
                        }
                        String url2 = other.url;
                        if (!(url2 instanceof String)) {
                            url2 = ((com.dalmeria.sdk.g0.o) (Object) url2).d();
                            other.url = url2;
                        }
                        if (url.equals(url2)) {
                            String token = this.token;
                            if (!(token instanceof String)) {
                                token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
                                this.token = token;
                            }
                            String token2 = other.token;
                            if (!(token2 instanceof String)) {
                                token2 = ((com.dalmeria.sdk.g0.o) (Object) token2).d();
                                other.token = token2;
                            }
                            if (token.equals(token2)) {
                                String host = this.host;
                                if (!(host instanceof String)) {
                                    host = ((com.dalmeria.sdk.g0.o) (Object) host).d();
                                    this.host = host;
                                }
                                String host2 = other.host;
                                if (!(host2 instanceof String)) {
                                    host2 = ((com.dalmeria.sdk.g0.o) (Object) host2).d();
                                    other.host = host2;
                                }
                                if (host.equals(host2)) {
                                    String path = this.path;
                                    if (!(path instanceof String)) {
                                        path = ((com.dalmeria.sdk.g0.o) (Object) path).d();
                                        this.path = path;
                                    }
                                    String path2 = other.path;
                                    if (!(path2 instanceof String)) {
                                        path2 = ((com.dalmeria.sdk.g0.o) (Object) path2).d();
                                        other.path = path2;
                                    }
                                    if (path.equals(path2)) {
                                        String agent = this.agent;
                                        if (!(agent instanceof String)) {
                                            agent = ((com.dalmeria.sdk.g0.o) (Object) agent).d();
                                            this.agent = agent;
                                        }
                                        String agent2 = other.agent;
                                        if (!(agent2 instanceof String)) {
                                            agent2 = ((com.dalmeria.sdk.g0.o) (Object) agent2).d();
                                            other.agent = agent2;
                                        }
                                        if (agent.equals(agent2)) {
                                            String version = this.version;
                                            if (!(version instanceof String)) {
                                                version = ((com.dalmeria.sdk.g0.o) (Object) version).d();
                                                this.version = version;
                                            }
                                            String version2 = other.version;
                                            if (!(version2 instanceof String)) {
                                                version2 = ((com.dalmeria.sdk.g0.o) (Object) version2).d();
                                                other.version = version2;
                                            }
                                            // Longs are compared on all 64 bits here, while
                                            // hashCode folds them to 32. Two messages can
                                            // therefore share a hash and still be unequal, but
                                            // equal messages always hash alike.
                                            if (version.equals(version2) && this.width == other.width && this.height == other.height && this.depth == other.depth && this.startTime == other.startTime && this.endTime == other.endTime && this.createdAt == other.createdAt && this.updatedAt == other.updatedAt) {
                                                String note = this.note;
                                                if (!(note instanceof String)) {
                                                    note = ((com.dalmeria.sdk.g0.o) (Object) note).d();
                                                    this.note = note;
                                                }
                                                String note2 = other.note;
                                                if (!(note2 instanceof String)) {
                                                    note2 = ((com.dalmeria.sdk.g0.o) (Object) note2).d();
                                                    other.note = note2;
                                                }
                                                if (note.equals(note2)) {
                                                    String comment = this.comment;
                                                    if (!(comment instanceof String)) {
                                                        comment = ((com.dalmeria.sdk.g0.o) (Object) comment).d();
                                                        this.comment = comment;
                                                    }
                                                    String comment2 = other.comment;
                                                    if (!(comment2 instanceof String)) {
                                                        comment2 = ((com.dalmeria.sdk.g0.o) (Object) comment2).d();
                                                        other.comment = comment2;
                                                    }
                                                    // c_3 is compared only after every numbered field
                                                    // matches, and its equals gives the final answer.
                                                    return comment.equals(comment2) && this.c_3.equals(other.c_3);
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Starts from 779 plus the hash of Descriptors.deviceType. For each field in number order it
     * multiplies by 37, adds that field's number, multiplies by 53 and adds the value's hash. The
     * last step multiplies by 29 and adds c_3.hashCode(). A nonzero a is returned at once, and the
     * result is stored there at the end, so a result of exactly 0 is computed again on every call.
     */
    @Override
    public final int hashCode() {
        int hash = this.a;
        if (hash != 0) {
            return hash;
        }
        // Example: if Descriptors.deviceType.hashCode() were 0, this gives ((779 × 37) + 1) × 53 =
        // 28824 × 53 = 1,527,672.
        int hash2 = (((779 + Descriptors.deviceType.hashCode()) * 37) + 1) * 53;
        String name = this.name;
        if (!(name instanceof String)) {
            name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
            this.name = name;
        }
        int hash3 = (((hash2 + name.hashCode()) * 37) + 2) * 53;
        String label = this.label;
        if (!(label instanceof String)) {
            label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
            this.label = label;
        }
        int hash4 = (((hash3 + label.hashCode()) * 37) + 3) * 53;
        String owner = this.owner;
        if (!(owner instanceof String)) {
            owner = ((com.dalmeria.sdk.g0.o) (Object) owner).d();
            this.owner = owner;
        }
        int hash5 = (((hash4 + owner.hashCode()) * 37) + 4) * 53;
        String region = this.region;
        if (!(region instanceof String)) {
            region = ((com.dalmeria.sdk.g0.o) (Object) region).d();
            this.region = region;
        }
        int hash6 = (((hash5 + region.hashCode()) * 37) + 5) * 53;
        // Int fields add their value directly, and Java int arithmetic wraps on overflow without
        // an error. Example: with hash6 = 10 and count = 2, hash7 = ((12 × 37) + 6) × 53 = 450 ×
        // 53 = 23,850.
        int hash7 = (((hash6 + this.count) * 37) + 6) * 53;
        int hash8 = (((hash7 + this.size) * 37) + 7) * 53;
        int count = (((hash8 + this.offset) * 37) + 8) * 53;
        String url = this.url;
        if (!(url instanceof String)) {
            url = ((com.dalmeria.sdk.g0.o) (Object) url).d();
            this.url = url;
        }
        int hashCode = (((count + url.hashCode()) * 37) + 9) * 53;
        String token = this.token;
        if (!(token instanceof String)) {
            token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
            this.token = token;
        }
        int hashCode2 = (((hashCode + token.hashCode()) * 37) + 20) * 53;
        String host = this.host;
        if (!(host instanceof String)) {
            host = ((com.dalmeria.sdk.g0.o) (Object) host).d();
            this.host = host;
        }
        int hashCode3 = (((hashCode2 + host.hashCode()) * 37) + 21) * 53;
        String path = this.path;
        if (!(path instanceof String)) {
            path = ((com.dalmeria.sdk.g0.o) (Object) path).d();
            this.path = path;
        }
        int hashCode4 = (((hashCode3 + path.hashCode()) * 37) + 22) * 53;
        String agent = this.agent;
        if (!(agent instanceof String)) {
            agent = ((com.dalmeria.sdk.g0.o) (Object) agent).d();
            this.agent = agent;
        }
        int hashCode5 = (((hashCode4 + agent.hashCode()) * 37) + 23) * 53;
        String version = this.version;
        if (!(version instanceof String)) {
            version = ((com.dalmeria.sdk.g0.o) (Object) version).d();
            this.version = version;
        }
        // Each step mixes in the number of the field added next, so after version (23) comes 30,
        // the number of width, following the same gaps as a().
        int hashCode6 = (((hashCode5 + version.hashCode()) * 37) + 30) * 53;
        int width = (((hashCode6 + this.width) * 37) + 31) * 53;
        int height = (((width + this.height) * 37) + 32) * 53;
        int depth = (((height + this.depth) * 37) + 40) * 53;
        long startTime = this.startTime;
        Charset charset = com.dalmeria.sdk.g0.U1.a;
        // A long is folded to an int by XOR of its high and low 32-bit halves. Example: startTime
        // = 4,294,967,298 has high word 1 and low word 2, so the folded value is 3.
        int start = (((depth + ((int) (startTime ^ (startTime >>> 32)))) * 37) + 41) * 53;
        long endTime = this.endTime;
        int end = (((start + ((int) (endTime ^ (endTime >>> 32)))) * 37) + 42) * 53;
        long createdAt = this.createdAt;
        int created = (((end + ((int) (createdAt ^ (createdAt >>> 32)))) * 37) + 43) * 53;
        long j = this.updatedAt;
        int updatedAt = (((created + ((int) (j ^ (j >>> 32)))) * 37) + 60) * 53;
        String str = this.note;
        if (!(str instanceof String)) {
            str = ((com.dalmeria.sdk.g0.o) (Object) str).d();
            this.note = str;
        }
        int hashCode8 = (((updatedAt + str.hashCode()) * 37) + 61) * 53;
        String str2 = this.comment;
        if (!(str2 instanceof String)) {
            str2 = ((com.dalmeria.sdk.g0.o) (Object) str2).d();
            this.comment = str2;
        }
        // After comment (61) no field number is mixed in; the running value is multiplied by 29
        // and then c_3's hash is added.
        int hashCode9 = (hashCode8 + str2.hashCode()) * 29;
        int i2 = this.c_3.hashCode();
        int hashCode10 = hashCode9 + i2;
        this.a = hashCode10;
        return hashCode10;
    }

    /**
     * Returns the shared default object rather than a new one, so callers get the same instance
     * every time.
     */
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The identity check skips mergeFrom for DEFAULT_INSTANCE, whose fields hold only defaults.
     * Any other message is passed to mergeFrom on a fresh RecordBuilder.
     */
    @Override
    public final RecordBuilder f() {
        return this == DEFAULT_INSTANCE ? new RecordBuilder() : new RecordBuilder().mergeFrom(this);
    }

    /**
     * Calls f() on DEFAULT_INSTANCE itself, so f() always takes its first branch and the result is
     * a plain new RecordBuilder, whatever this message's fields hold.
     */
    @Override
    public final com.dalmeria.sdk.g0.a i() {
        return DEFAULT_INSTANCE.f();
    }
}
