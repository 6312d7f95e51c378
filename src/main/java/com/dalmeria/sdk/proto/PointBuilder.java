/*
 * Holds the two coordinates of a Point2 until a build method copies them into a new message.
 * mergeFrom copies only nonzero coordinates, merges the unknown fields of the other message, and
 * calls o() after each change. The a and b overloads send typed messages, unknown fields and
 * per-field updates through mergeFrom, c or the accessor table. Parsing builds a Point2 from the
 * stream and merges it, including the partly read message when the read fails.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class PointBuilder extends
    com.dalmeria.sdk.g0.A1 {

  public int xCoord_;
  public int yCoord_;

  @Override
  public final com.dalmeria.sdk.g0.P1 m() {
    return Descriptors.requestAdFields
        .a(Point2.class, PointBuilder.class);
  }

  @Override
  public final com.dalmeria.sdk.descriptor.MessageType g() {
    return Descriptors.requestAdType;
  }

  public PointBuilder() {
    super(null);
    // reading the default instance makes sure the message class is initialized
    Point2 defaultInstance = Point2.DEFAULT_INSTANCE;
  }

  public final PointBuilder mergeFrom(Point2 other) {
    // The default instance has nothing to contribute, so the merge returns at once.
    if (other == Point2.DEFAULT_INSTANCE) return this;
    int xCoord = other.xCoord_;
    // Zero counts as unset. For example, merging x = 0, y = 9 into a builder with x = 4 leaves x =
    // 4 and y = 9.
    if (xCoord != 0) {
      xCoord_ = xCoord;
      o();
    }
    int yCoord = other.yCoord_;
    if (yCoord != 0) {
      yCoord_ = yCoord;
      o();
    }
    c(other.c_3);
    o();
    return this;
  }

  @Override
  public final boolean d() {
    return true;
  }

  @Override
  public final PointBuilder a(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry) {
    // If the parse fails, the finally block merges the partial message taken from the exception,
    // and the exception returned by e.a() then propagates.
    Point2 parsedMessage = null;
    try {
      // the constructor throws W1 without declaring it
      if (false) {
        throw (com.dalmeria.sdk.g0.W1) null;
      }
      parsedMessage = new Point2(input, extensionRegistry);
    } catch (com.dalmeria.sdk.g0.W1 e) {
      // merge whatever was read before the failure
      parsedMessage = (Point2) e.a;
      throw sneakyThrow(e.a());
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
    // Replaces the builder's field b outright, while a(L2) passes the set to c instead.
    this.b = unknownFields;
    o();
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
    return (PointBuilder) c(unknownFields);
  }

  @Override
  public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
    // A Point2 takes the typed merge, and any other message goes to super.a.
    if (other instanceof Point2) {
      return mergeFrom((Point2) other);
    }
    super.a(other);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
    this.b = unknownFields;
    o();
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a a(
      com.dalmeria.sdk.g0.k1 field,
      Object value) {
    // Finds the field's accessor in the Descriptors.requestAdFields table and applies the value
    // through it.
    com.dalmeria.sdk.g0.P1.a(Descriptors.requestAdFields.a(Point2.class, PointBuilder.class), field).a(this, value);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(
      com.dalmeria.sdk.g0.k1 field,
      Object value) {
    com.dalmeria.sdk.g0.P1.a(Descriptors.requestAdFields.a(Point2.class, PointBuilder.class), field).b(this, value);
    return this;
  }

  @Override
  public final Point2 j() {
    // Builds without any check, whereas i() and c() throw the exception from a.c(result) when
    // result.d() returns false.
    Point2 result = new Point2(this);
    result.xCoord_ = xCoord_;
    result.yCoord_ = yCoord_;
    n();
    return result;
  }

  @Override
  public final Point2 i() {
    Point2 result = new Point2(this);
    result.xCoord_ = xCoord_;
    result.yCoord_ = yCoord_;
    n();
    if (result.d()) {
      return result;
    }
    throw com.dalmeria.sdk.g0.a.c(result);
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
    if (other instanceof Point2) {
      return mergeFrom((Point2) other);
    }
    super.a(other);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.d2 c() {
    Point2 result = new Point2(this);
    result.xCoord_ = xCoord_;
    result.yCoord_ = yCoord_;
    n();
    if (result.d()) {
      return result;
    }
    throw com.dalmeria.sdk.g0.a.c(result);
  }

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    return Point2.DEFAULT_INSTANCE;
  }

  @Override
  public final Object clone() {
    return (PointBuilder) k();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
