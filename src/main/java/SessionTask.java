// Keeps the session alive: a PING every 30 seconds while the handler runs.
final class SessionTask implements Runnable {
    public static final byte PING = 2;

    private final NetworkHandler handler;

    SessionTask(NetworkHandler handler) {
        this.handler = handler;
    }

    public final void run() {
        try {
            while (handler.running) {
                // The sleep comes before the send, so the first PING goes out 30 seconds after
                // start, and a cleanup interrupt ends the wait at once.
                Thread.sleep(30000L);
                NetworkHandler.sendMessage(handler, new ByteEncoder(PING));
            }
        } catch (Exception e) {
            // Interrupted by cleanup, or the link is gone
        }
    }
}
