import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Anchor 20 is TOP|LEFT and 33 is BOTTOM|HCENTER in the MIDP Graphics constants.
 */
public class Freekick extends Canvas implements Runnable {


	Graphics gx;

	Image[] back_g;
	Image[] b_arrow;
	Image[] kicker;
	Image[] kball;
	Image[] keeper;
	Image[] keeper1;
	Image[] defense;
	Image[] textgoal;
	Image[] bigNum;
	Image[] wind;
	Image[] textImg;
	Image[] lineImg;
	Image[] sNum;
	Image   s_country;
	Image[] text2Img;
	Image   clearImg;
	Image   overImg; 

	/**
	 * [0] and [1] are used as full-screen width and height, [2] and [3] as the point for centred
	 * drawing.
	 */
	int[] lcd_info = new int[4];

	byte  frame;

	int	 mode_select;
	int	 curOper;
	byte	 f_team;
	byte	 f_player;
	int	 DirShift;
	int	 CurAngle;
	int	 DefenceIdx;
	int	 KickerIdx;
	int	 BoundIdx;
	int	 curPathIndex;
	int	 CheckGoal;
	int	 CurWind;
	int	 Ball_Size;
	int	 CurSituation;

	byte	 goallife;
	byte	 checkFrame;
	boolean  defTurn;
	byte	 defFrame;

	int	 gageX;
	int	 gageY;

	byte	 goalran;
	byte	 goalIdx;
	byte	 curTarget;

	boolean  b_focus;
	boolean  b_focus1;
	boolean  b_focus2;

	int[]		GageIdx;
	int[]		BallXY;
	int[]		KickerXY;
	int[][]		WallXY;
	int[]		BallXY2;

	void draw_sel_win1(int i, int i1) {
		gx.setColor(0x4baa);
		gx.drawRect(i, i1, 46, 60);
		gx.fillRect(i + 3, i1 + 56 - 10, 41, 12);
		gx.setColor(0xffff00);
		gx.drawRect(i + 1, i1 + 1, 44, 58);
		gx.setColor(0xdb9200);
		gx.drawRect(i + 2, i1 + 2, 42, 56);
		gx.drawLine(i + 2, i1 + 54 - 10, i + 53 - 10, i1 + 54 - 10);
		gx.drawLine(i + 2, i1 + 55 - 10, i + 53 - 10, i1 + 55 - 10);
	}

	void draw_sel_win2(int i, int i1) {
		gx.setColor(0x494955);
		gx.drawRect(i, i1, 46, 60);
		gx.fillRect(i + 3, i1 + 56 - 10, 41, 12);
		gx.setColor(0xb6b6aa);
		gx.drawRect(i + 1, i1 + 1, 44, 58);
		gx.setColor(0x6d6d55);
		gx.drawRect(i + 2, i1 + 2, 42, 56);
		gx.drawLine(i + 2, i1 + 54 - 10, i + 53 - 10, i1 + 54 - 10);
		gx.drawLine(i + 2, i1 + 55 - 10, i + 53 - 10, i1 + 55 - 10);
	}

