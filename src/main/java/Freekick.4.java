import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class Freekick extends Canvas implements Runnable {
    Zio_2D_Main parent;
	Image[] text2Img;
	Image[] creditsImg;
	Image clearImg;
	Image overImg;

    int[] GageIdx;
	byte[] effect;

	boolean while_is;
    byte frame;
    int menu_select;
	int mode_select;
    byte game_status;
    long sleep_interval;
	int curOper;
	int gageX;
	int gageY;

	byte goallife;

	byte f_team;
	byte f_player;                                              
	byte main_status;
	boolean f_continue;
	boolean GageTurn;
	byte curEff;

	int CurSituation;
	byte game_sel;
	byte curPop;

	boolean f_prestatus;
	byte curHelp;
	byte curHelp2;

	boolean b_help;
	boolean b_focus;
	boolean b_focus1;
	boolean b_focus2;

	boolean b_xxkey;

	void _key_main_screen( int key ) {
		menu_initialize(); //menu init
		game_status = 2;
		_repaint();
	}

	void _key_main_menu( int key ) {
        frame++;
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			if (menu_select == 0) {
                PlaySound(3);
				game_status = 3;
				_repaint();
			} else if (menu_select == 1) {
                PlaySound(3);
				game_status = 12;
                _repaint();
            } else if (menu_select == 2) {
                PlaySound(3);
				game_status = 11;
                _repaint();
			} else if (menu_select == 3) {
                PlaySound(3);
				game_status = 13;
				credits_img_made();
				_repaint();
            } else if (menu_select == 4) {
				// while_is is cleared and menu resources released before the exit call.
				while_is = false;
				menu_Uninitialize();
				parent.exitGame();
            }

			break;
		case -2:
		case Canvas.KEY_NUM8:


			// menu_select wraps within 0..4; entry 4 exits the game.
			if (menu_select != 4) {
				menu_select++;
			} else
				menu_select = 0;
            PlaySound(2);
			_repaint();
			break;
		case -1:
		case Canvas.KEY_NUM2:

			if (menu_select != 0) {
				menu_select--;
			} else
				menu_select = 4;
            PlaySound(2);
			_repaint();
			break;


		}
	}

	void _key_main_mode( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			if( mode_select == 0 ) {
				game_status = 4;
			} else if( mode_select == 1 ) {
				// Each mode loads its own record store before its selection screen (status 6 or
				// 8).
				loadRMS("stage");
				game_status = 6;
			} else if( mode_select == 2 ) {
				loadRMS("striker");
				game_status = 8;
			}
            PlaySound(3);
			break;
		case -2:
		case Canvas.KEY_NUM8:





			if (mode_select != 2) {
				mode_select++;
			} else
					mode_select = 0;
            PlaySound(2);

			break;
		case -1:
		case Canvas.KEY_NUM2:
			if (mode_select != 0) {
				mode_select--;
			} else
				mode_select = 2;
            PlaySound(2);

			break;
			case Canvas.KEY_STAR:
				game_status = 2;
				break;
		}
		_repaint();
	}

	void _key_help( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			// Only help pages 1 and 2 have two subpages; curHelp2 selects 1 or 2 and is reset to 0
			// on closing.
			if( curHelp == 1 || curHelp == 2  )
				curHelp2 = 1;
				
			// The confirm sound plays only when the detail view opens, not on repeated presses.
			if( !b_help ) 
                PlaySound(3);
			b_help = true;
			_repaint();
			break;
		case -2:
		case Canvas.KEY_NUM8:
			if( !b_help ) {
				if( curHelp != 3 )
					curHelp++;
				else
					curHelp = 0;
			} else {
				if( curHelp == 1 || curHelp == 2 )
					curHelp2 = 2;
			}
            PlaySound(2);
			_repaint();
			break;
		case -1:
		case Canvas.KEY_NUM2:
			if( !b_help ) {
				if( curHelp != 0 )
					curHelp--;
				else
					curHelp = 3;
			} else {
				if( curHelp == 1 || curHelp == 2 )
					curHelp2 = 1;
			}
            PlaySound(2);

			_repaint();
			break;
		case Canvas.KEY_STAR:




			if( !b_help ) {
				if(f_prestatus) {
					menu_Uninitialize();
					game_initialize();
					main_status = 2;
					game_status = 10;
					_repaint();
					break;
				}
				game_status = 2;
				_repaint();
			} else {
				curHelp2  = 0;
				b_help = false;
				_repaint();
				break;
			}


		}
	}

	void _key_option( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			// NUM5 toggles effect[curEff] between 0 and 1.
			if( curEff == 0 ) {
				if( effect[0] == 0 ) effect[0] = 1;
				else effect[0] = 0;
			} else {
				if( effect[1] == 0 ) effect[1] = 1;
				else effect[1] = 0;
			}
			
            PlaySound(3);

			_repaint();
			break;
		case -2:
		case Canvas.KEY_NUM8:
			// curEff stops at 0 and 1 instead of wrapping.
			if( curEff != 1 )
				curEff++;
			else
				curEff = 1;
            PlaySound(2);

			_repaint();
			break;
		case -1:
		case Canvas.KEY_NUM2:
			if( curEff != 0 )
				curEff--;
			else
				curEff = 0;
            PlaySound(2);

			_repaint();
			break;
		case Canvas.KEY_STAR:
			// Sound settings are saved before leaving, whichever screen comes next.
			saveSoundRMS();
							if(f_prestatus) {
					menu_Uninitialize();
					game_initialize();
					main_status = 2;
					game_status = 10;
					_repaint();
					break;
				}
				game_status = 2;
				_repaint();
			break;


		}
	}




	void _key_credits( int key ) {
		if( key == -5 || key == Canvas.KEY_NUM5 || key == Canvas.KEY_STAR ) {
		creditsImg=null;
		game_status = 2;
		_repaint();
		}
	}

	void _key_game_sel( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			if( game_sel == 0 ) {
				PlaySound(3);

				f_continue = false;
				game_status = 4;

			} else {
				// Continue is offered only once a situation beyond 0 is stored in m_score[2];
				// otherwise the key does nothing but repaint.
				if( m_score[2] > 0 ) {
					PlaySound(3);

					f_continue = true;
					CurSituation = m_score[2];
					game_status = 7;
				}
			}
			break;
		case -2:
		case Canvas.KEY_NUM8:
				if( game_sel != 1 )
					game_sel++;
				else
					game_sel = 0;
            PlaySound(2);
			break;
		case -1:
		case Canvas.KEY_NUM2:
				if( game_sel != 0 )
					game_sel--;
				else
					game_sel = 1;
            PlaySound(2);
			break;
		case Canvas.KEY_STAR :
			game_status = 3;
			break;


		}
		_repaint();
	}

	void _key_game_sel1( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			if( game_sel == 0 ) {
				PlaySound(3);

				game_status = 4;
			} else {
				// The high-score screen opens only after m_hiscore[0][0] has been set to something
				// other than -1.
				if( m_hiscore[0][0] != -1 ) {
					PlaySound(3);

					game_status = 9;
				}
			}
			break;
		case -2:
		case Canvas.KEY_NUM8:
				if( game_sel != 1 )
					game_sel++;
				else
					game_sel = 0;
            PlaySound(2);

			break;
		case -1:
		case Canvas.KEY_NUM2:
				if( game_sel != 0 )
					game_sel--;
				else
					game_sel = 1;
            PlaySound(2);

			break;
		case Canvas.KEY_STAR :
			game_status = 3;
			break;


		}
		_repaint();
	}




	void _key_team_mode( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_POUND:
		case Canvas.KEY_NUM5:
            PlaySound(3);
			game_status = 5;
			_repaint();
            break;
		case -4:
		case Canvas.KEY_NUM6:
			if( f_team != 3 )
				f_team++;
			else
				f_team = 0;
            PlaySound(2);
			_repaint();
            break;
		case -3:
		case Canvas.KEY_NUM4:
			if( f_team != 0 )
				f_team--;
			else
				f_team = 3;
            PlaySound(2);
			_repaint();
            break;
		case Canvas.KEY_STAR :
			// Back goes to the screen that led here: stage or striker selection, otherwise mode
			// selection.
			if( mode_select == 1 )
				game_status = 6;
			else if( mode_select == 2 )

				game_status = 8;
			else
				game_status = 3;
			_repaint();
			break;

		}
	}

	void _key_team_mode1( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_POUND:
		case Canvas.KEY_NUM5:
            PlaySound(3);
			frame = 0;
			menu_Uninitialize();
            // Status 100 is set and painted before game_initialize so the loading screen shows
            // while the game is built.
            game_status = 100;
			_repaint();


			game_initialize();
            sleep_interval = 300;

			i_load = 0;


			break;
		case -4:
		case Canvas.KEY_NUM6:
			// f_player has only the values 0 and 1.
			if( f_player != 1 )
				f_player++;
			else
				f_player = 0;
            PlaySound(2);

			_repaint();
            break;
		case -3:
		case Canvas.KEY_NUM4:
			if( f_player != 1 )
				f_player++;
			else
				f_player = 0;

            PlaySound(2);
			_repaint();
            break;
		case Canvas.KEY_STAR :
			game_status = 4;
			_repaint();
			break;


		}
    }

	void _key_stage_sel( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_POUND:
		case Canvas.KEY_NUM5:
            PlaySound(3);
			// Team and player are taken from the stored progress, not from the team selection
			// screen.
			f_team = (byte)m_score[0];
			f_player = (byte)m_score[1];
			frame = 0;
			menu_Uninitialize();
            game_status = 100;
			_repaint();


			game_initialize();
            sleep_interval = 300;

			i_load = 0;


			break;
		case -4:
		case Canvas.KEY_NUM6:
			// CurSituation wraps within 0..m_score[2], so only stages reached so far can be
			// picked.
			if( CurSituation < m_score[2] )
				CurSituation++;
			else
				CurSituation = 0;
            PlaySound(2);

			_repaint();
            break;
		case -3:
		case Canvas.KEY_NUM4:
			if( CurSituation > 0 )
				CurSituation--;
			else
				CurSituation = m_score[2];

            PlaySound(2);
			_repaint();
            break;
		case Canvas.KEY_STAR :
			game_status = 6;
			_repaint();
			break;


		}
	}




	void _key_hiscore( int key ) {
		if( key == -5 || key == Canvas.KEY_NUM5 || key == Canvas.KEY_STAR ) {
			game_status = 8;
			_repaint();
		}
    }

    int keyCount;
    boolean bkey, bkey1;
	
    /**
     * Held-key state is cleared only during play (status 14) while aiming or placing the gauge;
     * other releases are ignored.
     */
    protected void keyReleased(int keyCode) {
		if (game_status == 14 && ( curOper == 3 || curOper == 2 )  ) {
			bkey = false;
			bkey1 = false;
			keyCount = 0;
			return;
		}

	}

    public void _key_game_new( int key ) {

		// POUND during aiming or gauge setting jumps straight to the result screen (status 10);
		// the curOper switch below then finds no case for POUND in states 2 and 3.
		if( ( curOper == 3 || curOper == 2 ) && key == Canvas.KEY_POUND ) {
			main_status = 2;
			game_status = 10;
			_repaint();
		}
		// Kick sequence: 3 aims with GageIdx[2], NUM5 moves to 2 to place the gauge cursor, NUM5
		// moves to 1, and a final NUM5 runs calc_All and leaves curOper at 4.
		switch( curOper ) {
		case 1 :
			switch( key ) {
        case -5:
			case Canvas.KEY_NUM5 :					
				b_xxkey = true;
				b_focus2 = false;
				calc_All();	
				curOper = 4;
				
			break;
			}
		break;
		case 2 :
			switch( key ) {
			case -1 :
			case Canvas.KEY_NUM2 :
				bkey = true;
				b_focus1 = false;
				keyEvent( key );
				_repaint();
			break;
			case -4 :
			case Canvas.KEY_NUM6 :
				bkey = true;
				b_focus1 = false;
				keyEvent( key );
				_repaint();
			break;
			case -3 :
			case Canvas.KEY_NUM4 :
				bkey = true;
				b_focus1 = false;
				keyEvent( key );
				_repaint();
			break;
			case -2 :
			case Canvas.KEY_NUM8 :
				bkey = true;
				b_focus1 = false;
				keyEvent( key );
				_repaint();
			break;
        case -5:
			case Canvas.KEY_NUM5 :
				b_focus2 = true;
				b_focus1 = false;
				gage_Setting();
				// Shorter sleep interval for state 1, and only the 38x38 area at 130,173 is
				// repainted.
				sleep_interval = 50;
				_repaint( 130, 173, 38, 38 );
				curOper = 1;
			break;
			}
		break;
		case 3 :
			switch( key ) {
			case -4 :
			case Canvas.KEY_NUM6 :
				bkey = true;
				b_focus = false;
				keyEvent( key );
				_repaint();
			break;
			case -3 :
			case Canvas.KEY_NUM4 :
				bkey = true;
				b_focus = false;
				keyEvent( key );
				_repaint();
			break;
        case -5:
			case Canvas.KEY_NUM5 :
				curOper = 2;
				b_focus1 = true;
				b_focus = false;
				GageTurn = false;
			break;
			}
		break;
		case 10 :
			if( mode_select == 1 ) {
				if( key == Canvas.KEY_STAR ) {
					overImg = null; text2Img = null;
					System.gc();
					frame = 0;
					menu_initialize(); //menu init
					game_status = 2;
					main_status = 0;
					_menuInitialize();
					_repaint();
					break;
				} else if( key == Canvas.KEY_POUND || key == -5 || key == Canvas.KEY_NUM5  ) {

					// Result images are dropped and gc is requested before the game is loaded
					// again.
					overImg = null; text2Img = null;
					System.gc();
					frame = 0;
					goallife = 3;
					Reset_Kick();
					game_status = 100;
					_repaint();
					game_initialize();
					sleep_interval = 300;
					// A retry sets goallife back to 3 and uses i_load 2, not the 0 used when
					// starting from team or stage selection.
					i_load = 2;
					break;
				}
			} else {
				if( key == Canvas.KEY_STAR ) {
					overImg = null; text2Img = null;
					System.gc();
					frame = 0;
					menu_initialize(); //menu init
					game_status = 2;
					main_status = 0;
					_menuInitialize();
					_repaint();
					break;
				} else if( key == Canvas.KEY_POUND || key == -5 || key == Canvas.KEY_NUM5  ) {

					overImg = null; text2Img = null;
					System.gc();
					frame = 0;
					menu_initialize(); //menu init
					// Outside mode 1, confirming on the result screen returns to status 8 instead
					// of replaying.
					game_status = 8;
					main_status = 0;
					_menuInitialize();
					_repaint();
					break;
				}
			}
		break;
		case 12 :
			if( key == -5 || key == Canvas.KEY_NUM5 ) {
				clearImg=null;
				
				System.gc();
				frame = 0;
				menu_initialize(); //menu init
				game_status = 2;
				main_status = 0;
				_menuInitialize();
				_repaint();
				break;
			}
		break;
		}

	}

	// In aiming mode (curOper 3) left/right cycle GageIdx[2] through 0..26; otherwise the keys move the gauge cursor
	void keyEvent( int key ) {
		if( curOper == 3 ) {
			if( key == -3 || key == Canvas.KEY_NUM4 ) {
				if( GageIdx[2] > 0 )
					GageIdx[2]--;
				else
					GageIdx[2] = 26;
			} else {
				if( GageIdx[2] < 26 )
					GageIdx[2]++;
				else
					GageIdx[2] = 0;
			}
		} else {
			switch( key ) {
			case -1 :
			case Canvas.KEY_NUM2 :
				gageY--;
				gage_Check(0);
			break;
			case -2 :
			case Canvas.KEY_NUM8 :
				gageY++;
				gage_Check(1);
			break;
			case -3 :
			case Canvas.KEY_NUM4 :
				gageX--;
				gage_Check(2);
			break;
			case -4 :
			case Canvas.KEY_NUM6 :
				gageX++;
				gage_Check(3);
			break;
			}
		}
	}



	void _key_popup( int key ) {

		switch (key) {
			case -5:
			case Canvas.KEY_NUM5:
				PlaySound(3);
				if( curPop == 0 ) {
					main_status = 1;
					game_status = 14;
					_repaint();
				} else if( curPop == 1 ) {
					game_Uninitialize();

					menu_initialize();
					main_status = 0;
					game_status = 12;
					// f_prestatus makes STAR in options or help go back into the game instead of
					// to the main menu.
					f_prestatus = true;
					_repaint();
				} else if( curPop == 2 ) {
					game_Uninitialize();
					menu_initialize();
					main_status = 0;
					game_status = 11;
					f_prestatus = true;
					_repaint();
				} else if( curPop == 3 ) {
					// Progress is saved under the record for the current mode before leaving; mode
					// 0 saves nothing.
					if( mode_select == 2 ) saveRMS("striker");
					if( mode_select == 1 ) saveRMS("stage");





					frame=0;					
					game_Uninitialize();
					menu_initialize();
					main_status = 0;
					game_status = 2;
					_repaint();
				}
			break;
			case -2:
			case Canvas.KEY_NUM8:
				if( curPop < 3 ) curPop++;
				else curPop = 0;
				PlaySound(2);

				_repaint();
			break;
			case -1:
			case Canvas.KEY_NUM2:
				if( curPop > 0 ) curPop--;
				else curPop = 3;

                PlaySound(2);
				_repaint();
			break;


		}
	}



	void draw_MenuMain() {
		if (game_status == 0) {
            frame++;
            // Sound settings are loaded only in the first frames of the logo screen.
            if( frame <= 1 ) loadSoundRMS();
			draw_first_logo();
		} else if (game_status == 1) {
            frame++;
			draw_main_title();
		} else if (game_status == 2) {
			draw_main_menu();
		} else if (game_status == 3) {
			draw_main_mode();
		} else if (game_status == 11) {
			draw_Help();
		} else if (game_status == 12) {
			draw_Option();
		} else if (game_status == 13) {
			draw_Credits();
		} else if (game_status == 4 || game_status == 5) {
			draw_team_mode();
		} else if (game_status == 100) {
			draw_loading();
		} else if (game_status == 6) {
			draw_game_sel();
		} else if (game_status == 8) {
			draw_game_sel1();
		} else if (game_status == 9) {
			draw_hiscore();
		} else if (game_status == 7) {
			draw_stage_sel();
		}
	}



	int[][] m_hiscore;
	int[] m_score;

    int i_load;
}
