import javax.microedition.lcdui.Canvas;

public class Freekick extends Canvas implements Runnable {
	byte curTarget;

	int CurPower;

	byte UNITANGLESHIFT;

	int AngleShift;
	int CurAngle, DirShift;

	boolean GageTurn;
	int DefenceIdx, KickerIdx, BoundIdx, curPathIndex;
	int CheckWall, CheckGoal, CurSituation; // CheckWall: 0 = clear, 1 = blocked by the wall

	byte frame;

	int mode_select;
	int curOper;
	byte f_team;
	byte f_player;
	byte defFrame;

	int[] BallXY;      // {X, Y, Z}
	int[] ShadowXY;    // {X, Y}

	int[] KickerXY;    // {KICKER_X, KICKER_Y}

	int[][] WallXY;    // {WALL_X, WALL_Y, stance, path index}

	int[] WindXY;      // {windDir, windPower}

	int gageX, gageY;
	int[] GageIdx;
	int[][] KickerAngle;

	int[][] Bound;

	int sin100(int angle) {
		int sinResult = 0;

		// Angles above 90 are folded back. Angles are read in 2-degree steps, so 30 and 31 both
		// give 50. Anything that still lands outside -91 to 91 returns 0.
		if(angle > 90) angle = 180 - angle;
		switch(angle / 2) {
			case -45: sinResult = -100; break;
			case -44: sinResult = -100; break;
			case -43: sinResult = -100; break;
			case -42: sinResult = -99; break;
			case -41: sinResult = -99; break;
			case -40: sinResult = -98; break;
			case -39: sinResult = -98; break;
			case -38: sinResult = -97; break;
			case -37: sinResult = -96; break;
			case -36: sinResult = -95; break;
			case -35: sinResult = -94; break;
			case -34: sinResult = -93; break;
			case -33: sinResult = -91; break;
			case -32: sinResult = -90; break;
			case -31: sinResult = -88; break;
			case -30: sinResult = -86; break;
			case -29: sinResult = -85; break;
			case -28: sinResult = -83; break;
			case -27: sinResult = -81; break;
			case -26: sinResult = -79; break;
			case -25: sinResult = -76; break;
			case -24: sinResult = -74; break;
			case -23: sinResult = -72; break;
			case -22: sinResult = -69; break;
			case -21: sinResult = -67; break;
			case -20: sinResult = -64; break;
			case -19: sinResult = -61; break;
			case -18: sinResult = -59; break;
			case -17: sinResult = -56; break;
			case -16: sinResult = -53; break;
			case -15: sinResult = -50; break;
			case -14: sinResult = -47; break;
			case -13: sinResult = -44; break;
			case -12: sinResult = -40; break;
			case -11: sinResult = -37; break;
			case -10: sinResult = -34; break;
			case -9: sinResult = -30; break;
			case -8: sinResult = -27; break;
			case -7: sinResult = -24; break;
			case -6: sinResult = -20; break;
			case -5: sinResult = -17; break;
			case -4: sinResult = -14; break;
			case -3: sinResult = -10; break;
			case -2: sinResult = -7; break;
			case -1: sinResult = -3; break;
			case 0: sinResult = 0; break;
			case 1: sinResult = 3; break;
			case 2: sinResult = 7; break;
			case 3: sinResult = 10; break;
			case 4: sinResult = 14; break;
			case 5: sinResult = 17; break;
			case 6: sinResult = 20; break;
			case 7: sinResult = 24; break;
			case 8: sinResult = 27; break;
			case 9: sinResult = 30; break;
			case 10: sinResult = 34; break;
			case 11: sinResult = 37; break;
			case 12: sinResult = 40; break;
			case 13: sinResult = 44; break;
			case 14: sinResult = 47; break;
			case 15: sinResult = 50; break;
			case 16: sinResult = 53; break;
			case 17: sinResult = 56; break;
			case 18: sinResult = 59; break;
			case 19: sinResult = 61; break;
			case 20: sinResult = 64; break;
			case 21: sinResult = 67; break;
			case 22: sinResult = 69; break;
			case 23: sinResult = 72; break;
			case 24: sinResult = 74; break;
			case 25: sinResult = 76; break;
			case 26: sinResult = 79; break;
			case 27: sinResult = 81; break;
			case 28: sinResult = 83; break;
			case 29: sinResult = 85; break;
			case 30: sinResult = 86; break;
			case 31: sinResult = 88; break;
			case 32: sinResult = 90; break;
			case 33: sinResult = 91; break;
			case 34: sinResult = 93; break;
			case 35: sinResult = 94; break;
			case 36: sinResult = 95; break;
			case 37: sinResult = 96; break;
			case 38: sinResult = 97; break;
			case 39: sinResult = 98; break;
			case 40: sinResult = 98; break;
			case 41: sinResult = 99; break;
			case 42: sinResult = 99; break;
			case 43: sinResult = 100; break;
			case 44: sinResult = 100; break;
			case 45: sinResult = 100; break;
		}

		return sinResult;
	}

