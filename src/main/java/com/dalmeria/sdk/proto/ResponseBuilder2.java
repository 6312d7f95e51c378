/*
 * Collects values for a ReportData message and copies them into a new ReportData in j(). The
 * builder's sixteen fields carry different names from the ReportData fields they fill, and j() and
 * mergeFrom hold the same mapping in both directions. mergeFrom copies only nonzero ints and
 * nonempty text from another ReportData, calls o() after each change, and then hands the other
 * message's c_3 to c(). Parsing in a(input, registry) goes through ReportData.parser and merges
 * the result, even a partial one when parsing fails. i() and c() build a message and throw if its
 * d() check fails.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ResponseBuilder2 extends com.dalmeria.sdk.g0.A1 {
   public int versionCode;
   public int sequence;
   public int flags;
   public String label = "";
   public int priority;
   public int weight;
   public int height;
   public int width;
   public int depth;
   public String title = "";
   public int level;
   public String comment = "";
   public int offset;
   public int limit;
   public int start;
   public int end;

   @Override
   public final com.dalmeria.sdk.g0.P1 m() {
      return Descriptors.deepLinkFields.a(ReportData.class, ResponseBuilder2.class);
   }

   @Override
   public final com.dalmeria.sdk.descriptor.MessageType g() {
      return Descriptors.deepLinkType;
   }

   @Override
   public final ReportData j() {
      // The message is created from the builder first and filled afterwards; n() runs only after
      // every value is copied.
      ReportData report = new ReportData(this);
      report.sampleRate = this.versionCode;
      report.channelCount = this.sequence;
      // Builder fields flags, level and offset map to bitDepth, port and flags on the message, so
      // a shared name across the two classes does not mean the same field.
      report.bitDepth = this.flags;
      report.codec = this.label;
      report.bitrate = this.priority;
      report.frameSize = this.weight;
      report.maxPacketSize = this.height;
      report.timeoutMillis = this.width;
      report.retryLimit = this.depth;
      report.host = this.title;
      report.port = this.level;
      report.token = this.comment;
      report.flags = this.offset;
      report.mode = this.limit;
      report.level = this.start;
      report.version = this.end;
      this.n();
      return report;
   }

   public final ResponseBuilder2 mergeFrom(ReportData other) {
      // Merging the shared default would change nothing, so the method returns at once.
      if (other == ReportData.defaultInstance) {
         return this;
      }

      int sampleRate;
      // Zero means unset: a zero in other leaves the builder's value as it is, so a merge can
      // never reset a field to 0.
      if ((sampleRate = other.sampleRate) != 0) {
         this.versionCode = sampleRate;
         this.o();
      }

      int channelCount;
      if ((channelCount = other.channelCount) != 0) {
         this.sequence = channelCount;
         this.o();
      }

      int bitDepth;
      if ((bitDepth = other.bitDepth) != 0) {
         this.flags = bitDepth;
         this.o();
      }

      // A text field may still hold encoded bytes; decode it and cache the text.
      String codec;
      if (!((codec = other.codec) instanceof String)) {
         codec = ((com.dalmeria.sdk.g0.o) (Object) codec).d();
         other.codec = codec;
      }
      // Only nonempty text overwrites; other.codec now holds the decoded String, and that is what
      // label receives.
      if (!codec.isEmpty()) {
         this.label = other.codec;
         this.o();
      }

      int bitrate;
      if ((bitrate = other.bitrate) != 0) {
         this.priority = bitrate;
         this.o();
      }

      int frameSize;
      if ((frameSize = other.frameSize) != 0) {
         this.weight = frameSize;
         this.o();
      }

      int maxPacketSize;
      if ((maxPacketSize = other.maxPacketSize) != 0) {
         this.height = maxPacketSize;
         this.o();
      }

      int timeoutMillis;
      if ((timeoutMillis = other.timeoutMillis) != 0) {
         this.width = timeoutMillis;
         this.o();
      }

      int retryLimit;
      if ((retryLimit = other.retryLimit) != 0) {
         this.depth = retryLimit;
         this.o();
      }

      String host;
      if (!((host = other.host) instanceof String)) {
         host = ((com.dalmeria.sdk.g0.o) (Object) host).d();
         other.host = host;
      }
      if (!host.isEmpty()) {
         this.title = other.host;
         this.o();
      }

      int port;
      if ((port = other.port) != 0) {
         this.level = port;
         this.o();
      }

      String token;
      if (!((token = other.token) instanceof String)) {
         token = ((com.dalmeria.sdk.g0.o) (Object) token).d();
         other.token = token;
      }
      if (!token.isEmpty()) {
         this.comment = other.token;
         this.o();
      }

      int otherFlags;
      // Example: other.bitDepth 3 and other.flags 0 leave this.flags at 3 and this.offset
      // unchanged.
      if ((otherFlags = other.flags) != 0) {
         this.offset = otherFlags;
         this.o();
      }

      int mode;
      if ((mode = other.mode) != 0) {
         this.limit = mode;
         this.o();
      }

      int otherLevel;
      if ((otherLevel = other.level) != 0) {
         this.start = otherLevel;
         this.o();
      }

      int version;
      if ((version = other.version) != 0) {
         this.end = version;
         this.o();
      }

      // The other message's c_3 goes to c() after all sixteen fields, followed by one more o().
      this.c(other.c_3);
      this.o();
      return this;
   }

   @Override
   public final boolean d() {
      // Nothing is checked here; i() and c() test the built message's d() instead.
      return true;
   }

   @Override
   public final ResponseBuilder2 a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) {
      try {
         ReportData parsed = null;
         try {
            parsed = (ReportData) ReportData.parser.a(input, registry);
         } catch (com.dalmeria.sdk.g0.W1 e) {
            // Keep whatever was read before the failure.
            parsed = (ReportData) e.a;
            throw e.a();
         } finally {
            // Runs on success and on failure, so a partial message taken from e.a is merged before
            // the exception from e.a() leaves; an exception with no message merges nothing.
            if (parsed != null) {
               this.mergeFrom(parsed);
            }
         }
         return this;
      } catch (Throwable thrown) {
         // Any Throwable, checked ones included, leaves unchanged through sneakyThrow instead of
         // being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final com.dalmeria.sdk.g0.A1 d(L2 unknownFields) {
      // Replaces b outright; a(L2) below instead goes through c(), the call mergeFrom uses for
      // other.c_3.
      this.b = unknownFields;
      this.o();
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(L2 unknownFields) {
      return (ResponseBuilder2) this.c(unknownFields);
   }

   @Override
   public final com.dalmeria.sdk.g0.a a(com.dalmeria.sdk.g0.c message) {
      if (message instanceof ReportData) {
         return this.mergeFrom((ReportData) message);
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
      // Looks up the accessor for field in the deepLinkFields table and delegates to its a(); b()
      // below delegates to its b().
      com.dalmeria.sdk.g0.P1.a(Descriptors.deepLinkFields.a(ReportData.class, ResponseBuilder2.class), field).a(this, value);
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.k1 field, Object value) {
      com.dalmeria.sdk.g0.P1.a(Descriptors.deepLinkFields.a(ReportData.class, ResponseBuilder2.class), field).b(this, value);
      return this;
   }

   @Override
   public final ReportData i() {
      ReportData report;
      // j() runs first, so n() has already been called even when d() fails and the exception is
      // thrown.
      if ((report = this.j()).d()) {
         return report;
      }
      throw com.dalmeria.sdk.g0.a.c(report);
   }

   @Override
   public final com.dalmeria.sdk.g0.a b(com.dalmeria.sdk.g0.c message) {
      if (message instanceof ReportData) {
         return this.mergeFrom((ReportData) message);
      }
      super.a(message);
      return this;
   }

   @Override
   public final com.dalmeria.sdk.g0.d2 c() {
      ReportData report;
      if ((report = this.j()).d()) {
         return report;
      }
      throw com.dalmeria.sdk.g0.a.c(report);
   }

   @Override
   public final com.dalmeria.sdk.g0.c e() {
      return ReportData.defaultInstance;
   }

   @Override
   public final Object clone() {
      return (ResponseBuilder2) this.k();
   }

   public ResponseBuilder2() {
      super(null);
   }

   /**
    * The cast to T is unchecked and erased, so the original Throwable is rethrown as is; the
    * RuntimeException return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
