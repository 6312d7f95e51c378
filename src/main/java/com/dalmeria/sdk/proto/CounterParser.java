/*
 * Reads one AdSettings from a coded input stream with the same tag loop, unknown-field handling
 * and partial-message error path as the other parsers here. Every known field is a plain scalar
 * assignment: name is read through r() and the other five fields through j().
 */
package com.dalmeria.sdk.proto;

/**
 * Parses {@link AdSettings} messages from a coded input stream.
 */
public  final class CounterParser extends com.dalmeria.sdk.g0.d {
    public CounterParser() {}

    @Override
    public final java.lang.Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry)  {
        try {AdSettings message = new AdSettings();
// Fails fast with NullPointerException on a null registry, even though this loop never otherwise
// uses it.
registry.getClass();

            com.dalmeria.sdk.g0.H2 unknownFields = new com.dalmeria.sdk.g0.H2();

            boolean done = false;
            try {
            while (!done) {
                    // Tags 8, 16, 32, 40 and 48 are fields 1, 2, 4, 5 and 6 as varints, and 26 is
                    // field 3, length-delimited; a repeated tag overwrites the earlier value.
                    int tag = input.s();
                    switch(tag) {case 0:{
                            done = true;
                            break;
                        }case 8:{

                            message.startTime = input.j();
                            break;
                        }case 16:{

                            message.endTime = input.j();
                            break;
                        }case 26:{

                            message.name = input.r();
                            break;
                        }case 32:{

                            message.count = input.j();
                            break;
                        }case 40:{

                            message.limit = input.j();
                            break;
                        }case 48:{

                            message.offset = input.j();
                            break;
                        }default:{
                            // A tag the unknown-field set will not take ends the loop early, and
                            // this loop reads no further bytes.
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                        }
                    } }
            } catch (com.dalmeria.sdk.g0.W1 ex) {
                        ex.a = message;
                        throw ex;
                    } catch (com.dalmeria.sdk.g0.G2 ex) {
                        com.dalmeria.sdk.g0.W1 g = new com.dalmeria.sdk.g0.W1(ex.getMessage());
                g.a = message;
                        throw g;
                    } catch (java.io.IOException ex) {
                        com.dalmeria.sdk.g0.W1 g = new com.dalmeria.sdk.g0.W1(ex);
                g.a = message;
                        throw g;
                    } finally {
                        // Set in the finally block, so both the returned message and a partial one
                        // attached to W1 keep the unknown fields.
                        message.c_3 = unknownFields.c();
                    }

            return message;} catch (Throwable t) {
          throw rethrow(t);
        }}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
