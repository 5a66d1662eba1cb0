/*
 * Checks the exit entry and destroyApp. Choosing exit ends the game's thread and leaves another
 * MIDlet current. destroyApp stores the striker record of the run just played.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends PhoneTest {
	public ExitTest() {
		super(new Phone().atMainMenu());
	}

	@Test
	public void exitEntryEndsTheMidlet() throws InterruptedException {
		phone.press(Phone.UP);
		// This uses send, not press, because press would then wait for a serial call on the
		// display of a MIDlet that is ending.
		phone.send(Phone.FIRE);
		game.thread.join(5000);
		assertEquals(Thread.State.TERMINATED, game.thread.getState());
		assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void destroyAppSavesTheRecordOfTheModePlayed() throws Exception {
		phone.play(2, 0, 0);
		assertEquals(1, phone.kick(10, Phone.LEFT));
		assertEquals(1, game.GoalCount);
		phone.midlet.destroyApp(true);
		// Clearing the row first shows that { 0, 0, 1 } (team, player, goals) is read from the
		// store, not left in memory.
		game.m_hiscore[0] = new int[3];
		phone.load("striker");
		assertArrayEquals(new int[] { 0, 0, 1 }, game.m_hiscore[0]);
	}
}
