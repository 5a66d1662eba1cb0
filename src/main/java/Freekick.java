/*
 * Runs a full-screen free-kick game on a MIDP Canvas. The Canvas has its own thread, started by
 * the constructor, which loops while while_is is true: each pass repaints, advances the current
 * phase and sleeps sleep_interval milliseconds. Three fields steer everything: main_status chooses
 * menu, game or popup drawing in paint, game_status chooses the screen and the handler keyPressed
 * calls, and curOper chooses the kick phase, whose ball movement runs inside draw_GameMain on
 * every repaint. A shot is built in three steps (aim with left and right, a curve cursor, then a
 * swinging power meter), and calc_All turns them into the drift, curve and arc that Ball_Move
 * follows until Check_Goal judges the kick. Images are cut at fixed byte offsets from packed
 * resource files and dropped again when moving between menus and game, so each screen's loader
 * must run before its draw method, and sound and vibration switches, stage progress and striker
 * high scores are kept in three RecordStores.
 */
import com.samsung.util.AudioClip;
import com.samsung.util.Vibration;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

public class Freekick extends Canvas implements Runnable{
	Graphics g;
	/**
	 * Screen Graphics for the current paint call only. paint sets it from its argument and clears
	 * it on exit, and every draw_ method writes through it, so those methods may only run inside
	 * paint.
	 */
	Graphics gx;
	/**
	 * Taken from bufferImg on each paint in game mode. The game's draw methods still draw through
	 * gx.
	 */
	Graphics bufferg;

	/**
	 * Feeds _random, which every random choice here goes through: target, wind, keeper saves and
	 * animation variants.
	 */
	Random ran;
	
	/**
	 * Set by hideNotify when the canvas is hidden, so that showNotify knows to reload the game
	 * images once; showNotify then clears it.
	 */
	boolean bResume;
	/**
	 * Owner whose exitGame is called when the last main menu item is chosen.
	 */
	Zio_2D_Main parent;
	/**
	 * One handle reused for the "sound", "stage" and "striker" stores. Every method that uses it
	 * opens the store, reads or writes record 1, and closes it again.
	 */
	RecordStore m_freekickRMS;

  /**
   * Two logo images, loaded in the constructor and set to null once the logo screen has been
   * painted ten times.
   */
  Image[] club_zio;
  // 메뉴 이미지
  Image[] player;
  /**
   * Eight frame pieces for the team and player screens. Entries 0, 4 and 6 come from menu2.dat;
   * the rest are rotated or mirrored pieces cut from them.
   */
  Image[] select;
  /**
   * Team images indexed by f_team, 0 to 3.
   */
  Image[] country;
  /**
   * Footer images drawn along the bottom of the menu screens; entries 2 and 3 appear only on the
   * stage and team screens.
   */
  Image[] smenu;
  // 이미지
  Image[] back_g;
  // 게이지
  Image[] b_arrow;

  // kicker
  Image[] kicker;
  // kick ball
  Image[] kball;
  // GK
  Image[] keeper;
  // GK 이펙트
  Image[] keeper1;
  // DF
  Image[] defense;
	// goal light
	Image[] textgoal;
	// 숫자
	Image[] bigNum;
	// 바람표시
	Image[] wind;
	// letter ,리포트
	Image[] textImg;
	/**
	 * Labels for draw_Option. Entries 0 to 3 are the two row titles, the even image for an
	 * unselected row and the odd one for the selected row. Entries 4 and 5 show flag value 0 and
	 * entries 6 and 7 show value 1, again with the odd image on the selected row.
	 */
	Image[] option;
	
	// 단색 이미지: 게이지 모양의 배경
	Image[] lineImg;
	// 저장된 값
	Image[] sNum;
	// 사용자 국적
	Image	s_country;
	/**
	 * Game-over footer images, loaded by gameover_img_made and set to null when the game-over
	 * screen is left.
	 */
	Image[] text2Img;
	/**
	 * 43 menu images. Entries 0 to 33 and 39 to 42 are slices of menu3.dat, 34 to 36 are
	 * transformed copies of 33, and 37 and 38 are loose PNG files drawn beside the chosen item.
	 */
	Image[] t_menu;
	/**
	 * Four credit lines, loaded only when the credits screen opens and released when it closes.
	 */
	Image[] creditsImg;
	
/**
 * Off-screen image the size of the screen, created once in the constructor.
 */
Image bufferImg;
/**
 * Title screen picture drawn behind the blinking "PRESS ANY KEY".
 */
Image menu00;
/**
 * Backdrop drawn first on every menu screen; loaded with menu3.dat and released by
 * menu_Uninitialize.
 */
Image menu01;
/**
 * Loaded only after the last stage and drawn alone on the ending screen.
 */
Image clearImg;

/**
 * Game-over picture, loaded together with text2Img.
 */
Image	overImg;

	//오디오
	AudioClip m_snd_cur =null;
	/**
	 * PlaySound maps indexes 1 to 13 onto these clips. It remembers the last one started in
	 * m_snd_cur so that clip can be stopped before the next one starts.
	 */
	AudioClip m_snd_open = null;
	AudioClip m_snd_move = null;
  AudioClip m_snd_sel = null;
	AudioClip m_snd_wind = null;
	AudioClip m_snd_wind2 = null;
	AudioClip m_snd_goal = null;
	AudioClip m_snd_shot = null;
	AudioClip m_snd_nogoal = null;
	AudioClip m_snd_start = null;
	AudioClip m_snd_hit = null;
	AudioClip m_snd_net = null;
	AudioClip m_snd_ending = null;
	AudioClip m_snd_over = null;

	/**
	 * Started by vibStart unless vibration is switched off through effect[1].
	 */
	Vibration vib  = null;

	
	// 0 : width, 1 : height, 2 : center x , 3 : center y
	/**
	 * [0] and [1] are used as full-screen width and height, [2] and [3] as the point for centred
	 * drawing.
	 */
	// state of Lcd screen
	int lcd_info[] = new int[4];
	
	/**
	 * Runs run(). It is started last in the constructor, so every field run reads is already set.
	 */
	Thread	thread;	
	// Loop Variable
	// Game related members
	// Global Frame Index
	byte	frame;
	// 메뉴일때
	// Current Status
	int menu_select;
	//0:player선정, 1:Championship 2:Single
	// 1:stage, 2:striker
	int mode_select;
	/**
	 * run loops while this is true. It is cleared when quitting from the main menu and when key
	 * code -11 is pressed.
	 */
	boolean while_is;
	
	//1: Main, 2~5:종료.
	byte	game_status;
	
	// Thread sleep인터벌
	// MAIN sleep value
	long	sleep_interval;
	
	//Flag
	int		curOper;
	
	//team
	byte f_team;
	// player National
	byte f_player;
	
	// 0: 처음 메뉴
	byte main_status;
	/**
	 * True when stage mode continues from the saved stage. InitPara then keeps the CurSituation
	 * picked on the stage screen instead of resetting it to 0.
	 */
	boolean f_continue;
	
	/**
	 * Values of game_status; keyPressed and draw_MenuMain switch on them. STATE_GAME_NEW is the
	 * running game, and STATE_LOADING shows the loading screen on both the menu side and the game
	 * side.
	 */
	final byte STATE_FIRST_LOGO =0;
	final byte STATE_MAIN_SCREEN=1;
	final byte STATE_MAIN_MENU=2;
	final byte STATE_MAIN_MODE=3;
	final byte STATE_TEAM_MODE=4;
	final byte STATE_TEAM_MODE1=5;
	final byte STATE_LOADING=100;
	final byte STATE_GAME_SEL=6;
	final byte STATE_STAGE_SEL = 7;
	final byte STATE_GAME_SEL1=8;
	final byte STATE_HISCORE=9;
	final byte STATE_POPUP=10;
	final byte STATE_HELP=11;
	final byte STATE_OPTION=12;
	final byte STATE_CREDITS=13; 
	final byte STATE_GAME_NEW=14;

	/**
	 * Values of main_status, which paint uses to choose menu drawing, game drawing or the pause
	 * popup.
	 */
	final byte MAIN_MENU=0;
	final byte MAIN_GAME=1;
	final byte POPUP=2;

	//STATE
	// 초기화 단계
	final byte OP_READY=0;
	// 파워 게이지
	final byte OP_POWERGAGE=1;
	// 커브 게이지
	final byte OP_CURVEGAGE=2;
  // 코스 게이지
	final byte OP_COURSEGAGE=3;
	// Kicking Ball
	final byte OP_KICK=4;
	// Kick 결과(Goal Judge)
	final byte OP_RESULT=5;
	final byte OP_PRIZE=6;
	final byte OP_PRESS=8;
	final byte OP_FAIL=9;
	final byte OP_GAMEOVER=10;
	/**
	 * Keeper modes only: the outcome judged at the end of the flight is played out frame by frame
	 * before OP_RESULT.
	 */
	final byte OP_MOVE=11;
	/**
	 * Entered after the fiftieth stage of stage mode; the ending screen waits for OK.
	 */
	final byte OP_ENDING=12;
	
	
	
	//Effect
	final byte KICKPOW = 0;
	final byte KICKCUR = 1;
	final byte KICKDIR = 2;
	final byte KICKANG = 3;
	
	// 슈팅 관련된 상수
	final byte MAXPOWERLIMIT = 20;
	final byte MAXCURVETYPE = 7;
	final byte MAXDIRECTIONTYPE = 27;
	final byte MAXANGLETYPE = 7;
	
	final byte KICKRIGHT = 0;
	final byte KICKLEFT = 1;
	
	/**
	 * Check_Goal stores CheckGoal as plain literals 0 to 7, which equal these constants in order;
	 * for example, 3 (GOALBLOCKED) is a keeper save.
	 */
	final byte FALSE = 0;
	final byte TRUE = 1;
	final byte TRUE2 = 2;
	final byte GOALBLOCKED = 3;
	final byte FALSE2 = 4;
	final byte FALSE3 = 5;
	final byte FALSE4 = 6;
	final byte FALSE5 = 7;
	
	/**
	 * The same numbers as the literals in Check_Wall: a wall player covers 12 pixels of x and
	 * stops balls below height 35.
	 */
	final byte FRONTWALLWIDTH = 12;
	final byte FRONTWALLHEIGHT = 35;
	
  final byte BALLFRAME = 15;
	
	final byte BOUNDFRAME = 11;
	final byte BOUNDSTEP = 3;
	
	final byte GOALPOSTY = 70;
	final byte GOALX = 16;
	final byte GOALY = 30;
	
	//BallXY
	final byte posX = 0;
	final byte posY = 1;
	final byte posZ = 2;
	final byte shadow = 3;
	
	
	final byte GOALPOSTSIZEY = 40;
	final int GOALPOSTSIZEX = 100;
	
	/**
	 * The same as the literal 64 that draw_Keeper uses as the keeper's resting x.
	 */
	final byte KEEPER_X = 64;
	final byte KEEPER_HEIGHT = 14;
	final byte KEEPER_WIDTH = 11;
	
	/**
	 * These match the CurWind values 0 to 7 that Set_Wind picks and the order of the wind arrow
	 * images.
	 */
	final byte N_WIND = 0;
	final byte NE_WIND = 1;
	final byte E_WIND = 2;
	final byte SE_WIND = 3;
	final byte S_WIND = 4;
	final byte SW_WIND = 5;
	final byte W_WIND = 6;
	final byte NW_WIND = 7;
	
	/**
	 * Equal to the horizontal and vertical ball offsets Set_Wind uses for weak wind; strong wind
	 * doubles them.
	 */
	final byte WINDSHIFT_X = 5;
	final byte WINDSHIFT_Y = 2;
	
	final int TR = 24;
	final int TH = 17;
	final int TL = 20;
	final int BL = 36;
	final int BR = 40;
	final int BH = 33;
	final int HV = 3;
	
	/**
	 * Soft key codes. The handlers test them as the literals -1 to -5 next to the Canvas.KEY_NUM
	 * constants.
	 */
	final byte UP        = -1;
	final byte DOWN      = -2;
	final byte LEFT      = -3;
	final byte RIGHT     = -4;
	final byte FIRE      = -5;
	    
	/**
	 * Character codes of the number keys, the same values as Canvas.KEY_NUM2 and the other
	 * Canvas.KEY_NUM constants.
	 */
	final byte KEY2      = 50; // UP
	final byte KEY8      = 56; // DOWN
	final byte KEY4      = 52; // LEFT
	final byte KEY6      = 54; // RIGHT
	final byte KEY5      = 53; // FIRE
	final byte KEY0		 = 48;
	final byte KEY1      = 49;
	final byte KEY3      = 51;
	final byte KEY7      = 55;
	final byte KEY9      = 57;
	final byte KEYSTAR   = 42;

	/**
	 * The same value as Canvas.KEY_POUND, the key that opens the pause popup while aiming.
	 */
	final byte KEYSHARP  = 35;
	
	int Select_Team;
	// Sequence Index
	int DirShift;
	/**
	 * Extra drift from the curve cursor column, set by calc_Angle and subtracted in calc_Dir.
	 */
	int AngleShift;
	/**
	 * Peak height of the ball's arc, set by calc_Y.
	 */
	int CurPower;
	/**
	 * Sideways bulge of the curve, read from KickerAngle by calc_Angle.
	 */
	int CurAngle;
	int gLeft; //게이지 좌표 
	int gTop;
	/**
	 * Direction of the power meter: false while rising, true while falling.
	 */
	boolean GageTurn;
	/**
	 * Frame 0 to 5 of a jumping wall player; Control_DefIdx advances it.
	 */
	int DefenceIdx;
	/**
	 * Counts 0 to 7 through the run-up. The ball only starts along its path at 2, and the shot
	 * sound plays at 3.
	 */
	int KickerIdx;	//current kicker number
	
	/**
	 * Step 0 to 11 of a bounce. At 11, Move_Bound and Move_Bound2 end the kick as a miss.
	 */
	int BoundIdx;
	/**
	 * Flight step of the ball. Step 14 is the goal line, and the outcome animations carry it
	 * further, up to 18 or 23.
	 */
	int curPathIndex;
	
	// CheckWall: 0 = clear, 1 = blocked by the wall
	int CheckWall;
	/**
	 * Outcome code 0 to 7 set by Check_Goal; the constants FALSE to FALSE5 hold the same numbers.
	 */
	int CheckGoal;
	int BoundFlag;
	/**
	 * Option screen cursor: 0 is the sound row, 1 the vibration row.
	 */
	byte curEff;
	int Chance;
  /**
   * Wind direction 0 to 7, also used as the index into wind[].
   */
  int CurWind;
	/**
	 * Index into kball[]. draw_Ball sets it from curPathIndex up to 12, and draw_Ball2 sets it
	 * from BoundIdx.
	 */
	int Ball_Size;
	// 단계(1,2:초급..3,4,5:중급..10~:상급)
	// 10 이상: 수비수 있음
	int CurSituation;
  // 게이지 seq 1~10 성공
  int GoalCount;
  
	/**
	 * Lives left in stage and striker modes, drawn as ball icons. There are three at the start,
	 * and stage mode refills them after every goal.
	 */
	byte goallife;
	/**
	 * Flight step at which the kick is judged. It is 14 by default, and draw_GameMain lowers it
	 * when the goal check fires early.
	 */
	byte checkFrame;
	/**
	 * defTurn and defFrame: defenMove swings defFrame between 0 and 7. Sliding wall players shift
	 * 5 px per frame, so by up to 35 px.
	 */
	boolean defTurn;
	byte defFrame;
	// slow gage move
	int gageX;
	/**
	 * gageX and gageY hold the curve cursor's offset from the ball centre. gage_Check keeps it
	 * inside a circle of radius 9, and gage_Setting turns it into GageIdx[1] and GageIdx[3].
	 */
	int gageY;
	/**
	 * Random 0 or 1 that picks between two animations for the same outcome.
	 */
	byte goalran;
	/**
	 * Which scripted goal animation Ball_Move4 plays: 1 to 4 by where the ball entered, 0 for the
	 * plain drop.
	 */
	byte goalType;
	/**
	 * Frame counter of the goal animation, also used by draw_Net.
	 */
	byte goalIdx;
	// 공 찰 목표 1/3?, 2/3?
	byte curTarget;
	
/**
 * Cursor shared by the stage and striker selection screens: 0 is a new game, 1 is continue or the
 * high scores.
 */
byte game_sel;

/**
 * Last key pressed, replayed by run for auto-repeat while aiming.
 */
short key;
/**
 * bkey marks a direction key held while aiming, and bkey1 turns on repeat once keyCount passes 2
 * ticks. keyReleased clears all three.
 */
boolean bkey;
boolean bkey1;
int keyCount;

	/**
	 * Popup cursor: 0 resume, 1 option, 2 help, 3 quit.
	 */
	byte curPop;
	
	/**
	 * Set when option or help is opened from the popup. Leaving them then goes back to the popup,
	 * with the game images reloaded, instead of to the main menu.
	 */
	boolean f_prestatus;
	
	// data
	byte UNITANGLESHIFT;
	/**
	 * UNITANGLESHIFT and UNITPOW are per-player scale factors set in InitPara: 5 and 7 for player
	 * 0, 6 and 6 otherwise.
	 */
	byte UNITPOW;
	
	/**
	 * Help list cursor, 0 to 3.
	 */
	byte curHelp;
	/**
	 * Page shown for help topics 1 and 2: 1 or 2, or 0 when no page is chosen.
	 */
	byte curHelp2;
	
	// 바람 세기 .. 1:강풍 , 0:약풍
	byte strwin;
	/**
	 * Chooses what checkLoading does when loading ends: 0 starts a new game, 2 restarts the
	 * current stage.
	 */
	int i_load;
	
	/**
	 * True while a help topic page is open rather than the topic list.
	 */
	boolean b_help;
	//Kicker
	boolean b_focus;
	/**
	 * b_focus, b_focus1 and b_focus2 turn on the outline of the aim arrow, the curve ball and the
	 * power meter. While b_focus2 is false, run also moves the wall twice per tick during aiming.
	 */
	boolean b_focus1;
	//Defender
	boolean b_focus2;
	boolean f_bool;
	
