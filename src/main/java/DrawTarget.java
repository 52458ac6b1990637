/*
 * Wraps a Graphics so that callers can set a colour and fill a pie slice of a circle.
 */
import javax.microedition.lcdui.Graphics;

public final class DrawTarget {
    public Graphics g;

    public DrawTarget(Graphics g) {
        this.g = g;
    }

    public final void drawColor(int color) {
        g.setColor(color);
    }

    // Fills progress (0 to 1) of the circle of radius r around (x, y), clockwise from 12 o'clock.
    public final void drawDotAt(int x, int y, int r, float progress) {
        // A negative arc angle sweeps clockwise from 90 degrees. For example, progress 0.5 gives
        // -180, which fills the right half of the circle.
        g.fillArc(x - r, y - r, 2 * r, 2 * r, 90, -(int) (progress * 360));
    }
}
