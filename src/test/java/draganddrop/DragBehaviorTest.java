/*
 * Checks that a DragBehavior moves its target through translateX and translateY rather than its
 * layout, holds it between 0 and a far edge that allows for the 30-wide target, and leaves the
 * release handler unset. The attach helper builds the behavior in the same order as a script
 * object literal.
 */
package draganddrop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static draganddrop.Main1Test.drag;

import java.util.List;
import javafx.scene.Node;
import javafx.scene.image.ImageView;
import org.junit.jupiter.api.Test;

class DragBehaviorTest {
    /** Builds DragBehavior { target: target, targetWidth: 30 } the way a compiled script literal does. */
    static DragBehavior attach(Node target) {
        DragBehavior behavior = new DragBehavior(true);
        behavior.initVars$();
        // Bit 8 is set on the two given slots first, and the loop then clears it on each slot just
        // before that slot gets its value or its default.
        behavior.varChangeBits$(DragBehavior.VOFF$target, -1, 8);
        behavior.varChangeBits$(DragBehavior.VOFF$targetWidth, -1, 8);
        for (int i = 0; i < behavior.count$(); i++) {
            behavior.varChangeBits$(i, 0, 8);
            if (i == DragBehavior.VOFF$target) {
                behavior.set$target(target);
            } else if (i == DragBehavior.VOFF$targetWidth) {
                behavior.set$targetWidth(30);
            } else {
                behavior.applyDefaults$(i);
            }
        }
        // complete$ comes only after every slot is filled; in FXBase it runs userInit$.
        behavior.complete$();
        return behavior;
    }

    static void assertTranslated(float x, float y, Node node) {
        // Both lists hold boxed Floats, so equality compares the float values.
        assertEquals(List.of(x, y), List.of(node.get$translateX(), node.get$translateY()));
    }

    @Test
    void dragBehaviorMovesItsTargetByTranslationInsideItsBounds() {
        ImageView node = new ImageView(true);
        attach(node);
        // Press at (10, 10) and drag to (50, 70): the translation equals the pointer's move, 40
        // and 60.
        drag(node, 10, 10, 50, 70);
        assertTranslated(40, 60, node);
        drag(node, 45, 65, 1000, 1000);
        // A far drag stops x at 200 - 30 = 170 and y at 200.
        assertTranslated(200 - 30, 200, node);
        drag(node, 175, 205, -100, -100);
        // A drag to (-100, -100) clamps both translations to 0.
        assertTranslated(0, 0, node);
        assertNull(node.get$onMouseReleased());

        // A null target must be accepted without an exception.
        attach(null);
    }
}