	void draw_Background() {
		gx.drawImage(back_g[7], 0, 0, 20);
		gx.drawImage(back_g[0], 0, 0 + 12, 20);
		gx.drawImage(back_g[10], 0, 0 + 66, 20);
		gx.drawImage(back_g[6], lcd_info[2] - 55, 0 + 26, 20); 
		gx.drawImage(s_country, 0 + 64, 0 + 3, 20);
		gx.drawImage(back_g[8], 0 + 100, 0, 20);

		gx.setColor(0xffffff);
		gx.drawString("MENU:#", lcd_info[2] + 85 - 20 - 2, lcd_info[1] - 15  + 4, Graphics.TOP | Graphics.RIGHT);

		// One ball icon per remaining life, 6 px apart from x 82.
		for(int i = 0; i < goallife; i++) {
			gx.drawImage(kball[12], 0 + 82 + 6 * i, 0 + 2, 20);
		}

		// Shows CurSituation+1 as two digits, so it must stay below 100. For example, 11 shows
		// "12".
		gx.drawImage(sNum[(CurSituation+1)/10], 0 + 43, 0 + 3, 20);
		gx.drawImage(sNum[(CurSituation+1)%10], 0 + 52, 0 + 3, 20);	

		if(mode_select != 0) {
			if(curOper == 0) {
				// The number blinks because it is drawn only on even frames.
				if(frame % 2 == 0) {
					gx.drawImage(back_g[4], lcd_info[2], lcd_info[3]-10, Graphics.VCENTER | Graphics.HCENTER);
					if(CurSituation < 9)
						gx.drawImage(bigNum[CurSituation+1], lcd_info[2], lcd_info[3] + 20, Graphics.VCENTER | Graphics.HCENTER);
					else {
						// Numbers from 10 up are split into two digits. For example, CurSituation
						// 9 draws 1 at -10 and 0 at +13.
						gx.drawImage(bigNum[(CurSituation+1)%10], lcd_info[2] + 13, lcd_info[3] + 20, Graphics.VCENTER | Graphics.HCENTER);
						gx.drawImage(bigNum[(CurSituation+1)/10], lcd_info[2] - 10, lcd_info[3] + 20, Graphics.VCENTER | Graphics.HCENTER);
					}
				}	
			}
		}
		else {
			if(curOper == 0) {
				gx.drawImage(textImg[4], lcd_info[2], lcd_info[3]-15, Graphics.VCENTER | Graphics.HCENTER);
				gx.drawImage(textImg[5], lcd_info[2], lcd_info[3]+15, Graphics.VCENTER | Graphics.HCENTER);
			}
		}
	}

	void draw_Target() {
		// Targets form a grid 5 columns wide with 20 by 15 px cells. For example, curTarget 7 is
		// column 2, row 1, centred at (70, 54).
		gx.drawImage(back_g[9], 0 + 16 + (curTarget%5)*20 + 14, 0 + 30 + (curTarget/5)*15 + 9, Graphics.VCENTER | Graphics.HCENTER);
	}

	void draw_Net() {
		if(goalIdx == 0)
			gx.drawImage(back_g[6], lcd_info[2] - 55, 0 + 26, 20);
		// goalIdx 1 shifts the net 4 px right; other values draw nothing here.
		if(goalIdx == 1)
			gx.drawImage(back_g[6], lcd_info[2] - 55 + 4, 0 + 26, 20);
	}

	void draw_Wind() {
		// mode_select가 0이고 CurSituation < 5 이면 바람 대신 "NO"를 보여준다.
		if(mode_select == 0)
		{
			// CurWind must index wind whenever this returns without drawing.
			if(mode_select != 0 || CurSituation < 5) 
			{
				gx.setColor(0); 
				gx.drawString("NO", 0 + 106, 0 + 4, 20);
				return;
			}
		}

		gx.drawImage(wind[CurWind], 0 + 112, 0 + 8, Graphics.VCENTER | Graphics.HCENTER);
	}

	void draw_Gauge() {
		gx.drawImage(back_g[1], 0 + 119, 0 + 75, 20);
		if(b_focus2)
			gx.drawImage(lineImg[1], 0 + 119, (0 + 75) - 2, 20);
		gx.drawImage(back_g[2], 0 + 122, 0 + 137, 20); 	
		gx.drawImage(back_g[2], 0 + 122, 0 + 140, 20); 	
		gx.drawImage(back_g[2], 0 + 122, 0 + 143, 20); 	
		// Each gauge step stacks 3 px higher, from y 136 (i 0) to 133 (i 1) and so on, above the
		// three fixed segments.
		for(int i = 0; i < GageIdx[0]; i++) 
			gx.drawImage(back_g[2], 0 + 122, (0 + 180 - ((i+1)*3)) - 43 + 2, 20);

		gx.drawImage(back_g[3], 0 + 107, 0 + 138, Graphics.VCENTER | Graphics.HCENTER);
		if(b_focus1)
			gx.drawImage(lineImg[2], 0 + 107, 0 + 138, Graphics.VCENTER | Graphics.HCENTER);

		// The offsets cancel to 107+gageX, 138+gageY, the same centre as back_g[3].
		gx.drawImage(back_g[5], 0 + 145 + gageX - 38, 0 + 188 + gageY - 50, Graphics.VCENTER | Graphics.HCENTER);
	}

