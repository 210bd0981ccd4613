// Stand-in for the script runtime's Stage: the title and the scene of a window, which the launcher
// shows in a StageWindow.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import javafx.scene.Scene;

public class Stage extends FXBase {
    public static final int VOFF$title = 0;
    public static final int VOFF$scene = 1;

    private String title;
    private Scene scene;

    public Stage(boolean FXObjectOnly) {
        super(FXObjectOnly);
    }

    public static int VCNT$() {
        return FXBase.VCNT$() + 2;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public String get$title() {
        return title;
    }

    public String set$title(String value) {
        return title = value;
    }

    public Scene get$scene() {
        return scene;
    }

    public Scene set$scene(Scene value) {
        return scene = value;
    }
}
