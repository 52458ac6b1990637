/**
 * Runs as a background task that repeats until the connection status reads STOPPED. Each pass
 * begins a connection; if the owner's update check is neither done nor disabled, it prepares,
 * waits, checks the update address, copies the resulting status into GameMidlet and reports to
 * UpdateNotifier. It then pauses, polls the connection and shows any server notice text.
 * Exceptions end only the current pass, so the loop goes on.
 */
public final class UpdateChecker
        implements Runnable {
    private GameController owner;

    UpdateChecker(GameController owner) {
        this.owner = owner;
    }

    public final void run() {
        // Fixed wait before each update check; Thread.sleep takes milliseconds, so this is five
        // seconds.
        long delay = 5000L;
        do {
            try {
                Connection.begin();
                if (!owner.checkDone
                        && !owner.checkDisabled) {
                    owner.prepareCheck();
                    Thread.sleep(delay);
                    owner.checkForUpdate(GameMidlet.updateAddress,
                            GameMidlet.updateKey);
                    // Copies the status that checkForUpdate left in GameController, so it must
                    // follow that call.
                    GameMidlet.updateStatus = GameController.lastStatus;
                    UpdateNotifier.getInstance()
                            .report(BuildInfo.platformId,
                            BuildInfo.channelId,
                            "2.1.7");
                }
                GameController.pause(5000L);
                Connection.poll();
                String text = ServerNotice.text;
                // Without a main notice, fall back to the first non-empty line
                if (text == null || text.length() == 0) {
                    ServerNotice notice = ServerNotice.getCurrent();
                    if (notice != null
                            && notice.lines
                            != null) {
                        for (int i = 0; i
                                < notice.lines.length; i++) {
                            if (notice.lines[i]
                                    != null
                                    && notice.lines[i]
                                    .length() > 0) {
                                text = notice.lines[i];
                                break;
                            }
                        }
                    }
                }
                if (text != null && text.length() > 0) {
                    UpdateNotifier.getInstance()
                            .showMessage(text);
                }
                // Skips the long pause once stopped, so the loop exits without waiting.
                if (Connection.status
                        != SessionState.STOPPED) {
                    GameController.pause(10000L);
                }
            } catch (Exception e) {}
        } while (Connection.status
                != SessionState.STOPPED);
    }
}
