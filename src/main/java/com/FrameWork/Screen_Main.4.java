package com.FrameWork;

import android.graphics.Bitmap;

import com.IA.MotorGP.FrameWork;
import com.IA.MotorGP.IAHttp;
import com.SyvoNex.HLCreatWorldMap;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTextBox;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLUtil;
import com.SyvoNex.HLWorld;

import define.GameDefine;
import define.SpriteNameMacro;

/**
 * Sub-screen for the main game: logic() branches on GameScreen.curState, and every state reads
 * touches in a 320 x 533 screen space.
 */
public class Screen_Main implements HLSubScreen,SpriteNameMacro,GameDefine {

    /*************************大世界相关变量*****************************/
    /**
     * 大世界主体
     */
    static HLWorld world;
    HLCreatWorldMap worldMain;
    /**当前人物*/
    static HLSprite curPlayer;
    public static int curSceneNum;//现在处于第几关
    public static byte[][] stageLock;
    public static int curStageNum;//现在处于第几小关
    public static int curIndex;//当前选中的列
    public static int curIndex2;//当前选中的行
    public static boolean show_gk_num;//是否显示当前过关参数

    public static boolean show_weixian;//显示危险
    public static boolean show_next;//显示直接到终点
    public static boolean show_again;//显示goodgame再来一次
    public static boolean is_gamemenu;//是否游戏暂停菜单调出的设置界面


    //*********************主界面资源
    /**顶上的条*/
    private HLSprite topbar;
    //**********関卡选择的资源
    public static int SEL_STAGE_WID_SCALE;//关卡选择中宽度的间距
    public static int SEL_STAGE_HEI_SCALE;//关卡选择中高度的间距
    private HLTileGroup selStageImage;

    //*********************おまけ資源
    private HLSprite se_gk_1;
    private HLSprite se_gk_2;
    private HLSprite se_gk_3;
    private HLSprite se_gk_4;
    private HLSprite se_gk_5;
    private HLSprite se_gk_6;
    private HLSprite se_gk_7;
    private HLSprite se_gk_8;
    private HLSprite se_gk_9;
    private HLSprite se_gk_10;
    /**数字*/
    private HLSprite[]ch;
    public static boolean gk_lock;//锁定返回

    //*********************ヒント資源
    private HLSprite tips;

    //*********************おまけ資源
    private HLSprite se_cj_1;
    private HLSprite se_cj_2;
    private HLSprite se_cj_3;
    private HLSprite se_cj_4;
    public static boolean cj_lock;//锁定返回

    //************setting声音的资源
    private HLTileGroup settingImage;

    //***********************about资源
    private HLTileGroup aboutImage;

    //***********************游戏暂停菜单资源
    private HLSprite game_menu_1;
    private HLSprite game_menu_2;
    private HLSprite game_menu_3;
    private HLSprite game_menu_4;

    //***********************更多游戏
    private int game_more_bu_back_x;
    private int game_more_bu_back_y;
    private int game_more_bu_back_h;
    private int game_more_bu_back_w;
    private int game_more_bu_back_left_x;
    private int game_more_bu_back_left_y;
    private int game_more_bu_back_left_h;
    private int game_more_bu_back_left_w;
    private int game_more_bu_back_right_x;
    private int game_more_touch_x;
    private int game_more_touch_w;
    private int game_more_touch_h;
    private int game_more_touch_y;
    private int game_more_touch_H;
    private static int game_more_page;
    private static int game_more_pagenum;
    private static int game_more_pageindex;//-1是没有翻页，0是朝左，1是朝右
    private static boolean game_more_touch;
    private static int game_more_bu_time;//画翻页图的时间
    private Bitmap bu_back;
    private HLTextBox game_more_des1;
    private HLTextBox game_more_des2;
    private HLTextBox game_more_des3;
    private HLTextBox game_more_des4;

    //*************************游戏中的资源
    private HLSprite motorplayer;//designmotor
    private HLSprite sudupan;//速度盘
    private HLSprite line;
    private int gameTimer;//为一个游戏的总时间
    int dx;//x方向大于0是去左边，小于0是去右边，0是不动
    int dy;//y方向大于0是向下退，小于0是向上走，0是不动
    public static boolean goodgame;//good game

