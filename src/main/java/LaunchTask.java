/*
 * run first tries to connect to the client endpoint. If that fails, it opens the server endpoint
 * as a notifier, starts the closer and waits for one incoming link. Either way, each side then
 * sends its thread name and display name as two UTF strings. The peer's name is shown only when
 * the thread names match; otherwise the link is closed. finish shows the no-peer text, which the
 * link test sees once the closer ends a wait that nobody joined.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

// Links with another player: joins at the client endpoint, else hosts at the server endpoint.
final class LaunchTask implements Runnable {
    private final String title, threadName, displayName;
    private final Endpoint server, client;

    LaunchTask(String title, String threadName, String displayName, Endpoint server, Endpoint client) {
        this.title = title;
        this.threadName = threadName;
        this.displayName = displayName;
        this.server = server;
        this.client = client;
    }

    public final void run() {
        // The registry is published before any connecting starts, so the closer and the tests can
        // find it while the host waits.
        ConnectionRegistry registry = new ConnectionRegistry(this);
        ConnectionRegistry.connection = registry;
        StreamConnection link;
        try {
            link = (StreamConnection) Connector.open(client.url);
        } catch (IOException e) {
            link = null; // nobody answers there, so host
        }
        try {
            if (link == null) {
                StreamConnectionNotifier notifier = (StreamConnectionNotifier) Connector.open(server.url);
                registry.stream = notifier;
                // Both flags are set just before acceptAndOpen blocks, so they are true exactly
                // while the host waits.
                registry.open = registry.listening = true;
                ThreadLauncher.startCloser();
                // This call blocks until a peer connects or the notifier is closed; closing it
                // throws an IOException, which ends the run quietly.
                link = notifier.acceptAndOpen();
                registry.open = registry.listening = false;
                // Only one peer is accepted, and the notifier is closed straight afterwards.
                notifier.close();
            }
            DataOutputStream out = link.openDataOutputStream();
            DataInputStream in = link.openDataInputStream();
            // Both sides write their two strings before reading, so neither side waits on the
            // other's first string.
            out.writeUTF(threadName);
            out.writeUTF(displayName);
            out.flush();
            String peerThread = in.readUTF();
            String peerName = in.readUTF();
            // The message joins the title and the peer's display name; for example, title T and
            // peer Bob give "T: Bob".
            if (threadName.equals(peerThread)) {
                UpdateNotifier.getInstance().showMessage(title + ": " + peerName);
            } else {
                // On a thread mismatch the link is closed with no message, and the peer reads end
                // of stream after the names.
                link.close();
            }
        } catch (IOException e) {
            // Closed while waiting, or the peer left
        }
    }

    public final void finish() {
        UpdateNotifier.getInstance().showMessage(title + ": " + Labels.noPeer);
    }
}
