/*
 * Parses, writes, sizes, compares and hashes a message with five optional sub-message fields,
 * numbered 1, 2, 3, 4 and 10, plus the unrecognised data that parsing kept in c_3. The stream
 * constructor reads tagged entries until tag 0, merging a repeated field into the value already
 * read. a(output) and b() walk the same fields in the same numbered order, and b() and hashCode()
 * cache their results in the inherited fields b_3 and a. A null field means absent: it is skipped
 * when writing, sizing and hashing, and equals requires both sides to agree on presence. f() turns
 * an instance back into a ConfigBuilder2.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class ConfigMessage extends com.dalmeria.sdk.g0.Q1 {
   /**
    * Shared empty instance returned by e(); f() compares against it by identity so that it can
    * skip the merge.
    */
   public static final ConfigMessage defaultInstance = new ConfigMessage();
   public static final StreamParser parser = new StreamParser();
   /**
    * Tri-state cache for d(): -1 means not yet evaluated, 1 means true and 0 means false.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Each sub-message field is null when it is absent from the message.
    */
   public RecordMessage appInfo;
   public Record userInfo;
   public DeviceInfo networkInfo;
   public PageInfo2 sessionInfo;
   public EventRecord extraInfo;

   public ConfigMessage(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
      // Calling getClass() makes a null registry fail with NullPointerException before any input
      // is read.
      extensionRegistry.getClass();
      H2 unknownFields = new H2();
      boolean done = false;

      try {
         while (!done) {
            int tag = input.s();
            // Each tag packs the field number and wire type as (number << 3) | 2, so 10, 18, 26,
            // 34 and 82 are fields 1, 2, 3, 4 and 10, the same numbers a(output) writes; tags for
            // numbers 5 to 9 fall to default.
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  // a repeated occurrence is merged into the value read so far
                  RecordBuilder subBuilder = null;
                  RecordMessage current = this.appInfo;
                  if (current != null) {
                     subBuilder = current.f();
                  }

                  RecordMessage replacement = (RecordMessage)input.a(RecordMessage.PARSER, extensionRegistry);
                  this.appInfo = replacement;
                  if (subBuilder != null) {
                     subBuilder.a(replacement);
                     this.appInfo = subBuilder.j();
                  }
                  break;
               }
               case 18: {
                  ProfileBuilder subBuilder = null;
                  Record current = this.userInfo;
                  if (current != null) {
                     subBuilder = current.f();
                  }

                  Record replacement = (Record)input.a(Record.PARSER, extensionRegistry);
                  this.userInfo = replacement;
                  if (subBuilder != null) {
                     subBuilder.a(replacement);
                     this.userInfo = subBuilder.j();
                  }
                  break;
               }
               case 26: {
                  TextRecordBuilder subBuilder = null;
                  DeviceInfo current = this.networkInfo;
                  if (current != null) {
                     subBuilder = current.f();
                  }

                  DeviceInfo replacement = (DeviceInfo)input.a(DeviceInfo._PARSER, extensionRegistry);
                  this.networkInfo = replacement;
                  if (subBuilder != null) {
                     subBuilder.a(replacement);
                     this.networkInfo = subBuilder.j();
                  }
                  break;
               }
               case 34: {
                  ResponseBuilder3 subBuilder = null;
                  PageInfo2 current = this.sessionInfo;
                  if (current != null) {
                     subBuilder = current.f();
                  }

                  PageInfo2 replacement = (PageInfo2)input.a(PageInfo2.parser, extensionRegistry);
                  this.sessionInfo = replacement;
                  if (subBuilder != null) {
                     subBuilder.a(replacement);
                     this.sessionInfo = subBuilder.j();
                  }
                  break;
               }
               case 82: {
                  EventRecordBuilder subBuilder = null;
                  EventRecord current = this.extraInfo;
                  if (current != null) {
                     subBuilder = current.f();
                  }

                  EventRecord replacement = (EventRecord)input.a(EventRecord.PARSER, extensionRegistry);
                  this.extraInfo = replacement;
                  if (subBuilder != null) {
                     subBuilder.a(replacement);
                     this.extraInfo = subBuilder.j();
                  }
                  break;
               }
               // Any other tag is handed to unknownFields; when that call returns false, the loop
               // stops as if tag 0 had been read.
               default:
                  if (!unknownFields.a(tag, input)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (com.dalmeria.sdk.g0.W1 e) {
         // Every failure path attaches this partly filled message to the thrown W1 through its
         // field a, so a caller can keep what was read before the error.
         e.a = this;
         throw e;
      } catch (G2 e) {
         // A G2 is rewrapped as a W1 carrying only its message text, and an IOException as a W1
         // wrapping the cause, so callers see a single exception type.
         com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
         wrapped.a = this;
         throw wrapped;
      } catch (IOException e) {
         com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
         wrapped.a = this;
         throw wrapped;
      } finally {
         // This runs on success and on every failure, so c_3 holds whatever unknown data was
         // collected up to the point where parsing stopped.
         this.c_3 = unknownFields.c();
      }
   }

   @Override
   public final com.dalmeria.sdk.g0.P1 l() {
      return Descriptors.eventReportFields.a(ConfigMessage.class, ConfigBuilder2.class);
   }

   @Override
   public final L2 a() {
      return this.c_3;
   }

   @Override
   public final boolean d() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // In the -1 case no field is examined: 1 is cached and true is returned.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
      // Fields are written in ascending number order 1, 2, 3, 4, 10 and then c_3, the same order
      // in which b() sums them.
      if (this.appInfo != null) {
         output.b(1, this.appInfo);
      }

      if (this.userInfo != null) {
         output.b(2, this.userInfo);
      }

      if (this.networkInfo != null) {
         output.b(3, this.networkInfo);
      }

      if (this.sessionInfo != null) {
         output.b(4, this.sessionInfo);
      }

      if (this.extraInfo != null) {
         output.b(10, this.extraInfo);
      }

      this.c_3.a(output);
   }

   @Override
   public final int b() {
      // b_3 caches the size, with -1 meaning not yet computed. Once stored it is returned
      // unchanged, so it reflects the field values at the first call.
      int size = this.b_3;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.appInfo != null) {
            size = size + com.dalmeria.sdk.g0.u.a(1, this.appInfo);
         }

         if (this.userInfo != null) {
            size = size + com.dalmeria.sdk.g0.u.a(2, this.userInfo);
         }

         if (this.networkInfo != null) {
            size = size + com.dalmeria.sdk.g0.u.a(3, this.networkInfo);
         }

         if (this.sessionInfo != null) {
            size = size + com.dalmeria.sdk.g0.u.a(4, this.sessionInfo);
         }

         if (this.extraInfo != null) {
            size = size + com.dalmeria.sdk.g0.u.a(10, this.extraInfo);
         }

         // Unknown data in c_3 counts toward the size because a(output) writes it too.
         size = size + this.c_3.b();
         this.b_3 = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // Objects of another class are left to the superclass comparison instead of being answered
      // false here.
      if (!(obj instanceof ConfigMessage)) {
         return super.equals(obj);
      }
      ConfigMessage other = (ConfigMessage)obj;

      // Presence is compared first, so the value check below never calls equals on a null field of
      // this; if both sides are null, both checks pass.
      if ((this.appInfo != null) != (other.appInfo != null)) {
         return false;
      }
      if (this.appInfo != null && !this.appInfo.equals(other.appInfo)) {
         return false;
      }

      if ((this.userInfo != null) != (other.userInfo != null)) {
         return false;
      }
      if (this.userInfo != null && !this.userInfo.equals(other.userInfo)) {
         return false;
      }

      if ((this.networkInfo != null) != (other.networkInfo != null)) {
         return false;
      }
      if (this.networkInfo != null && !this.networkInfo.equals(other.networkInfo)) {
         return false;
      }

      if ((this.sessionInfo != null) != (other.sessionInfo != null)) {
         return false;
      }
      if (this.sessionInfo != null && !this.sessionInfo.equals(other.sessionInfo)) {
         return false;
      }

      if ((this.extraInfo != null) != (other.extraInfo != null)) {
         return false;
      }
      if (this.extraInfo != null && !this.extraInfo.equals(other.extraInfo)) {
         return false;
      }

      // Unknown data must match as well, so two messages with equal fields but different leftover
      // data are unequal.
      return this.c_3.equals(other.c_3);
   }

   @Override
   public final int hashCode() {
      // a caches the hash, with 0 meaning not computed, so a hash that comes out as exactly 0 is
      // recomputed on every call.
      if (this.a != 0) {
         return this.a;
      } else {
         // With only appInfo set, with hash H, and D the descriptor hash: hash = 53 * (37 * (779 +
         // D) + 1) + H, and the result is 29 times that plus the c_3 hash. Mixing in the field
         // number keeps equal sub-messages held in different fields from hashing alike.
         int hash = 779 + Descriptors.eventReportType.hashCode();
         if (this.appInfo != null) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.appInfo.hashCode();
         }

         if (this.userInfo != null) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.userInfo.hashCode();
         }

         if (this.networkInfo != null) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.networkInfo.hashCode();
         }

         if (this.sessionInfo != null) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.sessionInfo.hashCode();
         }

         if (this.extraInfo != null) {
            hash = 37 * hash + 10;
            hash = 53 * hash + this.extraInfo.hashCode();
         }

         hash = 29 * hash + this.c_3.hashCode();
         this.a = hash;
         return hash;
      }
   }

   @Override
   public final com.dalmeria.sdk.g0.a i() {
      // Returns an empty builder, unlike f(), which copies this message's fields.
      return new ConfigBuilder2();
   }

   @Override
   public final ConfigBuilder2 f() {
      // The default instance has nothing to copy, so it gets a plain new builder instead of a
      // merge.
      return this == defaultInstance ? new ConfigBuilder2() : (new ConfigBuilder2()).mergeStyle(this);
   }

   @Override
   public final com.dalmeria.sdk.g0.c e() {
      return defaultInstance;
   }

   /**
    * Constructs an empty instance with all five fields null; defaultInstance is created this way.
    */
   public ConfigMessage() {
   }

   public ConfigMessage(ConfigBuilder2 builder) {
      // All five fields stay null here; only the superclass receives the builder.
      super(builder);
   }
}