    @Override
    public void logic () {

        // Counts every frame, whatever the state.
        gameTimer++;
        switch (GameScreen.curState) {
            case 1:
            case 3:
            case 8:
                //大世界系列
                this.logicGameUI();
                worldMain.shockCameraLogic();
                screenLogic();//input相关
                HLUtil.logicCoruscate();//让草等晃动

                //sprite部分
                allSpriteGroup();
                if(sudupan != null)logic_SelectSprite(sudupan);
                creatMapSpriteLogic();
                creatEnemySpriteLogic();
                logicSprite();
                if(line != null)logic_SelectSprite(line);

                // Only state 8 runs the dialog logic on top of the world.
                if(8 == GameScreen.curState)logic_Dailog();
                break;

            case 6:
                try {
                    if(GameScreen.isInputDown(262176)) {
                        GameScreen.changeSubScreenState(0);
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                break;

            case 7:
                try {
                    if(GameScreen.isInputDown(262176)) {
                        GameScreen.startTrans();
                        GameScreen.changeSubScreenState(17);
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                break;

            /**声音设置*/
            case 9:
                // settingImage is cleared and set to null on leaving, so it must be rebuilt before
                // state 9 runs again, or this line fails.
                if(GameScreen.pointDownInRect(320 - settingImage.getWidth(3), 533 - settingImage.getHeight(3), settingImage.getWidth(3), settingImage.getHeight(3))) {//go screen
                    settingImage.clear();
                    settingImage = null;
                    if(is_gamemenu)GameScreen.changeSubScreenStateWithoutTrans(19);
                    else GameScreen.changeSubScreen(2);
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                }

                // Sound toggle area at x 100, y 100, 120 wide and 333 high. Turning sound off
                // stops track 2, and turning it on plays it again.
                if(GameScreen.pointDownInRect(50 * 2, 50 * 2, 120, 333)) {
                    HLMPManager.soundOn = !HLMPManager.soundOn;
                    if(HLMPManager.soundOn)HLMPManager.play(2);
                    else HLMPManager.stop(2);
                }
                break;

            case 10:
                // Back button in the top-right corner. It does nothing while gk_lock is set.
                if(bu_back != null && GameScreen.pointDownInRect(320 - bu_back.getWidth() , 0, bu_back.getWidth(), bu_back.getHeight())) {//go screen
                    if(!gk_lock) {
                        if(HLMPManager.soundOn)HLMPManager.play(10);
                        GameScreen.changeSubScreen(3, 12);
                    }
                }
                if(topbar != null)logic_SelectSprite(topbar);
                if(se_gk_1 != null)logic_SelectSprite(se_gk_1);
                if(se_gk_2 != null)logic_SelectSprite(se_gk_2);
                if(se_gk_3 != null)logic_SelectSprite(se_gk_3);
                if(se_gk_4 != null)logic_SelectSprite(se_gk_4);
                if(se_gk_5 != null)logic_SelectSprite(se_gk_5);
                if(se_gk_6 != null)logic_SelectSprite(se_gk_6);
                if(se_gk_7 != null)logic_SelectSprite(se_gk_7);
                if(se_gk_8 != null)logic_SelectSprite(se_gk_8);
                if(se_gk_9 != null)logic_SelectSprite(se_gk_9);
                if(se_gk_10 != null)logic_SelectSprite(se_gk_10);
                if(show_gk_num)
                    for(int i = 0; i < 10; i ++)if(ch[i] != null)logic_SelectSprite(ch[i]);
                break;

            case 11:
                if(GameScreen.pointDownInRect(320 - selStageImage.getWidth(4), 533 - selStageImage.getHeight(4), selStageImage.getWidth(4), selStageImage.getHeight(4))) {//go screen
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                    GameScreen.changeSubScreen(3, 10);
                }

                //点中关卡
                int temp_a = -2;
                int temp_b = -1;
                for(int i = 0; i < 3; i ++) {
                    for(int ii = 0; ii < 4; ii ++) {
                        // Cells are laid out in a 3-row by 4-column grid with a gap of
                        // SEL_STAGE_*_SCALE before each cell. For example, with gap 10 and cell
                        // width 60, column 2 starts at x = 10 + 70 * 2 = 150. If taps overlap, the
                        // last cell hit in the loop wins.
                        if(GameScreen.pointDownInRect(SEL_STAGE_WID_SCALE + (SEL_STAGE_WID_SCALE + selStageImage.getWidth(1)) * ii
                                , SEL_STAGE_HEI_SCALE + (SEL_STAGE_HEI_SCALE + selStageImage.getHeight(1)) * i, selStageImage.getWidth(1), selStageImage.getHeight(1))) {
                            if(HLMPManager.soundOn)HLMPManager.play(10);
                            temp_a = ii;
                            temp_b = i;
                        }
                    }
                }
                //再次点中已选中且已解锁的关卡时进入游戏
                if(temp_a == curIndex && temp_b == curIndex2 && stageLock[curSceneNum][curIndex2 * 4 + curIndex] > 0) {
                    // The stage index is row * 4 + column, from 0 to 11, so stageLock[curSceneNum]
                    // needs at least 12 entries.
                    curStageNum = curIndex2 * 4 + curIndex;
                    selStageImage.clear();
                    selStageImage = null;

                    // The menu music (track 2) stops before a stage starts.
                    if(HLMPManager.soundOn)HLMPManager.stop(2);
                    GameScreen.changeSubScreen(3, 0);
                }
                if(temp_a != -2)curIndex = temp_a;
                if(temp_b != -1)curIndex2 = temp_b;
                break;

            case 12:
                if(bu_back != null && GameScreen.pointDownInRect(320 - bu_back.getWidth() , 0, bu_back.getWidth(), bu_back.getHeight())) {//go screen
                    if(!cj_lock) {
                        if(HLMPManager.soundOn)HLMPManager.play(10);
                        GameScreen.changeSubScreen(2);
                    }
                }
                if(topbar != null)logic_SelectSprite(topbar);
                if(se_cj_1 != null)logic_SelectSprite(se_cj_1);
                if(se_cj_2 != null)logic_SelectSprite(se_cj_2);
                if(se_cj_3 != null)logic_SelectSprite(se_cj_3);
                if(se_cj_4 != null)logic_SelectSprite(se_cj_4);

                break;

            case 13:
                if(bu_back != null && GameScreen.pointDownInRect(320 - bu_back.getWidth() , 533 - bu_back.getHeight(), bu_back.getWidth(), bu_back.getHeight())) {//go screen
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                    if(is_gamemenu)GameScreen.changeSubScreenStateWithoutTrans(19);
                    else GameScreen.changeSubScreen(2);
                }
                if(tips != null)logic_SelectSprite(tips);
                break;

            case 14:
                if(GameScreen.pointDownInRect(game_more_bu_back_x, game_more_bu_back_y , game_more_bu_back_w, game_more_bu_back_h) && !game_more_touch) {//go screen
                    GameScreen.changeSubScreen(2);
                }

                if(GameScreen.pointDownInRect(game_more_bu_back_left_x, game_more_bu_back_left_y , game_more_bu_back_left_w, game_more_bu_back_left_h) && !game_more_touch && IAHttp.isFinish) {//go left
                    game_more_touch = true;
                    game_more_pageindex = 0;
                    game_more_bu_time = 0;
                }

                // The right arrow uses the left arrow's y, width and height. Only x differs.
                if(GameScreen.pointDownInRect(game_more_bu_back_right_x, game_more_bu_back_left_y , game_more_bu_back_left_w, game_more_bu_back_left_h) && !game_more_touch && IAHttp.isFinish) {//go right
                    game_more_touch = true;
                    game_more_pageindex = 1;
                    game_more_bu_time = 0;
                }

                if(IAHttp.isFinish) {
                    // Index of the last page, with 4 games per page. GAME_NUM 8 gives 1 (pages 0
                    // and 1), and 9 gives 2. GAME_NUM 0 gives -1.
                    if(IAHttp.GAME_NUM % 4 == 0)game_more_pagenum = IAHttp.GAME_NUM / 4 - 1;
                    else game_more_pagenum = IAHttp.GAME_NUM / 4;

                    //设置说明
                    if(game_more_page * 4 < IAHttp.GAME_NUM)game_more_des1.setText(FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page * 4 + 0].des_en : IAHttp.INFO_ARR[game_more_page * 4 + 0].des_ch);
                    if(game_more_page * 4 + 1 < IAHttp.GAME_NUM)game_more_des2.setText(FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page * 4 + 1].des_en : IAHttp.INFO_ARR[game_more_page * 4 + 1].des_ch);
                    if(game_more_page * 4 + 2 < IAHttp.GAME_NUM)game_more_des3.setText(FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page * 4 + 2].des_en : IAHttp.INFO_ARR[game_more_page * 4 + 2].des_ch);
                    if(game_more_page * 4 + 3 < IAHttp.GAME_NUM)game_more_des4.setText(FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page * 4 + 3].des_en : IAHttp.INFO_ARR[game_more_page * 4 + 3].des_ch);


                    for(int i = 0; i < 4; i ++) {
                        if(game_more_page * 4 + i < IAHttp.GAME_NUM) {
                            // Row i starts at touch_y + (touch_h + touch_H) * i, so touch_H is the
                            // gap between rows.
                            if(GameScreen.pointDownInRect(game_more_touch_x, game_more_touch_y + (game_more_touch_h + game_more_touch_H) * i, game_more_touch_w, game_more_touch_h)) {
                                FrameWork.goToPage(IAHttp.INFO_ARR[game_more_page * 4 + i].google_add);
                            }
                        }
                    }


                }

                // A page turn finishes on the 7th frame after the tap. Until then, back and arrow
                // taps are ignored. Left from page 0 wraps to the last page, and right from the
                // last page wraps to 0.
                if(game_more_touch) {
                    game_more_bu_time ++;

                    if(game_more_bu_time > 6) {
                        if(game_more_pageindex == 0) {
                            if(game_more_page > 0)game_more_page --;
                            else game_more_page = game_more_pagenum;
                        }
                        else if(game_more_pageindex == 1) {
                            if(game_more_page < game_more_pagenum)game_more_page ++;
                            else game_more_page = 0;
                        }
                        game_more_touch = false;
                        game_more_pageindex = -1;
                        game_more_bu_time = 0;
                    }
                }

                break;

            /**about*/
            case 15:
                // aboutImage is released here, so it must exist again before state 15 or 16 is
                // entered.
                if(GameScreen.pointDownInRect(320 - aboutImage.getWidth(1), 533 - aboutImage.getHeight(1), aboutImage.getWidth(1), aboutImage.getHeight(1))) {//go screen
                    aboutImage.clear();
                    aboutImage = null;
                    GameScreen.changeSubScreen(2);
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                }
                break;

            case 16:
                if(GameScreen.pointDownInRect(320 - aboutImage.getWidth(1), 533 - aboutImage.getHeight(1), aboutImage.getWidth(1), aboutImage.getHeight(1))) {//go screen
                    aboutImage.clear();
                    aboutImage = null;
                    GameScreen.changeSubScreen(2);
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                }
                break;

            case 17:
                // && binds tighter than ||. This fires on the key input, or on a hold that lands
                // anywhere on the 320 x 533 screen.
                if(GameScreen.isInputDown(262176) || GameScreen.isInputHold(134217728) && GameScreen.touchLogic(0, 0, 320, 533)) {
                    GameScreen.changeSubScreen(2);
                }
                break;

            case 19:
                if(game_menu_1 != null)logic_SelectSprite(game_menu_1);
                if(game_menu_2 != null)logic_SelectSprite(game_menu_2);
                if(game_menu_3 != null)logic_SelectSprite(game_menu_3);
                if(game_menu_4 != null)logic_SelectSprite(game_menu_4);

                break;

            default:
                break;
        }

    }

