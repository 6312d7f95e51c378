/*
 * Reads one AdResponse3 from a coded input stream, looping over tags until it reads tag 0 or the
 * unknown-field set declines a tag. Known tags fill the message's fields directly. Nested messages
 * are parsed with their own PARSER and merged with any earlier occurrence, and all other tags are
 * collected in an H2 set that ends up in the message's c_3. On failure the partly filled message
 * travels on a W1 exception, so a caller such as a builder can keep what was read.
 */
package com.dalmeria.sdk.proto;

/**
 * Parses {@link AdResponse3} messages from a coded input stream.
 */
public  final class CacheParser extends com.dalmeria.sdk.g0.d {
    public CacheParser() {}

    @Override
    public final java.lang.Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 registry) throws com.dalmeria.sdk.g0.W1 {
        try {AdResponse3 message = new AdResponse3();
// getClass() on a null registry throws NullPointerException before any input is read.
registry.getClass();

            com.dalmeria.sdk.g0.H2 unknownFields = new com.dalmeria.sdk.g0.H2();

            boolean done = false;
            try {
            while (!done) {
                    // Each tag packs a field number and a wire type as in the protocol buffers
                    // encoding, tag = (field << 3) | type: 10 is field 1 as a length-delimited
                    // value and 88 is field 11 as a varint.
                    int tag = input.s();
                    switch(tag) {case 0:{
                            done = true;
                            break;
                        }case 10:{
                            com.dalmeria.sdk.proto.RecordBuilder builder  = null;

                            // If clientInfo was already read earlier in this stream, a builder is
                            // taken from that value before it is overwritten. The new value is
                            // then merged into that builder, and the builder's j() result is
                            // stored instead of the bare new value; the other nested fields below
                            // do the same.
                            com.dalmeria.sdk.proto.RecordMessage existing = message.clientInfo;
if (existing != null) {
                                builder  = existing.f();}
                            message.clientInfo = (com.dalmeria.sdk.proto.RecordMessage) input.a(com.dalmeria.sdk.proto.RecordMessage.PARSER, registry);
if (builder  != null) {
                                builder.mergeFrom(message.clientInfo);
                                message.clientInfo = builder.j();
                            }
                            break;
                        }case 18:{
                            com.dalmeria.sdk.proto.ProfileBuilder builder  = null;

                            com.dalmeria.sdk.proto.Record existing = message.deviceInfo;
if (existing != null) {
                                builder  = existing.f();}
                            message.deviceInfo = (com.dalmeria.sdk.proto.Record) input.a(com.dalmeria.sdk.proto.Record.PARSER, registry);
if (builder  != null) {
                                builder.mergeFrom(message.deviceInfo);
                                message.deviceInfo = builder.j();
                            }
                            break;
                        }case 26:{
                            com.dalmeria.sdk.proto.TextRecordBuilder builder  = null;

                            com.dalmeria.sdk.proto.DeviceInfo existing = message.appInfo;
if (existing != null) {
                                builder  = existing.f();}
                            message.appInfo = (com.dalmeria.sdk.proto.DeviceInfo) input.a(com.dalmeria.sdk.proto.DeviceInfo._PARSER, registry);
if (builder  != null) {
                                builder.mergeFrom(message.appInfo);
                                message.appInfo = builder.j();
                            }
                            break;
                        }case 34:{
                            com.dalmeria.sdk.proto.ResponseBuilder3 builder  = null;

                            com.dalmeria.sdk.proto.PageInfo2 existing = message.adSlot;
if (existing != null) {
                                builder  = existing.f();}
                            message.adSlot = (com.dalmeria.sdk.proto.PageInfo2) input.a(com.dalmeria.sdk.proto.PageInfo2.parser, registry);
if (builder  != null) {
                                builder.mergeFrom(message.adSlot);
                                message.adSlot = builder.j();
                            }
                            break;
                        }case 82:{

                            // Scalars are simply assigned, so if a tag repeats, the last
                            // occurrence wins.
                            message.requestId = input.r();
                            break;
                        }case 88:{

                            message.adType = input.f();
                            break;
                        }case 98:{

                            message.sessionId = input.r();
                            break;
                        }case 104:{

                            message.errorCode = input.j();
                            break;
                        }case 114:{
                            com.dalmeria.sdk.proto.ConfigBuilder3 builder  = null;

                            com.dalmeria.sdk.proto.AdInfo existing = message.extraInfo;
if (existing != null) {
                                builder  = existing.f();}
                            message.extraInfo = (com.dalmeria.sdk.proto.AdInfo) input.a(com.dalmeria.sdk.proto.AdInfo.parser, registry);
if (builder  != null) {
                                builder.mergeFrom(message.extraInfo);
                                message.extraInfo = builder.j();
                            }
                            break;
                        }default:{
                            // Unrecognised tags go to the unknown-field set; when its a(tag,
                            // input) returns false, the loop stops just as it does for tag 0.
                            if (!unknownFields.a(tag, input)) {
                                done = true;
                            }
                            break;
                        }
                    } }
            } catch (com.dalmeria.sdk.g0.W1 ex) {
                        // The partly filled message is attached to the exception, and builders
                        // read it back from the a field to keep the fields parsed so far.
                        ex.a = message;
                        throw ex;
                    } catch (com.dalmeria.sdk.g0.G2 ex) {
                        // G2 is not a W1, so it is turned into one that carries only its message
                        // text, again with the partial message attached.
                        com.dalmeria.sdk.g0.W1 g = new com.dalmeria.sdk.g0.W1(ex.getMessage());
                g.a = message;
                        throw g;
                    } catch (java.io.IOException ex) {
                        // Any other IOException is wrapped in a new W1 built from the exception
                        // itself, with the partial message attached.
                        com.dalmeria.sdk.g0.W1 g = new com.dalmeria.sdk.g0.W1(ex);
                g.a = message;
                        throw g;
                    } finally {
                        // Runs on success and failure alike, so even a partial message carries the
                        // unknown fields collected before the error.
                        message.c_3 = unknownFields.c();
                    }

            return message;} catch (Throwable t) {
          // Every throwable, including the checked W1, is rethrown as it is.
          throw rethrow(t);
        }}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
