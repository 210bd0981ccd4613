// Stand-in for the script runtime's javafx.util.Math: float max and min.
package javafx.util;

public class Math {
    public static float max(float a, float b) {
        return java.lang.Math.max(a, b);
    }

    public static float min(float a, float b) {
        return java.lang.Math.min(a, b);
    }
}
