/*
 * Reports whether a class can be assigned to any type named by a fully qualified string.
 */
package com.dalmeria.sdk.reflect;

public abstract class ClassUtils {

    public static boolean isAssignableToAny(Class clazz, String... assignable) {
        // An empty name list never matches.
        if (assignable.length == 0) {
            return false;
        }
        for (String name : assignable) {
            Class candidate = null;
            try {
                candidate = Class.forName(name);
            } catch (Exception e) {
            }
            // Names that fail to load are skipped, and the check goes on with the next one.
            if (candidate == null) {
                continue;
            }
            // True when clazz is the candidate itself or a subtype or implementer of it.
            if (candidate.isAssignableFrom(clazz)) {
                return true;
            }
        }
        return false;
    }
}
