/*
 * Shows a menu list with a single Start entry. Selecting it asks the midlet to start the game, and
 * any other command, such as the optional Exit, shuts the midlet down.
 */
package unnamed;

import javax.microedition.lcdui.*;

import app.launcher.GameMidlet;

public class MenuScreen extends List implements CommandListener {

    private final GameMidlet midlet;

    public MenuScreen(GameMidlet midlet, boolean showExit) {
        super("Menu", IMPLICIT, new String[] { "Start" }, null);
        this.midlet = midlet;
        if (showExit) {
            addCommand(new Command("Exit", Command.EXIT, 1));
        }
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == SELECT_COMMAND) {
            midlet.startGame();
            return;
        }
        // Failures from destroyApp are ignored so that notifyDestroyed is still reached.
        try {
            midlet.destroyApp(true);
        } catch (Exception e) {
        }
        midlet.notifyDestroyed();
    }
}
