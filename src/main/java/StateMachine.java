import javax.microedition.lcdui.Graphics;

public final class StateMachine {
	private int first;
	private int second;

	public int count = 0;

	private int state;

	private int index = 0;

	public StateMachine(int first, int second, int state) {
		this.first = first;
		this.second = second;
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
			// State 0 advances every tick.
			if (state == 0) {
				count++;
				return;
			}
			// States 2 to 5 advance at half rate like state 1; any other state never changes count
			// and draws nothing.
			if (state == 2 || state == 3 || state == 4 || state == 5) {
				index++;
				if (index % 2 == 0) {
					count++;
				}
			}
		}
	}

	public final void draw(Graphics renderer) {
		if (state == 0) {
			// The source offset is count times the frame height, so count 2 starts at 6 here;
			// count is never wrapped in this class.
			renderer.drawRegion(Sprites.sheet3x3, 0, count * 3, 3, 3, 0, first, second, 0);
		} else if (state == 1) {
			renderer.drawRegion(Sprites.sheet20x20, 0, count * 20, 20, 20, 0, first, second, 33);
		} else if (state == 2) {
			renderer.drawRegion(Sprites.sheet15x14, 0, count * 15, 14, 15, 0, first + 20, second + 4, 20);
		} else if (state == 3) {
			renderer.drawRegion(Sprites.sheet8x8, 0, count << 3, 8, 8, 0, first + 20, second + 4, 20);
		} else if (state == 4) {
			renderer.drawRegion(Sprites.sheet8x8Alt, 0, count << 3, 8, 8, 0, first + 20, second + 4, 20);
		} else if (state == 5) {
			renderer.drawRegion(Sprites.sheet14x14, 0, count * 14, 14, 14, 0, first + 20, second + 4, 20);
		}
	}
}
