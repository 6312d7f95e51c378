/*
 * Two reporting callbacks. report receives data, a payload and an HttpException; reportWith
 * receives data, a Q1 value and a payload.
 */
package com.dalmeria.sdk.ad.base;

import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.http.HttpException;

public interface EventReporter {
  void report(com.dalmeria.sdk.g0.c data, Object payload, HttpException error);
  void reportWith(com.dalmeria.sdk.g0.c data, Q1 parser, Object payload);
}
