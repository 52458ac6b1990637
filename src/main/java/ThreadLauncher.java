public final class ThreadLauncher
{
    public static void launch(String threadName, String displayName, Endpoint serverEndpoint, Endpoint clientEndpoint)
    {
        LaunchTask launchTask = new LaunchTask(displayName, threadName, displayName, serverEndpoint, clientEndpoint);
        // The task runs on a new thread, so launch returns without waiting.
        Thread thread = new Thread(launchTask);
        thread.start();
    }

    public static void startCloser()
    {
        ConnectionRegistry.connection.closer.start();
    }
}
