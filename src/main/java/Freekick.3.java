import com.samsung.util.AudioClip;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Canvas for the free-kick game. Painting is chosen by main_status and key handling by
 * game_status. The game_img_made* methods slice images out of packed .dat resources, so the arrays
 * may hold nulls if a load fails.
 */
public class Freekick extends Canvas implements Runnable
{
	Image bufferImg;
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
	Image[] text2Img;
	Image[] lineImg;
	Image[] sNum;
	Image s_country;
	Image[] creditsImg;
	Image clearImg;
	Image overImg;

	Graphics bufferg;
	Graphics gx;

	byte game_status;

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

	int mode_select;
	boolean while_is;
	byte main_status;
	byte f_team;
	byte f_player;

	short key;
	boolean b_xxkey;

	/**
	 * Slices game1.dat into images by fixed byte lengths, in file order. Each call advances offset
	 * by the slice just read, so an insertion, removal or reordering shifts every later image. Any
	 * exception ends loading at that point. Later entries and every sound clip stay null, and the
	 * method returns normally.
	 */
	void game_img_made()
	{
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

			// The first slice starts at offset 0 and the next one at 3610.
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

			// The next slice in the file goes to index 12, so back_g[11] is not set by this
			// method.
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
				// Each kicker file has its own buffer, so the slicing restarts at 0.
				offset=0;
				if(f_player==0)
				{
					lock = this.getClass().getResourceAsStream("/img/shooter1.dat");
					// The buffer size equals the sum of the four frame lengths: 722 + 778 + 694 +
					// 778 = 2972. Change the buffer size whenever a frame length changes.
					byte[] b2 = new byte[2972];
					lock.read(b2); lock.close();
					kicker[0] = Image.createImage(b2,offset,722); offset+=722;
					kicker[1] = Image.createImage(b2,offset,778); offset+=778;
					kicker[2] = Image.createImage(b2,offset,694); offset+=694;
					kicker[3] = Image.createImage(b2,offset,778); offset+=778;
				}else{
					lock = this.getClass().getResourceAsStream("/img/shooter2.dat");
					// 687 + 777 + 689 + 775 = 2928, the sum of the four frame lengths below.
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

			// The team number becomes part of the file name; for example, f_team 2 loads
			// "/img/s_country2.png".
			s_country = Image.createImage("/img/s_country"+f_team+".png");

			// The sound clips are created only after every image above has loaded.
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
			// lock now refers to the last stream opened, either game1.dat or the kicker file. Only
			// that stream is closed here, and any error from the second close is ignored.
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
	 * Slices game2.dat the same way as game_img_made, then builds the remaining keeper and wind
	 * frames by transforming the loaded ones. A failure leaves the rest of the arrays null and
	 * prints no stack trace.
	 */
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
		// Mode 0 has three goal captions, and every other mode has two. The array length must
		// match the loads further down.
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

			defense[0] = Image.createImage(b2,offset,387); offset+=387;
			defense[1] = Image.createImage(b2,offset,396); offset+=396;
			defense[2] = Image.createImage(b2,offset,379); offset+=379;
			defense[3] = Image.createImage(b2,offset,382); offset+=382;
			defense[4] = Image.createImage(b2,offset,362); offset+=362;
			defense[5] = Image.createImage(b2,offset,362); offset+=362;
			defense[6] = Image.createImage(b2,offset,400); offset+=400;	

			// Only keeper[3..7] and keeper1[4..7] come from the file. Their lower indices are
			// mirrored from these frames further down.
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

			// Only textImg[4..6] come from the pack. Entries 0..3 are loaded from separate PNG
			// files below.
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
			// Each mirrored frame takes its source from the opposite end of the array: keeper[1]
			// comes from keeper[5], and keeper[2] comes from keeper[4].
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

	void credits_img_made()
	{
		int offset=0;

		creditsImg = new Image[4];

		InputStream lock = null;
		try
		{
			lock = this.getClass().getResourceAsStream("/img/credits.dat");
			// 343 + 353 + 395 + 331 = 1422, so the buffer holds exactly the four credit images.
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
	 * Loads the same letter PNGs as textImg[0..3] into a separate array, so these images do not
	 * depend on game_img_made2 having run.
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


	public void paint(Graphics g)
	{
		// gx holds the Graphics object only during this call. The draw_* methods use it, and it is
		// cleared to null at the end.
		if (gx == null)
			gx = g;

		if (main_status == 0)
		{
			draw_MenuMain();

		} else if (main_status == 1)
		{
			// In game state, drawing goes to bufferImg. That image must be non-null and mutable,
			// because getGraphics throws on an immutable image.
			bufferg = bufferImg.getGraphics();
			draw_GameMain();
		} else if (main_status == 2)
		{
			draw_Popup();
		}
		gx = null;
	}

	public void keyPressed(int keyCode)
	{
		// The key code is stored before dispatch, even for states that ignore the key.
		key = (short) keyCode;
		// Key code -11 clears while_is in every state, before the state handler runs.
		if (keyCode == -11)
			while_is = false;
		switch (game_status)
		{
		case 1:
			_key_main_screen(keyCode);
			break;
		case 2:
			_key_main_menu(keyCode);
			break;
		case 3:
			_key_main_mode(keyCode);
			break;
		case 10:
			_key_popup(keyCode);
			break;
		case 4:
			_key_team_mode(keyCode);
			break;
		case 5:
			_key_team_mode1(keyCode);
			break;
		case 6:
			_key_game_sel(keyCode);
			break;
		case 7:
			_key_stage_sel(keyCode);
			break;
		case 8:
			_key_game_sel1(keyCode);
			break;
		case 9:
			_key_hiscore(keyCode);
			break;
		case 14:
			// In state 14, keys are dropped while b_xxkey is set.
			if (!b_xxkey)
				_key_game_new(keyCode);
			break;
		case 11:
			_key_help(keyCode);
			break;
		case 12:
			_key_option(keyCode);
			break;
		case 13:
			_key_credits(keyCode);
			break;
		// Game states with no handler ignore the key.
		default:
			break;
		}
	}

}
