// Stand-in for the script runtime's MouseEvent: where the pointer is, in scene coordinates.
package javafx.scene.input;

public class MouseEvent {
    private final float sceneX;
    private final float sceneY;

    public MouseEvent(float sceneX, float sceneY) {
        this.sceneX = sceneX;
        this.sceneY = sceneY;
    }

    public float get$sceneX() {
        return sceneX;
    }

    public float get$sceneY() {
        return sceneY;
    }
}
