/*
 * Holds a pending label and value and builds a TextPairMessage from them. i() and c() check the
 * result with d() and throw when it returns false, while j() returns the result unchecked.
 * mergeFrom copies only non-empty strings from another TextPairMessage, and a(input, registry)
 * merges whatever the parser read even when parsing fails. The field accessors come from the table
 * built from Descriptors.keyValueFields, which m() returns.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class TextPairBuilder extends com.dalmeria.sdk.g0.A1 {
   /**
    * Both fields start empty, the same value that mergeFrom treats as unset.
    */
   public String label_ = "";
   public String value_ = "";

   @Override
   public final com.dalmeria.sdk.g0.P1 m() {
      return Descriptors.keyValueFields.a(TextPairMessage.class, TextPairBuilder.class);
   }

   public TextPairBuilder() {
      super(null);
      // touches the message class so that its defaults are initialized
      TextPairMessage defaultInstance = TextPairMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final com.dalmeria.sdk.descriptor.MessageType g() {
      return Descriptors.keyValueType;
   }

   @Override
   public final com.dalmeria.sdk.g0.c e() {
      return TextPairMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final TextPairMessage i() {
      // i(), c() and j() each copy label_ and value_ themselves instead of sharing code, so a new
      // field must be copied in all three.
      TextPairMessage result = new TextPairMessage(this);
      result.label = this.label_;
      result.value = this.value_;
      n();
      // Unlike j(), this checks the result and rejects it when d() returns false.
      if (result.d()) {
         return result;
      }
      throw com.dalmeria.sdk.g0.a.c(result);
   }

   @Override
   public final com.dalmeria.sdk.g0.d2 c() {
      TextPairMessage result = new TextPairMessage(this);
      result.label = this.label_;
      result.value = this.value_;
      n();
      if (result.d()) {
         return result;
      }
      throw com.dalmeria.sdk.g0.a.c(result);
   }

   @Override
   public final TextPairMessage j() {
      TextPairMessage result = new TextPairMessage(this);
      result.label = this.label_;
      result.value = this.value_;
      n();
      return result;
   }

   @Override
   public final Object clone() {
      return (TextPairBuilder)k();
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
      // Both field setters resolve the entry for field in the table that m() returns; they differ
      // only in which of its methods is called.
      com.dalmeria.sdk.g0.P1.a(Descriptors.keyValueFields.a(TextPairMessage.class, TextPairBuilder.class), field).a(this, value);
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
      com.dalmeria.sdk.g0.P1.a(Descriptors.keyValueFields.a(TextPairMessage.class, TextPairBuilder.class), field).b(this, value);
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
      // A TextPairMessage takes the typed merge, and any other message type goes to super.a in
      // both overloads.
      if (other instanceof TextPairMessage) {
         return this.mergeFrom((TextPairMessage)other);
      } else {
         super.a(other);
         return this;
      }
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
      if (other instanceof TextPairMessage) {
         return this.mergeFrom((TextPairMessage)other);
      } else {
         super.a(other);
         return this;
      }
   }

   public final TextPairBuilder mergeFrom(TextPairMessage other) {
      // Merging the default instance is a no-op.
      if (other == TextPairMessage.DEFAULT_INSTANCE) {
         return this;
      } else {
         // a value still held as bytes is decoded and cached in the message first
         String label = other.label;
         if (!(label instanceof String)) {
            label = ((com.dalmeria.sdk.g0.o)(Object)label).d();
            other.label = label;
         }
         // An empty label is skipped: merging a message with label "" and value "x" into a builder
         // holding label_ "a" leaves label_ "a" and sets value_ to "x".
         if (!label.isEmpty()) {
            this.label_ = other.label;
            this.o();
         }

         String value = other.value;
         if (!(value instanceof String)) {
            value = ((com.dalmeria.sdk.g0.o)(Object)value).d();
            other.value = value;
         }
         if (!value.isEmpty()) {
            this.value_ = other.value;
            this.o();
         }

         // other's c_3 is passed to c only after both strings are handled.
         this.c(other.c_3);
         this.o();
         return this;
      }
   }

   @Override
   public final boolean d() {
      // Always true; no field is checked.
      return true;
   }

   @Override
   public final TextPairBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws IOException {
      TextPairMessage parsedMessage = null;

      try {
         // TextPairMessage.PARSER does the reading; this method only merges its result.
         parsedMessage = (TextPairMessage)TextPairMessage.PARSER.a(input, extensionRegistry);
      } catch (com.dalmeria.sdk.g0.W1 e) {
         // The message carried in e.a is kept so that finally merges the partial result before
         // e.a() is thrown.
         parsedMessage = (TextPairMessage)e.a;
         throw e.a();
      } finally {
         // parsedMessage is null after a non-W1 failure or when e.a held null, and then nothing is
         // merged.
         if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }

      }

      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
      // d(L2) and b(L2) both overwrite field b and call o(); a(L2) delegates to c instead.
      this.b = unknownFields;
      this.o();
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
      this.b = unknownFields;
      this.o();
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
      return (TextPairBuilder)this.c(unknownFields);
   }
}