	boolean b_field;
	/**
	 * Set when the shot is taken and cleared at the end of checkResult, so no game key acts during
	 * the flight and the result.
	 */
	boolean b_keyLock;
	// 주요 object 좌표
	// 게이지 스텝
	int GageIdx	[]= new int [4];
	// source kicker position
	// {X, Y, Z}
	int BallXY	[]= new int [3];
	// 그림자 source x,y
	// {X, Y}
	int ShadowXY	[]= new int [2];
	// kicker position
	// {KICKER_X, KICKER_Y}
	int KickerXY	[]= new int [2];
	// wind source x,y
	// {windDir, windPower}
	int WindXY	[]= new int [2];
	int PopUp	[]= new int [2];
	//wall source x,y
	// {WALL_X, WALL_Y, stance, path index}
	int WallXY	[][]= new int [4][4];
	/**
	 * Ball position one step earlier. Ball_Move keeps it so that Ball_Move2 and Ball_Move3 can
	 * continue with the last step's velocity.
	 */
	int BallXY1	[]= new int [] {0,0};
	/**
	 * Ball position at the moment the outcome was judged; it picks the goal and save animations.
	 */
	int BallXY2	[]= new int [] {0,0};
	/**
	 * User switches loaded from the "sound" store: effect[0] == 1 mutes PlaySound, effect[1] == 1
	 * stops vibStart.
	 */
	byte effect	[]= new byte [] {0,0};
	/**
	 * Striker high scores: five rows of {team, player, goals} ordered by goals, filled with -1
	 * when the store is empty.
	 */
	int m_hiscore[][]= new int[5][3];
	/**
	 * Stage progress as {team, player, best stage index}, with -1 in every slot when nothing is
	 * saved.
	 */
	int m_score[]= new int[3];



/**
 * Eight rows chosen by f_team * 2 + f_player and nine columns chosen by the curve column
 * GageIdx[1]. Column 4 is 0 in every row and the sign flips across it, so the cursor's side
 * decides which way the shot bends.
 */
int KickerAngle[][] = new int[][]{{44,33,22,11,0,-12,-24,-36,-48},{52,39,26,13,0,-14,-28,-42,-56},{56,42,28,14,0,-13,-26,-39,-52},{44,33,22,11,0,-12,-24,-36,-48},{48,36,24,12,0,-14,-28,-42,-56},{56,42,28,14,0,-11,-22,-33,-44},{52,39,26,13,0,-11,-22,-33,-44},{48,36,24,12,0,-14,-28,-42,-56},};
/**
 * Bounce heights for 11 steps: row 0 after hitting the wall, row 1 after the hits outside the goal
 * mouth. Each row runs down to 0 in shrinking hops.
 */
int Bound[][] = new int[][]{{16,8,0,6,12,6,0,4,8,4,0},{6,3,0,2,4,2,0,1,2,1,0}};
/**
 * Fifty rows of two values. The first value repeats every ten rows. The second is 145 for rows 0
 * to 14, 140 for rows 15 to 29 and 135 for rows 30 to 49.
 */
// kicker 좌표
int KickerData[][] = new int[][]{{49,145},{38,145},{52,145},{84,145},{38,145},{63,145},{42,145},{91,145},{66,145},{45,145},{49,145},{38,145},{52,145},{84,145},{38,145},{63,140},{42,140},{91,140},{66,140},{45,140},{49,140},{38,140},{52,140},{84,140},{38,140},{63,140},{42,140},{91,140},{66,140},{45,140},{49,135},{38,135},{52,135},{84,135},{38,135},{63,135},{42,135},{91,135},{66,135},{45,135},{49,135},{38,135},{52,135},{84,135},{38,135},{63,135},{42,135},{91,135},{66,135},{45,135},};
// kicker 좌표
int KickerData1[][] = new int[][]{{62,145},{34,145},{76,145},{48,145},{90,145}};
/**
 * Fifty rows, like KickerData, each holding up to four groups of four values, which fits
 * WallXY[4][4]. All-zero groups pad rows that use fewer, so row 0 holds one group and row 3 holds
 * three.
 */
// wall  좌표
int WallData[][] = new int[][]{{56,123,4,6,0,0,0,0,0,0,0,0,0,0,0,0},{28,123,4,6,42,123,4,6,0,0,0,0,0,0,0,0},{28,123,4,6,70,123,4,6,0,0,0,0,0,0,0,0},{35,123,4,6,49,123,4,6,84,123,4,6,0,0,0,0},{24,123,4,6,38,123,4,6,52,123,4,6,0,0,0,0},{30,110,4,6,35,123,4,6,77,123,4,6,91,123,4,6},{25,123,4,6,31,123,4,6,45,123,4,6,73,110,4,7},{42,123,4,6,56,123,4,6,70,110,4,7,84,110,4,7},{35,110,4,7,49,110,4,7,63,123,4,6,77,123,4,6},{30,110,4,7,38,110,4,7,56,123,4,6,70,123,4,6},{91,123,4,6,35,110,4,7,77,110,4,7,30,110,4,7},{87,123,4,6,31,123,4,6,45,110,4,7,73,110,4,7},{42,110,4,7,56,110,4,7,70,123,4,6,84,123,4,6},{35,123,4,6,49,123,4,6,77,110,4,7,91,110,4,7},{30,123,4,6,38,123,4,6,56,123,4,6,70,123,4,6},{56,123,1,6,0,0,0,0,0,0,0,0,0,0,0,0},{28,123,1,6,42,123,1,6,0,0,0,0,0,0,0,0},{28,123,1,6,70,123,1,6,0,0,0,0,0,0,0,0},{35,123,1,6,49,123,1,6,84,123,1,6,0,0,0,0},{24,123,1,6,38,123,1,6,52,123,1,6,0,0,0,0},{30,110,2,6,35,123,2,6,77,123,1,6,91,123,1,6},{73,110,1,7,25,123,2,6,31,123,2,6,45,123,2,6},{70,110,2,7,84,110,2,7,42,123,1,6,56,123,1,6},{35,110,2,7,49,110,2,7,73,123,1,6,87,123,1,6},{30,110,2,7,38,110,2,7,56,123,4,6,70,123,4,6},{35,110,2,7,77,110,1,7,30,110,2,7,91,123,1,6},{45,110,2,7,73,110,4,7,87,123,1,6,28,123,2,6},{42,110,1,7,56,110,1,7,91,123,1,6,105,123,1,6},{63,110,2,7,77,110,2,7,35,123,1,6,49,123,1,6},{30,123,2,6,38,123,2,6,56,123,1,6,70,123,1,6},{56,123,3,6,0,0,0,0,0,0,0,0,0,0,0,0},{28,123,1,6,42,123,2,6,0,0,0,0,0,0,0,0},{28,123,2,6,70,123,3,6,0,0,0,0,0,0,0,0},{35,123,2,6,49,123,2,6,84,123,1,6,0,0,0,0},{24,123,1,6,38,123,2,6,52,123,2,6,0,0,0,0},{30,110,2,5,35,123,2,5,77,123,3,5,91,123,3,5},{73,110,3,6,25,123,2,5,31,123,2,5,45,123,1,5},{91,110,3,6,105,110,3,6,42,123,1,5,56,123,1,5},{28,110,2,6,49,110,4,6,63,123,1,5,77,123,3,5},{30,110,1,6,38,110,2,6,56,123,3,5,70,123,3,5},{35,110,2,6,77,110,3,6,30,110,2,6,91,123,3,5},{45,110,3,6,73,110,3,6,87,123,1,5,31,123,2,5},{28,110,2,6,42,110,2,6,77,123,3,5,91,123,3,5},{63,110,2,6,130,110,3,6,35,123,1,5,49,123,2,5},{30,123,1,5,38,123,1,5,63,123,2,5,77,123,2,5},{35,110,1,6,77,110,1,6,30,110,2,6,91,123,3,5},{52,110,2,6,73,110,1,6,87,123,1,5,24,123,2,5},{42,110,1,6,56,110,3,6,94,123,3,5,108,123,3,5},{56,110,1,6,80,110,1,6,28,123,1,5,49,123,2,5},{30,123,2,5,38,123,2,5,56,123,1,5,91,123,3,5}};
	
	/**
	 * Sets up the screen size, logo and title resources and the loop thread. The game itself is
	 * loaded later, from the team and player screens.
	 */
	public Freekick(Zio_2D_Main parent)	{
		// Frame으로 부터 mother연결
		this.parent = parent;
		//using full screen mode.
		setFullScreenMode(true);
		// random
		ran = new Random();
		
		// vibration
		vib = new Vibration();
		
		// lcd 정보
		lcd_info[0] = this.getWidth();
		lcd_info[1] = this.getHeight();
		// Centre point for HCENTER and VCENTER drawing. Integer division drops the half pixel, so
		// a width of 129 gives 64.
		lcd_info[2] = (lcd_info[0]/2);
		lcd_info[3] = (lcd_info[1]/2);

		// Starts on the logo screen in menu drawing mode; draw_first_logo moves on after ten
		// paints.
		main_status = MAIN_MENU;
		game_status = STATE_FIRST_LOGO;

		club_zio = new Image[2];

		// A load failure is only printed, and the images after it in this block are not attempted.
		try {
			bufferImg = Image.createImage(lcd_info[0] , lcd_info[1]);
			club_zio[0] = Image.createImage("/img/club_zio00.png");
			club_zio[1] = Image.createImage("/img/club_zio01.png");
		} catch (Exception e) {
			System.out.println("bufferImg load error!!");
		}
		
		// Resets team, player and loop speed before the first frame.
		Zio_2D_Menu();
		// Image 로딩.
		menu_img_made();
		
		// Must be true before the thread starts, because run exits as soon as it reads false.
		while_is = true;

		thread = new Thread(this);
		thread.start();

	}
	
	// 메뉴 초기화를 한다. 
	void Zio_2D_Menu()
	{
		// Only resets selection state; menu images are loaded by menu_initialize.
		_menuInitialize();
	}

	/**
	 * Loads both menu packs. It runs whenever a menu screen is about to be drawn after the menu
	 * images were freed, for example when returning from the game.
	 */
	protected void menu_initialize() {
		menu_img_made2();
		menu_img_made3();
	}
	
	
	
	
	// 메뉴 초기화를 한다. 
	void _menuInitialize() {
		f_team = 0;
		f_player = 0;
		// Menu screens run at 150 ms per tick.
		sleep_interval = 150;
	}




	// 게임 초기화를 한다. 
	void Zio_2D_Game() {
		// Set before _gameInitialize so that keys reach _key_game_new from the first frame.
		game_status = STATE_GAME_NEW;
		_gameInitialize();
	}

	/**
	 * Loads both game packs. mode_select must already be final, because game_img_made2 sizes and
	 * fills textgoal according to the mode.
	 */
	protected void game_initialize()
	{
		game_img_made(); 
		game_img_made2();
	}
	// 게임 초기화를 한다. 
	void _gameInitialize() {
		
		frame  = 0;
		
		b_field = true;
		sleep_interval = 150;

		// The ready phase shows the stage banner for six ticks before aiming starts.
		curOper = OP_READY;
		// InitPara runs first because it may reset CurSituation, and Set_Situation lays out
		// target, wind, wall and kicker from the final value.
		InitPara();	
		Set_Situation();

		// 사운드 재생
		if(mode_select != 0)
		PlaySound(8);
	}


	/**
	 * Drops the menu images so the game packs fit. menu_initialize must run before any menu screen
	 * is drawn again; menu00 and club_zio are not touched here.
	 */
	protected void menu_Uninitialize() {
		// image에 대한 delete
		player = null;
		select = null;
		smenu = null;
		country = null;
		option = null;
		t_menu = null;
		menu01 = null;


	// Asks the VM to reclaim the dropped images before the game images are loaded.
	System.gc();
	}
	



	/**
	 * Drops the game images and most clips, including the move and select clips that the menus
	 * also use. menu_img_made3 and game_img_made both load those two again.
	 */
	protected void game_Uninitialize(){
		back_g=null;
		b_arrow=null;
		kicker=null;
		kball=null;
		keeper=null;
		keeper1=null;
		defense=null;
		textgoal=null;
		bigNum=null;
		wind=null;
		textImg=null;
		lineImg=null;
		sNum=null;
		s_country=null;
		m_snd_wind=null;
		m_snd_wind2=null;
		m_snd_cur=null;
		m_snd_goal=null;
		m_snd_nogoal=null;
		m_snd_start=null;
		m_snd_ending=null;
		m_snd_over=null;
		m_snd_hit=null;
		m_snd_net=null;
		m_snd_shot=null;
		m_snd_move= null;
		m_snd_sel= null;
		System.gc();
	}

	// Draw Local Variable Initializing Function
	void InitPara(){


		// Only a stage-mode continue keeps CurSituation; every other start begins at situation 0.
		if(mode_select!=1){
			CurSituation=0;
		}
		else if(!f_continue)
			CurSituation=0;

		frame=0;
		Ball_Size=0;
		curPathIndex=0;

		//	 Behavior Pattern Index (myFrame)
		GageIdx[0]=0;
		// GageIdx holds power 0 to 20, curve column 0 to 8, aim 0 to 26 and height row 0 to 8. Aim
		// 13 is straight ahead, which calc_Dir turns into tan100(0) = 0.
		GageIdx[1]=0;
		GageIdx[2]=13;
		GageIdx[3]=0;


		//  myGoalCount(number of goal)
		GoalCount=0;
		// Three lives per game; stage mode also refills them after every goal.
		goallife=3;       // goal count
		// Flight step of judgement; Reset_Kick restores it too.
		checkFrame=14; // Result Display Frame Index
		defTurn=true;
		defFrame=0;

		gageX=0;
		gageY=0;

		// Player 0 gets a smaller sideways shift per curve column (5 against 6) and a larger lift
		// per power step (7 against 6).
		if(f_player==0)UNITANGLESHIFT=5;
		else UNITANGLESHIFT=6;
		if(f_player==0)UNITPOW=7;
		else UNITPOW=6;
	}

	// 데이타 셋트
	void Set_Situation(){

		// Only target mode draws a target; wind and wall are laid out for every mode.
		if(mode_select==0) Set_Target();

		if(mode_select==0 && CurSituation>=5) Set_Wind();
		else Set_Wind();

		if(mode_select==0 && CurSituation>=10) Set_Wall();
		else Set_Wall();


		// Set_Ball copies KickerXY, so Set_Kicker must run first.
		Set_Kicker();
		Set_Ball();
	}

	// Kicker 야마 위치 Set
	void Set_Target(){
		// _random(14) gives 0 to 14, one cell of the 5 by 3 grid. draw_Target and Check_Goal read
		// it as column curTarget % 5 and row curTarget / 5.
		curTarget = (byte)_random(14);
	}

	void Set_Wind(){
		// Picks one of eight directions (0 to 7) and a strength bit. calc_Dir later subtracts
		// WindXY[0] from DirShift, and calc_Y adds WindXY[1] to CurPower. Example: CurWind 1 with
		// strwin 1 gives {10, 4}, which pushes the ball 10 px right and raises the arc peak by 4.
		CurWind = _random(7);
		strwin =(byte) _random(1);
		// Strong wind uses twice the weak offsets in the other switch.
		if(strwin == 1){
			switch(CurWind){

			case 0: //1
				WindXY[0]=0;WindXY[1]=4;
				break;
			case 1: //2
				WindXY[0]=10;WindXY[1]=4;
				break;
			case 2: //3
				WindXY[0]=10;WindXY[1]=0;
				break;
			case 3: //4
				WindXY[0]=10;WindXY[1]=-4;
				break;
			case 4: //5
				WindXY[0]=0;WindXY[1]=-4;
				break;
			case 5: //6
				WindXY[0]=-10;WindXY[1]=-4;
				break;
			case 6: //7
				WindXY[0]=-10;WindXY[1]=0;
				break;
			case 7: //8
				WindXY[0]=-10;WindXY[1]=4;
				break;
			}
		}
		else{
			switch(CurWind){

			case 0: //1
				WindXY[0]=0;WindXY[1]=2;
				break;
			case 1: //2
				WindXY[0]=5;WindXY[1]=2;
				break;
			case 2: //3
				WindXY[0]=5;WindXY[1]=0;
				break;
			case 3: //4
				WindXY[0]=5;WindXY[1]=-2;
				break;
			case 4: //5
				WindXY[0]=0;WindXY[1]=-2;
				break;
			case 5: //6
				WindXY[0]=-5;WindXY[1]=-2;
				break;
			case 6: //7
				WindXY[0]=-5;WindXY[1]=0;
				break;
			case 7: //8
				WindXY[0]=-5;WindXY[1]=2;
				break;
			}
		}
	}

	void Set_Wall(){
		// Copies the four {x, y, stance, path step} groups for the current situation. Empty groups
		// stay all zero, and draw_Defence and check_All skip them.
		for(int i=0;i<4;i++){

			// Stage and striker modes walk all 50 rows, while target mode reuses rows 0 to 4.
			// Example: CurSituation 3 in stage mode gives three players at x 35, 49 and 84, y 123,
			// stance 4, tested at path step 6.
			if(mode_select!=0){
				WallXY[i][0] = WallData[CurSituation%50][0 + i*4];
				WallXY[i][1] = WallData[CurSituation%50][1 + i*4];
				WallXY[i][2] = WallData[CurSituation%50][2 + i*4];
				WallXY[i][3] = WallData[CurSituation%50][3 + i*4];
			}
			else{
				WallXY[i][0] = WallData[CurSituation%5][0 + i*4];
				WallXY[i][1] = WallData[CurSituation%5][1 + i*4];
				WallXY[i][2] = WallData[CurSituation%5][2 + i*4];
				WallXY[i][3] = WallData[CurSituation%5][3 + i*4];
			}
		}
	}

	void Set_Kicker(){
		// Target mode cycles through the five KickerData1 positions; the other modes use the 50
		// rows of KickerData. Example: CurSituation 17 in stage mode gives {91, 140}.
		if(mode_select==0){
			KickerXY[0] = KickerData1[CurSituation%5][0];
			KickerXY[1] = KickerData1[CurSituation%5][1];
		}
		else{
			KickerXY[0] = KickerData[CurSituation%50][0];
			KickerXY[1] = KickerData[CurSituation%50][1];
		}
	}

	void Set_Ball(){
		// The ball starts on the kicker position, and Ball_Move measures every step from KickerXY.
		BallXY[0] = KickerXY[0];
		BallXY[1] = KickerXY[1];
	}

	/**
	 * Clears per-kick state between attempts but leaves CurSituation, wind, walls and kicker
	 * position alone, so a miss retries the same layout.
	 */
	void Reset_Kick(){
		frame=0;
		CheckGoal = 0;
		CheckWall=0;
		curPathIndex = 0;
		KickerIdx = 0;
		DefenceIdx = 0;

		BoundIdx =0;

		GageIdx[0]=0;
		GageIdx[1]=0;
		// Aim goes back to the middle.
		GageIdx[2]=13;
		GageIdx[3]=0;

		DirShift=0;

		checkFrame=14;
		defTurn=true;
		defFrame=0;

		// Outlines the aim arrow again for the next aiming phase.
		b_focus = true;
		gageX=0;
		gageY=0;

		ShadowXY[0]=0;
		ShadowXY[1]=0;
	}

