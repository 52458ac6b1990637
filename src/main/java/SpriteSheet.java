/*
 * Draws single frames from an image whose equal-sized frames are stacked top to bottom. The
 * constructor precomputes each frame's top offset, and drawFrame passes that region to
 * Graphics.drawRegion.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {

    private Image image;
    private int frameWidth;
    private int frameHeight;
    private int frameCount;
    private int[] rowOffsets;
    private int imageHeight;

    public SpriteSheet(Image image, 
            int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // Integer division below drops any partial frame: a 100-pixel-high image with frameHeight
        // 32 gives 3 frames, leaving the last 4 rows unused.
        this.imageHeight = image.getHeight();  
        // Frames are stacked vertically, one per row of frameHeight pixels
        this.frameCount = imageHeight / frameHeight;
        this.rowOffsets =  new int[frameCount];
        for (int row = 0; row < frameCount; row++) {
            rowOffsets[row] = row * frameHeight;
        }
    }

    public final void drawFrame(int frame, int x, int y, 
            int transform, int anchor, Graphics g) {
        // Out-of-range frame indexes draw nothing instead of throwing.
        if (frame < 0 || frame >= frameCount) {
            return;
        }
        g.drawRegion(this.image,
                0, rowOffsets[frame],
                frameWidth, frameHeight,
                transform, x, y, anchor);
    }
}
