/*
 * Base for a loaded ad. It holds the server response, the markers in stateStore and the touch
 * history of each slot, and turns impressions and clicks into tracker requests, event reports and
 * listener callbacks. The constructor builds the impression and click tracker lists once from the
 * response, using a RequestConfig. touchSlot must register a slot before recordClick can attach
 * touches to it. recordClick drops clicks on an expired or destroyed ad and passes the rest to
 * handleClick, which fires the click trackers only on the first click but enqueues a detailed
 * click record on every call. All access to slots synchronizes on the list itself.
 */
package com.dalmeria.sdk.ad.base;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dalmeria.sdk.AdListener;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.util2.PlayResult;
import com.dalmeria.sdk.touch.TouchEvent;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.EventAction;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.PackedRequest;
import com.dalmeria.sdk.proto.Record4;
import com.dalmeria.sdk.proto.RecordBuilder3;
import com.dalmeria.sdk.proto.TextPairMessage;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.R.AdLoader;
import com.dalmeria.sdk.R.ClickResult;
import com.dalmeria.sdk.R.RequestListener;
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.ClickEvent;
import com.dalmeria.sdk.track.ImpressionEvent;
import com.dalmeria.sdk.track.TrackEvent;
import com.dalmeria.sdk.track.TrackManager;
import com.dalmeria.sdk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractAd implements AdContext {

  public final Context context;
  public final LoadTrace stateStore;
  public final AdRequest adData;
  public final TrackManager trackerSender;
  public final AdTracker reporter;
  public final EventReporter eventLogger;
  /**
   * Start of the ad's lifetime for isExpired; 0 or less makes isExpired use the net_req_end marker
   * instead.
   */
  public final long requestTime;
  public final ArrayList<TrackEvent> impressionTrackers;
  public final ArrayList<TrackEvent> clickTrackers;

  public AdListener adListener;
  public ViewGroup adContainer;

  /**
   * Kept in touch order: touchSlot moves a slot to the tail, so the tail is the most recently
   * touched slot.
   */
  public final LinkedList<SlotRecord> slots = new LinkedList<>();
  /**
   * Raised to 1 by the first handleClick, so onAdClicked fires only once.
   */
  public int clickCount;

  public AbstractAd(
      Context context,
      LoadTrace stateStore,
      AdRequest response,
      TrackManager trackerSender,
      AdTracker reporter,
      EventReporter eventReporter,
      long requestTime) {
    this.context = context;
    this.stateStore = stateStore;
    this.adData = response;
    this.trackerSender = trackerSender;
    this.reporter = reporter;
    this.eventLogger = eventReporter;
    this.requestTime = requestTime;

    PackedRequest info = response.location;
    // A response without a location still gets values from DEFAULT_INSTANCE, so RequestConfig is
    // built from a real object here.
    if (info == null) {
      info = PackedRequest.DEFAULT_INSTANCE;
    }
    RequestConfig config = new RequestConfig(info);
    List urls = response.impressions;
    this.impressionTrackers = createTrackers(this, urls, config, ImpressionEvent.class);
    List clickUrls = response.placements;
    this.clickTrackers = createTrackers(this, clickUrls, config, ClickEvent.class);
    clickCount = 0;
  }

  /**
   * Builds one TrackEvent per non-null pair, passing value then label to TrackEvent.create. Pairs
   * for which create returns null are skipped, and an empty list gives an empty result rather than
   * null.
   */
  private static ArrayList<TrackEvent> createTrackers(
      AbstractAd ad, List urlPairs, RequestConfig config, Class trackerClass) {
    ArrayList<TrackEvent> result = new ArrayList<>();
    if (CollectionUtils.isEmpty(urlPairs)) {
      return result;
    }
    for (Object item : urlPairs) {
      TextPairMessage pair = (TextPairMessage) item;
      if (pair == null) continue;
      // Text fields may still hold raw bytes; decode and cache them
      Object value = pair.value;
      if (!(value instanceof String)) {
        value = pair.value = ((com.dalmeria.sdk.g0.o) value).d();
      }
      Object label = pair.label;
      if (!(label instanceof String)) {
        label = pair.label = ((com.dalmeria.sdk.g0.o) label).d();
      }
      TrackEvent created = TrackEvent.create(ad, (String) value, (String) label, config, trackerClass);
      if (created == null) continue;
      result.add(created);
    }
    return result;
  }

  /**
   * Finds the slot with this id or creates it, then re-appends it at the tail. impressionTime is
   * stamped only on the first touch, so later touches keep the first-seen time. Example: touching
   * 3, then 5, then 3 leaves the order [5, 3].
   */
  public final void touchSlot(int slotId) {
    synchronized (this.slots) {
      SlotRecord slot = null;
      Iterator iterator = this.slots.iterator();
      while (iterator.hasNext()) {
        SlotRecord record = (SlotRecord) iterator.next();
        if (record.slotId != slotId) {
          continue;
        }
        slot = record;
        break;
      }
      if (slot == null) {
        slot = new SlotRecord(slotId);
      } else {
        this.slots.remove(slot);
      }
      if (slot.impressionTime == 0L) {
        slot.impressionTime = System.currentTimeMillis();
      }
      this.slots.add(slot);
    }
  }

  @Override public final void setAdListener(AdListener listener) {
    this.adListener = listener;
  }

  @Override public final boolean isExpired() {
    // Example: requestTime is 0, net_req_end is at 10,000 ms, now is 35,000 and connectionType is
    // 20,000. Elapsed time is 25,000, which exceeds the TTL, so the ad is expired. An elapsed time
    // exactly equal to the TTL does not expire it.
    long ts = this.requestTime > 0L ? this.requestTime : this.stateStore.getMarkerTime("net_req_end");
    long elapsed = System.currentTimeMillis() - ts;
    long ttl = this.adData.connectionType;
    if (elapsed > ttl) {
      return true;
    }
    return false;
  }

  @Override public final void destroy() {
    this.release();
  }

  public abstract void release();

  /**
   * Fires the click trackers and records the click marker only on the first call. On every call it
   * builds and enqueues a click record with slot metrics, the ad size and the touch point.
   */
  public final void handleClick(TouchEvent entry, int offset, int slotId, ClickResult clickResult) {
    // The ad_click marker set here blocks later calls, and a destroyed ad never fires trackers.
    if (!this.stateStore.hasMarker("ad_click") && !this.stateStore.hasMarker("ad_destroy")) {
      this.stateStore.addMarker("ad_click", true);
      Point clickPoint = null;
      if (entry != null) {
        clickPoint = entry.point;
      }
      this.trackClick(clickPoint, offset, slotId, clickResult);
    }
    // pointStr stays empty when there is no touch point; otherwise it reads "x,y", for example
    // "120,480".
    String pointStr = "";
    if (entry != null && entry.point != null) {
      pointStr = entry.point.x + "," + entry.point.y;
    }
    int clickType = clickResult.type;
    // Each slot metric below stays 0 when no slot has this id.
    int impressionTime = 0;
    synchronized (this.slots) {
      for (SlotRecord s : this.slots) {
        if (s.slotId == slotId) {
          // Time from the ad_impression marker to the slot's latest touch, cast to int. Example:
          // 12,500 - 10,000 = 2,500 ms.
          impressionTime = (int) (s.lastTime() - this.stateStore.getMarkerTime("ad_impression"));
          break;
        }
      }
    }
    int slotDuration = 0;
    synchronized (this.slots) {
      for (SlotRecord s : this.slots) {
        if (s.slotId == slotId) {
          // Time between the slot's first touchSlot and its latest recorded touch.
          slotDuration = (int) (s.lastTime() - s.impressionTime);
          break;
        }
      }
    }
    int totalClicks = 0;
    synchronized (this.slots) {
      for (SlotRecord s : this.slots) {
        // Touches across all slots, while slotClicks counts only this slot.
        totalClicks += s.entries.size();
      }
    }
    int slotClicks = 0;
    synchronized (this.slots) {
      for (SlotRecord s : this.slots) {
        if (s.slotId == slotId) {
          slotClicks = s.entries.size();
          break;
        }
      }
    }
    // Field mapping: height is slotId, title is the "x,y" point, label is the size, offset and
    // limit are the two durations, end and flags are the click counts.
    RecordBuilder3 entryBuilder = Record4.DEFAULT_INSTANCE.f();
    entryBuilder.width = this.adData.maxDuration;
    entryBuilder.o();
    entryBuilder.height = slotId;
    entryBuilder.o();
    entryBuilder.depth = offset;
    entryBuilder.o();
    entryBuilder.title = pointStr != null ? pointStr : "";
    entryBuilder.o();
    entryBuilder.priority = clickType;
    entryBuilder.o();
    PlayResult adSize = this.getSettings();
    String sizeStr = adSize.width + "x" + adSize.height;
    entryBuilder.label = sizeStr != null ? sizeStr : "";
    entryBuilder.o();
    entryBuilder.offset = impressionTime;
    entryBuilder.o();
    entryBuilder.limit = slotDuration;
    entryBuilder.o();
    entryBuilder.end = totalClicks;
    entryBuilder.o();
    entryBuilder.flags = slotClicks;
    entryBuilder.o();
    if (this instanceof NativeAd) {
      entryBuilder.start = ((NativeAdData) this).cachedState;
      entryBuilder.o();
    }
    BidRequest record = AdInfoProvider.create(this).build();
    EventType eventType = EventType.CLICK;
    Record4 clickRecord = entryBuilder.j();
    // When d() returns false, the record is not enqueued and the exception built from it is thrown
    // instead.
    if (!clickRecord.d()) {
      throw com.dalmeria.sdk.g0.a.c(clickRecord);
    }
    this.eventLogger.enqueueReport(record, eventType, clickRecord);
    // Only the first click that gets this far notifies the listener, even though trackers and
    // records follow their own gating.
    if (this.clickCount == 0) {
      ++this.clickCount;
      AdListener listener = this.adListener;
      if (listener != null) {
        listener.onAdClicked();
      }
    }

  }

  /**
   * Returns null when the country code is empty. Otherwise it returns a RequestListener with the
   * code, getRequestInfo(), maxDuration as source, and the caller's page and clickTime.
   */
  public final RequestListener buildRequest(
      int page, long clickTime) {
    Object code = this.adData.countryCode;
    // As in createTrackers, a non-String value is converted once and written back, so later calls
    // read the String directly.
    if (!(code instanceof String)) {
      code = this.adData.countryCode = ((com.dalmeria.sdk.g0.o) code).d();
    }
    String countryCode = (String) code;
    AdLoader adLoader = this.getRequestInfo();
    int source = this.adData.maxDuration;
    if (TextUtils.isEmpty(countryCode)) return null;
    return new RequestListener(countryCode, adLoader, source, page, clickTime);
  }

  /**
   * Entry point for a click, ignored once the ad is expired or destroyed. The touch is added only
   * to a slot already registered by touchSlot; a click on an unknown slot still reaches
   * handleClick, but with zero slot metrics.
   */
  public final void recordClick(final TouchEvent entry,
                                final int offset,
                                final int slotId,
                                final ClickResult clickResult) {
    boolean expired = this.isExpired();
    if (expired || this.stateStore.hasMarker("ad_destroy")) {
      return;
    }
    synchronized (this.slots) {
      for (SlotRecord slot : this.slots) {
        if (slot.slotId != slotId) continue;
        slot.addEntry(entry);
      }
    }
    this.handleClick(entry, offset, slotId, clickResult);
  }

  /**
   * Records the impression at the ad_impression marker time, queues every impression tracker, then
   * reports timing with the visible ratio. It can be overridden, unlike most methods here.
   */
  public void trackImpression(float visibleRatio) {
    this.reporter.record(this, EventAction.IMPRESSION, this.stateStore.getMarkerTime("ad_impression"));
    for (TrackEvent tracker : this.impressionTrackers) {
      this.trackerSender.enqueue(tracker);
    }
    this.eventLogger.reportAdTiming(this.stateStore, this, visibleRatio, EventType.IMPRESSION);
  }

  /**
   * handleClick calls this only for the first click. The base version ignores its arguments; it
   * records the click at the ad_click marker time and queues every click tracker.
   */
  public void trackClick(Point point, int offset, int slotId, ClickResult result) {
    this.reporter.record(this, EventAction.CLICK, this.stateStore.getMarkerTime("ad_click"));
    for (TrackEvent tracker : this.clickTrackers) {
      this.trackerSender.enqueue(tracker);
    }
  }

  /**
   * Idempotent: only the first call sets the ad_rendered marker.
   */
  public final void markRendered() {
    if (!this.stateStore.hasMarker("ad_rendered")) {
      this.stateStore.addMarker("ad_rendered", true);
    }
  }

  /**
   * Logs the error, reports the failed show, then notifies the listener if one is set.
   */
  public final void onFailToShow(AdError2 error) {
    Logger2.warn("", "onAdFailToShow: (" + error.code + ") " + error.message);
    Logger2.warn("", "statAdError: (" + error.getCode() + ") " + error.getMessage());
    this.eventLogger.reportShow(this, error);
    AdListener listener = this.adListener;
    if (listener != null) {
      listener.onAdDisplayFailed(error);
    }
  }
}
