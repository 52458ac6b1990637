/*
 * Tests the socket session against a loopback ServerSocket that plays the server, after the
 * emulator is booted once for the class. The first test checks three steps in order.
 * Connection.begin connects and sends a hello frame with an empty payload. A NOTICE frame sent
 * back reaches ServerNotice. Connection.poll then sends a POLL frame. Every frame is a type byte,
 * a short payload length, then the payload. The second test runs ConnectionWorker against a port
 * with no listener. It checks that the refusal reaches the listener only after the handler has
 * cleared its flags, and not at all once NetworkHandler.stopped is set.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.BeforeClass;
import org.junit.Test;

public class SessionTest {
    @BeforeClass
    public static void boot() throws Exception {
        Emulator.boot();
    }

    @Test
    public void saysHelloTakesTheNoticeAndPolls() throws Exception {
        // Port 0 lets the system pick a free port, the backlog is 1, and the socket is bound to
        // loopback only.
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // Without this timeout, accept would hang for good if begin never connected; with it,
            // accept throws after 5 s.
            server.setSoTimeout(5000);
            GameMidlet.serverAddress = "socket://127.0.0.1:" + server.getLocalPort();
            Connection.begin();
            try (Socket peer = server.accept()) {
                peer.setSoTimeout(5000);
                DataInputStream in = new DataInputStream(peer.getInputStream());
                // The hello frame's short length is 0, so no payload bytes follow and the next
                // read is already the next frame.
                assertEquals(-27, in.readByte());
                assertEquals(0, in.readShort());

                // The payload is built apart from the frame so that its size is known before the
                // header is written. "Hello" as UTF is 2+5 bytes, the count is 2 and "line" is
                // 2+4, giving a length of 15.
                ByteArrayOutputStream payload = new ByteArrayOutputStream();
                DataOutputStream p = new DataOutputStream(payload);
                p.writeUTF("Hello");
                p.writeShort(1);
                p.writeUTF("line");
                DataOutputStream out = new DataOutputStream(peer.getOutputStream());
                out.writeByte(PayloadHandler.NOTICE);
                out.writeShort(payload.size());
                out.write(payload.toByteArray());
                out.flush();
                // The notice is read on another thread, so this waits up to 50 × 100 ms = 5 s for
                // the text to appear.
                for (int i = 0; i < 50 && !"Hello".equals(ServerNotice.text); i++) {
                    Thread.sleep(100);
                }
                assertEquals("Hello", ServerNotice.text);
                assertArrayEquals(new String[] {"line"}, ServerNotice.getCurrent().lines);

                Connection.poll();
                assertEquals(Connection.POLL, in.readByte());
                assertEquals(0, in.readShort());
            } finally {
                // This finally block shuts the session down even when an assertion above has
                // failed.
                NetworkHandler.stopped = true;
                Connection.handler.cleanup();
            }
        }
    }

    /**
     * A listener that counts error callbacks and records whether the handler had already left both
     * its running and its connecting state when the callback came. Its handler field must be set
     * before the worker runs.
     */
    static final class Recorder implements ConnectionListener {
        NetworkHandler handler;
        int calls;
        boolean cleanedFirst;

        public void onConnectError() {
            calls++;
            cleanedFirst = !handler.running && !handler.connecting;
        }
    }

    @Test
    public void aRefusedPortIsReportedUnlessStopped() throws Exception {
        int port;
        // Binding to port 0 and closing at once yields a port number with no listener, so
        // connecting to it is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Recorder recorder = new Recorder();
        recorder.handler = new NetworkHandler();
        recorder.handler.listener = recorder;
        // run() is called on the test thread, so the worker has finished before the assertions.
        new ConnectionWorker(recorder.handler, "socket://127.0.0.1:" + port).run();
        assertEquals(1, recorder.calls);
        assertTrue(recorder.cleanedFirst);

        Recorder stopped = new Recorder();
        stopped.handler = new NetworkHandler();
        stopped.handler.listener = stopped;
        Thread worker = new Thread(new ConnectionWorker(stopped.handler, "socket://127.0.0.1:" + port));
        worker.start();
        // The worker gets 200 ms before stopped is set; join waits for it to end before the count
        // is checked.
        Thread.sleep(200);
        NetworkHandler.stopped = true;
        worker.join();
        assertEquals(0, stopped.calls);
    }
}
