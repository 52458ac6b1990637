/*
 * Groups a sprite's data as public fields: images, raw pixel, tile and header bytes, palettes,
 * frames and parts, with no methods of its own.
 */
import javax.microedition.lcdui.Image;

public final class Sprite
{
    public int      offset;

    public byte     flagA;
    public byte     flagB;
    public byte     flagC;
                        
    public byte     mode = 0;
    public short    level;
    public Image[]  images;
    public Image    image;
    
    public byte[]           pixels;    
    public byte[][]         tiles;
    public byte[]           header;

    /**
     * The outer array has four slots, each null until a palette is assigned.
     */
    public byte[][]         palette = new byte[4][];
    /**
     * Four zeroed bytes allocated up front.
     */
    public byte[]           scratch = new byte[4];

    public String name;
    public Frame[] frames;
    public Part[] parts;
}
