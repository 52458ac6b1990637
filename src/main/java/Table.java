/**
 * Groups an int count with two Slot arrays; public fields default to zero and null.
 */
public final class Table {
    public int count;
    public Slot[] slots;
    public Slot[] items;

}
