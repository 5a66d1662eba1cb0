/*
 * Plays striker mode with team 1, player 1: one goal, then three misses. Checks that the ranking
 * opened afterwards holds that run as its only row.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StrikerTest extends PhoneTest {
	public StrikerTest() {
		super(new Phone().atMainMenu().play(2, 1, 1));
	}

	@Test
	public void goalsCountUntilThreeMissesThenTheRankingShowsTheSavedRow() {
		// Power 12 aimed left goes in, while power 0 straight ahead is blocked.
		assertEquals(1, phone.kick(12, Phone.LEFT));
		for (int i = 0; i < 3; i++)
			assertEquals(0, phone.kick(0));
		assertEquals(10, game.curOper);
		phone.press(Phone.FIRE);
		assertEquals(8, game.game_status);
		// back to the mode menu and in again, which loads the "striker" store
		phone.press(Phone.STAR, Phone.FIRE, Phone.DOWN, Phone.FIRE);
		assertEquals(9, game.game_status);
		assertArrayEquals(new int[] { 1, 1, 1 }, game.m_hiscore[0]);
		// Goals of -1 mark the second row as empty.
		assertEquals(-1, game.m_hiscore[1][2]);
	}
}
