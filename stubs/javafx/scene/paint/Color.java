// Stand-in for the script runtime's Color: an opaque colour from its red, green and blue (0 to 255).
package javafx.scene.paint;

public class Color {
    public final int red;
    public final int green;
    public final int blue;

    private Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static Color rgb(int red, int green, int blue) {
        return new Color(red, green, blue);
    }
}
