/*
 * Parses a BidRequest message by reading tags in a loop and assigning each recognised field, with
 * tag 202 holding a nested AdInfo read through AdInfo.parser. Tags without a case go to
 * unknownFields, whose contents land in message.c_3 from the finally block. Reading stops on tag
 * 0, or when unknownFields.a returns false. Any W1, G2 or IOException is rethrown as a W1 whose a
 * field holds the partly filled message, so callers can still see what was read.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class BidRequestParser extends com.dalmeria.sdk.g0.d {
  @Override
  public final Object a(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
    try {
    BidRequest message = new BidRequest();
    extensionRegistry.getClass();
    H2 unknownFields = new H2();
    boolean done = false;
      try {
    while (!done) {
        // Each tag packs field number and wire type as field << 3 | type, so 18 is field 2
        // length-delimited and 24 is field 3 varint; the cases jump from field 6 (tag 50) to field
        // 10 (tag 80).
        int tag = input.s();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!unknownFields.a(tag, input)) {
              
              done = true;
            }
            break;
          }
          case 18: {
            
            message.requestId = input.r();
            break;
          }
          case 24: {
            
            message.platform = input.j();
            break;
          }
          case 32: {
            
            message.deviceType = input.j();
            break;
          }
          case 40: {
            
            message.timestamp = input.u();
            break;
          }
          case 50: {
            
            message.userAgent = input.r();
            break;
          }
          case 80: {
            
            message.screenWidth = input.j();
            break;
          }
          case 88: {
            
            message.screenHeight = input.j();
            break;
          }
          case 98: {
            
            message.country = input.r();
            break;
          }
          case 106: {
            
            message.language = input.r();
            break;
          }
          case 114: {
            
            message.appBundle = input.r();
            break;
          }
          case 122: {
            
            message.appName = input.r();
            break;
          }
          case 130: {
            
            message.appVersion = input.r();
            break;
          }
          case 138: {
            
            message.publisherId = input.r();
            break;
          }
          case 144: {
            
            message.adCount = input.j();
            break;
          }
          case 152: {
            
            message.adType = input.f();
            break;
          }
          case 160: {
            
            message.adSubType = input.f();
            break;
          }
          case 168: {
            
            message.impType = input.f();
            break;
          }
          case 176: {
            
            message.timeoutMillis = input.j();
            break;
          }
          case 186: {
            
            message.placementId = input.r();
            break;
          }
          case 192: {
            
            message.bidFloor = input.j();
            break;
          }
          // Tag 202 is field 25 (25 * 8 + 2). If an earlier occurrence already set device, a
          // builder is taken from it before the new value is read. The new value is then merged
          // into that builder, and the rebuilt result replaces device, so the earlier value goes
          // through the merge instead of simply being dropped.
          case 202: {
            ConfigBuilder3 subBuilder = null;
            if (message.device != null) {
              subBuilder = message.device.f();
            }
            message.device = (AdInfo) input.a(AdInfo.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(message.device);
              message.device = subBuilder.j();
            }

            break;
          }
          case 210: {
            
            message.extra = input.r();
            break;
          }
        }
    }
      } catch (com.dalmeria.sdk.g0.W1 e) {
        // A W1 raised while reading already has the right type, so it only gets the partial
        // message attached before it is rethrown.
        e.a = message;
        throw e;
      } catch (G2 e) {
        com.dalmeria.sdk.g0.W1 error = new com.dalmeria.sdk.g0.W1(e.getMessage());
        error.a = message;
        throw error;
      } catch (IOException e) {
        com.dalmeria.sdk.g0.W1 error = new com.dalmeria.sdk.g0.W1(e);
        error.a = message;
        throw error;
      } finally {
        // Runs on success and on failure alike, so a partly parsed message still carries the
        // unknown fields gathered up to that point.
        message.c_3 = unknownFields.c();
      }
    return message;
    } catch (Throwable thrown) {
      // Rethrows whatever escaped, including the W1 built above, without wrapping it in another
      // exception.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
