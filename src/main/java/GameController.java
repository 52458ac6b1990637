/*
 * Makes one HTTP request to the update address, passing the key as a query parameter, and stores
 * the first line of the reply in the static lastStatus. checkDone and checkDisabled are flags for
 * whoever drives the check. pause is a sleep helper that Screen's loop also uses.
 */
import java.io.IOException;
import java.io.InputStream;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

// Asks the update address for the newest version.
public final class GameController {
    public static String lastStatus;

    public boolean checkDone, checkDisabled;

    public final void prepareCheck() {
        // lastStatus is cleared before each pass, so a version read by an earlier pass is not
        // taken for the result of a failed one.
        lastStatus = null;
    }

    // The first line of the answer is the newest version; a failure throws, so the next pass tries again.
    public final void checkForUpdate(String address, String key) throws IOException {
        HttpConnection c = (HttpConnection) Connector.open(address + "?key=" + key);
        InputStream in = null;
        try {
            // Any status other than 200 throws here, which leaves checkDone false.
            if (c.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException("HTTP " + c.getResponseCode());
            }
            in = c.openInputStream();
            StringBuffer line = new StringBuffer();
            int ch;
            // The reply is read byte by byte up to the first newline or the end of the stream, and
            // each byte is cast to one char without charset decoding. For example, the bytes
            // "1.2\r\nold" yield "1.2".
            while ((ch = in.read()) != -1 && ch != '\n') {
                if (ch != '\r') {
                    line.append((char) ch);
                }
            }
            lastStatus = line.toString();
            checkDone = true;
        } finally {
            // The stream and the connection are closed even on failure, the stream first because
            // it was opened from the connection.
            if (in != null) {
                in.close();
            }
            c.close();
        }
    }

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The pause just ends early
        }
    }
}
