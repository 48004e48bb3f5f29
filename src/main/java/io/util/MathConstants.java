/*
 * Holds a zero default index, and its static initializer computes ten to the sixth when the class
 * loads.
 */
package io.util;

public abstract class MathConstants {
    public static final int DEFAULT_INDEX = 0;

    static {
        Math.pow(10.0, 6.0);
    }
}
