// Stand-in for the script runtime's LinearGradient: colour stops along a line from (startX, startY)
// to (endX, endY), which are fractions of the filled area when proportional is true.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.sequence.Sequence;

public class LinearGradient extends FXBase {
    public static final int VOFF$startX = 0;
    public static final int VOFF$startY = 1;
    public static final int VOFF$endX = 2;
    public static final int VOFF$endY = 3;
    public static final int VOFF$proportional = 4;
    public static final int VOFF$stops = 5;

    private float startX, startY, endX, endY;
    /**
     * proportional starts false and no applyDefaults$ changes it, while the runtime's
     * LinearGradient defaults proportional to true.
     */
    private boolean proportional;
    private Sequence<Stop> stops;

    public LinearGradient(boolean FXObjectOnly) {
        super(FXObjectOnly);
    }

    public static int VCNT$() {
        return FXBase.VCNT$() + 6;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$stops) {
            stops = (Sequence<Stop>) value;
        } else {
            super.set$(varNum, value);
        }
    }

    public float get$startX() {
        return startX;
    }

    public float set$startX(float value) {
        return startX = value;
    }

    public float get$startY() {
        return startY;
    }

    public float set$startY(float value) {
        return startY = value;
    }

    public float get$endX() {
        return endX;
    }

    public float set$endX(float value) {
        return endX = value;
    }

    public float get$endY() {
        return endY;
    }

    public float set$endY(float value) {
        return endY = value;
    }

    public boolean get$proportional() {
        return proportional;
    }

    public boolean set$proportional(boolean value) {
        return proportional = value;
    }

    public Sequence<Stop> get$stops() {
        return stops;
    }
}
