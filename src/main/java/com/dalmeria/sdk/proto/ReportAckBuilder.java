/*
 * Mutable builder for StringPairMessage, holding a name and a label string. Parsing reads a whole
 * message through StringPairMessage.PARSER and merges it in. Merging copies only non-empty
 * strings, plus unknown fields. j() copies the two strings into a new message, and i() and c()
 * then run that message's d() check and throw if it fails.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class ReportAckBuilder extends com.dalmeria.sdk.g0.A1 {
  public String name_ = "";

  public String label_ = "";

  public ReportAckBuilder() {
    super(null);
    // touches the message class so that it is initialized
    StringPairMessage defaultInstance = StringPairMessage.defaultInstance;
  }

  @Override
  public final com.dalmeria.sdk.descriptor.MessageType g() {
    return Descriptors.adInfoType;
  }

  @Override
  public final com.dalmeria.sdk.g0.P1
      m() {
    return Descriptors.adInfoFields
        .a(
            StringPairMessage.class, ReportAckBuilder.class);
  }

  @Override
  public final ReportAckBuilder a(com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry)
      throws IOException {
    StringPairMessage parsedMessage = null;
    try {
      parsedMessage = (StringPairMessage) StringPairMessage.PARSER
          .a(input, extensionRegistry);
    } catch (com.dalmeria.sdk.g0.W1 e) {
      // On a parse error, W1 carries the partly read message in its a field; the finally block
      // merges it before the rethrow, so fields read before the error still reach this builder.
      parsedMessage = (StringPairMessage) e.a;
      throw e.a();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public final ReportAckBuilder mergeFrom(StringPairMessage other) {
    // Merging the shared default changes nothing, so it returns at once.
    if (other == StringPairMessage.defaultInstance) return this;
    // Empty strings count as unset: if name_ is "a" and other's name is empty, name_ stays "a", so
    // a merge can never clear a value.
    if (!other.getName().isEmpty()) {
      name_ = other.name;
      o();
    }
    if (!other.getLabel().isEmpty()) {
      label_ = other.label;
      o();
    }
    // The other message's unknown fields are merged through c(...), and o() is then called even
    // when neither string changed.
    this.c(other.c_3);
    o();
    return this;
  }

  @Override
  public final boolean d() {
    return true;
  }

  @Override
  public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
    this.b = unknownFields;
    o();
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
      com.dalmeria.sdk.g0.c other) {
    // A message of any other type falls back to the superclass's generic merge.
    if (other instanceof StringPairMessage) {
      return mergeFrom((StringPairMessage)other);
    } else {
      super.a(other);
      return this;
    }
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(
      com.dalmeria.sdk.g0.c other) {
    if (other instanceof StringPairMessage) {
      return mergeFrom((StringPairMessage)other);
    } else {
      super.a(other);
      return this;
    }
  }

  @Override
  public final StringPairMessage i() {
    // i() builds without checks via j(), then throws the exception made by a.c(result) if the
    // message's d() returns false; c() below does the same.
    StringPairMessage result = (StringPairMessage) j();
    if (result.d()) {
      return result;
    }
    throw
        com.dalmeria.sdk.g0.a.c(result);
  }

  @Override
  public final com.dalmeria.sdk.g0.d2 c() {
    StringPairMessage result = (StringPairMessage) j();
    if (result.d()) {
      return result;
    }
    throw
        com.dalmeria.sdk.g0.a.c(result);
  }

  @Override
  public final StringPairMessage j() {
    // Only the two strings are copied into the new message here, and n() is called once they are
    // set.
    StringPairMessage result = new StringPairMessage(this);
    result.name = name_;
    result.label = label_;
    n();
    return result;
  }

  @Override
  public final com.dalmeria.sdk.g0.c e() {
    return StringPairMessage.defaultInstance;
  }

  @Override
  public final Object clone() {
    return (ReportAckBuilder) k();
  }

  @Override
  public final com.dalmeria.sdk.g0.a a(
      com.dalmeria.sdk.g0.k1 field,
      Object value) {
    // Looks up the accessor for field in the adInfoFields table for this message and builder pair,
    // then applies value through its a operation; the overload below uses the accessor's b
    // operation.
    com.dalmeria.sdk.g0.P1.a(Descriptors.adInfoFields.a(StringPairMessage.class, ReportAckBuilder.class), field)
        .a(this, value);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a b(
      com.dalmeria.sdk.g0.k1 field,
      Object value) {
    com.dalmeria.sdk.g0.P1.a(Descriptors.adInfoFields.a(StringPairMessage.class, ReportAckBuilder.class), field)
        .b(this, value);
    return this;
  }

  @Override
  public final com.dalmeria.sdk.g0.a a(
      L2 unknownFields) {
    return (ReportAckBuilder) c(unknownFields);
  }
}
