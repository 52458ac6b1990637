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
            midlet.submitText(textBox.getString());
        Display.getDisplay(midlet.owner).setCurrent(midlet.canvas);
        // Full-screen mode is applied again each time the canvas becomes current.
        midlet.canvas.setFullScreenMode(true);
        // Raised last, after the canvas is back on screen, whichever command was chosen.
        midlet.inputDone = true;
    }

    private Game midlet;
    private final TextBox textBox;

    TextBoxListener(Game midlet, TextBox box)
    {
        this.midlet = midlet;
        textBox = box;
    }
}
