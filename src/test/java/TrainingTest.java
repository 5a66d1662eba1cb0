/*
 * Plays training with team 0, player 0. Hitting the target on the fifteenth situation returns to
 * the mode menu with the situation reset to 0, while a miss keeps the situation and the aim.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrainingTest extends PhoneTest {
	public TrainingTest() {
		super(new Phone().atMainMenu().play(0, 0, 0));
	}

	@Test
	public void hittingTheTargetOfTheFifteenthSituationReturnsToTheModeMenu() {
		game.CurSituation = 14;
		// A kick of power 4 aimed right hits target 7 but misses target 0.
		game.curTarget = 7;
		assertEquals(1, phone.kick(4, Phone.RIGHT));
		Phone.await("the mode menu", () -> game.main_status == 0 && game.game_status == 3);
		assertEquals(0, game.CurSituation);
	}

	@Test
	public void aMissKeepsTheSituation() {
		game.curTarget = 0;
		assertEquals(0, phone.kick(4, Phone.RIGHT));
		assertEquals(0, game.CurSituation);
		assertEquals(3, game.curOper);
	}
}
