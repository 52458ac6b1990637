/**
 * Holds three mutable static values, starting at zero or false, shared program-wide.
 */
public final class State {
    public static int counter = 0;
    public static long stamp = 0L ;
    public static boolean flag = false ; 
}
