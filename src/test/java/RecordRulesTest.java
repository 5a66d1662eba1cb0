/*
 * Checks how saveRMS updates the striker table and the stage record. Each check clears the field
 * in memory before loading, so what is compared is only what the store holds.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The records that saveRMS keeps, read back through the game's own load. */
public class RecordRulesTest extends PhoneTest {
	public RecordRulesTest() {
		super(new Phone().atMainMenu());
	}

	/** Saves the striker score of a team and player and returns the table loaded back. */
	int[][] strike(int team, int player, int goals) throws Exception {
		game.f_team = (byte) team;
		game.f_player = (byte) player;
		game.GoalCount = goals;
		game.saveRMS("striker");
		game.m_hiscore = new int[5][3];
		phone.load("striker");
		return game.m_hiscore;
	}

	@Test
	public void strikerTableKeepsOneRowPerTeamAndPlayerHighestFirst() throws Exception {
		game.mode_select = 2;
		// Rows are team, player and goals, highest first; the row of -1s is an empty slot.
		game.m_hiscore = new int[][] { { 0, 0, 9 }, { 1, 0, 7 }, { 2, 0, 5 }, { 3, 0, 3 }, { -1, -1, -1 } };
		int[][] newPair = { { 0, 0, 9 }, { 1, 0, 7 }, { 0, 1, 6 }, { 2, 0, 5 }, { 3, 0, 3 } };
		// A new pair 0, 1 with 6 goals goes in after the 7, which pushes the empty row off the
		// end.
		assertArrayEquals(newPair, strike(0, 1, 6));
		int[][] samePairHigher = { { 0, 0, 9 }, { 2, 0, 8 }, { 1, 0, 7 }, { 0, 1, 6 }, { 3, 0, 3 } };
		// Pair 2, 0 already has 5, so its 8 replaces that row and moves it up to second; no row is
		// dropped.
		assertArrayEquals(samePairHigher, strike(2, 0, 8));
		// A lower score for an existing pair, 4 for 1, 0 against its 7, leaves the table
		// unchanged.
		assertArrayEquals(samePairHigher, strike(1, 0, 4));
	}

	@Test
	public void stageRecordIsKeptOnlyWhenHigher() throws Exception {
		game.mode_select = 1;
		game.f_team = 1;
		game.f_player = 1;
		game.m_score = new int[] { 0, 0, 5 };
		// A CurSituation of 3 is below the 5 in memory, so nothing is written and the store still
		// reads as -1s.
		game.CurSituation = 3;
		game.saveRMS("stage");
		assertArrayEquals(new int[] { 0, 0, 5 }, game.m_score);
		phone.load("stage");
		assertArrayEquals("nothing written", new int[] { -1, -1, -1 }, game.m_score);
		game.m_score = new int[] { 0, 0, 5 };
		// 7 beats 5, so team, player and stage count are written: 1, 1, 7.
		game.CurSituation = 7;
		game.saveRMS("stage");
		game.m_score = new int[3];
		phone.load("stage");
		assertArrayEquals(new int[] { 1, 1, 7 }, game.m_score);
	}
}
