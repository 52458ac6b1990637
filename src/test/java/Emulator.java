/*
 * boot does nothing once GameMidlet.instance is set. It polls up to 100 times, 100 ms apart, and
 * keeps in shownAtStart whatever Displayable is current once the MIDlet exists.
 */
import javax.microedition.lcdui.Display;
import org.microemu.app.Headless;

// Boots MicroEmulator once for all tests with GameMidlet, then closes the MIDlet and waits for its
// UpdateChecker and Screen loops to end, so that no test races them over Connection's statics.
final class Emulator {
    static Object shownAtStart;

    static synchronized void boot() throws Exception {
        if (GameMidlet.instance != null) {
            return;
        }
        // Headless AWT lets MicroEmulator run where no screen is attached.
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--appclassloader", "system", "GameMidlet"});
        for (int i = 0; i < 100 && shownAtStart == null; i++) {
            Thread.sleep(100);
            if (GameMidlet.instance != null) {
                shownAtStart = Display.getDisplay(GameMidlet.instance).getCurrent();
            }
        }
        // destroyApp sets Connection.status to STOPPED, which ends Screen's loop.
        GameMidlet.instance.destroyApp(true);
        Thread loop;
        // The search runs again after each join, because a 20-second join can return with the
        // thread still running and a second loop thread may remain.
        while ((loop = gameLoop()) != null) {
            loop.join(20000);
        }
    }

    // A thread still in the UpdateChecker or Screen loop, or null.
    static Thread gameLoop() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                // Classes are matched anywhere in the stack, so a thread is found even while it is
                // inside a call such as Thread.sleep.
                if (e.getClassName().equals("UpdateChecker") || e.getClassName().equals("Screen")) {
                    return t;
                }
            }
        }
        return null;
    }
}
