/**
 * One shared, mutable colour value for rings, read by the pulse drawing.
 */
public final class Palette {
    public static int ringColor = 0x00FFCC00;
}
