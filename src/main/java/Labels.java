/*
 * The static initializer runs on the first use of any label. It reads the chosen pack as UTF-8,
 * splits the text into lines and assigns the first six lines, in order, to the public fields.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

// Texts shown to the player, one a line in the language pack that indLanguage picks.
public final class Labels {
    public static String confirm, cancel, connecting, connectError, update, noPeer;

    static {
        // An indLanguage of 0 or below picks the first pack, and any higher value picks the
        // second.
        Vector lines = read(Settings.getInt("indLanguage") <= 0 ? Resources.first : Resources.second);
        confirm = (String) lines.elementAt(0);
        cancel = (String) lines.elementAt(1);
        connecting = (String) lines.elementAt(2);
        connectError = (String) lines.elementAt(3);
        update = (String) lines.elementAt(4);
        // If fewer than six lines were read, elementAt throws here, and class initialization
        // fails.
        noPeer = (String) lines.elementAt(5);
    }

    private static Vector read(InputStream in) {
        Vector lines = new Vector();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int b;
            // The whole stream is read before decoding, so a multi-byte UTF-8 character is never
            // split.
            while ((b = in.read()) != -1) {
                bytes.write(b);
            }
            String text = new String(bytes.toByteArray(), "UTF-8");
            int start = 0;
            // A trailing newline adds no empty line, because the loop stops once start reaches the
            // length. For example, "a\r\nb\n" gives "a" and "b".
            while (start < text.length()) {
                int end = text.indexOf('\n', start);
                if (end < 0) {
                    end = text.length();
                }
                String line = text.substring(start, end);
                // One trailing carriage return is stripped, so CRLF files give the same lines as
                // LF files.
                lines.addElement(line.endsWith("\r") ? line.substring(0, line.length() - 1) : line);
                start = end + 1;
            }
        } catch (IOException e) {
            // Every IOException here comes before any line is added, so on error the returned
            // vector is empty.
            e.printStackTrace();
        }
        return lines;
    }
}
