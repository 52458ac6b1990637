/*
 * Declares the callbacks a screen supplies: drawing frames, advancing state, and reacting to key
 * codes and pointer events at pixel coordinates.
 */
import javax.microedition.lcdui.Graphics;

public abstract class GameView {
    protected abstract void drawFrame(Graphics g);
    protected abstract void updateState();
    protected abstract void handleKey(int k);
    protected abstract void handleKeyReleased(int k);
    protected abstract void pointerPressed(int px, int py);
    protected abstract void pointerDragged(int px, int py);
    protected abstract void pointerReleased(int px, int py);
}
