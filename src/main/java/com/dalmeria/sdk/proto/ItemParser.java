package com.dalmeria.sdk.proto;

/**
 * Parsing happens in the ConfigLimits constructor, which reads input itself.
 */
public final class ItemParser
        extends
        com.dalmeria.sdk.message.AbstractParser {
    @Override
    public final Object parsePartialFrom(
            com.dalmeria.sdk.message.CodedInput input,
            com.dalmeria.sdk.message.ExtensionTable extensionRegistry) {
        return new ConfigLimits(input, extensionRegistry);
    }
}
