/*
 * An image view that the user can drag with the mouse inside a rectangle running from the origin
 * to (maxX, maxY). The constructor gives every variable and function a number. applyDefaults$ then
 * installs three mouse handlers, each a Function1 bound to this object with a function number
 * counted from FCNT$; invoke$ runs the matching case for each number. On a press the pointer's
 * offset from the layout position is stored in startX/startY, and on each drag layoutX/layoutY are
 * set from the scene position minus that offset, clamped to the bounds. The generic get$, set$,
 * invalidate$ and varChangeBits$ map slot numbers onto the typed accessors.
 */
package draganddrop;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

@Public
public class DraggableImage extends ImageView implements FXObject {

    /**
     * Horizontal grab offset: the pointer's scene x at press minus layoutX, so the image keeps its
     * grip point under the pointer while dragging.
     */
    @ScriptPrivate @SourceName("startX")
    private float $startX;

    @ScriptPrivate @SourceName("startY")
    private float $startY;

    private float get$startX() {
        return $startX;
    }

    /**
     * Sets bits 8 and 16 and stores the value with no change check, invalidation or onReplace
     * call, unlike set$maxX.
     */
    private float set$startX(float v) {
        VFLG$startX |= 0x18;
        $startX = v;
        return $startX;
    }

    private float get$startY() {
        return $startY;
    }

    private float set$startY(float v) {
        VFLG$startY |= 0x18;
        $startY = v;
        return $startY;
    }


    /**
     * Right edge of the drag area in layout units; applyDefaults$ sets it to 200.
     */
    @Public @SourceName("maxX")
    public float $maxX;

    public float get$maxX() {
        return $maxX;
    }

    public float set$maxX(float v) {
        if ((VFLG$maxX & 512) != 0) {
            restrictSet$(VFLG$maxX);
        }
        float oldValue$ = $maxX;
        int flagsTmp$ = VFLG$maxX;
        VFLG$maxX |= (8|16);
        // The update runs when the value differs or bit 16 was clear before this call, so the
        // first assignment runs even if it equals the field's current value.
        if (((oldValue$ != v) || ((flagsTmp$ & 16) == 0))  ) {
            // Invalidation brackets the store. Phase 97 leaves state 97>>4 = 6 in the low three
            // bits, and phase 94 leaves 94>>4 = 5.
            invalidate$maxX(97);
            $maxX = v;
            invalidate$maxX(94);
            onReplace$maxX(oldValue$, v);
        }
        // Whatever happened above, the low three state bits end at 1.
        VFLG$maxX = (short) ((VFLG$maxX & ~7) | 1);
        return $maxX;
    }

    public void invalidate$maxX(int phase$) {
        final int flags$ = (VFLG$maxX & 7);
        // Proceeds only if the state bits are a subset of phase. State 1 with phase 97 passes
        // (97&1 = 1). State 6 with phase 94 passes (94&6 = 6). State 1 with phase 94 is skipped
        // (94&1 = 0).
        if (((flags$ & phase$) == flags$)  ) {
            VFLG$maxX = (short) ((VFLG$maxX & ~7) | (phase$ >> 4));
            // Dependents get the phase with bits 0x22 cleared, e.g. 97 becomes 65 and 94 becomes
            // 92.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$maxX, phase$);
        }
    }

    public void onReplace$maxX(float _old, float _new) {
    }

    @Public @SourceName("maxY")
    public float $maxY;

    public float get$maxY() {
        return $maxY;
    }

    public float set$maxY(float v) {
        if ((VFLG$maxY & 512) != 0) {
            restrictSet$(VFLG$maxY);
        }
        float oldValue$ = $maxY;
        int flagsTmp$ = VFLG$maxY;
        VFLG$maxY |= (8|16);
        if (((oldValue$ != v) || ((flagsTmp$ & 16) == 0))  ) {
            invalidate$maxY(97);
            $maxY = v;
            invalidate$maxY(94);
            onReplace$maxY(oldValue$, v);
        }
        VFLG$maxY = (short) ((VFLG$maxY & ~7) | 1);
        return $maxY;
    }

    public void invalidate$maxY(int phase$) {
        final int flags$ = (VFLG$maxY & 7);
        if (((flags$ & phase$) == flags$)  ) {
            VFLG$maxY = (short) ((VFLG$maxY & ~7) | (phase$ >> 4));
            phase$ &= ~0x22;
            notifyDependents$(VOFF$maxY, phase$);
        }
    }

    public void onReplace$maxY(float _old, float _new) {
    }

