package com.dalmeria.sdk.vast;

/**
 * Carries the parser that owns a parse, so every level of a wrapper chain shares its redirect
 * count, URLs and error.
 */
final class ParseContext {

    final VastParser parser;

    ParseContext(VastParser parser) {
        this.parser = parser;
    }
}