	// 메인 루프
	public void run(){
		// One pass per tick: menu screens only repaint, while the game also advances its phase;
		// then the thread sleeps sleep_interval ms.
		while(while_is){

			if(main_status==MAIN_MENU){//처음 메뉴

				// Loading screen: animate for five ticks, then hand over to checkLoading at 150 ms
				// per tick. The key handler loaded the images right after switching to this state.
				if(game_status==STATE_LOADING){
					_repaint();
					frame++;
					if(frame==5){
						frame=0;
						sleep_interval=150;
						checkLoading();
					}
				}
				else{
					_repaint();
				}
			}
			else{
				// The same loading wait on the game side, reached from a retry after game over,
				// where checkLoading then restarts the stage.
				if(game_status==STATE_LOADING){
					_repaint();
					frame++;
					if(frame==5){
						frame=0;
						sleep_interval=150;
						checkLoading();
					}
				}
				else{
					// Each kick phase paces itself here. OP_KICK, OP_MOVE and the end screens fall
					// to default, where the repaint itself moves the ball.
					switch(curOper){
					case OP_READY: //Kick sequence
						_repaint();
						frame++;
						// Six ticks of banner, then aiming by direction starts with the arrow
						// outlined.
						if(frame >=6){
							b_focus=true;
							curOper=OP_COURSEGAGE;
						}
						break;
					case OP_POWERGAGE: //Set gage
						// The power meter swings one unit per tick; the key handler set the tick
						// to 50 ms for this phase.
						frame++;
						gage_Move();
						_repaint();
						break;
					case OP_CURVEGAGE://Keeper
					case OP_COURSEGAGE:
						frame++;
						// Wall players slide during aiming. The second call while b_focus2 is
						// false makes them move two frames per tick.
						defenMove();
						if(!b_focus2) defenMove();
						// Auto-repeat: after a press, keyCount counts the ticks the key is held,
						// and bkey1 turns on once the count passes 2. So the held key repeats from
						// the fourth tick on; ticks 1 to 3 only count.
						if(bkey && bkey1) keyEvent(key);
						_repaint();
						if(bkey){
							keyCount++;
							if(keyCount>2){
								bkey1=true;}
						}
						break;
					// Result phase: the repaint on tick 2 draws the result and plays its sound
					// once, and at tick 10 checkResult moves on, so the banner stays for eight
					// ticks. Ball_Reset zeroed frame when this phase began.
					case OP_RESULT: //Game result
						frame++;
						if(frame==2)_repaint();
						else if(frame==10){
							frame=0;
							checkResult();
						}
						break;
					default:
						frame++;
						_repaint();
						break;
					}
					// Wind sound at tick 10 of a ready or aiming phase: clip 5 for weak wind, clip
					// 4 for strong. frame is a byte, so during a long aim it wraps past 127 and
					// reaches 10 again every 256 ticks.
					if(((curOper==OP_READY)||(curOper==OP_COURSEGAGE)||(curOper==OP_CURVEGAGE))&&frame==10){
						if(strwin==0)PlaySound(5);
						else PlaySound(4);
					}
				}
			}
			// An interrupted sleep is ignored and the loop carries on.
			try{
				Thread.sleep(sleep_interval);
			}
			catch(Exception exception){
			}
		}
	}

	//set Image( main Image ), 오프닝 사운드
	void menu_img_made(){
		// A missing resource is ignored, and menu00 or m_snd_open then stays null.
		try{
			menu00 = Image.createImage("/img/menu00.png");
			// Opening loop, played by PlaySound(1) when the logo gives way to the title and when
			// the main menu starts.
			m_snd_open = new AudioClip(1, "/snd/fk_op_loop.mmf");
		}
		catch(Exception exception){
		}
	}

	//set Image( menu2 )
	void menu_img_made2(){
		player = new Image[8];
		select = new Image[8];
		smenu=new Image[4];
		country = new Image[4];
		option = new Image[8];
		InputStream inputStream = null;
		try{
			inputStream = this.getClass().getResourceAsStream("/img/menu2.dat");
			// available() sizes the buffer for the whole pack; the slices below rely on its exact
			// byte layout.
			byte[] byaImageData = new byte[inputStream.available()];
			inputStream.read(byaImageData);
			inputStream.close();
			// Each slice starts where the previous one ended: 252 = 0 + 252, 512 = 252 + 260, 772
			// = 512 + 260, and so on up to smenu[1] at 8477.
			country[0] = Image.createImage(byaImageData, 0, 252);
			country[1] = Image.createImage(byaImageData, 252, 260);
			country[2] = Image.createImage(byaImageData, 512, 260);
			country[3] = Image.createImage(byaImageData, 772, 320);
			option[0] = Image.createImage(byaImageData, 1092, 224);
			option[1] = Image.createImage(byaImageData, 1316, 258);
			option[2] = Image.createImage(byaImageData, 1574, 263);
			option[3] = Image.createImage(byaImageData, 1837, 320);
			option[4] = Image.createImage(byaImageData, 2157, 194);
			option[5] = Image.createImage(byaImageData, 2351, 230);
			option[6] = Image.createImage(byaImageData, 2581, 225);
			option[7] = Image.createImage(byaImageData, 2806, 261);
			//적//(88*65)
			player[0] = Image.createImage(byaImageData, 3067, 572);
			//eng//(67*67)
			player[1] = Image.createImage(byaImageData, 3639,541);
			//fra//(95*73)
			player[2] = Image.createImage(byaImageData, 4180, 584);
			//ger//(102*75)
			player[3] =Image.createImage(byaImageData, 4764, 612);
			//ita//(92*98)
			player[4] = Image.createImage(byaImageData, 5376, 635);
			//spa//(88*67)
			player[5] = Image.createImage(byaImageData, 6011, 552);
			//kor//(98*79)
			player[6] = Image.createImage(byaImageData, 6563, 654);
			//usa//(167*48)
			player[7] = Image.createImage(byaImageData, 7217, 665);
			//select 적//(125*26)
			select[0] =  Image.createImage(byaImageData, 7882, 173);
			//탱크//(120*49)
			select[4] =  Image.createImage(byaImageData, 8055, 211);
			//나비//(120*49)
			select[6] =  Image.createImage(byaImageData, 8266, 211);
			//star //(84*95)
			smenu[1]  = Image.createImage(byaImageData,8477,238);
			// The packed bytes are no longer needed once every slice is decoded.
			byaImageData = null;
			// The transform codes are Sprite constants: 5 is TRANS_ROT90, 3 TRANS_ROT180, 6
			// TRANS_ROT270 and 2 TRANS_MIRROR. The top-left 7 by 7 piece of select[0] is turned
			// for the three other positions draw_team_mode places it at, and 9 by 17 pieces of
			// select[4] and select[6] are mirrored.
			select[1] = Image.createImage(select[0], 0, 0, 7, 7, 5);
			select[2] = Image.createImage(select[0], 0, 0, 7, 7, 3);
			select[3] = Image.createImage(select[0], 0, 0, 7, 7, 6);
			select[5] = Image.createImage(select[4], 0, 0, 9, 17 , 2);
			select[7] = Image.createImage(select[6], 0, 0, 9, 17, 2);
			//  star ->
			smenu[0]  = Image.createImage("/img/letter_star.png");
			// ok
			smenu[2]  = Image.createImage("/img/letter_ok.png");
			// no
			smenu[3]  = Image.createImage("/img/letter_no.png");


		}catch(Exception exception){
			// On any failure, the remaining images of this pack stay null.
			System.out.println("menu_img_made2() load error!!!");
		}finally{
			try{
				if(inputStream != null)
					inputStream.close();
			}catch(Exception e){}
		}
	}

	//set Image( menu3 )
	void menu_img_made3(){
		t_menu = new Image[43];
		InputStream inputStream = null;
		try{
			// The same whole-file read as for menu2.dat; the offsets run from 0 to 35559 without
			// gaps.
			inputStream = this.getClass().getResourceAsStream("/img/menu3.dat");
			byte[] byaImageData = new byte[inputStream.available()];
			inputStream.read(byaImageData);
			inputStream.close();
			/*  피파마크 */       menu01 = Image.createImage(byaImageData, 0, 5192);
			/*  animation */    t_menu[0] = Image.createImage(byaImageData, 5192, 1030);
			/*    license */    t_menu[1] = Image.createImage(byaImageData, 6222, 1093);
			/*    public */     t_menu[2] = Image.createImage(byaImageData, 7315, 1034);
			/*  developed */    t_menu[3] = Image.createImage(byaImageData, 8349, 1084);
			/*    Manager */    t_menu[4] = Image.createImage(byaImageData, 9433, 221);
			t_menu[5] = Image.createImage(byaImageData, 9654, 261);
			/*  탱크메뉴 */     t_menu[6] = Image.createImage(byaImageData, 9915, 3667);
			/*  나비메뉴 */     t_menu[7] = Image.createImage(byaImageData, 13582,3698);
			/*  메뉴star */  t_menu[8] = Image.createImage(byaImageData,17280,323);
			/*메뉴_명언 */    t_menu[9] = Image.createImage(byaImageData,17603,408);
			/*   벤츠*/         t_menu[10] = Image.createImage(byaImageData,18011,1008);
			/*   벤츠2*/        t_menu[11] = Image.createImage(byaImageData,19019,1048);
			/* tool1*/        t_menu[12] = Image.createImage(byaImageData,20067,216);
			/* tool2*/        t_menu[13] = Image.createImage(byaImageData,20283,252);
			/* toolback*/        t_menu[14]= Image.createImage(byaImageData,20535,1061);
			/* sports_rev*/         t_menu[15]= Image.createImage(byaImageData,21596,1120);
			t_menu[16]= Image.createImage(byaImageData,22716,1081);
			/*spo_rev_md */ t_menu[17]= Image.createImage(byaImageData,23797,238);
			/* 랭킹star */     t_menu[18]= Image.createImage(byaImageData,24035,274);
			/* 랭킹star2 */      t_menu[19]= Image.createImage(byaImageData,24309,280);
			/* 옵션star */       t_menu[20]= Image.createImage(byaImageData,24589,251);
			/* 옵션star2 */     t_menu[21]= Image.createImage(byaImageData,24840,291);
			/*sooper jetpack */      t_menu[22]= Image.createImage(byaImageData,25131,258);
			/* jetpack */      t_menu[23]= Image.createImage(byaImageData,25389,297);
			/* star_room */       t_menu[24]= Image.createImage(byaImageData,25686,1040);
			/* 천사 */         t_menu[25]= Image.createImage(byaImageData,26726,245);
			/* 침대 */         t_menu[26]= Image.createImage(byaImageData,26971,296);
			/* 업그레이드 */      t_menu[27]= Image.createImage(byaImageData,27267,1205);
			/* 카드게임*/       t_menu[28]= Image.createImage(byaImageData,28472,1101);
			/* opting */       t_menu[29]= Image.createImage(byaImageData,29573,541);
			/* opting2 */      t_menu[30]= Image.createImage(byaImageData,30114,503);
			/* 일식 */         t_menu[31]= Image.createImage(byaImageData,30617,1092);
			/* 불란서 */        t_menu[32]= Image.createImage(byaImageData,31709,1155);
			/*ball_back*/         t_menu[33]= Image.createImage(byaImageData,32864,188);
			/*fk_ranking*/            t_menu[39]= Image.createImage(byaImageData,33052,1054);
			/*fk_ranking*/             t_menu[40]= Image.createImage(byaImageData,34106,1095);
			/*fwolrd*/                t_menu[41]= Image.createImage(byaImageData,35201,358);
			/*title*/                  t_menu[42]= Image.createImage(byaImageData,35559,300);
			//picture
			t_menu[34]= Image.createImage(t_menu[33], 0, 0, 5, 8, 2);
			// t_menu[34] is a mirrored 5 by 8 piece of t_menu[33]; 35 and 36 are the same piece
			// turned 90 and 270 degrees.
			t_menu[35]= Image.createImage(t_menu[33], 0, 0, 5, 8, 5);
			t_menu[36]= Image.createImage(t_menu[33], 0, 0, 5, 8, 6);
			// Loose files rather than pack slices: 37 marks the chosen main menu item, and 38 the
			// chosen item in the mode and selection lists.
			t_menu[37]= Image.createImage("/img/ball001.png");
			t_menu[38]= Image.createImage("/img/ball002.png");
			byaImageData = null;
			// set sound
			m_snd_move= new AudioClip(1, "/snd/fk_mm.mmf");
			m_snd_sel= new AudioClip(1, "/snd/fk_ms.mmf");
			m_snd_open = new AudioClip(1, "/snd/fk_op_loop.mmf");
		}catch(Exception exception){
			System.out.println("menu_img_made3() load error!!");
		}finally{
			try{
				if(inputStream != null)
					inputStream.close();
			}catch(Exception e){}
		}
	}


	void game_img_made()
	{
		// Running offset: each slice adds its own length, so the lengths must list the pack's
		// images in file order.
		int offset=0;
		back_g = new Image[13];
		b_arrow = new Image[27];
		kicker = new Image[4];
		kball = new Image[13];
		sNum = new Image[10];

		InputStream lock = null;
		try
		{		 
			lock = this.getClass().getResourceAsStream("/img/game1.dat");
			byte[] b1 = new byte[lock.available()];
			lock.read(b1); lock.close();

			back_g[0] = Image.createImage(b1,offset,3610); offset+=3610;
			back_g[1] = Image.createImage(b1,offset,229); offset+=229;
			
			back_g[2] = Image.createImage(b1,offset,149); offset+=149;

			back_g[3] = Image.createImage(b1,offset,383); offset+=383;
			back_g[4] = Image.createImage(b1,offset,368); offset+=368;
			back_g[5] = Image.createImage(b1,offset,187); offset+=187;
			back_g[6] = Image.createImage(b1,offset,778); offset+=778;
			back_g[7] = Image.createImage(b1,offset,359); offset+=359;
			back_g[8] = Image.createImage(b1,offset,268); offset+=268;
			back_g[9] = Image.createImage(b1,offset,270); offset+=270;
			back_g[10] = Image.createImage(b1,offset,5417); offset+=5417;

			back_g[12] = Image.createImage(b1,offset,316); offset+=316;

			b_arrow[0] = Image.createImage(b1,offset,290); offset+=290;
			b_arrow[1] = Image.createImage(b1,offset,296); offset+=296;
			b_arrow[2] = Image.createImage(b1,offset,296); offset+=296;
			b_arrow[3] = Image.createImage(b1,offset,292); offset+=292;
			b_arrow[4] = Image.createImage(b1,offset,282); offset+=282;
			b_arrow[5] = Image.createImage(b1,offset,274); offset+=274;
			b_arrow[6] = Image.createImage(b1,offset,272); offset+=272;
			b_arrow[7] = Image.createImage(b1,offset,267); offset+=267;
			b_arrow[8] = Image.createImage(b1,offset,268); offset+=268;
			b_arrow[9] = Image.createImage(b1,offset,255); offset+=255;
			b_arrow[10] = Image.createImage(b1,offset,253); offset+=253;
			b_arrow[11] = Image.createImage(b1,offset,251); offset+=251;
			b_arrow[12] = Image.createImage(b1,offset,246); offset+=246;
			b_arrow[13] = Image.createImage(b1,offset,255); offset+=255;
			b_arrow[14] = Image.createImage(b1,offset,245); offset+=245;
			b_arrow[15] = Image.createImage(b1,offset,256); offset+=256;
			b_arrow[16] = Image.createImage(b1,offset,261); offset+=261;
			b_arrow[17] = Image.createImage(b1,offset,258); offset+=258;
			b_arrow[18] = Image.createImage(b1,offset,266); offset+=266;
			b_arrow[19] = Image.createImage(b1,offset,277); offset+=277;
			b_arrow[20] = Image.createImage(b1,offset,268); offset+=268;
			b_arrow[21] = Image.createImage(b1,offset,277); offset+=277;
			b_arrow[22] = Image.createImage(b1,offset,275); offset+=275;
			b_arrow[23] = Image.createImage(b1,offset,287); offset+=287;
			b_arrow[24] = Image.createImage(b1,offset,288); offset+=288;
			b_arrow[25] = Image.createImage(b1,offset,295); offset+=295;
			b_arrow[26] = Image.createImage(b1,offset,282); offset+=282;

			kball[0] = Image.createImage(b1,offset,297); offset+=297;
			kball[1] = Image.createImage(b1,offset,297); offset+=297;
			kball[2] = Image.createImage(b1,offset,300); offset+=300;
			kball[3] = Image.createImage(b1,offset,298); offset+=298;
			kball[4] = Image.createImage(b1,offset,276); offset+=276;
			kball[5] = Image.createImage(b1,offset,276); offset+=276;
			kball[6] = Image.createImage(b1,offset,276); offset+=276;
			kball[7] = Image.createImage(b1,offset,275); offset+=275;
			kball[8] = Image.createImage(b1,offset,266); offset+=266;
			kball[9] = Image.createImage(b1,offset,265); offset+=265;
			kball[10] = Image.createImage(b1,offset,264); offset+=264;
			kball[11] = Image.createImage(b1,offset,264); offset+=264;
			kball[12] = Image.createImage(b1,offset,238); offset+=238;

			sNum[0] = Image.createImage(b1,offset,175); offset+=175;
			sNum[1] = Image.createImage(b1,offset,171); offset+=171;
			sNum[2] = Image.createImage(b1,offset,156); offset+=156;
			sNum[3] = Image.createImage(b1,offset,154); offset+=154;
			sNum[4] = Image.createImage(b1,offset,177); offset+=177;
			sNum[5] = Image.createImage(b1,offset,155); offset+=155;
			sNum[6] = Image.createImage(b1,offset,154); offset+=154;
			sNum[7] = Image.createImage(b1,offset,177); offset+=177;
			sNum[8] = Image.createImage(b1,offset,153); offset+=153;
			sNum[9] = Image.createImage(b1,offset,156); offset+=156;

			// kicker frames depend on the chosen team and player
			if(f_team == 0)
			{
				// The offset restarts at 0 for the separate kicker pack.
				offset=0;
				if(f_player==0)
				{
					lock = this.getClass().getResourceAsStream("/img/shooter1.dat");
					byte[] b2 = new byte[2972];
					lock.read(b2); lock.close();
					kicker[0] = Image.createImage(b2,offset,722); offset+=722;
					kicker[1] = Image.createImage(b2,offset,778); offset+=778;
					kicker[2] = Image.createImage(b2,offset,694); offset+=694;
					kicker[3] = Image.createImage(b2,offset,778); offset+=778;
				}else{
					lock = this.getClass().getResourceAsStream("/img/shooter2.dat");
					byte[] b2 = new byte[2928];
					lock.read(b2); lock.close();
					kicker[0] = Image.createImage(b2,offset,687); offset+=687;
					kicker[1] = Image.createImage(b2,offset,777); offset+=777;
					kicker[2] = Image.createImage(b2,offset,689); offset+=689;
					kicker[3] = Image.createImage(b2,offset,775); offset+=775;
				}
			}
			else if(f_team == 1)
			{
				offset=0;
				if(f_player==0)
				{
					lock = this.getClass().getResourceAsStream("/img/shooter3.dat");
					byte[] b2 = new byte[4207];
					lock.read(b2); lock.close();
					kicker[0] = Image.createImage(b2,offset,1045); offset+=1045;
					kicker[1] = Image.createImage(b2,offset,1071); offset+=1071;
					kicker[2] = Image.createImage(b2,offset,1000); offset+=1000;
					kicker[3] = Image.createImage(b2,offset,1091); offset+=1091;
				}else{
					lock = this.getClass().getResourceAsStream("/img/shooter4.dat");
					byte[] b2 = new byte[4406];
					lock.read(b2); lock.close();
					kicker[0] = Image.createImage(b2,offset,1084); offset+=1084;
					kicker[1] = Image.createImage(b2,offset,1139); offset+=1139;
					kicker[2] = Image.createImage(b2,offset,1001); offset+=1001;
					kicker[3] = Image.createImage(b2,offset,1182); offset+=1182;
				}				
			}
			else if(f_team ==2)
			{
				offset=0;
				if(f_player==0)
				{
					lock = this.getClass().getResourceAsStream("/img/shooter5.dat");
					byte[] b2 = new byte[2760];
					lock.read(b2); lock.close();
					kicker[0] = Image.createImage(b2,offset,686); offset+=686;
					kicker[1] = Image.createImage(b2,offset,731); offset+=731;
					kicker[2] = Image.createImage(b2,offset,636); offset+=636;
					kicker[3] = Image.createImage(b2,offset,707); offset+=707;
				}else{
					lock = this.getClass().getResourceAsStream("/img/shooter6.dat");
					byte[] b2 = new byte[2560];
					lock.read(b2); lock.close();
					kicker[0] = Image.createImage(b2,offset,640); offset+=640;
					kicker[1] = Image.createImage(b2,offset,667); offset+=667;
					kicker[2] = Image.createImage(b2,offset,553); offset+=553;
					kicker[3] = Image.createImage(b2,offset,700); offset+=700;
				}				
			}else if(f_team == 3)
			{
				offset=0;
				if(f_player==0)
				{
					lock = this.getClass().getResourceAsStream("/img/shooter7.dat");
					byte[] b2 = new byte[2941];
					lock.read(b2); lock.close();
					kicker[0] = Image.createImage(b2,offset,728); offset+=728;
					kicker[1] = Image.createImage(b2,offset,779); offset+=779;
					kicker[2] = Image.createImage(b2,offset,686); offset+=686;
					kicker[3] = Image.createImage(b2,offset,748); offset+=748;
				}else{
					lock = this.getClass().getResourceAsStream("/img/shooter8.dat");
					byte[] b2 = new byte[2732];
					lock.read(b2); lock.close();
					kicker[0] = Image.createImage(b2,offset,710); offset+=710;
					kicker[1] = Image.createImage(b2,offset,696); offset+=696;
					kicker[2] = Image.createImage(b2,offset,630); offset+=630;
					kicker[3] = Image.createImage(b2,offset,696); offset+=696;
				}				
			}

			// Team image drawn in the top bar by draw_Background, one file per team; for example,
			// f_team 2 loads s_country2.png.
			s_country = Image.createImage("/img/s_country"+f_team+".png");

			// Game clips. Move and select are loaded here too, since game_Uninitialize drops them.
			m_snd_goal = new AudioClip (1, "/snd/fk_ss.mmf");
			m_snd_nogoal  = new AudioClip (1, "/snd/fk_fc.mmf");
			m_snd_start  = new AudioClip (1, "/snd/fk_ws.mmf");
			m_snd_ending = new AudioClip (1, "/snd/fk_go_loop.mmf");
			m_snd_over  = new AudioClip (1, "/snd/fk_gr_loop.mmf");
			m_snd_wind  = new AudioClip (1, "/snd/fk_w2.mmf");
			m_snd_wind2  = new AudioClip (1, "/snd/fk_w1.mmf");
			m_snd_shot  = new AudioClip (1, "/snd/fk_sh.mmf");
			m_snd_hit  = new AudioClip (1, "/snd/fk_bg.mmf");
			m_snd_net  = new AudioClip (1, "/snd/fk_bi.mmf");
			m_snd_move  = new AudioClip (1, "/snd/fk_mm.mmf");
			m_snd_sel  = new AudioClip (1, "/snd/fk_ms.mmf");

			b1=null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("load Image error");
		}
		finally
		{
			try
			{
				if (lock != null)
					lock.close();
			} catch (Exception e1)
			{
			}

		}

	}

