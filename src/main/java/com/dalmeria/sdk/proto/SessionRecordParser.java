package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.codec.AbstractParser;
import com.dalmeria.sdk.codec.CodedInput;
import com.dalmeria.sdk.codec.ExtensionRegistryLite;
import com.dalmeria.sdk.codec.InvalidProtocolException;
import com.dalmeria.sdk.codec.UnfinishedMessageException;
import com.dalmeria.sdk.codec.UnknownFieldSetBuilder;

import java.io.IOException;

/**
 * Reads a SessionInfo from the input. On any failure, the partly filled message travels with the
 * thrown exception.
 */
public final class SessionRecordParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionRegistryLite extensionRegistryLite) {
        try {
            SessionInfo session = new SessionInfo();
            // Throws NullPointerException if no registry is passed.
            extensionRegistryLite.getClass();
            UnknownFieldSetBuilder unknownFields = new UnknownFieldSetBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input has ended.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            session.versionCode = input.readInt32();
                            break;
                        case 16:
                            session.buildNumber = input.readInt32();
                            break;
                        case 24:
                            session.flags = input.readInt32();
                            break;
                        case 32:
                            session.retryCount = input.readInt32();
                            break;
                        case 40:
                            session.timeout = input.readInt32();
                            break;
                        // 50 is (6 << 3) | 2, meaning field 6, length-delimited. 58 is field 7 the
                        // same way. The int fields 1 to 5 use the varint tags 8 to 40.
                        case 50:
                            session.token = input.readString();
                            break;
                        case 58:
                            session.deviceId = input.readString();
                            break;
                        default:
                            // Unrecognised fields are kept. A false result stops reading.
                            if (!unknownFields.mergeFieldFrom(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (UnfinishedMessageException e) {
                e.unfinishedMessage = session;
                throw e;
            } catch (InvalidProtocolException e2) {
                UnfinishedMessageException wrapped = new UnfinishedMessageException(e2.getMessage());
                wrapped.unfinishedMessage = session;
                throw wrapped;
            } catch (IOException e3) {
                UnfinishedMessageException wrapped = new UnfinishedMessageException(e3);
                wrapped.unfinishedMessage = session;
                throw wrapped;
            } finally {
                // Runs on both success and failure, so a partial message handed out with an
                // exception still carries its unknown fields.
                session.unknownFields = unknownFields.build();
            }
            return session;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