    /**每个sprite组Srite逻辑统一处理*/
    private final void allSpriteGroup() {
        HLUtil.logicCoruscate();//让草等晃动

        logic_MapSpriteGroup();
        logic_EnemySpriteGroup();
    }

/********************************************以下为１小关内部Sprite逻辑********************************************************************/
    /**
     * 创建物品
     *
     * */
    private final void creatItemSprite(int type, int x, int y)
    {
        HLSprite tmpObject;
        // Items and pits both go into sprite group 0 and differ only in the priority byte: 2 for
        // items, 0 for pits.
        tmpObject = HLSprite.createSprite(type, x, y, (byte) 2);
        tmpObject.setCurAnimate(0, 0);
        world.addSprite(0, tmpObject);
    }

    /**
     * 创建坑相关sprite
     */
    private final void creatPitSprite(int type, int x, int y)
    {
        HLSprite tmpObject;
        tmpObject = HLSprite.createSprite(type, x, y, (byte) 0);
        tmpObject.setCurAnimate(0, 0);
        world.addSprite(0, tmpObject);
    }

    /**
     * 物体逻辑
     */
    private final void logic_MapObject(HLSprite sprite)
    {
        if (!isInScreen(sprite)) {
            return;
        }
    }

    /** 创建人物 */
    private final void createPlayer(int x, int y, byte tmpDirect, byte priority)
    {
        // The player goes into sprite group 3 and becomes curPlayer. It gets 2 extra bytes and a
        // collision size of 8 x 4.
        HLSprite tmpPlayer = HLSprite.createSprite(0, x, y, priority);
        tmpPlayer.extraByte = new byte[2];
        tmpPlayer.setWidandHig(8, 4);
        curPlayer = tmpPlayer;
        world.addSprite(3, tmpPlayer);
    }

