/**
 * Public unchecked fields; child stays null until someone assigns it.
 */
public final class Item
{
    public	String name;
    public	int ee;
    public	Node[] child;


}
