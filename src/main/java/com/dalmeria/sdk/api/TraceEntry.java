package com.dalmeria.sdk.api;

/**
 * One named marker of a Trace (loader/RequestKey); entries compare by their key.
 */
public interface TraceEntry {
}
