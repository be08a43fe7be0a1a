/*
 * Emptiness check: returns true for null or a zero-length string.
 */
package com.veldelia.util;

public class CommonUtil {
    public static boolean isEmpty(String text) {
        if (text == null || text.length() <= 0) {
            return true;
        } else {
            return false;
        }
    }
}