    /**
     * -1 means the slot numbers below have not been assigned yet.
     */
    private static int VCNT$ = -1;
    public static int VOFF$maxX;
    public static int VOFF$maxY;
    public static int VOFF$startX;
    public static int VOFF$startY;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Own slots follow the parent's: if ImageView.VCNT$() is N, the count is N+4 and
            // maxX..startY take N..N+3. That is why get$ and the other dispatchers see offsets
            // -4..-1 from VCNT$.
            int $count = VCNT$ = ImageView.VCNT$() + 4;
            VOFF$maxX = $count - 4;
            VOFF$maxY = $count - 3;
            VOFF$startX = $count - 2;
            VOFF$startY = $count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Each variable's flags start at 1, the same low-bit state set$ leaves behind.
     */
    public short VFLG$maxX = 1;

    public short VFLG$maxY = 1;

    private short VFLG$startX = 1;

    private short VFLG$startY = 1;

    public Function1<Void, ? super MouseEvent> get$onMousePressed() {
        return $onMousePressed;
    }

    @Override
    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> newValue) {
        if ((VFLG$onMousePressed & 512) != 0) {
            restrictSet$(VFLG$onMousePressed);
        }
        Function1<Void, ? super MouseEvent> oldValue$ = $onMousePressed;
        int flagsTmp$ = VFLG$onMousePressed;
        VFLG$onMousePressed |= (8|16);
        if (((oldValue$ != newValue) || ((flagsTmp$ & 16) == 0))  ) {
            invalidate$onMousePressed(97);
            $onMousePressed = newValue;
            invalidate$onMousePressed(94);
            onReplace$onMousePressed(oldValue$, newValue);
        }
        VFLG$onMousePressed = (short) ((VFLG$onMousePressed & ~7) | 1);
        return $onMousePressed;
    }

    public Function1<Void, ? super MouseEvent> get$onMouseDragged() {
        return $onMouseDragged;
    }

    @Override
    public Function1<Void, ? super MouseEvent> set$onMouseDragged(Function1<Void, ? super MouseEvent> newValue) {
        if ((VFLG$onMouseDragged & 512) != 0) {
            restrictSet$(VFLG$onMouseDragged);
        }
        Function1<Void, ? super MouseEvent> oldValue$ = $onMouseDragged;
        int flagsTmp$ = VFLG$onMouseDragged;
        VFLG$onMouseDragged |= (8|16);
        if (((oldValue$ != newValue) || ((flagsTmp$ & 16) == 0))  ) {
            invalidate$onMouseDragged(97);
            $onMouseDragged = newValue;
            invalidate$onMouseDragged(94);
            onReplace$onMouseDragged(oldValue$, newValue);
        }
        VFLG$onMouseDragged = (short) ((VFLG$onMouseDragged & ~7) | 1);
        return $onMouseDragged;
    }

    public Function1<Void, ? super MouseEvent> get$onMouseReleased() {
        return $onMouseReleased;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseReleased(Function1<Void, ? super MouseEvent> newValue) {
        if ((VFLG$onMouseReleased & 512) != 0) {
            restrictSet$(VFLG$onMouseReleased);
        }
        Function1<Void, ? super MouseEvent> oldValue$ = $onMouseReleased;
        int flagsTmp$ = VFLG$onMouseReleased;
        VFLG$onMouseReleased |= (8|16);
        if (((oldValue$ != newValue) || ((flagsTmp$ & 16) == 0))  ) {
            invalidate$onMouseReleased(97);
            $onMouseReleased = newValue;
            invalidate$onMouseReleased(94);
            onReplace$onMouseReleased(oldValue$, newValue);
        }
        VFLG$onMouseReleased = (short) ((VFLG$onMouseReleased & ~7) | 1);
        return $onMouseReleased;
    }

    @Override
    public Object get$(int varNum) {
        // Slot numbers outside -4..-1 belong to the parent and go to super.
        switch(varNum - VCNT$) {
            case -4:
                return get$maxX();
            case -3:
                return get$maxY();
            case -2:
                return get$startX();
            case -1:
                return get$startY();
        }
        return super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        switch(varNum - VCNT$) {
            case -4:
                // Util.objectToFloat turns the boxed value into a float before the typed setter
                // runs.
                set$maxX(Util.objectToFloat(value));
                return;
            case -3:
                set$maxY(Util.objectToFloat(value));
                return;
            case -2:
                set$startX(Util.objectToFloat(value));
                return;
            case -1:
                set$startY(Util.objectToFloat(value));
                return;
        }
        super.set$(varNum, value);
    }

    @Override
    public void invalidate$(int varNum, int startPos$, int endPos$, int newLength$, int phase$) {
        // Only maxX and maxY have invalidate methods; the startX and startY slots go to the parent
        // call like any other.
        switch(varNum - VCNT$) {
            case -4:
                invalidate$maxX(phase$);
                return;
            case -3:
                invalidate$maxY(phase$);
                return;
        }
        super.invalidate$(varNum, startPos$, endPos$, newLength$, phase$);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                // Bits in clearBits are dropped before setBits is ORed in, and the resulting flags
                // are returned.
                return VFLG$maxX = (short)((VFLG$maxX & ~clearBits) | setBits);
            case -3:
                return VFLG$maxY = (short)((VFLG$maxY & ~clearBits) | setBits);
            case -2:
                return VFLG$startX = (short)((VFLG$startX & ~clearBits) | setBits);
            case -1:
                return VFLG$startY = (short)((VFLG$startY & ~clearBits) | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Defaults are applied only when varTestBits$ accepts the slot for mask 56 and value 8.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -4:
                    set$maxX(200.0f);
                    return;
                case -3:
                    set$maxY(200.0f);
                    return;
                case -2:
                    set$startX(0f);
                    return;
                case -1:
                    set$startY(0f);
                    return;
                default:
                    // Mouse handlers dispatch back into invoke$ by function number
                    if (Node.VOFF$onMouseReleased == varNum) {
                        // FCNT$ + 2, + 1 and + 0 match cases 2, 1 and 0 in invoke$.
                        set$onMouseReleased(new Function1(this, FCNT$ + 2));
                        return;
                    }
                    if (Node.VOFF$onMouseDragged == varNum) {
                        set$onMouseDragged(new Function1(this, FCNT$ + 1));
                        return;
                    }
                    if (Node.VOFF$onMousePressed == varNum) {
                        set$onMousePressed(new Function1(this, FCNT$ + 0));
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Holds the parent's function count; this class's three functions take FCNT$ to FCNT$+2.
     */
    private static int FCNT$ = -1;

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = ImageView.FCNT$();
        }
        // Returns the count including this class's three functions.
        return FCNT$ + 3;
    }

    @Override
    public Object invoke$(int funcId, Object arg0, Object arg1, Object[] otherArgs) {
        // Offsets 0, 1 and 2 are this class's handlers; any other id goes to the parent.
        switch(funcId - FCNT$) {
            case 0:
                {
                    // Mouse pressed: remember the grab offset within the image
                    MouseEvent e = (MouseEvent) arg0;
                    // A null event counts as scene position 0. Example: press at sceneX 150 with
                    // layoutX 100 gives startX 50.
                    set$startX((e != null ? e.get$sceneX() : 0f) - get$layoutX());
                    set$startY((e != null ? e.get$sceneY() : 0f) - get$layoutY());
                    break;
                }
            case 1:
                {
                    // Mouse dragged: move the image, kept inside 0..max minus image size
                    MouseEvent e = (MouseEvent) arg0;
                    // Example: sceneX 400 with startX 50 gives 350. With maxX 200 and an image 64
                    // wide, the upper clamp cuts it to 136.
                    float newX$ = ((e != null ? e.get$sceneX() : 0f) - get$startX());
                    // The lower clamp comes first and the upper one second. So if the image is
                    // wider than maxX, e.g. 250 against 200, the result is -50, not 0.
                    if (newX$ < 0) {
                        newX$ = 0;
                    }
                    // With no image the width counts as 0 and the limit is maxX itself.
                    if (newX$ > get$maxX() - (get$image() != null ? get$image().get$width() : 0f)) {
                        newX$ = get$maxX() - (get$image() != null ? get$image().get$width() : 0f);
                    }
                    set$layoutX(newX$);
                    // Same steps for y, using startY, maxY and the image height.
                    float newY$ = ((e != null ? e.get$sceneY() : 0f) - get$startY());
                    if (newY$ < 0) {
                        newY$ = 0;
                    }
                    if (newY$ > get$maxY() - (get$image() != null ? get$image().get$height() : 0f)) {
                        newY$ = get$maxY() - (get$image() != null ? get$image().get$height() : 0f);
                    }
                    set$layoutY(newY$);
                    break;
                }
            case 2:
                {
                    // Mouse released: nothing to do
                    break;
                }
            default:
                return super.invoke$(funcId, arg0, arg1, otherArgs);
        }
        // The three handled cases all return null.
        return null;
    }

    /**
     * Runs the boolean constructor with false, then calls initialize$(true).
     */
    public DraggableImage() {
        this(false);
        initialize$(true);
    }

    public DraggableImage(boolean FXObjectOnly) {
        super(FXObjectOnly);
        // Slot and function numbers must exist before any dispatch by number, so both counters are
        // computed here.
        VCNT$();
        FCNT$();
        // For each inherited mouse handler, only bit 0x40 of its flags survives, and the state is
        // reset to 1.
        VFLG$onMousePressed = (short) (VFLG$onMousePressed & 0x40 | 1);
        VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & 0x40 | 1);
        VFLG$onMouseReleased = (short) (VFLG$onMouseReleased & 0x40 | 1);
    }
}