	void draw_Arrow() {
		if(GageIdx[2] == 13) {
			gx.drawImage(b_arrow[GageIdx[2]], KickerXY[0] - 10 + 3, KickerXY[1] + 10, Graphics.BOTTOM | Graphics.LEFT);
			if(b_focus)
				gx.drawImage(lineImg[0], KickerXY[0] - 11 + 3, (KickerXY[1] + 1) + 10, Graphics.BOTTOM | Graphics.LEFT);
		}
		else {
			// 13 is drawn with its own offset and outline; at 14 and above the arrow hangs from
			// the left anchor, below 13 from the right.
			if(GageIdx[2] >= 14)
				gx.drawImage(b_arrow[GageIdx[2]], KickerXY[0] - 8 + 3, KickerXY[1] + 10, Graphics.BOTTOM | Graphics.LEFT);
			else 
				gx.drawImage(b_arrow[GageIdx[2]], KickerXY[0] + 7 - 2, KickerXY[1] + 10, Graphics.BOTTOM | Graphics.RIGHT);
		}
	}

	/**
	 * defFrame bounces between 0 and 7. At each end one call only flips defTurn, so frames 0 and 7
	 * each last two ticks.
	 */
	void defenMove() {

		if(defTurn) {
			if(defFrame < 7) 
				defFrame++;
			else if(defFrame == 7) 
				defTurn = false;
		}
		else {
			if(defFrame > 0) 
				defFrame--;
			else if(defFrame == 0) 
				defTurn = true;
		}
	}

	void draw_Defence() {
		int i2 = 0;
		for(int i = 0; i < 4; i++) {
			// WallXY[i][2] is the mode: 1 poses by DefenceIdx, 2 slides right, 3 slides left,
			// anything else stands still and is skipped when its x is 0.
			if(WallXY[ i ][2] == 1) {
				switch(DefenceIdx) {
					case 0 :
						gx.drawImage(defense[DefenceIdx], WallXY[ i ][0], WallXY[ i ][1], Graphics.BOTTOM | Graphics.HCENTER);
						break;
					case 1 :
						gx.drawImage(defense[DefenceIdx], WallXY[ i ][0], WallXY[ i ][1], Graphics.BOTTOM | Graphics.HCENTER);
						break;
					case 2 :
						gx.drawImage(defense[DefenceIdx], WallXY[ i ][0], WallXY[ i ][1], Graphics.BOTTOM | Graphics.HCENTER);
						break;
					case 3 :
						// Poses 3 and 4 are raised 13 and 12 px so their feet line up with the
						// others.
						gx.drawImage(defense[DefenceIdx], WallXY[ i ][0], WallXY[ i ][1] - 13, Graphics.BOTTOM | Graphics.HCENTER);
						break;
					case 4 :
						gx.drawImage(defense[DefenceIdx], WallXY[ i ][0], WallXY[ i ][1] - 12, Graphics.BOTTOM | Graphics.HCENTER);
						break;
					case 5 :
						gx.drawImage(defense[DefenceIdx], WallXY[ i ][0], WallXY[ i ][1], Graphics.BOTTOM | Graphics.HCENTER);
						break;
				}
			}
			else if(WallXY[ i ][2] == 2) {
				// Side-stepping wall members move defFrame*5 px, up to 35, and alternate sprites 0
				// and 6 on even and odd frames.
				if(defFrame % 2 == 0)
					gx.drawImage(defense[0], WallXY[ i ][0] + (defFrame * 5), WallXY[ i ][1], Graphics.BOTTOM | Graphics.HCENTER);
				else
					gx.drawImage(defense[6], WallXY[ i ][0] + (defFrame * 5), WallXY[ i ][1], Graphics.BOTTOM | Graphics.HCENTER);
			}
			else if(WallXY[ i ][2] == 3) {
				if(defFrame % 2 == 0)
					gx.drawImage(defense[0], WallXY[ i ][0] - (defFrame * 5), WallXY[ i ][1], Graphics.BOTTOM | Graphics.HCENTER);
				else
					gx.drawImage(defense[6], WallXY[ i ][0] - (defFrame * 5), WallXY[ i ][1], Graphics.BOTTOM | Graphics.HCENTER);
			}
			else {
				if(WallXY[ i ][0] == 0) continue;
				gx.drawImage(defense[0], WallXY[ i ][0], WallXY[ i ][1], Graphics.BOTTOM | Graphics.HCENTER);
			}
		}
	}

