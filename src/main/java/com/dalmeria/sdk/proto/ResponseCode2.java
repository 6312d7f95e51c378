/*
 * Response status codes with the wire numbers 0, 1 and 2, plus UNRECOGNIZED for numbers that are
 * not listed. a() returns the number but throws for UNRECOGNIZED, so callers must rule that
 * constant out before asking for it.
 */
package com.dalmeria.sdk.proto;

public enum ResponseCode2
    implements com.dalmeria.sdk.g0.l2 {
  /**
   * <code>REPORT_RESPONSE_CODE_UN = 0;</code>
   */
  REPORT_RESPONSE_CODE_UN(0),
  /**
   * <pre>
   * 响应成功
   * </pre>
   *
   * <code>SUCCESS = 1;</code>
   */
  SUCCESS(1),
  /**
   * <pre>
   * 响应失败
   * </pre>
   *
   * <code>ERROR = 2;</code>
   */
  ERROR(2),
  UNRECOGNIZED(-1)
  ;

  static {
    values();
  }

  @Override
  public final int a() {
    // UNRECOGNIZED stores -1 only as a marker; it has no wire number, so asking for one is an
    // error.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public final int value;

  private ResponseCode2(int value) {
    this.value = value;
  }
}
