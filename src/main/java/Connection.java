/*
 * Static entry points that start one NetworkHandler session on a ConnectionWorker thread and send
 * POLL frames over it. Screen's loop reads status, and shutdown sets it to STOPPED.
 */
import java.io.IOException;

// The game's session with its server.
public final class Connection {
    public static final byte POLL = 1;

    public static int status;
    public static NetworkHandler handler;

    // Starts a session unless one runs.
    public static void begin() {
        // A new handler replaces the old one only when none exists or the previous one has stopped
        // running, so repeated calls never start a second session.
        if (handler == null || !handler.running) {
            handler = new NetworkHandler();
            handler.listener = UpdateNotifier.getInstance();
            new Thread(new ConnectionWorker(handler, GameMidlet.serverAddress)).start();
        }
    }

    // Asks the server for its notice.
    public static void poll() throws IOException {
        // A poll made while the handler is still connecting or not yet running is dropped without
        // any error.
        if (handler != null && handler.running && !handler.connecting) {
            NetworkHandler.sendMessage(handler, new ByteEncoder(POLL));
        }
    }
}
