/**
 * Holds a short code and a short value; the rules test stores one in Dispatch under its code.
 */
public final class Handle {
    public short code, value;
}