	int tan100(int angle) {
		int tanResult = 0;
		// Any angle that is not a listed multiple of 4 returns 0.
		switch(angle) {
			case -52: tanResult = -128; break;
			case -48: tanResult = -111; break;
			case -44: tanResult = -96; break;
			case -40: tanResult = -84; break;
			case -36: tanResult = -73; break;
			case -32: tanResult = -62; break;
			case -28: tanResult = -53; break;
			case -24: tanResult = -44; break;
			case -20: tanResult = -36; break;
			case -16: tanResult = -29; break;
			case -12: tanResult = -21; break;
			case -8: tanResult = -14; break;
			case -4: tanResult = -7; break;
			case 0: tanResult = 0; break;
			case 4: tanResult = 7; break;
			case 8: tanResult = 14; break;
			case 12: tanResult = 21; break;
			case 16: tanResult = 29; break;
			case 20: tanResult = 36; break;
			case 24: tanResult = 44; break;
			case 28: tanResult = 53; break;
			case 32: tanResult = 62; break;
			case 36: tanResult = 73; break;
			case 40: tanResult = 84; break;
			case 44: tanResult = 96; break;
			case 48: tanResult = 111; break;
			case 52: tanResult = 128; break;
		}
		return tanResult;
	}
	void Ball_Reset() {
		DefenceIdx = 0;
		KickerIdx = 0;
		BallXY[0] = KickerXY[0];
		BallXY[1] = KickerXY[1];
		BallXY[2] = 0;
		frame = 0;
	}

void Control_DefIdx() {
		// The count runs 1 to 5, then rests at 0 until curPathIndex is 1 again.
		if((DefenceIdx >= 1) && (DefenceIdx < 5)) {
			DefenceIdx++;
		} else if(DefenceIdx == 5) {
			DefenceIdx = 0;
		}

		if((curPathIndex < 1) && (curPathIndex > 0))
		{
			DefenceIdx = 0;
		} else if(curPathIndex == 1) {
			DefenceIdx = 1;
		}
}

	void Move_Bound() {
		// Bound rows need at least 11 entries. After step 10 the ball is reset through NoGoal.
		if(BoundIdx < 11) {
			if(CheckWall == 1) {
				// The shadow only drifts down after a wall block; the ball is drawn
				// Bound[0][BoundIdx] above it.
				if(BoundIdx == 1) ShadowXY[1] += 15;
				else ShadowXY[1] += 3;
				BallXY[1] = ShadowXY[1] - Bound[0][BoundIdx];
			}
			BallXY[0] = BallXY[0];
			ShadowXY[0] = BallXY[0];
			BoundIdx++;
		} else {
			NoGoal();
		}
	}

	void Move_Bound2() {
		if(BoundIdx < 11) {
			// The first step places the shadow under the ball, then it moves 1 per step.
			if(BoundIdx==0) ShadowXY[1]  = BallXY[1];
			else ShadowXY[1]++;
			BallXY[1] = ShadowXY[1] - Bound[1][BoundIdx];
			BallXY[0] = BallXY[0];
			ShadowXY[0] = BallXY[0];
			BoundIdx++;
		} else {
			NoGoal();
		}
	}

void Blocking() {
	 // shadow drops right below the blocked ball
	 ShadowXY[0] = BallXY[0];
	 ShadowXY[1] = BallXY[1] + 10;

	 // A wall block restarts the path at 0; any other block sets it to 15.
	 if(CheckWall == 1) curPathIndex = 0;
	 else curPathIndex = 15;
	}

	void check_All() {

	// Each of the four wall players is tested only on the path step stored in its fourth slot. A
	// stance of 0 or an X of 0 skips that player.
	if(curPathIndex == WallXY[0][3]) {
		if(WallXY[0][2] != 0 && WallXY[0][0] != 0) Check_Wall(0, WallXY[0][1]);
	}
	if(curPathIndex == WallXY[1][3]) {
		if(WallXY[1][2] != 0 && WallXY[1][0] != 0) Check_Wall(1, WallXY[1][1]);
	}
	if(curPathIndex == WallXY[2][3]) {
		if(WallXY[2][2] != 0 && WallXY[2][0] != 0) Check_Wall(2, WallXY[2][1]);
	}
	if(curPathIndex == WallXY[3][3]) {
		if(WallXY[3][2] != 0 && WallXY[3][0] != 0) Check_Wall(3, WallXY[3][1]);
	}
}