    /**
     * 人物逻辑,平时运动这里设置
     */
    private static double playerSpeedX;//人物运动速度
    private final void logic_Player(HLSprite sprite)
    {
        // Off-screen, the player is neither moved nor checked against the edges.
        if (!isInScreen(sprite))
        {
            return;
        }
            dx = 0;
            dy = 0;

        //根据重力改变运动方向
        if(GameScreen.curState == 1) {//只有手机左右摇摆的时候人物才能开始运动
            GameScreen.sensor.getY();
            float temV = GameScreen.sensor.getX();
            // A tilt within ±0.05 counts as level. Negative X gives dx 1 and positive X gives dx
            // -1. Speed is |X| * 8, capped at 10: X 0.8 gives 6.4, and X 2 gives 16, capped to 10.
            dx = temV < - 0.05 ? 1 : temV > 0.05 ? -1 : 0;
            playerSpeedX = Math.abs((temV * 8));

            //这里的设置和摇动手机的速度有关
            playerSpeedX = playerSpeedX > 10 ? 10 : playerSpeedX;
        }

        changePlayerState(sprite, dx, dy);
        sprite_Action_EndAndPlay(sprite, dx, dy);
        worldMain.tryMove(sprite, null);

        // The warning zone is within 94 px (64 + 30) of either map edge. It shows only once, and
        // not after a crash or finish prompt is already up.
        if(sprite.x + sprite.speedX <= 64 * 1 + 30 && !show_weixian && !show_again && !show_next) {//显示危险
            creatMapSprite(20, 0, 266, 0);
            show_weixian = true;
        }

        if(sprite.x + sprite.speedX >= HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 64 - 30 && !show_weixian && !show_again && !show_next) {//显示危险
            creatMapSprite(20, 320, 266, 1);
            show_weixian = true;
        }

        // Reaching 64 px from an edge ends the run. x is pinned 2 px inside the limit, sounds 0, 7
        // and 8 stop, and the motor is thrown away from the edge. Both edge checks run after the
        // warning checks, so one frame can trigger both.
        if(sprite.x + sprite.speedX <= 64) {//goodgame
            sprite.x = 66;
            sprite_ChangeActionInit(sprite, 6, 0, 0);
            if(HLMPManager.soundOn) {
                HLMPManager.stop(0);
                HLMPManager.stop(8);
                HLMPManager.stop(7);
            }
            goodgame = true;

            // The speed dial maps its current animation to a crash frame: 1 or 2 go to 6, 3 to 5
            // go to 7, and anything else goes to 0. Here sudupan must not be null, unlike in
            // logic().
            if(sudupan.curAnamite == 2 || sudupan.curAnamite == 1) sudupan.setCurAnimate(6, 0);
            else if(sudupan.curAnamite == 4 || sudupan.curAnamite == 3 || sudupan.curAnamite == 5) sudupan.setCurAnimate(7, 0);
            else sudupan.setCurAnimate(0, 0);

            motorplayer.speedX = 5;
            motorplayer.speedY = 5;
        }

        if(sprite.x + sprite.speedX >= HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 64) {//goodgame
            sprite.x = HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 66;
            sprite_ChangeActionInit(sprite, 6, 0, 0);
            if(HLMPManager.soundOn) {
                HLMPManager.stop(0);
                HLMPManager.stop(8);
                HLMPManager.stop(7);
            }
            goodgame = true;

            if(sudupan.curAnamite == 2 || sudupan.curAnamite == 1) sudupan.setCurAnimate(6, 0);
            else if(sudupan.curAnamite == 4 || sudupan.curAnamite == 3 || sudupan.curAnamite == 5) sudupan.setCurAnimate(7, 0);
            else sudupan.setCurAnimate(0, 0);

            motorplayer.speedX = -5;
            motorplayer.speedY = 5;
        }
    }

