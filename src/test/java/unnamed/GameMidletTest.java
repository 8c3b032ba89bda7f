/*
 * Launches the GameMidlet headlessly before each test, then drives menu and canvas commands
 * directly. It checks which screen is current and whether the frame counter moves.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.*;

import org.junit.*;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import app.launcher.GameMidlet;

public class GameMidletTest {

    private GameMidlet midlet;

    @Before
    public void launch() {
        Headless.main(new String[] { "--appclassloader", "system", "app.launcher.GameMidlet" });
        midlet = (GameMidlet) MIDletBridge.getCurrentMIDlet();
    }

    Displayable current() throws Exception {
        // The pause gives a screen switch time to take effect before reading the current screen.
        Thread.sleep(300);
        return Display.getDisplay(midlet).getCurrent();
    }

    /**
     * 300 ms spans about six 50 ms ticks, so a running loop is sure to raise frames, while a
     * paused or stopped one leaves it unchanged.
     */
    static boolean advances(GameCanvas canvas) throws Exception {
        int frames = canvas.frames;
        Thread.sleep(300);
        return canvas.frames > frames;
    }

    GameCanvas select(Command command) {
        // A null displayable is passed because MenuScreen never reads it.
        midlet.menuScreen.commandAction(command, null);
        return midlet.gameCanvas;
    }

    @Test
    public void menuStartsGameThatPauseHolds() throws Exception {
        assertSame(midlet.menuScreen, current());
        // A pause and resume before any game starts must still leave Start working.
        midlet.pauseApp();
        midlet.startApp();
        GameCanvas canvas = select(List.SELECT_COMMAND);
        assertSame(canvas, current());
        assertTrue(advances(canvas));
        midlet.pauseApp();
        assertFalse(advances(canvas));
        midlet.startApp();
        assertTrue(advances(canvas));
    }

    @Test
    public void menuCommandAndExitStopTheGame() throws Exception {
        GameCanvas canvas = select(List.SELECT_COMMAND);
        canvas.commandAction(null, null);
        assertSame(midlet.menuScreen, current());
        assertFalse(advances(canvas));
        canvas = select(List.SELECT_COMMAND);
        assertTrue(advances(canvas));
        // After Exit, the midlet is expected to have cleared its game canvas.
        assertNull(select(new Command("Exit", Command.EXIT, 1)));
        assertFalse(advances(canvas));
        // After Exit, the emulator is expected to no longer report this midlet as current.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
        midlet.destroyApp(true);
    }
}
