/*
 * Plays stage mode with team 0, player 0 and checks lives and stages. A blocked kick costs one of
 * three lives, and a goal restores them and saves the stage reached. Three misses give a game-over
 * screen, and clearing stage 50 shows the all-clear screen.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StageTest extends PhoneTest {
	public StageTest() {
		super(new Phone().atMainMenu().play(1, 0, 0));
	}

	/** Straight at full wall height: the defender wall of the first stage blocks it. */
	int miss() {
		return phone.kick(0);
	}

	/** Left of the wall, under the bar: past the keeper (the fixed random draw lets it in). */
	int goal() {
		return phone.kick(10, Phone.LEFT);
	}

	@Test
	public void aGoalRestoresTheLivesAndSavesTheStageThatContinueThenOffers() throws Exception {
		assertEquals(0, miss());
		assertEquals(2, game.goallife);
		assertEquals(1, goal());
		// The goal gives back the life that the miss took.
		assertEquals(3, game.goallife);
		// The goal moves CurSituation from 0 to 1, and that count is written to the stage store.
		assertEquals(1, game.CurSituation);
		game.m_score = new int[3];
		phone.load("stage");
		assertArrayEquals(new int[] { 0, 0, 1 }, game.m_score);

		// POUND opens the in-game menu, and UP wraps from the first entry to quit.
		phone.aiming().press(Phone.POUND, Phone.UP, Phone.FIRE);
		assertEquals(2, game.game_status);
		// FIRE opens the mode menu and picks stage. DOWN moves past "new" to continue, and FIRE
		// opens the stage choice, which starts at the saved stage 1.
		phone.press(Phone.FIRE, Phone.FIRE, Phone.DOWN, Phone.FIRE);
		assertEquals(7, game.game_status);
		assertEquals(1, game.CurSituation);
		phone.press(Phone.RIGHT);
		assertEquals(0, game.CurSituation);
		// LEFT returns to stage 1, and FIRE starts the kick there.
		phone.press(Phone.LEFT, Phone.FIRE);
		phone.aiming();
		assertEquals(1, game.CurSituation);
	}

	@Test
	public void threeMissesGiveGameOverWithRetryOrMenu() {
		for (int i = 0; i < 3; i++)
			assertEquals(0, miss());
		// Status 10 is the game-over screen: POUND retries with full lives, and STAR goes back to
		// the main menu.
		assertEquals(10, game.curOper);
		phone.press(Phone.POUND);
		phone.aiming();
		assertEquals(3, game.goallife);
		for (int i = 0; i < 3; i++)
			miss();
		assertEquals(10, game.curOper);
		phone.press(Phone.STAR);
		assertEquals(0, game.main_status);
		assertEquals(2, game.game_status);
	}

	@Test
	public void clearingStageFiftyShowsTheAllClearScreen() {
		// Index 49 is stage 50, so this goal clears the last stage; curOper 12 is the all-clear
		// screen.
		game.CurSituation = 49;
		assertEquals(1, goal());
		assertEquals(12, game.curOper);
		phone.press(Phone.FIRE);
		assertEquals(2, game.game_status);
	}
}
