// The link being made; ConnectionCloser closes it when nobody joins in time.
public final class ConnectionRegistry {
    /**
     * Each LaunchTask run sets this to its own registry, so the newest launch replaces the older
     * one.
     */
    public static ConnectionRegistry connection;
    public static boolean closed;

    /**
     * LaunchTask sets both flags just before it blocks in acceptAndOpen as host and clears both
     * once a peer connects.
     */
    public boolean open, listening;
    public Object stream;
    public LaunchTask finisher;
    public Thread closer = new Thread(new ConnectionCloser(this));

    public ConnectionRegistry(LaunchTask finisher) {
        this.finisher = finisher;
    }
}
