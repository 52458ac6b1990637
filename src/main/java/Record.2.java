public final class Record {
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

	/**
	 * Every field is overwritten here, so the defaults above never survive; null arguments are
	 * stored as given.
	 */
	public Record (String name, byte type , short major, short minor, int index, String text, Helper helper, int count, int limit ) {
		this.name = name ; 
		this.major = major ; 
		this.minor = minor;
		this.index = index ; 
		this.text = text ; 
		this.helper = helper ; 
		this.count = count;
		this.limit = limit;
		this.startTime = System.currentTimeMillis();
		this.type = type;
	}

}
