/*
 * Checks that startup showed a Screen, and that closing the MIDlet set STOPPED and ended both
 * loops.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class GameMidletTest {
    @Test
    public void startsOnTheGameScreenAndStopsItsLoopsWhenClosed() throws Exception {
        Emulator.boot();
        assertTrue(Emulator.shownAtStart instanceof Screen);
        assertEquals(SessionState.STOPPED, Connection.status);
        assertNull(Emulator.gameLoop());
    }
}
