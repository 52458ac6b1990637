/*
 * Opens a socket connection on a background thread and wires it into a shared handler. It flags
 * the handler as connecting and running, opens both streams, starts reader and session threads,
 * records the connect time and sends an opening message. On failure it pauses, then cleans up and
 * notifies the listener unless stopping was requested.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

final class ConnectionWorker
        implements Runnable {
    private final String url;
    private NetworkHandler handler;

    ConnectionWorker(NetworkHandler handler,
            String url) {
        this.handler = handler;
        this.url = url;
    }

    public final void run() {
        NetworkHandler.stopped = false;
        new Thread(new StartupTask()).start();
        handler.connecting = true;
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        handler.running = true;
        try {
            handler.socket = (SocketConnection) Connector.open(url);
            // Both streams are opened before the reader and session threads start, so those
            // threads find them already set on the handler.
            NetworkHandler.setOutputStream(handler, handler.socket.openDataOutputStream());
            handler.input = handler.socket.openDataInputStream();
            new Thread(NetworkHandler.readerTask(handler))
                    .start();
            handler.sessionThread = new Thread(new SessionTask(handler));
            handler.sessionThread.start();
            handler.connectedAt = System.currentTimeMillis();
            NetworkHandler.sendMessage(handler,
                    new ByteEncoder((byte) -27));
            // Reached only after the opening message is sent; any exception earlier leaves
            // connecting true.
            handler.connecting = false;
        } catch (Exception e) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e1) {}
            // Report the failure unless the connection was stopped on purpose
            if (!NetworkHandler.stopped
                    && handler.listener
                    != null) {
                handler.cleanup();
                handler.listener.onConnectError();
            }
        }
    }
}
