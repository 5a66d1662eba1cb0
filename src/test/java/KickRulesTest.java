import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.junit.Test;

/** The rules that judge a kick, applied by the game's own methods while it sits in the main menu. */
public class KickRulesTest extends PhoneTest {
	public KickRulesTest() {
		super(new Phone().atMainMenu());
	}

	/** Check_Goal for a ball at x, y, with the random draw fixed (it lets a keeper-mode shot in). */
	int judge(int x, int y) {
		game.ran = new Random(1);
		game.BallXY[0] = x;
		game.BallXY[1] = y;
		game.Check_Goal();
		return game.CheckGoal;
	}

	@Test
	public void targetScoresOneInsideRadiusFiveAndTwoInsideRadiusTen() {
		game.mode_select = 0;
		game.curTarget = 12; // third row, middle column: drawn centred on 70, 69
		assertEquals(1, judge(70, 59));
		assertEquals(1, judge(73, 63));
		assertEquals(2, judge(76, 59));
		assertEquals(2, judge(70, 69));
		assertEquals(0, judge(70, 70));
	}

	@Test
	public void keeperSavesInsideHisBandsOfTheGoalMouthAndTheRestGoesIn() {
		game.mode_select = 1;
		game.CurSituation = 0;
		assertEquals(1, judge(44, 24));
		assertEquals(3, judge(60, 33));
		assertEquals(1, judge(25, 33));
		assertEquals(3, judge(44, 40));
		assertEquals(1, judge(35, 40));
		assertEquals(3, judge(40, 50));
		assertEquals(1, judge(25, 50));
		assertEquals(3, judge(25, 59));
	}

	@Test
	public void keeperModeMissesOverTheBarOffEitherPostAndWide() {
		game.mode_select = 2;
		game.CurSituation = 0;
		assertEquals(4, judge(60, 15));
		assertEquals(5, judge(5, 50));
		assertEquals(6, judge(120, 50));
		assertEquals(7, judge(60, 75));
		assertEquals(0, judge(2, 20));
	}

	/** The y of the wall's row, which Check_Wall takes as its key. */
	int row = 123;

	/** check_All with one wall player at x 56 in the given stance, tested at path step 6. */
	int wall(int stance, int x, int height) {
		game.WallXY = new int[][] { { 56, row, stance, 6 }, new int[4], new int[4], new int[4] };
		game.curPathIndex = 6;
		game.CheckWall = 0;
		game.BallXY[0] = x;
		game.BallXY[1] = 100;
		game.BallXY[2] = height;
		game.check_All();
		return game.CheckWall;
	}

	@Test
	public void wallBlocksTheBallWithinItsReachAndHeight() {
		assertEquals(1, wall(4, 56, 20));
		assertEquals(0, game.curPathIndex);
		assertEquals(0, wall(4, 56, 40));
		assertEquals(0, wall(4, 45, 20));
		// a jumping defender takes the balls between 15 and 50 high
		assertEquals(1, wall(1, 56, 40));
		assertEquals(0, wall(1, 56, 10));
		// a defender stepping right has moved defFrame * 5
		game.defFrame = 3;
		assertEquals(1, wall(2, 70, 20));
		assertEquals(0, wall(2, 50, 20));
		// key 140: a jumping defender takes the balls between 15 and 29 high, not those above
		row = 140;
		assertEquals(1, wall(1, 56, 20));
		assertEquals(0, wall(1, 56, 60));
	}
}
