/*
 * Parses an AppInfo message by reading tags in a loop, storing fields 1 to 4 into version_, name_,
 * title_ and url_, and keeping any other tag in unknownFields. Reading stops on tag 0, or when
 * unknownFields.a returns false for an unmatched tag. Every failure leaves as a W1 whose a field
 * holds the partly filled message. The gathered unknown fields are attached to the message whether
 * parsing succeeds or fails.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;

import java.io.IOException;

public final class AppInfoParser extends com.dalmeria.sdk.g0.d {
  @Override
  public final Object a(
      com.dalmeria.sdk.g0.r input,
      com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
    try {
    AppInfo message = new AppInfo();
    // Dereferences the registry so that a null argument fails with NullPointerException before any
    // input is read.
    extensionRegistry.getClass();
    H2 unknownFields = new H2();
    boolean done = false;
      try {
    while (!done) {
        int tag = input.s();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java picks a case by value, not by position, so this branch is taken only for tags
          // that no numbered case matches; a false result from unknownFields.a ends parsing.
          default: {
            if (!unknownFields.a(tag, input)) {
              
              done = true;
            }
            break;
          }
          case 8: {
            
            message.version_ = input.j();
            break;
          }
          case 18: {
            
            message.name_ = input.r();
            break;
          }
          case 26: {
            
            message.title_ = input.r();
            break;
          }
          case 34: {
            
            message.url_ = input.r();
            break;
          }
        }
    }
      } catch (com.dalmeria.sdk.g0.W1 e) {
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
        message.c_3 = unknownFields.c();
      }
    return message;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
