/*
 * Mutable builder that holds the ten scalar fields of a Profile and produces Profile messages from
 * them. j() copies every field into a new Profile, and i() and c() also require the built
 * message's d() to pass. mergeFrom applies another Profile field by field. The stream parse
 * method, partial-parse recovery and the generic merge overloads all go through it; the overloads
 * do so only for Profile arguments. Descriptor-driven access uses the Descriptors.vastFields table
 * for Profile and this builder.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

/**
 * Builder for {@link Profile} messages.
 */
public  final class KeyBuilder extends com.dalmeria.sdk.g0.A1 {    public int code ;

    public int status ;

    /**
     * Strings start as "" and ints as 0, which are the values mergeFrom treats as unset.
     */
    public String title = "";

    public int version ;

    public String author = "";

    public String summary = "";

    public int score ;

    public int rank ;

    public String email = "";

    public int flags ;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.vastFields.a(
            Profile.class, KeyBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.vastType;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return Profile.DEFAULT_INSTANCE;
    }

    public KeyBuilder() {
        super(null);
Profile defaultInstance = Profile.DEFAULT_INSTANCE;}

@Override
public final Profile j() {
            // There are no nested messages, so the new Profile holds exactly these values; n()
            // runs once all ten are copied.
            final Profile result = new Profile(this);
result.code = code;
result.status = status;
result.title = title;
result.version = version;
result.author = author;
result.summary = summary;
result.score = score;
result.rank = rank;
result.email = email;
result.flags = flags;
n();
            return result;
          }public final KeyBuilder mergeFrom(final Profile other) {
          // This is an identity check against the shared default: merging it changes nothing and
          // skips o(), while any other Profile, even an empty one, reaches o() at the end.
          if (other == Profile.DEFAULT_INSTANCE) {
            return this;
          }
// A non-zero code replaces the current one and 0 is skipped, so merging code 0 onto code 7 leaves
// 7; every int field below follows this rule.
if (other.code != 0) {
final var op = other.code ;
                code = op;
o();
              }if (other.status != 0) {
final var op = other.status ;
                status = op;
o();
              }
// A value that is not yet a String is a byte string; decode it first.
String otherTitle = other.title;
if (!(otherTitle instanceof String)) {
    other.title = otherTitle = ((com.dalmeria.sdk.g0.o) (Object) otherTitle).d();
}
// String fields follow the same rule with "" as the unset value: a title of "" from other keeps
// the current title, while "News" replaces it.
if (!otherTitle.isEmpty()) {
                title = other.title ;
o();
              }if (other.version != 0) {
final var op = other.version ;
                version = op;
o();
              }
String otherAuthor = other.author;
if (!(otherAuthor instanceof String)) {
    other.author = otherAuthor = ((com.dalmeria.sdk.g0.o) (Object) otherAuthor).d();
}
if (!otherAuthor.isEmpty()) {
                author = other.author ;
o();
              }
String otherSummary = other.summary;
if (!(otherSummary instanceof String)) {
    other.summary = otherSummary = ((com.dalmeria.sdk.g0.o) (Object) otherSummary).d();
}
if (!otherSummary.isEmpty()) {
                summary = other.summary ;
o();
              }if (other.score != 0) {
final var op = other.score ;
                score = op;
o();
              }if (other.rank != 0) {
final var op = other.rank ;
                rank = op;
o();
              }
String otherEmail = other.email;
if (!(otherEmail instanceof String)) {
    other.email = otherEmail = ((com.dalmeria.sdk.g0.o) (Object) otherEmail).d();
}
if (!otherEmail.isEmpty()) {
                email = other.email ;
o();
              }if (other.flags != 0) {
final var op = other.flags ;
                flags = op;
o();
              }
// other's c_3, which its parser fills from the unknown-field set, goes to c() once all ten fields
// are merged.
c( other. c_3) ;
            o();
            return this;
          }@Override
public final boolean d() {
          // Always true, so checks happen only on the built Profile, in i() and c().
          return true;
        }@Override
public final KeyBuilder a(final com.dalmeria.sdk.g0.r input,
                           final com.dalmeria.sdk.g0.w1 registry) {
                    try {
                    // If parsing fails with W1, the partial Profile on the exception's a field is
                    // kept and merged in the finally block before e.a() propagates, so fields read
                    // before the error are not lost.
                    Profile partial = null;
                    try {
                        mergeFrom(
                            (Profile) Profile.PARSER.a(input, registry));
                    } catch (com.dalmeria.sdk.g0.W1 e) {
                        partial = (Profile) e.a;
                    	throw e.a(); 
                    } finally { 
                    	if (partial != null) {
                            mergeFrom( partial);
                        }
                    }
                    return this;
                    } catch (Throwable t) {
                        // Any throwable, checked ones included, leaves unchanged through rethrow.
                        throw rethrow(t);
                    }
                }@Override
public final com.dalmeria.sdk.g0.A1 d(
                            L2 unknownFields) {
            // d(L2) and b(L2) replace b outright and call o(); the existing unknown fields are not
            // combined with the new ones.
            this.b = unknownFields;
            o();
            return this;
          }@Override
public final com.dalmeria.sdk.g0.a a(final L2 unknownFields) {
                    return (KeyBuilder) c(unknownFields);
                }@Override
public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
                    // Profile arguments take the typed mergeFrom; anything else goes to the
                    // superclass a(...), just as in b(c) below.
                    if (other instanceof Profile) {
                        return mergeFrom((Profile)other);
                    } else {
                        super.a(other);
                        return this;
                    }
                }@Override
public final com.dalmeria.sdk.g0.a b(final L2 unknownFields) {
          this.b = unknownFields;
o();
          return this;
        }
@Override
public final com.dalmeria.sdk.g0.a a(
            final com.dalmeria.sdk.g0.k1 field, final Object value) {
          // Both field setters resolve the field through the same table that m() returns; this one
          // then calls the entry's a(...), and the next one calls its b(...).
          com.dalmeria.sdk.g0.P1
                    .a(Descriptors.vastFields.a(Profile.class, KeyBuilder.class), field)
                .a(this, value);
          return this;
        }@Override
public final com.dalmeria.sdk.g0.a b(
            final com.dalmeria.sdk.g0.k1 field, final Object value) {
          com.dalmeria.sdk.g0.P1
                    .a(Descriptors.vastFields.a(Profile.class, KeyBuilder.class), field)
                .b(this, value);
          return this;
        }
@Override
public final com.dalmeria.sdk.g0.c i() {
                    // Declared as returning g0.c, but it behaves like c() below: it builds with
                    // j(), then throws g0.a.c(result) when the result's d() is false.
                    final Profile result = j();
                    if (result. d()) {
                        return result;
                    } else {
                        throw com.dalmeria.sdk.g0.a.c(result);
                    }
                }
                @Override
                public final com.dalmeria.sdk.g0.a b(
                        final com.dalmeria.sdk.g0.c other) {
                    if (other instanceof Profile) {
                        return mergeFrom((Profile)other);
                    } else {
                        super.a(other);
                        return this;
                    }
                }@Override
public final com.dalmeria.sdk.g0.d2 c() {
                    final Profile result = j();
                    if (result. d()) {
                        return result;
                    } else {
                        throw com.dalmeria.sdk.g0.a.c(result);
                    }
                }@Override
public final Object clone() {
            return (KeyBuilder) k();
          }

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
