/**
 * Holds eleven lettered integer counters plus buffer and pending values as public mutable fields,
 * with no behaviour.
 */
public final class Counters
{
    public int countA;
    public int countB;
    public int countC;
    public int countD;
    public int countE;
    public int countF;
    public int countG;
    public int countH;
    public int countI;
    public int countJ;
    public int countZ;
    
    public int buffer;
    public int pending;
}
