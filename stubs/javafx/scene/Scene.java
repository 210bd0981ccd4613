// Stand-in for the script runtime's Scene: the content nodes and the fill of a window's content area,
// whose width and height tell their dependents of a change.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.sequence.Sequence;
import javafx.scene.paint.LinearGradient;

public class Scene extends FXBase {
    public static final int VOFF$width = 0;
    public static final int VOFF$height = 1;
    public static final int VOFF$content = 2;
    public static final int VOFF$fill = 3;

    private float width, height;
    private Sequence<Node> content;
    private LinearGradient fill;

    public Scene(boolean FXObjectOnly) {
        super(FXObjectOnly);
    }

    public static int VCNT$() {
        return FXBase.VCNT$() + 4;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$content) {
            content = (Sequence<Node>) value;
        } else {
            super.set$(varNum, value);
        }
    }

    public float get$width() {
        return width;
    }

    /** Dependents hear of a change before the store (phase 97) and after it (phase 94). */
    public float set$width(float value) {
        if (value != width) {
            notifyDependents$(VOFF$width, 97 & ~0x22);
            width = value;
            notifyDependents$(VOFF$width, 94 & ~0x22);
        }
        return width;
    }

    public float get$height() {
        return height;
    }

    public float set$height(float value) {
        if (value != height) {
            notifyDependents$(VOFF$height, 97 & ~0x22);
            height = value;
            notifyDependents$(VOFF$height, 94 & ~0x22);
        }
        return height;
    }

    public Sequence<Node> get$content() {
        return content;
    }

    public LinearGradient get$fill() {
        return fill;
    }

    public LinearGradient set$fill(LinearGradient value) {
        return fill = value;
    }
}
