/*
 * Gathers values for a ChannelConfig: two text fields, one int and six nested messages. j() wraps
 * them in a new ChannelConfig. mergeFrom takes values from another ChannelConfig, decoding its
 * text fields and writing the decoded text back into it. Each nested message is taken as is when
 * the builder holds none; otherwise it is combined through that message type's own builder, with
 * the current value first. a(input, registry) parses with ChannelConfig.parser and feeds the
 * result, even a partial one, into mergeFrom, while i() and c() build a message and throw when its
 * d() check fails.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

/**
 * Builder for ChannelConfig. Its field names differ from the ChannelConfig fields they fill, and
 * j() holds the mapping. Merging and parsing only add or overwrite values. They never clear one.
 */
public final class SearchRequestBuilder extends com.dalmeria.sdk.g0.A1 {
   public String firstText = "";
   public String secondText = "";
   public int _children;
   /**
    * Each nested field is null while unset; mergeFrom may store the other message's instance here
    * directly, so it can be the same object another ChannelConfig holds.
    */
   public PageInfo meta;
   public Point2 config;
   public Metrics2 options;
   public Ads limits;
   public PackedIntsMessage extras;
   public ConfigLimits settings;

   @Override
   public final com.dalmeria.sdk.g0.P1 m() {
      return Descriptors.configResponseFields.a(ChannelConfig.class, SearchRequestBuilder.class);
   }

   @Override
   public final com.dalmeria.sdk.descriptor.MessageType g() {
      return Descriptors.configResponseType;
   }

   @Override
   public final ChannelConfig j() {
      // Nested messages are handed over by reference; n() runs only after all nine assignments.
      ChannelConfig result = new ChannelConfig(this);
      result.label = this.firstText;
      result.description = this.secondText;
      result.retryCount = this._children;
      result.options = this.meta;
      result.schedule = this.config;
      result.filter = this.options;
      result.logging = this.limits;
      result.network = this.extras;
      result.security = this.settings;
      this.n();
      return result;
   }

   public final SearchRequestBuilder mergeFrom(ChannelConfig other) {
      if (other == ChannelConfig.defaultInstance) {
         return this;
      }

      // A text field may still hold encoded bytes; decode it and cache the text.
      String label;
      if (!((label = other.label) instanceof String)) {
         label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
         other.label = label;
      }
      // Only nonempty text overwrites, and firstText takes the decoded String now cached in
      // other.label.
      if (!label.isEmpty()) {
         this.firstText = other.label;
         this.o();
      }

      String description;
      if (!((description = other.description) instanceof String)) {
         description = ((com.dalmeria.sdk.g0.o) (Object) description).d();
         other.description = description;
      }
      if (!description.isEmpty()) {
         this.secondText = other.description;
         this.o();
      }

      int retryCount;
      // A zero retryCount counts as unset and leaves _children unchanged.
      if ((retryCount = other.retryCount) != 0) {
         this._children = retryCount;
         this.o();
      }

      // Presence comes from hasOptions(), not from a null test; a present but null options is
      // treated as PageInfo.DEFAULT_INSTANCE.
      if (other.hasOptions()) {
         PageInfo otherOptions;
         if ((otherOptions = other.options) == null) {
            otherOptions = PageInfo.DEFAULT_INSTANCE;
         }
         PageInfo current;
         // Example: with meta holding A and other.options holding B, a new ImpressionEventBuilder
         // merges A, then B, and builds a fresh PageInfo; with meta null, B itself is stored.
         if ((current = this.meta) != null) {
            this.meta = new ImpressionEventBuilder().mergeFrom(current).mergeFrom(otherOptions).j();
         } else {
            this.meta = otherOptions;
         }
         this.o();
      }

      if (other.hasSchedule()) {
         Point2 schedule;
         if ((schedule = other.schedule) == null) {
            schedule = Point2.DEFAULT_INSTANCE;
         }
         Point2 current;
         if ((current = this.config) != null) {
            this.config = new PointBuilder().mergeFrom(current).mergeFrom(schedule).j();
         } else {
            this.config = schedule;
         }
         this.o();
      }

      // filter fills the field named options, not meta, and the merge goes through
      // CacheOptionsBuilder.
      if (other.hasFilter()) {
         Metrics2 filter;
         if ((filter = other.filter) == null) {
            filter = Metrics2.defaultInstance;
         }
         Metrics2 current;
         if ((current = this.options) != null) {
            this.options = new CacheOptionsBuilder().mergeFrom(current).mergeFrom(filter).j();
         } else {
            this.options = filter;
         }
         this.o();
      }

      if (other.hasLogging()) {
         Ads logging;
         if ((logging = other.logging) == null) {
            logging = Ads.DEFAULT_INSTANCE;
         }
         Ads current;
         if ((current = this.limits) != null) {
            this.limits = new AdsBuilder().mergeFrom(current).mergeFrom(logging).j();
         } else {
            this.limits = logging;
         }
         this.o();
      }

      if (other.hasNetwork()) {
         PackedIntsMessage network;
         if ((network = other.network) == null) {
            network = PackedIntsMessage.defaultInstance;
         }
         PackedIntsMessage current;
         // PackedIntsBuilder's merge method is named mergeFromMessage, and current is still merged
         // before network, as in the blocks above.
         if ((current = this.extras) != null) {
            this.extras = new PackedIntsBuilder().mergeFromMessage(current).mergeFromMessage(network).j();
         } else {
            this.extras = network;
         }
         this.o();
      }

      if (other.hasSecurity()) {
         ConfigLimits security;
         if ((security = other.security) == null) {
            security = ConfigLimits.defaultInstance;
         }
         ConfigLimits current;
         if ((current = this.settings) != null) {
            this.settings = new StatsBuilder().mergeFrom(current).mergeFrom(security).j();
         } else {
            this.settings = security;
         }
         this.o();
      }

      // Runs after all nine fields, passing other.c_3 to c(), followed by one last o().
      this.c(other.c_3);
      this.o();
      return this;
   }

