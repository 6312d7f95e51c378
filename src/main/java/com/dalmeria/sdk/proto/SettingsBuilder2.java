/*
 * Holds seven ConfigRequest fields under names that differ from the message's: type to type_,
 * label to name_, minValue to count_, maxValue to offset_, stepSize to limit_, precision to
 * flags_, and offset to timeout_. j() copies them into a new message, and mergeFrom copies them
 * back using the same pairing. mergeFrom skips zero integers and an empty name, so merging never
 * resets a field to its default. Parsing goes through ConfigRequest.PARSER and merges either the
 * result or the partial message attached to the W1. i() and c() both build through j() and then
 * check d().
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class SettingsBuilder2 extends
    com.dalmeria.sdk.g0.A1 {

  public int type;
  /**
   * label starts as "" rather than null, so an untouched builder builds a message with an empty
   * name_.
   */
  public String label = "";
  public int minValue;
  public int maxValue;
  public int stepSize;
  public int precision;
  public int offset;

  @Override
  public final com.dalmeria.sdk.g0.P1 m() {
    return Descriptors.downloadFields
        .a(ConfigRequest.class, SettingsBuilder2.class);
  }

  @Override
  public final com.dalmeria.sdk.descriptor.MessageType g() {
    return Descriptors.downloadType;
  }

  public SettingsBuilder2() {
    super(null);
    // reading the default instance makes sure the message class is initialized
    ConfigRequest defaultInstance = ConfigRequest.DEFAULT_INSTANCE;
  }

  @Override
  public final ConfigRequest j() {
    // The names do not line up. For example, a builder with maxValue 50 and offset 3 builds a
    // message with offset_ 50 and timeout_ 3.
    ConfigRequest result = new ConfigRequest(this);
    result.type_ = type;
    result.name_ = label;
    result.count_ = minValue;
    result.offset_ = maxValue;
    result.limit_ = stepSize;
    result.flags_ = precision;
    result.timeout_ = offset;
    n();
    return result;
  }

  public final SettingsBuilder2 mergeFrom(ConfigRequest other) {
    // The default instance has nothing to contribute, so the merge returns at once.
    if (other == ConfigRequest.DEFAULT_INSTANCE) return this;
    int otherType = other.type_;
    if (otherType != 0) {
      type = otherType;
      o();
    }
    // a value that is not yet a String is decoded from its byte form and cached
    String name = other.name_;
    if (!(name instanceof String)) {
      other.name_ = name = ((com.dalmeria.sdk.g0.o) (Object) name).d();
    }
    // An empty name is skipped, so merging a message whose name_ is "" keeps the builder's current
    // label.
    if (!name.isEmpty()) {
      // This reads other.name_ again, which by now holds the String decoded above.
      label = other.name_;
      o();
    }
    int count = other.count_;
    if (count != 0) {
      minValue = count;
      o();
    }
    // The message's offset_ feeds maxValue, not the builder's offset field.
    int otherOffset = other.offset_;
    if (otherOffset != 0) {
      maxValue = otherOffset;
      o();
    }
    int limit = other.limit_;
    if (limit != 0) {
      stepSize = limit;
      o();
    }
    int flags = other.flags_;
    if (flags != 0) {
      precision = flags;
      o();
    }
    // The message's timeout_ feeds the builder's offset field.
    int timeout = other.timeout_;
    if (timeout != 0) {
      offset = timeout;
      o();
    }
    // The unknown fields are merged after all declared fields.
    c(other.c_3);
    o();
    return this;
  }

  @Override
  public final boolean d() {
    return true;
  }

  @Override
  public final SettingsBuilder2 a(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry) {
    ConfigRequest parsedMessage = null;
    try {
      // the parser throws W1 without declaring it
      if (false) {
        throw (com.dalmeria.sdk.g0.W1) null;
      }
      // On failure, the finally block merges the partial message taken from the exception before
      // the exception returned by e.a() propagates.
      parsedMessage = (ConfigRequest) ConfigRequest.PARSER.a(input, extensionRegistry);
    } catch (com.dalmeria.sdk.g0.W1 e) {
      // merge whatever was read before the failure
      parsedMessage = (ConfigRequest) e.a;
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
    return (SettingsBuilder2) c(unknownFields);
  }

  @Override
  public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
    // A ConfigRequest takes the typed merge, and any other message goes to super.a.
    if (other instanceof ConfigRequest) {
      return mergeFrom((ConfigRequest) other);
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
    // Finds the field's accessor in the Descriptors.downloadFields table and applies the value
    // through it.
    com.dalmeria.sdk.g0.P1.a(Descriptors.downloadFields.a(ConfigRequest.class, SettingsBuilder2.class), field).a(this, value);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(
      com.dalmeria.sdk.g0.k1 field,
      Object value) {
    com.dalmeria.sdk.g0.P1.a(Descriptors.downloadFields.a(ConfigRequest.class, SettingsBuilder2.class), field).b(this, value);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.c i() {
    // Builds through j(), and throws the exception from a.c(result) when result.d() returns false.
    ConfigRequest result = j();
    if (result.d()) {
      return result;
    }
    throw com.dalmeria.sdk.g0.a.c(result);
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
    if (other instanceof ConfigRequest) {
      return mergeFrom((ConfigRequest) other);
    }
    super.a(other);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.d2 c() {
    ConfigRequest result = j();
    if (result.d()) {
      return result;
    }
    throw com.dalmeria.sdk.g0.a.c(result);
  }

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    return ConfigRequest.DEFAULT_INSTANCE;
  }

  @Override
  public final Object clone() {
    return (SettingsBuilder2) k();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
