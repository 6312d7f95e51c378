/*
 * Parses a Record4 with seventeen fields from a tag stream: fourteen integers read by input.j()
 * and three strings read by input.r(). Each case assigns one field, so a repeated tag overwrites
 * the earlier value. Unrecognized tags go into an unknown-field set, which is attached in the
 * finally block. Failures are rethrown as W1 with the partial message in its a field.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class ReportEventParser extends com.dalmeria.sdk.g0.d {
  @Override
  public final Object
      a(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry)
      throws com.dalmeria.sdk.g0.W1 {
    Record4 thisMessage = new Record4();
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
          case 0:
            done = true;
            break;
          // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint,
          // while 34 (4·8+2) is field 4, a length-delimited string.
          case 8:
          {
            thisMessage.width = input.j();
            break;
          }
          case 16:
          {
            thisMessage.height = input.j();
            break;
          }
          case 24:
          {
            thisMessage.depth = input.j();
            break;
          }
          case 34:
          {
            thisMessage.title = input.r();
            break;
          }
          case 40:
          {
            thisMessage.priority = input.j();
            break;
          }
          case 50:
          {
            thisMessage.label = input.r();
            break;
          }
          case 56:
          {
            thisMessage.offset = input.j();
            break;
          }
          case 64:
          {
            thisMessage.limit = input.j();
            break;
          }
          case 72:
          {
            thisMessage.start = input.j();
            break;
          }
          case 80:
          {
            thisMessage.end = input.j();
            break;
          }
          case 88:
          {
            thisMessage.flags = input.j();
            break;
          }
          case 98:
          {
            thisMessage.summary = input.r();
            break;
          }
          case 104:
          {
            thisMessage.mode = input.j();
            break;
          }
          case 112:
          {
            thisMessage.retryCount = input.j();
            break;
          }
          case 120:
          {
            thisMessage.timeout = input.j();
            break;
          }
          // From field 16 on, the tag is 128 or more and takes two varint bytes: 128 is 16·8+0 and
          // 136 is 17·8+0.
          case 128:
          {
            thisMessage.version = input.j();
            break;
          }
          case 136:
          {
            thisMessage.ttl = input.j();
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
      thisMessage.c_3 =
          unknownFields.c();
    }
    return thisMessage;
  }
}
