// Stand-in for the script runtime's Image: once complete, it loads the picture at its url; its width
// and height are the picture's pixel size.
package javafx.scene.image;

import com.sun.javafx.runtime.FXBase;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class Image extends FXBase {
    public static final int VOFF$url = 0;

    private String url;
    private BufferedImage picture;

    public Image(boolean FXObjectOnly) {
        super(FXObjectOnly);
    }

    public static int VCNT$() {
        return FXBase.VCNT$() + 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public String set$url(String value) {
        return url = value;
    }

    @Override
    public void complete$() {
        super.complete$();
        try {
            picture = ImageIO.read(new URL(url));
        } catch (IOException e) {
            // A picture that cannot be read leaves the image empty, with size 0 x 0.
            System.err.println("Cannot load image " + url + ": " + e);
        }
    }

    /** The loaded picture, or null, for the window to paint. */
    public BufferedImage get$platformImage() {
        return picture;
    }

    public float get$width() {
        return picture != null ? picture.getWidth() : 0f;
    }

    public float get$height() {
        return picture != null ? picture.getHeight() : 0f;
    }
}
