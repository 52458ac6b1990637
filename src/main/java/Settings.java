public final class Settings {
    // While set, tiles are not drawn.
    public static boolean hidden;


    public short code;
    public byte level;
    public byte kind;
    public String label;
    public String tag;
    public byte flags;
    public short width;
    public short height;
    public boolean enabled;

    public Settings(
        short code,
        byte level,
        byte kind,
        String label,
        String tag,
        byte flags,
        short width,
        short height,
        boolean enabled) {
    this.code = code;
    this.level = level;
    this.kind = kind;
    this.label = label;
    this.tag = tag;
    this.flags = flags;
    this.width = width;
    this.height = height;
    this.enabled = enabled;
  }

  public final boolean isValidLevel(){
    // Both bounds are inclusive, and negative byte values fail.
    return level >= 0 && level <= 15;
  }

  public final boolean isTargetLevel(){
    // Inclusive range 23 to 25, which lies outside the 0 to 15 range, so no level passes both
    // checks.
    return level >= 23 && level <= 25;
  }

  /**
   * The running MIDlet's app property as an int; 0 when absent, not a number or no MIDlet runs.
   */
  public static int getInt(String name) {
    try {
      return GameMidlet.instance == null ? 0 : Integer.parseInt(GameMidlet.instance.getAppProperty(name));
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
