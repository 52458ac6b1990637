/**
 * Starts work asynchronously: launch runs a LaunchTask on a new thread, passing displayName twice;
 * startCloser starts the registry connection's closer.
 */
public final class ThreadLauncher
{
    public static void launch(String threadName, String displayName, Endpoint serverEndpoint, Endpoint clientEndpoint)
    {
        new Thread(new LaunchTask(displayName, threadName, displayName, serverEndpoint, clientEndpoint)).start();
    }

    public static void startCloser()
    {
        ConnectionRegistry.connection.closer.start();
    }
}
