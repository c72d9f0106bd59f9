// Stand-in for the ad SDK's bundled argument/string checks (not the real SDK).
package com.google.android.gms.internal.ads;

public final class Preconditions {
    /** Returns value, or throws when it is negative. */
    public static int checkNonnegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " is " + value + ", below zero");
        }
        return value;
    }

    /** True for a null or empty string. */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
