/*
 * Parses a StringPairMessage from a tag stream: field 1 goes into name, field 2 into label, and
 * every other tag into an unknown-field set. That set is attached to the message whatever the
 * outcome. Each failure is rethrown as W1 with the partial message attached, which
 * ReportAckBuilder uses to merge whatever was read.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class ReportAckParser extends com.dalmeria.sdk.g0.d {
  @Override
  public final Object
      a(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry)
      throws com.dalmeria.sdk.g0.W1 {
    StringPairMessage thisMessage = new StringPairMessage();
    // A null registry is rejected, even though no extension is ever read from it.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    H2 unknownFields =
        new H2();

    try {
      boolean done = false;
      while (!done) {
        int tag = input.s();
        switch (tag) {
          // A tag of 0 stops the loop.
          case 0:
            done = true;
            break;
          // Protobuf tags are the field number times 8 plus the wire type: 10 is field 1 and 18 is
          // field 2, both with wire type 2 (length-delimited).
          case 10:
          {
            thisMessage.name = input.r();
            break;
          }
          case 18:
          {
            thisMessage.label = input.r();
            break;
          }
          default:
            // A false return from the unknown-field set also ends the loop.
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
      // This runs on success and on failure alike, so even a partial message carries the unknown
      // fields seen so far.
      thisMessage.c_3 =
          unknownFields.c();
    }
    return thisMessage;
  }
}
