/**
 * Mutable pair of Item references; constructor arguments, even null, replace the initializers'
 * default Items.
 */
public final class Pair {
    // Class with two fields.

    public Item first = new Item();
    public Item second = new Item();

    public Pair(Item first,
                Item second) {
        this.first = first;
        this.second = second;
    }
}
