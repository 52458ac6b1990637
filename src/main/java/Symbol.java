/**
 * Holds a symbol record in public mutable fields, all set once by the constructor; code is not
 * passed in but chosen from the type argument.
 */
public final class Symbol {
	
	public int code;

    public int index;

    public int count;

    public String label;

    public boolean flag;

    public int dk;

    public int dl;

    public Symbol(int type, int index, int count, String label, int dk, boolean flag) {
        // Maps the type to its code; unknown types leave the code at 0
        switch (type) {
            // Only types 0 to 6 are mapped; for example, type 3 sets code to 643 and type 6 sets
            // it to 1119.
            case 0: 
                code = 647;
                break;

            case 1: 
                code = 1182;
                break;

            case 2: 
                code = 1181;
                break;

            case 3: 
                code = 643;
                break;

            case 4: 
                code = 645;
                break;

            case 5: 
                code = 676;
                break;

            case 6: 
                code = 1119;
                break;
        }
        // The other arguments are stored without checks, so a null label or a negative index or
        // count is kept as given.
        this.index = index;
        this.count = count;
        this.label = label;
        this.dk = dk;
        this.flag = flag;
    }
	
}
