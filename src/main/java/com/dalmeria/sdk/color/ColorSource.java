/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.dalmeria.sdk.color;

public abstract class ColorSource {
}
