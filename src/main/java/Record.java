/**
 * Holds numeric and string fields for one record, plus static helpers that test or map single
 * characters against a key array. filterString goes through filterStringDelegate, which uses the
 * built-in key when the given key is null or shorter than 11 characters. It then passes each
 * character to transformChar, which calls CharMapper with only the key's first character.
 */
public final class Record {
    public short shortC;
    public short shortA;
    public short shortB;
    public byte byteA;
    public byte byteB = 0;

    /**
     * Each int is cast to short, which keeps only its low 16 bits, so 70000 becomes 4464.
     */
    public Record(int a, int b,int c) {
        shortC = (short)c;
        shortA = (short)a;
        shortB = (short)b;
    }

    public static char zeroIfMatchDirect(char ch, char[] key) {
        return zeroIfMatch(ch, key);
    }

    public static char zeroIfMatch(char ch, char[] key) {
        // This reads key[1], so the key needs at least two characters or the access throws; a
        // matching character becomes '0'.
        return ((ch == key[1])?'0':ch);
    }

    public static char transformChar(char ch, char[] key) {
        return CharMapper.mapChar(ch, key[0]);
    }

    public static String filterString(String inText, String key) {
        return filterStringDelegate(inText, key);
    }

    public static String filterStringDelegate(String inText, String key) {
        char[] aKey;
        StringBuffer message;
        char characterValue;
        if (inText == null) {
            return inText; // nothing to filter
        }

        if (key == null || key.length() < 11) {
            key = "aqwertyuiop"; // hardcoded default key
        }
        aKey = key.toCharArray();

        // Keep each character, except those the key maps to '.', which become '.'
        message = new StringBuffer(inText.length());

        for (int i = 0; i < inText.length(); i++) {

            characterValue = inText.charAt(i);
            // Only the mapped value is tested; the original character is appended unless the
            // mapping yields '.'.
            if (transformChar(characterValue, aKey) == '.') {
                message.append('.');
            } else {
                message.append(characterValue);
            }
        }

        return message.toString();
    }

    public short id;
    public String name = "";
	public byte type = 0 ;
	public short major;
	public short minor;
	public int index = -1;
	public String text = "" ;
	public Helper helper = new Helper();

	public int count = -1;
	public int limit = -1;

	public long startTime;  // when created

	public Record (String name, byte type , short major, short minor, int index, String text, Helper helper, int count, int limit ) {
		this.name = name ; 
		this.major = major ; 
		this.minor = minor;
		this.index = index ; 
		this.text = text ; 
		this.helper = helper ; 
		this.count = count;
		this.limit = limit;
		// Milliseconds since the epoch, read once at construction.
		this.startTime = System.currentTimeMillis();
		this.type = type;
	}
}
