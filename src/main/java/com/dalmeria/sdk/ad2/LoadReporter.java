package com.dalmeria.sdk.ad2;

import com.dalmeria.sdk.ad.base.AdStateListener;
import com.dalmeria.sdk.ad.base.CreativePicker;
import com.dalmeria.sdk.error.AdError2;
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
    // points (the retry count) is 1 only for a partial load when retried is still false.
    if (code == 2 && !this.retried) {
      retries = 1;
    } else {
      retries = 0;
    }

    AbstractVideoAdView session = this.adSession;
    // Milliseconds since construction, narrowed to int. The builder's fields follow the
    // download-status descriptor: level the result, rank the code, nickname the message, score the
    // percent loaded, points the retry, rating the time, timestamp the size, visits the download
    // status, streak the cached path, email the media url and region the media type.
    int elapsed = (int) (System.currentTimeMillis() - this.startTime);
    MessageBuilder builder = ProfileInfo.DEFAULT_INSTANCE.f();
    builder.visits = code;
    builder.o();
    builder.points = retries;
    builder.o();
    builder.rating = elapsed;
    builder.o();
    builder.score = session.playState;
    builder.o();
    // 1 when the loader has a cached path, otherwise 0.
    builder.streak = session.adCache.loader.cachedPath != null ? 1 : 0;
    builder.o();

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

    builder.email = mediaUrl;
    builder.o();

    // level 0 marks failure, with the code (rank) and description (nickname). level 1 marks
    // success.
    if (error != null) {
      builder.level = 0;
      builder.o();
      builder.rank = error.code;
      builder.o();
      String msg = AdError2.messageOf(error);
      if (msg == null) {
        msg = "";
      }
      builder.nickname = msg;
      builder.o();
    } else {
      builder.level = 1;
      builder.o();
    }

    PlayParams playParams = session.getPlayParams();
    builder.timestamp = playParams.timestamp;
    builder.o();

    String url = playParams.source;
    if (url == null) {
      url = "";
    }
    builder.region = url;
    builder.o();

    BidRequest info = AdInfoProvider.create(session).build();
    EventType eventType = EventType.CREATIVE_DOWNLOAD;
    ProfileInfo profile = builder.j();
    // reported is already true, so a build that throws here is not attempted again.
    if (profile.d()) {
      session.eventLogger.enqueueReport(info, eventType, profile);
      return;
    }
    throw com.dalmeria.sdk.g0.a.c(profile);
  }
}