	void Check_Wall(int idx, int key) {
		// A key of 140 selects one set of height limits and any other key the second. Check_Wall
		// only reports a block; Blocking() moves the shadow and path index.
		if(key == 140) {
			if(WallXY[idx][2] == 1) {
  				// The hit box is 12 wide and starts 8 left of the player; with WallXY[idx][0] = 60
  				// it spans 52 to 64. Stance 2 slides it right by defFrame * 5 and stance 3 slides
  				// it left.
  				if(Between(BallXY[0], WallXY[idx][0] - 8, (WallXY[idx][0] - 8) + 12) && ((BallXY[2] > 15) || ((BallXY[2] + 6) < 35))) {
					CheckWall = 1;
					Blocking();
				} else CheckWall = 0;
			} else {
				int xShift = 0;
				if(WallXY[idx][2] == 2) xShift = defFrame * 5;
				else if(WallXY[idx][2] == 3) xShift = -defFrame * 5;
				if(Between(BallXY[0], WallXY[idx][0] - 8 + xShift, (WallXY[idx][0] - 8 + xShift) + 12) && (BallXY[2] + 6) < 35) {
					CheckWall = 1;
					Blocking();
				} else CheckWall = 0;
			}
		} else {
			if(WallXY[idx][2] == 1) {
				if(Between(BallXY[0], WallXY[idx][0] - 8, (WallXY[idx][0] - 8) + 12) && BallXY[2] > 15 && BallXY[2] < 50) {
					CheckWall = 1;
					Blocking();
				} else CheckWall = 0;
			} else {
				int xShift = 0;
				if(WallXY[idx][2] == 2) xShift = defFrame * 5;
				else if(WallXY[idx][2] == 3) xShift = -defFrame * 5;
				if(Between(BallXY[0], WallXY[idx][0] - 8 + xShift, (WallXY[idx][0] - 8 + xShift) + 12) && BallXY[2] < 35) {
					CheckWall = 1;
					Blocking();
				} else CheckWall = 0;
			}
		}
		if(CheckWall == 1) vibStart();
	}

void Check_Goal() {
		int nBetweenLeft = 0;
		int nBetweenRight = 0;

		if(mode_select == 0) {

			// The targets form a grid of 5 columns (20 apart) and rows 13 apart. curTarget 7 gives
			// column 2, row 1, so the centre is (70, 42). Within radius 5 scores 1, within radius
			// 10 scores 2.
			int x = 16 + (curTarget % 5) * 20 + 14;
			int y = 30 + (curTarget / 5) * 13 + 9 - 10;
			if((Math.abs(x - BallXY[0]) * Math.abs(x - BallXY[0])) + (Math.abs(y - BallXY[1]) * Math.abs(y - BallXY[1])) <= 5 * 5) CheckGoal = 1;
			else if((Math.abs(x - BallXY[0]) * Math.abs(x - BallXY[0])) + (Math.abs(y - BallXY[1]) * Math.abs(y - BallXY[1])) <= (5 * 5) * 4) CheckGoal = 2;
			else CheckGoal = 0;
		} else {
			int Slide = 0;
			if(CurSituation >= 9 && mode_select == 1) Slide = _random(1);

			// From 0 to 49 the keeper zone widens 2 on each side every 10 situations. Outside that
			// range both edges stay 0.
			if(CurSituation >= 0 && CurSituation <= 9) {
				nBetweenLeft = 36;
				nBetweenRight = 96;
			} else if(CurSituation >= 10 && CurSituation <= 19) {
				nBetweenLeft = 34;
				nBetweenRight = 98;
			} else if(CurSituation >= 20 && CurSituation <= 29) {
				nBetweenLeft = 32;
				nBetweenRight = 100;
			} else if(CurSituation >= 30 && CurSituation <= 39) {
				nBetweenLeft = 30;
				nBetweenRight = 102;
			} else if(CurSituation >= 40 && CurSituation <= 49) {
				nBetweenLeft = 28;
				nBetweenRight = 104;
			}

			// The first matching region wins, so codes 4 to 7 are only reached outside the goal
			// mouth. Inside it, Y is at most 60, so bands starting at 58 cover only 58 to 60.
			if(Between(BallXY[0], 19, 113) && Between(BallXY[1], 21, 60)) {
				// ball reached the goal mouth: the keeper's reach decides whether it is saved
				if(mode_select == 1 && Slide == 1) {
					if(Between(BallXY[0], 22, 110) && Between(BallXY[1], 30, 37)) {
						Blocking();
						CheckGoal = 3;
					} else if(Between(BallXY[0], nBetweenLeft - 6, nBetweenRight + 6) && Between(BallXY[1], 37, 44)) {
						Blocking();
						CheckGoal = 3;
					} else if(Between(BallXY[0], nBetweenLeft + 6, nBetweenRight - 6) && Between(BallXY[1], 44, 58)) {
						Blocking();
						CheckGoal = 3;
					} else if(Between(BallXY[0], nBetweenLeft + 22 - CurSituation / 10, nBetweenRight - 22 + CurSituation / 10) && Between(BallXY[1], 58, 88)) {
						Blocking();
						CheckGoal = 3;
					} else {
						CheckGoal = 1;
						if(_random(5) == 1) {
							Blocking();
							CheckGoal = 3;
						}
					}
				} else if(Between(BallXY[0], 22, 110) && Between(BallXY[1], 58, 88)) {
					Blocking();
					CheckGoal = 3;
				} else if(Between(BallXY[0], nBetweenLeft - 6, nBetweenRight + 6) && Between(BallXY[1], 44, 58)) {
					Blocking();
					CheckGoal = 3;
				} else if(Between(BallXY[0], nBetweenLeft + 6, nBetweenRight - 6) && Between(BallXY[1], 37, 44)) {
					Blocking();
					CheckGoal = 3;
				} else if(Between(BallXY[0], nBetweenLeft + 22 - CurSituation / 10, nBetweenRight - 22 + CurSituation / 10) && Between(BallXY[1], 30, 37)) {
					Blocking();
					CheckGoal = 3;
				} else {
					CheckGoal = 1;
					// The argument falls from 6 at situation 0 to 2 at situation 49.
					if(_random(6 - CurSituation / 10) == 1) {
						Blocking();
						CheckGoal = 3;
					}
				}
			}
			else if(Between(BallXY[0], 11, 121) && Between(BallXY[1], 10, 25))            CheckGoal = 4;
			else if(Between(BallXY[0] + 3, 6, 16) && Between(BallXY[1], 30, 84))          CheckGoal = 5;
			else if(Between(BallXY[0], 113, 126) && Between(BallXY[1], 30, 84))           CheckGoal = 6;
			else if(BallXY[1] > 70)	            								              CheckGoal = 7;
			else																	      CheckGoal = 0;
		}
	}

