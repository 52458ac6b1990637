/**
 * Mutable holder for four public short values, set by the constructor in argument order.
 */
public final class ShortQuad
{
  public short valueA;
  public short valueB;
  public short valueC;
  public short valueD;

  public ShortQuad(short shortQuad1, short shortQuad2, short shortQuad3, short shortQuad4)
  {
    this.valueA = shortQuad1;
    this.valueB = shortQuad2;
    this.valueC = shortQuad3;
    this.valueD = shortQuad4;
  }
}
