/*
 * Runs the Main1 script as the launcher does and checks the stage it builds: its title, a 240 by
 * 320 scene, a two-stop gradient fill and one 40 by 40 ball at the origin. Mouse input is
 * simulated by calling a node's handler functions directly with scene-coordinate events, so no
 * window is needed. Dragging moves the ball's layout position, keeps the grab offset and holds the
 * ball inside the scene. It also follows later resizes, and after a second run it follows the
 * newer scene. Each test calls run() first because Main1's scene is script-level state that each
 * run replaces.
 */
package draganddrop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class Main1Test {
    static Stage run() {
        // An empty sequence gives the script no command-line arguments.
        return (Stage) Main1.javafx$run$(new ObjectArraySequence<String>(0, TypeInfo.getTypeInfo()));
    }

    static void mouse(Function1<Void, ? super MouseEvent> handler, float x, float y) {
        // The handler must be non-null, since it is invoked directly.
        handler.invoke(new MouseEvent(x, y));
    }

    /** Presses the ball at (fromX, fromY) and drags it to (toX, toY). */
    static void drag(Node ball, float fromX, float fromY, float toX, float toY) {
        // Only press and drag are sent; tests that need a release send it themselves.
        mouse(ball.get$onMousePressed(), fromX, fromY);
        mouse(ball.get$onMouseDragged(), toX, toY);
    }

    static void assertAt(float x, float y, Node ball) {
        assertEquals(List.of(x, y), List.of(ball.get$layoutX(), ball.get$layoutY()));
    }

    static List<Integer> rgb(Color color) {
        return List.of(color.red, color.green, color.blue);
    }

    @Test
    void startBuildsTheTitledStageWithTheGradientAndTheBallAtTheCorner() {
        Stage stage = run();
        assertEquals("Drag And Drop: v1", stage.get$title());
        Scene scene = stage.get$scene();
        // The literals carry an f so that they box to Float; Integer elements would never equal
        // the scene's float sizes.
        assertEquals(List.of(240f, 320f), List.of(scene.get$width(), scene.get$height()));
        LinearGradient fill = scene.get$fill();
        assertEquals(List.of(0f, 0f, 0f, 1f, true),
                List.of(fill.get$startX(), fill.get$startY(), fill.get$endX(), fill.get$endY(), fill.get$proportional()));
        List<Stop> stops = new ArrayList<>();
        fill.get$stops().forEach(stops::add);
        assertEquals(2, stops.size());
        assertEquals(List.of(0f, 1f), List.of(stops.get(0).get$offset(), stops.get(1).get$offset()));
        assertEquals(List.of(69, 47, 26), rgb(stops.get(0).get$color()));
        assertEquals(List.of(219, 203, 166), rgb(stops.get(1).get$color()));
        List<Node> content = new ArrayList<>();
        scene.get$content().forEach(content::add);
        // The content must hold exactly the script's image node and nothing else.
        assertEquals(List.of(Main1.get$image()), content);
        DraggableImage ball = Main1.get$image();
        assertAt(0, 0, ball);
        assertEquals(List.of(40f, 40f), List.of(ball.get$image().get$width(), ball.get$image().get$height()));
    }

    @Test
    void draggingTheBallKeepsTheGrabOffsetAndHoldsItInsideTheScene() {
        run();
        DraggableImage ball = Main1.get$image();
        // The press at (10, 10) is 10 by 10 inside the ball at (0, 0), so dragging to (100, 150)
        // puts it at (90, 140).
        drag(ball, 10, 10, 100, 150);
        assertAt(90, 140, ball);
        mouse(ball.get$onMouseReleased(), 100, 150);
        // A release leaves the ball where the last drag put it.
        assertAt(90, 140, ball);
        drag(ball, 100, 150, 1000, 2000);
        // The far edge is the scene size minus the ball's 40 by 40, which gives (200, 280).
        assertAt(240 - 40, 320 - 40, ball);
        drag(ball, 210, 290, -500, -500);
        assertAt(0, 0, ball);

        // A ball built on its own, outside Main1's scene, is still held at 200 by 200 when dragged
        // far out.
        DraggableImage alone = new DraggableImage();
        drag(alone, 0, 0, 1000, 1000);
        assertAt(200, 200, alone);
    }

    @Test
    void theBallsBoundsFollowTheSceneAndRefuseAnAssignment() {
        run();
        DraggableImage ball = Main1.get$image();
        assertEquals(List.of(240f, 320f), List.of(ball.get$maxX(), ball.get$maxY()));
        // Assigning maxX gives IllegalStateException, as FXBase.restrictSet$ does for a bound
        // slot, and the value stays 240.
        assertThrows(IllegalStateException.class, () -> ball.set$maxX(50));
        assertEquals(240f, ball.get$maxX());
    }

    @Test
    void resizingTheSceneMovesTheBallBackInsideAndLaterDragsUseTheNewSize() {
        Scene scene = run().get$scene();
        DraggableImage ball = Main1.get$image();
        drag(ball, 0, 0, 1000, 1000);
        scene.set$width(100);
        scene.set$height(120);
        // The ball sat at (200, 280); shrinking the scene to 100 by 120 pulls it back to (100 -
        // 40, 120 - 40) = (60, 80).
        assertAt(60, 80, ball);
        drag(ball, 60, 80, -100, -100);
        drag(ball, 0, 0, 1000, 1000);
        // Later drags clamp to the new, smaller bounds.
        assertAt(60, 80, ball);

        scene.set$width(300);
        scene.set$height(400);
        // Growing the scene does not move the ball, but the next far drag reaches (300 - 40, 400 -
        // 40) = (260, 360).
        assertAt(60, 80, ball);
        drag(ball, 60, 80, 1000, 1000);
        assertAt(260, 360, ball);
    }

    @Test
    void aReplacedSceneNoLongerMovesTheBall() {
        Scene oldScene = run().get$scene();
        Scene newScene = run().get$scene();
        DraggableImage ball = Main1.get$image();
        drag(ball, 0, 0, 1000, 1000);
        oldScene.set$width(50);
        // The ball was dragged to (200, 280); resizing the first run's scene no longer moves it.
        assertAt(200, 280, ball);
        newScene.set$width(100);
        // Resizing the second run's scene to width 100 pulls x back to 60.
        assertAt(60, 280, ball);
        assertSame(newScene, Main1.get$scene());
    }
}
