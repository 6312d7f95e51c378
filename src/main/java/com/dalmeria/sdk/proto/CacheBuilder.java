/*
 * Mutable builder that gathers the fields of an AdResponse3 and turns them into a message. Values
 * arrive in four ways: by direct assignment, by mergeFrom from another AdResponse3, by parsing a
 * stream through AdResponse3.PARSER, or by descriptor-driven access through the
 * Descriptors.bidRequestFields table. j() copies the current fields into a new AdResponse3, and
 * i() and c() also require the built message's d() to pass. The parse path, partial-parse recovery
 * and the generic merge overloads all end in mergeFrom; the overloads do so only when given an
 * AdResponse3.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

/**
 * Builder for {@link AdResponse3} messages.
 */
public  final class CacheBuilder extends com.dalmeria.sdk.g0.A1 {    public RecordMessage clientInfo ;

    /**
     * Like the other nested message fields, null means unset here: mergeFrom adopts the incoming
     * object by reference when this side is null and merges the two only when both are present.
     */
    public Record deviceInfo ;

    public DeviceInfo appInfo ;

    public PageInfo2 adSlot ;

    /**
     * Starts as "" rather than null, and mergeFrom never copies an empty string over it, so
     * merging can never clear it once it is set.
     */
    public String requestId = "";

    public int adType = 0;

    public String sessionId = "";

    public int errorCode ;

    public AdInfo extraInfo ;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.bidRequestFields.a(
            AdResponse3.class, CacheBuilder.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.bidRequestType;
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return AdResponse3.DEFAULT_INSTANCE;
    }

