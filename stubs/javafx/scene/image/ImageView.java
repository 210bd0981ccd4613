// Stand-in for the script runtime's ImageView: a Node that shows an Image.
package javafx.scene.image;

import javafx.scene.Node;

public class ImageView extends Node {
    public static final int VOFF$image = Node.VCNT$();

    private Image image;

    public ImageView(boolean FXObjectOnly) {
        super(FXObjectOnly);
    }

    public static int VCNT$() {
        return Node.VCNT$() + 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Image get$image() {
        return image;
    }

    public Image set$image(Image value) {
        return image = value;
    }
}
