/*
 * Uses real loopback sockets against ThreadLauncher. Each launch points the client endpoint at a
 * free port with nobody listening, so LaunchTask hosts, and a plain java.net Socket plays the
 * peer. After each case the closer thread is interrupted and joined, so it has ended before the
 * next launch.
 */
import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.BeforeClass;
import org.junit.Test;

public class LinkTest {
    @BeforeClass
    public static void boot() throws Exception {
        Emulator.boot();
    }

    static int freePort() throws Exception {
        // Binding port 0 lets the OS choose a free port. The socket closes at once, so the port is
        // free, though it could be taken again before it is used.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    // Launches with nobody at the client endpoint, so the launch hosts; returns the host's port.
    static int launchHost(String threadName, String displayName) throws Exception {
        int port = freePort();
        // Cleared so that the wait below sees only this launch's registry.
        ConnectionRegistry.connection = null;
        ThreadLauncher.launch(threadName, displayName, new Endpoint("socket://:" + port),
                new Endpoint("socket://127.0.0.1:" + freePort()));
        // Polls for up to 5 seconds until the host has reached its accept.
        for (int i = 0; i < 50 && (ConnectionRegistry.connection == null || !ConnectionRegistry.connection.listening); i++) {
            Thread.sleep(100);
        }
        assertTrue(ConnectionRegistry.connection.open);
        return port;
    }

    @Test
    public void aPeerWithTheSameThreadLinksAndOthersAreDropped() throws Exception {
        int port = launchHost("duel", "Ann");
        ConnectionRegistry registry = ConnectionRegistry.connection;
        try (Socket peer = new Socket("127.0.0.1", port)) {
            peer.setSoTimeout(5000);
            DataOutputStream out = new DataOutputStream(peer.getOutputStream());
            // The peer writes first; the host also writes before it reads, so neither side blocks.
            out.writeUTF("duel");
            out.writeUTF("Bob");
            DataInputStream in = new DataInputStream(peer.getInputStream());
            // The host sends its thread name first and its display name second.
            assertEquals("duel", in.readUTF());
            assertEquals("Ann", in.readUTF());
            // The message is set on the launch thread, so the test polls for up to 5 seconds.
            for (int i = 0; i < 50 && !"Ann: Bob".equals(UpdateNotifier.getInstance().message); i++) {
                Thread.sleep(100);
            }
            assertEquals("Ann: Bob", UpdateNotifier.getInstance().message);
            // Both flags were cleared once the accept returned.
            assertFalse(registry.open);
            assertFalse(registry.listening);
        }
        registry.closer.interrupt();
        registry.closer.join();

        port = launchHost("duel", "Cy");
        registry = ConnectionRegistry.connection;
        try (Socket peer = new Socket("127.0.0.1", port)) {
            peer.setSoTimeout(5000);
            DataOutputStream out = new DataOutputStream(peer.getOutputStream());
            // A different thread name makes the host close the link after the names are exchanged.
            out.writeUTF("race");
            out.writeUTF("Dee");
            DataInputStream in = new DataInputStream(peer.getInputStream());
            in.readUTF();
            in.readUTF();
            // -1 means end of stream, because the host has closed the link.
            assertEquals(-1, in.read());
            // The earlier message is unchanged, so a mismatch shows nothing.
            assertEquals("Ann: Bob", UpdateNotifier.getInstance().message);
        }
        registry.closer.interrupt();
        registry.closer.join();
    }

    @Test
    public void aHostThatNobodyJoinsIsClosed() throws Exception {
        // closed is static, so it is reset before the launch that is expected to set it.
        ConnectionRegistry.closed = false;
        launchHost("duel", "Ann");
        ConnectionRegistry registry = ConnectionRegistry.connection;
        // An interrupt ends the closer's 20-second wait early.
        registry.closer.interrupt();
        registry.closer.join(5000);
        // The asserts expect the closer to set closed, clear both flags and leave the same text
        // that finish shows.
        assertTrue(ConnectionRegistry.closed);
        assertFalse(registry.open);
        assertFalse(registry.listening);
        assertEquals("Ann: " + Labels.noPeer, UpdateNotifier.getInstance().message);
    }
}
