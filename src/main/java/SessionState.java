/**
 * Session status codes; STOPPED ends the Screen loop and is set at shutdown.
 */
public final class SessionState {
    public static final int STOPPED = 1;
}
