import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Freekick extends Canvas implements Runnable
{	
	Graphics gx;
	
	int[] lcd_info = new int[4];
	
	Image menu00;
	Image menu01;
	Image[] club_zio, smenu, t_menu, textImg;

	// Game related members
	byte frame;
	// Current Status
	int menu_select, mode_select;
	byte game_status;
	int curOper;
	int KickerIdx;
	int curPathIndex;
	int CheckWall;
	int CheckGoal;
	int CurSituation; 	// 10 이상: 수비수 있음
	
	byte checkFrame;
	byte goalran;
	byte goalType;
	byte goalIdx;
	byte curPop;
	
	boolean f_prestatus;
	
	int[] GageIdx;
	int[] BallXY, BallXY2;
	
	void draw_GameMain()
	{	
		if(game_status == 100)
		{
			draw_loading();
		}
		else
		{
			switch(curOper)
			{
				case 0: // 기본게임 화면
				{
					draw_Background();
				}
				break;				
				case 1:
				{
					draw_Gauge();
				}
				break;

				case 2:	// 슈팅모드
				case 3:
				{
					draw_Background();
					if(mode_select == 0) // 일반모드								
					{
						draw_Target();												
						
						if(CurSituation >= 10) // 수비수 있는 경우															
							draw_Defence();
						
						draw_Arrow();
						draw_Ball();
						draw_Kicker();
						draw_Gauge();
						draw_Wind();						
					}
					else  // GoalKeeper모드
					{
						draw_Keeper();
						draw_Defence();
						draw_Arrow();
						draw_Ball();
						draw_Kicker();
						draw_Gauge();
						draw_Wind();
					}
				}
				break;

				case 4: // 차고 플레이 하는 모드
				{	
					draw_Background();

					if(mode_select == 0)
					{
						draw_Target();						
						draw_Wind();				
						draw_Ball();
						
						if(CurSituation >= 10) // 수비수 있는 경우
						{
							draw_Defence();
							Control_DefIdx();
							check_All(); 
						}
						
						draw_Ball();
						draw_Kicker();

						// Two triggers for the goal check: with GageIdx[3] of 3 or more it fires
						// at path step 14, otherwise once the ball's y is 60 or less.
						if((curPathIndex == 14 && GageIdx[3] >= 3) ||
							(BallXY[1] <= 60 && GageIdx[3] < 3))
							{	
								// Setting checkFrame to the current step makes the test below true
								// in this same frame, so the shot ends right after Check_Goal.
								checkFrame = (byte)curPathIndex;
								Check_Goal();
							}						

						if(curPathIndex >= checkFrame)
						{
							curOper = 5;
							Ball_Reset();
						}
						else
						{
							Ball_Move();
							// the ball advances along its path only while the wall has not stopped it
							if(KickerIdx >= 2 && CheckWall == 0)
							{	
								curPathIndex++;
							}

							// KickerIdx stops at 7; the ball only starts moving once it reaches 2,
							// so the kicker gets two frames before the ball leaves.
							if(KickerIdx <= 6)
								KickerIdx++;
						}
					}					
					else  // GoalKeeper모드
					{
						draw_Keeper();
						draw_Wind();
						draw_Defence();
						draw_Ball();
						Control_DefIdx();
						check_All(); 						
						draw_Kicker();
						if((curPathIndex == 14 && GageIdx[3] >= 3) ||
							(BallXY[1] <= 60 && GageIdx[3] < 3))
						{
							checkFrame = (byte)curPathIndex;
							Check_Goal();
						}
						if(curPathIndex >= checkFrame)
						{
							// This random outcome is only a default; a keeper-zone shot below can
							// force it to 1.
							goalran = (byte)_random(1);
							if(CheckGoal == 3)
							{
								// BallXY2 keeps the ball position at check time; the CheckGoal 3
								// animation later uses its x to pick the exit side.
								BallXY2[0] = BallXY[0];
								BallXY2[1] = BallXY[1]; 
								if(Between(BallXY2[0], 56, 76) && Between(BallXY2[1], 48, 84))
									goalran = 1;
							}	
							else if(CheckGoal == 1)
							{
								// goalIdx restarts here and counts the net frames that end the
								// goal animation.
								goalIdx = 0;
								BallXY2[0] = BallXY[0];
								BallXY2[1] = BallXY[1];
								// Goal zones: 1 and 2 are the lower left and right boxes, 3 and 4
								// the upper ones, 0 anything else.
								if(Between(BallXY2[0], 16, 44) && Between(BallXY2[1], 48, 66))
									goalType = 1;
								else if(Between(BallXY2[0], 88, 116) && Between(BallXY2[1], 48, 66))
									goalType = 2;
								else if(Between(BallXY2[0], 44, 72) && Between(BallXY2[1], 30, 48))
									goalType = 3;
								else if(Between(BallXY2[0], 100, 128) && Between(BallXY2[1], 30, 48))
									goalType = 4;
								else 
									goalType = 0;
								if(goalran == 1) PlaySound(11);
								else			 PlaySound(12);
							}
							else if(CheckGoal==4||CheckGoal==5||CheckGoal==6)
							{
								PlaySound(11);
								vibStart();
							}
							// In keeper mode every result goes through the animation state, while
							// normal mode goes straight to the result screen.
							curOper = 11;
						}
						else
						{
							Ball_Move();
							if(KickerIdx >= 2 && CheckWall == 0)
							{
								curPathIndex++;
							}

							if(KickerIdx <= 6)
								KickerIdx++;
						}					
					}
				}
				break;

				case 5: // 결과
				{
					draw_Result();					
				}
				break;		

				case 10: // 게임 오버
				{
					draw_Gameover();
				}
				break;

				case 11: // 애니메이션
				{
					draw_Background();
					draw_Wind();
					draw_Defence();

					if(CheckGoal == 0)
					{					
						draw_Keeper();
						draw_Ball();

						Ball_Move();
						curPathIndex++;
						
						// With CheckGoal 0 the ball keeps flying along its path until step 18.
						if(curPathIndex >= 18)
						{
							curOper = 5;
							Ball_Reset();
						}
					}
					else
					{
						if(CheckGoal == 4 || CheckGoal == 5 || CheckGoal == 6)
						{
							draw_Keeper();

							if(CheckGoal == 4)
							{
								if(goalran == 0)
								{
									if(BallXY[1] <= -5)
									{
										curOper = 5;
										Ball_Reset();
										// This break leaves the whole switch, so draw_Ball2 and
										// the step count below are skipped in the frame the ball
										// leaves the screen.
										break;
									}
									else
									{
										Ball_Move2();															
									}
								}
								else
								{	
									// A shot the keeper touched (goalran 1) bounces after step 18
									// instead of leaving the screen.
									if(curPathIndex >= 18)
									{
										Move_Bound2();
									}
									else
									{
										Ball_Move2();
									}
								}
							}
							else if(CheckGoal == 5)
							{
								if(goalran == 0)
								{
									if(BallXY[0] <= -5)
									{
										curOper = 5;
										Ball_Reset();
										break;
									}
									else
									{
										Ball_Move2();															
									}
								}
								else
								{	
									if(curPathIndex >= 18)
									{
										Move_Bound2();
									}
									else
									{
										Ball_Move2();
									}
								}
							}

							else // CheckGoal == 6
							{								
								if(goalran == 0)
								{
									if(BallXY[0] >= lcd_info[1] + 5)
									{
										curOper = 5;
										Ball_Reset();
										break;
									}
									else
									{
										Ball_Move2();															
									}
								}
								else
								{	
									if(curPathIndex >= 18)
										Move_Bound2();
									else
										Ball_Move2();
								}
							}
							draw_Ball2();
							curPathIndex++;
						}
						else
						{
							if(CheckGoal == 7)
							{
								curOper = 5;
								Ball_Reset();
							}
							else if(CheckGoal == 1) // 골인패턴
							{
								// A goal outside the four zones, or with goalran 0, runs until
								// path step 23; zone goals end on goalIdx instead.
								if(goalType == 0 || goalran == 0)
								{
									Ball_Move4();
									draw_Net();
									draw_Ball3();
									draw_Keeper();
									
									goalIdx++;
									curPathIndex++;
									
									if(curPathIndex >= 23)
									{
										curOper = 5;
										Ball_Reset();
									}
								}
								else
								{
									Ball_Move4();
									draw_Net();
									draw_Ball3();
									draw_Keeper();
									goalIdx++;
									curPathIndex++;
									switch(goalType)
									{
										case 1:
										case 2:
										{
											// Lower zones take 8 net frames, upper zones take 5.
											if(goalIdx >= 8)
											{
												curOper = 5;
												Ball_Reset();
											}
										}
										break;
										case 3:
										case 4:
										{
											if(goalIdx >= 5)
											{
												curOper = 5;
												Ball_Reset();
											}
										}
										break;
										default:
										break;
									}
								}
							}

							else if(CheckGoal == 3)
							{
								draw_Keeper();

								if(goalran == 0)
								{
									draw_Ball2();
									// The exit side follows the saved x: below 56 to the left, 56
									// to 75 off the top, otherwise to the right.
									if(BallXY2[0] < 56)
									{
										if(BallXY[0] <= -5)
										{
											curOper = 5;
											Ball_Reset();
											break;
										}
										else
										{
											Ball_Move3();
										}
									}
									else if(BallXY2[0] >= 56 && BallXY2[0] < 76)
									{
										if(BallXY[1] <= -5) 
										{
											curOper = 5;
											Ball_Reset();
											break;
										}
										else
										{
											Ball_Move3();
										}
									}
									else
									{
										if(BallXY[0] >= lcd_info[1] + 5) 
										{
											curOper = 5;						
											Ball_Reset();
											break;
										}
										else
										{
											Ball_Move3();
										}
									}
									curPathIndex++;	
								}
								else
								{
									draw_Ball();
									Ball_Move();												
									curPathIndex++;												
									
									if(curPathIndex >= 18)
									{
										curOper = 5;
										Ball_Reset();
									}												
								}										
							}
						}
					}
				}
				break;

				case 12: // 엔딩
				{
					draw_Ending();
				}
				break;		

				default:
				break;
			}
		}
	}

	void draw_Popup()
	{
		// The game screen is drawn once under the popup, then the flag is cleared so later frames
		// redraw only the popup.
		if(f_prestatus == true)
		{
			draw_GameMain();
			f_prestatus = false;
		}

		// Three nested outlines one pixel apart form the popup border around the filled panel.
		gx.setColor(0x49AA);
		gx.drawRect(lcd_info[2] - 43, 40, 82, 80);

		gx.setColor(0xDB9200);
		gx.drawRect(lcd_info[2] - 42, 41, 80, 78);

		gx.setColor(0xFFFF00);
		gx.drawRect(lcd_info[2] - 41, 42, 78, 76);

		gx.setColor(0x246D55);
		gx.fillRect(lcd_info[2] - 40, 43, 77, 75);

		gx.drawImage(textImg[6], 45, 37, Graphics.TOP|Graphics.LEFT);

		// The entry matching curPop (0 to 3) is white and the others are black; lcd_info[2] is the
		// horizontal centre.
		if(curPop == 0)
		{
			gx.setColor(0xffffff);
			gx.drawString("RESUME", lcd_info[2], 53, Graphics.HCENTER | Graphics.TOP);			
		}
		else
		{
			gx.setColor(0x000);
			gx.drawString("RESUME", lcd_info[2], 53, Graphics.HCENTER | Graphics.TOP);
		}

		if(curPop == 1)
		{
			gx.setColor(0xffffff);
			gx.drawString("OPTION", lcd_info[2], 68, Graphics.HCENTER | Graphics.TOP);		
		}
		else
		{
			gx.setColor(0x0000);
			gx.drawString("OPTION", lcd_info[2], 68, Graphics.HCENTER | Graphics.TOP);		
		}

		if(curPop == 2)
		{
			gx.setColor(0xffffff);
			gx.drawString("HELP", lcd_info[2], 83, Graphics.HCENTER | Graphics.TOP);
		}
		else
		{
			gx.setColor(0x0000);
			gx.drawString("HELP", lcd_info[2], 83, Graphics.HCENTER | Graphics.TOP);
		}

		if(curPop == 3)
		{
			gx.setColor(0xffffff);
			gx.drawString("QUIT", lcd_info[2], 98, Graphics.HCENTER | Graphics.TOP);		
		}
		else
		{
			gx.setColor(0x0000);
			gx.drawString("QUIT", lcd_info[2], 98, Graphics.HCENTER | Graphics.TOP);
		}		
	}


	void draw_loading()
	{		
		gx.setColor(0x000000);
		gx.fillRect(0, 0, lcd_info[0], lcd_info[1]);
		gx.setColor(0xffffff);
		gx.drawString("Now Loading", lcd_info[0]/2, lcd_info[1] -20, Graphics.TOP|Graphics.HCENTER);

		// One to four dots cycle with the frame. A negative byte frame gives a negative remainder,
		// which falls to default and draws no dots.
		switch(frame % 4)
		{
			case 0:
			{
				gx.drawString(".", lcd_info[0]/2 +45, lcd_info[1]-20, Graphics.TOP|Graphics.LEFT);
			}
			break;

			case 1:
			{
				gx.drawString("..", lcd_info[0]/2 +45, lcd_info[1]-20, Graphics.TOP|Graphics.LEFT);
			}
			break;

			case 2:
			{
				gx.drawString("...", lcd_info[0]/2 +45, lcd_info[1]-20, Graphics.TOP|Graphics.LEFT);
			}
			break;

			case 3:
			{
				gx.drawString("....", lcd_info[0]/2 +45, lcd_info[1]-20, Graphics.TOP|Graphics.LEFT);
			}
			break;

			default:
			break;
		}
	}

	void draw_first_logo()
	{
		gx.setColor(0xffffff);
		gx.fillRect(0, 0, lcd_info[0], lcd_info[1]);
		gx.drawImage(club_zio[0], 15, lcd_info[3]-30, Graphics.TOP|Graphics.LEFT);
		gx.drawImage(club_zio[1], lcd_info[0]-20, lcd_info[1]-20, Graphics.VCENTER|Graphics.HCENTER);

		// After 10 frames the logo images are dropped for collection. club_zio is null from then
		// on, so this method must not run again without reloading it.
		if(frame >= 10)
		{
			club_zio = null;
			System.gc();
			game_status = 1;
			PlaySound(1);
			frame = 1;
			_repaint();
		}
	}

	void draw_main_title()
	{
		gx.drawImage(menu00, 0, 0, Graphics.TOP|Graphics.LEFT);
		// Even frames draw the prompt four times, offset one pixel each way in black, then once in
		// colour on top to outline it. Odd frames draw it in black only, which makes it blink.
		if(frame%2 == 0)
		{
			gx.setColor(0x0);
			gx.drawString("PRESS ANY KEY", lcd_info[2] - 1, lcd_info[1] - 39, Graphics.TOP|Graphics.HCENTER);
			gx.drawString("PRESS ANY KEY", lcd_info[2] + 1, lcd_info[1] - 39, Graphics.TOP|Graphics.HCENTER);
			gx.drawString("PRESS ANY KEY", lcd_info[2], lcd_info[1] - 39 - 1, Graphics.TOP|Graphics.HCENTER);
			gx.drawString("PRESS ANY KEY", lcd_info[2], lcd_info[1] - 39 + 1, Graphics.TOP|Graphics.HCENTER);
			
			gx.setColor(0xB6FF00);
			gx.drawString("PRESS ANY KEY", lcd_info[2], lcd_info[1] - 39, Graphics.TOP|Graphics.HCENTER);
		}
		else
		{
			gx.setColor(0x0);
			gx.drawString("PRESS ANY KEY", lcd_info[2], lcd_info[1] - 39, Graphics.TOP|Graphics.HCENTER);
		}
	}

	void draw_main_menu()
	{
		// Frame 0 marks the first entry; setting frame to 1 keeps the sound from replaying on
		// every repaint.
		if(frame == 0)
		{
			PlaySound(1);
			frame = 1;
		}
		gx.drawImage(menu01, 0, 0, Graphics.TOP | Graphics.LEFT);

		// The selected item uses the image just after its plain one, and t_menu[37] adds a marker
		// to its left; menu_select runs 0 to 4.
		if(menu_select == 0)
		{
			gx.drawImage(t_menu[5], lcd_info[2], lcd_info[3] - 42 + 8, Graphics.HCENTER | Graphics.TOP);
			gx.drawImage(t_menu[37], lcd_info[2] - 43 + 10, lcd_info[3] - 43 + 8, Graphics.HCENTER | Graphics.TOP);
		}
		else
		{
			gx.drawImage(t_menu[4], lcd_info[2], lcd_info[3] - 42 + 8, Graphics.HCENTER | Graphics.TOP);
		}

		if(menu_select == 1)
		{
			gx.drawImage(t_menu[15], lcd_info[2], lcd_info[3] - 22 + 4, Graphics.HCENTER | Graphics.TOP);
			gx.drawImage(t_menu[37], lcd_info[2] - 50 + 10, lcd_info[3] - 23 + 4, Graphics.HCENTER | Graphics.TOP);
		}
		else
		{
			gx.drawImage(t_menu[14], lcd_info[2], lcd_info[3] - 22 + 4, Graphics.HCENTER | Graphics.TOP);
		}

		if(menu_select == 2)
		{
			gx.drawImage(t_menu[7], lcd_info[2], lcd_info[3] - 2, Graphics.HCENTER | Graphics.TOP);
			gx.drawImage(t_menu[37], lcd_info[2] - 40 + 10, lcd_info[3] - 3, Graphics.HCENTER | Graphics.TOP);
		}
		else
		{
			gx.drawImage(t_menu[6], lcd_info[2], lcd_info[3] - 2, Graphics.HCENTER | Graphics.TOP);
		}

		if(menu_select == 3)
		{
			gx.drawImage(t_menu[40], lcd_info[2], lcd_info[3] + 18 - 4, Graphics.HCENTER | Graphics.TOP);
			gx.drawImage(t_menu[37], lcd_info[2] - 52 + 10, lcd_info[3] + 17 - 4, Graphics.HCENTER | Graphics.TOP);
		}
		else
		{
			gx.drawImage(t_menu[39], lcd_info[2], lcd_info[3] + 18 - 4, Graphics.HCENTER | Graphics.TOP);
		}

		if(menu_select == 4)
		{
			gx.drawImage(t_menu[3], lcd_info[2], lcd_info[3] + 38 - 8, Graphics.HCENTER | Graphics.TOP);
			gx.drawImage(t_menu[37], lcd_info[2] - 37 + 10, lcd_info[3] + 37 - 8, Graphics.HCENTER | Graphics.TOP);
		}
		else
		{
			gx.drawImage(t_menu[2], lcd_info[2], lcd_info[3] + 38 - 8, Graphics.HCENTER | Graphics.TOP);
		}
	}

	void draw_main_mode()
	{
		gx.drawImage(menu01, 0, 0, Graphics.TOP|Graphics.LEFT);
		gx.drawImage(t_menu[5], lcd_info[2] - 37, 12, Graphics.LEFT | Graphics.TOP);
		gx.drawImage(t_menu[11], lcd_info[2] + 3, 12, Graphics.LEFT | Graphics.TOP);

		// The selected mode gets the alternate images, one pixel up and left, plus the t_menu[38]
		// marker. draw_GameMain treats any mode_select other than 0 as keeper mode.
		if(mode_select == 0)
		{
			gx.drawImage(t_menu[26], 19, 60, Graphics.LEFT | Graphics.TOP);
			gx.drawImage(t_menu[11], 78, 60, Graphics.LEFT | Graphics.TOP);
			gx.drawImage(t_menu[38], 4, 60, Graphics.LEFT | Graphics.TOP);
		}
		else
		{
			gx.drawImage(t_menu[25], 20, 61, Graphics.LEFT | Graphics.TOP);
			gx.drawImage(t_menu[10], 79, 61, Graphics.LEFT | Graphics.TOP);
		}

		if(mode_select == 1)
		{
			gx.drawImage(t_menu[21], 24, 81, Graphics.LEFT | Graphics.TOP);
			gx.drawImage(t_menu[11], 68, 81, Graphics.LEFT | Graphics.TOP);
			gx.drawImage(t_menu[38], 9, 81, Graphics.LEFT | Graphics.TOP);
		}
		else
		{
			gx.drawImage(t_menu[20], 25, 82, Graphics.LEFT | Graphics.TOP);
			gx.drawImage(t_menu[10], 69, 82, Graphics.LEFT | Graphics.TOP);
		}

		if(mode_select == 2)
		{
			gx.drawImage(t_menu[23], 21, 102, Graphics.LEFT | Graphics.TOP);
			gx.drawImage(t_menu[11], 75, 102, Graphics.LEFT | Graphics.TOP);
			gx.drawImage(t_menu[38], 6, 102, Graphics.LEFT | Graphics.TOP);
		}
		else
		{
			gx.drawImage(t_menu[22], 22, 103, Graphics.LEFT | Graphics.TOP);
			gx.drawImage(t_menu[10], 76, 103, Graphics.LEFT | Graphics.TOP);
		}

		gx.drawImage(smenu[0], 5, lcd_info[1] - 11, Graphics.LEFT|Graphics.TOP);

		gx.drawImage(smenu[1], 18, lcd_info[1] - 11 - 1, Graphics.LEFT|Graphics.TOP);
	}
}
