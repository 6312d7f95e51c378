/*
 * Message with an enum-valued code (field 1), a text message (field 2) and unknown fields kept in
 * c_3. The code is stored as a raw int and compared with the number of REPORT_RESPONSE_CODE_UN,
 * which is 0; it is written only when it differs. Size is cached in b_3 and the hash in a, and
 * equals and hashCode cover the same two fields plus the unknown fields.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ReportResponse extends com.dalmeria.sdk.g0.Q1 {

  public ReportResponse(ReportResponseBuilder builder) {
    super(builder);
  }
  /**
   * Code 0 equals the number of REPORT_RESPONSE_CODE_UN, so field 1 is skipped when the default
   * instance is serialized.
   */
  public ReportResponse() {
    code_ = 0;
    message_ = "";
  }

  @Override
  public final L2
  a() {
    return c_3;
  }

  @Override
  public final com.dalmeria.sdk.g0.P1
      l() {
    return Descriptors.errorAckFields
        .a(
            ReportResponse.class, ReportResponseBuilder.class);
  }

  public int code_;

  public volatile String message_;

  public byte memoizedIsInitialized = -1;

  @Override
  public final boolean d() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(com.dalmeria.sdk.g0.u output)
      throws com.dalmeria.sdk.g0.t {
    // The test compares against the enum's number rather than a literal; a() would throw for
    // UNRECOGNIZED, but REPORT_RESPONSE_CODE_UN returns 0.
    if (code_ != ResponseCode2.REPORT_RESPONSE_CODE_UN.a()) {
      output.b(1, code_);
    }
    if (!com.dalmeria.sdk.g0.Q1.b(message_)) {
      com.dalmeria.sdk.g0.Q1.a(output, 2, message_);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    int size = b_3;
    if (size != -1) return size;

    size = 0;
    // The size of field 1 is computed as the tag size plus the value size, and it must follow the
    // same condition as a(output) for the cached size to be right.
    if (code_ != ResponseCode2.REPORT_RESPONSE_CODE_UN.a()) {
      size += com.dalmeria.sdk.g0.u.b(1)
        + com.dalmeria.sdk.g0.u.a(code_);
    }
    if (!com.dalmeria.sdk.g0.Q1.b(message_)) {
      size += com.dalmeria.sdk.g0.Q1.a(2, message_);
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
    // An object of another type is passed to the superclass comparison.
    if (!(obj instanceof ReportResponse)) {
      return super.equals(obj);
    }
    ReportResponse other = (ReportResponse) obj;

    if (code_ != other.code_) return false;
    // a value that is not yet text is decoded and cached
    String message = message_;
    if (!(message instanceof String)) {
      message = ((com.dalmeria.sdk.g0.o) (Object) message).d();
      message_ = message;
    }
    String otherMessage = other.message_;
    if (!(otherMessage instanceof String)) {
      otherMessage = ((com.dalmeria.sdk.g0.o) (Object) otherMessage).d();
      other.message_ = otherMessage;
    }
    if (!message.equals(otherMessage)) return false;
    if (!c_3.equals(other.c_3)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int h = a;
    if (h != 0) return h;

        h = 41;
        // errorAckType seeds the hash before the fields are mixed in, using the same multipliers
        // as in DeviceInfo3.
        h = (19 * h) + Descriptors.errorAckType.hashCode();
    h = (37 * h) + 1;
    h = (53 * h) + code_;
    h = (37 * h) + 2;
    String message = message_;
    if (!(message instanceof String)) {
      message = ((com.dalmeria.sdk.g0.o) (Object) message).d();
      message_ = message;
    }
    h = (53 * h) + message.hashCode();
    h = (29 * h) + c_3.hashCode();
    a = h;
    return h;
  }

  public static final ReportResponse defaultInstance;
  static {
    defaultInstance = new ReportResponse();
        }

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    return defaultInstance;
  }

  /**
   * i() always returns an empty builder, unlike f(), which copies any message that is not the
   * default instance.
   */
  @Override
  public final com.dalmeria.sdk.g0.a i() {
    return new ReportResponseBuilder();
  }

  @Override
  public final ReportResponseBuilder f() {
    return this == defaultInstance
        ? new ReportResponseBuilder() : new ReportResponseBuilder().mergeFrom(this);
  }

  /**
   * A single parser object, shared through this static field.
   */
  public static final ResponseParser2
      parser = new ResponseParser2();
}
