/*
 * Joins three strings in order with one StringBuilder; a null first argument throws, while a null
 * second or third is appended as the text null.
 */
package com.dalmeria.sdk.text;

public abstract class StringUtils {
	
	
	public StringUtils() {   }
	
	public static String concat(String first, String second, String third) {
		StringBuilder builder = new java.lang.StringBuilder(first);
		final java.lang.StringBuilder sbd = builder.append(second);
		builder = sbd.append(third);
		return builder.toString();
	}
}
