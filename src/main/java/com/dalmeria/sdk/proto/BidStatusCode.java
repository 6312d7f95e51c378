/*
 * Lists response codes with fixed numbers stored in code; a() returns that number for each
 * constant except UNRECOGNIZED, which has code -1 but throws IllegalArgumentException.
 */
package com.dalmeria.sdk.proto;

public enum BidStatusCode implements com.dalmeria.sdk.g0.l2 {
  AD_RESPONSE_CODE_UN(0),
  BID(1),
  NO_BID(2),
  INVALID_APP_BUNDLE(100),
  INVALID_APP_ID(101),
  APP_PAUSED(102),
  UNMATCHED_APP_BUNDLE(103),
  MALFORMED_REQUEST_BODY(104),
  INVALID_SIGN(105),
  INVALID_PID(110),
  PID_PAUSED(111),
  UNMATCHED_AD_TYPE(112),
  INVALID_PARAM(130),
  INVALID_UA(131),
  INVALID_IP(132),
  INVALID_COUNTRY(133),
  UNRECOGNIZED(-1),
  ;

  static {
    values();
  }

  @Override
  public final int a() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return this.code;
  }

  /**
   * Read directly, code gives -1 for UNRECOGNIZED where a() would throw.
   */
  public final int code;

  BidStatusCode(int code) {
    this.code = code;
  }

}
