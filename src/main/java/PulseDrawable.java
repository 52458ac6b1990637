/**
 * Draws a color ring with a timed progress overlay.
 */
public final class PulseDrawable {

    public Sprite sprite;
    public int size;
    public int spacing;
    public long startTime;
    public int durationMillis;
    public boolean running = false;
    public Dot[] dots;
    public int alpha;
    public int baseColor;
    public short offset;
    public int dotCount;
    public int restAlpha;

    /**
     * Draws the ring at position ({@code x}, {@code y}) and, while the
     * animation lasts, its progress on top of it.
     */
    public final void drawDot(int x, int y, DrawTarget canvas) {
        Renderer.drawColorRing(canvas, sprite.image, x, y, 0, Palette.ringColor);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < durationMillis) {
            canvas.drawColor(0x00333333);
            // Blinks a lighter shade for part of every six ticks
            if (running && (Screen.ticks % 6 > 2)) {
                canvas.drawColor(0x00444444);
            }
            // Within this branch, durationMillis can be zero or negative only when elapsed is
            // negative, so the guard avoids dividing by zero; otherwise 250 ms into a 1000 ms run
            // gives 0.25.
            float progress = durationMillis <= 0 ? 1f : (float) elapsed / durationMillis;
            canvas.drawDotAt(x, y, Screen.large ? 15 : 11, progress);
        } else {
            // This is the only place running is cleared, the first time a draw finds the animation
            // over.
            running = false;
        }
    }

    public final boolean isAnimating() {
        // Uses the same test as drawDot but leaves running unchanged.
        return (System.currentTimeMillis() - startTime) < durationMillis;
    }

    /**
     * Returns the current alpha value.
     *
     * <p>
     * If not in a pulse cycle, returns {@link #alpha}.
     */
    public final int currentAlpha() {
        return Phase.active ? Phase.activeAlpha : alpha;
    }

    /**
     * Returns {@link Phase#runningSize} while {@link Phase#running} is set,
     * otherwise {@link #size}.
     */
    public final int computeSize() {
        return Phase.running ? Phase.runningSize : size;
    }

    public final int getRestAlpha() {
        return Phase.resting ? Phase.restAlpha : restAlpha;
    }
}
