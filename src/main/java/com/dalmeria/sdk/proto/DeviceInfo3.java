/*
 * Holds four int fields and a string token, numbered 1 to 5 on the wire, plus the unknown fields
 * kept in c_3. Serialization in a(output) writes only fields that differ from their defaults, in
 * field-number order, then the unknown fields. b() repeats the same checks to compute and cache
 * the size, so the two methods must change together. equals and hashCode cover the same five
 * fields plus unknown fields, and hashCode caches its result too. f() hands out builders: empty
 * ones for the shared default instance, and ones with this message merged in for any other
 * message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class DeviceInfo3 extends com.dalmeria.sdk.g0.Q1 {

  /**
   * This constructor leaves deviceToken_ null and the ints at zero, so the builder side must
   * assign the fields before the message is hashed or compared.
   */
  public DeviceInfo3(DeviceInfoBuilder3 builder) {
    super(builder);
  }
  /**
   * Every field gets its default here, so each guarded write in a(output) is skipped for an
   * instance left untouched.
   */
  public DeviceInfo3() {
    appId_ = 0;
    sdkVersion_ = 0;
    osVersion_ = 0;
    buildId_ = 0;
    deviceToken_ = "";
  }

  @Override
  public final L2
  a() {
    return c_3;
  }

  @Override
  public final com.dalmeria.sdk.g0.P1
      l() {
    return Descriptors.preloadFields
        .a(
            DeviceInfo3.class, DeviceInfoBuilder3.class);
  }

  public int appId_;

  public int sdkVersion_;

  public int osVersion_;

  public int buildId_;

  public volatile String deviceToken_;

  /**
   * Tri-state cache for the initialization check: -1 means not yet checked, 0 means false and 1
   * means true.
   */
  public byte memoizedIsInitialized = -1;

  @Override
  public final boolean d() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields to check, the answer is always true, and it is cached so that later
    // calls return at the first test.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(com.dalmeria.sdk.g0.u output)
      throws com.dalmeria.sdk.g0.t {
    // each int field: tag with varint wire type, then the value
    if (appId_ != 0) {
      com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
      encoder.c(1, 0);
      encoder.e(appId_);
    }
    if (sdkVersion_ != 0) {
      com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
      encoder.c(2, 0);
      encoder.e(sdkVersion_);
    }
    if (osVersion_ != 0) {
      com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
      encoder.c(3, 0);
      encoder.e(osVersion_);
    }
    if (buildId_ != 0) {
      com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
      encoder.c(4, 0);
      encoder.e(buildId_);
    }
    // Field 5 is written under the same Q1.b test that b() uses, so the cached size matches the
    // bytes actually written.
    if (!com.dalmeria.sdk.g0.Q1.b(deviceToken_)) {
      com.dalmeria.sdk.g0.Q1.a(output, 5, deviceToken_);
    }
    // Unknown fields kept from parsing are written after all known fields.
    c_3.a(output);
  }

  @Override
  public final int b() {
    // b_3 caches the size, with -1 meaning not computed; a field changed after the first call is
    // not reflected in the cached value.
    int size = b_3;
    if (size != -1) return size;

    size = 0;
    if (appId_ != 0) {
      size += com.dalmeria.sdk.g0.u
        .a(1, appId_);
    }
    if (sdkVersion_ != 0) {
      size += com.dalmeria.sdk.g0.u
        .a(2, sdkVersion_);
    }
    if (osVersion_ != 0) {
      size += com.dalmeria.sdk.g0.u
        .a(3, osVersion_);
    }
    if (buildId_ != 0) {
      size += com.dalmeria.sdk.g0.u
        .a(4, buildId_);
    }
    if (!com.dalmeria.sdk.g0.Q1.b(deviceToken_)) {
      size += com.dalmeria.sdk.g0.Q1.a(5, deviceToken_);
    }
    size += c_3.b();
    b_3 = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of another type is passed to the superclass comparison instead of being rejected
    // here.
    if (!(obj instanceof DeviceInfo3)) {
      return super.equals(obj);
    }
    DeviceInfo3 other = (DeviceInfo3) obj;

    if (appId_ != other.appId_) return false;
    if (sdkVersion_ != other.sdkVersion_) return false;
    if (osVersion_ != other.osVersion_) return false;
    if (buildId_ != other.buildId_) return false;
    // a value that is not yet text is decoded and cached
    String token = deviceToken_;
    if (!(token instanceof String)) {
      token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
      deviceToken_ = token;
    }
    String otherToken = other.deviceToken_;
    if (!(otherToken instanceof String)) {
      otherToken = ((com.dalmeria.sdk.g0.o) (Object) otherToken).d();
      other.deviceToken_ = otherToken;
    }
    if (!token.equals(otherToken)) return false;
    if (!c_3.equals(other.c_3)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Field a caches the hash, with 0 meaning not computed, so a hash that works out to exactly 0
    // is recomputed on every call.
    int h = a;
    if (h != 0) return h;

        // The hash is seeded with the message type, then mixed per field as 37·h plus the field
        // number followed by 53·h plus the value, and the unknown fields with 29; the first two
        // steps give 19·41 plus the type's hash.
        h = 41;
        h = (19 * h) + Descriptors.preloadType.hashCode();
    h = (37 * h) + 1;
    h = (53 * h) + appId_;
    h = (37 * h) + 2;
    h = (53 * h) + sdkVersion_;
    h = (37 * h) + 3;
    h = (53 * h) + osVersion_;
    h = (37 * h) + 4;
    h = (53 * h) + buildId_;
    h = (37 * h) + 5;
    String token = deviceToken_;
    if (!(token instanceof String)) {
      token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
      deviceToken_ = token;
    }
    h = (53 * h) + token.hashCode();
    h = (29 * h) + c_3.hashCode();
    a = h;
    return h;
  }

  /**
   * This shared instance with all defaults is returned by e() and treated specially by f().
   */
  public static final DeviceInfo3 defaultInstance;
  static {
    defaultInstance = new DeviceInfo3();
        }

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    return defaultInstance;
  }

  @Override
  public final com.dalmeria.sdk.g0.a i() {
    return defaultInstance.f();
  }

  @Override
  public final DeviceInfoBuilder3 f() {
    // For the default instance, f() makes a fresh empty builder; for any other message it makes a
    // builder and copies the message in through mergeFrom.
    return this == defaultInstance
        ? new DeviceInfoBuilder3() : new DeviceInfoBuilder3().mergeFrom(this);
  }

  /**
   * One parser object is shared; parser() returns this same instance on every call.
   */
  public static final FrameParser
      parser = new FrameParser();

  public static FrameParser parser() {
    return parser;
  }
}
