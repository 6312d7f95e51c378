/*
 * Holds four int settings as a message that can be parsed, written, sized, compared and hashed.
 * The parsing constructor fills first through fourth from tags 8, 16, 24 and 32. These match field
 * numbers 1 to 4 with wire type 0, which a(output) writes through c(n, 0), and leftover tags end
 * up in c_3. b() computes the size of exactly what a(output) emits and caches it in b_3. Builders
 * come from i() and f(), with defaultInstance as the shared empty value.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class ConfigLimits extends com.dalmeria.sdk.g0.Q1 {

  public int first ;

  public int second ;

  public int third ;

  public int fourth ;

  /**
   * Cache for d(): -1 means not yet computed, 1 means initialized.
   */
  public byte memoizedIsInitialized = -1;

  @Override
  public final com.dalmeria.sdk.g0.a i() {
    return new StatsBuilder();
  }

  /**
   * The default instance has no values to copy, so it gets an empty builder; any other instance
   * gets a builder merged from its own fields.
   */
  @Override
  public final StatsBuilder f() {
    return this == defaultInstance
        ? new StatsBuilder() : new StatsBuilder().mergeFrom(this);
  }

  public static final ConfigLimits defaultInstance;
  static {
    defaultInstance = new ConfigLimits();
  }

  public static final ItemParser parser = new ItemParser();

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    return defaultInstance;
  }

  @Override
  public final L2 a() {
    return this.c_3;
  }
  public ConfigLimits() {
  }
  public ConfigLimits(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry)
      throws com.dalmeria.sdk.g0.W1 {
    this();
    extensionRegistry.getClass();
    H2 unknownFields = new H2();
    boolean done = false;
      try {
    while (!done) {
        int tag = input.s();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!unknownFields.a(tag, input)) {
              
              done = true;
            }
            break;
          }
          case 8: {
            
            this.first = input.j();
            break;
          }
          case 16: {
            
            this.second = input.j();
            break;
          }
          case 24: {
            
            this.third = input.j();
            break;
          }
          case 32: {
            
            this.fourth = input.j();
            break;
          }
        }
    }
      } catch (com.dalmeria.sdk.g0.W1 e) {
        e.a = this;
        throw e;
      } catch (G2 e) {
        com.dalmeria.sdk.g0.W1 error = new com.dalmeria.sdk.g0.W1(
            e.getMessage());
        error.a = this;
        throw error;
      } catch (IOException e) {
        com.dalmeria.sdk.g0.W1 error = new com.dalmeria.sdk.g0.W1(
            e);
        error.a = this;
        throw error;
      } finally {
        // Assigned even when parsing fails, so the partial message attached to the W1 keeps its
        // unknown fields.
        this.c_3 = unknownFields.c();
      }
  }

  public ConfigLimits(StatsBuilder builder) {
    super(builder);
  }

  @Override
  public final com.dalmeria.sdk.g0.P1 l() {
    return Descriptors.adConfigFields
        .a(
            ConfigLimits.class, StatsBuilder.class);
  }

  /**
   * No field is checked, so the first call records 1 and returns true, and later calls return the
   * cached answer.
   */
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
    // Zero values are not written. Parsing leaves an absent field at 0, so a round trip still
    // restores them.
    if (this.first != 0) {
      com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
      stream.c(1, 0);
      stream.e(this.first);
    }
    if (this.second != 0) {
      com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
      stream.c(2, 0);
      stream.e(this.second);
    }
    if (this.third != 0) {
      com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
      stream.c(3, 0);
      stream.e(this.third);
    }
    if (this.fourth != 0) {
      com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
      stream.c(4, 0);
      stream.e(this.fourth);
    }
    // Unknown fields are written after the known ones.
    c_3.a(output);
  }

  @Override
  public final int b() {
    // b_3 caches the size, with -1 meaning not computed. Each condition below mirrors a(output);
    // for example, with only first = 5 set, the size is u.a(1, 5) plus c_3.b().
    int size = this.b_3;
    if (size != -1) return size;

    size = 0;
    if (this.first != 0) {
      size += com.dalmeria.sdk.g0.u
        .a(1, this.first);
    }
    if (this.second != 0) {
      size += com.dalmeria.sdk.g0.u
        .a(2, this.second);
    }
    if (this.third != 0) {
      size += com.dalmeria.sdk.g0.u
        .a(3, this.third);
    }
    if (this.fourth != 0) {
      size += com.dalmeria.sdk.g0.u
        .a(4, this.fourth);
    }
    size += c_3.b();
    this.b_3 = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ConfigLimits)) {
      // Objects that are not ConfigLimits are passed to the superclass comparison rather than
      // rejected here.
      return super.equals(obj);
    }
    ConfigLimits other = (ConfigLimits) obj;

    if (first
        != other.first) return false;
    if (second
        != other.second) return false;
    if (third
        != other.third) return false;
    if (fourth
        != other.fourth) return false;
    if (!c_3.equals(other.c_3)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is cached in a, with 0 meaning not computed, so a result that happens to be 0 is
    // recalculated on every call.
    int hash = this.a;
    if (hash != 0) {
      return hash;
    }
    // Seeds with the message type, folds in first to third together with their field numbers 1 to
    // 3, adds fourth directly and multiplies by 29; the hash of the unknown fields is added last.
    hash = (com.dalmeria.sdk.config.HashUtils.hash(
        com.dalmeria.sdk.config.HashUtils.hash(
            com.dalmeria.sdk.config.HashUtils.hash(
                com.dalmeria.sdk.config.HashUtils.hash(Descriptors.adConfigType, 779, 37, 1, 53),
                first, 37, 2, 53),
            second, 37, 3, 53),
        third, 37, 4, 53) + fourth) * 29;
    this.a = c_3.hashCode() + hash;
    return this.a;
  }
}
