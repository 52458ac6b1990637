public final class Entry
{
    public int width;
    public int height;
    public int depth;
    public int code;

    public String name;

    /**
     * Null until assigned; inner arrays may each differ in length.
     */
    public String[][] tags;
  
}
