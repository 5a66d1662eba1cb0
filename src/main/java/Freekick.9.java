import com.samsung.util.AudioClip;
import com.samsung.util.Vibration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

public class Freekick extends Canvas implements Runnable {

    Random ran;

    boolean bResume;

    RecordStore m_freekickRMS;

    AudioClip m_snd_cur = null;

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

    Vibration vib = null;

    int lcd_info[] = new int[4];
    byte frame;
    int mode_select; // 1:stage, 2:striker
    byte game_status;
    long sleep_interval;
    int curOper;
    byte f_team;
    byte f_player;
    byte main_status;
    int DirShift;
    int CurPower;
    int CurAngle;
    int curPathIndex;
    int CheckWall;
    int CheckGoal;
    int CurSituation;
    int GoalCount;
    byte goallife;
    byte goalran;
    byte goalType;
    byte goalIdx;

    byte UNITPOW;
    int i_load;
    boolean b_xxkey;

    int GageIdx[];
    int BallXY[];
    int KickerXY[];

    int BallXY1[];
    int BallXY2[];

    byte effect[];
    int m_hiscore[][];
    int m_score[];

    void Ball_Move() {

        // Once a wall is hit or CheckGoal is 3, the path formula is dropped and Move_Bound moves
        // the ball instead.
        if (CheckWall == 0 && CheckGoal != 3) {
            BallXY1[0] = BallXY[0];
            BallXY1[1] = BallXY[1];
            // BallXY1 keeps the previous position so Ball_Move2 and Ball_Move3 can reuse the last
            // step as a velocity. The x offset grows linearly to DirShift at curPathIndex 14; for
            // DirShift 28 and index 7 the ball is 14 left of the kicker, minus the curve.
            BallXY[0] = KickerXY[0] - DirShift * curPathIndex / 14 - CURVE_HEIGHT(curPathIndex, 15, CurAngle);
            BallXY[2] = CURVE_HEIGHT(curPathIndex, 15, CurPower);
            // The ground track runs from the kicker's y to 70 - (GageIdx[0] / 2 + 2) * UNITPOW;
            // for GageIdx[0] 4 and UNITPOW 3 that is 58. The height BallXY[2] is then subtracted
            // so the ball is drawn above its track.
            BallXY[1] = KickerXY[1] - (KickerXY[1] - (70 - (GageIdx[0] / 2 + 2) * UNITPOW)) * curPathIndex / 14 - BallXY[2];
        } else {
            Move_Bound();
        }
    }

