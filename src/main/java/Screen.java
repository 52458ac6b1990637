/*
 * run calls the view's updateState, counts a tick, requests a repaint and sleeps 100 ms, roughly
 * ten passes a second, until Connection.status is STOPPED. Before the view draws, paint records in
 * the static flag large whether the width is at least 240 pixels.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// The game's canvas: hands painting and input to its view, and runs the frame loop.
public final class Screen extends Canvas implements Runnable {
    public static int ticks;
    public static boolean large;

    private final GameView view;

    Screen(GameView view) {
        this.view = view;
    }

    protected final void paint(Graphics g) {
        // Recomputed on every paint, so a size change is picked up. For example, a width of 240
        // gives true and a width of 176 gives false.
        large = getWidth() >= 240;
        view.drawFrame(g);
    }

    protected final void keyPressed(int k) {
        view.handleKey(k);
    }

    protected final void keyReleased(int k) {
        view.handleKeyReleased(k);
    }

    protected final void pointerPressed(int px, int py) {
        view.pointerPressed(px, py);
    }

    protected final void pointerDragged(int px, int py) {
        view.pointerDragged(px, py);
    }

    protected final void pointerReleased(int px, int py) {
        view.pointerReleased(px, py);
    }

    public final void run() {
        while (Connection.status != SessionState.STOPPED) {
            view.updateState();
            ticks++;
            // repaint only queues a paint, so drawFrame runs later on the UI thread, not inside
            // this loop.
            repaint();
            GameController.pause(100L);
        }
    }
}
