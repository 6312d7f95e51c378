/*
 * Holds an app record made of an integer version and three text fields, and handles its wire
 * writing, size counting, equality and hashing. Writing and size counting skip the same defaults:
 * a version of 0, and any text field for which Q1.b returns true. Both must change together,
 * because b() must give the exact length that a(output) writes. The encoded size is cached in b_3
 * and the hash in a. Both equals and hashCode may replace a text field's byte form with its
 * decoded String, in this message and in the one it is compared with.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

public final class AppInfo extends com.dalmeria.sdk.g0.Q1 {
  /**
   * e() returns this instance, and f() gives an empty builder for it instead of merging its
   * fields.
   */
  public static final AppInfo DEFAULT_INSTANCE = new AppInfo();
  public static final AppInfoParser PARSER = new AppInfoParser();

  public int version_;
  public volatile String name_;
  public volatile String title_;
  public volatile String url_;
  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized. d() has no field
   * checks, so its first call stores 1.
   */
  public byte memoizedIsInitialized = -1;

  public AppInfo() {
    name_ = "";
    title_ = "";
    url_ = "";
  }

  /**
   * The text fields stay null here, so they must be assigned before equals or hashCode runs,
   * because both call methods on them.
   */
  public AppInfo(ConfigBuilder6 builder) {
    super(builder);
  }

  @Override
  public final L2 a() {
    // c_3 holds the fields that were read but not declared, and they are written after the
    // declared ones.
    return c_3;
  }

  @Override
  public final com.dalmeria.sdk.g0.P1 l() {
    // Links the descriptor table in Descriptors.skFidelityFields to this message class and its
    // builder class.
    return Descriptors.skFidelityFields
        .a(
            AppInfo.class, ConfigBuilder6.class);
  }

  @Override
  public final boolean d() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(com.dalmeria.sdk.g0.u output)
                      throws com.dalmeria.sdk.g0.t {
    int version = version_;
    if (version != 0) {
      com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
      // tag of field 1 with varint wire type, then the value
      stream.c(1, 0);
      stream.e(version);
    }
    if (!com.dalmeria.sdk.g0.Q1.b(name_)) {
      com.dalmeria.sdk.g0.Q1.a(output, 2, name_);
    }
    if (!com.dalmeria.sdk.g0.Q1.b(title_)) {
      com.dalmeria.sdk.g0.Q1.a(output, 3, title_);
    }
    if (!com.dalmeria.sdk.g0.Q1.b(url_)) {
      com.dalmeria.sdk.g0.Q1.a(output, 4, url_);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // -1 means no size has been cached yet. The first field uses plain assignment because size is
    // still 0 at that point.
    int size = b_3;
    if (size != -1) return size;

    size = 0;
    int version = version_;
    if (version != 0) {
      size = com.dalmeria.sdk.g0.u.a(1, version);
    }
    if (!com.dalmeria.sdk.g0.Q1.b(name_)) {
      size += com.dalmeria.sdk.g0.Q1.a(2, name_);
    }
    if (!com.dalmeria.sdk.g0.Q1.b(title_)) {
      size += com.dalmeria.sdk.g0.Q1.a(3, title_);
    }
    if (!com.dalmeria.sdk.g0.Q1.b(url_)) {
      size += com.dalmeria.sdk.g0.Q1.a(4, url_);
    }
    // The unknown fields count toward the total, and the result is stored so that later calls
    // return at once.
    return this.b_3 = c_3.b() + size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof AppInfo)) {
      return super.equals(obj);
    }
    AppInfo other = (AppInfo) obj;

    if (version_ != other.version_) return false;
    // a value that is not yet a String is decoded from its byte form and cached
    String name = this.name_;
    if (!(name instanceof String)) {
      this.name_ = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
    }
    String otherName = other.name_;
    if (!(otherName instanceof String)) {
      other.name_ = otherName = ((com.dalmeria.sdk.g0.o) (Object) otherName).d();
    }
    if (!name.equals(otherName)) return false;
    String title = this.title_;
    if (!(title instanceof String)) {
      this.title_ = title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
    }
    String otherTitle = other.title_;
    if (!(otherTitle instanceof String)) {
      other.title_ = otherTitle = ((com.dalmeria.sdk.g0.o) (Object) otherTitle).d();
    }
    if (!title.equals(otherTitle)) return false;
    String url = this.url_;
    if (!(url instanceof String)) {
      this.url_ = url = ((com.dalmeria.sdk.g0.o) (Object) url).d();
    }
    String otherUrl = other.url_;
    if (!(otherUrl instanceof String)) {
      other.url_ = otherUrl = ((com.dalmeria.sdk.g0.o) (Object) otherUrl).d();
    }
    if (!url.equals(otherUrl)) return false;
    if (!c_3.equals(other.c_3)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A cached value of 0 counts as not computed, so a message whose hash works out to 0
    // recomputes it on every call.
    int hash = this.a;
    if (hash != 0) return hash;
    int hashWithVersion = HashUtils.hash(
        HashUtils.hash(Descriptors.skFidelityType, 779, 37, 1, 53), version_, 37, 2, 53);
    String name = this.name_;
    if (!(name instanceof String)) {
      this.name_ = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
    }
    int hashWithName = HashUtils.hash(name, hashWithVersion, 37, 3, 53);
    String title = this.title_;
    if (!(title instanceof String)) {
      this.title_ = title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
    }
    int hashWithTitle = HashUtils.hash(title, hashWithName, 37, 4, 53);
    String url = this.url_;
    if (!(url instanceof String)) {
      this.url_ = url = ((com.dalmeria.sdk.g0.o) (Object) url).d();
    }
    // The last field is folded in with plain arithmetic rather than HashUtils. For example, a url
    // hash of 10 and a hashWithTitle of 5 give (10 + 5) * 29 = 435.
    int hashWithUrl = (url.hashCode() + hashWithTitle) * 29;
    return this.a = c_3.hashCode() + hashWithUrl;
  }

  @Override
  public final com.dalmeria.sdk.g0.a i() {
    return new ConfigBuilder6();
  }

  @Override
  public final ConfigBuilder6 f() {
    // Merging the default instance would add nothing, so a fresh builder is returned for it.
    return this == DEFAULT_INSTANCE
        ? new ConfigBuilder6() : new ConfigBuilder6().mergeFrom(this);
  }

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    return DEFAULT_INSTANCE;
  }

}