    void Ball_Move2() {
        int Yanta = 0;
        int Kanta = 0;
        // BallXY1 is set to the current position before the step is added, so the same step
        // repeats every frame. goalran 0 uses smaller fixed pushes, 10 or 5, than the other
        // branch, 15 or 10.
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

    void Ball_Move3() {
        int Yanta = 0;
        int Kanta = 0;
        // BallXY2[0] picks the direction in three bands: below 56, 56 to 75, and 76 and up.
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

    void Ball_Move4() {
        int Yanta = 0;
        if (goalType == 0 || goalran == 0) {
            // Between is inclusive, so 16..26 snaps to 26 and 106..116 snaps to 106.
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
            // goalType 1 and 2 mirror each other about x = 66, and so do types 3 and 4; each fixed
            // x pair sums to 132. For type 1, BallXY2[0] 20 and goalIdx 3 give 20 + 5 + 84 = 109.
            if (goalIdx <= 4)
                BallXY[0] = BallXY2[0] + 5 + goalIdx * 28;
            else if (goalIdx == 5) {
                BallXY[0] = BallXY2[0] - 10 + goalIdx * 28;
                // Sound 11 and the vibration mark the step where the ball strikes, and sound 12
                // marks the last step.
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
     * Both bounds count as inside.
     */
    boolean Between(int value, int num1, int num2)
    {
        if (value >= num1 && value <= num2)
            return true;
        return false;
    }

    void checkResult() {
        // Only CheckGoal 1 or 2 counts as a scored kick; every other value takes the miss branch.
        if (CheckGoal == 1 || CheckGoal == 2) {
            CurSituation++;
            Reset_Kick();
            sleep_interval = 150;

            if (mode_select == 0) {
                // Mode 0 ends after 15 situations and goes back to the menu.
                if (CurSituation == 15) {
                    sleep_interval = 150;
                    CurSituation = 0;
                    game_Uninitialize();
                    frame = 0;
                    menu_initialize();
                    game_status = 3;
                    main_status = 0;
                    _menuInitialize();
                    _repaint();
                } else {
                    Set_Situation();
                    frame = 0;
                    curOper = 0;
                }
            } else if (mode_select == 1) {
                // In mode 1 each success restores three lives, and the stage record is saved after
                // every success before the next situation is set.
                goallife = 3;
                if (CurSituation == 50) { // stage
                    PlaySound(9);
                    game_Uninitialize();
                    allclear_img_made();
                    CurSituation = 0;
                    curOper = 12;
                    _repaint();
                } else {
                    saveRMS("stage");
                    Set_Situation();
                    frame = 0;
                    curOper = 0;
                }
            }

            else if (mode_select == 2) { // striker
                GoalCount++;
                // Mode 2 wraps the situation back to 0 at 50 and keeps counting GoalCount across
                // the wrap.
                if (CurSituation == 50)
                    CurSituation = 0;
                Set_Situation();
                frame = 0;
                curOper = 0;
            }
        } else {
            sleep_interval = 150;
            Reset_Kick();
            // Only modes 1 and 2 lose a life on a miss. The striker table is written only when the
            // last life is gone.
            if (mode_select == 1 || mode_select == 2) { // stage or striker (life reducing)
                goallife--;
                if (goallife == 0) { // stage, striker : 게임 끝남.
                    PlaySound(10);

                    if (mode_select == 2) {
                        saveRMS("striker");
                    }
                    game_Uninitialize();
                    gameover_img_made();
                    curOper = 10;
                    _repaint();
                } else
                    curOper = 3;
            } else
                curOper = 3;
        }
        // Cleared on every path, scored or missed.
        b_xxkey = false;
    }

    protected void showNotify() {
        if (bResume) {
            // The game is rebuilt only if the canvas was hidden while main_status is 1 and
            // game_status is 100.
            if (main_status == 1 && game_status == 100) {
                game_Uninitialize();
                game_initialize();
            } // if
            bResume = false;
        } // if
    }

    protected void hideNotify() {
        bResume = true;
    }

    void checkLoading() {
        switch (i_load) {
            case 0:
                main_status = 1;
                Zio_2D_Game();
                break;

            case 2:
                game_status = 14;
                frame = 0;
                curOper = 0;
                PlaySound(8);
        }
    }

    void _repaint() {
        repaint(0, 0, lcd_info[0], lcd_info[1]);
        // serviceRepaints makes the paint finish before the call returns.
        serviceRepaints();
    }

    void _repaint(int x, int y, int w, int h) {
        repaint(x, y, w, h);
        serviceRepaints();
    }

    int _random(int a) {
        // The remainder lies between -a and a before Math.abs, so the result is 0..a inclusive;
        // for a = 3 it is one of 0, 1, 2 or 3.
        return Math.abs(ran.nextInt() % (a + 1));
    }

     void loadSoundRMS() {
        System.out.println("loadSoundRMS()");
        try {
            m_freekickRMS = RecordStore.openRecordStore("sound", true);
            // An empty store leaves both flags at 0. PlaySound and vibStart return early only when
            // a flag is 1, so 0 means enabled.
            if (m_freekickRMS.getNumRecords() == 0) {
                effect[0] = 0;
                effect[1] = 0;
            }
            else {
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

            // The first add creates record 1; later saves overwrite that same record, which holds
            // two ints.
            if (m_freekickRMS.getNumRecords() == 0) {
                m_freekickRMS.addRecord(data, 0, data.length);
            } else {
                m_freekickRMS.setRecord(1, data, 0, data.length);
            }

            m_freekickRMS.closeRecordStore();

        } catch (Exception ex) {
        } // try - catch

    }

    public void vibStart(){
        // effect[1] set to 1 turns vibration off.
        if(this.effect[1]==1){
               return;
        }
        if(vib==null){
             vib.stop();
        }
        vib.start(5,2);
    }

    private void loadRMS(String name) {
        try {
            m_freekickRMS = RecordStore.openRecordStore(name, true);
            if (m_freekickRMS.getNumRecords() == 0) {
                // A value of -1 marks an empty slot, so any GoalCount of 0 or more ranks above it.
                // Stage keeps 3 ints (team, player, best situation) and striker keeps 5 rows of 3
                // ints.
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
        int newOne = 0;

        if (mode_select == 1) {
            // The stage record is replaced only by a strictly higher CurSituation.
            if (m_score[2] < CurSituation) { // 이전기록보다
                newOne = 1;
                m_score[2] = CurSituation;
                m_score[1] = f_player;
                m_score[0] = f_team;
            }
        } else if (mode_select == 2) {
            short delIndex = -1;
            short ins = -1;
            boolean matched = false;
            int i;

            // The striker table is ordered by score, highest first, with at most one row per team
            // and player pair. If that pair already has a row and the new score is higher, the
            // rows below it move up over it.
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
            // The loop picks the first row with a lower score. It stops with no insert when it
            // reaches the pair's own row that already has an equal or higher score.
            for (i = 0; i <= 4; i++) {
                if (GoalCount > m_hiscore[i][2]) {
                    newOne = 1;
                    ins = (short) i;
                    break;
                } else if (GoalCount <= m_hiscore[i][2] && m_hiscore[i][1] == f_player && m_hiscore[i][0] == f_team)
                    break;
            } // for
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
                    // Rows from ins down move one place and row 4 is dropped. For scores
                    // 9,7,5,-1,-1 and a new 6, ins is 2 and the result is 9,7,6,5,-1.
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

        // The store is written only when a record changed.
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

    public void PlaySound(int idx) {
        if (effect[0] == 1)
            return;
        // The running clip is stopped first so that only one sound plays at a time. An unknown idx
        // stops it and plays nothing, and m_snd_cur keeps the stopped clip.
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