	void draw_Ball() {

		// Ball_Size is curPathIndex capped at 12. From 15 on it keeps its last value.
		switch(curPathIndex) {
				case 0: Ball_Size = 0; break;
				case 1: Ball_Size = 1; break;
				case 2: Ball_Size = 2; break;
				case 3: Ball_Size = 3; break;
				case 4: Ball_Size = 4; break;
				case 5: Ball_Size = 5; break;
				case 6: Ball_Size = 6; break;
				case 7: Ball_Size = 7; break;
				case 8: Ball_Size = 8; break;
				case 9: Ball_Size = 9; break;
				case 10: Ball_Size = 10; break;
				case 11: Ball_Size = 11; break;
				case 12: Ball_Size = 12; break;
				case 13: Ball_Size = 12; break;
				case 14: Ball_Size = 12; break;
		}

		if(curPathIndex < 15)
			gx.drawImage(kball[Ball_Size], BallXY[0]      , BallXY[1] + 10, Graphics.VCENTER | Graphics.HCENTER); 

		if(CheckGoal == 0) {
			if(BallXY[0] < 6 || BallXY[0] > 126 || BallXY[1] < 20 && BallXY[0] > 16 && BallXY[0] < 116)
				gx.drawImage(kball[Ball_Size], BallXY[0]      , BallXY[1] + 10, Graphics.VCENTER | Graphics.HCENTER); 
		}
	}

	void draw_Ball2() {

		// BoundIdx below 4 gives frame 12, 4 to 7 gives 11, and 8 or more gives 10. The value
		// stays set for draw_Ball3.
		if(BoundIdx < 4) Ball_Size = 12;
		else if(BoundIdx >= 4 && BoundIdx < 8) Ball_Size = 11;
		else Ball_Size = 10;

		gx.drawImage(kball[Ball_Size], BallXY[0], BallXY[1], Graphics.VCENTER | Graphics.HCENTER); 
	}

	void draw_Ball3() {
		gx.drawImage(kball[Ball_Size], BallXY[0], BallXY[1], Graphics.VCENTER | Graphics.HCENTER); 
	}

