/*
 * Reads a RecordMessage from a stream, one tag at a time, until tag 0 or until the unknown-field
 * set refuses a tag. Each tag is the field number shifted left three bits ORed with the wire type:
 * 10 = 1<<3|2 reads name as a length-delimited string through r(), 40 = 5<<3|0 reads count as a
 * varint through j(), and 320 = 40<<3|0 reads startTime through u(). Every failure leaves as a W1
 * that carries the partly filled message, and the unknown fields are stored on it in every case.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class MessageParser2 extends com.dalmeria.sdk.g0.d {
  @Override
  public final Object a(
          com.dalmeria.sdk.g0.r input,
          com.dalmeria.sdk.g0.w1 extensionRegistry)
          throws com.dalmeria.sdk.g0.W1 {
    RecordMessage message = new RecordMessage();
    H2 unknownFields = new H2();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.s();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            message.name = input.r();
            break;
          case 18:
            message.label = input.r();
            break;
          case 26:
            message.owner = input.r();
            break;
          case 34:
            message.region = input.r();
            break;
          case 40:
            message.count = input.j();
            break;
          case 48:
            message.size = input.j();
            break;
          case 56:
            message.offset = input.j();
            break;
          case 66:
            message.url = input.r();
            break;
          case 74:
            message.token = input.r();
            break;
          case 162:
            message.host = input.r();
            break;
          case 170:
            message.path = input.r();
            break;
          case 178:
            message.agent = input.r();
            break;
          case 186:
            message.version = input.r();
            break;
          case 240:
            message.width = input.j();
            break;
          case 248:
            message.height = input.j();
            break;
          case 256:
            message.depth = input.j();
            break;
          case 320:
            message.startTime = input.u();
            break;
          case 328:
            message.endTime = input.u();
            break;
          case 336:
            message.createdAt = input.u();
            break;
          case 344:
            message.updatedAt = input.u();
            break;
          case 482:
            message.note = input.r();
            break;
          case 490:
            message.comment = input.r();
            break;
          default: {
              // Tags not listed are handed to the unknown-field set, and a false return from it
              // ends the loop.
              if (!unknownFields.a(tag, input)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (com.dalmeria.sdk.g0.W1 e) {
      // Attaching the partial message lets a caller such as a builder's a() merge what was read
      // before the error.
      e.a = message;
      throw e;
    } catch (G2 e) {
      // G2 is rewrapped as W1 with the same text, so callers catch one exception type.
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
      wrapped.a = message;
      throw wrapped;
    } catch (IOException e) {
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
      wrapped.a = message;
      throw wrapped;
    } finally {
      // Runs on success and on failure, so even a partial message carries the unknown fields
      // collected so far.
      message.c_3 = unknownFields.c();
    }
    return message;
  }
}
