/*
 * Parses a Selection message from a stream by reading tags until end of input or until H2.a
 * returns false. Each of four varint fields is stored together with its own case number. On any
 * failure the exception is rethrown as a W1 that carries the partly filled message. The finally
 * block attaches the unknown fields collected so far on both the success and the failure path.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class BatchParser extends
    com.dalmeria.sdk.g0.d {
  @Override
  public final Object a(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry) {
    Selection message = new Selection();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    H2 unknownFields = new H2();
    try {
      // the reads throw W1 without declaring it
      if (false) {
        throw (com.dalmeria.sdk.g0.W1) null;
      }
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, plus the wire type. So 8, 16, 24 and 32 are
        // fields 1 to 4 with varint type 0, for example 24 = 3 << 3 | 0.
        int tag = input.s();
        switch (tag) {
          case 0:
            // end of input
            done = true;
            break;
          case 8: {
            message.firstValue = input.j();
            // Each field writes its own value and its own case variable, so reading one field
            // leaves the other three unchanged.
            message.firstCase = 1;
            break;
          } // case 8
          case 16: {
            message.secondValue = input.j();
            message.secondCase = 2;
            break;
          } // case 16
          case 24: {
            message.thirdValue = input.j();
            message.thirdCase = 3;
            break;
          } // case 24
          case 32: {
            message.fourthValue = input.j();
            message.fourthCase = 4;
            break;
          } // case 32
          default: {
            // A false return from H2.a stops the loop, just as a zero tag does.
            if (!unknownFields.a(tag, input)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (com.dalmeria.sdk.g0.W1 e) {
      // The partly filled message travels with the exception, so a caller can still use the fields
      // read before the failure.
      e.a = message;
      throw sneakyThrow(e);
    } catch (G2 e) {
      // Only the message text of G2 is kept in the new W1.
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
      wrapped.a = message;
      throw sneakyThrow(wrapped);
    } catch (IOException e) {
      com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
      wrapped.a = message;
      throw sneakyThrow(wrapped);
    } finally {
      message.c_3 = unknownFields.c();
    }
    return message;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
