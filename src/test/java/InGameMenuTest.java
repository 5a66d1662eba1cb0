/*
 * Plays stage mode with team 2, player 1 and walks the menu that POUND opens during a kick. It
 * visits option and help and comes back from each, resumes, then quits. Quitting saves the stage
 * record.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InGameMenuTest extends PhoneTest {
	public InGameMenuTest() {
		super(new Phone().atMainMenu().play(1, 2, 1));
	}

	void assertScreen(int main, int status) {
		assertEquals(main, game.main_status);
		assertEquals(status, game.game_status);
	}

	@Test
	public void resumeOptionHelpAndQuit() throws Exception {
		phone.press(Phone.POUND);
		assertScreen(2, 10);
		phone.press(Phone.DOWN, Phone.FIRE);
		assertScreen(0, 12);
		phone.press(Phone.STAR);
		assertScreen(2, 10);
		phone.press(Phone.DOWN, Phone.FIRE);
		assertScreen(0, 11);
		phone.press(Phone.STAR);
		assertScreen(2, 10);
		// Two UPs from help reach the first entry, resume, which returns to the aim (curOper 3).
		phone.press(Phone.UP, Phone.UP, Phone.FIRE);
		assertScreen(1, 14);
		assertEquals(3, game.curOper);

		phone.press(Phone.FIRE, Phone.POUND);
		assertScreen(2, 10);
		// UP from the first entry wraps to the last one, quit, which goes back to the main menu.
		phone.press(Phone.UP, Phone.FIRE);
		assertScreen(0, 2);
		game.m_score = new int[3];
		phone.load("stage");
		// The third value is CurSituation, still 0 because no kick has scored.
		assertArrayEquals(new int[] { 2, 1, 0 }, game.m_score);
	}
}
