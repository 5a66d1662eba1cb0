/*
 * Starts training with team 0, player 0 and checks the two kick controls. Keys move the kick-point
 * pointer but cannot push it out of its circle. The game loop sweeps the power gauge from 0 up to
 * 20 and back, with GageTurn set on the way down.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KickControlsTest extends PhoneTest {
	public KickControlsTest() {
		super(new Phone().atMainMenu().play(0, 0, 0));
	}

	void assertPointer(int x, int y) {
		assertEquals(x, game.gageX);
		assertEquals(y, game.gageY);
	}

	@Test
	public void kickPointPointerIsKeptInsideItsCircle() {
		phone.press(Phone.FIRE);
		assertEquals(2, game.curOper);
		phone.repeat(Phone.RIGHT, 12);
		// Twelve RIGHTs stop at x 9, the edge of the circle on that axis. From there DOWN moves
		// nothing, because any step would leave the circle.
		assertPointer(9, 0);
		phone.repeat(Phone.DOWN, 3);
		assertPointer(9, 0);
		phone.repeat(Phone.LEFT, 3);
		phone.repeat(Phone.UP, 12);
		assertPointer(6, -6);
	}

	@Test
	public void powerGaugeSweepsUpToTwentyAndBack() {
		phone.press(Phone.FIRE, Phone.FIRE);
		assertEquals(1, game.curOper);
		// The test polls instead of pressing keys, because the gauge moves on the game's own loop.
		Phone.await("the top", () -> game.GageIdx[0] == 20);
		assertTrue(game.GageTurn);
		Phone.await("the way down", () -> game.GageIdx[0] == 19);
		Phone.await("the bottom", () -> game.GageIdx[0] == 0);
		assertFalse(game.GageTurn);
		Phone.await("the way up", () -> game.GageIdx[0] == 1);
	}
}
