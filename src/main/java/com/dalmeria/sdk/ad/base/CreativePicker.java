/*
 * Picks a companion creative from a VastAd by walking its companion sets in order and returning
 * the first acceptable asset. For each set only the first non-null asset is considered; if it is
 * rejected, the search moves to the next set and does not try later assets of the same set. Both
 * searches return null when no set qualifies.
 */
package com.dalmeria.sdk.ad.base;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.dalmeria.sdk.vast.CompanionAsset;
import com.dalmeria.sdk.vast.CompanionSet;
import com.dalmeria.sdk.vast.VastAd;

import java.util.ArrayList;

public final class CreativePicker {
  public final VastAd config;

  public CreativePicker(VastAd config) {
    this.config = config;
  }

  // First non-null asset of each set, accepted only with an https URL
  public final CompanionAsset findSecureCreative() {
    CompanionSet set;
    for (Object o : this.config.companions) {
      set = (CompanionSet) o;
      if (set == null) continue;
      ArrayList assets = set.imageAssets;
      CompanionAsset asset = null;
      if (assets != null) {
        for (Object assetObj : assets) {
          CompanionAsset item = (CompanionAsset) assetObj;
          if (item == null) continue;
          asset = item;
          break;
        }
      }
      if (asset == null) {
        continue;
      }
      if (TextUtils.isEmpty(asset.url)) continue;
      // Example: a set whose first image asset has an http URL is skipped, even if a later asset
      // in it is https.
      if (!URLUtil.isHttpsUrl(asset.url)) continue;
      return asset;
    }
    return null;
  }

  /**
   * Like findSecureCreative, but reads iframeAssets instead of imageAssets and accepts any non-empty URL.
   */
  public final CompanionAsset findCreative() {
    CompanionSet set;
    for (Object o : this.config.companions) {
      set = (CompanionSet) o;
      if (set == null) continue;
      ArrayList entries = set.iframeAssets;
      CompanionAsset asset = null;
      if (entries != null) {
        for (Object entryObj : entries) {
          CompanionAsset item = (CompanionAsset) entryObj;
          if (item == null) continue;
          asset = item;
          break;
        }
      }
      if (asset == null) {
        continue;
      }
      if (TextUtils.isEmpty(asset.url)) continue;
      return asset;
    }
    return null;
  }
}