    /**
     * Pulls speed toward 0 by rub without crossing 0. Speed 5 with rub 2 gives 3, speed 1 with rub
     * 2 gives 0, speed -3 with rub 2 gives -1, and speed 0 stays 0.
     */
    public final int changeSpeedByRub(int speed, int rub)//摩擦，回归于0
    {
        int newSpeed = speed + (speed > 0 ? -1 : 1) * rub;

        if (speed > 0 && newSpeed >= 0 || speed < 0 && newSpeed <= 0){
            return newSpeed;
        }else{
            return 0;
        }
    }

    /**
     * Flips the player when the facing and dx disagree, and returns true if it flipped. Returns
     * false when curPlayer is null or dx is 0.
     */
    private static final boolean player_Dir(int dx)
    {
        if (curPlayer != null && (curPlayer.direct == 0 && dx < 0 || curPlayer.direct == 1 && dx > 0)) {
            curPlayer.transFlip(1);
            return true;
        }
        return false;
    }

    /**
     * 攻击方与防守组的碰撞处理，有碰撞时返回true
     */
    private final boolean sprite_touchSprites(HLSprite spriteAttack, int spriteAttackBlock, int spriteDefenceGroupIndex, int touchSpriteBlock, boolean isAttOnly, byte stoper, int power)
    {
        byte[] touchedSpritesIndex = HLWorld.touchSprites(spriteAttack, spriteAttackBlock, HLWorld.spriteGroups[spriteDefenceGroupIndex], touchSpriteBlock, isAttOnly);
        boolean result = false;

        // Walks the hits from last to first. Returns true when anything was touched, even when its
        // type has no handler.
        for (int i = touchedSpritesIndex.length - 1; i >= 0; i--) {
            HLSprite touchedSprite = HLWorld.spriteGroups[spriteDefenceGroupIndex][touchedSpritesIndex[i]];
            result = true;
            // One bit per animation index. "& 7" is true while the touched sprite plays animation
            // 0, 1 or 2. "& 0x40" is true while the attacker plays animation 6, the crash action
            // set below, so a player who has already crashed is not crashed again. Java masks the
            // shift count to 5 bits, so indices of 32 or more wrap around.
            int tmpSpriteAttackAction = 1 << spriteAttack.curAnamite;
            int tmpSpriteTouchAction = 1 << touchedSprite.curAnamite;

            switch (touchedSprite.type) {
                case 0:
                    switch (spriteAttack.type) {
                    }
                    break;

                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    switch (spriteAttack.type) {
                        case 0:
                            //被撞到时人物翻车，goodgame
                            if ((tmpSpriteTouchAction & 7) != 0 && (tmpSpriteAttackAction & 0x40) == 0) {
                                sprite_ChangeActionInit(spriteAttack, 6, 0, 0);
                                if(HLMPManager.soundOn) {
                                    HLMPManager.stop(0);
                                    HLMPManager.stop(8);
                                    HLMPManager.stop(7);
                                }
                                goodgame = true;

                                if(sudupan.curAnamite == 2 || sudupan.curAnamite == 1) sudupan.setCurAnimate(6, 0);
                                else if(sudupan.curAnamite == 4 || sudupan.curAnamite == 3 || sudupan.curAnamite == 5) sudupan.setCurAnimate(7, 0);
                                else sudupan.setCurAnimate(0, 0);

                                // The motor is thrown away from the sprite it hit: left if it is
                                // left of it, right if it is right of it, straight down if both x
                                // values are equal.
                                if (motorplayer.x < touchedSprite.x) {
                                    motorplayer.speedX = -5;
                                    motorplayer.speedY = 5;
                                } else if (motorplayer.x > touchedSprite.x) {
                                    motorplayer.speedX = 5;
                                    motorplayer.speedY = 5;
                                } else {
                                    motorplayer.speedX = 0;
                                    motorplayer.speedY = 5;
                                }
                            }
                            break;

                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        }
        return result;
    }
}