	void game_img_made2()
	{
		int offset=0;
		wind = new Image[8];
		textImg = new Image[7];
		keeper = new Image[8];
		keeper1 = new Image[8];
		defense = new Image[7];
		bigNum = new Image[10];
		lineImg = new Image[3];
		// Target mode shows three results (inner ring, outer ring, miss) and the other modes show
		// two (goal, no goal), matching draw_Result.
		if (mode_select == 0)
			textgoal = new Image[3];
		else
			textgoal = new Image[2];

		InputStream lock = null;
		try
		{		 
			lock = this.getClass().getResourceAsStream("/img/game2.dat");
			byte[] b2 = new byte[lock.available()];
			lock.read(b2); lock.close();

			// Running offset through game2.dat, as in game_img_made.
			defense[0] = Image.createImage(b2,offset,387); offset+=387;
			defense[1] = Image.createImage(b2,offset,396); offset+=396;
			defense[2] = Image.createImage(b2,offset,379); offset+=379;
			defense[3] = Image.createImage(b2,offset,382); offset+=382;
			defense[4] = Image.createImage(b2,offset,362); offset+=362;
			defense[5] = Image.createImage(b2,offset,362); offset+=362;
			defense[6] = Image.createImage(b2,offset,400); offset+=400;	

			// Keeper frames 3 to 7 and save frames 4 to 7 come from the pack; the lower indexes
			// are built afterwards as mirror images.
			keeper[3] = Image.createImage(b2,offset,368); offset+=368;
			keeper[4] = Image.createImage(b2,offset,424); offset+=424;
			keeper[5] = Image.createImage(b2,offset,382); offset+=382;
			keeper[6] = Image.createImage(b2,offset,363); offset+=363;
			keeper[7] = Image.createImage(b2,offset,390); offset+=390;
			keeper1[4] = Image.createImage(b2,offset,439); offset+=439;
			keeper1[5] = Image.createImage(b2,offset,412); offset+=412;
			keeper1[6] = Image.createImage(b2,offset,411); offset+=411;
			keeper1[7] = Image.createImage(b2,offset,365); offset+=365;

			bigNum[0] = Image.createImage(b2,offset,237); offset+=237;
			bigNum[1] = Image.createImage(b2,offset,212); offset+=212;
			bigNum[2] = Image.createImage(b2,offset,238); offset+=238;
			bigNum[3] = Image.createImage(b2,offset,236); offset+=236;
			bigNum[4] = Image.createImage(b2,offset,228); offset+=228;
			bigNum[5] = Image.createImage(b2,offset,238); offset+=238;
			bigNum[6] = Image.createImage(b2,offset,241); offset+=241;
			bigNum[7] = Image.createImage(b2,offset,226); offset+=226;
			bigNum[8] = Image.createImage(b2,offset,246); offset+=246;
			bigNum[9] = Image.createImage(b2,offset,243); offset+=243;

			lineImg[0] = Image.createImage(b2,offset,207); offset+=207;
			lineImg[1] = Image.createImage(b2,offset,186); offset+=186;
			lineImg[2] = Image.createImage(b2,offset,227); offset+=227;

			textImg[4] = Image.createImage(b2,offset,436); offset+=436;
			textImg[5] = Image.createImage(b2,offset,295); offset+=295;
			textImg[6] = Image.createImage(b2,offset,254); offset+=254;
			wind[0] = Image.createImage(b2,offset,221); offset+=221;
			wind[1] = Image.createImage(b2,offset,224); offset+=224;
			wind[2] = Image.createImage(b2,offset,215); offset+=215;
			b2=null;

			textImg[0] = Image.createImage("/img/letter_quit1.png");
			textImg[1] = Image.createImage("/img/letter_retry1.png");
			textImg[2] = Image.createImage("/img/letter_star.png");
			textImg[3] = Image.createImage("/img/letter_no.png");

			if (mode_select == 0)
			{
				textgoal[0] = Image.createImage("/img/textImg06.png");
				textgoal[1] = Image.createImage("/img/textImg07.png");
				textgoal[2] = Image.createImage("/img/textImg08.png");
			}else{
				textgoal[0] = Image.createImage("/img/textgoal00.png");
				textgoal[1] = Image.createImage("/img/textgoal01.png");
			}
			// mirrored keeper frames
			keeper[0] = Image.createImage(keeper[6], 0, 0, 27, 12, Sprite.TRANS_MIRROR);
			keeper[1] = Image.createImage(keeper[5], 0, 0, 36, 12, Sprite.TRANS_MIRROR);
			keeper[2] = Image.createImage(keeper[4], 0, 0, 26, 26, Sprite.TRANS_MIRROR);

			keeper1[0] = Image.createImage(keeper1[4], 0, 0, 37, 22, Sprite.TRANS_MIRROR);
			keeper1[1] = Image.createImage(keeper1[5], 0, 0, 37, 22, Sprite.TRANS_MIRROR);
			keeper1[2] = Image.createImage(keeper1[6], 0, 0, 37, 22, Sprite.TRANS_MIRROR);
			keeper1[3] = Image.createImage(keeper1[7], 0, 0, 37, 22, Sprite.TRANS_MIRROR);
			// wind
			wind[3] = Image.createImage(wind[1], 0, 0, 12, 10, Sprite.TRANS_ROT90);
			wind[4] = Image.createImage(wind[0], 0, 0, 12, 12, Sprite.TRANS_ROT180);
			wind[5] = Image.createImage(wind[1], 0, 0, 12, 10, Sprite.TRANS_ROT180);
			wind[6] = Image.createImage(wind[2], 0, 0, 12, 10, Sprite.TRANS_ROT180);
			wind[7] = Image.createImage(wind[1], 0, 0, 12, 10, Sprite.TRANS_ROT270);

		}
		catch (Exception e)
		{
			System.out.println("game_img_made2() load error!!!!!!");
		}
		finally
		{
			try
			{
				if (lock != null)
					lock.close();
			} catch (Exception e1)
			{
			}

		}
	}

	/**
	 * Loads the four credit lines from credits.dat when the credits screen opens.
	 */
	void credits_img_made()
	{
		int offset=0;

		creditsImg = new Image[4];

		InputStream lock = null;
		try
		{
			lock = this.getClass().getResourceAsStream("/img/credits.dat");
			// The buffer is exactly 343 + 353 + 395 + 331 = 1422 bytes.
			byte[] b1 = new byte[1422];
			lock.read(b1); lock.close();

			creditsImg[0] = Image.createImage(b1,offset,343); offset+=343;
			creditsImg[1] = Image.createImage(b1,offset,353); offset+=353;
			creditsImg[2] = Image.createImage(b1,offset,395); offset+=395;
			creditsImg[3] = Image.createImage(b1,offset,331); offset+=331;
			b1=null;
		} catch (Exception e)
		{
			System.out.println("credits_img_made() load error!!!!!!");
		} finally
		{
			try
			{
				if (lock != null)
					lock.close();
			} catch (Exception e1)
			{
			}

		}

	}

	/**
	 * Game-over resources are loaded after game_Uninitialize has freed the game images;
	 * draw_Gameover uses only these.
	 */
	void gameover_img_made()
	{
		text2Img = new Image[4];
		try
		{
			text2Img[0] = Image.createImage("/img/letter_quit1.png");
			text2Img[1] = Image.createImage("/img/letter_retry1.png");
			text2Img[2] = Image.createImage("/img/letter_star.png");
			text2Img[3] = Image.createImage("/img/letter_no.png");
			overImg = Image.createImage("/img/ending.png");

		}catch (Exception e)
		{
			System.out.println("gameover Img load error");
		}
	}

	/**
	 * Loaded after game_Uninitialize for the ending screen, which draws only this image.
	 */
	void allclear_img_made()
	{
		try
		{
			clearImg = Image.createImage("/img/clear.png");
		}catch (Exception e)
		{
			System.out.println("allclear Img load error");
		}

	}

	/**
	 * Picks the drawing routine by main_status; all drawing goes through gx for this call only.
	 */
	public void paint(Graphics g)
	{
		if (gx == null)
			gx = g;

		if (main_status == MAIN_MENU)
		{
			draw_MenuMain();

		} else if (main_status == MAIN_GAME)
		{
			// Game drawing also moves the kick along, so each repaint in game mode advances play
			// by one step.
			bufferg = bufferImg.getGraphics();
			draw_GameMain();
		} else if (main_status == POPUP)
		{
			draw_Popup();
		}
		// Cleared so that no draw method can touch a stale Graphics outside paint.
		gx = null;
	}

	/**
	 * Stores the key for auto-repeat, then dispatches on game_status; the logo and loading screens
	 * ignore keys.
	 */
	public void keyPressed(int keyCode)
	{
		key = (short) keyCode;
		// Key code -11 ends the game loop.
		if (keyCode == -11)
			while_is = false;
		switch (game_status)
		{
		case STATE_MAIN_SCREEN:
			_key_main_screen(keyCode);
			break;
		case STATE_MAIN_MENU:
			_key_main_menu(keyCode);
			break;
		case STATE_MAIN_MODE:
			_key_main_mode(keyCode);
			break;
		case STATE_POPUP:
			_key_popup(keyCode);
			break;
		case STATE_TEAM_MODE:
			_key_team_mode(keyCode);
			break;
		case STATE_TEAM_MODE1:
			_key_team_mode1(keyCode);
			break;
		case STATE_GAME_SEL:
			_key_game_sel(keyCode);
			break;
		case STATE_STAGE_SEL:
			_key_stage_sel(keyCode);
			break;
		case STATE_GAME_SEL1:
			_key_game_sel1(keyCode);
			break;
		case STATE_HISCORE:
			_key_hiscore(keyCode);
			break;
		case STATE_GAME_NEW:
			// In state 14, keys are dropped while b_keyLock is set.
			if (!b_keyLock)
				_key_game_new(keyCode);
			break;
		case STATE_HELP:
			_key_help(keyCode);
			break;
		case STATE_OPTION:
			_key_option(keyCode);
			break;
		case STATE_CREDITS:
			_key_credits(keyCode);
			break;
		default:
			break;
		}
	}


	/**
	 * Any key leaves the title, and the menu images are loaded before the main menu is drawn.
	 */
	void _key_main_screen( int key ) {
		menu_initialize(); //menu init
		game_status = STATE_MAIN_MENU;
		_repaint();
	}

	/**
	 * menu_select wraps over 0 to 4: play, option, help, credits and quit.
	 */
	void _key_main_menu( int key ) {
        // draw_main_menu replays the opening loop only when frame is 0, and this increment moves
        // frame off 0.
        frame++;
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			if (menu_select == 0) {
                PlaySound(3);
				game_status = STATE_MAIN_MODE;
				_repaint();
			} else if (menu_select == 1) {
                PlaySound(3);
				game_status = STATE_OPTION;
                _repaint();
            } else if (menu_select == 2) {
                PlaySound(3);
				game_status = STATE_HELP;
                _repaint();
			} else if (menu_select == 3) {
                PlaySound(3);
				game_status = STATE_CREDITS;
				// The credit images are loaded only now, before the repaint that draws them.
				credits_img_made();
				_repaint();
            } else if (menu_select == 4) {
				// Quit stops the loop, frees the menu images and hands control back to the owner.
				while_is = false;
				menu_Uninitialize();
				parent.exitGame();
            }

			break;
		case -2:
		case Canvas.KEY_NUM8:


			// Down wraps from the last item (4) to the first; up wraps from the first to the last.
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

	/**
	 * mode_select wraps over 0 to 2: target, stage and striker.
	 */
	void _key_main_mode( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			if( mode_select == 0 ) {
				game_status = STATE_TEAM_MODE;
			} else if( mode_select == 1 ) {
				// loadRMS chooses its record layout from mode_select, so it runs after the mode is
				// fixed. Stage mode fills m_score, striker mode fills m_hiscore.
				loadRMS("stage");
				game_status = STATE_GAME_SEL;
			} else if( mode_select == 2 ) {
				loadRMS("striker");
				game_status = STATE_GAME_SEL1;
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
				game_status = STATE_MAIN_MENU;
				break;
		}
		// Every key, handled or not, repaints the screen.
		_repaint();
	}

	/**
	 * In the list, up and down walk topics 0 to 3; inside topic 1 or 2 they switch between its two
	 * pages.
	 */
	void _key_help( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			// Topics 1 and 2 open on page 1; the other topics have one page.
			if( curHelp == 1 || curHelp == 2  )
				curHelp2 = 1;
				
			// The confirm sound plays only when entering a topic, not when OK is pressed again
			// inside it.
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




			// From the list, star returns to where help was opened. That is either the popup, with
			// the menu images swapped back for game images, or the main menu.
			if( !b_help ) {
				if(f_prestatus) {
					menu_Uninitialize();
					game_initialize();
					main_status = POPUP;
					game_status = STATE_POPUP;
					_repaint();
					break;
				}
				game_status = STATE_MAIN_MENU;
				_repaint();
			} else {
				// Star inside a topic goes back to the list and resets the page.
				curHelp2  = 0;
				b_help = false;
				_repaint();
				break;
			}


		}
	}

