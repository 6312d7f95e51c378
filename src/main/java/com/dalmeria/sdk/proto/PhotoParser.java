package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.codec.AbstractParser;
import com.dalmeria.sdk.codec.CodedInput;
import com.dalmeria.sdk.codec.ExtensionRegistryLite;

public final class PhotoParser extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionRegistryLite extensionRegistryLite) {
        // Parsing happens in the Metrics2 constructor, which reads the input directly.
        return new Metrics2(input, extensionRegistryLite);
    }
}
