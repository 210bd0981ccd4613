// Stand-in for the script runtime's scene-graph Node: its position (layout plus translation) and its
// three mouse handler variables, whose flag words it keeps in VFLG$ fields.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import javafx.scene.input.MouseEvent;

public class Node extends FXBase {
    public static final int VOFF$onMousePressed = 0;
    public static final int VOFF$onMouseDragged = 1;
    public static final int VOFF$onMouseReleased = 2;

    public Function1<Void, ? super MouseEvent> $onMousePressed;
    public Function1<Void, ? super MouseEvent> $onMouseDragged;
    public Function1<Void, ? super MouseEvent> $onMouseReleased;
    public short VFLG$onMousePressed = 1;
    public short VFLG$onMouseDragged = 1;
    public short VFLG$onMouseReleased = 1;
    /**
     * These are plain fields that tell no dependent of a change, whereas in the script runtime's
     * Node, layout and translate are variables that a bind can follow.
     */
    private float layoutX, layoutY, translateX, translateY;

    public Node(boolean FXObjectOnly) {
        super(FXObjectOnly);
    }

    /**
     * Only the three mouse handler slots are counted, far fewer than the variables of the
     * runtime's Node.
     */
    public static int VCNT$() {
        return FXBase.VCNT$() + 3;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case VOFF$onMousePressed: return VFLG$onMousePressed = (short) (VFLG$onMousePressed & ~clearBits | setBits);
            case VOFF$onMouseDragged: return VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~clearBits | setBits);
            case VOFF$onMouseReleased: return VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Function1<Void, ? super MouseEvent> get$onMousePressed() {
        return $onMousePressed;
    }

    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> newValue) {
        Function1<Void, ? super MouseEvent> oldValue = $onMousePressed;
        invalidate$onMousePressed(97);
        $onMousePressed = newValue;
        invalidate$onMousePressed(94);
        onReplace$onMousePressed(oldValue, newValue);
        return newValue;
    }

    public void invalidate$onMousePressed(int phase) {
        notifyDependents$(VOFF$onMousePressed, phase & ~0x22);
    }

    public void onReplace$onMousePressed(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {
    }

    public Function1<Void, ? super MouseEvent> get$onMouseDragged() {
        return $onMouseDragged;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseDragged(Function1<Void, ? super MouseEvent> newValue) {
        Function1<Void, ? super MouseEvent> oldValue = $onMouseDragged;
        invalidate$onMouseDragged(97);
        $onMouseDragged = newValue;
        invalidate$onMouseDragged(94);
        onReplace$onMouseDragged(oldValue, newValue);
        return newValue;
    }

    public void invalidate$onMouseDragged(int phase) {
        notifyDependents$(VOFF$onMouseDragged, phase & ~0x22);
    }

    public void onReplace$onMouseDragged(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {
    }

    public Function1<Void, ? super MouseEvent> get$onMouseReleased() {
        return $onMouseReleased;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseReleased(Function1<Void, ? super MouseEvent> newValue) {
        Function1<Void, ? super MouseEvent> oldValue = $onMouseReleased;
        invalidate$onMouseReleased(97);
        $onMouseReleased = newValue;
        invalidate$onMouseReleased(94);
        onReplace$onMouseReleased(oldValue, newValue);
        return newValue;
    }

    public void invalidate$onMouseReleased(int phase) {
        notifyDependents$(VOFF$onMouseReleased, phase & ~0x22);
    }

    public void onReplace$onMouseReleased(Function1<Void, ? super MouseEvent> oldValue, Function1<Void, ? super MouseEvent> newValue) {
    }

    public float get$layoutX() {
        return layoutX;
    }

    public float set$layoutX(float value) {
        return layoutX = value;
    }

    public float get$layoutY() {
        return layoutY;
    }

    public float set$layoutY(float value) {
        return layoutY = value;
    }

    public float get$translateX() {
        return translateX;
    }

    public float set$translateX(float value) {
        return translateX = value;
    }

    public float get$translateY() {
        return translateY;
    }

    public float set$translateY(float value) {
        return translateY = value;
    }
}
