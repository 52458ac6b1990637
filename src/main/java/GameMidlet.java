/*
 * startApp reads three application properties, builds the Game screen and starts an UpdateChecker
 * thread. destroyApp sets the flags that end Screen's loop and keep the reader thread from
 * cleaning up again, then closes the current session.
 */
import javax.microedition.midlet.MIDlet;

// The start: shows the game and runs the update check and notice polling.
public final class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public static String serverAddress, updateAddress, updateKey, updateStatus;

    private Game game;

    protected final void startApp() {
        // MIDP calls startApp again on each resume from pause, so a later call returns without
        // building a second game.
        if (game != null) {
            return;
        }
        instance = this;
        serverAddress = getAppProperty("Server-Address");
        updateAddress = getAppProperty("Update-Address");
        updateKey = getAppProperty("Update-Key");
        game = new Game(this);
        GameController controller = new GameController();
        // A missing Update-Address property marks the check as disabled instead of causing a
        // failure.
        controller.checkDisabled = updateAddress == null;
        new Thread(new UpdateChecker(controller)).start();
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        // stopped is set first, so a reader thread that fails on the closing socket skips its own
        // cleanup.
        NetworkHandler.stopped = true;
        Connection.status = SessionState.STOPPED;
        if (Connection.handler != null) {
            Connection.handler.cleanup();
        }
    }
}