	/**
	 * calc_Angle must run before calc_Dir, because calc_Dir subtracts the AngleShift it sets.
	 */
	void calc_All() {
		calc_Angle();
		calc_Y();
		calc_Dir();
	}
	void calc_Angle() {
		int tempAngleIndex = 0;

		switch(f_team) {
			case 0: if(f_player == 0) tempAngleIndex = 0; else tempAngleIndex = 1; break;
			case 1: if(f_player == 0) tempAngleIndex = 2; else tempAngleIndex = 3; break;
			case 2: if(f_player == 0) tempAngleIndex = 4; else tempAngleIndex = 5; break;
			case 3: if(f_player == 0) tempAngleIndex = 6; else tempAngleIndex = 7; break;

		}
		// KickerAngle needs 8 rows (team * 2 + player) and 9 columns for GageIdx[1] 0 to 8.
		CurAngle = KickerAngle[tempAngleIndex][GageIdx[1]];

		// This equals (4 - GageIdx[1]) * 2 * UNITANGLESHIFT, so the centre step 4 adds no shift.
		switch(GageIdx[1]) {
			case 0: AngleShift = UNITANGLESHIFT * 8; break;
			case 1: AngleShift = UNITANGLESHIFT * 6; break;
			case 2: AngleShift = UNITANGLESHIFT * 4; break;
			case 3: AngleShift = UNITANGLESHIFT * 2; break;
			case 4: AngleShift = 0; break;
			case 5: AngleShift = -UNITANGLESHIFT * 2;  break;
			case 6: AngleShift = -UNITANGLESHIFT * 4;  break;
			case 7: AngleShift = -UNITANGLESHIFT * 6;  break;
			case 8: AngleShift = -UNITANGLESHIFT * 8;  break;
		}
	}
	void calc_Y() {
		// GageIdx[0] adds a bonus only from 6 upward. With GageIdx[3] = 4, wind power 2 and
		// GageIdx[0] = 7, the result is 28 + 3 + 3 = 34.
		if(GageIdx[0] / 2 < 3) CurPower = (GageIdx[3] * 7) + (1 + WindXY[1]);
		else CurPower = (GageIdx[3] * 7) + (1 + WindXY[1]) + (GageIdx[0] / 2);
	}

