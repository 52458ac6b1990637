// Holds the message that the game screen shows.
public final class UpdateNotifier implements ConnectionListener {
    /**
     * Created lazily under the class lock, so every thread gets the same instance.
     */
    private static UpdateNotifier instance;

    /**
     * Written by showMessage from worker threads and read on every paint; the latest write wins.
     */
    public String message;

    public static synchronized UpdateNotifier getInstance() {
        if (instance == null) {
            instance = new UpdateNotifier();
        }
        return instance;
    }

    public final void showMessage(String text) {
        message = text;
    }

    public final void onConnectError() {
        showMessage(Labels.connectError);
    }

    // Shows the newest version when it is not the running one.
    public final void report(String platform, String channel, String version) {
        String status = GameMidlet.updateStatus;
        // Nothing is shown while the newest version is unknown. For example, status "1.3" with
        // version "1.2" shows the update text, while "1.2" with "1.2" shows nothing.
        if (status != null && !status.equals(version)) {
            showMessage(Labels.update + " " + status + " (" + platform + "/" + channel + ")");
        }
    }
}