    public CacheBuilder() {
        super(null);
AdResponse3 defaultInstance = AdResponse3.DEFAULT_INSTANCE;}

@Override
public final AdResponse3 j() {
            // Every field is copied by plain assignment, so the message shares its nested message
            // objects with this builder; n() runs only after all nine fields are copied.
            final AdResponse3 result = new AdResponse3(this);
result.clientInfo = clientInfo;
result.deviceInfo = deviceInfo;
result.appInfo = appInfo;
result.adSlot = adSlot;
result.requestId = requestId;
result.adType = adType;
result.sessionId = sessionId;
result.errorCode = errorCode;
result.extraInfo = extraInfo;
n();
            return result;
          }public final CacheBuilder mergeFrom(final AdResponse3 other) {
          // Only the shared default instance itself is skipped, and that skip also avoids o(); a
          // distinct but empty message still walks every field and ends with c(...) and o().
          if (other == AdResponse3.DEFAULT_INSTANCE) {
            return this;
          }
if (other.clientInfo != null) {
    if (clientInfo != null) {
                // Both sides are set, so a fresh builder from the default instance takes ours and
                // then other's, and j() builds the result; the outcome follows that type's own
                // mergeFrom, applied in that order.
                clientInfo = com.dalmeria.sdk.proto.RecordMessage.DEFAULT_INSTANCE.f().mergeFrom(clientInfo).mergeFrom(other.clientInfo).j();
              } else {
                 clientInfo = other.clientInfo ;
              }
o();
            }
if (other.deviceInfo != null) {
    if (deviceInfo != null) {
                deviceInfo = com.dalmeria.sdk.proto.Record.defaultInstance.f().mergeFrom(deviceInfo).mergeFrom(other.deviceInfo).j();
              } else {
                 deviceInfo = other.deviceInfo ;
              }
o();
            }
if (other.appInfo != null) {
    if (appInfo != null) {
                appInfo = com.dalmeria.sdk.proto.DeviceInfo.defaultInstance.f().mergeFrom(appInfo).mergeFrom(other.appInfo).j();
              } else {
                 appInfo = other.appInfo ;
              }
o();
            }
if (other.adSlot != null) {
    if (adSlot != null) {
                adSlot = com.dalmeria.sdk.proto.PageInfo2.defaultInstance.f().mergeFrom(adSlot).mergeFrom(other.adSlot).j();
              } else {
                 adSlot = other.adSlot ;
              }
o();
            }
// A value that is not yet a String is a byte string; decode it first.
String otherRequestId = other.requestId;
if (!(otherRequestId instanceof String)) {
    other.requestId = otherRequestId = ((com.dalmeria.sdk.g0.o) (Object) otherRequestId).d();
}
// An incoming empty string counts as unset and is skipped, so merging requestId "" onto "abc"
// keeps "abc".
if (!otherRequestId.isEmpty()) {
                requestId = other.requestId ;
o();
              }if (other.adType != 0) {
// Zero counts as unset in the same way: merging adType 0 onto a builder holding 3 keeps 3, while 5
// replaces it.
final var op = other.adType ;
                adType = op;
o();
              }
String otherSessionId = other.sessionId;
if (!(otherSessionId instanceof String)) {
    other.sessionId = otherSessionId = ((com.dalmeria.sdk.g0.o) (Object) otherSessionId).d();
}
if (!otherSessionId.isEmpty()) {
                sessionId = other.sessionId ;
o();
              }if (other.errorCode != 0) {
final var op = other.errorCode ;
                errorCode = op;
o();
              }if (other.extraInfo != null) {
    if (extraInfo != null) {
                extraInfo = com.dalmeria.sdk.proto.AdInfo.defaultInstance.f().mergeFrom(extraInfo).mergeFrom(other.extraInfo).j();
              } else {
                 extraInfo = other.extraInfo ;
              }
o();
            }
// other's c_3, which its parser fills from the unknown-field set, goes to c() after all known
// fields; o() then runs whether or not any field changed.
c( other. c_3) ;
            o();
            return this;
          }@Override
public final boolean d() {
          // Always true, so nothing on the builder itself is checked; i() and c() check the built
          // message's own d() instead.
          return true;
        }@Override
public final CacheBuilder a(final com.dalmeria.sdk.g0.r input,
                           final com.dalmeria.sdk.g0.w1 registry) {
                    try {
                    // partial stays null unless parsing fails with W1; it then holds the message
                    // the exception carries in its a field.
                    AdResponse3 partial = null;
                    try {
                        mergeFrom(
                            (AdResponse3) AdResponse3.PARSER.a(input, registry));
                    } catch (com.dalmeria.sdk.g0.W1 e) {
                        partial = (AdResponse3) e.a;
                    	// The exception from e.a() is thrown, but the finally block runs first and
                    	// merges the partial message, so fields read before the failure stay in
                    	// this builder.
                    	throw e.a(); 
                    } finally { 
                    	if (partial != null) {
                            mergeFrom( partial);
                        }
                    }
                    return this;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }@Override
public final com.dalmeria.sdk.g0.A1 d(
                            L2 unknownFields) {
            // d(L2) and b(L2) both replace the inherited b field outright and call o(); a(L2) goes
            // through c() instead.
            b = unknownFields;
            o();
            return this;
          }@Override
public final com.dalmeria.sdk.g0.a a(final L2 unknownFields) {
                    return (CacheBuilder) c(unknownFields);
                }@Override
public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
                    // An AdResponse3 argument takes the field-by-field mergeFrom; any other
                    // message type falls to the superclass a(...). b(c) below routes the same way.
                    if (other instanceof AdResponse3) {
                        return mergeFrom((AdResponse3)other);
                    } else {
                        super.a(other);
                        return this;
                    }
                }@Override
public final com.dalmeria.sdk.g0.a b(final L2 unknownFields) {
          b = unknownFields;
o();
          return this;
        }
@Override
public final com.dalmeria.sdk.g0.a a(
            final com.dalmeria.sdk.g0.k1 field, final Object value) {
          // Finds this field's entry in the same accessor table that m() returns, then calls
          // a(...) on it with this builder and the value; b(field, value) below differs only in
          // calling b(...).
          com.dalmeria.sdk.g0.P1
                    .a(Descriptors.bidRequestFields.a(AdResponse3.class, CacheBuilder.class), field)
                .a(this, value);
          return this;
        }@Override
public final com.dalmeria.sdk.g0.a b(
            final com.dalmeria.sdk.g0.k1 field, final Object value) {
          com.dalmeria.sdk.g0.P1
                    .a(Descriptors.bidRequestFields.a(AdResponse3.class, CacheBuilder.class), field)
                .b(this, value);
          return this;
        }
@Override
public final AdResponse3 i() {
                    // Builds with j() first, so n() has already run even when the d() check fails
                    // and the exception from g0.a.c(result) is thrown; c() below does the same.
                    final AdResponse3 result = j();
                    if (result. d()) {
                        return result;
                    } else {
                        throw com.dalmeria.sdk.g0.a.c(result);
                    }
                }
                @Override
                public final com.dalmeria.sdk.g0.a b(
                        final com.dalmeria.sdk.g0.c other) {
                    if (other instanceof AdResponse3) {
                        return mergeFrom((AdResponse3)other);
                    } else {
                        super.a(other);
                        return this;
                    }
                }@Override
public final com.dalmeria.sdk.g0.d2 c() {
                    final AdResponse3 result = j();
                    if (result. d()) {
                        return result;
                    } else {
                        throw com.dalmeria.sdk.g0.a.c(result);
                    }
                }@Override
public final Object clone() {
            return (CacheBuilder) k();
          }

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
