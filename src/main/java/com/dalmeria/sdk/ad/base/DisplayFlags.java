package com.dalmeria.sdk.ad.base;

import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.util.AdTypeUtils;

/**
 * Immutable copy of a DisplayFlagsBuilder's values: the options of a video player (VideoAdView).
 * type is the player's scale mode, enabled shows the buffering spinner, hidden hides the volume
 * button, transparent skips the poster and muted starts the video muted.
 */
public final class DisplayFlags {

  public final int type;
  public final boolean enabled;
  public final boolean hidden;
  public final boolean transparent;
  public final boolean inset;
  public final boolean muted;

  public DisplayFlags(DisplayFlagsBuilder builder) {
    this.type = builder.type;
    this.enabled = builder.enabled;
    this.hidden = builder.hidden;
    this.inset = builder.inset;
    this.transparent = builder.transparent;
    this.muted = builder.muted;
  }

  /**
   * Code 1 gives type 4 and hidden; codes 4 and 5 give type 3 and visible; both are enabled and
   * inset. Any other code returns builder defaults.
   */
  public static DisplayFlagsBuilder resolveFlags(AdType adType) {
    DisplayFlagsBuilder builder = new DisplayFlagsBuilder();
    switch (AdTypeUtils.getCode(adType)) {
      case 1: {
        builder.inset = true;
        builder.hidden = true;
        builder.enabled = true;
        builder.type = 4;
        return builder;
      }
      case 4:
      case 5: {
        builder.inset = true;
        builder.hidden = false;
        builder.enabled = true;
        builder.type = 3;
        return builder;
      }
    }
    return builder;
  }

}
