import com.samsung.util.AudioClip;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class Freekick extends Canvas implements Runnable
{
	// 메뉴 이미지
	Image player[];
	Image select[];
	Image country[];
	Image smenu[];

	// 이미지
	Image back_g[];
	Image b_arrow[]; // 게이지
	Image kicker[];  // kicker
	Image kball[];   // kick ball
	Image keeper[];  // GK
	Image keeper1[]; // GK 이펙트
	Image defense[]; // DF
	Image textgoal[];// goal light
	Image bigNum[];   // 숫자
	Image wind[];    // 바람표시
	Image textImg[]; // letter ,리포트
	Image option[];
	Image lineImg[]; // 단색 이미지: 게이지 모양의 배경
	Image sNum[]; // 저장된 값
	Image s_country; // 사용자 국적
	Image t_menu[];
	Image menu00;
	Image menu01;

	//오디오
	AudioClip m_snd_cur= null;
	AudioClip m_snd_open= null;
	AudioClip m_snd_move= null;
	AudioClip m_snd_sel= null;
	AudioClip m_snd_wind= null;
	AudioClip m_snd_wind2= null;
	AudioClip m_snd_goal= null;
	AudioClip m_snd_shot= null;
	AudioClip m_snd_nogoal= null;
	AudioClip m_snd_start= null;
	AudioClip m_snd_hit= null;
	AudioClip m_snd_net= null;
	AudioClip m_snd_ending= null;
	AudioClip m_snd_over= null;

	// Loop Variable
	byte frame ; // Global Frame Index
	int mode_select; //0:player선정, 1:Championship 2:Single
	boolean while_is;

	byte game_status; //1: Main, 2~5:종료.


	long sleep_interval ; // MAIN sleep value

	//Flag
	int curOper;
	byte f_player;    // player National
	byte main_status; // 0: 처음 메뉴
	boolean f_continue; 

	// Sequence Index
	int DirShift;
	int DefenceIdx ;
	int KickerIdx ;
	int BoundIdx ;
	int curPathIndex ;
	int CheckWall;
	int CheckGoal ;
	int CurWind;
	int Ball_Size;
	int CurSituation; // 단계(1,2:초급..3,4,5:중급..10~:상급)


	int GoalCount; // 게이지 seq 1~10 성공
	byte goallife;
	byte checkFrame;
	boolean defTurn ;
	byte defFrame ;

	int gageX,gageY; // slow gage move

	byte curTarget;     // 공 찰 목표 1/3?, 2/3?
	short  key;

	boolean bkey;
	boolean bkey1;
	int keyCount;

	// data
	byte UNITANGLESHIFT;
	byte UNITPOW;


	byte strwin;// 바람 세기 .. 1:강풍 , 0:약풍

	boolean b_focus; //Kicker
	boolean b_focus2;//Defender

	// 주요 object 좌표
	int  GageIdx[] ;		  // 게이지 스텝
	int  BallXY[] ;   		  // source kicker position
	int  ShadowXY[] ;		  // 그림자 source x,y
	int  KickerXY[] ;		  // kicker position
	int  WindXY[] ;			  // wind source x,y
	int WallXY[][] ;   	    	  //wall source x,y
	int KickerData[][]   ;        // kicker 좌표
	int KickerData1[][];         // kicker 좌표
	int WallData[][];         // wall  좌표

	/**
	 * Only game images and sounds are released; menu images and m_snd_open stay loaded.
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


		// Championship mode (1) with f_continue set keeps the reached stage; every other case
		// starts again from stage 0.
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
		GageIdx[1]=0;
		GageIdx[2]=13;
		GageIdx[3]=0;


		//  myGoalCount(number of goal)
		GoalCount=0;
		goallife=3;       // goal count
		checkFrame=14; // Result Display Frame Index
		defTurn=true;
		defFrame=0;

		gageX=0;
		gageY=0;

		// Only nationality 0 gets shift 5 and power 7; every other value gets 6 and 6.
		if(f_player==0)UNITANGLESHIFT=5;
		else UNITANGLESHIFT=6;
		if(f_player==0)UNITPOW=7;
		else UNITPOW=6;
	}


	// 데이타 셋트
	void Set_Situation(){

		// Only mode 0 picks a new target here, so other modes keep the previous curTarget.
		if(mode_select==0) Set_Target();

		if(mode_select==0 && CurSituation>=5) Set_Wind();
		else Set_Wind();

		if(mode_select==0 && CurSituation>=10) Set_Wall();
		else Set_Wall();


		// Set_Ball copies KickerXY, so Set_Kicker has to run first.
		Set_Kicker();
		Set_Ball();
	}


	// Kicker 야마 위치 Set
	void Set_Target(){
		curTarget = (byte)_random(14);
	}

	void Set_Wind(){
		CurWind = _random(7);
		// A strwin of 1 takes the strong table and anything else the weak one.
		strwin =(byte) _random(1);
		// The strong table goes round eight directions with offsets of 10 and 4; the weak table
		// halves them, e.g. case 1 is (10,4) strong and (5,2) weak. A CurWind outside 0..7 leaves
		// WindXY unchanged.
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
		// Each WallData row holds four walls of four values, so wall i reads columns i*4 to i*4+3
		// (wall 2 reads 8..11). Rows need 16 entries.
		for(int i=0;i<4;i++){

			// Mode 0 cycles through 5 rows and other modes through 50, so WallData must hold at
			// least that many rows.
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
		// Mode 0 reads KickerData1 with 5 rows and other modes read KickerData with 50, the same
		// split Set_Wall uses.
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
		BallXY[0] = KickerXY[0];
		BallXY[1] = KickerXY[1];
	}

	/**
	 * Resets only per-kick state; CurSituation, GoalCount, goallife and the wind stay as they are
	 * between kicks.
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
		GageIdx[2]=13;
		GageIdx[3]=0;

		DirShift=0;

		checkFrame=14;
		defTurn=true;
		defFrame=0;

		b_focus = true;
		gageX=0;
		gageY=0;

		ShadowXY[0]=0;
		ShadowXY[1]=0;
	}



	// 메인 루프
	public void run(){
		// The loop ends only when while_is is cleared; a failed sleep is ignored and the loop
		// carries on.
		while(while_is){

			if(main_status==0){//처음 메뉴

				// While loading (status 100), checkLoading runs once every 5 ticks, and the sleep
				// is set to 150 ms each time.
				if(game_status==100){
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
				if(game_status==100){
					_repaint();
					frame++;
					if(frame==5){
						frame=0;
						sleep_interval=150;
						checkLoading();
					}
				}
				else{
					switch(curOper){
					case 0: //Kick sequence
						_repaint();
						frame++;
						// After 6 ticks the kick hands over to the defence step with the kicker
						// focused; frame keeps counting from there.
						if(frame >=6){
							b_focus=true;
							curOper=3;
						}
						break;
					case 1: //Set gage
						frame++;
						gage_Move();
						_repaint();
						break;
					case 2://Keeper
					case 3:
						frame++;
						defenMove();
						// When b_focus2 is false the defender moves twice per tick.
						if(!b_focus2) defenMove();
						// A held key acts only once bkey1 is set, which happens after more than 2
						// ticks of holding, so repeat starts on the fourth tick.
						if(bkey && bkey1) keyEvent(key);
						_repaint();
						if(bkey){
							keyCount++;
							if(keyCount>2){
								bkey1=true;}
						}
						break;
					case 5: //Game result
						frame++;
						// The result is drawn once at tick 2 and checked at tick 10, then frame
						// restarts.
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
					// The wind sound plays when frame reaches 10 (clip 5 for weak wind, 4 for
					// strong). Because frame is a byte and keeps growing in steps 2 and 3, it
					// wraps past 127 and reaches 10 again every 256 ticks.
					if(((curOper==0)||(curOper==3)||(curOper==2))&&frame==10){
						if(strwin==0)PlaySound(5);
						else PlaySound(4);
					}
				}
			}
			try{
				Thread.sleep(sleep_interval);
			}
			catch(Exception exception){
			}
		}
	}



	//set Image( main Image ), 오프닝 사운드
	void menu_img_made(){
		// On any load failure the exception is swallowed and menu00 or m_snd_open may stay null.
		try{
			menu00 = Image.createImage("/img/menu00.png");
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
		int l=0;
		InputStream inputStream = null;
		try{
			inputStream = this.getClass().getResourceAsStream("/img/menu2.dat");
			l=inputStream.available();
			byte[] byaImageData = new byte[l];
			inputStream.read(byaImageData);
			inputStream.close();
			// Offsets are fixed to the layout of menu2.dat and each image starts where the
			// previous ends (0+252=252, 252+260=512). Changing one size shifts every later offset.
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
			byaImageData = null;
			// Top-left corners of the loaded images are cut and turned with the MIDP transforms: 5
			// rotates 90, 3 rotates 180, 6 rotates 270, 2 mirrors.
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
			// A failure stops loading at that point, so later slots stay null.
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
		// The 43 slots are not filled in order: 34 to 38 are built after 39 to 42.
		t_menu = new Image[43];
		int l=0;
		InputStream inputStream = null;
		try{
			inputStream = this.getClass().getResourceAsStream("/img/menu3.dat");
			l=inputStream.available();
			byte[] byaImageData = new byte[l];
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
			// These are rotated or mirrored copies of the 5x8 corner of t_menu[33], which must
			// load first.
			t_menu[35]= Image.createImage(t_menu[33], 0, 0, 5, 8, 5);
			t_menu[36]= Image.createImage(t_menu[33], 0, 0, 5, 8, 6);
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


}
