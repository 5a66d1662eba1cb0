/*
 * Opens the credits from the main menu and checks that its four images load and that FIRE, and
 * then FIRE or STAR, lead back to status 2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class CreditsTest extends PhoneTest {
	public CreditsTest() {
		super(new Phone().atMainMenu());
	}

	@Test
	public void creditsScreenThenFireOrStarGoesBack() {
		// Two UPs from entry 0 wrap to 4 and then 3, the credits entry.
		phone.press(Phone.UP, Phone.UP, Phone.FIRE);
		assertEquals(13, game.game_status);
		for (int i = 0; i < 4; i++)
			assertNotNull(game.creditsImg[i]);
		phone.press(Phone.FIRE);
		assertEquals(2, game.game_status);
		// The menu keeps entry 3, so FIRE reopens the credits and STAR closes them again.
		phone.press(Phone.FIRE, Phone.STAR);
		assertEquals(2, game.game_status);
	}
}
