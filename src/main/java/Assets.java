/*
 * Keeps one static, mutable table of images that the tile drawing code reads from.
 */
import java.util.Hashtable;

public final class Assets {
    // Tile images by the tile index as a String
    public static Hashtable images = new Hashtable();
}
