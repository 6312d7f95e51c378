package com.dalmeria.sdk.api;

/**
 * A load's ordered record of named markers (loader/LoadTrace).
 */
public interface Trace {
}