	void calc_Dir() {
		// tan100 only answers multiples of 4 from -52 to 52, so GageIdx[2] must stay within 0 to
		// 26. With KickerXY[1] = 110 and GageIdx[2] = 3 this gives 40 * 84 / 80 = 42. A kicker at
		// Y 70 gets no shift from this term.
		DirShift = (((KickerXY[1] - 70) * tan100(4 * (13 - GageIdx[2])))) / 80;
		DirShift -= WindXY[0];
		DirShift -= AngleShift;
	}

	void gage_Control(int gage_idx, int resol) {
		if(!GageTurn) GageIdx[gage_idx]++;
		else GageIdx[gage_idx]--;

		// The turn is checked after the step, so the index sweeps 0 to resol and back.
		if(GageIdx[gage_idx] >= resol) GageTurn = true;
		else if(GageIdx[gage_idx] < 1) GageTurn = false;
	}

	void gage_Setting() {
		int gage_X, gage_Y;
		gage_X = 145 + gageX;     // gage X position
		gage_Y = 188 + gageY;     // gage Y position

		// gage_Check keeps gageX within -9 to 9, so gage_X spans 136 to 154 and maps to steps 0 to
		// 8. Step 4 is 3 wide. Values outside every bin keep the old step.
		if(gage_X >= 136 && 138 > gage_X) {
			GageIdx[1] = 0;
		} else if(gage_X >= 138 && 140 > gage_X) {
			 GageIdx[1] = 1;
		} else if(gage_X >= 140 && 142 > gage_X) {
			 GageIdx[1] = 2;
		} else if(gage_X >= 142 && 144 > gage_X) {
			 GageIdx[1] = 3;
		} else if(gage_X >= 144 && 146 >= gage_X) {
			 GageIdx[1] = 4;
		} else if(gage_X > 146 && 148 >= gage_X) {
			 GageIdx[1] = 5;
		} else if(gage_X > 148 && 150 >= gage_X) {
			 GageIdx[1] = 6;
		} else if(gage_X > 150 && 152 >= gage_X) {
			 GageIdx[1] = 7;
		} else if(gage_X > 152 && 154 >= gage_X) {
			 GageIdx[1] = 8;
		}

		if(gage_Y >= 179 && 181 > gage_Y) {
			 GageIdx[3] = 0;
		} else if(gage_Y >= 181 && 183 > gage_Y) {
			 GageIdx[3] = 1;
		} else if(gage_Y >= 183 && 185 > gage_Y) {
			 GageIdx[3] = 2;
		} else if(gage_Y >= 185 && 187 > gage_Y) {
			 GageIdx[3] = 3;
		} else if(gage_Y >= 187 && 189 >= gage_Y) {
			 GageIdx[3] = 4;
		} else if(gage_Y > 189 && 191 >= gage_Y) {
			 GageIdx[3] = 5;
		} else if(gage_Y > 191 && 193 >= gage_Y) {
			 GageIdx[3] = 6;
		} else if(gage_Y > 193 && 195 >= gage_Y) {
			 GageIdx[3] = 7;
		} else if(gage_Y > 195 && 197 >= gage_Y) {
			 GageIdx[3] = 8;
		}
	}
void gage_Check(int DIR) {
	int MAX_COORDINATE = 81;

	// pushes the gage back one step once it leaves the allowed circle
	if(MAX_COORDINATE < ((gageX * gageX) + (gageY * gageY))) {
		switch(DIR) {
			case 0: gageY++; break;
			case 1: gageY--; break;
			case 2: gageX++; break;
			case 3: gageX--; break;
		}
	}
}

	int CURVE_HEIGHT(int Idx, int COUNT, int HEIGHT) {    // height of a sine arc at step Idx of COUNT
 		// Idx 0 to COUNT - 1 spans 0 to 180 degrees, so COUNT must exceed 1. With COUNT 11, Idx 5
 		// and HEIGHT 40 the result is 40.
 		return (sin100(Idx * 180 / (COUNT - 1)) * HEIGHT) / 100;
	}

void NoGoal() {
	CheckGoal = 0;
	curOper = 5;
	Ball_Reset();
}

}
