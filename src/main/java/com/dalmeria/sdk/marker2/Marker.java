/*
 * Empty interface that declares no methods or constants.
 */
package com.dalmeria.sdk.marker2;

public interface Marker {}
