import javax.microedition.lcdui.Graphics;

public final class Entry
{
    public int width;
    public int height;
    public int depth;
    public int code;

    public String name;

    /**
     * Null until assigned; inner arrays may each differ in length.
     */
    public String[][] tags;

    public boolean isWide, isDone;

    public final void draw(Graphics g, int x, int y)
    {
        g.drawString(name, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public final void drawBack(Graphics g, int x, int y)
    {
        g.fillRect(x, y, width, height);
    }

    // Counts depth down one frame; the entry is done when it reaches zero.
    public final void update()
    {
        if (--depth <= 0) {
            isDone = true;
        }
    }
}
