import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts Zio_2D_Main in MicroEmulator's headless host, as the phone does, and drives the Freekick
 * canvas that it shows by keys.
 */
class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, STAR = 42, POUND = 35;

	final Zio_2D_Main midlet;
	final Freekick game;

	Phone() {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				"--resizableDevice", "128", "160", "Zio_2D_Main" });
		midlet = (Zio_2D_Main) MIDletBridge.getCurrentMIDlet();
		await("the canvas shown", () -> Display.getDisplay(midlet).getCurrent() instanceof Freekick);
		game = (Freekick) Display.getDisplay(midlet).getCurrent();
	}

	/**
	 * Presses and releases each key in turn through the host, which hands them to the canvas on its
	 * event thread.
	 */
	void send(int... keys) {
		DisplayAccess host = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		for (int key : keys) {
			host.keyPressed(key);
			host.keyReleased(key);
		}
	}

	/** Sends the keys and waits until the canvas has handled them. */
	void press(int... keys) {
		send(keys);
		CountDownLatch handled = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(handled::countDown);
		await("the keys handled", () -> handled.getCount() == 0);
	}

	/** Presses the key the given number of times. */
	void repeat(int key, int times) {
		for (int i = 0; i < times; i++)
			press(key);
	}

	/** Polls the game's own loop until the condition holds, failing after a bounded wait. */
	static void await(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Waits for the title screen and opens the main menu. */
	Phone atMainMenu() {
		await("the title", () -> game.game_status == 1);
		press(FIRE);
		await("the main menu", () -> game.game_status == 2);
		return this;
	}

	/**
	 * From the main menu: mode 0 training, 1 stage, 2 striker ("new" for the last two), then the
	 * team and player; returns once the first kick waits for its aim.
	 */
	Phone play(int mode, int team, int player) {
		press(FIRE);
		repeat(DOWN, mode);
		press(FIRE);
		if (mode != 0)
			press(FIRE);
		repeat(RIGHT, team);
		press(FIRE);
		repeat(RIGHT, player);
		press(FIRE);
		return aiming();
	}

	Phone aiming() {
		await("the aim", () -> game.main_status == 1 && game.game_status == 14 && game.curOper == 3);
		return this;
	}

	/**
	 * One kick, once the game waits for the aim, with the kick point left in the centre: the aim
	 * keys, FIRE, FIRE starts the power gauge, and FIRE stops it once it rises to the given (even)
	 * power. The wind and the random draws are fixed first, so that the outcome follows from the
	 * keys. Returns the CheckGoal shown on the result screen, once the game has judged the kick.
	 */
	int kick(int power, int... aim) {
		aiming();
		game.WindXY[0] = 0;
		game.WindXY[1] = 0;
		game.ran = new Random(1);
		press(aim);
		press(FIRE, FIRE);
		await("the power", () -> game.GageIdx[0] == power && !game.GageTurn);
		press(FIRE);
		await("the result screen", () -> game.curOper == 5);
		int result = game.CheckGoal;
		await("the judgement", () -> !game.b_keyLock);
		return result;
	}

	/** The game's own load of a record store ("stage" or "striker") for the current mode. */
	void load(String store) throws Exception {
		Method load = Freekick.class.getDeclaredMethod("loadRMS", String.class);
		load.setAccessible(true);
		load.invoke(game, store);
	}

	void stop() {
		game.while_is = false;
	}
}
