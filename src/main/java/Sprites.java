/*
 * Six static, mutable images, each eight frames tall, created blank when the class loads.
 */
import javax.microedition.lcdui.Image;

// Effect sheets, frames stacked top to bottom; the art is missing, so each is a blank placeholder
// one frame wide and eight frames high.
public final class Sprites {
    public static Image sheet3x3 = Image.createImage(3, 3 * 8);
    public static Image sheet20x20 = Image.createImage(20, 20 * 8);
    /**
     * Each frame of this sheet is 14 pixels wide and 15 pixels high.
     */
    public static Image sheet15x14 = Image.createImage(14, 15 * 8);
    public static Image sheet8x8 = Image.createImage(8, 8 * 8);
    public static Image sheet8x8Alt = Image.createImage(8, 8 * 8);
    public static Image sheet14x14 = Image.createImage(14, 14 * 8);
}
