/*
 * Draws into off-screen MIDP images inside the booted emulator and checks single pixels, masked to
 * RGB, against expected colours. Sheets fill frame i with colour i + 1, so one pixel's value tells
 * which frame was drawn. Settings.hidden, Assets.images and Sprites' sheets are static, so changes
 * made here remain visible to later tests unless they are reset.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class DrawingTest {
    /**
     * A new mutable image starts white, so WHITE marks a pixel that was never drawn.
     */
    static final int WHITE = 0xFFFFFF, RED = 0xFF0000;

    @BeforeClass
    public static void boot() throws Exception {
        Emulator.boot();
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The alpha byte is masked off, so comparisons use RGB only.
        return rgb[0] & 0xFFFFFF;
    }

    // A sheet one frame wide whose frame i is filled with the colour i + 1.
    static Image sheet(int w, int h) {
        Image image = Image.createImage(w, h * 8);
        Graphics g = image.getGraphics();
        for (int i = 0; i < 8; i++) {
            // Colours 1 to 8 are all near black but distinct, so each frame can be identified by
            // its value.
            g.setColor(i + 1);
            g.fillRect(0, i * h, w, h);
        }
        return image;
    }

    @Test
    public void tileDrawsItsImageBottomCentredInItsCell() {
        Image tile = Image.createImage(4, 4);
        Graphics g = tile.getGraphics();
        g.setColor(RED);
        g.fillRect(0, 0, 4, 4);
        // The key is the tile index written as a decimal string.
        Assets.images.put("5", tile);
        Tile t = new Tile(1, 2);
        t.index = 5;
        Image screen = Image.createImage(60, 90);
        t.draw(screen.getGraphics());
        // Together these asserts pin the 4x4 image to x 34–37 and y 71–74 for the tile at (1, 2).
        assertEquals(RED, pixel(screen, 36, 74));
        assertEquals(RED, pixel(screen, 34, 71));
        assertEquals(WHITE, pixel(screen, 36, 75));
        assertEquals(WHITE, pixel(screen, 38, 74));

        Image hidden = Image.createImage(60, 90);
        // The static flag is set back to false right after drawing, so later draws show the tile
        // again.
        Settings.hidden = true;
        t.draw(hidden.getGraphics());
        Settings.hidden = false;
        assertEquals(WHITE, pixel(hidden, 36, 74));
    }

    @Test
    public void spriteSheetDrawsOneFrame() {
        Image screen = Image.createImage(10, 10);
        // Frame 3 has colour 4. The asserts check its corners at (0, 0) and (3, 4) and that row 5,
        // just past the 5-pixel frame, stays white.
        new SpriteSheet(sheet(4, 5), 4, 5).drawFrame(3, 0, 0, 0, Graphics.TOP | Graphics.LEFT, screen.getGraphics());
        assertEquals(4, pixel(screen, 0, 0));
        assertEquals(4, pixel(screen, 3, 4));
        assertEquals(WHITE, pixel(screen, 0, 5));
    }

    @Test
    public void stateMachineAdvancesAtItsRate() {
        // The shared blank sheet is replaced with numbered frames, so the frame drawn can be read
        // from a pixel.
        Sprites.sheet20x20 = sheet(20, 20);
        StateMachine halfRate = new StateMachine(30, 40, 1);
        StateMachine everyTick = new StateMachine(30, 40, 0);
        for (int i = 0; i < 4; i++) {
            halfRate.advance();
            everyTick.advance();
        }
        // Over four advances, the machine built with 1 counts 2 and the one built with 0 counts 4.
        assertEquals(2, halfRate.count);
        assertEquals(4, everyTick.count);
        Image screen = Image.createImage(60, 60);
        halfRate.draw(screen.getGraphics());
        // frame 2, 20 x 20, bottom-centred at (30, 40)
        assertEquals(3, pixel(screen, 30, 30));
        // The 20-pixel frame covers y 20 to 39, so y 15 lies above it and y 45 below it.
        assertEquals(WHITE, pixel(screen, 30, 15));
        assertEquals(WHITE, pixel(screen, 30, 45));
    }

    @Test
    public void entriesDrawBackAndFrontAndFinishedOnesGo() {
        EntryManager manager = new EntryManager();
        Entry plain = entry(2), wide = entry(1);
        wide.isWide = true;
        manager.entries.addElement(plain);
        manager.entries.addElement(wide);
        Image screen = Image.createImage(60, 60);
        Graphics g = screen.getGraphics();
        g.setColor(RED);
        // The asserts expect red at rows 5 and 19 of column 5 but white at row 12.
        manager.drawBack(g, 5, 5, 10);
        assertEquals(RED, pixel(screen, 5, 5));
        assertEquals(RED, pixel(screen, 5, 19));
        assertEquals(WHITE, pixel(screen, 5, 12));
        // Colour 0 is exact black, so darkPixels counts what drawFront paints in the 20x10 area
        // from y 40.
        g.setColor(0);
        manager.drawFront(g, 0, 40, 0);
        assertTrue(darkPixels(screen, 0, 40, 20, 10) > 0);

        // After update((byte) 2, 0), only the plain entry, with depth 2 and not wide, remains.
        manager.update((byte) 2, 0);
        assertEquals(1, manager.entries.size());
        assertSame(plain, manager.entries.elementAt(0));
    }

    static Entry entry(int depth) {
        Entry e = new Entry();
        e.name = "W";
        e.width = 6;
        e.height = 3;
        e.depth = depth;
        return e;
    }

    static int darkPixels(Image image, int x, int y, int w, int h) {
        int n = 0;
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                // Only exact black counts, so the near-black sheet colours are not included.
                n += pixel(image, i, j) == 0 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void pulseDrawsTheRingAndItsProgress() {
        PulseDrawable pulse = new PulseDrawable();
        pulse.sprite = new Sprite();
        pulse.sprite.image = Image.createImage(2, 2);
        pulse.durationMillis = 100000;
        pulse.startTime = System.currentTimeMillis() - 50000;
        Image screen = Image.createImage(60, 60);
        pulse.drawDot(30, 30, new DrawTarget(screen.getGraphics()));
        // half of the dot, clockwise from 12 o'clock: the right half
        assertEquals(0x333333, pixel(screen, 35, 30));
        assertEquals(WHITE, pixel(screen, 25, 30));
        // (30, 19) is 11 pixels above the centre, where the ring colour is expected.
        assertEquals(Palette.ringColor, pixel(screen, 30, 19));

        // With running set and startTime 0, far more time has passed than the duration; the
        // asserts expect running cleared and no dot drawn.
        pulse.running = true;
        pulse.startTime = 0;
        Image over = Image.createImage(60, 60);
        pulse.drawDot(30, 30, new DrawTarget(over.getGraphics()));
        assertFalse(pulse.running);
        assertEquals(WHITE, pixel(over, 35, 30));
    }
}
