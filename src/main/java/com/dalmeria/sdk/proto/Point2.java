/*
 * Holds a message with two integer fields, numbered 1 and 2, that can parse itself from a stream,
 * write itself, report its encoded size, and compare and hash by value. The stream constructor
 * reads tags 8 and 16 into xCoord_ and yCoord_ and keeps all other fields in c_3. Any failure is
 * rethrown as a W1 that carries this partly read object. Size is cached in b_3 and the hash in a.
 * A zero coordinate is never written, so a zero read from a stream and a missing field give equal
 * messages.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

import java.io.IOException;

public final class Point2 extends com.dalmeria.sdk.g0.Q1 {
  public static final Point2 DEFAULT_INSTANCE = new Point2();
  public static final FeatureParser PARSER = new FeatureParser();

  public int xCoord_;
  public int yCoord_;
  public byte memoizedIsInitialized = -1;

  public Point2() {
  }

  /**
   * Both coordinates stay 0 here. PointBuilder's build methods assign them right after this call.
   */
  public Point2(PointBuilder builder) {
    super(builder);
  }

  /**
   * extensionRegistry must not be null, and this is checked before any read. A repeated tag
   * overwrites the earlier value: tag 8 with 5 and then tag 8 with 7 leave xCoord_ at 7.
   */
  public Point2(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    H2 unknownFields = new H2();
    try {
      // the reads throw W1 without declaring it
      if (false) {
        throw (com.dalmeria.sdk.g0.W1) null;
      }
      boolean done = false;
      while (!done) {
        int tag = input.s();
        switch (tag) {
          case 0:
            // end of input
            done = true;
            break;
          case 8: {
            xCoord_ = input.j();
            break;
          } // case 8
          case 16: {
            yCoord_ = input.j();
            break;
          } // case 16
          default: {
            if (!unknownFields.a(tag, input)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (com.dalmeria.sdk.g0.W1 e) {
      // PointBuilder.a reads this partly read object from the exception and merges it.
      e.a = this;
      throw sneakyThrow(e);
    } catch (G2 e) {
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
      wrapped.a = this;
      throw sneakyThrow(wrapped);
    } catch (IOException e) {
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
      wrapped.a = this;
      throw sneakyThrow(wrapped);
    } finally {
      // Runs on both success and failure, so even a partial message carries the unknown fields
      // read so far.
      c_3 = unknownFields.c();
    }
  }

  @Override
  public final L2 a() {
    return c_3;
  }

  @Override
  public final com.dalmeria.sdk.g0.P1 l() {
    return Descriptors.requestAdFields
        .a(
            Point2.class, PointBuilder.class);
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
    int xCoord = xCoord_;
    if (xCoord != 0) {
      com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
      // tag of field 1 with varint wire type, then the value
      stream.c(1, 0);
      stream.e(xCoord);
    }
    int yCoord = yCoord_;
    if (yCoord != 0) {
      com.dalmeria.sdk.g0.s stream = (com.dalmeria.sdk.g0.s) output;
      stream.c(2, 0);
      stream.e(yCoord);
    }
    c_3.a(output);
  }

  @Override
  public final int b() {
    // -1 means not computed yet. The first field uses plain assignment because size is still 0.
    int size = b_3;
    if (size != -1) return size;

    size = 0;
    int xCoord = xCoord_;
    if (xCoord != 0) {
      size = com.dalmeria.sdk.g0.u.a(1, xCoord);
    }
    int yCoord = yCoord_;
    if (yCoord != 0) {
      size += com.dalmeria.sdk.g0.u.a(2, yCoord);
    }
    return this.b_3 = c_3.b() + size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Point2)) {
      return super.equals(obj);
    }
    Point2 other = (Point2) obj;

    if (xCoord_
        != other.xCoord_) return false;
    if (yCoord_
        != other.yCoord_) return false;
    if (!c_3.equals(other.c_3)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = this.a;
    if (hash != 0) return hash;
    // The y coordinate is folded in by hand. If the nested HashUtils result were 100 and yCoord_
    // were 3, hash would be (100 + 3) * 29 = 2987, and the unknown fields' hash is then added to
    // it.
    hash = (HashUtils.hash(
        HashUtils.hash(Descriptors.requestAdType, 779, 37, 1, 53), xCoord_, 37, 2, 53) + yCoord_) * 29;
    return this.a = c_3.hashCode() + hash;
  }

  @Override
  public final com.dalmeria.sdk.g0.a i() {
    return new PointBuilder();
  }

  @Override
  public final PointBuilder f() {
    // Merging the default instance would copy nothing, so a fresh builder is returned for it.
    return this == DEFAULT_INSTANCE
        ? new PointBuilder() : new PointBuilder().mergeFrom(this);
  }

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    return DEFAULT_INSTANCE;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
