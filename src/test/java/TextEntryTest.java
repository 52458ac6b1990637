/*
 * Tests name entry and the name list. Pressing FIRE in a Game brings up a TextBox. The test calls
 * the TextBoxListener's commandAction directly with confirm or cancel commands. Only a non-empty
 * confirm adds to StringStore, and every command returns the display to the game canvas and sets
 * inputDone, which updateState clears. The second test writes to StringStore and reads the saved
 * record back through Codec to check the order, the handling of duplicates and the numbering.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import org.junit.BeforeClass;
import org.junit.Test;

public class TextEntryTest {
    @BeforeClass
    public static void boot() throws Exception {
        Emulator.boot();
    }

    @Test
    public void fireAsksForANameAndOnlyConfirmKeepsIt() throws Exception {
        Game game = new Game(GameMidlet.instance);
        Display display = Display.getDisplay(GameMidlet.instance);
        // handleKey takes a key code, so the FIRE game action is first mapped to this canvas's
        // code.
        game.handleKey(game.canvas.getKeyCode(Canvas.FIRE));
        TextBox box = (TextBox) shown(display, TextBox.class);
        TextBoxListener listener = new TextBoxListener(game, box);

        box.setString("Ann");
        listener.commandAction(new Command(Labels.confirm, Command.OK, 1), box);
        assertTrue(StringStore.contains("Ann"));
        assertSame(game.canvas, shown(display, Screen.class));
        assertTrue(game.inputDone);
        game.updateState();
        assertFalse(game.inputDone);

        // The count is taken here so that the empty confirm below can be shown to add nothing.
        int size = StringStore.numberedItems().size();
        box.setString("Zed");
        listener.commandAction(new Command(Labels.cancel, Command.BACK, 1), box);
        assertFalse(StringStore.contains("Zed"));
        assertTrue(game.inputDone);
        // The same listener and box are reused after the cancel, so an empty string confirmed must
        // also leave the list unchanged and return to the canvas.
        box.setString("");
        listener.commandAction(new Command(Labels.confirm, Command.OK, 1), box);
        assertEquals(size, StringStore.numberedItems().size());
        assertSame(game.canvas, shown(display, Screen.class));
    }

    // The current Displayable once one of the type is shown; the Display switches asynchronously.
    static Object shown(Display display, Class type) throws InterruptedException {
        for (int i = 0; i < 50 && !type.isInstance(display.getCurrent()); i++) {
            Thread.sleep(100);
        }
        return display.getCurrent();
    }

    @Test
    public void namesPersistThroughCodec() throws Exception {
        // StringStore is static and the first test may already have stored "Ann", so it is cleared
        // to start from an empty record.
        StringStore.clear();
        assertEquals(0, saved().length);
        StringStore.add("a");
        StringStore.add("b");
        // After the add of a, b and a, one remove of a, and then c, the record holds b, c. No copy
        // of a is left, and c is appended after b.
        StringStore.add("a");
        StringStore.remove("a");
        StringStore.add("c");
        assertArrayEquals(new String[] {"b", "c"}, saved());
        assertTrue(StringStore.contains("c"));
        assertFalse(StringStore.contains("a"));
        // Numbering starts at 0, so the second element reads "1. c".
        assertEquals("1. c", StringStore.numberedItems().elementAt(1));
    }

    // The names as the record store holds them: an int count, then that many UTF strings.
    static String[] saved() throws Exception {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(Codec.decode("V6PKS")));
        String[] names = new String[in.readInt()];
        for (int i = 0; i < names.length; i++) {
            names[i] = in.readUTF();
        }
        return names;
    }
}
