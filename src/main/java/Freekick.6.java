import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*
 * Drawing routines for the help, credits, option, game selection, stage selection,
 * high score and team selection screens.
 */
public class Freekick extends Canvas implements Runnable {

    /**
     * Every draw_ method paints through gx and never sets it, so gx must hold the target Graphics
     * before any of them is called.
     */
    Graphics gx;
	Image 	player[];
	Image 	select[];
	Image 	country[];
	Image 	smenu[];
	Image 	option[];
	Image 	t_menu[];
	Image 	creditsImg[];
	Image 	menu01;
	/**
	 * The code reads [1] as the bottom edge for the soft-key row, [2] as the x anchor that HCENTER
	 * images centre on, and [3] as the vertical reference the content is placed around.
	 */
	int[] lcd_info = new int[4];  // state of Lcd screen
	byte game_status;
	byte f_team,f_player;
	/**
	 * draw_Option reads effect[0] and effect[1], so this needs at least two entries; 0 picks one
	 * state image and any non-zero value picks the other.
	 */
	byte effect[];
	byte game_sel = 0;
        byte curEff=0,curHelp=0, curHelp2 = 0;
	boolean b_help = false;
        
        int CurSituation;
        int[][] m_hiscore;
        
        /**
         * Draws the help menu while b_help is false, or the help page chosen by curHelp once
         * b_help is set. Each menu entry has a highlighted image (32, 30, 5+11, 28) and a plain
         * one (31, 29, 4+10, 27), and an entry is highlighted only when curHelp equals its index
         * 0..3.
         */
        void draw_Help() {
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
                    // The combined entry is two images laid side by side: the left one starts 37
                    // px left of centre, the right one 3 px right of it.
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
                // Each page title reuses that entry's highlighted menu image, so changing the menu
                // images also changes the page titles.
                switch(curHelp) {
                    case 0:
                        gx.drawImage(t_menu[32], lcd_info[2], 12, Graphics.TOP | Graphics.HCENTER);
                        // 0xffff is RGB 0x00FFFF (cyan), used for lead words. The colour stays set
                        // on gx, so it must go back to white before the body text.
                        gx.setColor(0xffff);
                        gx.drawString("Freekick Festival", 2, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                        gx.setColor(0xffffff);
                        // The x of 110 assumes "Freekick Festival" ends before it in the device
                        // font; a wider font would overlap.
                        gx.drawString("is", 110, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("to get a goal against", 2, lcd_info[3]-35, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("defenders in free kick", 2, lcd_info[3]-20, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("situation of a soccer", 2, lcd_info[3]-5, Graphics.TOP  |  Graphics.LEFT);
                        gx.drawString("game.", 2, lcd_info[3]+10, Graphics.TOP  |  Graphics.LEFT);
                        break;
                    case 1:
                        gx.drawImage(t_menu[30], lcd_info[2], 12, Graphics.TOP | Graphics.HCENTER);
                        // Pages 1 and 2 have two sub-pages. curHelp2 == 1 shows the first, and
                        // every other value, 0 included, shows the second.
                        if(curHelp2 == 1) {
                            gx.setColor(0xffff);
                            gx.drawString("1)", 2, lcd_info[3]-50, Graphics.TOP  |  Graphics.LEFT);
                            gx.setColor(0xffffff);
                            // The 15 px step puts the text after the "1)" label; the other
                            // numbered steps use the same offset.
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
                            // Continuation text starts at 2 + 83 = 85, so the cyan label has to
                            // fit within 83 px. "Striker Mode:" below relies on the same width,
                            // and "Stage Mode:" on 68 px.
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
                        // The digits and '#' are key labels in cyan, with their meanings in white
                        // 15 px to the right at lcd_info[2]-20.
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
    
            // The soft-key images go at the bottom of every screen, 11 px above lcd_info[1]; the
            // second sits 13 px to the right and one pixel higher.
            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
            
            // The sub-page indicator appears only for the two-page entries, at the fixed y 139 +
            // 12 = 151. curHelp2 values other than 1 and 2 draw no indicator.
            if(curHelp == 1 || curHelp == 2) {
                if(curHelp2 == 1) {
                    gx.drawImage(t_menu[35], lcd_info[2], 139 + 12, Graphics.TOP | Graphics.HCENTER);
                }else if(curHelp2 == 2)
                    gx.drawImage(t_menu[36], lcd_info[2], 139 + 12, Graphics.TOP | Graphics.HCENTER);
            }
        
        }
        
        /**
         * Credits screen: title, four credit images stacked from lcd_info[3]-49 down to
         * lcd_info[3]+28, then two lines anchored to the bottom edge.
         */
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
        
	/**
	 * Two option rows, 40 px apart around lcd_info[3]. curEff picks which row's label is
	 * highlighted, and the state image on that row also uses its highlighted variant (5/7 instead
	 * of 4/6).
	 */
	void draw_Option()
	{
            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
           
            gx.drawImage(t_menu[15],lcd_info[2],12,Graphics.TOP|Graphics.HCENTER);//option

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
        
        /**
         * Mode selection on fixed pixel coordinates, so the layout does not follow lcd_info.
         * game_sel 0 or 1 highlights a row; any other value highlights neither.
         */
        void draw_game_sel() {
            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
           
            gx.drawImage(t_menu[21], lcd_info[2] - 52, 12, Graphics.TOP|Graphics.LEFT);
            gx.drawImage(t_menu[11], lcd_info[2] + 7, 12, Graphics.TOP|Graphics.LEFT);
            if(game_sel == 0) {
                // Highlighted images are drawn one pixel up and left of the plain ones (30,68 vs
                // 31,69), and t_menu[38] marks the selected row at its left.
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
        
        /**
         * Same layout as draw_game_sel with a different title, but here the second row is a single
         * image (18 highlighted, 17 plain).
         */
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
            
            // t_menu[21] is drawn again here as the label above the number, not only in the title.
            gx.drawImage(t_menu[21], lcd_info[2], lcd_info[3] - 20, Graphics.TOP|Graphics.HCENTER);
            gx.setColor(0xffffff);
            // CurSituation counts from 0 while the screen shows it from 1, so 0 displays as "1".
            gx.drawString(""+ (CurSituation + 1), lcd_info[2], lcd_info[3] + 10, Graphics.TOP|Graphics.HCENTER);
            // The two images sit 30 px either side of the number.
            gx.drawImage(t_menu[34], lcd_info[2] - 30, lcd_info[3] + 10, Graphics.TOP|Graphics.HCENTER);
            gx.drawImage(t_menu[33], lcd_info[2] + 30, lcd_info[3] + 10, Graphics.TOP|Graphics.HCENTER);

            gx.drawImage(smenu[0], 5,  lcd_info[1]-11, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[1], 5 + 13,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
            // This screen and the team screen add a second pair of soft-key images at x 88 and
            // 107.
            gx.drawImage(smenu[2], 88,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
            gx.drawImage(smenu[3], 88 + 19,  lcd_info[1]-11-1, Graphics.TOP  |  Graphics.LEFT);
        }
        
        /**
         * Lists up to five entries from m_hiscore, one per 25 px row starting at lcd_info[3]-50
         * (the fifth is at lcd_info[3]+50). Each row needs at least three columns: [0] team, [1]
         * player, [2] score.
         */
        void draw_hiscore()
	{
            Object pname = null;

            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
            gx.setColor(0xffffff);
            gx.drawImage(t_menu[9],lcd_info[2],12,Graphics.TOP|Graphics.HCENTER);//high_score
            for(int i = 0;i < 5;i++) {
                // The first score of 0 or less ends the list, so later rows are never shown.
                // Filled entries must come before empty ones.
                if(m_hiscore[i][2] <= 0)
                    break;
                gx.drawString(""+(i+1)+".",lcd_info[2] - 75 + 15,lcd_info[3]-50 + i*25,Graphics.TOP | Graphics.LEFT);
                // Teams 0..3 print a country and player name. Any other value still prints the
                // rank and score but leaves the middle columns blank.
                switch(m_hiscore[i][0]) {
                    case 0:
                        gx.drawString("ENG.",lcd_info[2] - 75 + 28, lcd_info[3]-50 + i*25, Graphics.TOP | Graphics.LEFT);
                        // Player 0 is the first name of the team, and any non-zero value gives the
                        // second.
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
        
        /**
         * game_status 4 shows team selection; every other value shows player selection for the
         * team in f_team. f_team indexes country[], so it must be a valid index there.
         */
        void draw_team_mode() {
            
            gx.drawImage(menu01,0,0,Graphics.TOP|Graphics.LEFT);
            if(game_status == 4) {
                gx.drawImage(t_menu[24], lcd_info[2] - 40, 12,Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[19], lcd_info[2], 12,Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[0], 22, 59, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[1], 100, 59, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[2], 100, 110, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[3], 22, 110, Graphics.TOP|Graphics.LEFT);
                
                gx.drawImage(select[4], 7, 77, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[5], 109, 77, Graphics.TOP|Graphics.LEFT);
                
                // The flag is drawn last so it sits on top of the frame pieces drawn before it.
                gx.drawImage(country[f_team], 44, 75, Graphics.TOP | Graphics.LEFT);        
            }else {
                gx.drawImage(t_menu[16], lcd_info[2] - 43, 11,Graphics.TOP|Graphics.LEFT);
                gx.drawImage(t_menu[19], lcd_info[2] + 5, 12,Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[6], 10, 49, Graphics.TOP|Graphics.LEFT);
                gx.drawImage(select[7], 108, 49, Graphics.TOP|Graphics.LEFT);
                
                // Player slots are at x 8 and 68. The window drawn by draw_sel_win1 goes to the
                // left slot when f_player is 0 and to the right slot for any other value, and
                // draw_sel_win2 takes the other one.
                if(f_player == 0) {
                    draw_sel_win1(8, 80);
                    draw_sel_win2(8+60, 80);
                }
                else {
                    draw_sel_win1(8+60, 80);
                    draw_sel_win2(8, 80);
                }
                gx.drawImage(country[f_team], 42, 30, Graphics.TOP | Graphics.LEFT);
                // Each team owns two consecutive portraits, player[2*f_team] and
                // player[2*f_team+1]; for example, f_team 2 uses player[4] and player[5]. Each is
                // drawn 5 px inside its slot, at x 13 and 73, and they are drawn after the windows
                // so they stay visible. f_team outside 0..3 draws no portraits.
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
        
}
