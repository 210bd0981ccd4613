// Stand-in for the script runtime's window: shows a Stage in a Swing frame, paints its scene's fill
// and image nodes, hands the mouse to the nodes' handlers and gives the scene the content area's size.
package javafx.stage;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JPanel;
import com.sun.javafx.functions.Function1;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;

public class StageWindow extends JPanel {
    private final Scene scene;
    /** The node that took the last press, which gets the drags and the release. */
    private Node pressed;

    public StageWindow(Stage stage) {
        scene = stage.get$scene();
        setPreferredSize(new Dimension((int) scene.get$width(), (int) scene.get$height()));
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent e) {
                pressed = nodeAt(e.getX(), e.getY());
                deliver(pressed == null ? null : pressed.get$onMousePressed(), e);
            }

            @Override
            public void mouseDragged(java.awt.event.MouseEvent e) {
                deliver(pressed == null ? null : pressed.get$onMouseDragged(), e);
            }

            @Override
            public void mouseReleased(java.awt.event.MouseEvent e) {
                deliver(pressed == null ? null : pressed.get$onMouseReleased(), e);
                pressed = null;
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                scene.set$width(getWidth());
                scene.set$height(getHeight());
                repaint();
            }
        });
        JFrame frame = new JFrame(stage.get$title());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(this);
        frame.pack();
        frame.setVisible(true);
    }

    private void deliver(Function1<Void, ? super MouseEvent> handler, java.awt.event.MouseEvent e) {
        if (handler != null) {
            handler.invoke(new MouseEvent(e.getX(), e.getY()));
        }
        repaint();
    }

    /** The topmost image node whose picture covers the point, or null. */
    private Node nodeAt(int x, int y) {
        Node found = null;
        for (Node node : scene.get$content()) {
            // Only ImageView nodes with an image can be hit, while the runtime delivers mouse
            // events to nodes of every kind.
            if (node instanceof ImageView view && view.get$image() != null) {
                float left = node.get$layoutX() + node.get$translateX();
                float top = node.get$layoutY() + node.get$translateY();
                if (x >= left && y >= top && x < left + view.get$image().get$width() && y < top + view.get$image().get$height()) {
                    found = node;
                }
            }
        }
        return found;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        LinearGradient fill = scene.get$fill();
        if (fill != null) {
            float w = fill.get$proportional() ? getWidth() : 1;
            float h = fill.get$proportional() ? getHeight() : 1;
            List<Stop> stops = new ArrayList<>();
            fill.get$stops().forEach(stops::add);
            float[] offsets = new float[stops.size()];
            java.awt.Color[] colors = new java.awt.Color[stops.size()];
            for (int i = 0; i < offsets.length; i++) {
                Color c = stops.get(i).get$color();
                offsets[i] = stops.get(i).get$offset();
                colors[i] = new java.awt.Color(c.red, c.green, c.blue);
            }
            g2.setPaint(new LinearGradientPaint(fill.get$startX() * w, fill.get$startY() * h, fill.get$endX() * w, fill.get$endY() * h,
                    offsets, colors));
            g2.fillRect(0, 0, getWidth(), getHeight());
        }
        // Only image nodes are painted here, while the runtime draws every kind of node in a
        // scene.
        for (Node node : scene.get$content()) {
            if (node instanceof ImageView view && view.get$image() != null) {
                g2.drawImage(view.get$image().get$platformImage(), Math.round(node.get$layoutX() + node.get$translateX()),
                        Math.round(node.get$layoutY() + node.get$translateY()), null);
            }
        }
    }
}