	void draw_Keeper() {

		// CX mixes kicker x, DirShift and the CURVE_HEIGHT term for checkFrame; only its distance
		// from 64, the keeper's resting x, picks the branch: more than 20 left dives left, more
		// than 20 right dives right, otherwise he steps toward the ball.
		int	 CX = KickerXY[0] - DirShift - CURVE_HEIGHT(checkFrame, 15, CurAngle);
		
		// Before checkFrame-2 the keeper always stands at x 64, whatever the ball does.
		if(curPathIndex >= (checkFrame - 2)) {
			if((64 - CX) > 20) {
				
				if(curPathIndex == (checkFrame - 2))
					gx.drawImage(keeper[3], 56, 75, 33);
				else if(curPathIndex == (checkFrame - 1))
					gx.drawImage(keeper[3], 64, 75, 33);

				if(CheckGoal == 3) {

					if(goalran == 0) {
						if(curPathIndex == checkFrame) 
							gx.drawImage(keeper1[0], BallXY2[0] + 4, (BallXY2[1] + 11) + 5, Graphics.TOP | Graphics.LEFT);
						else if(curPathIndex == (checkFrame + 1)) 
							gx.drawImage(keeper1[1], BallXY2[0] - 5, 35, Graphics.TOP | Graphics.LEFT);
						else if(curPathIndex >= (checkFrame + 2))
							gx.drawImage(keeper1[2], BallXY2[0], 45, Graphics.TOP | Graphics.LEFT);
						else if(curPathIndex >= (checkFrame + 3)) 
							gx.drawImage(keeper1[3], BallXY2[0] - 25, 50, Graphics.TOP | Graphics.LEFT);
					}
					else {
						if(curPathIndex == checkFrame) 
							gx.drawImage(keeper[2], BallXY[0] - 5, (BallXY[1] - 5) + 5, Graphics.TOP | Graphics.LEFT);
						else if(curPathIndex == (checkFrame + 1)) {
							gx.drawImage(keeper[1], BallXY[0], 75, Graphics.TOP | Graphics.LEFT);
							gx.drawImage(kball[12], BallXY[0] - 10, 34, Graphics.VCENTER | Graphics.HCENTER);
						}
						else if(curPathIndex >= (checkFrame + 2)) {
							gx.drawImage(keeper[0], BallXY[0], 62, Graphics.TOP | Graphics.LEFT);
							gx.drawImage(kball[12], BallXY[0], 59, Graphics.VCENTER | Graphics.HCENTER);
						}
					}
				}
				else {
					if((CX) < 0)	// CX < 0 일경우 중앙에 남아있는다.
						gx.drawImage(keeper[3], 64, 75, 33);
					else if(curPathIndex == checkFrame) 
						gx.drawImage(keeper[2], 37, 75, 33);
					else if(curPathIndex == (checkFrame + 1)) 
						gx.drawImage(keeper[1], 27, 75, 33);
					else if(curPathIndex >= (checkFrame + 2)) 
						gx.drawImage(keeper[0], 19, 75, 33);
				}
			}
			else if((CX - 64) > 20) {

				if(curPathIndex == (checkFrame - 2))
					gx.drawImage(keeper[3], 72, 75, 33);
				else if(curPathIndex == (checkFrame - 1))
					gx.drawImage(keeper[3], 79, 75, 33);

				if(CheckGoal == 3) {
					if(goalran == 0) {
						if(curPathIndex == checkFrame) 
							gx.drawImage(keeper1[4], BallXY2[0] - 4, (BallXY2[1] - 11) + 5, Graphics.TOP | Graphics.RIGHT);
						else if(curPathIndex == (checkFrame + 1)) 
							gx.drawImage(keeper1[5], BallXY2[0] + 5, 35, Graphics.TOP | Graphics.RIGHT);
						else if(curPathIndex >= (checkFrame + 2))
							gx.drawImage(keeper1[6], BallXY2[0] + 15, 45, Graphics.TOP | Graphics.RIGHT);
						else if(curPathIndex >= (checkFrame + 3)) 
							gx.drawImage(keeper1[7], BallXY2[0] + 25, 50, Graphics.TOP | Graphics.RIGHT);
					}
					else {
						if(curPathIndex == checkFrame) 
							gx.drawImage(keeper[4], BallXY[0] + 5, (BallXY[1] + 5) + 5, Graphics.TOP | Graphics.RIGHT);
						else if(curPathIndex == (checkFrame + 1)) {
							gx.drawImage(keeper[5], BallXY[0] + 15, 75, Graphics.TOP | Graphics.RIGHT);
							gx.drawImage(kball[12], BallXY[0] + 10, 34, Graphics.VCENTER | Graphics.HCENTER);
						}
						else if(curPathIndex >= (checkFrame + 2)) {
							gx.drawImage(keeper[6], BallXY[0] + 20, 62, Graphics.TOP | Graphics.RIGHT);
							gx.drawImage(kball[12], BallXY[0] + 15, 59, Graphics.VCENTER | Graphics.HCENTER);
						}
					}
				}
				else {

					if((CX) > lcd_info[0])	// CX > lcd.width 일경우 중앙에 남아있는다.
						gx.drawImage(keeper[3], 64, 75, 33);
					else if(curPathIndex == checkFrame) 
						gx.drawImage(keeper[4], 91, 75, 33);
					else if(curPathIndex == checkFrame + 1) 
						gx.drawImage(keeper[5], 101, 75, 33);
					else if(curPathIndex >= (checkFrame + 2)) 
						gx.drawImage(keeper[6], 109, 75, 33);
				}
			}
			else {
				// Integer division truncates toward zero. For example, CX 52 gives GX 4, so the
				// keeper is drawn at 60 on checkFrame-2 and at 56 on checkFrame-1.
				int	 GX = ((64 - CX) / 3);

				if(curPathIndex == (checkFrame - 2))
					gx.drawImage(keeper[3], 64 - GX, 75, 33);
				else if(curPathIndex == (checkFrame - 1))
					gx.drawImage(keeper[3], 64 - (GX * 2), 75, 33);

				if(CheckGoal == 3) 
				{
					if(goalran == 0) {
						if(curPathIndex == checkFrame) 
							gx.drawImage(keeper[7], BallXY2[0], 72, 33);
						else if(curPathIndex == (checkFrame + 1)) 
							gx.drawImage(keeper[7], BallXY2[0], 72, 33);
						else if(curPathIndex >= (checkFrame + 2))
							gx.drawImage(keeper[3], BallXY2[0], 75, 33);
					}
					else {
						if(curPathIndex == checkFrame) {
							if(BallXY[1] > 45) 
								gx.drawImage(keeper[3], BallXY[0], 75, 33);
							else 
								gx.drawImage(keeper[7], BallXY[0], 72, 33);
						}
						else if(curPathIndex == (checkFrame + 1)) {
							if(BallXY[1] > 45) {
								gx.drawImage(keeper[3], BallXY[0], 75, 33);
								gx.drawImage(kball[12], BallXY[0], 63, Graphics.VCENTER | Graphics.HCENTER);
							}
							else {
								gx.drawImage(keeper[7], BallXY[0], 72, 33);
								gx.drawImage(kball[12], BallXY[0], 33, Graphics.VCENTER | Graphics.HCENTER);
							}
						}
						else if(curPathIndex >= (checkFrame + 2)) {
							gx.drawImage(keeper[3], BallXY[0], 75, 33);
							gx.drawImage(kball[12], BallXY[0], 63, Graphics.VCENTER | Graphics.HCENTER);
						}
					}
				}
				else {
					if(curPathIndex == checkFrame) 
						gx.drawImage(keeper[3], BallXY[0], 75, 33);
					else if(curPathIndex == (checkFrame + 1)) 
						gx.drawImage(keeper[7], BallXY[0], 73, 33);
					else if(curPathIndex >= (checkFrame + 2))
						gx.drawImage(keeper[3], BallXY[0], 75, 33);
				}
			}
		}
		else 
			gx.drawImage(keeper[3], 64, 75, 33);
	}

