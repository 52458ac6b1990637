/*
 * Listens for commands on a text box belonging to a game. After each command it makes the game
 * canvas the current display again in full-screen mode and sets the game's inputDone flag, so the
 * game can tell that text input has ended.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class TextBoxListener implements CommandListener
{

    public final void commandAction(Command command, Displayable d)
    {
        // Only the confirm command hands the entered text over; any command returns to the canvas
        if(command.getLabel().equals(Labels.confirm))
            game.submitText(textBox.getString());
        Display.getDisplay(game.owner).setCurrent(game.canvas);
        game.canvas.setFullScreenMode(true);
        // Set last, after submitText and the display switch have run.
        game.inputDone = true;
    }

    private Game game;
    private final TextBox textBox;

    TextBoxListener(Game game, TextBox box)
    {
        this.game = game;
        textBox = box;
    }
}
