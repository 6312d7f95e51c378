/*
 * Holds a message with five int fields and two text fields, and implements its encoding, size,
 * equality and hashing over them. a(output) writes each set field in field-number order, 1 to 7,
 * and then whatever this.c_3.a(output) writes. b() applies the same skip rules to compute the
 * matching size and caches it in b_3. equals and hashCode first make sure label and description
 * hold decoded text, writing the decoded String back into the object. f() turns a message into a
 * PairBuilder, and DEFAULT_INSTANCE is the shared empty message that f() and e() compare against
 * or return.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;
import com.dalmeria.sdk.config.HashUtils;

public final class Record3 extends com.dalmeria.sdk.g0.Q1 {
   /**
    * Built with the no-arg constructor, so its label and description are empty strings; f() tests
    * identity against this one shared object.
    */
   public static final Record3 DEFAULT_INSTANCE = new Record3();
   public static final DeviceInfoParser2 PARSER = new DeviceInfoParser2();
   public int width;
   public int height;
   public int depth;
   public int rows;
   public int columns;
   /**
    * equals and hashCode replace a non-String value here with its decoded text, so this field can
    * change during a read.
    */
   public volatile String label;
   public volatile String description;
   /**
    * -1 means not yet checked; d() stores 1 on its first call, and a stored 0 would make d()
    * return false.
    */
   public byte memoizedIsInitialized = -1;

   @Override
   public final L2 a() {
      return this.c_3;
   }

   @Override
   public final com.dalmeria.sdk.g0.P1 l() {
      return Descriptors.redirectFields.a(Record3.class, PairBuilder.class);
   }

   @Override
   public final boolean d() {
      byte initialized;
      if ((initialized = this.memoizedIsInitialized) == 1) {
         return true;
      }
      if (initialized == 0) {
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
      // Each number is written as its field tag with wire type 0, then the value.
      int width;
      // Zero ints are skipped, so a default field adds no bytes; b() must apply the same skips or
      // its cached size will not match what is written.
      if ((width = this.width) != 0) {
         com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
         encoder.c(1, 0);
         encoder.e(width);
      }
      int height;
      if ((height = this.height) != 0) {
         com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
         encoder.c(2, 0);
         encoder.e(height);
      }
      int depth;
      if ((depth = this.depth) != 0) {
         com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
         encoder.c(3, 0);
         encoder.e(depth);
      }
      int rows;
      if ((rows = this.rows) != 0) {
         com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
         encoder.c(4, 0);
         encoder.e(rows);
      }
      int columns;
      if ((columns = this.columns) != 0) {
         com.dalmeria.sdk.g0.s encoder = (com.dalmeria.sdk.g0.s) output;
         encoder.c(5, 0);
         encoder.e(columns);
      }
      if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
         com.dalmeria.sdk.g0.Q1.a(output, 6, this.label);
      }
      if (!com.dalmeria.sdk.g0.Q1.b(this.description)) {
         com.dalmeria.sdk.g0.Q1.a(output, 7, this.description);
      }
      this.c_3.a(output);
   }

   @Override
   public final int b() {
      int size;
      // b_3 holds -1 until the first call; after that the stored total is returned without
      // rereading the fields.
      if ((size = this.b_3) != -1) {
         return size;
      }
      int total = 0;
      int width;
      if ((width = this.width) != 0) {
         total = com.dalmeria.sdk.g0.u.a(1, width);
      }
      int height;
      if ((height = this.height) != 0) {
         total = com.dalmeria.sdk.g0.u.a(2, height) + total;
      }
      int depth;
      if ((depth = this.depth) != 0) {
         total = com.dalmeria.sdk.g0.u.a(3, depth) + total;
      }
      int rows;
      if ((rows = this.rows) != 0) {
         total = com.dalmeria.sdk.g0.u.a(4, rows) + total;
      }
      int columns;
      if ((columns = this.columns) != 0) {
         total = com.dalmeria.sdk.g0.u.a(5, columns) + total;
      }
      if (!com.dalmeria.sdk.g0.Q1.b(this.label)) {
         total = com.dalmeria.sdk.g0.Q1.a(6, this.label) + total;
      }
      if (!com.dalmeria.sdk.g0.Q1.b(this.description)) {
         total = com.dalmeria.sdk.g0.Q1.a(7, this.description) + total;
      }
      // Example: with only width and label set, the result is u.a(1, width) plus Q1.a(6, label)
      // plus c_3.b(), and that sum is cached in b_3.
      return this.b_3 = this.c_3.b() + total;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      }
      if (!(object instanceof Record3)) {
         // Objects of other types fall back to the superclass comparison instead of returning
         // false here.
         return super.equals(object);
      }
      Record3 other = (Record3) object;
      if (this.width != other.width) {
         return false;
      }
      if (this.height != other.height) {
         return false;
      }
      if (this.depth != other.depth) {
         return false;
      }
      if (this.rows != other.rows) {
         return false;
      }
      if (this.columns != other.columns) {
         return false;
      }
      // Text fields may still hold encoded bytes; decode and cache before comparing.
      String label;
      if (!((label = this.label) instanceof String)) {
         this.label = label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
      }
      String otherLabel;
      // Decoding also writes into the other object, so equals can change the stored label and
      // description of both operands.
      if (!((otherLabel = other.label) instanceof String)) {
         other.label = otherLabel = ((com.dalmeria.sdk.g0.o) (Object) otherLabel).d();
      }
      if (!label.equals(otherLabel)) {
         return false;
      }
      String description;
      if (!((description = this.description) instanceof String)) {
         this.description = description = ((com.dalmeria.sdk.g0.o) (Object) description).d();
      }
      String otherDescription;
      if (!((otherDescription = other.description) instanceof String)) {
         other.description = otherDescription = ((com.dalmeria.sdk.g0.o) (Object) otherDescription).d();
      }
      if (!description.equals(otherDescription)) {
         return false;
      }
      if (!this.c_3.equals(other.c_3)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int cached;
      // A nonzero value in a is returned at once; a computed hash of exactly 0 is stored as 0 and
      // so is rebuilt on every call.
      if ((cached = this.a) != 0) {
         return cached;
      }
      // Seeded with 779 and Descriptors.redirectType, each int field is folded in with its own
      // number from 2 to 6 in field order, and the label later with 7.
      int hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(Descriptors.redirectType,
            779, 37, 1, 53), this.width, 37, 2, 53), this.height, 37, 3, 53), this.depth, 37, 4, 53), this.rows, 37, 5, 53), this.columns, 37, 6, 53);
      String label;
      if (!((label = this.label) instanceof String)) {
         this.label = label = ((com.dalmeria.sdk.g0.o) (Object) label).d();
      }
      int withLabel = HashUtils.hash(label, hash, 37, 7, 53);
      String description;
      if (!((description = this.description) instanceof String)) {
         this.description = description = ((com.dalmeria.sdk.g0.o) (Object) description).d();
      }
      // Example: with a description hash of 5 and withLabel of 10, withDescription is (5 + 10) *
      // 29 = 435.
      int withDescription = (description.hashCode() + withLabel) * 29;
      return this.a = this.c_3.hashCode() + withDescription;
   }

   @Override
   public final PairBuilder f() {
      // The shared default has no values to copy, so a fresh builder is returned without a merge.
      if (this == DEFAULT_INSTANCE) {
         return new PairBuilder();
      }
      return new PairBuilder().mergeFrom(this);
   }

   @Override
   public final com.dalmeria.sdk.g0.a i() {
      return DEFAULT_INSTANCE.f();
   }

   @Override
   public final com.dalmeria.sdk.g0.c e() {
      return DEFAULT_INSTANCE;
   }

   public Record3() {
      this.label = "";
      this.description = "";
   }

   public Record3(PairBuilder builder) {
      // Leaves all seven fields at Java defaults, so label and description stay null until other
      // code assigns them.
      super(builder);
   }

   public static DeviceInfoParser2 parser() {
      return PARSER;
   }
}
