/*
 * Decodes NOTICE payloads into the static ServerNotice text and the current notice's lines, and
 * ignores every other frame type.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public final class PayloadHandler {
    // Payload: UTF text, short n, n UTF lines.
    public static final byte NOTICE = 3;

    public static void handlePayload(byte type, byte[] data) {
        if (type != NOTICE) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            String text = in.readUTF();
            String[] lines = new String[in.readShort()];
            for (int i = 0; i < lines.length; i++) {
                lines[i] = in.readUTF();
            }
            // Both fields are assigned only after the whole payload has parsed, so a truncated
            // frame leaves the previous notice in place.
            ServerNotice.text = text;
            ServerNotice.getCurrent().lines = lines;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
