package com.dalmeria.sdk.ad2;

import com.dalmeria.sdk.ad.base.AdStateListener;
import com.dalmeria.sdk.ad.base.CreativePicker;
import com.dalmeria.sdk.db.ReportManager;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.exception.ErrorFactory;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.MessageBuilder;
import com.dalmeria.sdk.proto.ProfileInfo;
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.vast.AdCreative;

/**
 * Reports the outcome of the creative media download once.
 */
public final class LoadReporter {

  public boolean started;
  public long loadedLength;
  public boolean retried;
  public long mediaLoadStart;
  public boolean reported;
  public final AdStateListener callback;
  public final long startTime;
  public final AbstractVideoAdView adSession;

  public LoadReporter(AbstractVideoAdView adSession, AdStateListener callback, long startTime) {
    this.adSession = adSession;
    this.callback = callback;
    this.startTime = startTime;
    this.started = false;
    this.loadedLength = 0L;
    this.retried = false;
    this.reported = false;
  }

  /**
   * Only the first call reports. Later calls return without doing anything.
   */
  public final void reportEvent(AdError2 error) {
    if (this.reported) {
      return;
    }
    this.reported = true;
    long loaded = this.loadedLength;
    int code;
    // Code 1 means nothing was loaded, 2 means fewer bytes than mediaLoadStart, and 0 means the
    // rest. For example, 400 loaded against 1000 gives 2.
    if (loaded <= 0L) {
      code = 1;
    } else if (loaded < this.mediaLoadStart) {
      code = 2;
    } else {
      code = 0;
    }

    int retries;
    // retryCount is 1 only for a partial load when retried is still false.
    if (code == 2 && !this.retried) {
      retries = 1;
    } else {
      retries = 0;
    }

    AbstractVideoAdView session = this.adSession;
    ReportManager reportManager = session.eventLogger;
    // Milliseconds since construction, narrowed to int.
    int elapsed = (int) (System.currentTimeMillis() - this.startTime);
    MessageBuilder j = ProfileInfo.DEFAULT_INSTANCE.newBuilder();
    j.errorCode = code;
    j.markChanged();
    j.retryCount = retries;
    j.markChanged();
    j.timeoutMillis = elapsed;
    j.markChanged();
    j.width = session.playState;
    j.markChanged();
    // 1 when the loader has a cached path, otherwise 0.
    j.height = session.adCache.loader.cachedPath != null ? 1 : 0;
    j.markChanged();

    CreativePicker creativePicker = session.adWrapper;
    String mediaUrl = "";
    if (creativePicker != null) {
      AdCreative creative = creativePicker.config.creative;
      if (creative != null) {
        mediaUrl = creative.mediaUrl;
      }
    }

    int flags = StringUtils.flags;
    if (mediaUrl == null) {
      mediaUrl = "";
    }

    j.title = mediaUrl;
    j.markChanged();

    // pageSize 0 marks failure, with the code and description. pageSize 1 marks success.
    if (error != null) {
      j.pageSize = 0;
      j.markChanged();
      j.pageNumber = error.code;
      j.markChanged();
      String msg = AdError2.messageOf(error);
      if (msg == null) {
        msg = "";
      }
      j.channel = msg;
      j.markChanged();
    } else {
      j.pageSize = 1;
      j.markChanged();
    }

    PlayParams playParams = session.getPlayParams();
    j.timestamp = playParams.timestamp;
    j.markChanged();

    String url = playParams.url;
    if (url == null) {
      url = "";
    }
    j.url = url;
    j.markChanged();

    BidRequest info = AdInfoProvider.create(session).build();
    EventType code2 = EventType.CREATIVE_DOWNLOAD;
    ProfileInfo r = j.build();
    // reported is already true, so a build that throws here is not attempted again.
    if (r.isInitialized()) {
      reportManager.enqueueReport(info, code2, r);
      return;
    }
    throw ErrorFactory.create(r);
  }
}
