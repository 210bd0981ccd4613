/*
 * Makes a scene-graph node draggable with the mouse, keeping it inside a box from the origin to
 * maxX by maxY, less the node's own width and height. Five properties (target, targetWidth,
 * targetHeight, maxX, maxY) each pair a value field with a flag word. The typed setters and the
 * offset-based get$, set$, invalidate$ and varChangeBits$ dispatchers reach the same fields.
 * userInit$ attaches function numbers 0 and 1 as the target's press and drag handlers, and invoke$
 * runs them. A press stores the pointer-to-translation offset in startX and startY, which each
 * later drag reads to place the node.
 */
package draganddrop;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

@Public
public class DragBehavior extends FXBase implements FXObject {
    /**
     * The count of 5 covers the offsets 0 to 4 that get$, set$, invalidate$ and varChangeBits$
     * switch on.
     */
    private static int VCNT$ = 5;
    /**
     * Because FCNT$ is 0, the handlers built in userInit$ carry numbers 0 and 1, matching the
     * cases in invoke$; FCNT$() reports those 2 functions.
     */
    private static int FCNT$ = 0;
    public static int VCNT$() { return VCNT$; }
    public int count$() { return VCNT$; }
    /**
     * These offsets 0 to 4 are the keys every dispatcher below switches on, so each property must
     * keep the same number in all of them.
     */
    public final static int VOFF$target = 0;
    public final static int VOFF$targetWidth = 1;
    public final static int VOFF$targetHeight = 2;
    public final static int VOFF$maxX = 3;
    public final static int VOFF$maxY = 4;
    public Node get$target() {
        return $target;
    }
    /**
     * A restricted flag word is passed to restrictSet$ before anything changes; the old value and
     * flags are captured before the flags are altered.
     */
    public Node set$target(Node newValue) {
                if ((VFLG$target & 0x200) != 0) restrictSet$(VFLG$target);

        Node oldValue;int oldFlags;
        oldValue = $target;
        oldFlags = VFLG$target;
        VFLG$target |= 0x18;
        // oldFlags is read before the bits were set on the previous line, so the very first set
        // runs the body even when the new value equals the old one.
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            // The property is invalidated with one phase before the assignment and again with
            // another after it, so dependents are notified on both sides of the change, and only
            // then does the replace hook run.
            invalidate$target(97);
            $target = newValue;
            invalidate$target(94);
            onReplace$target(oldValue,newValue);
        }
        // Whatever happened above, the low three state bits end at 1 after a set.
        VFLG$target = (short)(VFLG$target & ~7 | 1);
        return $target;
    }
    /**
     * The low three bits are the state, and notification runs only if phase covers every state
     * bit. Worked example from set: state 1 and phase 97 pass; the state becomes 97>>4 = 6 and 65
     * is sent. Then phase 94 with state 6 passes too; the state becomes 5 and 92 is sent.
     */
    public void invalidate$target(int phase) {
        int state = VFLG$target & 7;
        if ((state & phase) == state) {
            VFLG$target = (short) (VFLG$target & ~7 | (phase >> 4));
            phase &= ~0x22;
            notifyDependents$(VOFF$target, phase);
        }
    }
    /**
     * This hook is empty, so assigning a new target does not move the mouse handlers that
     * userInit$ attached to the old one.
     */
    public void onReplace$target(Node oldValue, Node newValue) {
    }
    public short VFLG$target = (short)0x1;
    @Public @SourceName("target") public  Node $target;
    public float get$targetWidth() {
        return $targetWidth;
    }
    /**
     * Same set pattern as target. Because != is used on floats, setting NaN always counts as a
     * change, since NaN never equals itself.
     */
    public float set$targetWidth(float newValue) {
                if ((VFLG$targetWidth & 0x200) != 0) restrictSet$(VFLG$targetWidth);

        float oldValue;int oldFlags;
        oldValue = $targetWidth;
        oldFlags = VFLG$targetWidth;
        VFLG$targetWidth |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$targetWidth(97);
            $targetWidth = newValue;
            invalidate$targetWidth(94);
            onReplace$targetWidth(oldValue,newValue);
        }
        VFLG$targetWidth = (short)(VFLG$targetWidth & ~7 | 1);
        return $targetWidth;
    }
    public void invalidate$targetWidth(int phase) {
        int state = VFLG$targetWidth & 7;
        if ((state & phase) == state) {
            VFLG$targetWidth = (short) (VFLG$targetWidth & ~7 | (phase >> 4));
            phase &= ~0x22;
            notifyDependents$(VOFF$targetWidth, phase);
        }
    }
    public void onReplace$targetWidth(float oldValue, float newValue) {
    }
    public short VFLG$targetWidth = (short)0x1;
    @Public @SourceName("targetWidth") public  float $targetWidth;
    public float get$targetHeight() {
        return $targetHeight;
    }
    public float set$targetHeight(float newValue) {
                if ((VFLG$targetHeight & 0x200) != 0) restrictSet$(VFLG$targetHeight);

        float oldValue;int oldFlags;
        oldValue = $targetHeight;
        oldFlags = VFLG$targetHeight;
        VFLG$targetHeight |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$targetHeight(97);
            $targetHeight = newValue;
            invalidate$targetHeight(94);
            onReplace$targetHeight(oldValue,newValue);
        }
        VFLG$targetHeight = (short)(VFLG$targetHeight & ~7 | 1);
        return $targetHeight;
    }
    public void invalidate$targetHeight(int phase) {
        int state = VFLG$targetHeight & 7;
        if ((state & phase) == state) {
            VFLG$targetHeight = (short) (VFLG$targetHeight & ~7 | (phase >> 4));
            phase &= ~0x22;
            notifyDependents$(VOFF$targetHeight, phase);
        }
    }
    public void onReplace$targetHeight(float oldValue, float newValue) {
    }
    public short VFLG$targetHeight = (short)0x1;
    @Public @SourceName("targetHeight") public  float $targetHeight;
    public float get$maxX() {
        return $maxX;
    }
    public float set$maxX(float newValue) {
                if ((VFLG$maxX & 0x200) != 0) restrictSet$(VFLG$maxX);

        float oldValue;int oldFlags;
        oldValue = $maxX;
        oldFlags = VFLG$maxX;
        VFLG$maxX |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$maxX(97);
            $maxX = newValue;
            invalidate$maxX(94);
            onReplace$maxX(oldValue,newValue);
        }
        VFLG$maxX = (short)(VFLG$maxX & ~7 | 1);
        return $maxX;
    }
    public void invalidate$maxX(int phase) {
        int state = VFLG$maxX & 7;
        if ((state & phase) == state) {
            VFLG$maxX = (short) (VFLG$maxX & ~7 | (phase >> 4));
            phase &= ~0x22;
            notifyDependents$(VOFF$maxX, phase);
        }
    }
    public void onReplace$maxX(float oldValue, float newValue) {
    }
    public short VFLG$maxX = (short)0x1;
    @Public @SourceName("maxX") public  float $maxX;
    public float get$maxY() {
        return $maxY;
    }
    public float set$maxY(float newValue) {
                if ((VFLG$maxY & 0x200) != 0) restrictSet$(VFLG$maxY);

        float oldValue;int oldFlags;
        oldValue = $maxY;
        oldFlags = VFLG$maxY;
        VFLG$maxY |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$maxY(97);
            $maxY = newValue;
            invalidate$maxY(94);
            onReplace$maxY(oldValue,newValue);
        }
        VFLG$maxY = (short)(VFLG$maxY & ~7 | 1);
        return $maxY;
    }
    public void invalidate$maxY(int phase) {
        int state = VFLG$maxY & 7;
        if ((state & phase) == state) {
            VFLG$maxY = (short) (VFLG$maxY & ~7 | (phase >> 4));
            phase &= ~0x22;
            notifyDependents$(VOFF$maxY, phase);
        }
    }
    public void onReplace$maxY(float oldValue, float newValue) {
    }
    public short VFLG$maxY = (short)0x1;
    @Public @SourceName("maxY") public  float $maxY;
    /**
     * Only maxX and maxY get defaults here, 200 each, and only when the flag test passes. The
     * other three properties fall to the superclass, so target stays null and the two sizes stay 0
     * unless supplied.
     */
    public void applyDefaults$(int varNum) {
      if (varTestBits$(varNum, 56, 8)) {
          switch (varNum) {
          case VOFF$maxX: set$maxX(200.0f);
                  return;
          case VOFF$maxY: set$maxY(200.0f);
                  return;
          }
          super.applyDefaults$(varNum);
      }
      return ;
    }
      /**
       * startX and startY hold scene coordinate minus node translation at the last press; drags
       * reuse them until the next press.
       */
      @ScriptPrivate @SourceName("startX") private float startX = 0.0f;

      @ScriptPrivate @SourceName("startY") private float startY = 0.0f;

      /**
       * The Function1 handlers call back here with the event in param1; any number other than 0 or
       * 1 goes to the superclass.
       */
      public Object invoke$(final int functionNum, Object param1, Object param2, Object[] params) {
            switch(functionNum) {
                default: return super.invoke$(functionNum, param1, param2, params);
                // mouse pressed: remember the offset between the pointer and the node's translation
                case 0: {
                  MouseEvent e = (MouseEvent) param1;
                  // A null event counts as scene position 0 and a null target as translation 0.
                  // For example, a node at translateX 50 pressed at sceneX 120 gives startX 70.
                  startX = (e != null ? e.get$sceneX() : 0.0f) - (get$target() != null ? get$target().get$translateX() : 0.0f);
                  startY = (e != null ? e.get$sceneY() : 0.0f) - (get$target() != null ? get$target().get$translateY() : 0.0f);
                  return null;
                }

                // mouse dragged: move the node, kept within 0..max minus its size
                case 1: {
                  MouseEvent e = (MouseEvent) param1;
                  // Continuing the example, a drag to sceneX 300 gives x = 230. With maxX 200 and
                  // targetWidth 40 the upper bound is 160, so x becomes 160; a drag to sceneX 60
                  // gives -10, raised to 0.
                  float x = (e != null ? e.get$sceneX() : 0.0f) - startX;
                  if (x < 0) x = 0;
                  // The upper bound is applied after the lower one. If targetWidth exceeds maxX,
                  // the bound is negative and wins, leaving x negative.
                  if (x > get$maxX() - get$targetWidth()) x = get$maxX() - get$targetWidth();
                  { if (get$target() != null)  { get$target().set$translateX(x); } };
                  // The vertical axis repeats the horizontal steps using startY, maxY and
                  // targetHeight.
                  float y = (e != null ? e.get$sceneY() : 0.0f) - startY;
                  if (y < 0) y = 0;
                  if (y > get$maxY() - get$targetHeight()) y = get$maxY() - get$targetHeight();
                  { if (get$target() != null)  { get$target().set$translateY(y); } };
                  return null;
                }

            }
      }
      public static int FCNT$() { return 2; }
      /**
       * Float values come back boxed as Objects; offsets outside 0 to 4 are passed to the
       * superclass.
       */
      public Object get$(int varNum) {
          switch (varNum) {
              case VOFF$target: return get$target();
              case VOFF$targetWidth: return get$targetWidth();
              case VOFF$targetHeight: return get$targetHeight();
              case VOFF$maxX: return get$maxX();
              case VOFF$maxY: return get$maxY();
              default: return super.get$(varNum);
          }
      }
      public void set$(int varNum, Object value) {
          switch (varNum) {
              case VOFF$target: set$target((Node) value);
                  return;
              // Untyped values are converted with Util.objectToFloat before reaching the typed
              // setter, so they go through the same change and notify path.
              case VOFF$targetWidth: set$targetWidth(Util.objectToFloat(value));
                  return;
              case VOFF$targetHeight: set$targetHeight(Util.objectToFloat(value));
                  return;
              case VOFF$maxX: set$maxX(Util.objectToFloat(value));
                  return;
              case VOFF$maxY: set$maxY(Util.objectToFloat(value));
                  return;
              default: super.set$(varNum, value);
          }
      }
      /**
       * All five properties are single values, so startPos, endPos and newLength are not used for
       * them and only phase is forwarded.
       */
      public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
          switch(varNum) {
              case VOFF$target:  invalidate$target(phase);
                  return;
              case VOFF$targetWidth:  invalidate$targetWidth(phase);
                  return;
              case VOFF$targetHeight:  invalidate$targetHeight(phase);
                  return;
              case VOFF$maxX:  invalidate$maxX(phase);
                  return;
              case VOFF$maxY:  invalidate$maxY(phase);
                  return;
              default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
                  return;
            }
      }
      /**
       * Clears clearBits, then sets setBits, in that order, so a bit named in both ends set; the
       * new flag word is stored and returned.
       */
      public int varChangeBits$(int varNum, int clearBits, int setBits) {
          switch(varNum) {
              case VOFF$target:  return VFLG$target = (short) (VFLG$target & (~clearBits) | setBits);
              case VOFF$targetWidth:  return VFLG$targetWidth = (short) (VFLG$targetWidth & (~clearBits) | setBits);
              case VOFF$targetHeight:  return VFLG$targetHeight = (short) (VFLG$targetHeight & (~clearBits) | setBits);
              case VOFF$maxX:  return VFLG$maxX = (short) (VFLG$maxX & (~clearBits) | setBits);
              case VOFF$maxY:  return VFLG$maxY = (short) (VFLG$maxY & (~clearBits) | setBits);
              default: return super.varChangeBits$(varNum, clearBits, setBits);
          }
      }
    /**
     * This constructor does no initialization; the no-argument constructor below adds it.
     */
    public  DragBehavior(boolean FXObjectOnly) {
        super(FXObjectOnly);
    }
    public  DragBehavior() {
        this(false);
        // initialize$(true) runs after construction so that defaults and userInit$ see the
        // finished object.
        initialize$(true);
    }
    /**
     * The target is read once, here. If it is null at this point, no handlers are attached, and a
     * target assigned later is never wired up.
     */
    public void userInit$() {
        super.userInit$();
        // Function1 built with this object and number FCNT$ + 0 routes press events to case 0 of
        // invoke$; the drag handler below uses number 1.
        Function1<Void, ? super MouseEvent> pressed = new Function1(this, FCNT$ + 0);
        { if (get$target() != null)  {
        get$target().set$onMousePressed(pressed); } };
        Function1<Void, ? super MouseEvent> dragged = new Function1(this, FCNT$ + 1);
        { if (get$target() != null)  {
        get$target().set$onMouseDragged(dragged); } };
    }
    }
