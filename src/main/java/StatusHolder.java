/**
 * Mutable holder of public int fields; constructors set only first and second, and every other
 * field starts at zero.
 */
public final class StatusHolder {

    public int status = 0;
    public int extra;

    public int first,second;
    public int code;

	public int limit;

	public StatusHolder() {
		first = 0;
		second = 0;
	}

	public StatusHolder(int first, int second) {
		this.first = first;
		this.second = second;

	}


}
