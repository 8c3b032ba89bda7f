package app.launcher;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameCanvas;
import unnamed.MenuScreen;

/**
 * The menu is built in the constructor, but the game canvas exists only after startGame, so every
 * lifecycle callback checks it for null.
 */
public class GameMidlet extends MIDlet {

    /** The menu screen shown when the midlet starts. */
    public MenuScreen menuScreen;
    public GameCanvas gameCanvas;
    public static final int[] lookupCodes = new int[] { 72, 98, 119, 104, 121, 54, 111, 122 };
    public static final int[] lookupValues = new int[] {14687, 9331, 15156, 9463, 15257, 8694, 15892, 7468};

    /**
     * Constructor for the midlet, shows the menu screen.
     */
    public GameMidlet() {
        showMenu();
    }

    public void showMenu() {
        menuScreen = new MenuScreen(this, true);
        Display.getDisplay(this).setCurrent(menuScreen);
    }

    /**
     * Shows the game canvas and starts a thread running it.
     */
    public void startGame() {
        gameCanvas = new GameCanvas(this);
        Display.getDisplay(this).setCurrent(gameCanvas);
        // GameCanvas runs as a Runnable on its own thread, so startGame returns right after
        // starting it.
        Thread thread = new Thread(gameCanvas);
        thread.setPriority(Thread.NORM_PRIORITY);
        thread.start();
    }

    /**
     * Resumes the canvas if the game has been started.
     *
     * @throws javax.microedition.midlet.MIDletStateChangeException
     */
    public void startApp() throws MIDletStateChangeException {
        // Before the first startGame there is no canvas, so this does nothing.
        if (gameCanvas != null) {
            gameCanvas.resume();
        }
    }

    /**
     * Tells the canvas it is paused.
     */
    public void pauseApp() {
        if (gameCanvas != null) {
            gameCanvas.pause();
        }
    }

    /**
     * Stops and releases the canvas.
     *
     * @throws javax.microedition.midlet.MIDletStateChangeException
     */
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        if (gameCanvas != null) {
            gameCanvas.stop();
            gameCanvas.dispose();
        }
        // Clearing the field makes later pauseApp or startApp calls skip the canvas.
        gameCanvas = null;
    }
}
