/*
 * Counts and draws frames on a loop that ticks every 50 ms once some thread runs it. pause and
 * resume only gate the counting and repainting, while stop ends the loop for good. The Menu
 * command stops the loop and hands control back to the midlet's menu.
 */
package unnamed;

import javax.microedition.lcdui.*;

import app.launcher.GameMidlet;

public class GameCanvas extends Canvas implements Runnable, CommandListener {

    private GameMidlet midlet;
    int frames;
    /**
     * These are volatile because pause, resume and stop are called from threads other than the run
     * loop, which must see their writes.
     */
    private volatile boolean paused, stopped;

    public GameCanvas(GameMidlet midlet) {
        this.midlet = midlet;
        addCommand(new Command("Menu", Command.BACK, 1));
        setCommandListener(this);
    }

    public void run() {
        while (!stopped) {
            // While paused, the loop still wakes every 50 ms, so a stop during a pause still ends
            // it.
            if (!paused) {
                frames++;
                repaint();
            }
            // An interrupt is swallowed, so only stop() ends the loop.
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        g.drawString("Frame " + frames, 0, 0, 0);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        stopped = true;
    }

    public void dispose() {
        midlet = null;
    }

    public void commandAction(Command c, Displayable d) {
        // Stopping first keeps this canvas from counting once the menu is shown.
        stop();
        midlet.showMenu();
    }
}
