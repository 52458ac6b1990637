/*
 * Tests the update check against a local HttpServer on a free port. Its /update context records
 * the query of up to two requests and answers "2.2.0" followed by a notes line. A check against a
 * path with no context must throw IOException and leave checkDone false. One UpdateChecker pass
 * must ask with key=k1, keep 2.2.0 in GameMidlet.updateStatus and show it through UpdateNotifier.
 * A second pass must send no request, and reporting the version already held must leave the shown
 * message alone.
 */
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import org.junit.BeforeClass;
import org.junit.Test;

public class UpdateCheckTest {
    @BeforeClass
    public static void boot() throws Exception {
        Emulator.boot();
    }

    @Test
    public void onePassKeepsAndShowsTheNewestVersionAndChecksOnce() throws Exception {
        final String[] asked = new String[2];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/update", exchange -> {
            // The first request fills slot 0 and any later one fills slot 1, so slot 1 staying
            // null proves that no second request was made.
            asked[asked[0] == null ? 0 : 1] = exchange.getRequestURI().getQuery();
            byte[] body = "2.2.0\nnotes\n".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            GameController controller = new GameController();
            try {
                // /missing has no context, so the server answers 404 and the check is expected to
                // throw.
                controller.checkForUpdate(base + "/missing", "k1");
                fail("a failed check throws");
            } catch (IOException expected) {
                assertFalse(controller.checkDone);
            }

            // With the session STOPPED, run() makes exactly one pass.
            GameMidlet.serverAddress = null;
            GameMidlet.updateAddress = base + "/update";
            GameMidlet.updateKey = "k1";
            ServerNotice.text = null;
            ServerNotice.getCurrent().lines = null;
            new UpdateChecker(controller).run();
            assertEquals("key=k1", asked[0]);
            assertEquals("2.2.0", GameMidlet.updateStatus);
            // The message is the update label, the version, then platform and channel in
            // parentheses, e.g. Labels.update + " 2.2.0 (p/c)" for platform p and channel c.
            assertEquals(Labels.update + " 2.2.0 (" + BuildInfo.platformId + "/" + BuildInfo.channelId + ")",
                    UpdateNotifier.getInstance().message);

            // A fresh UpdateChecker on the same controller sends nothing, so the once-only state
            // is held outside the checker.
            new UpdateChecker(controller).run();
            assertNull(asked[1]);

            // The held version is set to the one reported, so report finds nothing newer and the
            // message stays "before".
            GameMidlet.updateStatus = "2.1.7";
            UpdateNotifier.getInstance().showMessage("before");
            UpdateNotifier.getInstance().report(BuildInfo.platformId, BuildInfo.channelId, "2.1.7");
            assertEquals("before", UpdateNotifier.getInstance().message);
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
