/*
 * Collects thirteen scalar and string values and turns them into a ConfigMessage2. j() copies
 * every pending field into a new message, while i() and c() call j() and throw when the result's
 * d() returns false. mergeFrom copies only those values of another ConfigMessage2 that differ from
 * their type default, and a(input, registry) parses a message from a stream and merges it in even
 * when parsing fails part way. Reflective field access goes through the accessor table built from
 * Descriptors.showFields, which m() returns.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class DeviceInfoBuilder extends com.dalmeria.sdk.g0.A1 {
   /**
    * Pending values for the built message; each starts at 0, 0.0F or an empty string, the same
    * defaults that mergeFrom skips.
    */
   public float ratio_;
   public int minSize_;
   public int maxSize_;
   public String name_ = "";
   public int timeoutMs_;
   public int retryCount_;
   public String host_ = "";
   public int port_;
   public String path_ = "";
   public int flags_;
   public int mode_;
   public int level_;
   public int version_;

   @Override
   public final com.dalmeria.sdk.g0.P1 m() {
      return Descriptors.showFields.a(ConfigMessage2.class, DeviceInfoBuilder.class);
   }

   public DeviceInfoBuilder() {
      super(null);
      // touches the message class so that its defaults are initialized
      ConfigMessage2 defaultInstance = ConfigMessage2.DEFAULT_INSTANCE;
   }

   @Override
   public final com.dalmeria.sdk.descriptor.MessageType g() {
      return Descriptors.showType;
   }

   @Override
   public final com.dalmeria.sdk.g0.c e() {
      return ConfigMessage2.DEFAULT_INSTANCE;
   }

   /**
    * i() and c() differ only in their declared return type; both build through j() and reject a
    * result whose d() returns false.
    */
   @Override
   public final ConfigMessage2 i() {
      ConfigMessage2 result = this.j();
      if (result.d()) {
         return result;
      }
      throw com.dalmeria.sdk.g0.a.c(result);
   }

   @Override
   public final com.dalmeria.sdk.g0.d2 c() {
      ConfigMessage2 result = this.j();
      if (result.d()) {
         return result;
      }
      throw com.dalmeria.sdk.g0.a.c(result);
   }

   @Override
   public final ConfigMessage2 j() {
      // Every field is copied, including zero and empty values, so the built message mirrors the
      // builder field for field.
      ConfigMessage2 result = new ConfigMessage2(this);
      result.ratio = this.ratio_;
      result.minSize = this.minSize_;
      result.maxSize = this.maxSize_;
      result.name = this.name_;
      result.timeoutMs = this.timeoutMs_;
      result.retryCount = this.retryCount_;
      result.host = this.host_;
      result.port = this.port_;
      result.path = this.path_;
      result.flags = this.flags_;
      result.mode = this.mode_;
      result.level = this.level_;
      result.version = this.version_;
      n();
      return result;
   }

   @Override
   public final Object clone() {
      return (DeviceInfoBuilder)k();
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
      // Both field setters resolve the entry for field in the same table that m() returns; they
      // differ only in which of its methods receives this and value.
      com.dalmeria.sdk.g0.P1.a(Descriptors.showFields.a(ConfigMessage2.class, DeviceInfoBuilder.class), field).a(this, value);
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
      com.dalmeria.sdk.g0.P1.a(Descriptors.showFields.a(ConfigMessage2.class, DeviceInfoBuilder.class), field).b(this, value);
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c other) {
      // A ConfigMessage2 takes the typed field-by-field merge, and any other message type goes to
      // the superclass merge.
      if (other instanceof ConfigMessage2) {
         return this.mergeFrom((ConfigMessage2)other);
      } else {
         super.a(other);
         return this;
      }
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c other) {
      // Same dispatch as a(other): both overloads send foreign types to super.a.
      if (other instanceof ConfigMessage2) {
         return this.mergeFrom((ConfigMessage2)other);
      } else {
         super.a(other);
         return this;
      }
   }

   public final DeviceInfoBuilder mergeFrom(ConfigMessage2 other) {
      // Merging the default instance changes nothing, so the method returns at once.
      if (other == ConfigMessage2.DEFAULT_INSTANCE) {
         return this;
      } else {
         // Only non-default values are copied, so a merge never resets a field: a builder holding
         // port_ 8080 keeps it when other.port is 0. Because -0.0F == 0.0F in Java, a
         // negative-zero ratio is skipped as well.
         if (other.ratio != 0.0F) {
            this.ratio_ = other.ratio;
            this.o();
         }

         if (other.minSize != 0) {
            this.minSize_ = other.minSize;
            this.o();
         }

         if (other.maxSize != 0) {
            this.maxSize_ = other.maxSize;
            this.o();
         }

         // a name still held as bytes is decoded and cached in the message first
         String name = other.name;
         if (!(name instanceof String)) {
            name = ((com.dalmeria.sdk.g0.o)(Object)name).d();
            other.name = name;
         }
         if (!name.isEmpty()) {
            this.name_ = other.name;
            this.o();
         }

         if (other.timeoutMs != 0) {
            this.timeoutMs_ = other.timeoutMs;
            this.o();
         }

         if (other.retryCount != 0) {
            this.retryCount_ = other.retryCount;
            this.o();
         }

         String host = other.host;
         if (!(host instanceof String)) {
            host = ((com.dalmeria.sdk.g0.o)(Object)host).d();
            other.host = host;
         }
         if (!host.isEmpty()) {
            this.host_ = other.host;
            this.o();
         }

         if (other.port != 0) {
            this.port_ = other.port;
            this.o();
         }

         String path = other.path;
         if (!(path instanceof String)) {
            path = ((com.dalmeria.sdk.g0.o)(Object)path).d();
            other.path = path;
         }
         if (!path.isEmpty()) {
            this.path_ = other.path;
            this.o();
         }

         if (other.flags != 0) {
            this.flags_ = other.flags;
            this.o();
         }

         if (other.mode != 0) {
            this.mode_ = other.mode;
            this.o();
         }

         if (other.level != 0) {
            this.level_ = other.level;
            this.o();
         }

         if (other.version != 0) {
            this.version_ = other.version;
            this.o();
         }

         // other's c_3 is passed to c after all typed fields, and o() then runs even if no field
         // above changed.
         this.c(other.c_3);
         this.o();
         return this;
      }
   }

   @Override
   public final boolean d() {
      // Reports true without checking any field.
      return true;
   }

   @Override
   public final DeviceInfoBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws IOException {
      ConfigMessage2 parsedMessage = null;

      try {
         // ConfigMessage2.PARSER does the reading; this method only merges its result.
         parsedMessage = (ConfigMessage2)ConfigMessage2.PARSER.a(input, extensionRegistry);
      } catch (com.dalmeria.sdk.g0.W1 e) {
         // On a W1, the message carried in e.a is kept so that finally can merge the fields read
         // before the failure, and e.a() is what gets thrown.
         parsedMessage = (ConfigMessage2)e.a;
         throw e.a();
      } finally {
         // parsedMessage is null when the parser threw something other than W1, or when e.a held
         // null; in either case nothing is merged.
         if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }

      }

      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
      // d(L2) and b(L2) both replace field b outright and then call o(), whereas a(L2) delegates
      // to c.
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
      return (DeviceInfoBuilder)this.c(unknownFields);
   }
}
