/*
 * Draws an image from Assets, selected by index, bottom-centred on a 24-pixel grid cell; nothing
 * draws when Settings.hidden is set or no image exists.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Tile {
	public int index;
	private int centerX;
	private int centerY;

	public Tile(int col, int row) {
		centerX = col * 24 + 12;
		// Example: col 2, row 1 gives anchor 60, 51.
		centerY = row * 24 + 24 + 3;
	}

	private Object findImage() {
		return Assets.images.get(String.valueOf(index));
	}

	public final void draw(Graphics g) {
		if (!Settings.hidden && findImage() != null) {
			g.drawImage((Image) findImage(), centerX, centerY, Graphics.BOTTOM | Graphics.HCENTER);
		}
	}
}
