/*
 * The constructor builds a full-screen Screen, makes it the current display and starts its frame
 * thread. Each frame paints UpdateNotifier's message on the first row and the names loaded from
 * StringStore on the rows below it. A FIRE key or any pointer press opens a TextBox whose listener
 * gets both this game and the box. When inputDone is set, updateState reloads the name list on the
 * next frame.
 */
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

// The game screen: the latest message and the saved names; FIRE or a tap asks for a name.
public final class Game extends GameView {
    public GameMidlet owner;
    public Screen canvas;
    public boolean inputDone;

    /**
     * The list is loaded once here and replaced only in updateState, so a name stored by
     * submitText stays off screen until inputDone is set.
     */
    private Vector names = StringStore.numberedItems();

    public Game(GameMidlet owner) {
        this.owner = owner;
        canvas = new Screen(this);
        canvas.setFullScreenMode(true);
        Display.getDisplay(owner).setCurrent(canvas);
        // The frame loop keeps running until Connection.status becomes STOPPED.
        new Thread(canvas).start();
    }

    public final void submitText(String text) {
        // Null and empty text are dropped, so no blank entry is ever stored.
        if (text != null && text.length() > 0) {
            StringStore.add(text);
        }
    }

    private void askName() {
        // The box allows at most 32 characters and starts with no title and no text.
        TextBox box = new TextBox(null, "", 32, TextField.ANY);
        box.addCommand(new Command(Labels.confirm, Command.OK, 1));
        box.addCommand(new Command(Labels.cancel, Command.BACK, 1));
        box.setCommandListener(new TextBoxListener(this, box));
        Display.getDisplay(owner).setCurrent(box);
    }

    protected final void drawFrame(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
        g.setColor(0xFFFFFF);
        // Name i is drawn at y = 2 + (i + 1) * lineHeight. With a 15-pixel font, for example, name
        // 0 sits at y 17 and name 1 at y 32, leaving row y 2 for the message.
        int lineHeight = Font.getDefaultFont().getHeight();
        String message = UpdateNotifier.getInstance().message;
        // With no message, the top row stays blank but remains reserved, so the names never move
        // up.
        if (message != null) {
            g.drawString(message, 2, 2, Graphics.TOP | Graphics.LEFT);
        }
        for (int i = 0; i < names.size(); i++) {
            g.drawString((String) names.elementAt(i), 2, 2 + (i + 1) * lineHeight, Graphics.TOP | Graphics.LEFT);
        }
    }

    protected final void updateState() {
        // The list is reloaded and the flag cleared in the same pass, so each completed input
        // causes exactly one reload.
        if (inputDone) {
            names = StringStore.numberedItems();
            inputDone = false;
        }
    }

    protected final void handleKey(int k) {
        // Raw key codes are mapped to game actions, so FIRE works whatever key the device assigns
        // to it.
        if (canvas.getGameAction(k) == Canvas.FIRE) {
            askName();
        }
    }

    protected final void handleKeyReleased(int k) {
    }

    /**
     * Any press opens the box, wherever on the screen it lands.
     */
    protected final void pointerPressed(int px, int py) {
        askName();
    }

    protected final void pointerDragged(int px, int py) {
    }

    protected final void pointerReleased(int px, int py) {
    }
}
