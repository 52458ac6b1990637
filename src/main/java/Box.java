/**
 * Mutable holder of three integer dimensions plus an independently set size.
 */
public final class Box {
    public int width;
    public int height;
    public int depth;

    public int size;
}
