package com.dalmeria.sdk.ad.base;

import com.dalmeria.sdk.codec.ProtoParser;
import com.dalmeria.sdk.codec.ResponseData;
import com.dalmeria.sdk.http.HttpException;

/**
 * Receives a response with its payload, together with either an HTTP error or a parser.
 */
public interface EventReporter {
  void report(ResponseData data, Object payload, HttpException error);
  void reportWith(ResponseData data, ProtoParser parser, Object payload);
}
