/*
 * Parses a PackedIntsMessage: a single value (field 1), a repeated values list (field 2) and
 * weight (field 3). The list accepts unpacked entries, one tag per value, and also packed
 * length-delimited runs. Both forms append to the same list in the order read. A local bit records
 * whether this parse created the list, so the list is allocated once and finalized in the finally
 * block. Errors are rethrown as W1 carrying the partial message.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class ReportBatchParser extends com.dalmeria.sdk.g0.d {
  @Override
  public final Object
      a(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry)
      throws com.dalmeria.sdk.g0.W1 {
    PackedIntsMessage thisMessage = new PackedIntsMessage();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 set means values now holds a list created during this parse.
    int mutable_bitField0_ = 0;
    H2 unknownFields =
        new H2();

    try {
      boolean done = false;
      while (!done) {
        int tag = input.s();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (varint).
          case 8:
          {
            thisMessage.value = input.j();
            break;
          }
          // Tag 16 (2·8+0) is a single field-2 entry; the list is created on the first entry, so
          // later entries append to that same list.
          case 16:
          {
            if ((mutable_bitField0_ & 0x00000001) == 0) {
              thisMessage.values = new com.dalmeria.sdk.g0.R1();
              mutable_bitField0_ |= 0x00000001;
            }
            thisMessage.values.b(input.j());
            break;
          }
          // Tag 18 (2·8+2) is field 2 again, this time as a packed run.
          case 18:
          {
            // packed encoding: length-delimited run of values
            int length = input.c(input.l());
            // The list is allocated only when the run has data, so an empty packed run leaves
            // values as it was.
            if (((mutable_bitField0_ & 0x00000001) == 0)
                && input.b() > 0) {
              thisMessage.values =
                new com.dalmeria.sdk.g0.R1();
              mutable_bitField0_ |= 0x00000001;
            }
            // The loop runs while input.b() is positive, and input.b(length) then receives the
            // value returned by input.c(...), so these calls must stay paired.
            while (input.b() > 0) {
              thisMessage.values.b(input.j());
            }
            input.b(length);
            break;
          }
          // Tag 24 is field 3 as a varint.
          case 24:
          {
            thisMessage.weight = input.j();
            break;
          }
          default:
            if (!unknownFields.a(tag, input)) {
              done = true;
            }
            break;
        }
      }
    } catch (com.dalmeria.sdk.g0.W1 e) {
      e.a = thisMessage;
      throw e;
    } catch (G2 e) {
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
      wrapped.a = thisMessage;
      throw wrapped;
    } catch (IOException e) {
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
      wrapped.a = thisMessage;
      throw wrapped;
    } finally {
      // The a flag of the list is cleared only for a list this parse created; with no field-2
      // entries, values is left as the constructor set it.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        thisMessage.values.a = false;
      }
      thisMessage.c_3 =
          unknownFields.c();
    }
    return thisMessage;
  }
}
