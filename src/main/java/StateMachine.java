/*
 * Animates one sprite at a fixed point: advance() steps the frame counter at a rate set by state,
 * and draw(Graphics) uses that counter to take a frame from the sheet that state selects.
 */
import javax.microedition.lcdui.Graphics;

public final class StateMachine {
	private int x;
	private int y;

	public int count = 0;

	private int state;

	/**
	 * Tick counter for the half-rate states; count moves only when it becomes even.
	 */
	private int index = 0;

	public StateMachine(int x, int y, int state) {
		this.x = x;
		this.y = y;
		this.state = state;
	}

	public final void advance() {
		if (state == 1) {
			// every second tick moves on to the next frame
			index++;
			if (index % 2 == 0) {
				count++;
				return;
			}
		} else {
			if (state == 0) {
				count++;
				return;
			}
			// States 2 to 5 share state 1's half rate; any other state leaves count unchanged.
			if (state == 2 || state == 3 || state == 4 || state == 5) {
				index++;
				if (index % 2 == 0) {
					count++;
				}
			}
		}
	}

	public final void draw(Graphics g) {
		if (state == 0) {
			// Frames are stacked vertically, so a frame starts at count times its height; for
			// example count 2 in state 1 reads from y 40.
			g.drawRegion(Sprites.sheet3x3, 0, count * 3, 3, 3, 0, x, y, 0);
		} else if (state == 1) {
			g.drawRegion(Sprites.sheet20x20, 0, count * 20, 20, 20, 0, x, y, Graphics.BOTTOM | Graphics.HCENTER);
		} else if (state == 2) {
			// States 2 to 5 draw 20 right and 4 below the stored point, anchored top-left.
			g.drawRegion(Sprites.sheet15x14, 0, count * 15, 14, 15, 0, x + 20, y + 4, Graphics.TOP | Graphics.LEFT);
		} else if (state == 3) {
			g.drawRegion(Sprites.sheet8x8, 0, count * 8, 8, 8, 0, x + 20, y + 4, Graphics.TOP | Graphics.LEFT);
		} else if (state == 4) {
			g.drawRegion(Sprites.sheet8x8Alt, 0, count * 8, 8, 8, 0, x + 20, y + 4, Graphics.TOP | Graphics.LEFT);
		} else if (state == 5) {
			g.drawRegion(Sprites.sheet14x14, 0, count * 14, 14, 14, 0, x + 20, y + 4, Graphics.TOP | Graphics.LEFT);
		}
	}
}
