package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.codec.AbstractParser;
import com.dalmeria.sdk.codec.CodedInput;
import com.dalmeria.sdk.codec.ExtensionRegistryLite;
import com.dalmeria.sdk.codec.InvalidProtocolException;
import com.dalmeria.sdk.codec.UnfinishedMessageException;
import com.dalmeria.sdk.codec.UnknownFieldSetBuilder;

import java.io.IOException;

/**
 * Reads a TokenInfo. The nested tag checks act as a switch, with unknown tags kept aside.
 */
public final class TagParser extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionRegistryLite extensionRegistryLite) {
        try {
            TokenInfo tokenInfo = new TokenInfo();
            // Throws NullPointerException if no registry is passed.
            extensionRegistryLite.getClass();
            UnknownFieldSetBuilder unknownFields = new UnknownFieldSetBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 as a varint. Tag 18 is (2 << 3) | 2, meaning field 2,
                        // length-delimited.
                        if (tag != 8) {
                            if (tag != 18) {
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                            } else {
                                tokenInfo.message = input.readString();
                            }
                        } else {
                            tokenInfo.code = input.readInt32();
                        }
                    } else {
                        // Tag 0 marks the end of input.
                        done = true;
                    }
                }
            } catch (UnfinishedMessageException e) {
                e.unfinishedMessage = tokenInfo;
                throw e;
            } catch (InvalidProtocolException e2) {
                UnfinishedMessageException wrapped = new UnfinishedMessageException(e2.getMessage());
                wrapped.unfinishedMessage = tokenInfo;
                throw wrapped;
            } catch (IOException e3) {
                UnfinishedMessageException wrapped = new UnfinishedMessageException(e3);
                wrapped.unfinishedMessage = tokenInfo;
                throw wrapped;
            } finally {
                // Built in both outcomes, so a partial TokenInfo attached to an exception keeps
                // its unknown fields.
                tokenInfo.unknownFields = unknownFields.build();
            }
            return tokenInfo;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
