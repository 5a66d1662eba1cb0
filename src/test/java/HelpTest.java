/*
 * Walks the help screen, status 11. FIRE opens the chosen topic and STAR closes it. UP and DOWN
 * move between topics, but inside topic 1 they turn between its two pages instead.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HelpTest extends PhoneTest {
	public HelpTest() {
		super(new Phone().atMainMenu());
	}

	@Test
	public void fourTopicsOfWhichTopicsOneAndTwoHaveTwoPages() {
		phone.press(Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertEquals(11, game.game_status);
		phone.press(Phone.FIRE);
		assertTrue(game.b_help);
		assertEquals(0, game.curHelp2);
		phone.press(Phone.STAR);
		assertFalse(game.b_help);

		phone.press(Phone.DOWN, Phone.FIRE);
		assertEquals(1, game.curHelp);
		assertEquals(1, game.curHelp2);
		// With topic 1 open, DOWN turns to its second page instead of moving to the next topic.
		phone.press(Phone.DOWN);
		assertEquals(2, game.curHelp2);
		phone.press(Phone.UP);
		assertEquals(1, game.curHelp2);
		phone.press(Phone.STAR);
		assertFalse(game.b_help);

		// With the topic closed, two UPs from topic 1 wrap past topic 0 to topic 3, the last of
		// the four.
		phone.press(Phone.UP, Phone.UP);
		assertEquals(3, game.curHelp);
		phone.press(Phone.STAR);
		assertEquals(2, game.game_status);
	}
}
