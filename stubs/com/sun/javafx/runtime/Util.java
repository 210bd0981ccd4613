// Stand-in for the script runtime's Util: converts a boxed value for a float variable.
package com.sun.javafx.runtime;

public class Util {
    public static float objectToFloat(Object value) {
        return ((Number) value).floatValue();
    }
}
