/*
 * Accumulates width, height and depth for a Dimensions message in first, second and third, and
 * turns them into a Dimensions through c(), i() or j(). Values arrive in three ways: by parsing a
 * stream in a(input, registry), by merging another Dimensions in mergeFrom, or through field
 * accessors looked up in Descriptors.companionFields. Only non-zero source values overwrite
 * builder fields, and unknown fields are kept in b.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class DimensionsBuilder extends com.dalmeria.sdk.g0.A1 {
  @Override
  public final com.dalmeria.sdk.g0.P1 m() {
    return Descriptors.companionFields.a(Dimensions.class, DimensionsBuilder.class);
  }

  @Override
  public final boolean d() {
    return true;
  }

  @Override
  public final com.dalmeria.sdk.descriptor.MessageType g() {
    return Descriptors.companionType;
  }

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    return Dimensions.DEFAULT_INSTANCE;
  }

  @Override
  public final DimensionsBuilder a(com.dalmeria.sdk.g0.r input,
                                   com.dalmeria.sdk.g0.w1 extensionRegistry) {
    try {
      Dimensions parsedMessage = null;
      try {
        // If the parsing constructor fails, the partial message is taken from the W1. The finally
        // block then merges it before the exception propagates, so fields read before the failure
        // stay in this builder.
        parsedMessage = new Dimensions(input, extensionRegistry);
      } catch (com.dalmeria.sdk.g0.W1 e) {
        parsedMessage = (Dimensions) e.a;
        throw e.a();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public int first ;

  public int second ;

  public int third ;

    public DimensionsBuilder() {
      super(null);
    }


    @Override
    public final com.dalmeria.sdk.g0.A1 d(
        final L2 unknownFields) {
      // Replaces the builder's unknown fields outright, whereas a(L2) hands them to c instead.
      this.b = unknownFields;
      o();
      return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(
        final L2 unknownFields) {
      return (DimensionsBuilder) c(unknownFields);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
      if (other instanceof Dimensions) {
        return mergeFrom((Dimensions)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public final DimensionsBuilder mergeFrom(Dimensions other) {
      // Merging the default instance changes nothing. Otherwise zero fields in other are skipped,
      // so merging width 0, height 4 into a builder whose first is 7 leaves first at 7 and sets
      // second to 4.
      if (other == Dimensions.DEFAULT_INSTANCE) return this;
      if (other.width != 0) {
        first = other.width;
        o();
      }
      if (other.height != 0) {
        second = other.height;
        o();
      }
      if (other.depth != 0) {
        third = other.depth;
        o();
      }
      // The unknown fields of other are passed to c even when no known field changed.
      c(other.c_3);
      o();
      return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(
        final L2 unknownFields) {
      this.b = unknownFields;
      o();
      return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(
        final com.dalmeria.sdk.g0.k1 field,
        final Object value) {
      // Looks up the accessor for field in the Dimensions accessor table and applies value to this
      // builder through it.
      com.dalmeria.sdk.g0.P1.a(Descriptors.companionFields.a(Dimensions.class, DimensionsBuilder.class), field).a(this, value);
      return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(
        final com.dalmeria.sdk.g0.k1 field,
        final Object value) {
      com.dalmeria.sdk.g0.P1.a(Descriptors.companionFields.a(Dimensions.class, DimensionsBuilder.class), field).b(this, value);
      return this;
    }

    @Override
    public final Object clone() {
      return (DimensionsBuilder)k();
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
      // Messages that are not Dimensions fall through to the superclass a(other).
      if (other instanceof Dimensions) {
        return mergeFrom((Dimensions)other);
      } else {
        super.a(other);
        return this;
      }
    }

  @Override
  public final com.dalmeria.sdk.g0.d2 c() {
    Dimensions result = new Dimensions(this);
    result.width = first;
    result.height = second;
    result.depth = third;
    n();
    // c() and i() reject a result whose d() is false by throwing what a.c(result) returns; j()
    // skips this check.
    if (!result.d()) {
      throw com.dalmeria.sdk.g0.a.c(result);
    }
    return result;
  }

  @Override
  public final com.dalmeria.sdk.g0.c i() {
    Dimensions result = new Dimensions(this);
    result.width = first;
    result.height = second;
    result.depth = third;
    n();
    if (!result.d()) {
      throw com.dalmeria.sdk.g0.a.c(result);
    }
    return result;
  }

  @Override
  public final Dimensions j() {
    Dimensions result = new Dimensions(this);
    
    result.width = first;
    result.height = second;
    result.depth = third;
    n();
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  }
