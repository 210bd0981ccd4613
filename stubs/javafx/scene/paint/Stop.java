// Stand-in for the script runtime's Stop: a colour at an offset (0 to 1) along a gradient.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

public class Stop extends FXBase {
    public static final int VOFF$offset = 0;
    public static final int VOFF$color = 1;

    private float offset;
    private Color color;

    public Stop(boolean FXObjectOnly) {
        super(FXObjectOnly);
    }

    public static int VCNT$() {
        return FXBase.VCNT$() + 2;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public float get$offset() {
        return offset;
    }

    /**
     * Stores without notifying dependents, whereas the runtime's Stop variables can feed a bind.
     */
    public float set$offset(float value) {
        return offset = value;
    }

    public Color get$color() {
        return color;
    }

    public Color set$color(Color value) {
        return color = value;
    }
}
