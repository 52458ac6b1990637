/*
 * One instance per session: socket, input and output are set from outside, with output set through
 * setOutputStream. readerTask loops on input while running is true. sendMessage writes each frame
 * under the handler's lock, so the ping thread and poll calls never interleave their bytes.
 * cleanup stops the loops and closes everything. The static stopped flag is shared by all
 * instances.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.SocketConnection;

// One session with the game server. A frame is: byte type, short payload length, payload.
public final class NetworkHandler {
    /**
     * Set at application shutdown; while it is set, a reader that fails skips cleanup.
     */
    public static boolean stopped;

    public boolean connecting, running;
    public SocketConnection socket;
    public DataInputStream input;
    public Thread sessionThread;
    public long connectedAt;
    public ConnectionListener listener;
    private DataOutputStream output;

    /**
     * A static setter is needed because output is private, and it must be called before the first
     * sendMessage.
     */
    public static void setOutputStream(NetworkHandler h, DataOutputStream out) {
        h.output = out;
    }

    // Reads frames while the handler runs and hands each to ByteEncoder.
    public static Runnable readerTask(final NetworkHandler h) {
        return new Runnable() {
            public void run() {
                try {
                    while (h.running) {
                        byte type = h.input.readByte();
                        // The length is read as a signed short, so a length above 32767 reads as
                        // negative. The allocation then throws, and the catch below ends the loop.
                        byte[] data = new byte[h.input.readShort()];
                        h.input.readFully(data);
                        // The new object is not kept.
                        new ByteEncoder(type, data);
                    }
                } catch (Exception e) {
                    // Errors during shutdown come from streams that destroyApp is already closing,
                    // so cleanup is not run a second time.
                    if (!stopped) {
                        h.cleanup();
                    }
                }
            }
        };
    }

    public static void sendMessage(NetworkHandler h, ByteEncoder m) throws IOException {
        byte[] data = m.getBytes();
        // Locking on the handler keeps a frame's type, length and payload together when several
        // threads send at once.
        synchronized (h) {
            h.output.writeByte(m.type);
            // writeShort keeps only the low 16 bits of the length, so the payload must fit what
            // the reader's signed short can hold.
            h.output.writeShort(data.length);
            h.output.write(data);
            h.output.flush();
        }
    }

    public final void cleanup() {
        // The flags are cleared first, so loops that check running stop after their current step.
        running = false;
        connecting = false;
        try {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            // Already closed
        }
        // The interrupt wakes a session thread that is blocked in sleep.
        if (sessionThread != null) {
            sessionThread.interrupt();
        }
    }
}
