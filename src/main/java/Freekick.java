import com.samsung.util.AudioClip;
import com.samsung.util.Vibration;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class Freekick extends Canvas implements Runnable{
	Graphics g;
	Graphics gx;
	Graphics bufferg;

	Random ran;
	
	boolean bResume;
	Zio_2D_Main parent;
	RecordStore m_freekickRMS;

  Image[] club_zio;
  Image[] player;
  Image[] select;
  Image[] country;
  Image[] smenu;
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
	Image[] option;
	
	Image[] lineImg;
	Image[] sNum;
	Image	s_country;
	Image[] text2Img;
	Image[] t_menu;
	Image[] creditsImg;
	
Image bufferImg;
Image menu00;
Image menu01;
Image clearImg;

Image	overImg;

	AudioClip m_snd_cur =null;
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

	Vibration vib  = null;

	
	// 0 : width, 1 : height, 2 : center x , 3 : center y
	int lcd_info[] = new int[4];
	
	Thread	thread;	
	byte	frame;
	// 메뉴일때
	int menu_select;
	int mode_select;
	boolean while_is;
	
	byte	game_status;
	
	// Thread sleep인터벌
	long	sleep_interval;
	
	int		curOper;
	
	//team
	byte f_team;
	byte f_player;
	
	byte main_status;
	boolean f_continue;
	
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
	final byte OP_MOVE=11;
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
	
	final byte FALSE = 0;
	final byte TRUE = 1;
	final byte TRUE2 = 2;
	final byte GOALBLOCKED = 3;
	final byte FALSE2 = 4;
	final byte FALSE3 = 5;
	final byte FALSE4 = 6;
	final byte FALSE5 = 7;
	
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
	
	final byte KEEPER_X = 64;
	final byte KEEPER_HEIGHT = 14;
	final byte KEEPER_WIDTH = 11;
	
	final byte N_WIND = 0;
	final byte NE_WIND = 1;
	final byte E_WIND = 2;
	final byte SE_WIND = 3;
	final byte S_WIND = 4;
	final byte SW_WIND = 5;
	final byte W_WIND = 6;
	final byte NW_WIND = 7;
	
	final byte WINDSHIFT_X = 5;
	final byte WINDSHIFT_Y = 2;
	
	final int TR = 24;
	final int TH = 17;
	final int TL = 20;
	final int BL = 36;
	final int BR = 40;
	final int BH = 33;
	final int HV = 3;
	
	final byte UP        = -1;
	final byte DOWN      = -2;
	final byte LEFT      = -3;
	final byte RIGHT     = -4;
	final byte FIRE      = -5;
	    
	/**
	 * These values equal Canvas.KEY_NUM2, KEY_NUM8, KEY_NUM4, KEY_NUM6 and KEY_NUM5, the digit
	 * keys that mirror the arrows and fire.
	 */
	final byte KEY2      = 50; // UP
	final byte KEY8      = 56; // DOWN
	final byte KEY4      = 52; // LEFT
	final byte KEY6      = 54; // RIGHT
	final byte KEY5      = 53; // FIRE
	final byte KEY0		 = 48;
	final byte KEY1      = 49;
	final byte KEY3      = 51;
	final byte KEY7      = 57;
	final byte KEY9      = 58;
	final byte KEYSTAR   = 42;

	final byte KEYSHARP  = 35;
	
	int Select_Team;
	int DirShift;
	int AngleShift;
	int CurPower;
	int CurAngle;
	int gLeft; //게이지 좌표 
	int gTop;
	boolean GageTurn;
	int DefenceIdx;
	int KickerIdx;	//current kicker number
	
	int BoundIdx;
	int curPathIndex;
	
	int CheckWall;
	int CheckGoal;
	int BoundFlag;
	byte curEff;
	int Chance;
  int CurWind;
	int Ball_Size;
	int CurSituation;
  int GoalCount;
  
	byte goallife;
	byte checkFrame;
	boolean defTurn;
	byte defFrame;
	int gageX;
	int gageY;
	byte goalran;
	byte goalType;
	byte goalIdx;
	byte curTarget;
	
byte game_sel;

short key;
boolean bkey;
boolean bkey1;
int keyCount;

	byte curPop;
	
	boolean f_prestatus;
	
	byte UNITANGLESHIFT;
	byte UNITPOW;
	
	byte curHelp;
	byte curHelp2;
	
	byte strwin;
	int i_load;
	
	boolean b_help;
	boolean b_focus;
	boolean b_focus1;
	boolean b_focus2;
	boolean f_bool;
	
	boolean b_field;
	boolean b_xxkey;
	int GageIdx	[]= new int [4];
	int BallXY	[]= new int [3];
	int ShadowXY	[]= new int [2];
	int KickerXY	[]= new int [2];
	int WindXY	[]= new int [2];
	int PopUp	[]= new int [2];
	int WallXY	[][]= new int [4][4];
	int BallXY1	[]= new int [] {0,0};
	int BallXY2	[]= new int [] {0,0};
	byte effect	[]= new byte [] {0,0};
	int m_hiscore[][]= new int[5][3];
	int m_score[]= new int[3];



/**
 * Eight rows of nine values. The middle entry is always 0, and each side steps evenly from it: row
 * 0 rises by 11 per step to 44 and falls by 12 per step to -48.
 */
int KickerAngle[][] = new int[][]{{44,33,22,11,0,-12,-24,-36,-48},{52,39,26,13,0,-14,-28,-42,-56},{56,42,28,14,0,-13,-26,-39,-52},{44,33,22,11,0,-12,-24,-36,-48},{48,36,24,12,0,-14,-28,-42,-56},{56,42,28,14,0,-11,-22,-33,-44},{52,39,26,13,0,-11,-22,-33,-44},{48,36,24,12,0,-14,-28,-42,-56},};
/**
 * Both rows have BOUNDFRAME (11) entries. Each falls to 0 at indices 2, 6 and 10, with a lower
 * peak each time. Row 1 is a flatter copy of row 0, so 16 becomes 6 and 8 becomes 3.
 */
int Bound[][] = new int[][]{{16,8,0,6,12,6,0,4,8,4,0},{6,3,0,2,4,2,0,1,2,1,0}};
/**
 * Fifty rows of two values. The first value repeats every ten rows. The second is 145 for rows 0
 * to 14, 140 for rows 15 to 29 and 135 for rows 30 to 49.
 */
int KickerData[][] = new int[][]{{49,145},{38,145},{52,145},{84,145},{38,145},{63,145},{42,145},{91,145},{66,145},{45,145},{49,145},{38,145},{52,145},{84,145},{38,145},{63,140},{42,140},{91,140},{66,140},{45,140},{49,140},{38,140},{52,140},{84,140},{38,140},{63,140},{42,140},{91,140},{66,140},{45,140},{49,135},{38,135},{52,135},{84,135},{38,135},{63,135},{42,135},{91,135},{66,135},{45,135},{49,135},{38,135},{52,135},{84,135},{38,135},{63,135},{42,135},{91,135},{66,135},{45,135},};
int KickerData1[][] = new int[][]{{62,145},{34,145},{76,145},{48,145},{90,145}};
/**
 * Fifty rows, like KickerData, each holding up to four groups of four values, which fits
 * WallXY[4][4]. All-zero groups pad rows that use fewer, so row 0 holds one group and row 3 holds
 * three.
 */
int WallData[][] = new int[][]{{56,123,4,6,0,0,0,0,0,0,0,0,0,0,0,0},{28,123,4,6,42,123,4,6,0,0,0,0,0,0,0,0},{28,123,4,6,70,123,4,6,0,0,0,0,0,0,0,0},{35,123,4,6,49,123,4,6,84,123,4,6,0,0,0,0},{24,123,4,6,38,123,4,6,52,123,4,6,0,0,0,0},{30,110,4,6,35,123,4,6,77,123,4,6,91,123,4,6},{25,123,4,6,31,123,4,6,45,123,4,6,73,110,4,7},{42,123,4,6,56,123,4,6,70,110,4,7,84,110,4,7},{35,110,4,7,49,110,4,7,63,123,4,6,77,123,4,6},{30,110,4,7,38,110,4,7,56,123,4,6,70,123,4,6},{91,123,4,6,35,110,4,7,77,110,4,7,30,110,4,7},{87,123,4,6,31,123,4,6,45,110,4,7,73,110,4,7},{42,110,4,7,56,110,4,7,70,123,4,6,84,123,4,6},{35,123,4,6,49,123,4,6,77,110,4,7,91,110,4,7},{30,123,4,6,38,123,4,6,56,123,4,6,70,123,4,6},{56,123,1,6,0,0,0,0,0,0,0,0,0,0,0,0},{28,123,1,6,42,123,1,6,0,0,0,0,0,0,0,0},{28,123,1,6,70,123,1,6,0,0,0,0,0,0,0,0},{35,123,1,6,49,123,1,6,84,123,1,6,0,0,0,0},{24,123,1,6,38,123,1,6,52,123,1,6,0,0,0,0},{30,110,2,6,35,123,2,6,77,123,1,6,91,123,1,6},{73,110,1,7,25,123,2,6,31,123,2,6,45,123,2,6},{70,110,2,7,84,110,2,7,42,123,1,6,56,123,1,6},{35,110,2,7,49,110,2,7,73,123,1,6,87,123,1,6},{30,110,2,7,38,110,2,7,56,123,4,6,70,123,4,6},{35,110,2,7,77,110,1,7,30,110,2,7,91,123,1,6},{45,110,2,7,73,110,4,7,87,123,1,6,28,123,2,6},{42,110,1,7,56,110,1,7,91,123,1,6,105,123,1,6},{63,110,2,7,77,110,2,7,35,123,1,6,49,123,1,6},{30,123,2,6,38,123,2,6,56,123,1,6,70,123,1,6},{56,123,3,6,0,0,0,0,0,0,0,0,0,0,0,0},{28,123,1,6,42,123,2,6,0,0,0,0,0,0,0,0},{28,123,2,6,70,123,3,6,0,0,0,0,0,0,0,0},{35,123,2,6,49,123,2,6,84,123,1,6,0,0,0,0},{24,123,1,6,38,123,2,6,52,123,2,6,0,0,0,0},{30,110,2,5,35,123,2,5,77,123,3,5,91,123,3,5},{73,110,3,6,25,123,2,5,31,123,2,5,45,123,1,5},{91,110,3,6,105,110,3,6,42,123,1,5,56,123,1,5},{28,110,2,6,49,110,4,6,63,123,1,5,77,123,3,5},{30,110,1,6,38,110,2,6,56,123,3,5,70,123,3,5},{35,110,2,6,77,110,3,6,30,110,2,6,91,123,3,5},{45,110,3,6,73,110,3,6,87,123,1,5,31,123,2,5},{28,110,2,6,42,110,2,6,77,123,3,5,91,123,3,5},{63,110,2,6,130,110,3,6,35,123,1,5,49,123,2,5},{30,123,1,5,38,123,1,5,63,123,2,5,77,123,2,5},{35,110,1,6,77,110,1,6,30,110,2,6,91,123,3,5},{52,110,2,6,73,110,1,6,87,123,1,5,24,123,2,5},{42,110,1,6,56,110,3,6,94,123,3,5,108,123,3,5},{56,110,1,6,80,110,1,6,28,123,1,5,49,123,2,5},{30,123,2,5,38,123,2,5,56,123,1,5,91,123,3,5}};
	
	/**
	 * Full screen mode is set before the canvas size is read, because in MIDP it can change what
	 * getWidth and getHeight return.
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
		// Integer halves: a 128x160 canvas gives a center of 64,80, and odd sizes round down.
		lcd_info[2] = (lcd_info[0]/2);
		lcd_info[3] = (lcd_info[1]/2);

		main_status = MAIN_MENU;
		game_status = STATE_FIRST_LOGO;

		club_zio = new Image[2];

		// One try covers all three loads, so the first failure leaves the later images null and
		// only prints a message.
		try {
			bufferImg = Image.createImage(lcd_info[0] , lcd_info[1]);
			club_zio[0] = Image.createImage("/img/club_zio00.png");
			club_zio[1] = Image.createImage("/img/club_zio01.png");
		} catch (Exception e) {
			System.out.println("bufferImg load error!!");
		}
		
		Zio_2D_Menu();
		// Image 로딩.
		menu_img_made();
		
		while_is = true;

		// The thread starts last so that it sees the buffer, the menu settings and the loaded
		// images. Writes made before Thread.start are visible to the new thread.
		thread = new Thread(this);
		thread.start();

	}
	
	// 메뉴 초기화를 한다. 
	void Zio_2D_Menu()
	{
		_menuInitialize();
	}

	protected void menu_initialize() {
		menu_img_made2();
		menu_img_made3();
	}
	
	
	
	
	// 메뉴 초기화를 한다. 
	void _menuInitialize() {
		// Team and player choices restart at 0 each time the menu is initialized.
		f_team = 0;
		f_player = 0;
		sleep_interval = 150;
	}




	// 게임 초기화를 한다. 
	void Zio_2D_Game() {
		// game_status is set before the reset, so code called from _gameInitialize already sees
		// STATE_GAME_NEW.
		game_status = STATE_GAME_NEW;
		_gameInitialize();
	}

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

		// curOper returns to 0, the OP_READY value, before InitPara and Set_Situation run.
		curOper = 0;
		InitPara();	
		Set_Situation();

		// 사운드 재생
		if(mode_select != 0)
		PlaySound(8);
	}


	/**
	 * Drops only these menu image references so their memory can be reclaimed. menu00 and the
	 * other image fields stay referenced, and System.gc only requests a collection.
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


	System.gc();
	}
	


}
