/*
 * Waits twenty seconds, then, if the shared registry connection is still open, closes its stream,
 * ignoring errors, marks the registry closed, clears the open and listening flags and calls the
 * finisher.
 */
import javax.microedition.io.Connection;

final class ConnectionCloser implements Runnable
{
    private final ConnectionRegistry registry;

    ConnectionCloser(ConnectionRegistry registry)
    {
        this.registry = registry;
    }

    public final void run()
    {
        try
        {
            Thread.sleep(20000L);
        }
        catch (InterruptedException e) {
            // Interrupted while sleeping
        }
        // An interrupt only ends the wait early; this check still runs afterwards.
        if (ConnectionRegistry.connection.open)
        {
            try {
                ((Connection) ConnectionRegistry.connection.stream).close();
            } catch (Exception e) {
                // Ignore close errors
            }
            ConnectionRegistry.closed = true;
            ConnectionRegistry.connection.open = false;
            ConnectionRegistry.connection.listening = false;
            ConnectionRegistry.connection.finisher.finish();
        }
    }
}