	void draw_Kicker() {

		if(KickerIdx < 7) {
			// Only team 3, player 1 is anchored LEFT on the right of the kicker; everyone else is
			// anchored RIGHT on the left.
			if(f_team == 3 && f_player == 1)
				gx.drawImage(kicker[KickerIdx/2], KickerXY[0] + 8, (KickerXY[1] + 15) - (KickerIdx * 2), Graphics.BOTTOM | Graphics.LEFT);
			else 
				gx.drawImage(kicker[KickerIdx/2], KickerXY[0] - 8, (KickerXY[1] + 15) - (KickerIdx * 2), Graphics.BOTTOM | Graphics.RIGHT);		
		}

		// KickerIdx 4 and 5 show back_g[12] above the kicker instead of a second kicker frame.
		if((KickerIdx/2) == 2)
			gx.drawImage(back_g[12], KickerXY[0], KickerXY[1] - 20, Graphics.VCENTER | Graphics.HCENTER);
		else {
			if(curPathIndex < 10) {
				if(f_team == 3 && f_player == 1)
					gx.drawImage(kicker[KickerIdx/2], KickerXY[0] + 8, (KickerXY[1] + 15) - (KickerIdx * 2), Graphics.BOTTOM | Graphics.LEFT);
				else 
					gx.drawImage(kicker[KickerIdx/2], KickerXY[0] - 8, (KickerXY[1] + 15) - (KickerIdx * 2), Graphics.BOTTOM | Graphics.RIGHT);		
			}
		}

		// This fires on every paint while KickerIdx is 3, not once per kick, so repeated repaints
		// repeat the sound and vibration.
		if(KickerIdx == 3) {
			PlaySound(13);
			vibStart();
		}
	}

