package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

/**
 * Parses a RecordMessage from the wire. Each case value is a protobuf tag, (field number << 3) |
 * wire type; for example 162 = 20 << 3 | 2 is field 20, length-delimited, and 240 = 30 << 3 | 0 is
 * field 30, varint.
 */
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
          // Tag 0 ends the loop and returns whatever fields were filled so far.
          case 0:
            done = true;
            break;
          case 10:
            message.name_ = input.r();
            break;
          case 18:
            message.label_ = input.r();
            break;
          case 26:
            message.owner_ = input.r();
            break;
          case 34:
            message.region_ = input.r();
            break;
          case 40:
            message.count_ = input.j();
            break;
          case 48:
            message.size_ = input.j();
            break;
          case 56:
            message.offset_ = input.j();
            break;
          case 66:
            message.url_ = input.r();
            break;
          case 74:
            message.token_ = input.r();
            break;
          case 162:
            message.host_ = input.r();
            break;
          case 170:
            message.path_ = input.r();
            break;
          case 178:
            message.agent_ = input.r();
            break;
          case 186:
            message.version_ = input.r();
            break;
          case 240:
            message.width_ = input.j();
            break;
          case 248:
            message.height_ = input.j();
            break;
          case 256:
            message.depth_ = input.j();
            break;
          case 320:
            message.startTime_ = input.u();
            break;
          case 328:
            message.endTime_ = input.u();
            break;
          case 336:
            message.createdAt_ = input.u();
            break;
          case 344:
            message.updatedAt_ = input.u();
            break;
          case 482:
            message.note_ = input.r();
            break;
          case 490:
            message.comment_ = input.r();
            break;
          // Any other tag goes to unknownFields; when that call returns false, parsing stops
          // without error.
          default: {
              if (!unknownFields.a(tag, input)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (com.dalmeria.sdk.g0.W1 e) {
      e.a = message;
      throw e;
    } catch (G2 e) {
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
      wrapped.a = message;
      throw wrapped;
    } catch (IOException e) {
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
      wrapped.a = message;
      throw wrapped;
    } finally {
      message.c = unknownFields.c();
    }
    return message;
  }
}
