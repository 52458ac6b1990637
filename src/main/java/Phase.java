/**
 * Static flags and integer settings grouped under one class, with no behaviour of their own.
 */
public final class Phase {
    public static boolean active, running, resting;
    public static int activeAlpha, runningSize, restAlpha;
}