	void draw_Result() {

		// The sound plays on every call. In mode 0, CheckGoal 1 and 2 both count as scored and
		// anything else gets textgoal[2]; in other modes only 1 scores.
		if(mode_select == 0) {
			if(CheckGoal == 1) {
				PlaySound(6);
				gx.drawImage(textgoal[0], lcd_info[2], lcd_info[3], Graphics.VCENTER | Graphics.HCENTER);
			}
			else if(CheckGoal == 2) {
				PlaySound(6);
				gx.drawImage(textgoal[1], lcd_info[2], lcd_info[3], Graphics.VCENTER | Graphics.HCENTER);
			}
			else {
				PlaySound(7);
				gx.drawImage(textgoal[2], lcd_info[2], lcd_info[3], Graphics.VCENTER | Graphics.HCENTER);
			}
		}
		else {
			if(CheckGoal == 1) {
				PlaySound(6);
				gx.drawImage(textgoal[0], lcd_info[2], lcd_info[3], Graphics.VCENTER | Graphics.HCENTER);
			}
			else {
				PlaySound(7);
				gx.drawImage(textgoal[1], lcd_info[2], lcd_info[3], Graphics.VCENTER | Graphics.HCENTER);
			}
		}
	}

	void draw_Gameover() {

		gx.setColor(0);
	    // Clears to black first so the previous frame doesn't show around the image.
	    gx.fillRect(0, 0, lcd_info[0], lcd_info[1]);
		gx.drawImage(overImg, lcd_info[2], lcd_info[3], Graphics.VCENTER | Graphics.HCENTER);
		gx.drawImage(text2Img[0], 0 + 24, lcd_info[1] - 13, 20);
		gx.drawImage(text2Img[1], 0 + 66, lcd_info[1] - 13, 20);
		gx.drawImage(text2Img[2], 0 + 5, lcd_info[1] - 13, 20);
		gx.drawImage(text2Img[3], 0 + 110, lcd_info[1] - 13, 20);
	}

	void draw_Ending() {

		gx.setColor(0);
	    gx.fillRect(0, 0, lcd_info[0], lcd_info[1]);
		gx.drawImage(clearImg, lcd_info[2], lcd_info[3], Graphics.VCENTER | Graphics.HCENTER);
	}

	void gage_Move() {
		// Only curOper 1 moves the gauge.
		switch(curOper) {
			case 1 :
					gage_Control(0, 20);
					break;
		}
	}
}
