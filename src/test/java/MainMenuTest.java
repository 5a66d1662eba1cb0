/*
 * Checks the five-entry main menu. UP and DOWN wrap around, and FIRE on each of the first four
 * entries opens its screen. STAR returns from that screen with the choice kept.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainMenuTest extends PhoneTest {
	public MainMenuTest() {
		super(new Phone().atMainMenu());
	}

	@Test
	public void upAndDownWrapThroughFiveEntriesAndFireOpensTheChosenOne() {
		phone.press(Phone.UP);
		assertEquals(4, game.menu_select);
		phone.press(Phone.DOWN);
		assertEquals(0, game.menu_select);
		// mode, option, help, credits; the exit entry has its own test
		int[] screens = { 3, 12, 11, 13 };
		for (int entry = 0; entry < screens.length; entry++) {
			assertEquals(entry, game.menu_select);
			phone.press(Phone.FIRE);
			assertEquals(screens[entry], game.game_status);
			phone.press(Phone.STAR);
			assertEquals(2, game.game_status);
			// The '8' key moves down one entry, just like DOWN; after four rounds the choice is
			// entry 4.
			phone.press('8');
		}
		assertEquals(4, game.menu_select);
	}
}
