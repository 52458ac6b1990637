import javax.microedition.lcdui.Image;

public interface Renderer {
    void drawRegion(String sprite, String name);
    void finish();

    /**
     * Draws the image at (x, y) with the anchor, then a circle outline in the colour around (x, y).
     */
    static void drawColorRing(DrawTarget canvas, Image image, int x, int y, int anchor, int color) {
        int r = Screen.large ? 15 : 11;
        canvas.g.drawImage(image, x, y, anchor);
        canvas.drawColor(color);
        canvas.g.drawArc(x - r, y - r, 2 * r, 2 * r, 0, 360);
    }
}
