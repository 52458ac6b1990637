/**
 * Plain record of a short length, a byte kind and a byte checksum.
 */
public final class Packet
{
    public	short	length;
    public	byte	kind;
    public	byte	checksum;

}