	/**
	 * curEff picks the row and OK flips that row's flag in effect; the flags are saved when star
	 * leaves the screen.
	 */
	void _key_option( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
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
			// Down stops at row 1 and up stops at row 0 instead of wrapping.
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
			// The flags are written before leaving, and loadSoundRMS reads them back on the logo
			// screen of the next run.
			saveSoundRMS();
							// The same return rule as help: back to the popup when this screen was
							// opened from it.
							if(f_prestatus) {
					menu_Uninitialize();
					game_initialize();
					main_status = POPUP;
					game_status = STATE_POPUP;
					_repaint();
					break;
				}
				game_status = STATE_MAIN_MENU;
				_repaint();
			break;


		}
	}

	/**
	 * OK, 5 or star frees the credit images and returns to the main menu.
	 */
	void _key_credits( int key ) {
		if( key == -5 || key == Canvas.KEY_NUM5 || key == Canvas.KEY_STAR ) {
		creditsImg=null;
		game_status = STATE_MAIN_MENU;
		_repaint();
		}
	}

	/**
	 * game_sel 0 starts stage mode from stage 0 through team selection. 1 continues only when a
	 * best stage above 0 is saved; m_score[2] is -1 when nothing is saved.
	 */
	void _key_game_sel( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			if( game_sel == 0 ) {
				PlaySound(3);

				f_continue = false;
				game_status = STATE_TEAM_MODE;

			} else {
				if( m_score[2] > 0 ) {
					PlaySound(3);

					f_continue = true;
					// The stage screen starts at the best saved stage and can step down from
					// there.
					CurSituation = m_score[2];
					game_status = STATE_STAGE_SEL;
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
			game_status = STATE_MAIN_MODE;
			break;


		}
		_repaint();
	}

	/**
	 * Striker mode: 0 starts through team selection, and 1 opens the table only when the store
	 * held scores (m_hiscore[0][0] is -1 when it is empty).
	 */
	void _key_game_sel1( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_NUM5:
			if( game_sel == 0 ) {
				PlaySound(3);

				game_status = STATE_TEAM_MODE;
			} else {
				if( m_hiscore[0][0] != -1 ) {
					PlaySound(3);

					game_status = STATE_HISCORE;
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
			game_status = STATE_MAIN_MODE;
			break;


		}
		_repaint();
	}

	/**
	 * f_team wraps over 0 to 3 with left and right.
	 */
	void _key_team_mode( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_POUND:
		case Canvas.KEY_NUM5:
            PlaySound(3);
			game_status = STATE_TEAM_MODE1;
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
			// Star returns to the screen that led here, which depends on the mode.
			if( mode_select == 1 )
				game_status = STATE_GAME_SEL;
			else if( mode_select == 2 )

				game_status = STATE_GAME_SEL1;
			else
				game_status = STATE_MAIN_MODE;
			_repaint();
			break;

		}
	}

	/**
	 * f_player has two values, so left and right both just toggle it.
	 */
	void _key_team_mode1( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_POUND:
		case Canvas.KEY_NUM5:
            PlaySound(3);
			// frame restarts so the loading screen counts its five ticks from 0.
			frame = 0;
			// Menu images are freed before the game packs load; the loading screen itself draws
			// only text.
			menu_Uninitialize();
            game_status = STATE_LOADING;
			// The loading screen is drawn before the slow image loading starts, because _repaint
			// waits for paint to finish.
			_repaint();


			game_initialize();
            // Slower ticks while loading; run sets the interval back to 150 ms when it calls
            // checkLoading.
            sleep_interval = 300;

			// 0 makes checkLoading start a fresh game.
			i_load = 0;


			break;
		case -4:
		case Canvas.KEY_NUM6:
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
			game_status = STATE_TEAM_MODE;
			_repaint();
			break;


		}
    }

	/**
	 * Continuing a stage reuses the team and player saved with it.
	 */
	void _key_stage_sel( int key ) {
		switch (key) {
        case -5:
		case Canvas.KEY_POUND:
		case Canvas.KEY_NUM5:
            PlaySound(3);
			f_team = (byte)m_score[0];
			f_player = (byte)m_score[1];
			frame = 0;
			menu_Uninitialize();
            game_status = STATE_LOADING;
			_repaint();


			game_initialize();
            sleep_interval = 300;

			i_load = 0;


			break;
		case -4:
		case Canvas.KEY_NUM6:
			// CurSituation moves from 0 up to the best saved stage and wraps at both ends. Because
			// f_continue is set, InitPara keeps the value.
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
			game_status = STATE_GAME_SEL;
			_repaint();
			break;


		}
	}

	void _key_hiscore( int key ) {
		if( key == -5 || key == Canvas.KEY_NUM5 || key == Canvas.KEY_STAR ) {
			game_status = STATE_GAME_SEL1;
			_repaint();
		}
    }

	
    /**
     * Releasing any key while aiming stops auto-repeat and resets its tick count.
     */
    protected void keyReleased(int keyCode) {
		if (game_status == STATE_GAME_NEW && ( curOper == OP_COURSEGAGE || curOper == OP_CURVEGAGE )  ) {
			bkey = false;
			bkey1 = false;
			keyCount = 0;
			return;
		}

	}

    /**
     * Drives the shot input: aim with left and right, the curve cursor with the four directions,
     * then power with OK. It also handles the game-over and ending screens.
     */
    public void _key_game_new( int key ) {

		// # opens the pause popup while aiming; the switch below then has nothing to do for #.
		if( ( curOper == OP_COURSEGAGE || curOper == OP_CURVEGAGE ) && key == Canvas.KEY_POUND ) {
			main_status = POPUP;
			game_status = STATE_POPUP;
			_repaint();
		}
		switch( curOper ) {
		case OP_POWERGAGE :
			switch( key ) {
        case -5:
			case Canvas.KEY_NUM5 :					
				// Keys stay locked until checkResult finishes. b_focus2 false makes the wall move
				// two steps per tick during the next aim.
				b_keyLock = true;
				b_focus2 = false;
				// The shot is fixed here from the power meter value at the moment of the press,
				// plus the cursor and aim chosen before.
				calc_All();	
				curOper = OP_KICK;
				
			break;
			}
		break;
		case OP_CURVEGAGE :
			switch( key ) {
			case -1 :
			case Canvas.KEY_NUM2 :
				// bkey lets run repeat the key while it is held; the first move happens right
				// away.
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
				// OK in the curve phase fixes the cursor into a column and a row, then starts the
				// power meter at 50 ms per tick.
				b_focus2 = true;
				b_focus1 = false;
				gage_Setting();
				sleep_interval = 50;
				// Only the gauge area is repainted at once; the power phase redraws just the
				// gauge.
				_repaint( 130, 173, 38, 38 );
				curOper = OP_POWERGAGE;
			break;
			}
		break;
		case OP_COURSEGAGE :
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
				// OK on the aim moves to the curve cursor. GageTurn false makes the power meter
				// rise first when it starts.
				curOper = OP_CURVEGAGE;
				b_focus1 = true;
				b_focus = false;
				GageTurn = false;
			break;
			}
		break;
		case OP_GAMEOVER :
			// Stage mode: star goes to the main menu, and OK retries the same stage, since a miss
			// does not advance CurSituation.
			if( mode_select == 1 ) {
				if( key == Canvas.KEY_STAR ) {
					overImg = null; text2Img = null;
					System.gc();
					frame = 0;
					menu_initialize(); //menu init
					game_status = STATE_MAIN_MENU;
					main_status = MAIN_MENU;
					_menuInitialize();
					_repaint();
					break;
				} else if( key == Canvas.KEY_POUND || key == -5 || key == Canvas.KEY_NUM5  ) {

					overImg = null; text2Img = null;
					System.gc();
					frame = 0;
					goallife = 3;
					Reset_Kick();
					game_status = STATE_LOADING;
					_repaint();
					game_initialize();
					sleep_interval = 300;
					// 2 makes checkLoading restart the phase instead of resetting the game.
					// main_status stays MAIN_GAME, so run uses the game-side loading wait.
					i_load = 2;
					break;
				}
			} else {
				// Other modes: star goes to the main menu and OK to the striker selection screen.
				if( key == Canvas.KEY_STAR ) {
					overImg = null; text2Img = null;
					System.gc();
					frame = 0;
					menu_initialize(); //menu init
					game_status = STATE_MAIN_MENU;
					main_status = MAIN_MENU;
					_menuInitialize();
					_repaint();
					break;
				} else if( key == Canvas.KEY_POUND || key == -5 || key == Canvas.KEY_NUM5  ) {

					overImg = null; text2Img = null;
					System.gc();
					frame = 0;
					menu_initialize(); //menu init
					game_status = STATE_GAME_SEL1;
					main_status = MAIN_MENU;
					_menuInitialize();
					_repaint();
					break;
				}
			}
		break;
		case OP_ENDING :
			if( key == -5 || key == Canvas.KEY_NUM5 ) {
				clearImg=null;
				
				System.gc();
				frame = 0;
				menu_initialize(); //menu init
				game_status = STATE_MAIN_MENU;
				main_status = MAIN_MENU;
				_menuInitialize();
				_repaint();
				break;
			}
		break;
		}

	}

	// In aiming mode (curOper 3) left/right cycle GageIdx[2] through 0..26; otherwise the keys move the gauge cursor
	void keyEvent( int key ) {
		if( curOper == OP_COURSEGAGE ) {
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
				// gage_Check undoes each move that leaves the radius-9 circle.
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

	/**
	 * curPop wraps over 0 to 3. Option and help free the game images and set f_prestatus so that
	 * they return here.
	 */
	void _key_popup( int key ) {

		switch (key) {
			case -5:
			case Canvas.KEY_NUM5:
				PlaySound(3);
				if( curPop == 0 ) {
					main_status = MAIN_GAME;
					game_status = STATE_GAME_NEW;
					_repaint();
				} else if( curPop == 1 ) {
					game_Uninitialize();

					menu_initialize();
					main_status = MAIN_MENU;
					game_status = STATE_OPTION;
					f_prestatus = true;
					_repaint();
				} else if( curPop == 2 ) {
					game_Uninitialize();
					menu_initialize();
					main_status = MAIN_MENU;
					game_status = STATE_HELP;
					f_prestatus = true;
					_repaint();
				} else if( curPop == 3 ) {
					// Quit saves first: striker mode records its goal count, and stage mode
					// records only a stage higher than the saved one.
					if( mode_select == 2 ) saveRMS("striker");
					if( mode_select == 1 ) saveRMS("stage");





					frame=0;					
					game_Uninitialize();
					menu_initialize();
					main_status = MAIN_MENU;
					game_status = STATE_MAIN_MENU;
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

	/**
	 * On the logo and title screens, frame counts paints; the first logo paint reads the sound
	 * settings.
	 */
	void draw_MenuMain() {
		if (game_status == STATE_FIRST_LOGO) {
            frame++;
            // Loaded on the first logo paint, before any PlaySound call tests effect[0].
            if( frame <= 1 ) loadSoundRMS();
			draw_first_logo();
		} else if (game_status == STATE_MAIN_SCREEN) {
            frame++;
			draw_main_title();
		} else if (game_status == STATE_MAIN_MENU) {
			draw_main_menu();
		} else if (game_status == STATE_MAIN_MODE) {
			draw_main_mode();
		} else if (game_status == STATE_HELP) {
			draw_Help();
		} else if (game_status == STATE_OPTION) {
			draw_Option();
		} else if (game_status == STATE_CREDITS) {
			draw_Credits();
		} else if (game_status == STATE_TEAM_MODE || game_status == STATE_TEAM_MODE1) {
			draw_team_mode();
		} else if (game_status == STATE_LOADING) {
			draw_loading();
		} else if (game_status == STATE_GAME_SEL) {
			draw_game_sel();
		} else if (game_status == STATE_GAME_SEL1) {
			draw_game_sel1();
		} else if (game_status == STATE_HISCORE) {
			draw_hiscore();
		} else if (game_status == STATE_STAGE_SEL) {
			draw_stage_sel();
		}
	}


	
	/**
	 * Draws the game and, in OP_KICK and OP_MOVE, also moves the ball and changes phase, so the
	 * order of the draw and move calls matters.
	 */
	void draw_GameMain()
	{	
		if(game_status == STATE_LOADING)
		{
			draw_loading();
		}
		else
		{
			switch(curOper)
			{
				case OP_READY: // 기본게임 화면
				{
					draw_Background();
				}
				break;				
				case OP_POWERGAGE:
				{
					draw_Gauge();
				}
				break;

				case OP_CURVEGAGE:	// 슈팅모드
				case OP_COURSEGAGE:
				{
					draw_Background();
					// Target mode draws the target and adds wall players from situation 10; the
					// keeper modes always draw the keeper and the walls.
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

				case OP_KICK: // 차고 플레이 하는 모드
				{	
					draw_Background();

					if(mode_select == 0)
					{
						draw_Target();						
						draw_Wind();				
						draw_Ball();
						
						// Target mode has walls from situation 10, and only then are jumps
						// advanced and collisions tested.
						if(CurSituation >= 10) // 수비수 있는 경우
						{
							draw_Defence();
							Control_DefIdx();
							check_All(); 
						}
						
						draw_Ball();
						draw_Kicker();

						// The kick is judged at flight step 14, or, when the height row is below
						// 3, as soon as the ball's y drops to 60. checkFrame is set to the current
						// step, so the test below passes on this same frame.
						if((curPathIndex == 14 && GageIdx[3] >= 3) ||
							(BallXY[1] <= 60 && GageIdx[3] < 3))
							{	
								checkFrame = (byte)curPathIndex;
								Check_Goal();
							}						

						// Once the judged step is reached the result phase starts; until then the
						// ball moves, and after two run-up frames the path step advances.
						if(curPathIndex >= checkFrame)
						{
							curOper = OP_RESULT;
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

							// KickerIdx stops at 7, the last run-up value.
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
							// The keeper modes play out the outcome in OP_MOVE, and goalran picks
							// one of two variants. A save with the ball inside x 56 to 76, y 48 to
							// 84 always takes variant 1.
							goalran = (byte)_random(1);
							if(CheckGoal == 3)
							{
								BallXY2[0] = BallXY[0];
								BallXY2[1] = BallXY[1]; 
								if(Between(BallXY2[0], 56, 76) && Between(BallXY2[1], 48, 84))
									goalran = 1;
							}	
							else if(CheckGoal == 1)
							{
								goalIdx = 0;
								BallXY2[0] = BallXY[0];
								BallXY2[1] = BallXY[1];
								// Goal type by entry point, in the band y 48 to 66: type 1 for x
								// 16 to 44, type 2 for x 88 to 116. In the band y 30 to 48: type 3
								// for x 44 to 72, type 4 for x 100 to 128. Anything else is 0, the
								// plain drop. Between is inclusive, so a shared edge such as x 44
								// goes to the first match.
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
								// Codes 4 to 6 lie outside the goal mouth; they play the hit sound
								// and vibrate.
								PlaySound(11);
								vibStart();
							}
							curOper = OP_MOVE;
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

				case OP_RESULT: // 결과
				{
					draw_Result();					
				}
				break;		

				case OP_GAMEOVER: // 게임 오버
				{
					draw_Gameover();
				}
				break;

				case OP_MOVE: // 애니메이션
				{
					draw_Background();
					draw_Wind();
					draw_Defence();

					// A miss keeps flying along its path until step 18.
					if(CheckGoal == 0)
					{					
						draw_Keeper();
						draw_Ball();

						Ball_Move();
						curPathIndex++;
						
						if(curPathIndex >= 18)
						{
							curOper = OP_RESULT;
							Ball_Reset();
						}
					}
					else
					{
						if(CheckGoal == 4 || CheckGoal == 5 || CheckGoal == 6)
						{
							draw_Keeper();

							// Codes 4, 5 and 6, variant 0: the ball leaves past the top, left or
							// right edge respectively, and the result shows once it is 5 px off
							// screen. Variant 1: it flies on to step 18, then bounces through
							// Move_Bound2, which ends the kick as a miss after 11 steps.
							if(CheckGoal == 4)
							{
								if(goalran == 0)
								{
									if(BallXY[1] <= -5)
									{
										curOper = OP_RESULT;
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
							else if(CheckGoal == 5)
							{
								if(goalran == 0)
								{
									if(BallXY[0] <= -5)
									{
										curOper = OP_RESULT;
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
									if(BallXY[0] >= lcd_info[0] + 5)
									{
										curOper = OP_RESULT;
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
							// Code 7, a ball below y 70, goes straight to the result.
							if(CheckGoal == 7)
							{
								curOper = OP_RESULT;
								Ball_Reset();
							}
							else if(CheckGoal == 1) // 골인패턴
							{
								// The plain drop and variant 0 run until step 23. The scripted
								// goals end when their own frames run out: eight frames for types
								// 1 and 2, five for types 3 and 4.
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
										curOper = OP_RESULT;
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
											if(goalIdx >= 8)
											{
												curOper = OP_RESULT;
												Ball_Reset();
											}
										}
										break;
										case 3:
										case 4:
										{
											if(goalIdx >= 5)
											{
												curOper = OP_RESULT;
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

								// Save, variant 0: Ball_Move3 parries the ball toward the side it
								// reached, left below x 56, up from 56 to 75, right from 76. The
								// result shows once the ball is 5 px past that edge.
								if(goalran == 0)
								{
									draw_Ball2();
									if(BallXY2[0] < 56)
									{
										if(BallXY[0] <= -5)
										{
											curOper = OP_RESULT;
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
											curOper = OP_RESULT;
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
										if(BallXY[0] >= lcd_info[0] + 5) 
										{
											curOper = OP_RESULT;						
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
									// Save, variant 1: curPathIndex is 15 after Blocking. Because
									// CheckGoal is 3, Ball_Move falls through to Move_Bound, which
									// with CheckWall 0 leaves y alone, so the ball stays with the
									// keeper for three frames until step 18.
									draw_Ball();
									Ball_Move();												
									curPathIndex++;												
									
									if(curPathIndex >= 18)
									{
										curOper = OP_RESULT;
										Ball_Reset();
									}												
								}										
							}
						}
					}
				}
				break;

				case OP_ENDING: // 엔딩
				{
					draw_Ending();
				}
				break;		

				default:
				break;
			}
		}
	}

	/**
	 * Draws the popup over the game. After returning from option or help, the game scene is drawn
	 * once underneath first.
	 */
	void draw_Popup()
	{
		if(f_prestatus == true)
		{
			draw_GameMain();
			f_prestatus = false;
		}

		// Three nested outlines, then a filled panel; the chosen item is drawn in white and the
		// others in black.
		gx.setColor(0x49AA);
		gx.drawRect(lcd_info[2] - 43, 40, 82, 80);

		gx.setColor(0xDB9200);
		gx.drawRect(lcd_info[2] - 42, 41, 80, 78);

		gx.setColor(0xFFFF00);
		gx.drawRect(lcd_info[2] - 41, 42, 78, 76);

		gx.setColor(0x246D55);
		gx.fillRect(lcd_info[2] - 40, 43, 77, 75);

		gx.drawImage(textImg[6], 45, 37, Graphics.TOP|Graphics.LEFT);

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

	/**
	 * The dots cycle from one to four with frame.
	 */
	void draw_loading()
	{		
		gx.setColor(0x000000);
		gx.fillRect(0, 0, lcd_info[0], lcd_info[1]);
		gx.setColor(0xffffff);
		gx.drawString("Now Loading", lcd_info[0]/2, lcd_info[1] -20, Graphics.TOP|Graphics.HCENTER);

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

	/**
	 * After ten paints the logo images are freed and the title starts with the opening loop.
	 */
	void draw_first_logo()
	{
		gx.setColor(0xffffff);
		gx.fillRect(0, 0, lcd_info[0], lcd_info[1]);
		gx.drawImage(club_zio[0], 15, lcd_info[3]-30, Graphics.TOP|Graphics.LEFT);
		gx.drawImage(club_zio[1], lcd_info[0]-20, lcd_info[1]-20, Graphics.VCENTER|Graphics.HCENTER);

		if(frame >= 10)
		{
			club_zio = null;
			System.gc();
			game_status = STATE_MAIN_SCREEN;
			PlaySound(1);
			// frame 1 starts the title's blink count.
			frame = 1;
			_repaint();
		}
	}

	void draw_main_title()
	{
		gx.drawImage(menu00, 0, 0, Graphics.TOP|Graphics.LEFT);
		// The text blinks. On even frames, black copies drawn 1 px left, right, up and down
		// outline the coloured text drawn on top.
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

	/**
	 * The opening loop starts whenever frame is 0, as it is after returning from a game.
	 */
	void draw_main_menu()
	{
		if(frame == 0)
		{
			PlaySound(1);
			frame = 1;
		}
		gx.drawImage(menu01, 0, 0, Graphics.TOP | Graphics.LEFT);

		// The chosen item is drawn with its other image, and the ball marker t_menu[37] is drawn
		// to its left.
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

		// Footer images, the same pair drawn on the other menu screens.
		gx.drawImage(smenu[0], 5, lcd_info[1] - 11, Graphics.LEFT|Graphics.TOP);

		gx.drawImage(smenu[1], 18, lcd_info[1] - 11 - 1, Graphics.LEFT|Graphics.TOP);
	}


        
        /*
         * Drawing routines for the help, credits, option, game selection, stage selection,
         * high score and team selection screens.
         */
        void draw_Help() {
            // Shows the topic list, or the open topic page when b_help is set; topics 1 and 2
            // split their text over the two curHelp2 pages.
            gx.drawImage(menu01, 0, 0, Graphics.TOP | Graphics.LEFT);    
            if(!b_help) {
                gx.drawImage(t_menu[7], lcd_info[2], 12, Graphics.TOP | Graphics.HCENTER);
                if(curHelp ==  0)
                    gx.drawImage(t_menu[32], lcd_info[2], lcd_info[3]-30, Graphics.TOP | Graphics.HCENTER);
                else 
                    gx.drawImage(t_menu[31], lcd_info[2], lcd_info[3]-30, Graphics.TOP | Graphics.HCENTER);
                
                if(curHelp ==  1)
                    gx.drawImage(t_menu[30], lcd_info[2], lcd_info[3]-10, Graphics.TOP | Graphics.HCENTER);
                else 
                    gx.drawImage(t_menu[29], lcd_info[2], lcd_info[3]-10, Graphics.TOP | Graphics.HCENTER);
                
                if(curHelp ==  2) {
                    gx.drawImage(t_menu[5], lcd_info[2] - 47 + 10, lcd_info[3]+10, Graphics.TOP|Graphics.LEFT);
                    gx.drawImage(t_menu[11], lcd_info[2] + 3, lcd_info[3]+10, Graphics.TOP|Graphics.LEFT);
                }else {
                    gx.drawImage(t_menu[4], lcd_info[2] - 47 + 10, lcd_info[3]+10, Graphics.TOP|Graphics.LEFT);
                    gx.drawImage(t_menu[10], lcd_info[2] + 3, lcd_info[3]+10, Graphics.TOP|Graphics.LEFT);
                }
                
                if(curHelp ==  3)
                    gx.drawImage(t_menu[28], lcd_info[2], lcd_info[3]+30, Graphics.TOP | Graphics.HCENTER);
                else 
                    gx.drawImage(t_menu[27], lcd_info[2], lcd_info[3]+30, Graphics.TOP | Graphics.HCENTER);
                
            }else {
                switch(curHelp) {
                    case 0:
                        gx.drawImage(t_menu[32], lcd_info[2], 12, Graphics.TOP | Graphics.HCENTER);
                        gx.setColor(0xffff);
                        gx.drawString("Freekick Festival", 2, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                        gx.setColor(0xffffff);
                        gx.drawString("is", 110, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("to get a goal against", 2, lcd_info[3]-35, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("defenders in free kick", 2, lcd_info[3]-20, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("situation of a soccer", 2, lcd_info[3]-5, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("game.", 2, lcd_info[3]+10, Graphics.TOP  |  Graphics.LEFT);
                        break;
                    case 1:
                        gx.drawImage(t_menu[30], lcd_info[2], 12, Graphics.TOP | Graphics.HCENTER);
                        if(curHelp2 == 1) {
                            gx.setColor(0xffff);
                            gx.drawString("1)", 2, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                            gx.setColor(0xffffff);
                            gx.drawString("Select the ", 2 + 15, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("direction of shooting  ", 2, lcd_info[3]-35, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("by using left and ", 2, lcd_info[3]-20, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("right button.", 2, lcd_info[3]-5, Graphics.TOP  |  Graphics.LEFT);
                            gx.setColor(0xffff);
                            gx.drawString("2)", 2,  lcd_info[3]+15, Graphics.TOP  |  Graphics.LEFT);
                            gx.setColor(0xffffff);
                            gx.drawString("Select the point of ", 2 + 15,  lcd_info[3]+15, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("kicking on the ball by", 2, lcd_info[3]+15 + 15, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("moving the pointer.", 2, lcd_info[3]+30 + 15, Graphics.TOP  |  Graphics.LEFT);
                        }else {
                            gx.setColor(0xffff);
                            gx.drawString("3)", 2, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                            gx.setColor(0xffffff);
                            gx.drawString("Power gauge is up", 2 + 15, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("by pushing 'OK' button", 2, lcd_info[3]-35, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("and push again it stop.", 2, lcd_info[3]-20, Graphics.TOP  |  Graphics.LEFT);
                        }
                        break;
                    case 2:
                        gx.drawImage(t_menu[5], lcd_info[2] - 47, 12, Graphics.TOP|Graphics.LEFT);
                        gx.drawImage(t_menu[11], lcd_info[2] + 3, 12, Graphics.TOP|Graphics.LEFT);
                        
                        if(curHelp2 == 1) {
                            gx.setColor(0xffff);
                            gx.drawString("Training Mode:", 2, lcd_info[3]-40, Graphics.TOP  |  Graphics.LEFT);
                            gx.setColor(0xffffff);
                            gx.drawString("Hit the", 2 + 83, lcd_info[3]-40, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("target! You can learn", 2, lcd_info[3]-25, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("how to play this game.", 2, lcd_info[3]-10, Graphics.TOP  |  Graphics.LEFT);
                            gx.setColor(0xffff);
                            gx.drawString("Stage Mode:", 2, lcd_info[3]+10, Graphics.TOP  |  Graphics.LEFT);
                            gx.setColor(0xffffff);
                            gx.drawString("You must ", 2 + 68, lcd_info[3]+10, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("get a goal within three ", 2, lcd_info[3]+25, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("times.", 2, lcd_info[3]+40, Graphics.TOP  |  Graphics.LEFT);
                        }else {
                            gx.setColor(0xffff);
                            gx.drawString("Striker Mode:", 2, lcd_info[3]-40, Graphics.TOP  |  Graphics.LEFT);
                            gx.setColor(0xffffff);
                            gx.drawString("Try! ", 2 + 83, lcd_info[3]-40, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("How many goals you ", 2, lcd_info[3]-25, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("can  score in three", 2, lcd_info[3]-10, Graphics.TOP  |  Graphics.LEFT);
                            gx.drawString("times.", 2, lcd_info[3]+5, Graphics.TOP  |  Graphics.LEFT);
                        }
                        break;
                    case 3:
                        gx.drawImage(t_menu[28], lcd_info[2], 12, Graphics.TOP | Graphics.HCENTER);
                        gx.setColor(0xffff);
                        gx.drawString("4", lcd_info[2]-35, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("6", lcd_info[2]-35, lcd_info[3]-35, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("2", lcd_info[2]-35, lcd_info[3]-20, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("8", lcd_info[2]-35, lcd_info[3]-5, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("5", lcd_info[2]-35, lcd_info[3]+10, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("#", lcd_info[2]-35, lcd_info[3]+25, Graphics.TOP  |  Graphics.LEFT);
                        
                        gx.setColor(0xffffff);
                        gx.drawString(": LEFT", lcd_info[2]-20, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString(": RIGHT", lcd_info[2]-20, lcd_info[3]-35, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString(": UP", lcd_info[2]-20, lcd_info[3]-20, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString(": DOWN", lcd_info[2]-20, lcd_info[3]-5, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString(": SELECT", lcd_info[2]-20, lcd_info[3]+10, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString(": MENU", lcd_info[2]-20, lcd_info[3]+25, Graphics.TOP  |  Graphics.LEFT);  
                        
                        break;
                }
            }
    
            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
            
            // Page marker for the two-page topics: t_menu[35] on page 1, t_menu[36] on page 2.
            if(curHelp == 1 || curHelp == 2) {
                if(curHelp2 == 1) {
                    gx.drawImage(t_menu[35], lcd_info[2], 139 + 12, Graphics.TOP | Graphics.HCENTER);
                }else if(curHelp2 == 2)
                    gx.drawImage(t_menu[36], lcd_info[2], 139 + 12, Graphics.TOP | Graphics.HCENTER);
            }
        
        }

        
        void draw_Credits() {
            gx.drawImage(menu01, 0, 0, Graphics.TOP | Graphics.LEFT);
            
            gx.drawImage(t_menu[40], lcd_info[2], 12 , Graphics.TOP | Graphics.HCENTER);
            
            gx.drawImage(creditsImg[0], lcd_info[2], lcd_info[3] - 69 + 20, Graphics.TOP | Graphics.HCENTER);
            gx.drawImage(creditsImg[1], lcd_info[2], lcd_info[3] - 36 + 10, Graphics.TOP | Graphics.HCENTER);
            gx.drawImage(creditsImg[2], lcd_info[2], lcd_info[3] - 3 + 5, Graphics.TOP | Graphics.HCENTER);
            gx.drawImage(creditsImg[3], lcd_info[2], lcd_info[3] + 28, Graphics.TOP | Graphics.HCENTER);
            
            
            gx.drawImage(t_menu[41], lcd_info[2], lcd_info[1]-52 + 20, Graphics.TOP | Graphics.HCENTER);
            gx.drawImage(t_menu[42], lcd_info[2], lcd_info[1]-37 + 20, Graphics.TOP | Graphics.HCENTER);
            
            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
           
        }

        
	void draw_Option()
	{
            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
           
            gx.drawImage(t_menu[15],lcd_info[2],12,Graphics.TOP|Graphics.HCENTER);//option

            // Each row draws its title in the selected or unselected form according to curEff,
            // then the label for its flag value; see the option field.
            if(curEff == 0)
            {
                gx.drawImage(option[1],lcd_info[2]-45,lcd_info[3] - 20,Graphics.TOP|Graphics.LEFT);
                if(effect[0] == 0)
                    gx.drawImage(option[5],lcd_info[2]+25,lcd_info[3] - 20,Graphics.TOP|Graphics.LEFT);
                else
                    gx.drawImage(option[7],lcd_info[2]+25,lcd_info[3] - 20,Graphics.TOP|Graphics.LEFT);
            }
            else
            {
                gx.drawImage(option[0],lcd_info[2]-45,lcd_info[3] - 20,Graphics.TOP|Graphics.LEFT);
                if(effect[0] == 0)
                    gx.drawImage(option[4],lcd_info[2]+25,lcd_info[3] - 20,Graphics.TOP|Graphics.LEFT);
                else
                    gx.drawImage(option[6],lcd_info[2]+25,lcd_info[3] - 20,Graphics.TOP|Graphics.LEFT);
            }

            if(curEff == 1)
            {
                gx.drawImage(option[3],lcd_info[2]-45,lcd_info[3]+20,Graphics.TOP|Graphics.LEFT);
                if(effect[1] == 0)
                    gx.drawImage(option[5],lcd_info[2]+25,lcd_info[3]+20,Graphics.TOP|Graphics.LEFT);
                else
                    gx.drawImage(option[7],lcd_info[2]+25,lcd_info[3]+20,Graphics.TOP|Graphics.LEFT);
            }
            else
            {
                gx.drawImage(option[2],lcd_info[2]-45,lcd_info[3]+20,Graphics.TOP|Graphics.LEFT);
                if(effect[1] == 0)
                    gx.drawImage(option[4],lcd_info[2]+25,lcd_info[3]+20,Graphics.TOP|Graphics.LEFT);
                else
                    gx.drawImage(option[6],lcd_info[2]+25,lcd_info[3]+20,Graphics.TOP|Graphics.LEFT);
            }

            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
        }

        
        void draw_game_sel() {
            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
           
            gx.drawImage(t_menu[21], lcd_info[2] - 52, 12, Graphics.TOP|Graphics.LEFT);
            gx.drawImage(t_menu[11], lcd_info[2] + 7, 12, Graphics.TOP|Graphics.LEFT);
            if(game_sel == 0) {
                gx.drawImage(t_menu[13], 30, 68, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[5], 67, 68, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[38], 10, 68, Graphics.TOP|Graphics.LEFT);
            }else {
                gx.drawImage(t_menu[12], 31, 69, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[4], 68, 69, Graphics.TOP|Graphics.LEFT);
            }
            if(game_sel == 1) {
                gx.drawImage(t_menu[1], 19, 94, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[5], 88, 94, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[38], 4, 94, Graphics.TOP|Graphics.LEFT);
            }else {
                gx.drawImage(t_menu[0], 20, 95, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[4], 89, 95, Graphics.TOP|Graphics.LEFT);
            }
            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
        }

        
        void draw_game_sel1() {
            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
           
            gx.drawImage(t_menu[23], lcd_info[2] - 60, 12, Graphics.TOP|Graphics.LEFT);
            gx.drawImage(t_menu[11], lcd_info[2] + 15, 12, Graphics.TOP|Graphics.LEFT);
            if(game_sel == 0) {
                gx.drawImage(t_menu[13], 30, 68, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[5], 72, 68, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[38], 15, 68, Graphics.TOP|Graphics.LEFT);
            }else {
                gx.drawImage(t_menu[12], 31, 69, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[4], 73, 69, Graphics.TOP|Graphics.LEFT);
            }
            if(game_sel == 1) {
                gx.drawImage(t_menu[18], 41, 94, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[38], 26, 94, Graphics.TOP|Graphics.LEFT);
            }else {
                gx.drawImage(t_menu[17], 42, 95, Graphics.TOP|Graphics.LEFT);
            }
            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
        }

        
        void draw_stage_sel() {
            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
            
            gx.drawImage(t_menu[21], lcd_info[2] - 58, 12, Graphics.TOP|Graphics.LEFT);
            gx.drawImage(t_menu[19], lcd_info[2]+1, 12, Graphics.TOP|Graphics.LEFT);
            
            gx.drawImage(t_menu[21], lcd_info[2], lcd_info[3] - 20, Graphics.TOP|Graphics.HCENTER);
            gx.setColor(0xffffff);
            // Stage numbers are shown from 1, so index 0 reads as 1.
            gx.drawString(""+ (CurSituation + 1), lcd_info[2], lcd_info[3] + 10, Graphics.TOP|Graphics.HCENTER);
            gx.drawImage(t_menu[34], lcd_info[2] - 30, lcd_info[3] + 10, Graphics.TOP|Graphics.HCENTER);
            gx.drawImage(t_menu[33], lcd_info[2] + 30, lcd_info[3] + 10, Graphics.TOP|Graphics.HCENTER);

            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[2], 88,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[3], 88 + 19,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
        }

        
        void draw_hiscore()
	{
            Object pname = null;

            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
            gx.setColor(0xffffff);
            gx.drawImage(t_menu[9],lcd_info[2],12,Graphics.TOP|Graphics.HCENTER);//high_score
            // Rows stop at the first score of 0 or below, which also covers the -1 padding of an
            // empty store. Each row sits 25 px below the previous one.
            for(int i = 0;i < 5;i++) {
                if(m_hiscore[i][2] <= 0)
                    break;
                gx.drawString(""+(i+1)+".",lcd_info[2] - 75 + 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                // Name and position text depend on team and player; a team outside 0 to 3 shows
                // only its rank and score.
                switch(m_hiscore[i][0]) {
                    case 0:
                        gx.drawString("ENG.",lcd_info[2] - 75 + 28, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                        if(m_hiscore[i][1] == 0) {
                            gx.drawString("BACKHIM",lcd_info[2] - 30 + 12, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                            gx.drawString("MF",lcd_info[2] + 45 - 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                        }
                        else {
                            gx.drawString("OWAN",lcd_info[2] - 30 + 12, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                            gx.drawString("MF",lcd_info[2] + 45 - 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                        }
                        break;
                    case 1:
                        gx.drawString("FRA.",lcd_info[2] - 75 + 28, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                        if(m_hiscore[i][1] == 0) {
                            gx.drawString("ZITANE",lcd_info[2] - 30 + 12, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                            gx.drawString("MF",lcd_info[2] + 45 - 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                        }
                        else {
                            gx.drawString("HENLI",lcd_info[2] - 30 + 12, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                            gx.drawString("FW",lcd_info[2] + 45 - 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                        }
                        break;
                    case 2:
                        gx.drawString("GER.",lcd_info[2] - 75 + 28, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                        if(m_hiscore[i][1] == 0) {
                            gx.drawString("CHLOSE",lcd_info[2] - 30 + 12, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                            gx.drawString("FW",lcd_info[2] + 45 - 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                        }
                        else {
                            gx.drawString("BALLOCK",lcd_info[2] - 30 + 12, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                            gx.drawString("MF",lcd_info[2] + 45 - 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                        }
                        break;
                    case 3:
                        gx.drawString("ITA.",lcd_info[2] - 75 + 28, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                        if(m_hiscore[i][1] == 0) {
                            gx.drawString("TOTTA",lcd_info[2] - 30 + 12, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                            gx.drawString("MF",lcd_info[2] + 45 - 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                        }
                        else {
                            gx.drawString("VIERA",lcd_info[2] - 30 + 12, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                            gx.drawString("FW",lcd_info[2] + 45 - 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                        }
                        break;
                }
                gx.drawString(""+m_hiscore[i][2],lcd_info[2] + 70 - 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
            }
            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
        }

        
        void draw_team_mode() {
            
            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
            // The team screen shows the team image among the four frame pieces; the player screen
            // shows both players.
            if(game_status == STATE_TEAM_MODE) {
                gx.drawImage(t_menu[24], lcd_info[2] - 40, 12,Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[19], lcd_info[2], 12,Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[0], 22, 59, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[1], 100, 59, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[2], 100, 110, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[3], 22, 110, Graphics.TOP|Graphics.LEFT);
                
                gx.drawImage(select[4], 7, 77, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[5], 109, 77, Graphics.TOP|Graphics.LEFT);
                
                gx.drawImage(country[f_team], 44, 75, Graphics.TOP | Graphics.LEFT);        
            }else {
                gx.drawImage(t_menu[16], lcd_info[2] - 43, 11,Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[19], lcd_info[2] + 5, 12,Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[6], 10, 49, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[7], 108, 49, Graphics.TOP|Graphics.LEFT);
                
                // draw_sel_win1 frames the chosen player and draw_sel_win2 the other one, at x 8
                // or 68.
                if(f_player == 0) {
                    draw_sel_win1(8, 80);
                    draw_sel_win2(8+60, 80);
                }
                else {
                    draw_sel_win1(8+60, 80);
                    draw_sel_win2(8, 80);
                }
                gx.drawImage(country[f_team], 42, 30, Graphics.TOP | Graphics.LEFT);
                switch(f_team) {
                    case 0:
                        gx.drawImage(player[0], 13, 88, Graphics.TOP|Graphics.LEFT);
                        gx.drawImage(player[1], 73, 88, Graphics.TOP|Graphics.LEFT);
                        break;
                    case 1:
                        gx.drawImage(player[2], 13, 88, Graphics.TOP|Graphics.LEFT);
                        gx.drawImage(player[3], 73, 88, Graphics.TOP|Graphics.LEFT);
                        break;
                    case 2:
                        gx.drawImage(player[4], 13, 88, Graphics.TOP|Graphics.LEFT);
                        gx.drawImage(player[5], 73, 88, Graphics.TOP|Graphics.LEFT);
                        break;
                    case 3:
                        gx.drawImage(player[6], 13, 88, Graphics.TOP|Graphics.LEFT);
                        gx.drawImage(player[7], 73, 88, Graphics.TOP|Graphics.LEFT);
                        break;
                }
            }

            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[2], 88,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[3], 88 + 19,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
            
        }


	void draw_sel_win1(int x, int y) {
		gx.setColor(0x4baa);
		gx.drawRect(x, y, 46, 60);
		gx.fillRect(x + 3, y + 56 - 10, 41, 12);
		gx.setColor(0xffff00);
		gx.drawRect(x + 1, y + 1, 44, 58);
		gx.setColor(0xdb9200);
		gx.drawRect(x + 2, y + 2, 42, 56);
		gx.drawLine(x + 2, y + 54 - 10, x + 53 - 10, y + 54 - 10);
		gx.drawLine(x + 2, y + 55 - 10, x + 53 - 10, y + 55 - 10);
	}

	void draw_sel_win2(int x, int y) {
		gx.setColor(0x494955);
		gx.drawRect(x, y, 46, 60);
		gx.fillRect(x + 3, y + 56 - 10, 41, 12);
		gx.setColor(0xb6b6aa);
		gx.drawRect(x + 1, y + 1, 44, 58);
		gx.setColor(0x6d6d55);
		gx.drawRect(x + 2, y + 2, 42, 56);
		gx.drawLine(x + 2, y + 54 - 10, x + 53 - 10, y + 54 - 10);
		gx.drawLine(x + 2, y + 55 - 10, x + 53 - 10, y + 55 - 10);
	}

	/**
	 * Anchor 20 is Graphics.TOP | Graphics.LEFT.
	 */
	void draw_Background() {
		gx.drawImage(back_g[7], 0, 0, 20);
		gx.drawImage(back_g[0], 0, 0 + 12, 20);
		gx.drawImage(back_g[10], 0, 0 + 66, 20);
		gx.drawImage(back_g[6], lcd_info[2] - 55, 0 + 26, 20); 
		gx.drawImage(s_country, 0 + 64, 0 + 3, 20);
		gx.drawImage(back_g[8], 0 + 100, 0, 20);

		gx.setColor(0xffffff);
		gx.drawString("MENU:#", lcd_info[2] + 85 - 20 - 2, lcd_info[1] - 15  + 4, Graphics.TOP | Graphics.RIGHT);

		// One ball icon per life, 6 px apart.
		for(int i = 0; i < goallife; i++) {
			gx.drawImage(kball[12], 0 + 82 + 6 * i, 0 + 2, 20);
		}

		// Two-digit stage number; for example, CurSituation 12 shows sNum[1] then sNum[3], stage
		// 13.
		gx.drawImage(sNum[(CurSituation+1)/10], 0 + 43, 0 + 3, 20);
		gx.drawImage(sNum[(CurSituation+1)%10], 0 + 52, 0 + 3, 20);	

		// The keeper modes blink a stage banner and a big number during the ready phase; target
		// mode shows two fixed text images instead.
		if(mode_select != 0) {
			if(curOper == OP_READY) {
				if(frame % 2 == 0) {
					gx.drawImage(back_g[4], lcd_info[2], lcd_info[3]-10, Graphics.VCENTER | Graphics.HCENTER);
					// Stages 1 to 9 use one big digit. From 10 on, the tens digit goes left and
					// the ones digit right; for example, CurSituation 9 draws bigNum[1] at -10 and
					// bigNum[0] at +13.
					if(CurSituation < 9)
						gx.drawImage(bigNum[CurSituation+1], lcd_info[2], lcd_info[3] + 20, Graphics.VCENTER | Graphics.HCENTER);
					else {
						gx.drawImage(bigNum[(CurSituation+1)%10], lcd_info[2] + 13, lcd_info[3] + 20, Graphics.VCENTER | Graphics.HCENTER);
						gx.drawImage(bigNum[(CurSituation+1)/10], lcd_info[2] - 10, lcd_info[3] + 20, Graphics.VCENTER | Graphics.HCENTER);
					}
				}	
			}
		}
		else {
			if(curOper == OP_READY) {
				gx.drawImage(textImg[4], lcd_info[2], lcd_info[3]-15, Graphics.VCENTER | Graphics.HCENTER);
				gx.drawImage(textImg[5], lcd_info[2], lcd_info[3]+15, Graphics.VCENTER | Graphics.HCENTER);
			}
		}
	}

	void draw_Target() {
		// Cells are 20 px wide and 15 px high, drawn centred; curTarget 0 is centred at (30, 39).
		gx.drawImage(back_g[9], 0 + 16 + (curTarget%5)*20 + 14, 0 + 30 + (curTarget/5)*15 + 9, Graphics.VCENTER | Graphics.HCENTER);
	}

	/**
	 * The net is drawn normally on the first goal frame and 4 px to the right on the second; later
	 * frames do not draw it.
	 */
	void draw_Net() {
		if(goalIdx == 0)
			gx.drawImage(back_g[6], lcd_info[2] - 55, 0 + 26, 20);
		if(goalIdx == 1)
			gx.drawImage(back_g[6], lcd_info[2] - 55 + 4, 0 + 26, 20);
	}

	void draw_Wind() {
		// mode_select가 0이고 CurSituation < 5 이면 바람 대신 "NO"를 보여준다.
		if(mode_select == 0)
		{
			if(mode_select != 0 || CurSituation < 5) 
			{
				gx.setColor(0); 
				gx.drawString("NO", 0 + 106, 0 + 4, 20);
				return;
			}
		}

		// wind[CurWind] is drawn centred at (112, 8).
		gx.drawImage(wind[CurWind], 0 + 112, 0 + 8, Graphics.VCENTER | Graphics.HCENTER);
	}

	/**
	 * The gauge is the meter base plus one 3 px bar per power step, stacked upward from y 136, so
	 * a full meter of 20 reaches y 79. The curve ball sits at (107, 138), and the cursor is drawn
	 * at that centre shifted by gageX and gageY.
	 */
	void draw_Gauge() {
		gx.drawImage(back_g[1], 0 + 119, 0 + 75, 20);
		if(b_focus2)
			gx.drawImage(lineImg[1], 0 + 119, (0 + 75) - 2, 20);
		gx.drawImage(back_g[2], 0 + 122, 0 + 137, 20); 	
		gx.drawImage(back_g[2], 0 + 122, 0 + 140, 20); 	
		gx.drawImage(back_g[2], 0 + 122, 0 + 143, 20); 	
		for(int i = 0; i < GageIdx[0]; i++) 
			gx.drawImage(back_g[2], 0 + 122, (0 + 180 - ((i+1)*3)) - 43 + 2, 20);

		gx.drawImage(back_g[3], 0 + 107, 0 + 138, Graphics.VCENTER | Graphics.HCENTER);
		if(b_focus1)
			gx.drawImage(lineImg[2], 0 + 107, 0 + 138, Graphics.VCENTER | Graphics.HCENTER);

		gx.drawImage(back_g[5], 0 + 145 + gageX - 38, 0 + 188 + gageY - 50, Graphics.VCENTER | Graphics.HCENTER);
	}

	/**
	 * Aim arrow image GageIdx[2]. The straight arrow (13) gets an outline while b_focus is set;
	 * arrows 14 to 26 are anchored by their left edge and 0 to 12 by their right edge, both near
	 * the kicker.
	 */
	void draw_Arrow() {
		if(GageIdx[2] == 13) {
			gx.drawImage(b_arrow[GageIdx[2]], KickerXY[0] - 10 + 3, KickerXY[1] + 10, Graphics.BOTTOM | Graphics.LEFT);
			if(b_focus)
				gx.drawImage(lineImg[0], KickerXY[0] - 11 + 3, (KickerXY[1] + 1) + 10, Graphics.BOTTOM | Graphics.LEFT);
		}
		else {
			if(GageIdx[2] >= 14)
				gx.drawImage(b_arrow[GageIdx[2]], KickerXY[0] - 8 + 3, KickerXY[1] + 10, Graphics.BOTTOM | Graphics.LEFT);
			else 
				gx.drawImage(b_arrow[GageIdx[2]], KickerXY[0] + 7 - 2, KickerXY[1] + 10, Graphics.BOTTOM | Graphics.RIGHT);
		}
	}

	/**
	 * defFrame runs from 0 up to 7 and back down, holding for one extra tick at each end while
	 * defTurn flips: 6, 7, 7, 6 ... 1, 0, 0, 1.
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

	/**
	 * Stance 1 jumps using DefenceIdx, with frames 3 and 4 lifted by 13 and 12 px. Stances 2 and 3
	 * slide right and left by defFrame * 5 px, switching frames on odd and even defFrame. Any
	 * other stance stands still, and slots with x 0 are empty.
	 */
	void draw_Defence() {
		for(int i = 0; i < 4; i++) {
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

	/**
	 * Ball_Size follows curPathIndex up to 12 and stays at 12 for steps 13 and 14; other steps
	 * keep the last size.
	 */
	void draw_Ball() {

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

		// While in flight (steps below 15) the ball is drawn 10 px below its y.
		if(curPathIndex < 15)
			gx.drawImage(kball[Ball_Size], BallXY[0]      , BallXY[1] + 10, Graphics.VCENTER | Graphics.HCENTER); 

		// After a miss, the ball is also drawn once it is off to the side or high over the goal.
		// && binds tighter, so the test reads x < 6, or x > 126, or (y < 20 with x between 16 and
		// 116).
		if(CheckGoal == 0) {
			if(BallXY[0] < 6 || BallXY[0] > 126 || BallXY[1] < 20 && BallXY[0] > 16 && BallXY[0] < 116)
				gx.drawImage(kball[Ball_Size], BallXY[0]      , BallXY[1] + 10, Graphics.VCENTER | Graphics.HCENTER); 
		}
	}

	/**
	 * The bounce frames shrink the ball index from 12 to 10 as BoundIdx passes 4 and 8.
	 */
	void draw_Ball2() {

		if(BoundIdx < 4) Ball_Size = 12;
		else if(BoundIdx >= 4 && BoundIdx < 8) Ball_Size = 11;
		else Ball_Size = 10;

		gx.drawImage(kball[Ball_Size], BallXY[0], BallXY[1], Graphics.VCENTER | Graphics.HCENTER); 
	}

	void draw_Ball3() {
		gx.drawImage(kball[Ball_Size], BallXY[0], BallXY[1], Graphics.VCENTER | Graphics.HCENTER); 
	}

	/**
	 * CX is the ball's predicted x at the judged step, from the formula Ball_Move uses with the
	 * full DirShift. At step 14 the curve term is 0, because sin100(180) is 0, so CX = KickerXY[0]
	 * - DirShift; for example, kicker 49 and DirShift -10 give 59.
	 */
	void draw_Keeper() {

		int	 CX = KickerXY[0] - DirShift - CURVE_HEIGHT(checkFrame, 15, CurAngle);
		
		// The keeper leaves its centre x 64 two steps before judgement. It makes a full dive when
		// the ball lands more than 20 px to either side, and otherwise steps a third of the gap
		// per frame.
		if(curPathIndex >= (checkFrame - 2)) {
			if((64 - CX) > 20) {
				
				// Anchor 33 is Graphics.BOTTOM | Graphics.HCENTER.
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
						else if(curPathIndex == (checkFrame + 2))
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
						else if(curPathIndex == (checkFrame + 2))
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
				// For example, CX 52 gives GX 4, so the keeper moves to 60 and then to 56.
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

	/**
	 * KickerIdx / 2 picks one of four frames, and the figure rises 2 px per index. Team 3, player
	 * 1 is drawn to the right of the kicker point; every other kicker is drawn to the left.
	 */
	void draw_Kicker() {

		if(KickerIdx < 7) {
			if(f_team == 3 && f_player == 1)
				gx.drawImage(kicker[KickerIdx/2], KickerXY[0] + 8, (KickerXY[1] + 15) - (KickerIdx * 2), Graphics.BOTTOM | Graphics.LEFT);
			else 
				gx.drawImage(kicker[KickerIdx/2], KickerXY[0] - 8, (KickerXY[1] + 15) - (KickerIdx * 2), Graphics.BOTTOM | Graphics.RIGHT);		
		}

		// Run-up values 4 and 5 draw back_g[12] 20 px above the kicker point.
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

		// The shot sound and vibration fire on run-up value 3, which KickerIdx passes through once
		// per kick.
		if(KickerIdx == 3) {
			PlaySound(13);
			vibStart();
		}
	}

	/**
	 * Called only on the single result repaint, so its sound plays once per kick. Target mode
	 * tells the inner ring (1) from the outer ring (2); the keeper modes count only 1 as a goal.
	 */
	void draw_Result() {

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

	/**
	 * Only the power phase moves a meter; it swings from 0 to 20 and back.
	 */
	void gage_Move() {
		switch(curOper) {
			case OP_POWERGAGE :
					gage_Control(0, 20);
					break;
		}
	}


	/**
	 * Returns 100 times the sine, in 2-degree steps for -90 to 90, read at angle / 2 rounded
	 * toward zero; angles above 90 are folded to 180 - angle. Examples: 45 reads entry 22, which
	 * is 69, and 120 folds to 60, which gives 86. Inputs that land outside -90 to 90 after folding
	 * return 0.
	 */
	int sin100(int angle) {
		int sinResult = 0;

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

	/**
	 * Returns 100 times the tangent at multiples of 4 from -52 to 52; any other input returns 0.
	 * calc_Dir only passes 4 * (13 - aim) with aim 0 to 26, which stays inside the table.
	 */
	int tan100(int angle) {
		int tanResult = 0;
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

	/**
	 * Puts the ball back on the kicker and clears the animation counters. frame is zeroed so that
	 * OP_RESULT counts its ticks from 0.
	 */
	void Ball_Reset() {
		DefenceIdx = 0;
		KickerIdx = 0;
		BallXY[0] = KickerXY[0];
		BallXY[1] = KickerXY[1];
		BallXY[2] = 0;
		frame = 0;
	}

/**
 * DefenceIdx runs from 1 to 5 and then back to 0; the jump starts when the path reaches step 1.
 */
void Control_DefIdx() {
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

	/**
	 * Wall bounce: the shadow drops 3 px per step (15 on the second step), and the ball sits
	 * Bound[0] pixels above it; after 11 steps the kick ends as a miss. With CheckWall 0 only
	 * BoundIdx advances, which is how a save keeps the ball still.
	 */
	void Move_Bound() {
		if(BoundIdx < 11) {
			if(CheckWall == 1) {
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

	/**
	 * Bounce after a hit outside the mouth: the shadow starts under the ball and drops 1 px per
	 * step with the smaller Bound[1] hops, then NoGoal after 11 steps.
	 */
	void Move_Bound2() {
		if(BoundIdx < 11) {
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

	 // A wall hit holds the path at step 0, where draw_GameMain stops advancing it because
	 // CheckWall is 1. A keeper save jumps to step 15, past any judged step, so the flight ends at
	 // once.
	 if(CheckWall == 1) curPathIndex = 0;
	 else curPathIndex = 15;
	}

	/**
	 * Each wall slot is tested only on the path step stored in its fourth value, and only if it
	 * has a stance and an x.
	 */
	void check_All() {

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

	/**
	 * key is the wall slot's y. The hit box spans x from wallX - 8 to wallX + 4, shifted with the
	 * slide for stances 2 and 3. The height must be above 15 and below 50 for a jumping player
	 * (stance 1) and below 35 otherwise; a wall y of 140 uses height + 6 below 35 instead.
	 * Example: wall x 56 and a ball at x 50, height 20 fall inside 48 to 60 and under 35, so the
	 * ball is blocked.
	 */
	void Check_Wall(int idx, int key) {
		if(key == 140) {
			if(WallXY[idx][2] == 1) {
  				if(Between(BallXY[0], WallXY[idx][0] - 8, (WallXY[idx][0] - 8) + 12) && ((BallXY[2] > 15) && ((BallXY[2] + 6) < 35))) {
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
		// Every block vibrates.
		if(CheckWall == 1) vibStart();
	}

void Check_Goal() {
		int nBetweenLeft = 0;
		int nBetweenRight = 0;

		if(mode_select == 0) {

			// The targets form the grid that draw_Target draws, 5 columns 20 apart and rows 15 apart,
			// less the 10 that draw_Ball adds to y. curTarget 7 gives column 2, row 1, so the centre
			// is (70, 44). Within radius 5 scores 1, within radius 10 scores 2.
			int x = 16 + (curTarget % 5) * 20 + 14;
			int y = 30 + (curTarget / 5) * 15 + 9 - 10;
			if((Math.abs(x - BallXY[0]) * Math.abs(x - BallXY[0])) + (Math.abs(y - BallXY[1]) * Math.abs(y - BallXY[1])) <= 5 * 5) CheckGoal = 1;
			else if((Math.abs(x - BallXY[0]) * Math.abs(x - BallXY[0])) + (Math.abs(y - BallXY[1]) * Math.abs(y - BallXY[1])) <= (5 * 5) * 4) CheckGoal = 2;
			else CheckGoal = 0;
		} else {
			// From situation 9, stage mode randomly swaps which height bands get the wide and the
			// narrow keeper reach.
			int Slide = 0;
			if(CurSituation >= 9 && mode_select == 1) Slide = _random(1);

			// The keeper's reach widens by 2 px on each side per ten stages, from 36 to 96 for
			// situations 0 to 9 to 28 to 104 for situations 40 to 49.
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

			// The mouth is x 19 to 113, y 21 to 60. Outside it, code 4 means y 10 to 25 across x
			// 11 to 121, code 5 a left strip x 3 to 13 and code 6 a right strip x 113 to 126 (both
			// in y 30 to 84), code 7 anything below y 70, and 0 the rest.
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
						// With the swapped bands, the extra save chance is fixed at one in six.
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
					// A shot that matches no band is still saved when _random(6 - CurSituation /
					// 10) returns 1: one chance in seven at situation 0, one in three from
					// situation 40.
					CheckGoal = 1;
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
	 * The order matters: calc_Angle sets AngleShift, which calc_Dir subtracts.
	 */
	void calc_All() {
		calc_Angle();
		calc_Y();
		calc_Dir();
	}

	void calc_Angle() {
		int tempAngleIndex = 0;

		// Row 2 * f_team + f_player; for example, team 2, player 1 uses row 5.
		switch(f_team) {
			case 0: if(f_player == 0) tempAngleIndex = 0; else tempAngleIndex = 1; break;
			case 1: if(f_player == 0) tempAngleIndex = 2; else tempAngleIndex = 3; break;
			case 2: if(f_player == 0) tempAngleIndex = 4; else tempAngleIndex = 5; break;
			case 3: if(f_player == 0) tempAngleIndex = 6; else tempAngleIndex = 7; break;

		}
		CurAngle = KickerAngle[tempAngleIndex][GageIdx[1]];

		// AngleShift = UNITANGLESHIFT * (8 - 2 * column): column 0 gives 8 units, column 4 gives 0
		// and column 8 gives -8. For player 0, column 2 gives 20.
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
		// CurPower is 7 per height row, plus 1, plus the vertical wind, plus half the power meter
		// once the meter reaches 6. Example: row 4, wind 2 and meter 10 give 28 + 3 + 5 = 36.
		if(GageIdx[0] / 2 < 3) CurPower = (GageIdx[3] * 7) + (1 + WindXY[1]);
		else CurPower = (GageIdx[3] * 7) + (1 + WindXY[1]) + (GageIdx[0] / 2);
	}

	void calc_Dir() {
		// DirShift = (kicker y - 70) * tan100(4 * (13 - aim)) / 80, less the horizontal wind and
		// AngleShift. Example: kicker y 145 and aim 10 give 75 * 21 / 80 = 19; with wind 5 and
		// AngleShift 20 the result is -6, a drift of 6 px to the right.
		DirShift = (((KickerXY[1] - 70) * tan100(4 * (13 - GageIdx[2])))) / 80;
		DirShift -= WindXY[0];
		DirShift -= AngleShift;
	}

	/**
	 * Moves the meter one unit per call and turns at the ends: up to resol, then down until it
	 * drops below 1. From 0 it climbs 1 to 20, falls from 19 to 0, then climbs again.
	 */
	void gage_Control(int gage_idx, int resol) {
		if(!GageTurn) GageIdx[gage_idx]++;
		else GageIdx[gage_idx]--;

		if(GageIdx[gage_idx] >= resol) GageTurn = true;
		else if(GageIdx[gage_idx] < 1) GageTurn = false;
	}

	/**
	 * Turns the cursor into 2 px columns and rows. x = 145 + gageX from 136 to 154 gives columns 0
	 * to 8, with 144 to 146 as the middle, and y gives rows 0 to 8 the same way. Example: gageX -3
	 * gives 142, column 3, and gageY 9 gives 197, row 8. Since gage_Check keeps both offsets
	 * within 9, every position falls in a range.
	 */
	void gage_Setting() {
		int gage_X, gage_Y;
		gage_X = 145 + gageX;     // gage X position
		gage_Y = 188 + gageY;     // gage Y position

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
	// 81 is 9 squared, so the cursor stays within 9 px of the centre. Example: (6, 7) gives 85, so
	// the last step is undone.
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

	/**
	 * Example: step 7 of 15 reads sin100(90) = 100 and returns the full HEIGHT. Steps 0 and 14
	 * return 0, and steps past 14 turn negative.
	 */
	int CURVE_HEIGHT(int Idx, int COUNT, int HEIGHT) {    // height of a sine arc at step Idx of COUNT
 		return (sin100(Idx * 180 / (COUNT - 1)) * HEIGHT) / 100;
	}

/**
 * Ends the kick as a miss.
 */
void NoGoal() {
	CheckGoal = 0;
	curOper = OP_RESULT;
	Ball_Reset();
}


    /**
     * Each step places the ball relative to the kicker. x drifts by DirShift * step / 14 plus the
     * curve, the height follows a sine arc of CurPower, and y runs straight toward 70 - (meter / 2
     * + 2) * UNITPOW at step 14, less the height. Example: kicker y 145, meter 10 and UNITPOW 7
     * aim y at 21, so step 7 sits at 145 - 124 * 7 / 14 = 83 before the height is taken off.
     */
    void Ball_Move() {

        // After a wall block or a save the ball stops following the path, and Move_Bound takes
        // over.
        if (CheckWall == 0 && CheckGoal != 3) {
            BallXY1[0] = BallXY[0];
            BallXY1[1] = BallXY[1];
            BallXY[0] = KickerXY[0] - DirShift * curPathIndex / 14 - CURVE_HEIGHT(curPathIndex, 15, CurAngle);
            BallXY[2] = CURVE_HEIGHT(curPathIndex, 15, CurPower);
            BallXY[1] = KickerXY[1] - (KickerXY[1] - (70 - (GageIdx[0] / 2 + 2) * UNITPOW)) * curPathIndex / 14 - BallXY[2];
        } else {
            Move_Bound();
        }
    }

    /**
     * Keeps the last step's change on one axis, and the change stays constant because BallXY1
     * follows the ball. The other axis gets a fixed push: in variant 0, up 10, left 5 or right 5
     * for codes 4, 5 and 6; in variant 1, down 15, left 10 or right 10.
     */
    void Ball_Move2() {
        int Yanta = 0;
        if (goalran == 0) {
            if (CheckGoal == 4) {
                Yanta = BallXY[0] - BallXY1[0];
                BallXY1[0] = BallXY[0];
                BallXY[0] += Yanta;
                BallXY[1] -= 10;
            } else if (CheckGoal == 5) {
                Yanta = BallXY[1] - BallXY1[1];
                BallXY1[1] = BallXY[1];
                BallXY[1] += Yanta;
                BallXY[0] -= 5;
            } else if (CheckGoal == 6) {
                Yanta = BallXY[1] - BallXY1[1];
                BallXY1[1] = BallXY[1];
                BallXY[1] += Yanta;
                BallXY[0] += 5;
            }
        } else if (CheckGoal == 4) {
            Yanta = BallXY[0] - BallXY1[0];
            BallXY1[0] = BallXY[0];
            BallXY[0] += Yanta;
            BallXY[1] += 15;
        } else if (CheckGoal == 5) {
            Yanta = BallXY[1] - BallXY1[1];
            BallXY1[1] = BallXY[1];
            BallXY[1] += Yanta;
            BallXY[0] -= 10;
        } else if (CheckGoal == 6) {
            Yanta = BallXY[1] - BallXY1[1];
            BallXY1[1] = BallXY[1];
            BallXY[1] += Yanta;
            BallXY[0] += 10;
        }
    }

    /**
     * Parry: the ball moves left 15 px per step below x 56, up 20 from 56 to 75 and right 15 from
     * 76, while the other axis keeps its last step's change.
     */
    void Ball_Move3() {
        int Yanta = 0;
        if (BallXY2[0] < 56) {
            Yanta = BallXY[1] - BallXY1[1];
            BallXY1[1] = BallXY[1];
            BallXY[1] += Yanta;
            BallXY[0] -= 15;
        } else if (BallXY2[0] >= 56 && BallXY2[0] < 76) {
            Yanta = BallXY[0] - BallXY1[0];
            BallXY1[0] = BallXY[0];
            BallXY[0] += Yanta;
            BallXY[1] -= 20;
        } else if (BallXY2[0] >= 76) {
            Yanta = BallXY[1] - BallXY1[1];
            BallXY1[1] = BallXY[1];
            BallXY[1] += Yanta;
            BallXY[0] += 15;
        }
    }

    /**
     * Plain drop: a saved x near the edges is pulled in to 26 or 106, and the ball sinks by 9, 5
     * or 3 px per frame depending on its entry band, during the first frames only.
     */
    void Ball_Move4() {
        int Yanta = 0;
        if (goalType == 0 || goalran == 0) {
            if (Between(BallXY2[0], 16, 26))
                BallXY2[0] = 26;
            if (Between(BallXY2[0], 106, 116))
                BallXY2[0] = 106;
            if (Between(BallXY2[1], 20, 48)) {
                if (BallXY[1] <= 61 && goalIdx <= 4)
                    BallXY[1] += 9;
            } else if (Between(BallXY2[1], 48, 66)) {
                if (BallXY[1] <= 65 && goalIdx <= 4)
                    BallXY[1] += 5;
            }

            else if (Between(BallXY2[1], 66, 84))
                if (BallXY[1] <= 67 && goalIdx <= 2)
                    BallXY[1] += 3;
        }

        /* goal animation */
        else if (goalType == 1) {
            // Type 1 crosses 28 px per frame for five frames, then follows fixed points; frame 5
            // plays the hit sound and vibrates, and frame 7 plays the net sound. Type 2 does the
            // same in the other direction.
            if (goalIdx <= 4)
                BallXY[0] = BallXY2[0] + 5 + goalIdx * 28;
            else if (goalIdx == 5) {
                BallXY[0] = BallXY2[0] - 10 + goalIdx * 28;
                PlaySound(11);
                vibStart();
            } else if (goalIdx == 6) {
                BallXY[0] = 96;
                BallXY[1] = 75;
            } else if (goalIdx == 7) {
                BallXY[0] = 76;
                BallXY[1] = 84;
                PlaySound(12);
            }
        } else if (goalType == 2) {
            if (goalIdx <= 4)
                BallXY[0] = BallXY2[0] - 5 - goalIdx * 28;
            else if (goalIdx == 5) {
                BallXY[0] = BallXY2[0] + 10 - goalIdx * 28;
                PlaySound(11);
                vibStart();
            } else if (goalIdx == 6) {
                BallXY[0] = 36;
                BallXY[1] = 75;
            } else if (goalIdx == 7) {
                BallXY[0] = 56;
                BallXY[1] = 84;
                PlaySound(12);
            }
        } else if (goalType == 3) {
            // Types 3 and 4 are five fixed points each, mirror images about x 66, with sounds on
            // frames 2 and 4.
            switch (goalIdx) {
                case 0:
                    BallXY[0] = 40;
                    BallXY[1] = 38;
                    break;
                case 1:
                    BallXY[0] = 31;
                    BallXY[1] = 43;
                    break;
                case 2:
                    BallXY[0] = 21;
                    BallXY[1] = 56;
                    PlaySound(11);
                    vibStart();
                    break;
                case 3:
                    BallXY[0] = 36;
                    BallXY[1] = 69;
                    break;
                case 4:
                    BallXY[0] = 51;
                    BallXY[1] = 82;
                    PlaySound(12);
                    break;
            }
        } else if (goalType == 4) {
            switch (goalIdx) {
                case 0:
                    BallXY[0] = 92;
                    BallXY[1] = 38;
                    break;
                case 1:
                    BallXY[0] = 101;
                    BallXY[1] = 43;
                    break;
                case 2:
                    BallXY[0] = 111;
                    BallXY[1] = 56;
                    PlaySound(11);
                    vibStart();
                    break;
                case 3:
                    BallXY[0] = 96;
                    BallXY[1] = 69;
                    break;
                case 4:
                    BallXY[0] = 81;
                    BallXY[1] = 82;
                    PlaySound(12);
                    break;
            }
        }
    }

    /**
     * Inclusive at both ends.
     */
    boolean Between(int value, int num1, int num2)
    {
        if (value >= num1 && value <= num2)
            return true;
        return false;
    }

    /**
     * Called from run ten ticks into the result phase. A goal (1, or 2 in target mode) advances
     * the situation; anything else costs a life in stage and striker modes.
     */
    void checkResult() {
        if (CheckGoal == 1 || CheckGoal == 2) {
            CurSituation++;
            Reset_Kick();
            sleep_interval = 150;

            if (mode_select == 0) {
                // Target mode ends after 15 situations and returns to the mode menu.
                if (CurSituation == 15) {
                    sleep_interval = 150;
                    CurSituation = 0;
                    game_Uninitialize();
                    frame = 0;
                    menu_initialize();
                    game_status = STATE_MAIN_MODE;
                    main_status = MAIN_MENU;
                    _menuInitialize();
                    _repaint();
                } else {
                    Set_Situation();
                    frame = 0;
                    curOper = OP_READY;
                }
            } else if (mode_select == 1) {
                // Stage mode refills the lives for each stage and saves progress; clearing the
                // 50th stage shows the ending instead.
                goallife = 3;
                if (CurSituation == 50) { // stage
                    // The ending clip plays before game_Uninitialize, which sets that clip to
                    // null.
                    PlaySound(9);
                    game_Uninitialize();
                    allclear_img_made();
                    CurSituation = 0;
                    curOper = OP_ENDING;
                    _repaint();
                } else {
                    // saveRMS stores this only when it beats the saved stage. CurSituation already
                    // points at the next stage, so clearing index 4 stores 5.
                    saveRMS("stage");
                    Set_Situation();
                    frame = 0;
                    curOper = OP_READY;
                }
            }

            else if (mode_select == 2) { // striker
                // Striker mode counts goals and loops through the 50 layouts.
                GoalCount++;
                if (CurSituation == 50)
                    CurSituation = 0;
                Set_Situation();
                frame = 0;
                curOper = OP_READY;
            }
        } else {
            sleep_interval = 150;
            Reset_Kick();
            if (mode_select == 1 || mode_select == 2) { // stage or striker (life reducing)
                goallife--;
                if (goallife == 0) { // stage, striker : 게임 끝남.
                    // The game-over clip plays before game_Uninitialize sets it to null, and
                    // striker mode saves its goal count first.
                    PlaySound(10);

                    if (mode_select == 2) {
                        saveRMS("striker");
                    }
                    game_Uninitialize();
                    gameover_img_made();
                    curOper = OP_GAMEOVER;
                    _repaint();
                } else
                    curOper = OP_COURSEGAGE;
            } else
                curOper = OP_COURSEGAGE;
        }
        // Releases the key lock set when the shot was taken.
        b_keyLock = false;
    }

    /**
     * If the canvas was hidden while the game was loading, the game packs are loaded again.
     */
    protected void showNotify() {
        if (bResume) {
            if (main_status == MAIN_GAME && game_status == STATE_LOADING) {
                game_Uninitialize();
                game_initialize();
            } // if
            bResume = false;
        } // if
    }

    protected void hideNotify() {
        bResume = true;
    }

    /**
     * 0 enters the game from the menu side and resets it, and 2 restarts the ready phase of the
     * current stage with the start sound; other values do nothing.
     */
    void checkLoading() {
        switch (i_load) {
            case 0:
                main_status = MAIN_GAME;
                Zio_2D_Game();
                break;

            case 2:
                game_status = STATE_GAME_NEW;
                frame = 0;
                curOper = OP_READY;
                PlaySound(8);
        }
    }

    /**
     * serviceRepaints blocks until paint returns, so any state the draw methods change is in place
     * when the caller continues.
     */
    void _repaint() {
        repaint(0, 0, lcd_info[0], lcd_info[1]);
        serviceRepaints();
    }

    void _repaint(int x, int y, int w, int h) {
        repaint(x, y, w, h);
        serviceRepaints();
    }

    /**
     * The absolute value of nextInt % (a + 1) gives 0 to a, roughly evenly; for example,
     * _random(1) gives 0 or 1.
     */
    int _random(int a) {
        return Math.abs(ran.nextInt() % (a + 1));
    }

     /**
      * An empty store leaves both flags at 0, so nothing is muted. Errors are ignored, and the
      * flags keep their current values.
      */
     void loadSoundRMS() {
        System.out.println("loadSoundRMS()");
        try {
            m_freekickRMS = RecordStore.openRecordStore("sound", true);
            if (m_freekickRMS.getNumRecords() == 0) {
                effect[0] = 0;
                effect[1] = 0;
            }
            else {
                // Record 1 holds the two flags as ints.
                ByteArrayInputStream bais = new ByteArrayInputStream(m_freekickRMS.getRecord(1));
                DataInputStream dis = new DataInputStream(bais);

                for (int i = 0; i < 2; i++) {
                    effect[i] = (byte) dis.readInt();
                }
            }
            m_freekickRMS.closeRecordStore();
        } catch (Exception ex) {
        } // try - catch
    }

     /**
      * Writes both flags as ints into record 1, adding the record when the store is empty.
      */
     void saveSoundRMS() {
        System.out.println("saveSoundRMS()");
        try {
            m_freekickRMS = RecordStore.openRecordStore("sound", true);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            for (int i = 0; i < 2; i++) {
                dos.writeInt(effect[i]);
            }

            byte[] data = baos.toByteArray();

            if (m_freekickRMS.getNumRecords() == 0) {
                m_freekickRMS.addRecord(data, 0, data.length);
            } else {
                m_freekickRMS.setRecord(1, data, 0, data.length);
            }

            m_freekickRMS.closeRecordStore();

        } catch (Exception ex) {
        } // try - catch

    }

    /**
     * effect[1] == 1 turns vibration off; otherwise any running vibration is stopped and a new one
     * started.
     */
    public void vibStart(){
        if(this.effect[1]==1){
               return;
        }
        if(vib!=null){
             vib.stop();
        }
        vib.start(5,2);
    }

    /**
     * The record layout depends on mode_select: three ints for stage mode, fifteen for striker
     * mode. An empty store fills the arrays with -1, which the selection screens read as nothing
     * saved.
     */
    private void loadRMS(String name) {
        try {
            m_freekickRMS = RecordStore.openRecordStore(name, true);
            if (m_freekickRMS.getNumRecords() == 0) {
                if (mode_select == 1) {
                    for (int i = 0; i < 3; i++)
                        m_score[i] = -1;
                } else if (mode_select == 2) {
                    for (int i = 0; i < 5; i++)
                        for (int j = 0; j < 3; j++)
                            m_hiscore[i][j] = -1;
                }
            } else {
                ByteArrayInputStream bais = new ByteArrayInputStream(m_freekickRMS.getRecord(1));
                DataInputStream dis = new DataInputStream(bais);

                if (mode_select == 1) {
                    for (int i = 0; i < 3; i++) {
                        m_score[i] = dis.readInt();
                    }
                } else if (mode_select == 2) {
                    for (int i = 0; i < 5; i++)
                        for (int j = 0; j < 3; j++) {
                            m_hiscore[i][j] = dis.readInt();
                        }
                }
            }
            m_freekickRMS.closeRecordStore();
        } catch (Exception ex) {
            ex.printStackTrace();
        } // try - catch
    }

    void saveRMS(String name) {
        // The store is written only when something improved (newOne).
        int newOne = 0;

        if (mode_select == 1) {
            // Stage mode keeps the highest stage reached, together with the team and player who
            // reached it.
            if (m_score[2] < CurSituation) { // 이전기록보다
                newOne = 1;
                m_score[2] = CurSituation;
                m_score[1] = f_player;
                m_score[0] = f_team;
            }
        } else if (mode_select == 2) {
            // Striker mode keeps one row per team and player pair, ordered by goals. The pair's
            // older row is removed first when beaten, then the new score goes in above the first
            // lower score and the rows below shift down. Example: goals 9, 5, 3, -1, -1 and a new
            // pair scoring 4 give 9, 5, 4, 3, -1.
            short delIndex = -1;
            short ins = -1;
            boolean matched = false;
            int i;

            for (i = 0; i <= 4; i++) {
                if (m_hiscore[i][1] == f_player && m_hiscore[i][0] == f_team) {
                    matched = true;
                    delIndex = (short) i;
                    break;
                }
            }
            if (matched) {
                if (GoalCount > m_hiscore[delIndex][2]) {
                    for (i = delIndex; i < 4; i++) {
                        m_hiscore[i][2] = m_hiscore[i + 1][2];
                        m_hiscore[i][1] = m_hiscore[i + 1][1];
                        m_hiscore[i][0] = m_hiscore[i + 1][0];
                    }
                }

            }
            // The search stops early at the pair's own row when its stored score is as high, so a
            // lower result changes nothing.
            for (i = 0; i <= 4; i++) {
                if (GoalCount > m_hiscore[i][2]) {
                    newOne = 1;
                    ins = (short) i;
                    break;
                } else if (GoalCount <= m_hiscore[i][2] && m_hiscore[i][1] == f_player && m_hiscore[i][0] == f_team)
                    break;
            } // for
            // The last slot is simply overwritten. Otherwise the new score replaces the pair's row
            // in place, or is inserted with a shift.
            if (ins == 4) {
                m_hiscore[4][2] = GoalCount;
                m_hiscore[4][1] = f_player;
                m_hiscore[4][0] = f_team;
            } else if (ins != -1) {
                if (m_hiscore[ins][1] == f_player && m_hiscore[ins][0] == f_team) {
                    m_hiscore[ins][2] = GoalCount;
                    m_hiscore[ins][1] = f_player;
                    m_hiscore[ins][0] = f_team;
                } else {
                    for (i = 3; i >= ins; i--) {
                        m_hiscore[i + 1][2] = m_hiscore[i][2];
                        m_hiscore[i + 1][1] = m_hiscore[i][1];
                        m_hiscore[i + 1][0] = m_hiscore[i][0];
                    }
                    m_hiscore[ins][2] = GoalCount;
                    m_hiscore[ins][1] = f_player;
                    m_hiscore[ins][0] = f_team;
                }
            }
        }

        if (newOne != 0) {
            try {
                m_freekickRMS = RecordStore.openRecordStore(name, true);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);

                if (mode_select == 1) {
                    for (int i = 0; i < 3; i++) {
                        dos.writeInt(m_score[i]);
                    }
                } else if (mode_select == 2) {
                    for (int i = 0; i < 5; i++)
                        for (int j = 0; j < 3; j++)
                            dos.writeInt(m_hiscore[i][j]);
                }

                byte[] data = baos.toByteArray();

                if (m_freekickRMS.getNumRecords() == 0)
                    m_freekickRMS.addRecord(data, 0, data.length);
                else
                    m_freekickRMS.setRecord(1, data, 0, data.length);

                m_freekickRMS.closeRecordStore();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * effect[0] == 1 mutes everything. Otherwise the previous clip is stopped, so only one plays
     * at a time; index 2 is used for cursor moves and 3 for confirmations.
     */
    public void PlaySound(int idx) {
        if (effect[0] == 1)
            return;
        if (m_snd_cur != null)
            m_snd_cur.stop();
        switch (idx) {
            case 1:
                m_snd_open.play(1, 1);
                m_snd_cur = m_snd_open;
                break;
            case 2:
                m_snd_move.play(1, 1);
                m_snd_cur = m_snd_move;
                break;
            case 3:
                m_snd_sel.play(1, 1);
                m_snd_cur = m_snd_sel;
                break;
            case 4:
                m_snd_wind.play(1, 1);
                m_snd_cur = m_snd_wind;
                break;
            case 5:
                m_snd_wind2.play(1, 1);
                m_snd_cur = m_snd_wind2;
                break;
            case 6:
                m_snd_goal.play(1, 1);
                m_snd_cur = m_snd_goal;
                break;
            case 7:
                m_snd_nogoal.play(1, 1);
                m_snd_cur = m_snd_nogoal;
                break;
            case 8:
                m_snd_start.play(1, 1);
                m_snd_cur = m_snd_start;
                break;
            case 9:
                m_snd_ending.play(1, 1);
                m_snd_cur = m_snd_ending;
                break;
            case 10:
                m_snd_over.play(1, 1);
                m_snd_cur = m_snd_over;
                break;
            case 11:
                m_snd_hit.play(1, 1);
                m_snd_cur = m_snd_hit;
                break;
            case 12:
                m_snd_net.play(1, 1);
                m_snd_cur = m_snd_net;
                break;

            case 13:
                m_snd_shot.play(1, 1);
                m_snd_cur = m_snd_shot;
                break;
        }
    }

}
