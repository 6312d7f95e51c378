/*
 * Tracker request settings read from a PackedRequest: a retry count, a timeout, and the request's
 * unknown-field set copied into allowed. With a null config, the defaults are 3 retries and
 * DEFAULT_TIMEOUT of 5,000 ms, and allowed stays empty.
 */
package com.dalmeria.sdk.ad.base;

import com.dalmeria.sdk.g0.R1;
import com.dalmeria.sdk.proto.PackedRequest;
import com.dalmeria.sdk.util.CollectionUtils;

import java.util.HashSet;

public final class RequestConfig {

  public static final int DEFAULT_TIMEOUT = (int) (5 * 1000L);
  public final int retryCount;
  public final long timeoutMillis;
  public final HashSet allowed = new HashSet();

  public RequestConfig(PackedRequest cfg) {
    if (cfg == null) {
      this.retryCount = 3;
      this.timeoutMillis = DEFAULT_TIMEOUT;
    } else {
      this.retryCount = cfg.priority_;
      this.timeoutMillis = cfg.limit_;
      R1 fields = cfg.unknownFields;
      if (!CollectionUtils.isEmpty(fields)) {
        this.allowed.addAll(fields);
      }
    }
  }
}