   @Override
   public final boolean d() {
      // No field is checked here; i() and c() test the built ChannelConfig's d() instead.
      return true;
   }

   @Override
   public final SearchRequestBuilder a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
      try {
         ChannelConfig parsed = null;
         try {
            parsed = (ChannelConfig) ChannelConfig.parser.a(input, registry);
         } catch (com.dalmeria.sdk.g0.W1 e) {
            // Keep whatever was read before the failure.
            parsed = (ChannelConfig) e.a;
            throw e.a();
         } finally {
            // Merges even when parsing throws, so fields read before a W1 failure stay in this
            // builder; other exceptions leave parsed null, so nothing is merged.
            if (parsed != null) {
               this.mergeFrom(parsed);
            }
         }
         return this;
      } catch (Throwable thrown) {
         // Rethrows the caught Throwable unwrapped, checked exceptions included.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
      // Replaces b outright, unlike a(L2), which goes through c() as mergeFrom does for other.c_3.
      this.b = unknownFields;
      this.o();
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
      return (SearchRequestBuilder) this.c(unknownFields);
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
      // ChannelConfig takes the typed mergeFrom path; other messages go to the superclass a(), and
      // b(message) below does the same.
      if (message instanceof ChannelConfig) {
         return this.mergeFrom((ChannelConfig) message);
      }
      super.a(message);
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(L2 unknownFields) {
      this.b = unknownFields;
      this.o();
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.k1 field, Object value) {
      // Finds the accessor for field in the configResponseFields table and calls its a(); b()
      // below calls its b().
      com.dalmeria.sdk.g0.P1.a(Descriptors.configResponseFields.a(ChannelConfig.class, SearchRequestBuilder.class), field).a(this, value);
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
      com.dalmeria.sdk.g0.P1.a(Descriptors.configResponseFields.a(ChannelConfig.class, SearchRequestBuilder.class), field).b(this, value);
      return this;
   }

   @Override
   public final ChannelConfig i() {
      ChannelConfig result;
      // j() and n() have already run before d() is tested, so they run even when the exception is
      // thrown.
      if ((result = this.j()).d()) {
         return result;
      }
      throw com.dalmeria.sdk.g0.a.c(result);
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
      if (message instanceof ChannelConfig) {
         return this.mergeFrom((ChannelConfig) message);
      }
      super.a(message);
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.d2 c() {
      ChannelConfig result;
      if ((result = this.j()).d()) {
         return result;
      }
      throw com.dalmeria.sdk.g0.a.c(result);
   }

   @Override
   public final com.dalmeria.sdk.g0.c e() {
      return ChannelConfig.defaultInstance;
   }

   @Override
   public final Object clone() {
      return (SearchRequestBuilder) this.k();
   }

   public SearchRequestBuilder() {
      super(null);
   }

   /**
    * The unchecked cast to T is erased, so the Throwable is thrown as is; the return type only
    * lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
