/*
 * Reads one ConfigResponse from a coded input stream, with the same loop and error handling as the
 * other parsers here. Three scalar fields are assigned directly, and a nested ChannelConfig is
 * parsed with its own parser and merged with any earlier copy. Unknown tags are collected into an
 * H2 set that is stored in c_3.
 */
package com.dalmeria.sdk.proto;

/**
 * Parses {@link ConfigResponse} messages from a coded input stream.
 */
public  final class KeyRecordParser extends com.dalmeria.sdk.g0.d {
    public KeyRecordParser() {}

    @Override
    public final java.lang.Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry)  {
        try {ConfigResponse message = new ConfigResponse();
registry.getClass();

            com.dalmeria.sdk.g0.H2 unknownFields = new com.dalmeria.sdk.g0.H2();

            boolean done = false;
            try {
            while (!done) {
                    // Tag 24 is field 3 as a varint, read with u(); tags 8 and 18 are fields 1 and
                    // 2, and 34 is field 4, length-delimited.
                    int tag = input.s();
                    switch(tag) {case 0:{
                            done = true;
                            break;
                        }case 8:{

                            message.code_ = input.f();
                            break;
                        }case 18:{

                            message.text_ = input.r();
                            break;
                        }case 24:{

                            message.timestamp_ = input.u();
                            break;
                        }case 34:{
                            com.dalmeria.sdk.proto.SearchRequestBuilder builder  = null;

                            // A second config_ in the stream does not simply replace the first: a
                            // builder taken from the earlier value merges the new one, and its j()
                            // result is stored.
                            com.dalmeria.sdk.proto.ChannelConfig existing = message.config_;
if (existing != null) {
                                builder  = existing.f();}
                            message.config_ = (com.dalmeria.sdk.proto.ChannelConfig) input.a(com.dalmeria.sdk.proto.ChannelConfig.parser, registry);
if (builder  != null) {
                                builder.mergeFrom(message.config_);
                                message.config_ = builder.j();
                            }
                            break;
                        }default:{
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                        }
                    } }
            } catch (com.dalmeria.sdk.g0.W1 ex) {
                        // Each failure path ends in a W1 that carries the message read so far, and
                        // the finally block still stores the unknown fields on it.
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
                        message.c_3 = unknownFields.c();
                    }

            return message;} catch (Throwable t) {
          throw rethrow(t);
        }}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
