/*
 * Runs one 320×533 screen as a state machine: init, logic and render each switch on
 * GameScreen.curState. The states are the chapter and level pickers, a pause menu, settings, help,
 * about, a paged list loaded through IAHttp, and the running game. During a run, logic reads the
 * accelerometer to steer the player sideways, holding the screen raises the shared mapspeed, and
 * road pieces and enemies spawn above the screen and scroll down at speeds taken from it.
 * renderMap scrolls two copies of the backdrop, counts each wrap in distance_index and calls
 * savegame, which ends the run once the level's strip count is reached; a crash against an enemy
 * or a side wall ends it through the dead animation instead. Both endings spawn the result dialog
 * sprite and store the grade, best time and unlock progress through GameScreen's save calls. Most
 * state is static and shared across states, so init for a state must run before its logic and
 * render use the sprites and bitmaps it builds.
 */
package com.FrameWork;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.IA.MotorGP.FrameWork;
import com.IA.MotorGP.IAHttp;
import com.IA.MotorGP.R;
import com.SyvoNex.HLCDGroup;
import com.SyvoNex.HLCreatWorldMap;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTextBox;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLUtil;
import com.SyvoNex.HLWorld;

import define.GameDefine;
import define.MapResDefine;
import define.SaveDataDefine;
import define.SpriteNameMacro;
import define.WorldDefine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;


public class Screen_Main implements HLSubScreen, SpriteNameMacro, GameDefine, SaveDataDefine, WorldDefine {

    public static final String PAY_STAGE = "000";

    /**
     * Grade of the latest run. It is set to 1 when the dead animation ends and to 2, 3 or 4 by
     * getchenghao on finishing. Both paths store it as the level's medal, and the result dialog
     * picks its buttons and medal animation from it.
     */
    public static int chenghao;

    /**
     * Copy of se_cj_index taken by initGameState; renderGameUI prints it plus one as the chapter
     * number in the HUD.
     */
    public static int changjinghao;

    /**
     * Copy of se_gk_index taken by initGameState; the HUD prints it plus one, and the progress
     * marker divides by distance+guankahao*20.
     */
    public static int guankahao;

    /**
     * Frames the level's strips take to scroll at the top speed of 40, set by chenghao(); the best
     * grade band starts here.
     */
    public static int leastTime;

    /**
     * Frames the same strips take at the base speed of 15, set by chenghao(); getchenghao splits
     * leastTime..mostTime into three bands.
     */
    public static int mostTime;

    /**
     * True whenever the run is not live: before the start animation ends, after a crash and after
     * finishing. While it is true the millisecond timer does not count, enemies are neither
     * spawned nor moved, and the player's upright state pins mapspeed to 0.
     */
    public static boolean goodgame;

    public static byte coinNum;

    /**
     * Set once a level button is confirmed; it blocks further level taps and the back button until
     * init builds the level screen again.
     */
    public static boolean gk_lock;

    /**
     * Set once a chapter button is confirmed; it blocks further chapter taps and the back button
     * until the chapter screen is built again.
     */
    public static boolean cj_lock;

    /**
     * Cleared to zeros by initGameState at the start of each run.
     */
    public static byte keys[] = new byte[3];

    /**
     * Scene unlock bytes in the legacy record, one per scene; entry 0 is forced to 1 on every load
     * and save.
     */
    public static byte sceneLock[] = new byte[3];

    /**
     * Stage unlock bytes, 3 scenes by 12 stages, stored after sceneLock in the record; [0][0] is
     * always forced open.
     */
    public static byte stageLock[][] = new byte[3][12];

    /**
     * Stage scores, same shape, stored last in the record; the stage grid shows 3 stars for 9, 2
     * above 6 and 1 above 0.
     */
    public static byte stageScore[][] = new byte[3][12];

    /**
     * Stage passed to the HLCreatWorldMap constructor in initGameState; the stage grid sets it to
     * row*4+column before starting.
     */
    public static int curStageNum;

    /**
     * Scene row used to index sceneLock, stageLock and stageScore on the stage grid.
     */
    public static int curSceneNum;

    /**
     * Column (0 to 3) of the highlighted stage-grid cell; it is also reset to 0 when the about
     * tiles are first built.
     */
    public static int curIndex;

    /**
     * Row (0 to 2) of the highlighted stage-grid cell.
     */
    public static int curIndex2;

    /**
     * Forced to true in hard mode at each run start; otherwise it keeps its earlier value.
     */
    public static boolean isShowMask;

    /**
     * Raised by creatEnemySpriteLogic once the spacing counter passes its threshold, and consumed
     * on the next frame by a spawn.
     */
    private static boolean iscreatEnemySprite;

    /**
     * Counts every third frame since the last enemy spawn and is compared with 266/mapspeed.
     */
    private static int creatEnemySprite_index;

    /**
     * Frame counter for road spawning. Each side records its value when it spawns and waits until
     * the gap exceeds that side's piece height divided by mapspeed.
     */
    private static int creat_index;

    /**
     * Raw frame counter; each multiple of 3 advances creatEnemySprite_index.
     */
    private static int creatEnemy_index;

    /**
     * Value of creat_index when the last left-side road piece was spawned.
     */
    private static int creatMapSprite_index_L;

    /**
     * Value of creat_index when the last right-side road piece was spawned.
     */
    private static int creatMapSprite_index_R;

    /**
     * Set when the left side is due a road piece; the spawn happens at the top of the next
     * creatMapSpriteLogic call.
     */
    private static boolean iscreatMapSprite_L;

    /**
     * Set when the right side is due a road piece, handled like the left flag.
     */
    private static boolean iscreatMapSprite_R;

    private static final int kuang_chuxian = 0;

    private static final int kuang_tingzhi = 1;

    private static final int guoguan_gg_chuxian = 0;

    private static final int guoguan_gg_tingzhi = 1;

    private static final int guoguan_sb1_chuxian = 2;

    private static final int guoguan_sb1_tingzhi = 3;

    private static final int guoguan_sb2_chuxian = 4;

    private static final int guoguan_sb2_tingzhi = 5;

    /**
     * Elapsed count advanced by the background TimerTask every millisecond while goodgame is
     * false. It is shown in the HUD and stored as a level's best time.
     */
    public static long game_timer = 0;

    /**
     * Best time of the highlighted level, looked up while rendering the level screen; the time row
     * is drawn only when it is above 0.
     */
    public static long oldgame_timer = 0;

    /**
     * Set when the dead animation finishes and the crash result dialog is spawned.
     */
    public static boolean show_sb2;

    /**
     * Shows the level numbers and medal sprites on the level grid. It is set when the first
     * button's intro animation ends and cleared when a level is confirmed.
     */
    public static boolean show_gk_num;

    /**
     * True while a side warning sprite exists, so only one warning is spawned at a time; cleared
     * when that sprite's animation ends.
     */
    public static boolean show_weixian;

    //等级评价
    public static boolean show_pingjia;

    public static int smsstate;

    /**
     * World holding map things, enemies and effects; it is recreated by each initGameState, and
     * the group loops read HLWorld.spriteGroups statically.
     */
    static HLWorld world;

    /**
     * Player sprite made by createPlayer. player_Dir flips this one rather than the sprite passed
     * around, and initGameState resets it to null.
     */
    static HLSprite curPlayer;

    /**
     * Map built per run from curStageNum; it supplies camera shake, the centre buffer and tryMove.
     */
    HLCreatWorldMap worldMain;

    /**
     * Created empty by init_Dailog for DAILOG_GAME; render_Dailog draws it only when it is not
     * null.
     */
    private HLTextBox startDailogBox;

    /**
     * Matches the 60-pixel bar render_Dailog draws from y 473 to the bottom edge at 533.
     */
    private static final int DAILOG_HEIGHT = 60;

    /**
     * HUD tiles built once: 0 back button, 1 pause button, 2 next-level button. Tapping the back
     * tile clears it and sets it to null, so initGameUI rebuilds it on the next run.
     */
    private HLTileGroup gameUiImage;

    /**
     * Separator image drawn between the chapter and level digits.
     */
    private Bitmap gknum1;

    /**
     * Digit strip cut into ten equal tiles and drawn by drawStringAdjustable counting from the
     * character '0'.
     */
    private HLTileGroup gknum;

    /**
     * Help sprite; tapping above y 473 toggles it between animations 0 and 1.
     */
    private HLSprite tips;

    /**
     * Header sprite: the chapter screen plays animation 0 and then holds 1, the level screen plays
     * 2 and then holds 3.
     */
    private HLSprite topbar;

    /**
     * The player during a run. It is not added to world: logicSprite, changePlayerState and
     * renderSprite drive it directly. It becomes null when the dead animation ends, which stops
     * all road and enemy spawning.
     */
    private HLSprite motorplayer;

    private HLSprite ui_coin;

    /**
     * Speed gauge kept outside world. Its animations are 0 at rest, 1 then 2 cruising, 3 then 4
     * accelerating, 5 back to 2 on release, and 6 or 7 back to 0 at the end of a run.
     */
    private HLSprite sudupan;

    public final boolean isSMS = false;

    public final int TEMP_GAME_X = 50;

    /**
     * Sub-screen states are chained, each one the previous plus one, so INIT_GAME is 0 and
     * MID_MENU is 19; GameScreen.curState holds one of them.
     */
    public static final int INIT_GAME = 0;

    public static final int RUN_GAME = INIT_GAME + 1;

    public static final int BUILD_GAME = RUN_GAME + 1;

    public static final int DEAD_GAME = BUILD_GAME + 1;

    public static final int CHANGESTAGE_GAME = DEAD_GAME + 1;

    public static final int MISSON_GAME = CHANGESTAGE_GAME + 1;

    public static final int TITLE_GAME = MISSON_GAME + 1;

    public static final int PASS_GAME = TITLE_GAME + 1;

    public static final int DAILOG_GAME = PASS_GAME + 1;

    public static final int SETTING = DAILOG_GAME + 1;

    public static final int SEL_LEVEL = SETTING + 1;

    public static final int SEL_STAGE = SEL_LEVEL + 1;

    public static final int SEL_CHAPTER = SEL_STAGE + 1;

    /**
     * Margins of the stage grid: a cell's x is WID + (WID + cell width) * column, and its y is HEI
     * + (HEI + cell height) * row.
     */
    public static int SEL_SCENE_WID_SCALE, SEL_STAGE_WID_SCALE, SEL_MODE_HEI_SCALE,
            SEL_STAGE_HEI_SCALE;

    public static final int GAME_HELP = SEL_CHAPTER + 1;

    public static final int GAME_MORE = GAME_HELP + 1;

    public static final int GAME_ABOUT = GAME_MORE + 1;

    public static final int GAME_NULL = GAME_ABOUT + 1;

    public static final int END_GAME = GAME_NULL + 1;

    //发送短信
    public static final int GAME_SMS = END_GAME + 1;

    public static final int MID_MENU = GAME_SMS + 1;

    public static final byte CHANGE_DIRECT_EAST = 1;

    public static final byte CHANGE_DIRECT_WEST = 2;

    public static final byte CHANGE_DIRECT_DOWN = 3;

    public static final byte CHANGE_DIRECT_UP = 4;

    public static final byte SHOCK_OFSIZE_X_BIG = 8;

    public static final byte SHOCK_OFSIZE_Y_BIG = 15;

    public static final byte SHOCK_OFSIZE_Y_SMALL = 4;

    public static final byte SHOCK_TIMER_X_BIG = 8;

    public static final byte SHOCK_TIMER_Y_BIG = 15;

    public static final byte SHOCK_TIMER_Y_SMALL = 6;

    /**
     * Play-script flag: when the animation reaches its last frame, switch to the animation stored
     * after the mask.
     */
    static final int SCRIPT_CHECKING_ANIMATE_END = 1;

    /**
     * Init-script flags read by sprite_ChangeActionInit. Each set bit, tested in a fixed order,
     * consumes the next value after the mask in the script row.
     */
    static final int SCRIPT_INIT_MASK_PLAYERDIRECT_BY_DX = 1;

    static final int SCRIPT_INIT_MASK_SPEED_X_BY_DIRECT = 2;

    static final int SCRIPT_INIT_MASK_SPEED_X_BY_DX = 4;

    static final int SCRIPT_INIT_MASK_SPEED_Y_BY_DY = 8;

    static final int SCRIPT_INIT_MASK_SPEED_X = 16;

    static final int SCRIPT_INIT_MASK_SPEED_Y = 32;

    static final int SCRIPT_INIT_MASK_CURRENT_STATE = 64;

    /**
     * Play-script flags read by sprite_Action_EndAndPlay: NEXTANIMATE steps a one-shot animation,
     * NEXTCYCANIMATE steps a looping one, and ANIMATE_START switches at frame 0.
     */
    static final int SCRIPT_PLAYING_NEXTANIMATE = 2;

    static final int SCRIPT_PLAYING_NEXTCYCANIMATE = 4;

    static final int SCRIPT_PLAYING_PRECYCFRAME = 8;

    static final int SCRIPT_PLAYING_ANIMATE_START = 16;

    /**
     * Init scripts indexed [sprite type][animation]. Every row here is {48, 0, 0}: 48 is SPEED_X
     * (16) plus SPEED_Y (32), so entering any of the 14 animations sets speedX to 0 and then
     * speedY to 0.
     */
    static int all_Script[][][] =
            {
                    {
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                            {48, 0, 0},
                    },
            };

    /**
     * Frame count advanced at the top of each logic call; the dead animation blinks the player by
     * its parity.
     */
    private int gameTimer;

    /**
     * Tilt direction for this frame (1, -1 or 0), computed in logic_Player and passed on to
     * changePlayerState and the scripts.
     */
    int dx;

    int dy;

    /**
     * Medal sprites for the ten level buttons, indexed by level. A slot is null when the level is
     * locked or has no stored medal.
     */
    private HLSprite[] ch = new HLSprite[10];

    /**
     * Play scripts indexed [sprite type][animation]. {4} loops the animation each frame. {3, 0} is
     * CHECKING_ANIMATE_END (1) plus NEXTANIMATE (2): step forward once per frame and, on the last
     * frame, switch to animation 0.
     */
    final int all_spriteAnimate[][][] =
            {
                    {
                            {4},
                            {4},
                            {4},
                            {4},
                            {4},
                            {4},
                            {4,},
                            {4,},
                            {3, 0},
                            {3, 0},
                            {3, 0},
                            {3, 0},
                            {4,},
                            {4},
                    },

    };

    /**
     * The same 0 to 3 codes are written into EXTRA_BYTE_DIRECTION by creatRandomEnemy: middle
     * lane, left lane, right lane and paired spawn.
     */
    final private static byte ENEMY_DIRECTION_UP = 0;

    final private static byte ENEMY_DIRECTION_LEFT = 1;

    final private static byte ENEMY_DIRECTION_RIGHT = 2;

    final private static byte ENEMY_DIRECTION_TWO = 3;

    /**
     * Enemy animation indexes as logic_EnemySprite uses them: 0 straight, 1 drifting left at -3, 2
     * drifting right at +3.
     */
    public static final int ENEMY_STATE_UP = 0;

    public static final int ENEMY_STATE_LEFT = 1;

    public static final int ENEMY_STATE_RIGHT = 2;

    /**
     * Sideways speed from tilt, |x * 8| capped at 10; below 3 the player cannot stay in a turning
     * animation.
     */
    private static double playerSpeedX = 8.0;

    /**
     * Height of the last right-side road piece; the next one is due once about that many pixels
     * have scrolled by.
     */
    private static int R_H = H_MAPSPRITE_1;

    /**
     * Height of the last left-side road piece, used the same way for the left side.
     */
    private static int L_H = H_MAPSPRITE_2;

    /**
     * Downward speed of enemies. It rises by 2 per accelerating frame up to 25 and falls by 2 per
     * coasting frame down to 5.
     */
    private static int EnemySpeedY = 5;

    /**
     * Equals the 3 written as literals in logic_EnemySprite's lane drift.
     */
    private final int EnemySpeedX = 3;

    public final int chenghao_sb_chuxian = 0;

    public final int chenghao_sb_tingzhi = chenghao_sb_chuxian + 1;

    public final int chenghao_mq_chuxian = chenghao_sb_tingzhi + 1;

    public final int chenghao_mq_tingzhi = chenghao_mq_chuxian + 1;

    public final int chenghao_gs_chuxian = chenghao_mq_tingzhi + 1;

    public final int chenghao_gs_tingzhi = chenghao_gs_chuxian + 1;

    public final int chenghao_ss_chuxian = chenghao_gs_tingzhi + 1;

    public final int chenghao_ss_tingzhi = chenghao_ss_chuxian + 1;

    public final int select_gk_chuxian = 0;

    public final int select_gk_tingzhi = select_gk_chuxian + 1;

    public final int select_gk_xuanzhong = select_gk_tingzhi + 1;

    public final int select_gk_xiaoshi = select_gk_xuanzhong + 1;

    public final int select_gks_chuxian = select_gk_xiaoshi + 1;

    public final int select_gks_tingzhi = select_gks_chuxian + 1;

    public final int select_gks_xuanzhong = select_gks_tingzhi + 1;

    public final int select_gks_xiaoshi = select_gks_xuanzhong + 1;

    public final int game_menu1_chuxian = 0;

    public final int game_menu1_tingzhi = game_menu1_chuxian + 1;

    public final int game_menu1_xuanzhong = game_menu1_tingzhi + 1;

    public final int game_menu1_xiaoshi = game_menu1_xuanzhong + 1;

    public final int game_menu2_chuxian = game_menu1_xiaoshi + 1;

    public final int game_menu2_tingzhi = game_menu2_chuxian + 1;

    public final int game_menu2_xuanzhong = game_menu2_tingzhi + 1;

    public final int game_menu2_xiaoshi = game_menu2_xuanzhong + 1;

    public final int game_menu3_chuxian = game_menu2_xiaoshi + 1;

    public final int game_menu3_tingzhi = game_menu3_chuxian + 1;

    public final int game_menu3_xuanzhong = game_menu3_tingzhi + 1;

    public final int game_menu3_xiaoshi = game_menu3_xuanzhong + 1;

    public final int game_menu4_chuxian = game_menu3_xiaoshi + 1;

    public final int game_menu4_tingzhi = game_menu4_chuxian + 1;

    public final int game_menu4_xuanzhong = game_menu4_tingzhi + 1;

    public final int game_menu4_xiaoshi = game_menu4_xuanzhong + 1;

    public final int select_map1_chuxian = 0;

    public final int select_map1_tingzhi = select_map1_chuxian + 1;

    public final int select_map1_xuanzhong = select_map1_tingzhi + 1;

    public final int select_map1_xiaoshi = select_map1_xuanzhong + 1;

    public final int select_map2_chuxian = select_map1_xiaoshi + 1;

    public final int select_map2_tingzhi = select_map2_chuxian + 1;

    public final int select_map2_xuanzhong = select_map2_tingzhi + 1;

    public final int select_map2_xiaoshi = select_map2_xuanzhong + 1;

    public final int select_map3_chuxian = select_map2_xiaoshi + 1;

    public final int select_map3_tingzhi = select_map3_chuxian + 1;

    public final int select_map3_xuanzhong = select_map3_tingzhi + 1;

    public final int select_map3_xiaoshi = select_map3_xuanzhong + 1;

    public final int select_map4_chuxian = select_map3_xiaoshi + 1;

    public final int select_map4_tingzhi = select_map4_chuxian + 1;

    public final int select_map4_xuanzhong = select_map4_tingzhi + 1;

    public final int select_map4_xiaoshi = select_map4_xuanzhong + 1;

    public final int select_mapnull_chuxian = select_map4_xiaoshi + 1;

    public final int select_mapnull_tingzhi = select_mapnull_chuxian + 1;

    public final int select_mapnull_xuanzhong = select_mapnull_tingzhi + 1;

    public final int select_mapnull_xiaoshi = select_mapnull_xuanzhong + 1;

    /**
     * Gap in pixels between level buttons, both across and down.
     */
    public int se_gk_H = 15;

    /**
     * Chapter buttons, placed 117 pixels apart from y 82.
     */
    private HLSprite se_cj_1;

    private HLSprite se_cj_2;

    private HLSprite se_cj_3;

    private HLSprite se_cj_4;

    private HLSprite se_cj_5;

    /**
     * Level buttons, three per row; the tenth sits alone in the middle column of a fourth row.
     */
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

    /**
     * Grade banner drawn centred at y 376 once show_pingjia is set.
     */
    private Bitmap pingjia;

    /**
     * Shared background of the pickers, help and pause menu.
     */
    private Bitmap se_bg;

    /**
     * Centre of the first level button and the button size, all set by CalculateGkUIWH.
     */
    public int start_gk_x;

    public int start_gk_y;

    public int start_gk_w;

    public int start_gk_h;

    /**
     * Highest unlocked chapter index (0 to 3), read from the save on the chapter screen and raised
     * by savegame.
     */
    public static int se_opencj_index;

    /**
     * Highest unlocked level index in the current chapter (0 to 9); level buttons above it show as
     * locked.
     */
    public static int se_opengk_index;

    /**
     * Chapter being picked or played (0 to 3). It selects the per-chapter arrays, save keys,
     * backdrop and road pieces.
     */
    public static int se_cj_index;

    /**
     * Level being picked or played (0 to 9). Higher values raise enemy odds and lengthen the
     * finish distance.
     */
    public static int se_gk_index;

    public static final int sudupan_1 = 0;

    public static final int sudupan_2 = 1;

    public static final int sudupan_3 = 2;

    public static final int sudupan_4 = 3;

    public static final int sudupan_5 = 4;

    public static final int sudupan_6 = 5;

    public static final int sudupan_7 = 6;

    public static final int sudupan_8 = 7;

    //地图
    private Bitmap map1, map2, time_1, time_2, time_3, time_4, time_6, biao1, biao2, biao3, biao4;

    /**
     * Digit strip for timers, cut into ten equal tiles.
     */
    private HLTileGroup time_5;

    /**
     * Pixels the backdrop, road pieces and finish line move down per frame. It is 15 to 40 while
     * riding and 0 before the start animation ends or during a crash.
     */
    public static int mapspeed = 15;

    /**
     * Equal the 15 and 40 bounds that changePlayerState writes as literals.
     */
    public static final int mapspeedtime1 = 15;

    public static final int mapspeedtime2 = 40;

    /**
     * Top of each backdrop copy; renderMap moves both down and lifts whichever passes 533 above
     * the other.
     */
    public static int map2_Y = 0;

    public static int map1_Y = 0;

    /**
     * Base number of backdrop strips in a level; each level index adds 20, so level index 0 needs
     * 20 and 9 needs 200.
     */
    public static int distance = 20;

    /**
     * Strips scrolled past in the current run.
     */
    public static int distance_index;

    //成就
    public static int[] chenghao_1 = new int[10];

    /**
     * Medal arrays, one per chapter with ten entries each (chenghao_1 is above): 0 means none, 1 a
     * crash, 2 to 4 a finish grade.
     */
    public static int[] chenghao_2 = new int[10];

    public static int[] chenghao_3 = new int[10];

    public static int[] chenghao_4 = new int[10];

    /**
     * Best times per level for each chapter, in game_timer units. 0 means no time stored yet, and
     * savegame keeps only a smaller one.
     */
    public static long[] oldtime_1 = new long[10];

    public static long[] oldtime_2 = new long[10];

    public static long[] oldtime_3 = new long[10];

    public static long[] oldtime_4 = new long[10];

    /**
     * Tiles 0 background and 1 back button, shared by the about and empty screens.
     */
    private HLTileGroup aboutImage;
    public static final String aboutStr_zh[] =
            {
                    "关于",
                    "游戏名称: ",
                    "《急速摩托生死狂飙》",
                    "客服邮箱：supp",
                    "ort@example.com"
            };
    public static final String aboutStr[] =
            {
                    "ABOUT",
                    "GAME NAME: ",
                    "DEATH MOTOR",
                    "EMAIL: ",
                    "SUPPORT",
                    "@EXAMPLE.COM"
            };

    private HLTileGroup helpImage;

    private HLTileGroup settingImage;

    private HLTileGroup selSceneImage;

    private HLTileGroup selStageImage;

    private HLTileGroup selModeImage;

    private HLTileGroup moreImage;

    /**
     * Set when a finish opens the result dialog; it swaps the HUD buttons for the pause and
     * next-level pair.
     */
    public static boolean show_next;

    /**
     * Set when a crash opens the result dialog; it swaps the HUD buttons for the pause and retry
     * pair.
     */
    public static boolean show_again;

    /**
     * Finish-line sprite kept outside world. One is made at run start and another one strip before
     * the end, and both scroll at mapspeed.
     */
    private HLSprite line;

    /**
     * Back button bitmap; picker logic tests touches against its size at the top-right corner.
     */
    private Bitmap bu_back;

    public static boolean isHardMode;

    /**
     * Set when help or settings is opened from the pause menu, so their back button returns there
     * instead of to the cover screen.
     */
    public static boolean is_gamemenu;

    /**
     * Pause menu items at y 188, 240, 292 and 344; item k uses animations 4(k-1) to 4(k-1)+3.
     */
    private HLSprite game_menu_1;

    private HLSprite game_menu_2;

    private HLSprite game_menu_3;

    private HLSprite game_menu_4;

    /**
     * Rows per page in the list screen; the paging code writes 4 directly.
     */
    private final int GAME_MORE_ICON_NUM = 4;

    /**
     * Description boxes, one per row of the current page.
     */
    private HLTextBox game_more_des1;

    private HLTextBox game_more_des2;

    private HLTextBox game_more_des3;

    private HLTextBox game_more_des4;

    /**
     * Back, left and right button rectangles on the list screen, set by getGameMoreButtonXY; the
     * right button reuses the left one's y, width and height.
     */
    private int game_more_bu_back_x;

    private int game_more_bu_back_y;

    private int game_more_bu_back_w;

    private int game_more_bu_back_h;

    private int game_more_bu_back_left_x;

    private int game_more_bu_back_left_y;

    private int game_more_bu_back_left_w;

    private int game_more_bu_back_left_h;

    private int game_more_bu_back_right_x;

    /**
     * Row hit area: x 10, width 300, height 100, with rows spaced by game_more_touch_H.
     */
    private int game_more_touch_x;

    private int game_more_touch_y;

    private int game_more_touch_w;

    private int game_more_touch_h;

    private int game_more_touch_H;

    /**
     * Turns scene entry i into a sprite: only entries named "player1" produce one, as a player
     * with direction 0 and priority 2; other names are ignored.
     */
    public final void createSceneSprite(int i)
    {
        if (HLCreatWorldMap.sceneSprGroup[i].spriteName.equals("player1"))
            createPlayer(
                    HLCreatWorldMap.sceneSprGroup[i].x,
                    HLCreatWorldMap.sceneSprGroup[i].y,
                    (byte) 0,
                    (byte) 2
            );

    }

    /**
     * Visits every entry of HLCreatWorldMap.sceneSprGroup from the last index down. The group must
     * be set, since initGameState clears it to null.
     */
    public final void creatScenceSprites()
    {
        int i = HLCreatWorldMap.sceneSprGroup.length - 1;

        for (; i >= 0; i--)
            createSceneSprite(i);
    }

    /**
     * Pause menu item currently selected, 0 to 3.
     */
    public static int menu_index = 0;

    /**
     * Set when a pause menu item is confirmed, so no other item can be picked while its closing
     * animation plays.
     */
    public static boolean menu_lock = false;

    /**
     * Timer and task that advance game_timer; initGameState cancels any earlier pair before
     * scheduling a new one.
     */
    public static Timer timer_obj;

    public static TimerTask timer_manager;

    /**
     * Set by a left or right tap. Until the page turns seven frames later, the pressed image shows
     * and the back and page buttons ignore taps.
     */
    private static boolean game_more_touch = false;

    /**
     * Frames since the page tap; the page turns once it exceeds 6.
     */
    private static int game_more_bu_time = 0;

    /**
     * Current page, wrapping from the last page to 0 and back.
     */
    private static int game_more_page = 0;

    /**
     * Last page index, derived from IAHttp.GAME_NUM: 8 entries give 1, 9 give 2.
     */
    private static int game_more_pagenum = 0;

    /**
     * -1 when idle, 0 while the left button shows pressed, 1 while the right one does.
     */
    private static int game_more_pageindex = 0;

    /**
     * Frames with mapspeed above 0, counted by renderMap; getchenghao grades the run by it.
     */
    public static int chenghao_time = 0;


	/**
	 * Prepares the state GameScreen has just switched to: it loads bitmaps and sprite data, reads
	 * the save and builds the sprites that logic and render then expect. Several branches build
	 * their tile groups only when the field is null, so the code that leaves those screens nulls
	 * the field to get a rebuild.
	 */
	@Override
	public void init() {
		switch (GameScreen.curState) {
		case INIT_GAME:
			// A new run drops the picker sprites and bitmaps before the game builds its own.
			clearSelect();
			initGameState();
			break;
		case RUN_GAME:
			FrameWork.hideAd();
			break;
		case CHANGESTAGE_GAME:
			initGameState();
			break;
		case DAILOG_GAME:
			init_Dailog();
			break;
		case SETTING:
			// Tiles in order: 0 background, 1 sound off, 2 sound on, 3 back. render and logic
			// address them by these indexes.
			if (settingImage == null) {
				settingImage = new HLTileGroup();
				Bitmap tempImage = HLUtil.creatImage(R.drawable.se_bg);
				settingImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.sound_off);
				settingImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.sound_on);
				settingImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.bu_back);
				settingImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
			}
			break;
		case SEL_LEVEL: {
			FrameWork.showAd();
			// Stops the game music (track 0) and starts the menu music (track 2) when sound is on.
			if (HLMPManager.soundOn) {
				HLMPManager.stop(0);
			}
			if (HLMPManager.soundOn) {
				HLMPManager.play(2);
			}
			// Reloads the save so the chapter's unlocked level count, medals and best times read
			// below are current.
			GameScreen.loadSave(GameScreen.SAVE_TYPE_GAME);

			// Only the chosen chapter's arrays are refreshed; the other chapters' arrays keep what
			// they held.
			if (se_cj_index == 0) {
				se_opengk_index = GameScreen.getSaveGameInt(SAVE_GAME_INT_opengknum1);
				for (int i = 0; i < 10; i++) {
					chenghao_1[i] = GameScreen.getSaveGameInt(SAVE_GAME_INT_gkCH1_1 + i);
				}
			} else if (se_cj_index == 1) {
				se_opengk_index = GameScreen.getSaveGameInt(SAVE_GAME_INT_opengknum2);
				for (int i = 0; i < 10; i++) {
					chenghao_2[i] = GameScreen.getSaveGameInt(SAVE_GAME_INT_gkCH1_2 + i);
				}
			} else if (se_cj_index == 2) {
				se_opengk_index = GameScreen.getSaveGameInt(SAVE_GAME_INT_opengknum3);
				for (int i = 0; i < 10; i++) {
					chenghao_3[i] = GameScreen.getSaveGameInt(SAVE_GAME_INT_gkCH1_3 + i);
				}
			} else if (se_cj_index == 3) {
				se_opengk_index = GameScreen.getSaveGameInt(SAVE_GAME_INT_opengknum4);
				for (int i = 0; i < 10; i++) {
					chenghao_4[i] = GameScreen.getSaveGameInt(SAVE_GAME_INT_gkCH1_4 + i);
				}
			}
			if (se_cj_index == 0) {
				for (int i = 0; i < 10; i++) {
					oldtime_1[i] = GameScreen.getSaveGameLong(SAVE_GAME_LONG_time1_1 + i);
				}
			} else if (se_cj_index == 1) {
				for (int i = 0; i < 10; i++) {
					oldtime_2[i] = GameScreen.getSaveGameLong(SAVE_GAME_LONG_time1_2 + i);
				}
			} else if (se_cj_index == 2) {
				for (int i = 0; i < 10; i++) {
					oldtime_3[i] = GameScreen.getSaveGameLong(SAVE_GAME_LONG_time1_3 + i);
				}
			} else if (se_cj_index == 3) {
				for (int i = 0; i < 10; i++) {
					oldtime_4[i] = GameScreen.getSaveGameLong(SAVE_GAME_LONG_time1_4 + i);
				}
			}

			// Level-screen bitmaps; gknum and time_5 are strips of ten equal digit tiles.
			se_bg = HLUtil.creatImage(R.drawable.se_bg);
			bu_back = HLUtil.creatImage(R.drawable.bu_back);
			gknum1 = HLUtil.creatImage(R.drawable.gknum1);
			Bitmap tempbitmap = HLUtil.creatImage(R.drawable.gknum);
			gknum = new HLTileGroup();
			gknum.addTile(tempbitmap, 0, 0, tempbitmap.getWidth(),
					tempbitmap.getHeight(), tempbitmap.getWidth() / 10,
					tempbitmap.getHeight());
			time_1 = HLUtil.creatImage(R.drawable.time_1);
			time_2 = HLUtil.creatImage(R.drawable.time_2);
			time_3 = HLUtil.creatImage(R.drawable.time_3);
			time_4 = HLUtil.creatImage(R.drawable.time_4);
			time_6 = HLUtil.creatImage(R.drawable.time_6);
			tempbitmap = HLUtil.creatImage(R.drawable.time_5);
			time_5 = new HLTileGroup();
			time_5.addTile(tempbitmap, 0, 0, tempbitmap.getWidth(),
					tempbitmap.getHeight(), tempbitmap.getWidth() / 10,
					tempbitmap.getHeight());

			// Each sprite type needs its animation data loaded from its raw resource before
			// createSprite is called for it; a failed load is only printed.
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.topbar));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, SP_TOPBAR);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Animation 2 is the level-screen header; logic_SelectSprite moves it to 3 when it
			// ends.
			topbar = HLSprite.createSprite(SP_TOPBAR, 160, 0, (byte) 2);
			topbar.setCurAnimate(2, 0);
			topbar.isSolid = true;

			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.select_gk));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, SP_SELECT_GK);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Button positions depend on these values, so they must be computed before any button
			// is placed.
			CalculateGkUIWH();
			// The first level starts selected, the confirm lock is released and numbers stay
			// hidden until the intro ends.
			se_gk_index = 0;
			gk_lock = false;
			show_gk_num = false;
			se_gk_1 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x, start_gk_y,
					(byte) 2);
			se_gk_1.setCurAnimate(0, 0);
			// Buttons step (78 + 15) = 93 pixels across and down. Button k is unlocked when
			// se_opengk_index is at least k-1: with 2, buttons 1 to 3 play the unlocked intro (0)
			// and 4 to 10 the locked one (4).
			se_gk_2 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x
					+ (start_gk_w + se_gk_H), start_gk_y, (byte) 2);
			se_gk_2.setCurAnimate(se_opengk_index > 0 ? 0 : 4, 0);
			se_gk_3 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x
					+ (start_gk_w + se_gk_H) * 2, start_gk_y, (byte) 2);
			se_gk_3.setCurAnimate(se_opengk_index > 1 ? 0 : 4, 0);
			se_gk_4 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x, start_gk_y
					+ (start_gk_h + se_gk_H), (byte) 2);
			se_gk_4.setCurAnimate(se_opengk_index > 2 ? 0 : 4, 0);
			se_gk_5 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x
					+ (start_gk_w + se_gk_H), start_gk_y
					+ (start_gk_h + se_gk_H), (byte) 2);
			se_gk_5.setCurAnimate(se_opengk_index > 3 ? 0 : 4, 0);
			se_gk_6 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x
					+ (start_gk_w + se_gk_H) * 2, start_gk_y
					+ (start_gk_h + se_gk_H), (byte) 2);
			se_gk_6.setCurAnimate(se_opengk_index > 4 ? 0 : 4, 0);
			se_gk_7 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x, start_gk_y
					+ (start_gk_h + se_gk_H) * 2, (byte) 2);
			se_gk_7.setCurAnimate(se_opengk_index > 5 ? 0 : 4, 0);
			se_gk_8 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x
					+ (start_gk_w + se_gk_H), start_gk_y
					+ (start_gk_h + se_gk_H) * 2, (byte) 2);
			se_gk_8.setCurAnimate(se_opengk_index > 6 ? 0 : 4, 0);
			se_gk_9 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x
					+ (start_gk_w + se_gk_H) * 2, start_gk_y
					+ (start_gk_h + se_gk_H) * 2, (byte) 2);
			se_gk_9.setCurAnimate(se_opengk_index > 7 ? 0 : 4, 0);
			// The tenth button sits in the middle column of a fourth row.
			se_gk_10 = HLSprite.createSprite(SP_SELECT_GK, start_gk_x
					+ (start_gk_w + se_gk_H), start_gk_y
					+ (start_gk_h + se_gk_H) * 3, (byte) 2);
			se_gk_10.setCurAnimate(se_opengk_index > 8 ? 0 : 4, 0);

			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.chenghao));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, SP_CHENGHAO);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Medal sprites exist only for unlocked levels with a non-zero medal; every other slot
			// is null, so logic and render skip it. Medals sit 10 pixels below their button
			// centre.
			for (int i = 0; i < 10; i++) {
				if (i <= se_opengk_index) {
					if (i < 9) {
						int temp = 0;
						if (se_cj_index == 0) {
							temp = chenghao_1[i];
						} else if (se_cj_index == 1) {
							temp = chenghao_2[i];
						} else if (se_cj_index == 2) {
							temp = chenghao_3[i];
						} else if (se_cj_index == 3) {
							temp = chenghao_4[i];
						}
						if (temp != 0) {
							createCHSprite(i, SP_CHENGHAO, start_gk_x
									+ (start_gk_w + se_gk_H) * (i % 3),
									start_gk_y + 10 + (start_gk_h + se_gk_H)
											* (i / 3), (byte) 3, temp);
						} else {
							ch[i] = null;
						}
					} else {
						// the last level sits alone in the middle column
						int temp = 0;
						if (se_cj_index == 0) {
							temp = chenghao_1[i];
						} else if (se_cj_index == 1) {
							temp = chenghao_2[i];
						} else if (se_cj_index == 2) {
							temp = chenghao_3[i];
						} else if (se_cj_index == 3) {
							temp = chenghao_4[i];
						}
						if (temp != 0) {
							createCHSprite(i, SP_CHENGHAO, start_gk_x
									+ (start_gk_w + se_gk_H),
									start_gk_y + 10 + (start_gk_h + se_gk_H)
											* (i / 3), (byte) 3, temp);
						} else {
							ch[i] = null;
						}
					}
				} else {
					ch[i] = null;
				}
			}
			// Also loads the legacy scene and stage record into sceneLock, stageLock and
			// stageScore.
			load_game();
			break;
		}
		case SEL_CHAPTER: {
			FrameWork.showAd();
			// Reads how many chapters are unlocked before the buttons choose their animations.
			GameScreen.loadSave(GameScreen.SAVE_TYPE_GAME);
			se_opencj_index = GameScreen.getSaveGameInt(SAVE_GAME_INT_openCJnum);
			se_bg = HLUtil.creatImage(R.drawable.se_bg);
			bu_back = HLUtil.creatImage(R.drawable.bu_back);
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.topbar));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, SP_TOPBAR);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Animation 0 is the chapter-screen header.
			topbar = HLSprite.createSprite(SP_TOPBAR, 160, 0, (byte) 2);
			topbar.setCurAnimate(0, 0);
			topbar.isSolid = true;
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.select_cj));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, SP_SELECT_CJ);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			int start_y = 82;
			// Chapter k is unlocked when se_opencj_index reaches k-1. Unlocked chapters start with
			// animation 4(k-1), that is 0, 4, 8 or 12; all locked ones start with 16.
			se_cj_1 = HLSprite.createSprite(SP_SELECT_CJ, 160, start_y, (byte) 2);
			se_cj_1.setCurAnimate(0, 0);
			se_cj_2 = HLSprite.createSprite(SP_SELECT_CJ, 160, 199, (byte) 2);
			se_cj_2.setCurAnimate(se_opencj_index > 0 ? 4 : 16, 0);
			se_cj_3 = HLSprite.createSprite(SP_SELECT_CJ, 160, 316, (byte) 2);
			se_cj_3.setCurAnimate(se_opencj_index > 1 ? 8 : 16, 0);
			se_cj_4 = HLSprite.createSprite(SP_SELECT_CJ, 160, 433, (byte) 2);
			se_cj_4.setCurAnimate(se_opencj_index > 2 ? 12 : 16, 0);
			// Chapter 1 starts selected and the confirm lock is released.
			se_cj_index = 0;
			cj_lock = false;
			break;
		}
		case GAME_ABOUT:
			if (aboutImage == null) {
				aboutImage = new HLTileGroup();
				Bitmap tempImage = HLUtil.creatImage(R.drawable.se_bg);
				aboutImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.bu_back);
				aboutImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				curIndex = 0;
			}
			// falls through: also loads the tips screen resources
		case GAME_HELP:
			se_bg = HLUtil.creatImage(R.drawable.se_bg);
			bu_back = HLUtil.creatImage(R.drawable.bu_back);
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.tips));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, SP_TIPS);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			tips = HLSprite.createSprite(SP_TIPS, 160, 266, (byte) 2);
			tips.setCurAnimate(0, 0);
			tips.isSolid = true;

			break;

		case GAME_MORE:
			// Starts the list request; rows and page buttons respond only once IAHttp.isFinish is
			// set.
			IAHttp.send();
			FrameWork.hideAd();
			// No page button pressed, and the first page shows.
			game_more_pageindex = -1;
			game_more_page = 0;
			// Tiles: 0 background, 1 back, 2 and 3 left idle and pressed, 4 and 5 right idle and
			// pressed, 6 row frame, 7 free badge, 8 hot badge, 9 new badge. renderGameMore draws
			// by these indexes.
			if (moreImage == null) {
				moreImage = new HLTileGroup();
				Bitmap tempImage = HLUtil.creatImage(R.drawable.game_more_bg);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.game_more_bu_back);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.game_more_bu_left1);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.game_more_bu_left2);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.game_more_bu_right1);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.game_more_bu_right2);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.game_more_bg1);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.game_more_free);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.game_more_hot);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.game_more_new);
				moreImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				// Button rectangles and text boxes depend on the tile sizes, so they are set right
				// after the tiles load.
				getGameMoreButtonXY();
			}
			break;
		case GAME_NULL:
			// Same two tiles as the about screen; whichever of the two screens opens first builds
			// them.
			if (aboutImage == null) {
				aboutImage = new HLTileGroup();
				Bitmap tempImage = HLUtil.creatImage(R.drawable.se_bg);
				aboutImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				tempImage = HLUtil.creatImage(R.drawable.bu_back);
				aboutImage.addTile(tempImage, 0, 0, tempImage.getWidth(),
						tempImage.getHeight(), tempImage.getWidth(),
						tempImage.getHeight());
				curIndex = 0;
			}
			break;
		case END_GAME:
			HLUtil.setFont(32);
			break;
		case MID_MENU: {
			FrameWork.hideAd();
			// Opening the pause menu resets the selection to item 1 and releases the confirm lock;
			// is_gamemenu stays false until help or settings is chosen here.
			menu_lock = false;
			menu_index = 0;
			is_gamemenu = false;
			se_bg = HLUtil.creatImage(R.drawable.se_bg);
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.game_menu));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, SP_GAMEMENU);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			int start_y = 188;
			// Items sit 52 pixels apart; item k starts with animation 4(k-1), and only item 1's
			// intro ends in its selected state.
			game_menu_1 = HLSprite.createSprite(SP_GAMEMENU, 160, start_y, (byte) 2);
			game_menu_1.setCurAnimate(0, 0);
			game_menu_2 = HLSprite.createSprite(SP_GAMEMENU, 160, 240, (byte) 2);
			game_menu_2.setCurAnimate(4, 0);
			game_menu_3 = HLSprite.createSprite(SP_GAMEMENU, 160, 292, (byte) 2);
			game_menu_3.setCurAnimate(8, 0);
			game_menu_4 = HLSprite.createSprite(SP_GAMEMENU, 160, 344, (byte) 2);
			game_menu_4.setCurAnimate(12, 0);
			break;
		}
		default:
			break;
		}
	}


	/**
	 * Builds a new run for se_cj_index and se_gk_index: map, world, HUD bitmaps, start and
	 * finish-line sprites, speed gauge and player. It then restarts the millisecond timer and
	 * switches to RUN_GAME. initGameUI must run before chenghao() because the grade bounds use the
	 * backdrop height.
	 */
	private final void initGameState()
	{
		GameScreen.openWhereverStartLoading();
		worldMain = new HLCreatWorldMap(curStageNum, SPRITE_ALL_IMAGES, SpriteNameMacro.SP_DATA_NAME, MapResDefine.MAP_DATA_NAME, MapResDefine.MAP_IMAGE_NAME);//创建地图信息
		world = new HLWorld();
		curPlayer = null;
		initGameUI();
       

        // Run sprites come from the spawn logic, not from the map's scene list, which is cleared
        // here.
        HLCreatWorldMap.sceneSprGroup = null;
        // The grade clock restarts and the grade bounds are recomputed for this level's distance.
        chenghao_time = 0 ;
        this.chenghao();
        // Base speed and no strips passed yet.
        mapspeed=15;
        distance_index=0;
       
        // The run is not live until the start sprite's animation ends and sets goodgame to false;
        // all result flags are cleared.
        goodgame=true;
        show_pingjia = false;
        show_next = false ;
        show_again = false;
        show_sb2 = false;
        show_weixian = false ;
        // HUD copies of the chapter and level for this run.
        this.changjinghao=this.se_cj_index;
        this.guankahao=this.se_gk_index;
        
		// Start animation at screen centre; logic_MapSprite makes the run live when it ends.
		creatMapSprite(SP_GO, 160, 266, 0);
		// Finish line, gauge and player are kept outside world and driven directly by this class.
		line = HLSprite.createSprite(SP_LINE, 160, 399, (byte) 1);
		sudupan = HLSprite.createSprite(SP_SUDUPAN, 160, 531, (byte) 2);
		motorplayer = HLSprite.createSprite(SP_PLAYER1 , 160, 399, (byte) 2);
        motorplayer.setCurAnimate(0,0);
        // Camera target 266 pixels above the player with a 100-pixel buffer; screenLogic repeats
        // this every frame with 25.
        worldMain.setCenterBuffer(motorplayer.x , motorplayer.y - 266 , 100 , 100);
        for (int i = 0; i < keys.length; i++)
			keys[i] = 0;

        isShowMask = isHardMode ? true : isShowMask;
		coinNum = 0;
		boolean soundOn = HLMPManager.soundOn;
		// Cancels the previous run's timer so two tasks never advance game_timer together.
		if (timer_obj != null) {
			timer_obj.cancel();
			timer_manager.cancel();
			timer_obj = null;
			timer_manager = null;
		}
		game_timer = 0;
		timer_obj = new Timer();
		// counts elapsed ticks once the game is no longer in its "goodgame" state
		timer_manager = new TimerTask() {

			public void run() {
				if (!goodgame) {
					game_timer++;
				}
			}
		};

		// Runs after 1 ms and then every 1 ms on the Timer's own thread. The task counts only
		// while goodgame is false, so the clock starts when the start animation ends and stops at
		// a crash or finish.
		timer_obj.schedule(timer_manager, 1, 1);
		
		worldMain.start();
		GameScreen.changeSubScreenState(RUN_GAME);

		// Silences the menu music and any game sounds left from the previous run.
		HLMPManager.sound_timer = 0;
		if (HLMPManager.soundOn)
			HLMPManager.stop(2);
		if (HLMPManager.soundOn) {
			HLMPManager.stop(0);
			HLMPManager.stop(9);
			HLMPManager.stop(11);
			HLMPManager.stop(8);
			HLMPManager.stop(7);
		}
	}

	
	 /**
	  * Returns a new array with len empty slots inserted at start, or with -len elements removed
	  * from start when len is negative; the input array is left as it is. Example: length 5, start
	  * 2, len 2 gives length 7, with slots 2 and 3 null and old 2 to 4 at 4 to 6. Start 1, len -2
	  * gives length 3, holding old 0, 3 and 4. len 0 returns a copy.
	  */
	 public final HLSprite[] resizeHLSpriteArray(HLSprite[] temp,int start,int len)
	    {
	        int length = temp.length;
	        HLSprite[] dest      = new HLSprite[length+len];

	        System.arraycopy(temp,0,dest,0,start);

	        if(len>0){
	            System.arraycopy(temp,start,dest,start+len,length-start);
	        }
	        else
	        {
	            System.arraycopy(temp,start-len,dest,start,length+len-start);
	        }

	        return dest;
	    }

	    
	/**
	 * Keeps the camera on the player during each running frame; it does nothing outside RUN_GAME
	 * or after the crash has removed the player.
	 */
	private final void screenLogic() {
		if (motorplayer == null || GameScreen.curState != RUN_GAME)
			return;

		worldMain.setCenterBuffer(motorplayer.x, motorplayer.y - 266, 25, 25);
	}


	// Switches the sprite to the given animation and applies that animation's init script.
	private static final boolean sprite_ChangeActionInit(HLSprite sprite, int toCurrentFrame, int dx ,  int dy) {
				// The script row starts with a bit mask, and every set bit consumes one value
				// after it, in the order of the tests below. With {48, 0, 0}, bits 16 and 32 take
				// 0 and 0, so speedX = 0 and then speedY = 0. The row is looked up by sprite.type
				// and the new animation, so both must lie inside all_Script.
				sprite.curFrame = 0;
				sprite.setCurAnimate(toCurrentFrame, 0);
				int tempScriptInitMask;
				int i;
				int tempScriptInit[] = all_Script[sprite.type][toCurrentFrame];
				int index = 0;
				tempScriptInitMask = tempScriptInit[index++];
				// Direction flipping acts on curPlayer, whatever sprite is passed in.
				if (HLUtil.getSubBoolean(tempScriptInitMask, SCRIPT_INIT_MASK_PLAYERDIRECT_BY_DX))
				
					player_Dir(dx);
				// The two direction-based x speeds are chained with else, so at most one of them
				// applies.
				if (HLUtil.getSubBoolean(tempScriptInitMask, SCRIPT_INIT_MASK_SPEED_X_BY_DIRECT)) {

						i = (sprite.direct == HLSprite.DIRECT_EAST) ? 1 : -1;
					
					sprite.speedX = tempScriptInit[index++] * i;
				} else if (HLUtil.getSubBoolean(tempScriptInitMask, SCRIPT_INIT_MASK_SPEED_X_BY_DX)) {
					sprite.speedX = dx * tempScriptInit[index++];
				}
				if (HLUtil.getSubBoolean(tempScriptInitMask, SCRIPT_INIT_MASK_SPEED_Y_BY_DY))
					sprite.speedY = dy * tempScriptInit[index++];
				if (HLUtil.getSubBoolean(tempScriptInitMask, SCRIPT_INIT_MASK_SPEED_X))
					sprite.speedX = tempScriptInit[index++];
				if (HLUtil.getSubBoolean(tempScriptInitMask, SCRIPT_INIT_MASK_SPEED_Y))
					sprite.speedY = tempScriptInit[index++];
				if (HLUtil.getSubBoolean(tempScriptInitMask, SCRIPT_INIT_MASK_CURRENT_STATE))
					sprite.curState = tempScriptInit[index++];
				return true;
	}


	/**
	 * Advances a sprite by its play script: index 0 of the row is the mask and index 1 is the
	 * animation to switch to. With {3, 0} the animation steps forward each frame and, once on its
	 * last frame, switches to 0 through sprite_ChangeActionInit; with {4} it loops.
	 */
	private final void sprite_Action_EndAndPlay(HLSprite sprite ,  int dx ,  int dy ) {
		int[] tempScriptInit = all_spriteAnimate[sprite.type][sprite.curAnamite];
		int tempScriptPlayMask = tempScriptInit[0];
		int index = 1;
		if (HLUtil.getSubBoolean(tempScriptPlayMask, SCRIPT_CHECKING_ANIMATE_END)) {
			if (sprite.curFrame == (sprite.getCurAnimateLength()) - 1)
				sprite_ChangeActionInit(sprite, tempScriptInit[index++], dx, dy);
		} else if (HLUtil.getSubBoolean(tempScriptPlayMask, SCRIPT_PLAYING_ANIMATE_START)) {
			if (sprite.curFrame == 0)
				sprite_ChangeActionInit(sprite, tempScriptInit[index++], dx, dy);
		}
		if (HLUtil.getSubBoolean(tempScriptPlayMask, SCRIPT_PLAYING_NEXTANIMATE)) {
			sprite.nextFrame();
		}
		if (HLUtil.getSubBoolean(tempScriptPlayMask, SCRIPT_PLAYING_NEXTCYCANIMATE)) {
			sprite.nextCycFrame();
		}
	}

	
	/**
	 * Per-frame state machine for the player: upright, left and right coast; their run variants
	 * accelerate while the screen is held; the dead state plays out the crash and opens the result
	 * dialog. Each coasting frame lowers mapspeed by 3 toward 15 and EnemySpeedY by 2 toward 5,
	 * and each held frame raises them toward 40 and 25. Example held from 15: 18, 21 ... 39, then
	 * 42 clamps to 40. Live states end with a collision test against the enemy group.
	 */
	public   void changePlayerState(HLSprite player , int dx , int dy) {
		switch (player.curAnamite) {
		case PLAYER_STATE_UP: {
			// Before the start animation ends, or after finishing, the player stays put and the
			// map stops.
			if(goodgame){
				mapspeed=0 ;
				return ;
			}
			if(mapspeed>15)
		    mapspeed-=3;
			if(mapspeed<=15)
			mapspeed=15;
			
			if(EnemySpeedY>5)
			EnemySpeedY-=2;
			
			if(EnemySpeedY<5)
				EnemySpeedY=5;
			// A turn starts only when tilt speed is above 3, which means |x| above 0.375 after the
			// factor of 8.
			if (dx == -1 && playerSpeedX>3) {
				sprite_ChangeActionInit(player, PLAYER_STATE_LEFT, dx, dy);
			} else if (dx == 1 && playerSpeedX>3) {
				sprite_ChangeActionInit(player, PLAYER_STATE_RIGHT, dx, dy);
			}
			// The upright state never drifts sideways.
			player.speedX = 0;
            // A touch anywhere on the 320×533 screen starts the engine sound, sets the gauge to
            // accelerate and switches to the run variant of the current direction.
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            	if(HLMPManager.soundOn)
                HLMPManager.playSound(7, 8);
                sudupan.setCurAnimate(3, 0);
				sprite_ChangeActionInit(player, PLAYER_STATE_RUN_UP, dx, dy);
			}
			break;
		}
		case PLAYER_STATE_LEFT: {
			if(mapspeed>15)
			mapspeed-=3;
			if(mapspeed<=15)
			mapspeed=15;
			if(EnemySpeedY>5){
			EnemySpeedY-=2;
			}
			if(EnemySpeedY<5)
				EnemySpeedY=5;
			// Too little tilt, or none, returns to upright; tilting the other way crosses straight
			// to the opposite turn.
			if (playerSpeedX<3) {
				sprite_ChangeActionInit(player, PLAYER_STATE_UP, dx, dy);
			} else if (dx == 0) {
				sprite_ChangeActionInit(player, PLAYER_STATE_UP, dx, dy);
			} else if (dx == 1) {
				sprite_ChangeActionInit(player, PLAYER_STATE_RIGHT, dx, dy);
			}
			// Set after any state change above, so this frame still drifts left at the tilt speed.
			player.speedX = -playerSpeedX;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            	if(HLMPManager.soundOn)
                HLMPManager.playSound(7, 8);
            	sudupan.setCurAnimate(3, 0);
            	sprite_ChangeActionInit(player, PLAYER_STATE_RUN_LEFT, dx, dy);
			}
			break;
		}
		case PLAYER_STATE_RIGHT: {
			if(mapspeed>15)
			mapspeed-=3;
			if(mapspeed<=15)
			mapspeed=15;
			if(EnemySpeedY>5){
			EnemySpeedY-=2;
			}
			if(EnemySpeedY<5)
				EnemySpeedY=5;
			if (playerSpeedX<3) {
				sprite_ChangeActionInit(player, PLAYER_STATE_UP, dx, dy);
			} else if (dx == 0) {
				sprite_ChangeActionInit(player, PLAYER_STATE_UP, dx, dy);
			} else if (dx == -1) {
				sprite_ChangeActionInit(player, PLAYER_STATE_LEFT, dx, dy);
			}
			player.speedX = playerSpeedX;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            	if(HLMPManager.soundOn)
                HLMPManager.playSound(7, 8);
            	sudupan.setCurAnimate(3, 0);
            	sprite_ChangeActionInit(player, PLAYER_STATE_RUN_RIGHT, dx, dy);
			}
			break;
		}
		case PLAYER_STATE_RUN_UP: {
			player.speedX = 0;
            // While the screen is held, speeds climb by 3 and 2 per frame up to 40 and 25. On
            // release the gauge plays its slow-down animation, the engine sound stops and the
            // state drops to the coasting form.
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            if(HLMPManager.soundOn)
             HLMPManager.playSound(7, 8);
                mapspeed+=3;
                if(mapspeed>=40)
                	mapspeed=40;
                
                EnemySpeedY+=2;
                if(EnemySpeedY>=25)
                	EnemySpeedY=25;
            } else {
            	sprite_ChangeActionInit(player, PLAYER_STATE_UP, dx, dy);
            	 sudupan.setCurAnimate(5, 0);
                 
                 if(HLMPManager.soundOn)
                 HLMPManager.stopSound(8, 7);
            }
            // Tilt then picks the run variant for the new direction; this runs after the release
            // step in the same frame and overrides it.
            if(dx == -1)
                sprite_ChangeActionInit(player, PLAYER_STATE_RUN_LEFT, dx, dy);//change direction
            else if(dx == 1)
                sprite_ChangeActionInit(player, PLAYER_STATE_RUN_RIGHT, dx, dy);//change direction
			break;
		}
		case PLAYER_STATE_RUN_LEFT: {
			player.speedX = -playerSpeedX;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                if(HLMPManager.soundOn)
                 HLMPManager.playSound(7, 8);
                mapspeed+=3;
                if(mapspeed>=40)
                	mapspeed=40;
                EnemySpeedY+=2;
                if(EnemySpeedY>=25)
                	EnemySpeedY=25;
            } else{
                sprite_ChangeActionInit(player, PLAYER_STATE_LEFT, dx, dy);
                sudupan.setCurAnimate(5, 0);
                if(HLMPManager.soundOn)
                HLMPManager.stopSound(8, 7);
            }
            if(dx == 0)
                sprite_ChangeActionInit(player, PLAYER_STATE_RUN_UP, dx, dy);//change direction
            else if(dx == 1)
                sprite_ChangeActionInit(player, PLAYER_STATE_RUN_RIGHT, dx, dy);//change direction
            
			break;
		}
		case PLAYER_STATE_RUN_RIGHT: {
			player.speedX = playerSpeedX;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            	if(HLMPManager.soundOn)
                HLMPManager.playSound(7, 8);
               
                mapspeed+=3;
                if(mapspeed>=40)
                	mapspeed=40;
                EnemySpeedY+=2;
                if(EnemySpeedY>=25)
                	EnemySpeedY=25;
            } else{
                sprite_ChangeActionInit(player, PLAYER_STATE_RIGHT, dx, dy);
       	        sudupan.setCurAnimate(5, 0);
       	        
                if(HLMPManager.soundOn)
                HLMPManager.stopSound(8, 7);
            }
            if(dx == 0)
                sprite_ChangeActionInit(player, PLAYER_STATE_RUN_UP, dx, dy);//change direction
            else if(dx == -1)
                sprite_ChangeActionInit(player, PLAYER_STATE_RUN_LEFT, dx, dy);//change direction
			break;
		}
		
		case PLAYER_STATE_DEAD: {
			// The map stays stopped for the whole crash.
			mapspeed=0;
			// The crash sound plays at frame 2. From frame 5 on, the sprite blinks with
			// gameTimer's parity and stops moving.
			if(player.curFrame == 2){
			if(HLMPManager.soundOn)
				HLMPManager.play(9);
			}
			if(player.curFrame>4) {
		player.visible = gameTimer % 2 == 0;	
			player.speedX=0;
			player.speedY=0;
			}
			// On the last frame the player is removed for good. Grade 1 is stored for this level
			// in the chapter's medal array and save, the gauge is removed, FrameWork's ad calls
			// run, the result dialog sprite is spawned and the game music restarts.
			if (player.curFrame == player.getCurAnimateLength() - 1) {
				
				world.removeSprite(motorplayer);
				motorplayer=null;
		
				chenghao=1;
				if(se_cj_index==0){
					chenghao_1[se_gk_index]=chenghao;
					 GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_1 + se_gk_index,chenghao_1[se_gk_index]);
				}						
				else if(se_cj_index==1){
					chenghao_2[se_gk_index]=chenghao;
					 GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_2 + se_gk_index,chenghao_2[se_gk_index]);
				}
				else if(se_cj_index==2){
					chenghao_3[se_gk_index]=chenghao;
					 GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_3 + se_gk_index,chenghao_3[se_gk_index]);
				}
				else if(se_cj_index==3){
					chenghao_4[se_gk_index]=chenghao;
					 GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_4 + se_gk_index,chenghao_4[se_gk_index]);
				}
		        GameScreen.saveSave(GameScreen.SAVE_TYPE_GAME);
		        show_sb2=true;
		        world.removeSprite(sudupan);
		        sudupan =  null ;
		        
		        FrameWork.showLargeAd();
		        FrameWork.showAd();
		        
				   creatMapSprite(SP_KUANG, 160, 316, 0 );	
		        	
				if (HLMPManager.soundOn) {
				HLMPManager.stop(0);
				HLMPManager.stop(9);
				HLMPManager.stop(11);
				HLMPManager.stop(8);
				HLMPManager.stop(7);
				}
				
				if(HLMPManager.soundOn)
					HLMPManager.play(0);
			}
			break;
		}
		
		
		}
		// Enemy collisions are tested only while alive; the dead animation is not tested again.
		if(player.curAnamite != PLAYER_STATE_DEAD)
		sprite_touchSprites(player, HLSprite.SPRT_BLOCK_BODY, SPRT_GROUP_ENEMY, HLSprite.SPRT_BLOCK_ACTION, false, (byte) 0, 0);
	}


    /**
     * Runs once per frame for the current state. During a run the order matters: map sprites
     * update before the player, so the frame in which the start animation ends already sees
     * goodgame as false; spawning comes after the existing sprites have moved.
     */
    @Override
    public void logic () {

        gameTimer++;
        switch (GameScreen.curState) {
            case RUN_GAME:
            case DEAD_GAME:
            case DAILOG_GAME:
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

                if(DAILOG_GAME == GameScreen.curState)logic_Dailog();
                break;

            case TITLE_GAME:
                try {
                    if(GameScreen.isInputDown(GAME_BUTTON_ACTION)) {
                        GameScreen.changeSubScreenState(INIT_GAME);
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                break;

            case PASS_GAME:
                try {
                    if(GameScreen.isInputDown(GAME_BUTTON_ACTION)) {
                        GameScreen.startTrans();
                        GameScreen.changeSubScreenState(END_GAME);
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                break;

            /**声音设置*/
            case SETTING:
                // The back tile (3) sits in the bottom-right corner; the tiles are freed so init
                // builds them again next time.
                if(GameScreen.pointDownInRect(320 - settingImage.getWidth(3), 533 - settingImage.getHeight(3), settingImage.getWidth(3), settingImage.getHeight(3))) {//go screen
                    settingImage.clear();
                    settingImage = null;
                    if(is_gamemenu)GameScreen.changeSubScreenStateWithoutTrans(MID_MENU);
                    else GameScreen.changeSubScreen(SCREEN_TYPE_COVER);
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                }

                // Any tap in the 120×333 area at (100, 100) toggles sound, then starts or stops
                // the menu music to match.
                if(GameScreen.pointDownInRect(50 * 2, 50 * 2, 120, 333)) {
                    HLMPManager.soundOn = !HLMPManager.soundOn;
                    if(HLMPManager.soundOn)HLMPManager.play(2);
                    else HLMPManager.stop(2);
                }
                break;

            case SEL_LEVEL:
                // Back is ignored once a level has been confirmed.
                if(bu_back != null && GameScreen.pointDownInRect(320 - bu_back.getWidth() , 0, bu_back.getWidth(), bu_back.getHeight())) {//go screen
                    if(!gk_lock) {
                        if(HLMPManager.soundOn)HLMPManager.play(10);
                        GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, SEL_CHAPTER);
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
                // Medal sprites animate only after the grid's intro has revealed the numbers.
                if(show_gk_num)
                    for(int i = 0; i < 10; i ++)if(ch[i] != null)logic_SelectSprite(ch[i]);
                break;

            case SEL_STAGE:
                if(GameScreen.pointDownInRect(320 - selStageImage.getWidth(4), 533 - selStageImage.getHeight(4), selStageImage.getWidth(4), selStageImage.getHeight(4))) {//go screen
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                    GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, SEL_LEVEL);
                }

                //点中关卡
                int temp_a = -2;
                // temp_a stays -2 and temp_b -1 when no cell was hit this frame; the grid is 3
                // rows by 4 columns, and a cell's index is row*4+column.
                int temp_b = -1;
                for(int i = 0; i < 3; i ++) {
                    for(int ii = 0; ii < 4; ii ++) {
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
                    curStageNum = curIndex2 * 4 + curIndex;
                    selStageImage.clear();
                    selStageImage = null;

                    if(HLMPManager.soundOn)HLMPManager.stop(2);
                    GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);
                }
                // The hit cell becomes the highlight only after the start check, so the first tap
                // highlights a cell and a second tap on the same unlocked cell starts it.
                if(temp_a != -2)curIndex = temp_a;
                if(temp_b != -1)curIndex2 = temp_b;
                break;

            case SEL_CHAPTER:
                if(bu_back != null && GameScreen.pointDownInRect(320 - bu_back.getWidth() , 0, bu_back.getWidth(), bu_back.getHeight())) {//go screen
                    if(!cj_lock) {
                        if(HLMPManager.soundOn)HLMPManager.play(10);
                        GameScreen.changeSubScreen(SCREEN_TYPE_COVER);
                    }
                }
                if(topbar != null)logic_SelectSprite(topbar);
                if(se_cj_1 != null)logic_SelectSprite(se_cj_1);
                if(se_cj_2 != null)logic_SelectSprite(se_cj_2);
                if(se_cj_3 != null)logic_SelectSprite(se_cj_3);
                if(se_cj_4 != null)logic_SelectSprite(se_cj_4);

                break;

            case GAME_HELP:
                if(bu_back != null && GameScreen.pointDownInRect(320 - bu_back.getWidth() , 533 - bu_back.getHeight(), bu_back.getWidth(), bu_back.getHeight())) {//go screen
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                    if(is_gamemenu)GameScreen.changeSubScreenStateWithoutTrans(MID_MENU);
                    else GameScreen.changeSubScreen(SCREEN_TYPE_COVER);
                }
                if(tips != null)logic_SelectSprite(tips);
                break;

            case GAME_MORE:
                // Back and page buttons are ignored while a page turn is pending; the page buttons
                // also wait for the list to finish loading.
                if(GameScreen.pointDownInRect(game_more_bu_back_x, game_more_bu_back_y , game_more_bu_back_w, game_more_bu_back_h) && !game_more_touch) {//go screen
                    GameScreen.changeSubScreen(SCREEN_TYPE_COVER);
                }

                if(GameScreen.pointDownInRect(game_more_bu_back_left_x, game_more_bu_back_left_y , game_more_bu_back_left_w, game_more_bu_back_left_h) && !game_more_touch && IAHttp.isFinish) {//go left
                    game_more_touch = true;
                    game_more_pageindex = 0;
                    game_more_bu_time = 0;
                }

                if(GameScreen.pointDownInRect(game_more_bu_back_right_x, game_more_bu_back_left_y , game_more_bu_back_left_w, game_more_bu_back_left_h) && !game_more_touch && IAHttp.isFinish) {//go right
                    game_more_touch = true;
                    game_more_pageindex = 1;
                    game_more_bu_time = 0;
                }

                // Once loaded, the four description boxes are refilled every frame from the
                // current page, in English or Chinese by FrameWork.isENG, and the last page index
                // is recomputed from IAHttp.GAME_NUM.
                if(IAHttp.isFinish) {
                    // Last page index: 8 entries give 8/4-1 = 1, 9 entries give 9/4 = 2, so a
                    // partial page gets its own index.
                    if(IAHttp.GAME_NUM % 4 == 0)game_more_pagenum = IAHttp.GAME_NUM / 4 - 1;
                    else game_more_pagenum = IAHttp.GAME_NUM / 4;

                    //设置说明
                    if(game_more_page * 4 < IAHttp.GAME_NUM)game_more_des1.setText(FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page * 4 + 0].des_en : IAHttp.INFO_ARR[game_more_page * 4 + 0].des_ch);
                    if(game_more_page * 4 + 1 < IAHttp.GAME_NUM)game_more_des2.setText(FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page * 4 + 1].des_en : IAHttp.INFO_ARR[game_more_page * 4 + 1].des_ch);
                    if(game_more_page * 4 + 2 < IAHttp.GAME_NUM)game_more_des3.setText(FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page * 4 + 2].des_en : IAHttp.INFO_ARR[game_more_page * 4 + 2].des_ch);
                    if(game_more_page * 4 + 3 < IAHttp.GAME_NUM)game_more_des4.setText(FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page * 4 + 3].des_en : IAHttp.INFO_ARR[game_more_page * 4 + 3].des_ch);


                    // Rows are 100 pixels tall from y 1; tapping row i opens the page stored for
                    // entry page*4+i, and rows past the last entry are skipped.
                    for(int i = 0; i < 4; i ++) {
                        if(game_more_page * 4 + i < IAHttp.GAME_NUM) {
                            if(GameScreen.pointDownInRect(game_more_touch_x, game_more_touch_y + (game_more_touch_h + game_more_touch_H) * i, game_more_touch_w, game_more_touch_h)) {
                                FrameWork.goToPage(IAHttp.INFO_ARR[game_more_page * 4 + i].google_add);
                            }
                        }
                    }


                }

                // A page tap waits seven frames, then steps the page with wrap-around: left from 0
                // goes to the last page, right from the last page goes to 0.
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
            case GAME_ABOUT:
                if(GameScreen.pointDownInRect(320 - aboutImage.getWidth(1), 533 - aboutImage.getHeight(1), aboutImage.getWidth(1), aboutImage.getHeight(1))) {//go screen
                    aboutImage.clear();
                    aboutImage = null;
                    GameScreen.changeSubScreen(SCREEN_TYPE_COVER);
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                }
                break;

            case GAME_NULL:
                if(GameScreen.pointDownInRect(320 - aboutImage.getWidth(1), 533 - aboutImage.getHeight(1), aboutImage.getWidth(1), aboutImage.getHeight(1))) {//go screen
                    aboutImage.clear();
                    aboutImage = null;
                    GameScreen.changeSubScreen(SCREEN_TYPE_COVER);
                    if(HLMPManager.soundOn)HLMPManager.play(10);
                }
                break;

            case END_GAME:
                // Leaves on the action button, or on a held pointer touching the screen; && binds
                // tighter than ||.
                if(GameScreen.isInputDown(GAME_BUTTON_ACTION) || GameScreen.isInputHold(GAME_POINTER) && GameScreen.touchLogic(0, 0, 320, 533)) {
                    GameScreen.changeSubScreen(SCREEN_TYPE_COVER);
                }
                break;

            case MID_MENU:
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

        // Map things update before enemies each frame.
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
        // Items go into the map item group at priority 2, starting in animation 0.
        HLSprite tmpObject;
        tmpObject = HLSprite.createSprite(type, x, y, (byte) 2);
        tmpObject.setCurAnimate(0, 0);
        world.addSprite(SPRT_GROUP_MAP_ITEM, tmpObject);
    }


    /**
     * 创建坑相关sprite
     */
    private final void creatPitSprite(int type, int x, int y)
    {
        // Same as creatItemSprite but with priority 0.
        HLSprite tmpObject;
        tmpObject = HLSprite.createSprite(type, x, y, (byte) 0);
        tmpObject.setCurAnimate(0, 0);
        world.addSprite(SPRT_GROUP_MAP_ITEM, tmpObject);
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
        // Adds a player to world's player group and makes it the curPlayer that player_Dir flips;
        // two extra bytes are reserved and setWidandHig(8, 4) is applied.
        HLSprite tmpPlayer = HLSprite.createSprite(SP_PLAYER1, x, y, priority);
        tmpPlayer.extraByte = new byte[2];
        tmpPlayer.setWidandHig(8, 4);
        curPlayer = tmpPlayer;
        world.addSprite(SPRT_GROUP_PLAYER, tmpPlayer);
    }

    /**
     * Per-frame player update. It reads tilt into dx and playerSpeedX, runs the state machine and
     * play script, moves through worldMain, then checks the side walls. Coming within 30 pixels of
     * a wall spawns one warning; reaching x 64 from the left, or 64 from the camera's right edge,
     * crashes the player, sets goodgame and pushes it back out at speed 5.
     */
    private final void logic_Player(HLSprite sprite)
    {
        if (!isInScreen(sprite))
        {
            return;
        }
            dx = 0;
            dy = 0;

        //根据重力改变运动方向
        if(GameScreen.curState == RUN_GAME) {//只有手机左右摇摆的时候人物才能开始运动
            // Only x tilt steers. Example: x = -0.5 gives dx 1 and speed 4; x = 2 gives dx -1 and
            // speed 16, capped to 10; within ±0.05, dx is 0.
            GameScreen.sensor.getY();
            float temV = GameScreen.sensor.getX();
            dx = temV < - 0.05 ? 1 : temV > 0.05 ? -1 : 0;
            playerSpeedX = Math.abs((temV * 8));

            //这里的设置和摇动手机的速度有关
            playerSpeedX = playerSpeedX > 10 ? 10 : playerSpeedX;
        }

        changePlayerState(sprite, dx, dy);
        sprite_Action_EndAndPlay(sprite, dx, dy);
        worldMain.tryMove(sprite, null);

        // Warning zone: the predicted x is at or below 94 on the left, or within 94 of the
        // camera's right edge. No warning appears while another warning or a result is showing.
        if(sprite.x + sprite.speedX <= 64 * 1 + 30 && !show_weixian && !show_again && !show_next) {//显示危险
            creatMapSprite(SP_WEIXIAN, 0, 266, 0);
            show_weixian = true;
        }

        if(sprite.x + sprite.speedX >= HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 64 - 30 && !show_weixian && !show_again && !show_next) {//显示危险
            creatMapSprite(SP_WEIXIAN, 320, 266, 1);
            show_weixian = true;
        }

        // Hitting the left wall pins x to 66 and starts the crash. The gauge switches to stop
        // animation 6 when cruising (1 or 2), to 7 when accelerating (3, 4 or 5), and otherwise to
        // rest.
        if(sprite.x + sprite.speedX <= 64) {//goodgame
            sprite.x = 66;
            sprite_ChangeActionInit(sprite, PLAYER_STATE_DEAD, 0, 0);
            if(HLMPManager.soundOn) {
                HLMPManager.stop(0);
                HLMPManager.stop(8);
                HLMPManager.stop(7);
            }
            goodgame = true;

            if(sudupan.curAnamite == 2 || sudupan.curAnamite == 1) sudupan.setCurAnimate(6, 0);
            else if(sudupan.curAnamite == 4 || sudupan.curAnamite == 3 || sudupan.curAnamite == 5) sudupan.setCurAnimate(7, 0);
            else sudupan.setCurAnimate(0, 0);

            // Drifts away from the wall until the dead animation zeroes the speeds after frame 4.
            motorplayer.speedX = 5;
            motorplayer.speedY = 5;
        }

        // Mirror of the left case at the right wall: x is pinned 66 inside the camera's right edge
        // and the drift goes left.
        if(sprite.x + sprite.speedX >= HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 64) {//goodgame
            sprite.x = HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 66;
            sprite_ChangeActionInit(sprite, PLAYER_STATE_DEAD, 0, 0);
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
     * Moves speed toward 0 by rub and stops at 0 instead of crossing it. Examples: 5 with rub 2
     * gives 3; 1 with rub 2 would be -1, so it gives 0; -5 gives -3; 0 gives 0 whatever the rub.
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
     * Mirrors curPlayer when dx points against its facing, east with dx < 0 or west with dx > 0;
     * returns true only when it flipped and does nothing when curPlayer is null.
     */
    private static final boolean player_Dir(int dx)
    {
        if (curPlayer != null && (curPlayer.direct == HLSprite.DIRECT_EAST && dx < 0 || curPlayer.direct == HLSprite.DIRECT_WEST && dx > 0)) {
            curPlayer.transFlip(HLSprite.TRANS_H);
            return true;
        }
        return false;
    }


    /**
     * 攻击方与防守组的碰撞处理，有碰撞时返回true
     */
    private final boolean sprite_touchSprites(HLSprite spriteAttack, int spriteAttackBlock, int spriteDefenceGroupIndex, int touchSpriteBlock, boolean isAttOnly, byte stoper, int power)
    {
        // HLWorld.touchSprites returns indexes, into the defence group, of the sprites whose
        // blocks overlap; each hit sets result. Animations become bit masks (1 << animation), so a
        // test such as & 7 matches animations 0, 1 and 2.
        byte[] touchedSpritesIndex = HLWorld.touchSprites(spriteAttack, spriteAttackBlock, HLWorld.spriteGroups[spriteDefenceGroupIndex], touchSpriteBlock, isAttOnly);
        boolean result = false;

        for (int i = touchedSpritesIndex.length - 1; i >= 0; i--) {
            HLSprite touchedSprite = HLWorld.spriteGroups[spriteDefenceGroupIndex][touchedSpritesIndex[i]];
            result = true;
            int tmpSpriteAttackAction = 1 << spriteAttack.curAnamite;
            int tmpSpriteTouchAction = 1 << touchedSprite.curAnamite;

            switch (touchedSprite.type) {
                case SP_PLAYER1:
                    switch (spriteAttack.type) {
                    }
                    break;

                case SP_ENEMY_1:
                case SP_ENEMY_2:
                case SP_ENEMY_3:
                case SP_ENEMY_4:
                case SP_ENEMY_5:
                case SP_ENEMY_6:
                case SP_ENEMY_7:
                case SP_ENEMY_8:
                    switch (spriteAttack.type) {
                        case SP_PLAYER1:
                            //被撞到时人物翻车，goodgame
                            if ((tmpSpriteTouchAction & 7) != 0 && (tmpSpriteAttackAction & 0x40) == 0) {
                                // An enemy in animation 0, 1 or 2 crashes a player that is not in
                                // animation 6. The player is pushed away from the enemy's x, or
                                // straight down when both share an x, and the gauge takes its stop
                                // animation as at a wall.
                                sprite_ChangeActionInit(spriteAttack, PLAYER_STATE_DEAD, 0, 0);
                                if(HLMPManager.soundOn) {
                                    HLMPManager.stop(0);
                                    HLMPManager.stop(8);
                                    HLMPManager.stop(7);
                                }
                                goodgame = true;

                                if(sudupan.curAnamite == 2 || sudupan.curAnamite == 1) sudupan.setCurAnimate(6, 0);
                                else if(sudupan.curAnamite == 4 || sudupan.curAnamite == 3 || sudupan.curAnamite == 5) sudupan.setCurAnimate(7, 0);
                                else sudupan.setCurAnimate(0, 0);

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


	/**
	 * 随机创建地图由右方向左方延伸的路面
	 */

	private void creatMapSpriteState_R()
	{

		// Picks one of three right-side road pieces for chapter index 0 or 3 and records its
		// height in R_H; other chapter indexes spawn nothing on the right. Each piece starts at y
		// -40, above the screen, at its own x.
		if(se_cj_index==0)
		{
			int num_R = HLUtil.getRandom(0, 2);							// 3个等级
			if (num_R == 0)
			{
				creatMapSprite(SP_MAPSPRITE_1,183,-40,0);	// 创建一条右路
				R_H = H_MAPSPRITE_1;												// 记录路面高度

			}
			else if (num_R == 1)
			{
				creatMapSprite(SP_MAPSPRITE_6, 226, -40,0);	// 创建一条右路
				R_H = H_MAPSPRITE_6;
			}
			
			else
			{
				creatMapSprite(SP_MAPSPRITE_7, 294, -40,0);	// 创建一条右路
				R_H = H_MAPSPRITE_7;
			}
		}
		else if(se_cj_index==3)
		{
			int num_R = HLUtil.getRandom(0, 2);							// 3个等级
			if (num_R == 0)
			{
				creatMapSprite(SP_MAPSPRITE_8, 294, -40,0);				// 创建一条右路
				R_H = H_MAPSPRITE_8;												// 记录路面高度
			}

			else if (num_R == 1)
			{
				creatMapSprite(SP_MAPSPRITE_10, 237, -40,0);				// 创建一条右路
				R_H = H_MAPSPRITE_10;
			}
			else
			{
				creatMapSprite(SP_MAPSPRITE_12, 260, -40,0);				// 创建一条右路
				R_H = H_MAPSPRITE_12;
			}
		}
		
	}


	/**
	 * 随机创建地图由左方向右方延伸的路面
	 */

	private void creatMapSpriteState_L()
	{
		// Left side: four choices in chapter index 0, three in 3 and two in 2; other chapter
		// indexes spawn nothing on the left. The recorded L_H sets the wait before the next left
		// piece.
		if(se_cj_index==0)
		{
			int num_L = HLUtil.getRandom(0, 3);							// 4个等级
			if (num_L == 0)
			{
				creatMapSprite(SP_MAPSPRITE_2, 0, -40,0);	// 创建一条左路
				L_H = H_MAPSPRITE_2;
			}

			else if (num_L == 1)
			{
				creatMapSprite(SP_MAPSPRITE_3, 0, -40,0);	// 创建一条左路
				L_H = H_MAPSPRITE_3;
			}

			else if (num_L == 2)
			{
				creatMapSprite(SP_MAPSPRITE_4, 0, -40,0);	// 创建一条左路
				L_H = H_MAPSPRITE_4;
			}

			else
			{
				creatMapSprite(SP_MAPSPRITE_5, 0, -40,0);	// 创建一条左路
				L_H = H_MAPSPRITE_5;
			}

		}
		else if(se_cj_index==3)
		{
			int num_L = HLUtil.getRandom(0, 2);							// 3个等级
			if (num_L == 0)
			{
				creatMapSprite(SP_MAPSPRITE_9, 0, -40,0);				// 创建一条左路
				L_H = 167;
			}

			else if (num_L == 1)
			{
				creatMapSprite(SP_MAPSPRITE_11, 0, -40,0);				// 创建一条左路
				L_H = H_MAPSPRITE_11;
			}

			else
			{
				creatMapSprite(SP_MAPSPRITE_13, 0, -40,0);				// 创建一条左路
				L_H = H_MAPSPRITE_13;
			}
		}
		else if(se_cj_index==2)
		{
			// The first chapter-2 choice also spawns a second piece at x 266 in the same frame.
			int num_L = HLUtil.getRandom(0, 1);							// 2个等级
			if (num_L == 0)
			{
				creatMapSprite(SP_MAPSPRITE_15, 0, -40,0);				// 创建一条左路
				creatMapSprite(SP_MAPSPRITE_14, 266, -40,0);	// 创建一桥
				L_H = 96;
			}
			else
			{
				creatMapSprite(SP_MAPSPRITE_16, 0, -40,0);				// 创建一条左路
				L_H = H_MAPSPRITE_16;
			}
		}
		

	}


	/**
	 * 地图精灵创建
	 */
	private static final void creatMapSprite(int type, int x, int y,int animation)
	{
		// Creates a sprite in the map-things group. Warnings and result buttons get priority 4;
		// medals, the result dialog and the start animation get 3; road pieces get 2. The
		// animation argument picks the first animation, such as 0 or 1 for a left or right
		// warning.
		HLSprite tmpMap;
		if (type == SP_WEIXIAN || type == SP_GUOGUAN)
		{
			tmpMap=HLSprite.createSprite(type, x, y, (byte) 4);
		} else if (type == SP_CHENGHAO)
		{
			tmpMap=HLSprite.createSprite(type, x, y, (byte) 3);
		}else if (type == SP_KUANG||type == SP_GO)
		{
			tmpMap=HLSprite.createSprite(type, x, y, (byte) 3);
		}
		else
		{
			tmpMap=HLSprite.createSprite(type, x, y, (byte) 2);
		}
		tmpMap.setCurAnimate(animation, 0);
		world.addSprite(SPRT_GROUP_MAP_THINGS, tmpMap);
	}


	/****************************************************************
	 * 逻辑控制地图帧
	 ****************************************************************/

	private final void logic_MapSprite(HLSprite sprite)
	{
		// Dispatches by type. One-shot overlays (warning, start, medal, dialog, dialog buttons)
		// play and switch on their last frame; any other type is a road piece.
		if (sprite.type == SP_WEIXIAN)  // 显示危险字样
		{
			// Removal clears show_weixian, so the next approach to a wall can warn again.
			if(sprite.curFrame==sprite.getCurAnimateLength()-1)  // 如果播放完毕
			{
				world.removeSprite(sprite);
				show_weixian = false;
			}
			sprite.nextCycFrame();
		} 
		else if(sprite.type == SP_GO)// 游戏结束水花和警灯出现
		{
			if(sprite.curAnamite==0)
			{
				// Restarts sound 11 at frames 1, 7 and 14 and switches to sound 12 at frame 21.
				if(sprite.curFrame==1||sprite.curFrame==7||sprite.curFrame==14)
				{
					if(HLMPManager.soundOn) HLMPManager.stop(11);
					if(HLMPManager.soundOn) HLMPManager.play(11);
				}
				if(sprite.curFrame==21)
				{
					if(HLMPManager.soundOn) HLMPManager.stop(11);
					if(HLMPManager.soundOn) HLMPManager.play(12);
				}
				// The end of the start animation makes the run live: goodgame false starts the
				// timer and enemy spawning, the gauge begins cruising, and the menu music gives
				// way to the game music and engine sound.
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)  //当水花和警灯播放完毕
				{
					world.removeSprite(sprite);
					goodgame=false;
					sudupan.setCurAnimate(1, 0);
					if(HLMPManager.soundOn) HLMPManager.stop(2);
					if(HLMPManager.soundOn) HLMPManager.stop(11);
					if(HLMPManager.soundOn) HLMPManager.stop(12);
					if(HLMPManager.soundOn) HLMPManager.play(0);
					if(HLMPManager.soundOn) HLMPManager.play(7);
				}
			}
			
		sprite.nextCycFrame();
			
		}
		else if(sprite.type == SP_CHENGHAO)// 勋章的逻辑控制
		{
			// Medals play an intro animation (0, 2, 4 or 6) and then hold the one after it.
			if(sprite.curAnamite==0)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(1, 0);
				}
			}
			if(sprite.curAnamite==2)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(3, 0);
				}
			}
			if(sprite.curAnamite==4)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(5, 0);
				}
			}
			if(sprite.curAnamite==6)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(7, 0);
				}
			}
			sprite.nextCycFrame();
		}
		else if (sprite.type == SP_KUANG)// 游戏结束对话框的逻辑控制
		{	
			// When the dialog's intro ends, the grade banner appears and the buttons and medal
			// spawn. Grade 1 (crash) gives the retry set (button animation 2) and medal animation
			// 0; grades 2 to 4 give the next-level set (animation 0) and medal animation 2, 4 or
			// 6.
			if(sprite.curAnamite==0)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					show_pingjia=true;
					sprite.setCurAnimate(1, 0);
					if(chenghao==1)
					{
						show_again=true;
						if(show_sb2)
						{
							creatMapSprite(SP_GUOGUAN,160,286,2);  // 出现按钮
						}
						else
						{
							creatMapSprite(SP_GUOGUAN,160,286,2);  // 出现按钮
						}
						creatMapSprite(SP_CHENGHAO,160,436,0);      // 出现“勋章”
					}
					else
					{
						show_next=true;
						creatMapSprite(SP_GUOGUAN,160,286,0);  // 出现按钮
						if(chenghao==2)
						{
							creatMapSprite(SP_CHENGHAO,160,436,2);      // 出现“勋章”
						}
						else if(chenghao==3)
						{
							creatMapSprite(SP_CHENGHAO,160,436,4);      // 出现“勋章”
						}
						else if(chenghao==4)
						{
							creatMapSprite(SP_CHENGHAO,160,436,6);      // 出现“勋章”
						}
					
					}
				}
			}
			// Dialog taps: the 42-pixel square at (43, 441) opens the pause menu, and the one at
			// (234, 441) retries or moves on. Both match where renderGameUI draws the result
			// buttons.
			if(sprite.curAnamite==1)		// 当游戏结束总结评价界面出现
			{
				if(GameScreen.pointDownInRect(43, 441, 42, 42))
				{
					GameScreen.changeSubScreenStateWithoutTrans(MID_MENU);
					if(HLMPManager.soundOn) HLMPManager.stop(0);
					if(HLMPManager.soundOn) HLMPManager.stop(9);
					if(HLMPManager.soundOn) HLMPManager.stop(11);
					if(HLMPManager.soundOn) HLMPManager.play(2);
				}
				if(show_again)
				{
					if(GameScreen.pointDownInRect(234, 441, 42, 42))
					{
						System.out.println("\u518d\u8bd5\u4e00\u6b21");
						GameScreen.changeSubScreenState(INIT_GAME);//再试一次
					}
				}
				if(show_next)
				{
					if(GameScreen.pointDownInRect(234, 441, 42, 42))
					{
						System.out.println("\u8fdb\u5165\u4e0b\u4e00\u5173");
						// Next level wraps from index 9 to index 0 of the next chapter; the
						// chapter index stops at 3.
						se_gk_index++;
						if(se_gk_index>=10)
						{
							se_gk_index=0;
							se_cj_index++;
							if(se_cj_index>=3)
							{
								se_cj_index=3;
							}
						}
						GameScreen.changeSubScreenState(INIT_GAME);//进入下一关
					}
				}
			}
			sprite.nextCycFrame();
		}
		else if (sprite.type == SP_GUOGUAN)// 游戏结束对话框按钮的逻辑控制
		{	
			// Button sets play intro 0, 2 or 4 and then hold 1, 3 or 5.
			if(sprite.curAnamite==0)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(1, 0);
				}
			}
			if(sprite.curAnamite==2)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(3, 0);
				}
			}
			if(sprite.curAnamite==4)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(5, 0);
				}
			}
			sprite.nextCycFrame();
		}
		else
		
		{
			// Road pieces move down by mapspeed and are dropped once past y 1066, twice the screen
			// height.
			sprite.speedY = mapspeed;
			sprite.movs();
			sprite.nextCycFrame();
			if (sprite.y > 1066)
			{
				world.removeSprite(sprite);
			}
		}

	}

	/*************************************************************
	* 创建地图敌人的逻辑控制
	**************************************************************/
	
	private void creatRandomEnemy(byte position)
	{
		// Spawns enemies at y -40 only while the run is live. num picks one of eight types.
		// Position 1 places it in the left lane, 0 in the middle at x 160, 2 in the right lane; 3
		// places a pair of the same type, chosen by num1 as left and right, left and middle, or
		// right and middle. Left and right x values mirror each other about 160 (89 and 231, 87
		// and 233). The position becomes the direction byte that logic_EnemySprite reads.
		if(!goodgame)
		{
			int	num = HLUtil.getRandom(1, 8);									// 随机获得一个敌人
			if (position == 1)
			{
				if (num == 1)
				{
					creatEnemySprite(SP_ENEMY_1, 89, -40, (byte) 1);       // 右移警车
				}
				else if (num == 2)
				{
					creatEnemySprite(SP_ENEMY_2, 90, -40, (byte) 1);
				}
				else if (num == 3)
				{
					creatEnemySprite(SP_ENEMY_3, 93, -40, (byte) 1);
				}
				else if (num == 4)
				{
					creatEnemySprite(SP_ENEMY_4, 89, -40, (byte) 1);
				}
				else if (num == 5)
				{
					creatEnemySprite(SP_ENEMY_5, 90, -40, (byte) 1);
				}
				else if (num == 6)
				{
					creatEnemySprite(SP_ENEMY_6, 88, -40, (byte) 1);
				}
				else if (num == 7)
				{
					creatEnemySprite(SP_ENEMY_7, 87, -40, (byte) 1);
				}
				else if (num == 8)
				{
					creatEnemySprite(SP_ENEMY_8, 90, -40, (byte) 1);
				}

			}
			else if (position == 0)
			{
				if (num == 1)
				{
					creatEnemySprite(SP_ENEMY_1, 160, -40, (byte) 0);//创建中间的敌人
				}
				else if (num == 2)
				{
					creatEnemySprite(SP_ENEMY_2, 160, -40, (byte) 0);
				}
				else if (num == 3)
				{
					creatEnemySprite(SP_ENEMY_3, 160, -40, (byte) 0);
				}
				else if (num == 4)
				{
					creatEnemySprite(SP_ENEMY_4, 160, -40, (byte) 0);
				}
				else if (num == 5)
				{
					creatEnemySprite(SP_ENEMY_5, 160, -40, (byte) 0);
				}
				else if (num == 6)
				{
					creatEnemySprite(SP_ENEMY_6, 160, -40, (byte) 0);
				}
				else if (num == 7)
				{
					creatEnemySprite(SP_ENEMY_7, 160, -40, (byte) 0);
				}
				else if (num == 8)
				{
					creatEnemySprite(SP_ENEMY_8, 160, -40, (byte) 0);
				}

			}
			else if(position == 2)
			{
				if (num == 1)
				{
					creatEnemySprite(SP_ENEMY_1, 231, -40, (byte) 2);    //左移警车
				}
				else if (num == 2)
				{
					creatEnemySprite(SP_ENEMY_2, 230, -40, (byte) 2);
				}
				else if (num == 3)
				{
					creatEnemySprite(SP_ENEMY_3, 227, -40, (byte) 2);
				}
				else if (num == 4)
				{
					creatEnemySprite(SP_ENEMY_4, 231, -40, (byte) 2);
				}
				else if (num == 5)
				{
					creatEnemySprite(SP_ENEMY_5, 230, -40, (byte) 2);
				}
				else if (num == 6)
				{
					creatEnemySprite(SP_ENEMY_6, 232, -40, (byte) 2);
				}
				else if (num == 7)
				{
					creatEnemySprite(SP_ENEMY_7, 233, -40, (byte) 2);
				}
				else if (num == 8)
				{
					creatEnemySprite(SP_ENEMY_8, 230, -40, (byte) 2);
				}
			}
			else if (position == 3)
			{
				int num1 = HLUtil.getRandom(1, 3);              //创建两辆警车包夹
				if (num1 == 1)
				{
					if (num == 1)
					{
						creatEnemySprite(SP_ENEMY_1, 89, -40, (byte) 3);       // 右移警车
					}
					else if (num == 2)
					{
						creatEnemySprite(SP_ENEMY_2, 90, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(SP_ENEMY_3, 93, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(SP_ENEMY_4, 89, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(SP_ENEMY_5, 90, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(SP_ENEMY_6, 88, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(SP_ENEMY_7, 87, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(SP_ENEMY_8, 90, -40, (byte) 3);
					}

					if (num == 1)
					{
						creatEnemySprite(SP_ENEMY_1, 231, -40, (byte) 3);    //左移警车
					}
					else if (num == 2)
					{
						creatEnemySprite(SP_ENEMY_2, 230, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(SP_ENEMY_3, 227, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(SP_ENEMY_4, 231, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(SP_ENEMY_5, 230, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(SP_ENEMY_6, 232, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(SP_ENEMY_7, 233, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(SP_ENEMY_8, 230, -40, (byte) 3);
					}
				}
				else if (num1 == 2)
				{
					if (num == 1)
					{
						creatEnemySprite(SP_ENEMY_1, 89, -40, (byte) 3);       // 右移警车
					}
					else if (num == 2)
					{
						creatEnemySprite(SP_ENEMY_2, 90, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(SP_ENEMY_3, 93, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(SP_ENEMY_4, 89, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(SP_ENEMY_5, 90, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(SP_ENEMY_6, 88, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(SP_ENEMY_7, 87, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(SP_ENEMY_8, 90, -40, (byte) 3);
					}

					if (num == 1)
					{
						creatEnemySprite(SP_ENEMY_1, 160, -40, (byte) 3);       // 中间的警车
					}
					else if (num == 2)
					{
						creatEnemySprite(SP_ENEMY_2, 160, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(SP_ENEMY_3, 160, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(SP_ENEMY_4, 160, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(SP_ENEMY_5, 160, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(SP_ENEMY_6, 160, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(SP_ENEMY_7, 160, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(SP_ENEMY_8, 160, -40, (byte) 3);
					}
				}
				else if (num1 == 3)
				{
					if (num == 1)
					{
						creatEnemySprite(SP_ENEMY_1, 231, -40, (byte) 3);    //左移警车
					}
					else if (num == 2)
					{
						creatEnemySprite(SP_ENEMY_2, 230, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(SP_ENEMY_3, 227, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(SP_ENEMY_4, 231, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(SP_ENEMY_5, 230, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(SP_ENEMY_6, 232, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(SP_ENEMY_7, 233, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(SP_ENEMY_8, 230, -40, (byte) 3);
					}

					if (num == 1)
					{
						creatEnemySprite(SP_ENEMY_1, 160, -40, (byte) 3);       // 中间的警车
					}
					else if (num == 2)
					{
						creatEnemySprite(SP_ENEMY_2, 160, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(SP_ENEMY_3, 160, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(SP_ENEMY_4, 160, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(SP_ENEMY_5, 160, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(SP_ENEMY_6, 160, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(SP_ENEMY_7, 160, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(SP_ENEMY_8, 160, -40, (byte) 3);
					}

				}

			}
		
		}

	}

	/***********************************************************************************
	 * 创建两边路面的逻辑控制
	 ************************************************************************************/
	private void creatMapSpriteLogic()
	{
		// A side spawns its next road piece once the last one has scrolled past its recorded
		// height (L_H or R_H) at the current map speed.
		if (motorplayer != null)
		{
			// A raised flag spawns on the next call and records that frame as the side's last
			// spawn.
			if (iscreatMapSprite_L)
			{
				creatMapSpriteState_L();
				creatMapSprite_index_L = creat_index;
				iscreatMapSprite_L = false;
			}
			if (iscreatMapSprite_R)
			{
				creatMapSpriteState_R();
				creatMapSprite_index_R = creat_index;
				iscreatMapSprite_R = false;
			}

			// With mapspeed 0 no flag is raised, which also avoids dividing by zero. Example: L_H
			// 96 at speed 15 gives 96/15 = 6, so the next left piece is flagged 7 frames later,
			// after 105 pixels of scrolling.
			creat_index++;
			if(mapspeed<=0) return;
			if (creat_index - creatMapSprite_index_L > (L_H / mapspeed))
			{
				iscreatMapSprite_L = true;
			}
			if (creat_index - creatMapSprite_index_R > (R_H / mapspeed))
			{
				iscreatMapSprite_R = true;
			}
		}
	}
	/***********************************************************************************
	 * 随机创建敌人的逻辑控制
	 ************************************************************************************/
	private void creatEnemySpriteLogic()
	{

		// When the flag is set, it spawns a pair if getRandom(0, 100) is below se_gk_index*2+10:
		// under 10 at level index 0 and under 28 at 9. Otherwise it spawns a single enemy in a
		// random lane, then restarts the spacing.
		if (motorplayer != null)
		{
			if (iscreatEnemySprite)//如果可以创建敌人
			{
				int num1 = HLUtil.getRandom(0, 100);
				if(num1 <(se_gk_index * 2 + 10))
				{
					
					creatRandomEnemy((byte) 3);                 //随机创建两辆警车包夹，关卡越高出现的概率越高
				}
				else
				{
					int num = HLUtil.getRandom(0, 2);
					if (num == 0)
					{
						creatRandomEnemy((byte) 1);         //随机创建右移警车
					}
					else if (num == 1)
					{
						creatRandomEnemy((byte) 0);            //随机创建中间撞击的警车
					}
					else if(num == 2)
					{	
						creatRandomEnemy((byte) 2);            //创建一辆左移警车
					}
				}
						 creatEnemySprite_index = 0;
							iscreatEnemySprite=false;
				
				
	
			}

			// The spacing counter advances every third frame and must exceed 266/mapspeed: 17 at
			// speed 15, so 18 counts or about 54 frames; 6 at speed 40, so about 21 frames.
			// Nothing is flagged while mapspeed is 0.
			creatEnemy_index++;
			if (creatEnemy_index % 3 == 0)
			{
				creatEnemySprite_index++;
			}
			if(mapspeed<=0) return;
			if (creatEnemySprite_index > (266 / mapspeed))
			{
				iscreatEnemySprite = true;
			}
		}
	}

	/****************************************************************
	 * 敌人摩托车精灵创建
	 ****************************************************************/
	private final void creatEnemySprite(int type, int x, int y, byte direction)
	{
		// Builds an enemy with seven extra bytes and one extra int. The type's width constant goes
		// into EXTRA_BYTE_SPRITE_W, used as the distance from centre to each side in the wall
		// checks, and the lane code goes into EXTRA_BYTE_DIRECTION. extraInt[0] = 5 is the
		// countdown before the first lane-change roll.
		HLSprite tmpEnemySprite = HLSprite.createSprite(type, x, y, (byte) 2);
		tmpEnemySprite.extraByte = new byte[7];
		tmpEnemySprite.extraInt = new int[1];
		if (type == SP_ENEMY_1)
			tmpEnemySprite.extraByte[EXTRA_BYTE_SPRITE_W] = W_ENEMYSPRITE_1;
		else if (type == SP_ENEMY_2)
			tmpEnemySprite.extraByte[EXTRA_BYTE_SPRITE_W] = W_ENEMYSPRITE_2;
		else if (type == SP_ENEMY_3)
			tmpEnemySprite.extraByte[EXTRA_BYTE_SPRITE_W] = W_ENEMYSPRITE_3;
		else if (type == SP_ENEMY_4)
			tmpEnemySprite.extraByte[EXTRA_BYTE_SPRITE_W] = W_ENEMYSPRITE_4;
		else if (type == SP_ENEMY_5)
			tmpEnemySprite.extraByte[EXTRA_BYTE_SPRITE_W] = W_ENEMYSPRITE_5;
		else if (type == SP_ENEMY_6)
			tmpEnemySprite.extraByte[EXTRA_BYTE_SPRITE_W] = W_ENEMYSPRITE_6;
		else if (type == SP_ENEMY_7)
			tmpEnemySprite.extraByte[EXTRA_BYTE_SPRITE_W] = W_ENEMYSPRITE_7;
		else if (type == SP_ENEMY_8)
			tmpEnemySprite.extraByte[EXTRA_BYTE_SPRITE_W] = W_ENEMYSPRITE_8;
		tmpEnemySprite.extraByte[EXTRA_BYTE_DIRECTION] = direction; // 标记创建方向
		tmpEnemySprite.extraInt[0] = 5;
		tmpEnemySprite.setCurAnimate(0, 0);
		world.addSprite(SPRT_GROUP_ENEMY, tmpEnemySprite);
	}

	
	/****************************************************************
	 * 逻辑控制敌人摩托车
	 ****************************************************************/
	private final void logic_EnemySprite(HLSprite sprite)
	{
		// The enemy is frozen while goodgame is true: no drift, animation or movement.
		if(!goodgame)  //如果游戏还在继续
		{
		/*--- 改变横向移动速度 ---*/
		switch (sprite.curAnamite)
		{
			// Straight-driving enemies count extraInt[0] down and may roll for a lane change once
			// it drops below 0 and they are in range of the player.
			case 0:
				sprite.speedX = 0;
				if (motorplayer != null&&sprite.extraInt[0]--<0)
				{
				
					// Range: below y = player y - 200, reaching further up at high speed. With the
					// player at 399 this is 199 at speed 15 and 399 - 200 - 80 = 119 at speed 40.
					if (sprite.y > (motorplayer.y - 200 - (mapspeed>15?mapspeed*2:0)))
					{
						int num_0 = HLUtil.getRandom(0, 100);
						// The odds are getRandom(0, 100) below se_gk_index*5+10. Pairs (code 3)
						// never change lane. Left of 128 the enemy drifts right and from 192 to
						// 256 it drifts left; in between, a draw under 25 drifts right and one
						// over 75 drifts left. Each drift or failed roll sets a 1000-frame wait,
						// while a middle draw from 25 to 75 sets nothing, so the enemy rolls again
						// next frame.
						if(num_0<se_gk_index*5+10)        //变道的概率随关卡的提升而升高
						{
							if(sprite.extraByte[EXTRA_BYTE_DIRECTION] !=3)
							{
								if (sprite.x < 128)
								{
									sprite.setCurAnimate(2, 0);
									sprite.extraInt[0]=1000;
								}
								if (sprite.x > 128 && sprite.x <= 192)
								{
									int num = HLUtil.getRandom(0, 100);
									if (num < 25)
									{
										sprite.setCurAnimate(2, 0);
										sprite.extraInt[0]=1000;
									}
									else if (num > 75)
									{
										sprite.setCurAnimate(1, 0);
										sprite.extraInt[0]=1000;
									}
								}
								if (sprite.x > 192 && sprite.x <= 256)
								{
									sprite.setCurAnimate(1, 0);
									sprite.extraInt[0]=1000;
								}
							}
							else 
							{
								sprite.extraInt[0]=1000;
							}
						}
						else
						{
							sprite.extraInt[0]=1000;
						}
					}
				}
				break;
			case 1:
				// Drifting enemies snap back to straight at x 160, except those spawned in the
				// middle (code 0), which keep drifting until a wall stops them.
				sprite.speedX = (-3);
				if (sprite.x <= 160&&sprite.extraByte[EXTRA_BYTE_DIRECTION]!=0)
				{
					sprite.x = 160;
					sprite.setCurAnimate(0, 0);
					sprite.extraInt[0]=1000;
				}
				break;
			case 2:
				sprite.speedX = 3;
				if (sprite.x >= 160&&sprite.extraByte[EXTRA_BYTE_DIRECTION]!=0)
				{
					sprite.x = 160;
					sprite.setCurAnimate(0, 0);
					sprite.extraInt[0]=1000;
				}
				break;
			default:
				break;
		}

		
		sprite.nextCycFrame();

		/*--- 设置纵向移动速度 ---*/
		if(mapspeed==0)
		{
			// With the map stopped, enemies move up at the same speed instead of down.
			sprite.speedY = -EnemySpeedY;
		}
		else
		{
			sprite.speedY = EnemySpeedY;
		}
		sprite.movs();

		if (sprite.y > 1066)
		{
			world.removeSprite(sprite);
		}

		/*--- 检查发生横向碰撞时的处理 ---*/
		if (sprite.x - sprite.extraByte[EXTRA_BYTE_SPRITE_W] + sprite.speedX <= 64)
		{
			// At a wall the enemy is set 2 pixels inside it, measured with its width byte, and
			// straightens.
			sprite.setPos(sprite.extraByte[EXTRA_BYTE_SPRITE_W] + 66, sprite.y);
			sprite.setCurAnimate(0, 0);
		}
		if (sprite.x + sprite.extraByte[EXTRA_BYTE_SPRITE_W] + sprite.speedX >= (HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 64))
		{
			sprite.setPos((HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 66) - sprite.extraByte[EXTRA_BYTE_SPRITE_W], sprite.y);
			sprite.setCurAnimate(0, 0);
		}

	}
	}

	/**
	 * Adds a sprite in animation 0 to the effect group.
	 */
	public final void creatEffectSprite(int type,int spx,int spy,byte priority)
	{
		HLSprite spr=HLSprite.createSprite(type, spx, spy, priority);
		spr.setCurAnimate(0, 0);
		world.addSprite(SPRT_GROUP_EFFECT, spr);
 
	}

	
	private final void logic_Effect(HLSprite spr)
	{
		if(isInScreen(spr))
		{
			int type=spr.type;
		}
	}


	/**
	 * Horizontal camera shake; worldMain's shockCameraLogic and shockCameraRender play it out each
	 * frame.
	 */
	public final void creatShockH(byte shockOfSize,byte shockTimers)
	{
		worldMain.setShockCamera(true, false, shockOfSize, shockTimers);
	}

	
	/**
	 * Vertical counterpart of creatShockH.
	 */
	public final void creatShockV(byte shockOfSize,byte shockTimers)
	{
		worldMain.setShockCamera(false, true, shockOfSize, shockTimers);
	}

	
	/**
	 * Tests the sprite's point against the camera rectangle widened by 100 on each side, 50 above
	 * and 100 below, so sprites just off screen still count.
	 */
	public final static boolean isInScreen(HLSprite spr)
	{
		return HLCDGroup.cdPointRect(spr.x, spr.y, HLCreatWorldMap.camera_x_ofMap-100, HLCreatWorldMap.camera_y_ofMap-50, HLCreatWorldMap.camera_width+200,HLCreatWorldMap.camera_height+150);
	}

	
	/**
	 * Same test against the exact camera rectangle.
	 */
	public final static boolean isInMinScreen(HLSprite spr)
	{
		return HLCDGroup.cdPointRect(spr.x, spr.y, HLCreatWorldMap.camera_x_ofMap, HLCreatWorldMap.camera_y_ofMap, HLCreatWorldMap.camera_width, HLCreatWorldMap.camera_height);
	}

	
	/**
	 * Group loops walk from the last index down and read the group again at each step, so a sprite
	 * that removes itself does not shift the ones still to be visited.
	 */
	private final void logic_PlayerGroup()
	{
		 for(int i1=HLWorld.spriteGroups[SPRT_GROUP_PLAYER].length-1;i1>=0;i1--)
		 {		
			 logic_Player(HLWorld.spriteGroups[SPRT_GROUP_PLAYER][i1]);
		 }
	}

	private final void logic_EffectGroup()
	{
		 for(int i1=HLWorld.spriteGroups[SPRT_GROUP_EFFECT].length-1;i1>=0;i1--)
		 {		
			 logic_Effect(HLWorld.spriteGroups[SPRT_GROUP_EFFECT][i1]);
		 }
	}

	private final void logic_MapObjectGroup()
	{

		for(int i1=HLWorld.spriteGroups[SPRT_GROUP_MAP_ITEM].length-1;i1>=0;i1--)
		{		
			logic_MapObject(HLWorld.spriteGroups[SPRT_GROUP_MAP_ITEM][i1]);
		}
	}

	
	private final void logic_MapSpriteGroup()
	{
		for(int i1=HLWorld.spriteGroups[SPRT_GROUP_MAP_THINGS].length-1;i1>=0;i1--)
		{		
			logic_MapSprite(HLWorld.spriteGroups[SPRT_GROUP_MAP_THINGS][i1]);
		}
	}


	private final void logic_EnemySpriteGroup()
	{
		for(int i1=HLWorld.spriteGroups[SPRT_GROUP_ENEMY].length-1;i1>=0;i1--)
		{		
			logic_EnemySprite(HLWorld.spriteGroups[SPRT_GROUP_ENEMY][i1]);
		}
		
	}


	/**
	 * Draws the current state. During a run the order is backdrop (which also advances it), finish
	 * line, player, world sprites, optional dialog bar, HUD, gauge and grade banner, so each later
	 * item overlays the earlier ones.
	 */
	@Override
	public void render(Canvas g) 
	{
		switch(GameScreen.curState)
		{
			case RUN_GAME:
			case DEAD_GAME:
			case DAILOG_GAME:
			worldMain.shockCameraRender(g);
			// renderMap also moves the backdrop and can end the level, so the scrolling progresses
			// only as often as frames are drawn.
			renderMap(g);	
			if(line!=null)line.renderAllPicAnimPic(g);
			renderSprite(g);
			worldMain.renderWorldSprite(g);
			if(DAILOG_GAME == GameScreen.curState)
			{
				render_Dailog(g);
			}
			renderGameUI(g);
			if(sudupan!=null)sudupan.renderAllPicAnimPic(g);
			if(show_pingjia&&pingjia!=null)HLUtil.drawImage(g, pingjia, (320-pingjia.getWidth())/2, 376);
			break;
			case SETTING:
				if(settingImage!=null)
				{
					// >> binds looser than -, so this is (320 - width) / 2, which centres the
					// tile.
					settingImage.draw(g, 0,320-settingImage.getWidth(0)>>1, 533-settingImage.getHeight(0)>>1);
					settingImage.draw(g, HLMPManager.soundOn?2:1, 320-settingImage.getWidth(2)>>1, 533-settingImage.getHeight(2)>>1);
					settingImage.draw(g, 3, 320-settingImage.getWidth(3), 533-settingImage.getHeight(3));
				}
				break;
			case SEL_LEVEL:
				if(se_bg!=null)HLUtil.drawImage(g, se_bg, 0, 0);
				if(topbar!=null)topbar.renderAllPicAnimPic(g);
				if(se_gk_1!=null)se_gk_1.renderAllPicAnimPic(g);
				if(se_gk_2!=null)se_gk_2.renderAllPicAnimPic(g);
				if(se_gk_3!=null)se_gk_3.renderAllPicAnimPic(g);
				if(se_gk_4!=null)se_gk_4.renderAllPicAnimPic(g);
				if(se_gk_5!=null)se_gk_5.renderAllPicAnimPic(g);
				if(se_gk_6!=null)se_gk_6.renderAllPicAnimPic(g);
				if(se_gk_7!=null)se_gk_7.renderAllPicAnimPic(g);
				if(se_gk_8!=null)se_gk_8.renderAllPicAnimPic(g);
				if(se_gk_9!=null)se_gk_9.renderAllPicAnimPic(g);
				if(se_gk_10!=null)se_gk_10.renderAllPicAnimPic(g);
				
				if(show_gk_num)
				for (int i = 0; i < 10; i++) 
				{
					if(ch[i]!=null)ch[i].renderAllPicAnimPic(g);
				}
				
				// H = 39 converts a button centre to its top-left corner, as in the tap tests.
				int H=39;
				// Labels read chapter, separator, level; they are centred in the button width by
				// subtracting two digit widths and the separator.
				int startnum_x=start_gk_x-H+(start_gk_w-gknum.getWidth(0)*2-gknum1.getWidth())/2;
				int startnum_y=start_gk_y-H+(start_gk_h-gknum.getHeight(0)-21)/3;
				if(gknum!=null&&show_gk_num){
					for (int i = 0; i < 10; i++) 
					{
						// Labels appear only for unlocked levels; the tenth is drawn in the middle
						// column like its button.
						if(i<=se_opengk_index){
					if(i<9){
						HLUtil.drawStringAdjustable(g,gknum, '0', 1,(se_cj_index+1)+"", startnum_x+(start_gk_w+se_gk_H)*(i%3), startnum_y+(start_gk_h+se_gk_H)*(i/3), 320, 533, 20);
						HLUtil.drawImage(g,gknum1,startnum_x+(start_gk_w+se_gk_H)*(i%3)+gknum.getWidth(0), startnum_y+(start_gk_h+se_gk_H)*(i/3));
						HLUtil.drawStringAdjustable(g,gknum, '0', 1,(i+1)+"", startnum_x+(start_gk_w+se_gk_H)*(i%3)+gknum.getWidth(0)+gknum1.getWidth(), startnum_y+(start_gk_h+se_gk_H)*(i/3), 320, 533, 20);
					}else{
						HLUtil.drawStringAdjustable(g,gknum, '0', 1,(se_cj_index+1)+"", startnum_x+(start_gk_w+se_gk_H), startnum_y+(start_gk_h+se_gk_H)*(i/3), 320, 533, 20);
						HLUtil.drawImage(g,gknum1,start_gk_w+se_gk_H+startnum_x+gknum.getWidth(0), startnum_y+(start_gk_h+se_gk_H)*(i/3));
						HLUtil.drawStringAdjustable(g,gknum, '0', 1,(i+1)+"", start_gk_w+se_gk_H+startnum_x+gknum.getWidth(0)+gknum1.getWidth(), startnum_y+(start_gk_h+se_gk_H)*(i/3), 320, 533, 20);
					}
				}
				}
				}
				
				// Best time of the highlighted level in the current chapter; nothing is drawn
				// until one is stored.
				if(se_cj_index==0){
					oldgame_timer=oldtime_1[se_gk_index];
				}else if(se_cj_index==1){
					oldgame_timer=oldtime_2[se_gk_index];
				}else if(se_cj_index==2){
					oldgame_timer=oldtime_3[se_gk_index];
				}else if(se_cj_index==3){
					oldgame_timer=oldtime_4[se_gk_index];
				}
				
				if(time_5!=null&&oldgame_timer>0){
					int start_ti_x=startnum_x;
					int start_ti_y=startnum_y-time_1.getHeight()-30;
					HLUtil.drawImage(g,time_6,0,start_ti_y);
					HLUtil.drawImage(g,time_1,start_ti_x, start_ti_y);
					HLUtil.drawStringAdjustable(g,time_5, '0', 1,HLUtil.getMinute(oldgame_timer)+"",time_1.getWidth()+start_ti_x+1, start_ti_y+1, 320, 533, 20);
					
					// Each field's width grows with its digit count (1, 2 or 3 tiles), so the
					// separator after it follows the number.
					int fen_x=time_5.getWidth(0);
					if(HLUtil.getMinute(oldgame_timer)<10){
						fen_x=time_5.getWidth(0);
					}else if(HLUtil.getMinute(oldgame_timer)>=10&&HLUtil.getMinute(oldgame_timer)<=99){
						fen_x=time_5.getWidth(0)*2;
					}else if(HLUtil.getMinute(oldgame_timer)>99){
						fen_x=time_5.getWidth(0)*3;
					}
					
					HLUtil.drawImage(g,time_2,time_1.getWidth()+start_ti_x+2+fen_x, start_ti_y);
					
					int miao_x=time_5.getWidth(0);
					if(HLUtil.getSec(oldgame_timer)<10){
						miao_x=time_5.getWidth(0);
					}else if(HLUtil.getSec(oldgame_timer)>=10&&HLUtil.getSec(oldgame_timer)<=99){
						miao_x=time_5.getWidth(0)*2;
					}else if(HLUtil.getSec(oldgame_timer)>99){
						miao_x=time_5.getWidth(0)*3;
					}
					
					HLUtil.drawStringAdjustable(g,time_5, '0', 1,HLUtil.getSec(oldgame_timer)+"", time_1.getWidth()+start_ti_x+3+fen_x+time_2.getWidth(), start_ti_y+1, 320, 533, 20);
					HLUtil.drawImage(g,time_3,time_1.getWidth()+start_ti_x+6+fen_x+time_2.getWidth()+miao_x, start_ti_y);
					
					int msc_x=time_5.getWidth(0);
					if(HLUtil.getMsc(oldgame_timer)<10){
						msc_x=time_5.getWidth(0);
					}else if(HLUtil.getMsc(oldgame_timer)>=10&&HLUtil.getMsc(oldgame_timer)<=99){
						msc_x=time_5.getWidth(0)*2;
					}else if(HLUtil.getMsc(oldgame_timer)>99&&HLUtil.getMsc(oldgame_timer)<=999){
						msc_x=time_5.getWidth(0)*3;
					}
					HLUtil.drawStringAdjustable(g,time_5, '0', 1,HLUtil.getMsc(oldgame_timer)+"",time_1.getWidth()+start_ti_x+7+fen_x+time_2.getWidth()+miao_x+time_3.getWidth(),start_ti_y+1, 320, 533, 20);
			
				}
				if(se_bg!=null)HLUtil.drawImage(g, bu_back, 320-bu_back.getWidth(), 0);
				
				break;
			case SEL_STAGE:
				if(selStageImage!=null)
				{
					selStageImage.draw(g, 0,320-selStageImage.getWidth(0)>>1, 533-selStageImage.getHeight(0)>>1);
					
					selStageImage.draw(g, 11,320-selStageImage.getWidth(11)>>1, 6);
					int i,j;
					for(i=0;i<3;i++)
					{
						for(j=0;j<4;j++)
						{
							int num;
							// Cell image: 2 when unlocked and highlighted, 1 when unlocked, 3 when
							// locked, with lock icon 9 centred on it.
							if(stageLock[curSceneNum][i*4+j]>0) //已经开了
							{
								if(curIndex==j&&curIndex2==i)
								{
									num=2;
								}
								else
								{
									num=1;
								}
							}
							else
							{
								num=3;//没有开的
							}
							
							selStageImage.draw(g, num,SEL_STAGE_WID_SCALE+(SEL_STAGE_WID_SCALE+selStageImage.getWidth(num))*j, SEL_STAGE_HEI_SCALE+(SEL_STAGE_HEI_SCALE+selStageImage.getHeight(num))*i);
							
							if(num==3)//锁
							{
								selStageImage.draw(g, 9,SEL_STAGE_WID_SCALE+(SEL_STAGE_WID_SCALE+selStageImage.getWidth(num))*j+(selStageImage.getWidth(num)-selStageImage.getWidth(9))/2, SEL_STAGE_HEI_SCALE+(SEL_STAGE_HEI_SCALE+selStageImage.getHeight(num))*i+(selStageImage.getHeight(num)-selStageImage.getHeight(9))/2);
								
								
							}
							else//关卡
							{

								Bitmap bt=selStageImage.getTile(4);//关卡字
								// Stage number row*4+column+1 is drawn from tile 4's digit strip
								// near the top of the cell.
								HLUtil.drawNum(g, bt, SEL_STAGE_WID_SCALE+(SEL_STAGE_WID_SCALE+selStageImage.getWidth(num))*j+(selStageImage.getWidth(num)-selStageImage.getWidth(4)/10)/2, SEL_STAGE_HEI_SCALE+(SEL_STAGE_HEI_SCALE+selStageImage.getHeight(num))*i+4, i*4+j+1,false);		
							
							int numS;
							// Stars: score 9 gives 3, 7 or 8 gives 2, 1 to 6 gives 1, otherwise 0;
							// tile 5+numS is drawn under the number.
							if(stageScore[curSceneNum][i*4+j]==9)
							{
								numS=3;
							}
							else if(stageScore[curSceneNum][i*4+j]>6)
							{
								numS=2;
							}
							else if(stageScore[curSceneNum][i*4+j]>0)
							{
								numS=1;						
							}
							else
							{
								numS=0;
							}
							selStageImage.draw(g, 5+numS,SEL_STAGE_WID_SCALE+(SEL_STAGE_WID_SCALE+selStageImage.getWidth(1))*j+(selStageImage.getWidth(1)-selStageImage.getWidth(5))/2, SEL_STAGE_HEI_SCALE+(SEL_STAGE_HEI_SCALE+selStageImage.getHeight(1))*i+4+selStageImage.getHeight(4));//星

							}
	
						}
						
					}
					
					selStageImage.draw(g, 10,320-selStageImage.getWidth(10), 533-selStageImage.getHeight(10));
					boolean soundOn=HLMPManager.soundOn;
				}
				break;
			case SEL_CHAPTER:
				if(se_bg!=null)HLUtil.drawImage(g, se_bg, 0, 0);
				if(topbar!=null)topbar.renderAllPicAnimPic(g);
				if(se_cj_1!=null)se_cj_1.renderAllPicAnimPic(g);
				if(se_cj_2!=null)se_cj_2.renderAllPicAnimPic(g);
				if(se_cj_3!=null)se_cj_3.renderAllPicAnimPic(g);
				if(se_cj_4!=null)se_cj_4.renderAllPicAnimPic(g);
				if(se_bg!=null)HLUtil.drawImage(g, bu_back, 320-bu_back.getWidth(), 0);
				break;
			case GAME_HELP:
				if(se_bg!=null){
					HLUtil.drawImage(g, se_bg, 0, 0);
					HLUtil.drawImage(g, bu_back, 320-bu_back.getWidth(), 533-bu_back.getHeight());
				}
				if(tips!=null)tips.renderAllPicAnimPic(g);
				break;
			case GAME_MORE:
				renderGameMore(g);
				break;
			case GAME_ABOUT:
				if(aboutImage!=null)
				{
					aboutImage.draw(g, 0,320-aboutImage.getWidth(0)>>1, 533-aboutImage.getHeight(0)>>1);
					HLUtil.setFont(20);
					int i=0;
					// Every line starts at one shared x taken from the width of a single chosen
					// entry, so lines align on the left.
					if(FrameWork.isENG)
					{
						while(i<aboutStr.length)
							{
								HLUtil.drawString(g,aboutStr[i],320-HLUtil.stringWidth(aboutStr[4])>>1,i*26+100,0xFFFFFFFF,0xFFFF0000,170);
								i++;
							}
					}
					else
					{
						while(i<aboutStr_zh.length)
						{
							HLUtil.drawString(g,aboutStr_zh[i],320-HLUtil.stringWidth(aboutStr_zh[2])>>1,i*26+100,0xFFFFFFFF,0xFFFF0000,170);
							i++;
						}
					}
					aboutImage.draw(g, 1,320-aboutImage.getWidth(1), 533-aboutImage.getHeight(1));
				}
				break;
			case GAME_NULL:
				if(aboutImage!=null)
				{
					aboutImage.draw(g, 0,320-aboutImage.getWidth(0)>>1, 533-aboutImage.getHeight(0)>>1);
					aboutImage.draw(g, 1,320-aboutImage.getWidth(1), 533-aboutImage.getHeight(1));
				}
				break;
			case END_GAME:
				HLUtil.drawStringAdjustable(g,  "游 戏 结 束,点 击 屏 幕 继 续", 0xffFF0000, 0xffffffff, 0, 0, 320, 533, 170, 3);
				break;
				
			case MID_MENU:
				if(se_bg!=null)HLUtil.drawImage(g, se_bg, 0, 0);
				if(game_menu_1!=null)game_menu_1.renderAllPicAnimPic(g);
				if(game_menu_2!=null)game_menu_2.renderAllPicAnimPic(g);
				if(game_menu_3!=null)game_menu_3.renderAllPicAnimPic(g);
				if(game_menu_4!=null)game_menu_4.renderAllPicAnimPic(g);
				break;
				
			default:
					
				break;
		}
	}


	
	/**
	 * Creates the empty text box that render_Dailog shows in DAILOG_GAME.
	 */
	private final void init_Dailog()
	{

		startDailogBox=new HLTextBox(1,320-10,50,0xffffffff,0xffff0000,0,0);
		startDailogBox.setText("");

	}

	
	private final void logic_Dailog()
	{

	}

	
	/**
	 * Draws a translucent bar over the bottom 60 pixels with a four-line edge at its top, then the
	 * text box 10 pixels in from the left.
	 */
	private final void render_Dailog(Canvas g)
	{
		if(startDailogBox!=null)
		{

			HLUtil.drawRectAlpha(g,0,473,320,60,0xAA000000);	
			HLUtil.drawLine(g,0,473,320,473,0xFF060606);
			HLUtil.drawLine(g,0,474,320,474,0xFF808080);
			HLUtil.drawLine(g,0,475,320,475,0xFF717171);
			HLUtil.drawLine(g,0,476,320,476,0xFF060606);

			startDailogBox.render(g,10,473);
		}
	}

	/**
	 * Loads the HUD bitmaps and the chapter's backdrop. The button tiles are built only when
	 * gameUiImage is null; the rest are reloaded each run. Both backdrop copies use the same
	 * image: one ends at the screen bottom and the other sits right above it.
	 */
	public void initGameUI()
	{
		if ( gameUiImage == null )
		{
			gameUiImage = new HLTileGroup();
			Bitmap tempImage;

			tempImage = HLUtil.creatImage(R.drawable.bu_back);
			gameUiImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());
			tempImage = HLUtil.creatImage(R.drawable.button_pause);
			gameUiImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());
			tempImage = HLUtil.creatImage(R.drawable.bu_next);
			gameUiImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());//下一关

		}
		biao1=HLUtil.creatImage(R.drawable.biao1);
		biao2=HLUtil.creatImage(R.drawable.biao2);
		biao3=HLUtil.creatImage(R.drawable.biao3);
		biao4=HLUtil.creatImage(R.drawable.biao4);
	    time_1=HLUtil.creatImage(R.drawable.time_1);
	    time_2=HLUtil.creatImage(R.drawable.time_2);
	    time_3=HLUtil.creatImage(R.drawable.time_3);
	    time_4=HLUtil.creatImage(R.drawable.time_4);
	    time_6=HLUtil.creatImage(R.drawable.time_6);
	    Bitmap tempbitmap=HLUtil.creatImage(R.drawable.time_5);
	    time_5=new HLTileGroup();
	    time_5.addTile(tempbitmap ,0 ,0, tempbitmap.getWidth(), tempbitmap.getHeight(), tempbitmap.getWidth()/10, tempbitmap.getHeight());
	    gknum1=HLUtil.creatImage(R.drawable.gknum1);
		tempbitmap=HLUtil.creatImage(R.drawable.gknum);
		gknum=new HLTileGroup();
		gknum.addTile(tempbitmap ,0 ,0, tempbitmap.getWidth(), tempbitmap.getHeight(), tempbitmap.getWidth()/10, tempbitmap.getHeight());
		pingjia=HLUtil.creatImage(R.drawable.pingjia);
		if(se_cj_index==0)
		{
			map1=HLUtil.creatImage(R.drawable.citymap1);
			map2=HLUtil.creatImage(R.drawable.citymap1);
		}
		else if(se_cj_index==1)
		{
			map1=HLUtil.creatImage(R.drawable.citymap2);
			map2=HLUtil.creatImage(R.drawable.citymap2);
		}
		else if(se_cj_index==2)
		{
			map1=HLUtil.creatImage(R.drawable.citymap3);
			map2=HLUtil.creatImage(R.drawable.citymap3);
		}
		else if(se_cj_index==3)
		{
			map1=HLUtil.creatImage(R.drawable.citymap4);
			map2=HLUtil.creatImage(R.drawable.citymap4);
		}
		// Example with a 600-pixel backdrop: map1_Y = -67 and map2_Y = -667.
		map1_Y=533-map2.getHeight();
		map2_Y=map1_Y-map2.getHeight();
	}

	/**
	 * Level-end handler: grades the run, freezes the player upright, replaces the gauge with the
	 * result dialog and writes medal, best time and unlock progress, with a single saveSave call
	 * at the end.
	 */
	public void savegame()
	{
		// The level ends once distance_index reaches distance+se_gk_index*20 strips. Example:
		// distance 10 at level 2 needs 50 strips. renderMap calls this after every wrap, so all
		// other wraps fall through.
		if(distance_index==distance+se_gk_index*20)
		{
			if(HLMPManager.soundOn)
			{
				HLMPManager.stop(0);
				HLMPManager.stop(9);
				HLMPManager.stop(11);
				HLMPManager.stop(8);
				HLMPManager.stop(7);
	
			}
			if(HLMPManager.soundOn)
			{HLMPManager.play(0);
			}
			System.out.println("过关了");
			// Stops the timer and enemy movement; the gauge picks its stop animation as it does on
			// a crash.
			goodgame=true;
	
			if(sudupan.curAnamite==2 ||sudupan.curAnamite==1 )
			{
				sudupan.setCurAnimate(6,0);
			}
			else if(sudupan.curAnamite==4||sudupan.curAnamite==3 ||sudupan.curAnamite==5 )
			{
				sudupan.setCurAnimate(7,0);
			}
			else
			{
				sudupan.setCurAnimate(0,0);
			}
			// The grade must be computed before it is stored below.
			getchenghao();
            sprite_ChangeActionInit(motorplayer, PLAYER_STATE_UP, 0, 0);
			world.removeSprite(sudupan);
			sudupan=null;
			FrameWork.showLargeAd();
			FrameWork.showAd();
			creatMapSprite(SP_KUANG,160,316,0);
			if(se_cj_index==0)
			{
				chenghao_1[se_gk_index]=chenghao;
				GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_1 + se_gk_index, chenghao_1[se_gk_index]);

			}
			else 
				if(se_cj_index==1)
				{
					chenghao_2[se_gk_index]=chenghao;
					GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_2 + se_gk_index, chenghao_2[se_gk_index]);
				}
				else if(se_cj_index==2)
				{
					chenghao_3[se_gk_index]=chenghao;
					GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_3 + se_gk_index, chenghao_3[se_gk_index]);
				}
				else if(se_cj_index==3)
				{
					chenghao_4[se_gk_index]=chenghao;
					GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_4 + se_gk_index, chenghao_4[se_gk_index]);
				}
			// Best time: 0 means none yet and is always replaced; otherwise only a smaller
			// game_timer is kept.
			if(se_cj_index==0)
			{
				if(oldtime_1[se_gk_index]!=0)
				{
					if(game_timer<oldtime_1[se_gk_index])
					{
						oldtime_1[se_gk_index]=game_timer;
						GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_1 + se_gk_index,oldtime_1[se_gk_index]);
					}
				}
				else
				{
					oldtime_1[se_gk_index]=game_timer;
					GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_1 + se_gk_index,oldtime_1[se_gk_index]);		
				}
			}
			else if(se_cj_index==1)
			{
				if(oldtime_2[se_gk_index]!=0)
				{
					if(game_timer<oldtime_2[se_gk_index])
					{
						oldtime_2[se_gk_index]=game_timer;
						GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_2 + se_gk_index,oldtime_2[se_gk_index]);
					}
				}
				else
				{
					oldtime_2[se_gk_index]=game_timer;
					GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_2 + se_gk_index,oldtime_2[se_gk_index]);		
				}
			}
			else if(se_cj_index==2)
			{
				if(oldtime_3[se_gk_index]!=0)
				{
					if(game_timer<oldtime_3[se_gk_index])
					{
						oldtime_3[se_gk_index]=game_timer;
						GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_3 + se_gk_index,oldtime_3[se_gk_index]);
					}
				}
				else
				{
					oldtime_3[se_gk_index]=game_timer;
					GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_3 + se_gk_index,oldtime_3[se_gk_index]);		
				}
			}
				else if(se_cj_index==3)
				{
					if(oldtime_4[se_gk_index]!=0)
					{
						if(game_timer<oldtime_4[se_gk_index])
						{
							oldtime_4[se_gk_index]=game_timer;
							GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_4 + se_gk_index,oldtime_4[se_gk_index]);
						}
					}
					else
					{
						oldtime_4[se_gk_index]=game_timer;
						GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_4 + se_gk_index,oldtime_4[se_gk_index]);		
					}
				}
			// Replaying an earlier level unlocks nothing; finishing the newest open level opens
			// the next one, up to index 9.
			if(se_gk_index==se_opengk_index)
			{
				se_opengk_index++;
				if(se_opengk_index>=9)
				{
					se_opengk_index=9;
				}
				if(se_cj_index==0)
				{
					GameScreen.setSaveGameInt(SAVE_GAME_INT_opengknum1, se_opengk_index);
				}
				else if(se_cj_index==1)
				{
					GameScreen.setSaveGameInt(SAVE_GAME_INT_opengknum2, se_opengk_index);
				}
				else if(se_cj_index==2)
				{
					GameScreen.setSaveGameInt(SAVE_GAME_INT_opengknum3, se_opengk_index);
				}
				else if(se_cj_index==3)
				{
					GameScreen.setSaveGameInt(SAVE_GAME_INT_opengknum4, se_opengk_index);
				}
				// Finishing the last level of the newest open chapter opens the next chapter, up
				// to index 3.
				if(se_gk_index==9&&se_cj_index==se_opencj_index)
				{
					se_opencj_index++;
					if(se_opencj_index>=3)
					{
						se_opencj_index=3;
					}
					GameScreen.setSaveGameInt(SAVE_GAME_INT_openCJnum, se_opencj_index);
				}
				// Clears the medal slot of the newly opened level in the array chosen by
				// se_opencj_index.
				if(se_opengk_index<9)
				{
					if(se_opencj_index==0)
					{
						chenghao_1[se_opengk_index]=0;

					}
					else if(se_opencj_index==1)
					{
						chenghao_2[se_opengk_index]=0;
					}
					else if(se_opencj_index==2)
					{
						chenghao_3[se_opengk_index]=0;
					}
					else if(se_opencj_index==3)
					{
						chenghao_4[se_opengk_index]=0;
					}

				}
			}
			GameScreen.saveSave(GameScreen.SAVE_TYPE_GAME);
		}
	}

	/**
	 * Sets the grade bounds: frames needed to scroll the level's strips at speed 15 (mostTime) and
	 * at 40 (leastTime). Example with a 600-pixel backdrop and 20 strips: 600/15*20 = 800 and
	 * 600/40*20 = 300. Integer division happens before the multiply. map2 must already be loaded
	 * by initGameUI.
	 */
	public void chenghao()
	{
		mostTime=(map2.getHeight()/(15)*(distance+se_gk_index*20));
		leastTime=(map2.getHeight()/(40)*(distance+se_gk_index*20));
		System.out.println("最多   time   "+mostTime);
		System.out.println("最少   time   "+leastTime);
	}

/**
 * Splits leastTime..mostTime into three equal bands and grades chenghao_time by them: first band
 * 4, second 3, at or past the third 2. With 300 and 800 each band is 166: 300 to 465 gives 4, 466
 * to 631 gives 3, 632 and up gives 2. A count below leastTime leaves chenghao as it was.
 */
public 	static void getchenghao()
	{
		int temptime=	(mostTime-leastTime)/3;
		if(chenghao_time>=leastTime&&chenghao_time<leastTime+temptime)
		{
			chenghao=4;
		}
		else if(chenghao_time>=leastTime+temptime&&chenghao_time<leastTime+2*temptime)
		{
			chenghao=3;
		}
		else if(chenghao_time>=leastTime+2*temptime)
		{
			chenghao=2;
		}
		System.out.println("最多   time   "+Screen_Main.mostTime);
		System.out.println("最少   time   "+Screen_Main.leastTime);
		System.out.println("chenghao_time   "+chenghao_time);
	}

	/**
	 * Draws the two-copy backdrop and advances it by mapspeed. A copy whose top passes y 533 is
	 * moved above the other; this counts one strip, may place the finish line, and lets savegame
	 * check for the end. Frames with mapspeed above 0 count toward the grade.
	 */
	public void renderMap(Canvas g)
	{
		map1_Y+=mapspeed;
		map2_Y+=mapspeed;
		if(mapspeed>0)
		{
			chenghao_time++;
		}
		HLUtil.drawImage(g, map2, 0, map2_Y);
		HLUtil.drawImage(g, map1, 0, map1_Y);
		if(map1_Y>533)
		{

			map1_Y =map2_Y- map2.getHeight();
			distance_index++;
			// One strip before the end, a finish line is created 133 pixels above the top of the
			// strip now in front, so it scrolls in during the last strip.
			if(distance_index==distance+se_gk_index*20-1)
			{
				System.out.println("111111111111111111111");
				line=HLSprite.createSprite(SP_LINE,(160),map2_Y-133,(byte)1);
			}
			savegame();
		}
		if(map2_Y>533)
		{

			map2_Y =map1_Y- map2.getHeight();
		    distance_index++;
			if(distance_index==distance+se_gk_index*20-1)
			{
				System.out.println("222222222222222222222222");
				line=HLSprite.createSprite(SP_LINE,(160),map1_Y-133,(byte)1);
	
			}
			savegame();
		}
	}

	public void renderSprite(Canvas g)
	{
		if(motorplayer!=null)
		{
			motorplayer.renderAllPicAnimPic(g);
		}
	}

	/**
	 * Draws the HUD: timer at the top left, chapter-level label at the top right, progress gauge
	 * on the right edge, and the button tiles, which move to the result positions once show_next
	 * or show_again is set.
	 */
	public void renderGameUI( Canvas g )
	{
		if ( gameUiImage != null )
		{
			int fen_x;
			int miao_x;
			int time_start_x=24;

			HLUtil.drawImage(g, time_4, 0, 0);
			// The timer is drawn as three numbers split by HLUtil from game_timer, each followed
			// by its separator image.
			HLUtil.drawStringAdjustable(g,time_5,'0',1,HLUtil.getMinute(game_timer)+"",time_start_x,3,320,533,20);
			
			fen_x=time_5.getWidth(0);
			if(HLUtil.getMinute(game_timer)<10)
			{
				fen_x = time_5.getWidth(0);
			}
			else if(HLUtil.getMinute(game_timer)>=10&&HLUtil.getMinute(game_timer)<=99)
			{
				fen_x = time_5.getWidth(0)*2;
			}
			else if(HLUtil.getMinute(game_timer)>99)
			{
				fen_x = time_5.getWidth(0)*3;
			}
			HLUtil.drawImage(g, time_2, time_start_x+2+fen_x,3);
			miao_x=time_5.getWidth(0);
			if(HLUtil.getSec(game_timer)<10)
			{
				miao_x = time_5.getWidth(0);
			}
			else if(HLUtil.getSec(game_timer)>=10&&HLUtil.getSec(game_timer)<=99)
			{
				miao_x = time_5.getWidth(0)*2;
			}
			else if(HLUtil.getSec(game_timer)>99)
			{
				miao_x = time_5.getWidth(0)*3;
			}	
			HLUtil.drawStringAdjustable(g,time_5,'0',1,HLUtil.getSec(game_timer)+"",time_start_x+3+time_2.getWidth()+fen_x,3,320,533,20);
			HLUtil.drawImage(g, time_3, time_start_x+6+time_2.getWidth()+fen_x+miao_x,3);
			int msc_x=time_5.getWidth(0);
			if(HLUtil.getMsc(game_timer)<10)
			{
				msc_x = time_5.getWidth(0);
			}
			else if(HLUtil.getMsc(game_timer)>=10&&HLUtil.getMsc(game_timer)<=99)
			{
				msc_x = time_5.getWidth(0)*2;
			}
			else if(HLUtil.getMsc(game_timer)>99&&HLUtil.getMsc(game_timer)<=999)
			{
				msc_x = time_5.getWidth(0)*3;
			}
			HLUtil.drawStringAdjustable(g,time_5,'0',1,HLUtil.getMsc(game_timer)+"",time_start_x+7+time_2.getWidth()+fen_x+miao_x+time_3.getWidth(),3,320,533,20);
			// Chapter and level label placed to the left of x 300: chapter digits, separator, then
			// level digits, each number printed plus one.
			HLUtil.drawStringAdjustable(g,gknum,'0',1,changjinghao+1+"",300-gknum.getWidth(0)*3-4-gknum1.getWidth(),5,320,533,20);
			HLUtil.drawImage(g, gknum1, 300-gknum.getWidth(0)*2-2-gknum1.getWidth(),5);
			HLUtil.drawStringAdjustable(g,gknum,'0',1,guankahao+1+"",300-gknum.getWidth(0)*2,5,320,533,20);
			HLUtil.drawImage(g, biao1, 317-biao1.getWidth(),(533-biao1.getHeight())/2);
			HLUtil.drawImage(g, biao2, 317-biao1.getWidth()+(biao1.getWidth()-biao2.getWidth())/2,(533-biao2.getHeight())/2);
			HLUtil.drawImage(g, biao3, 317-biao1.getWidth(),(533-biao1.getHeight())/2);
			// Progress marker: it starts at the bottom of biao1 and rises by (h1 - h4) * strips
			// passed / strips needed. Example: h1 - h4 = 280 with 10 of 20 strips puts it 140
			// pixels up.
			HLUtil.drawImage(g, biao4, 317-biao1.getWidth(),(533-biao1.getHeight())/2+(biao1.getHeight()-biao4.getHeight())-(biao1.getHeight()-biao4.getHeight())*distance_index/(distance+guankahao*20));
			if ( (show_next==false)&&(show_again==false))
			{
				gameUiImage.draw(g, 0, 320 - gameUiImage.getWidth(0), 533 - gameUiImage.getHeight(0));
				gameUiImage.draw(g, 1, 0, 533 - gameUiImage.getHeight(1));
			}
			if (show_next)
			{
				gameUiImage.draw(g, 1, 43,421-gameUiImage.getHeight(1)+12+50);
				gameUiImage.draw(g, 2, 276-gameUiImage.getWidth(2),421-gameUiImage.getHeight(1)+12+50);// next
			}
			if(show_again)
			{
				gameUiImage.draw(g, 1, 43,421-gameUiImage.getHeight(1)+12+50);
				gameUiImage.draw(g, 0, 276-gameUiImage.getWidth(0),421-gameUiImage.getHeight(1)+12+50);
			}
	

		}
	}


	// ----------------------------------------------
	final public void logicSprite( )
	{
		// The player's frame is advanced here, then logic_Player runs its state machine and play
		// script; nothing happens once the crash has removed the player.
		if(motorplayer!=null)
		{
			motorplayer.nextCycFrame();
			logic_Player(motorplayer);
		}
	}

	//游戏UI的逻辑分支
	final public void logicGameUI()
	{
		// HUD buttons work only while no result is showing. Back (tile 0) silences the game and
		// returns to the level screen, freeing the tiles so initGameUI rebuilds them; pause (tile
		// 1) opens the pause menu with the menu music.
		if (gameUiImage != null && show_next==false&&show_again==false)
		{
			if ( GameScreen.pointDownInRect(320 - gameUiImage.getWidth(0), 533 - gameUiImage.getHeight(0), gameUiImage.getWidth(0), gameUiImage.getHeight(0)) == true )
			{
				if(HLMPManager.soundOn)
				{
					HLMPManager.stop(0);
					HLMPManager.stop(9);
					HLMPManager.stop(11);
					HLMPManager.stop(8);
					HLMPManager.stop(7);
				}
				gameUiImage.clear();
				gameUiImage = null;
				GameScreen.changeSubScreenState(SEL_LEVEL);

			}
			else
			{
				if ( GameScreen.pointDownInRect(0,  533 - gameUiImage.getHeight(1), gameUiImage.getWidth(1), gameUiImage.getHeight(1)) == true )
				{
		  			GameScreen.changeSubScreenStateWithoutTrans(MID_MENU);
					if(HLMPManager.soundOn)
					{
						HLMPManager.stop(0);
						HLMPManager.stop(9);
						HLMPManager.stop(11);
						HLMPManager.stop(8);
						HLMPManager.stop(7);
					}
					if(HLMPManager.soundOn)
					{
						HLMPManager.play(2);
					}
				}
			}
		}
	}

	/**
	 * Writes a fresh record: 3 scene bytes (1, 0, 0), 36 stage-lock bytes with only the first set
	 * to 1, and 36 zero score bytes, 75 bytes in the order load_game reads.
	 */
	private final void init_record()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream( ); 
		DataOutputStream dos = new DataOutputStream( bos );
		
		try
		{
 
			int i;
			int j;
			

			for(i =0; i < sceneLock.length; i++)
			{
				if(i== 0)
					dos.writeByte(1);
				else
					dos.writeByte(0);
			}

			for(i =0; i < stageLock.length; i++)
			{
				for(j = 0; j < stageLock[i].length; j++)
				{
					if((i==0) && (j==0))
						dos.writeByte(1);
					else
						dos.writeByte(0);
				}
			}

			for(i =0; i < stageScore.length; i++)
			{
				for(j = 0; j < stageScore[i].length; j++)
				{
						dos.writeByte(0);
				}
			}
			
			dos.close( );
	
			byte[] tmpData = bos.toByteArray( ); 
			bos.close();

			GameScreen.writeRecord(tmpData);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	
	/**
	 * Writes the current lock and score arrays in the same 75-byte layout, always forcing the
	 * first scene and first stage to 1.
	 */
	private final void save_game()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream( ); 
		DataOutputStream dos = new DataOutputStream( bos );
		
		try
		{
 
			int i;
			int j;
			

			for(i =0; i < sceneLock.length; i++)
			{
				if(i== 0)
					dos.writeByte(1);
				else
					dos.writeByte(sceneLock[i]);
			}

			for(i =0; i < stageLock.length; i++)
			{
				for(j = 0; j < stageLock[i].length; j++)
				{
					if((i==0) && (j==0))
						dos.writeByte(1);
					else
						dos.writeByte(stageLock[i][j]);
				}
			}

			for(i =0; i < stageScore.length; i++)
			{
				for(j = 0; j < stageScore[i].length; j++)
				{
						dos.writeByte(stageScore[i][j]);
				}
			}
			
			dos.close( );
	
			byte[] tmpData = bos.toByteArray( ); 
			bos.close();

			GameScreen.writeRecord(tmpData);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	
	/**
	 * Reads the legacy record back into sceneLock, stageLock and stageScore. Without a record it
	 * writes the default one, opens the first scene and stage, and returns false. A read error,
	 * such as a record that is too short, also returns false with the arrays partly filled. After
	 * a full read, the first scene and stage are forced open.
	 */
	private final boolean load_game()
	{
		byte[] tempData = GameScreen.getRecord();
		
		if(tempData == null)
		{
			
	
			init_record();

			sceneLock[0] = 1;
			stageLock[0][0] = 1;
			
			HLUtil.debugPrintln("no data exist.");
			
			return false;
		}

		DataInputStream dis = new DataInputStream( new ByteArrayInputStream(tempData) );
		try
		{
			int i;
			int j;

			for(i = 0; i < sceneLock.length; i++)
			{
				sceneLock[i] = dis.readByte();
			}
			sceneLock[0] = 1;

			for(i = 0; i < stageLock.length; i++)
			{
				for(j = 0; j < stageLock[i].length; j++)
				{
					stageLock[i][j] = dis.readByte();
				}
			}
			stageLock[0][0] = 1;

			for(i = 0; i < stageScore.length; i++)
			{
				for(j = 0; j < stageScore[i].length; j++)
				{
					stageScore[i][j] = dis.readByte();
				}
			}
			dis.close();
		}
		catch(IOException e)
		{
			return false;
		}
		return true;
	}

	/**
	 * Fixes the button size at 78 and centres the 3-by-4 grid with 15-pixel gaps on 320×533, then
	 * adds 39 (half a button) to get the first centre: x = (320 - 234 - 30)/2 + 39 = 67, y = (533
	 * - 312 - 45)/2 + 39 = 127.
	 */
	public void CalculateGkUIWH()
	{
		start_gk_w=78;
		start_gk_h=78;
		start_gk_x=(320-start_gk_w*3-se_gk_H*2)/2+39;
		start_gk_y=(533-start_gk_h*4-se_gk_H*3)/2+39;
		
	}



  /**
   * Per-frame handler for sprites kept outside world: animation chains by type, plus tap handling
   * for the pause menu and the chapter and level pickers. The pickers share one pattern: the first
   * tap selects an idle button, the next tap on the selected one confirms it, and the last frame
   * of the confirm animation changes screen. The sprite's frame is advanced once at the end for
   * every type.
   */
  public void logic_SelectSprite(HLSprite sprite)
  {
    switch (sprite.type)
    {
    case SP_GAMEMENU:
        // Intro chains: item 1 ends selected (2) and the others idle (5, 9, 13). Tap areas are
        // 153×32 at x 83, placed 52 pixels apart from y 172.
        if ((sprite.curAnamite == 0) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.game_menu_1.setCurAnimate(2, 0);
        if ((sprite.curAnamite == 4) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.game_menu_2.setCurAnimate(5, 0);
        if ((sprite.curAnamite == 8) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.game_menu_3.setCurAnimate(9, 0);
        if ((sprite.curAnamite == 12) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.game_menu_4.setCurAnimate(13, 0);
        int start_y = 172;
        // Confirming locks the menu; a selected item that is no longer menu_index goes back to
        // idle.
        if (sprite.curAnamite == 2)
        {
            if ((GameScreen.pointDownInRect(83, start_y, 153, 32)) && (menu_index == 0) && (menu_lock == false))
            {
                this.game_menu_1.setCurAnimate(3, 0);
                menu_lock = true;
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (menu_index != 0)
                this.game_menu_1.setCurAnimate(1, 0);
        }
        if ((sprite.curAnamite == 1) && (GameScreen.pointDownInRect(83, start_y, 153, 32)) && (menu_lock == false))
        {
          this.game_menu_1.setCurAnimate(2, 0);
          menu_index = 0;
          if(HLMPManager.soundOn)
              HLMPManager.play(10);
        }
        // When its confirm animation ends, item 1 resumes the run, item 2 opens help, item 3 opens
        // settings and item 4 opens the cover screen.
        if ((sprite.curAnamite == 3) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        {
          GameScreen.changeSubScreenStateWithoutTrans(RUN_GAME);
          if(HLMPManager.soundOn)
              HLMPManager.play(0);
        }
        if (sprite.curAnamite == 6)
        {
            if ((GameScreen.pointDownInRect(83, 224, 153, 32)) && (menu_index == 1) && (menu_lock == false))
            {
                this.game_menu_2.setCurAnimate(7, 0);
                menu_lock = true;
                is_gamemenu = true;
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (menu_index != 1)
                this.game_menu_2.setCurAnimate(5, 0);
        }
        if ((sprite.curAnamite == 5) && (GameScreen.pointDownInRect(83, 224, 153, 32)) && (menu_lock == false))
        {
          this.game_menu_2.setCurAnimate(6, 0);
          menu_index = 1;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        if ((sprite.curAnamite == 7) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            GameScreen.changeSubScreenStateWithoutTrans(GAME_HELP);
        if (sprite.curAnamite == 10)
        {
            if ((GameScreen.pointDownInRect(83, 276, 153, 32)) && (menu_index == 2) && (menu_lock == false))
            {
                menu_lock = true;
                is_gamemenu = true;
                this.game_menu_3.setCurAnimate(11, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (menu_index != 2)
                this.game_menu_3.setCurAnimate(9, 0);
        }
        if ((sprite.curAnamite == 9) && (GameScreen.pointDownInRect(83, 276, 153, 32)) && (menu_lock == false))
        {
          this.game_menu_3.setCurAnimate(10, 0);
          menu_index = 2;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        if ((sprite.curAnamite == 11) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            GameScreen.changeSubScreenStateWithoutTrans(SETTING);
        if (sprite.curAnamite == 14)
        {
            if ((GameScreen.pointDownInRect(83, 328, 153, 32)) && (menu_index == 3) && (menu_lock == false))
            {
                menu_lock = true;
                this.game_menu_4.setCurAnimate(15, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (menu_index != 3)
                this.game_menu_4.setCurAnimate(13, 0);
        }
        if 
            ((sprite.curAnamite == 13) && (GameScreen.pointDownInRect(83, 328, 153, 32)) && (menu_lock == false))
        {
          this.game_menu_4.setCurAnimate(14, 0);
          menu_index = 3;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        if ((sprite.curAnamite == 15) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            GameScreen.changeSubScreen(SCREEN_TYPE_COVER);
        break;
    // The finish line scrolls like a road piece and is dropped past y 1066.
    case SP_LINE:
      sprite.speedY = mapspeed;
      sprite.movs();
      sprite.nextCycFrame();
      if (sprite.y > 1066)
        world.removeSprite(sprite);
        break;
    case SP_SUDUPAN:
      if ((sprite.curAnamite == 1) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.sudupan.setCurAnimate(2, 0);
      if ((sprite.curAnamite == 3) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.sudupan.setCurAnimate(4, 0);
      if ((sprite.curAnamite == 5) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.sudupan.setCurAnimate(2, 0);
      if (((sprite.curAnamite == 6) || (sprite.curAnamite == 7)) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.sudupan.setCurAnimate(0, 0);
      sprite.nextCycFrame();
      break;
    case SP_TOPBAR:
      if ((sprite.curAnamite == 0) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.topbar.setCurAnimate(1, 0);
      if ((sprite.curAnamite == 2) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.topbar.setCurAnimate(3, 0);
      break;
    // Unlocked chapter k uses 4(k-1) for its intro, +1 idle, +2 selected and +3 confirm. Locked
    // ones use 16 intro, 17 idle, 18 selected and 19 a refusal that returns to 18.
    case SP_SELECT_CJ:
      if ((this.se_cj_1.curAnamite == 0) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.se_cj_1.setCurAnimate(2, 0);
      if (this.se_cj_2.curAnamite == 4)
      {
        if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
          this.se_cj_2.setCurAnimate(5, 0);
      }
      else if ((this.se_cj_2.curAnamite == 16) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.se_cj_2.setCurAnimate(17, 0);
      if (this.se_cj_3.curAnamite == 8)
      {
        if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
          this.se_cj_3.setCurAnimate(9, 0);
      }
      else if ((this.se_cj_3.curAnamite == 16) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.se_cj_3.setCurAnimate(17, 0);
      if (this.se_cj_4.curAnamite == 12)
      {
        if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
          this.se_cj_4.setCurAnimate(13, 0);
      }
      else if ((this.se_cj_4.curAnamite == 16) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
        this.se_cj_4.setCurAnimate(17, 0);

        // Tap areas are 243×107 at x 38, at y 37, 154, 271 and 388.
        int cj_start_y = 75 / 2;


      if (sprite == this.se_cj_1)
      {
        if (sprite.curAnamite == 2)
        {
            if ((GameScreen.pointDownInRect(38, cj_start_y, 243, 107)) && (se_cj_index == 0) && (cj_lock == false))
            {
                this.se_cj_1.setCurAnimate(3, 0);
                cj_lock = true;
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 0)
                this.se_cj_1.setCurAnimate(1, 0);
        }
        if ((sprite.curAnamite == 1) && (GameScreen.pointDownInRect(38, cj_start_y, 243, 107)) && (cj_lock == false))
        {
          this.se_cj_1.setCurAnimate(2, 0);
          se_cj_index = 0;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        if ((sprite.curAnamite == 3) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, SEL_LEVEL);
      }
      // Locked chapters can be selected but never confirm; tapping the selected one only plays the
      // refusal animation.
      if (sprite == this.se_cj_2)
        if (se_opencj_index > 0)
        {
          if (sprite.curAnamite == 6)
          {
            if ((GameScreen.pointDownInRect(38, 154, 243, 107)) && (se_cj_index == 1) && (cj_lock == false))
            {
              cj_lock = true;
              this.se_cj_2.setCurAnimate(7, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 1)
              this.se_cj_2.setCurAnimate(5, 0);
          }
          
          if ((sprite.curAnamite == 5) && (GameScreen.pointDownInRect(38, 154, 243, 107)) && (cj_lock == false))
          {
            this.se_cj_2.setCurAnimate(6, 0);
            se_cj_index = 1;
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          if ((sprite.curAnamite == 7) && (this.se_cj_2.curFrame == this.se_cj_2.getCurAnimateLength() - 1))
            GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, SEL_LEVEL);
        }
        else
        {
          if (sprite.curAnamite == 18)
          {           
            if ((GameScreen.pointDownInRect(38, 154, 243, 107)) && (se_cj_index == 1))
            {
              this.se_cj_2.setCurAnimate(19, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 1)
              this.se_cj_2.setCurAnimate(17, 0);
          }
          if ((sprite.curAnamite == 17) && (GameScreen.pointDownInRect(38, 154, 243, 107)))
          {
            this.se_cj_2.setCurAnimate(18, 0);
            se_cj_index = 1;
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          if ((sprite.curAnamite == 19) && (this.se_cj_2.curFrame == this.se_cj_2.getCurAnimateLength() - 1))
            this.se_cj_2.setCurAnimate(18, 0);
        }
      if (sprite == this.se_cj_3)
        if (se_opencj_index > 1)
        {
          if (sprite.curAnamite == 10)
          {
            if ((GameScreen.pointDownInRect(38, 271, 243, 107)) && (se_cj_index == 2) && (cj_lock == false))
            {
              cj_lock = true;
              this.se_cj_3.setCurAnimate(11, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 2)
              this.se_cj_3.setCurAnimate(9, 0);
          }
          if ((sprite.curAnamite == 9) && (GameScreen.pointDownInRect(38, 271, 243, 107)) && (cj_lock == false))
          {
            this.se_cj_3.setCurAnimate(10, 0);
            se_cj_index = 2;
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          if ((sprite.curAnamite == 11) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, SEL_LEVEL);
        }
        else
        {
          if (sprite.curAnamite == 18)
          {         
            if ((GameScreen.pointDownInRect(38, 271, 243, 107)) && (se_cj_index == 2) )
            {
              this.se_cj_3.setCurAnimate(19, 0);
                if(HLMPManager.soundOn)
                    HLMPManager.play(10);
            }
            if (se_cj_index != 2)
              this.se_cj_3.setCurAnimate(17, 0);
          }
          if ((sprite.curAnamite == 17) && (GameScreen.pointDownInRect(38, 271, 243, 107)))
          {
            this.se_cj_3.setCurAnimate(18, 0);
            se_cj_index = 2;
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          if ((sprite.curAnamite == 19) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
            this.se_cj_3.setCurAnimate(18, 0);
        }
      if (sprite != this.se_cj_4)
        break;
      if (se_opencj_index > 2)
      {
        if (sprite.curAnamite == 14)
        {
          if ((GameScreen.pointDownInRect(38, 388, 243, 107)) && (se_cj_index == 3) && (cj_lock == false))
          {
            cj_lock = true;
            this.se_cj_4.setCurAnimate(15, 0);
              if(HLMPManager.soundOn)
                  HLMPManager.play(10);
          }
          if (se_cj_index != 3)
            this.se_cj_4.setCurAnimate(13, 0);
        }
        if ((sprite.curAnamite == 13) && (GameScreen.pointDownInRect(38, 388, 243, 107)) && (cj_lock == false))
        {
          this.se_cj_4.setCurAnimate(14, 0);
          se_cj_index = 3;
            if(HLMPManager.soundOn)
                HLMPManager.play(10);
        }
        if ((sprite.curAnamite == 15) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, SEL_LEVEL);
        break;
      }
      if (sprite.curAnamite == 18) {
          if ((GameScreen.pointDownInRect(38, 388, 243, 107)) && (se_cj_index == 3)){
                  this.se_cj_4.setCurAnimate(19, 0);
                    if(HLMPManager.soundOn)
                        HLMPManager.play(10);
          }

        if (se_cj_index != 3)
          this.se_cj_4.setCurAnimate(17, 0);
      }
      if ((sprite.curAnamite == 17) && (GameScreen.pointDownInRect(38, 388, 243, 107)))
      {
        this.se_cj_4.setCurAnimate(18, 0);
        se_cj_index = 3;
          if(HLMPManager.soundOn)
              HLMPManager.play(10);
      }
      if ((sprite.curAnamite != 19) || (sprite.curFrame != sprite.getCurAnimateLength() - 1))
        break;
      this.se_cj_4.setCurAnimate(18, 0);
      break;
     // Intro chains: button 1 ends selected and reveals the numbers; other unlocked buttons go
     // idle (1); locked ones go to 6 for button 1 and to 5 for the rest.
     case SP_SELECT_GK:
			if ((this.se_gk_1.curAnamite == 0)					&& (sprite.curFrame == sprite.getCurAnimateLength() - 1)) {
				show_gk_num = true;
				this.se_gk_1.setCurAnimate(2, 0);
			}
			if ((this.se_gk_2.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_2.setCurAnimate(1, 0);
			}
			if ((this.se_gk_3.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_3.setCurAnimate(1, 0);

			}
			if ((this.se_gk_4.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_4.setCurAnimate(1, 0);
			}
			if ((this.se_gk_5.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_5.setCurAnimate(1, 0);
			}
			if ((this.se_gk_6.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_6.setCurAnimate(1, 0);
			}
			if ((this.se_gk_7.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_7.setCurAnimate(1, 0);
			}
			if ((this.se_gk_8.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_8.setCurAnimate(1, 0);
			}
			if ((this.se_gk_9.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_9.setCurAnimate(1, 0);
			}
			if ((this.se_gk_10.curAnamite == 0)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_10.setCurAnimate(1, 0);
			}
			if ((this.se_gk_1.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_1.setCurAnimate(6, 0);
			}
			if ((this.se_gk_2.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_2.setCurAnimate(5, 0);
			}
			if ((this.se_gk_3.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_3.setCurAnimate(5, 0);
			}
			if ((this.se_gk_4.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_4.setCurAnimate(5, 0);
			}
			if ((this.se_gk_5.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_5.setCurAnimate(5, 0);
			}
			if ((this.se_gk_6.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_6.setCurAnimate(5, 0);
			}
			if ((this.se_gk_7.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_7.setCurAnimate(5, 0);
			}
			if ((this.se_gk_8.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_8.setCurAnimate(5, 0);
			}
			if ((this.se_gk_9.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_9.setCurAnimate(5, 0);
			}
			if ((this.se_gk_10.curAnamite == 4)
					&& (sprite.curFrame == sprite
							.getCurAnimateLength() - 1)) {
				this.se_gk_10.setCurAnimate(5, 0);
			}
			// Level buttons sit on a grid; each column/row steps by the button size plus se_gk_H.
			int H = 39;
			// Unlocked states are 1 idle, 2 selected and 3 confirm, which starts the run at its
			// last frame. Locked states are 5 idle, 6 selected and 7 refusal back to 6. Selecting
			// either kind sets se_gk_index, and confirming also hides the numbers and sets
			// gk_lock.
			if (sprite == this.se_gk_1) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen.pointDownInRect(this.start_gk_x - H,
							this.start_gk_y - H, this.start_gk_w,
							this.start_gk_h)) && (se_gk_index == 0)
							&& (gk_lock == false)) {
						gk_lock = true;
						this.se_gk_1.setCurAnimate(3, 0);
						show_gk_num = false;
							if(HLMPManager.soundOn)
							    HLMPManager.play(10);
					}
				
					if (se_gk_index != 0) {
						this.se_gk_1.setCurAnimate(1, 0);
					}
				}
				
				if ((sprite.curAnamite == 1)
						&& (GameScreen.pointDownInRect(this.start_gk_x - H,
								this.start_gk_y - H, this.start_gk_w,
								this.start_gk_h)) && (gk_lock == false)) {
					this.se_gk_1.setCurAnimate(2, 0);
					se_gk_index = 0;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen.pointDownInRect(this.start_gk_x - H,this.start_gk_y - H, this.start_gk_w,this.start_gk_h)) && (se_gk_index == 0)) {
						this.se_gk_1.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
				
					if (se_gk_index != 0)
						this.se_gk_1.setCurAnimate(5, 0);
				}

				if ((sprite.curAnamite == 5) && (GameScreen.pointDownInRect(this.start_gk_x - H,
						this.start_gk_y - H, this.start_gk_w,this.start_gk_h)))
				{
					this.se_gk_1.setCurAnimate(6, 0);
					se_gk_index = 0;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_1.setCurAnimate(6, 0);
				}

			}

			// Same pattern, one column to the right.
			if (sprite == this.se_gk_2) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (se_gk_index == 1)
							&& (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_2.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 1) {
						this.se_gk_2.setCurAnimate(1, 0);
					}
				}
				

				if ((sprite.curAnamite == 1)
							&& (GameScreen.pointDownInRect(this.start_gk_x - H
							+ (this.start_gk_w + this.se_gk_H),
							this.start_gk_y - H, this.start_gk_w,
							this.start_gk_h)) && (gk_lock == false)) {
					this.se_gk_2.setCurAnimate(2, 0);
					se_gk_index = 1;
					 if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 3)
					&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (se_gk_index == 1)) {
						this.se_gk_2.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 1) {
						this.se_gk_2.setCurAnimate(5, 0);
					}
				}
				
				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H, this.start_gk_w,
										this.start_gk_h))) {
					this.se_gk_2.setCurAnimate(6, 0);
					se_gk_index = 1;
					 if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_2.setCurAnimate(6, 0);
				}
			}

			if (sprite == this.se_gk_3) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ 2 * (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (se_gk_index == 2)
							&& (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_3.setCurAnimate(3, 0);
						 if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 2) {
						this.se_gk_3.setCurAnimate(1, 0);
					}
				}
				
				if ((sprite.curAnamite == 1)
							&& (GameScreen
							.pointDownInRect(this.start_gk_x
									- H
									+ 2
									* (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (gk_lock == false)) {
					this.se_gk_3.setCurAnimate(2, 0);
					se_gk_index = 2;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H) * 2,
									this.start_gk_y - H, this.start_gk_w,
									this.start_gk_h)) && (se_gk_index == 2)) {
						this.se_gk_3.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 2) {
						this.se_gk_3.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ (this.start_gk_w + this.se_gk_H)
										* 2, this.start_gk_y - H,
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_3.setCurAnimate(6, 0);
					se_gk_index = 2;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1))
					this.se_gk_3.setCurAnimate(6, 0);
			}
			if (sprite == this.se_gk_4) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H,
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 3) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_4.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 3) {
						this.se_gk_4.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H,
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_4.setCurAnimate(2, 0);
					se_gk_index = 3;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);
				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H,
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 3)) {
						this.se_gk_4.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 3) {
						this.se_gk_4.setCurAnimate(5, 0);
					}
				}
				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H,
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_4.setCurAnimate(6, 0);
					se_gk_index = 3;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1))
					this.se_gk_4.setCurAnimate(6, 0);
			}
			if (sprite == this.se_gk_5) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 4) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_5.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 4) {
						this.se_gk_5.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_5.setCurAnimate(2, 0);
					se_gk_index = 4;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 4)) {
						this.se_gk_5.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 4) {
						this.se_gk_5.setCurAnimate(5, 0);
					}
				}
				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_5.setCurAnimate(6, 0);
					se_gk_index = 4;
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1))
					this.se_gk_5.setCurAnimate(6, 0);
			}
			if (sprite == this.se_gk_6) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ 2 * (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 5) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_6.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 5) {
						this.se_gk_6.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ 2
										* (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_6.setCurAnimate(2, 0);
					se_gk_index = 5;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H) * 2,
									this.start_gk_y - H
											+ (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 5)) {
						this.se_gk_6.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 5) {
						this.se_gk_6.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ (this.start_gk_w + this.se_gk_H)
										* 2, this.start_gk_y - H
										+ (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_6.setCurAnimate(6, 0);
					se_gk_index = 5;
							if(HLMPManager.soundOn)
								HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) 
					this.se_gk_6.setCurAnimate(6, 0);
			}
			
			if (sprite == this.se_gk_7) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen.pointDownInRect(this.start_gk_x - H,
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 6) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_7.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 6) {
						this.se_gk_7.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H,
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_7.setCurAnimate(2, 0);
					se_gk_index = 6;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H,
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 6)) {
						this.se_gk_7.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 6) {
						this.se_gk_7.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H,
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_7.setCurAnimate(6, 0);
					se_gk_index = 6;
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) 
					this.se_gk_7.setCurAnimate(6, 0);
			}
			if (sprite == this.se_gk_8) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 7) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_8.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 7) {
						this.se_gk_8.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_8.setCurAnimate(2, 0);
					se_gk_index = 7;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 7)) {
						this.se_gk_8.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 7) {
						this.se_gk_8.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_8.setCurAnimate(6, 0);
					se_gk_index = 7;
							if(HLMPManager.soundOn)
								HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_8.setCurAnimate(6, 0);
				}
			}
			if (sprite == this.se_gk_9) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ 2 * (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 8) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_9.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 8) {
						this.se_gk_9.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ 2
										* (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_9.setCurAnimate(2, 0);
					se_gk_index = 8;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ 2 * (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 2
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 8)) {
						this.se_gk_9.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 8) {
						this.se_gk_9.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x
										- H
										+ 2
										* (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 2
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_9.setCurAnimate(6, 0);
					se_gk_index = 8;
							if(HLMPManager.soundOn)
								HLMPManager.play(10);
				}
				
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_9.setCurAnimate(6, 0);
				}
			}
			// Tenth button: middle column, fourth row.
			if (sprite == this.se_gk_10) {
				if (sprite.curAnamite == 2) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 3
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 9) && (gk_lock == false)) {
						gk_lock = true;
						show_gk_num = false;
						this.se_gk_10.setCurAnimate(3, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 9) {
						this.se_gk_10.setCurAnimate(1, 0);
					}
				}

				if ((sprite.curAnamite == 1)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 3
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))
						&& (gk_lock == false)) {
					this.se_gk_10.setCurAnimate(2, 0);
					se_gk_index = 9;
					if(HLMPManager.soundOn)
						HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 3)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, INIT_GAME);

				}

				if (sprite.curAnamite == 6) {
					if ((GameScreen
							.pointDownInRect(this.start_gk_x - H
									+ (this.start_gk_w + this.se_gk_H),
									this.start_gk_y - H
											+ 3
											* (this.start_gk_h + this.se_gk_H),
									this.start_gk_w, this.start_gk_h))
							&& (se_gk_index == 9)) {
						this.se_gk_10.setCurAnimate(7, 0);
						if(HLMPManager.soundOn)
							HLMPManager.play(10);
					}
					if (se_gk_index != 9) {
						this.se_gk_10.setCurAnimate(5, 0);
					}
				}

				if ((sprite.curAnamite == 5)
						&& (GameScreen
								.pointDownInRect(this.start_gk_x - H
										+ (this.start_gk_w + this.se_gk_H),
										this.start_gk_y - H
												+ 3
												* (this.start_gk_h + this.se_gk_H),
										this.start_gk_w, this.start_gk_h))) {
					this.se_gk_10.setCurAnimate(6, 0);
					se_gk_index = 9;
							if(HLMPManager.soundOn)
								HLMPManager.play(10);
				}
				if ((sprite.curAnamite == 7)
						&& (sprite.curFrame == sprite
								.getCurAnimateLength() - 1)) {
					this.se_gk_10.setCurAnimate(6, 0);
				}
			}
			break;
      // Medals on the level grid hold after their intro, as they do in logic_MapSprite.
      case SP_CHENGHAO:
        if ((sprite.curAnamite == 0) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          sprite.setCurAnimate(1, 0);
        if ((sprite.curAnamite == 2) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          sprite.setCurAnimate(3, 0);
        if ((sprite.curAnamite == 4) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          sprite.setCurAnimate(5, 0);
        if ((sprite.curAnamite == 6) && (sprite.curFrame == sprite.getCurAnimateLength() - 1))
          sprite.setCurAnimate(7, 0);
        break;
      // Taps above the bottom 60 pixels switch the help sprite between its two animations.
      case SP_TIPS:
        if (!GameScreen.pointDownInRect(0, 0, 320, 473))
          break;
        if (sprite.curAnamite == 0)
          sprite.setCurAnimate(1, 0);
        else if (sprite.curAnamite == 1)
          sprite.setCurAnimate(0, 0);
      default:
        break;
    }
    sprite.nextCycFrame();
  }


	/**
	 * Derives button rectangles from tile sizes: back in the bottom-right corner, the left button
	 * ending 20 pixels left of centre, the right button starting 20 pixels right of it on the same
	 * row, and 300×100 rows from (10, 1). Must run after moreImage is filled.
	 */
	private void getGameMoreButtonXY() {
		game_more_bu_back_w = moreImage.getWidth(1);
		game_more_bu_back_h = moreImage.getHeight(1);
		game_more_bu_back_x = 320 - moreImage.getWidth(1);
		game_more_bu_back_y = 533 - moreImage.getHeight(1);

		game_more_bu_back_left_w = moreImage.getWidth(2);
		game_more_bu_back_left_h = moreImage.getHeight(2);
		game_more_bu_back_left_x = 160 - moreImage.getWidth(2) - 20;
		game_more_bu_back_left_y = 533 - moreImage.getHeight(2);

		game_more_bu_back_right_x = 160 + 20;

		game_more_touch_x = 10;
		game_more_touch_y = 1;
		game_more_touch_H = 0;
		game_more_touch_w = 320 - game_more_touch_x * 2;
		game_more_touch_h = 100;
		initGameMoreDes();
	}


	/**
	 * Creates the four empty description boxes at font size 12; logic fills them every frame once
	 * the list has loaded.
	 */
	private void initGameMoreDes() {

		HLUtil.setFont(12);

		game_more_des1 = new HLTextBox(0, 180, 80, 0xffffffff, 0xffff0000, 0, 0);
		game_more_des1.setText("");
		game_more_des2 = new HLTextBox(0, 180, 80, 0xffffffff, 0xffff0000, 0, 0);
		game_more_des2.setText("");
		game_more_des3 = new HLTextBox(0, 180, 80, 0xffffffff, 0xffff0000, 0, 0);
		game_more_des3.setText("");
		game_more_des4 = new HLTextBox(0, 180, 80, 0xffffffff, 0xffff0000, 0, 0);
		game_more_des4.setText("");
	}


	/**
	 * Draws the list screen: background, back button and page buttons (pressed image while
	 * game_more_pageindex points at them); then, once loaded, up to four rows, each with a
	 * half-scale picture, name, badges and description.
	 */
	private void renderGameMore(Canvas g) {

		if (moreImage != null) {
			moreImage.draw(g, 0, (320 - moreImage.getWidth(0)) >> 1,
					(533 - moreImage.getHeight(0)) >> 1);
			moreImage.draw(g, 1, game_more_bu_back_x, game_more_bu_back_y);

			if (game_more_pageindex == 0) {
				moreImage.draw(g, 3, game_more_bu_back_left_x,
						game_more_bu_back_left_y);

			} else {
				moreImage.draw(g, 2, game_more_bu_back_left_x,
						game_more_bu_back_left_y);

			}

			if (game_more_pageindex == 1) {
				moreImage.draw(g, 5, game_more_bu_back_right_x,
						game_more_bu_back_left_y);

			} else {
				moreImage.draw(g, 4, game_more_bu_back_right_x,
						game_more_bu_back_left_y);

			}

			if (IAHttp.isFinish) {
				HLUtil.setFont(12);

				for (int i = 0; i < 4; i++) {
					if (game_more_page * 4 + i < IAHttp.GAME_NUM) {
						moreImage.draw(g, 6, game_more_touch_x,
								(game_more_touch_h + game_more_touch_H) * i
										+ game_more_touch_H);
						HLUtil.scaleDraw(g,
								IAHttp.INFO_ARR[game_more_page * 4 + i].pic,
								game_more_touch_x + 5,
								(game_more_touch_h + game_more_touch_H) * i
										+ 7 + game_more_touch_H, 0.5f, 0.5f);

						HLUtil.drawString(
								g,
								FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page
										* 4 + i].name_en
										: IAHttp.INFO_ARR[game_more_page * 4 + i].name_ch,
								90, (game_more_touch_h + game_more_touch_H) * i
										+ 22, 0xffffffff, 0xffffffff,
								0);

						if (IAHttp.INFO_ARR[game_more_page * 4 + i].is_free)// "free"
						{
							moreImage.draw(g, 7, game_more_touch_x
									+ game_more_touch_w - 48,
									(game_more_touch_h + game_more_touch_H) * i
											+ 2 + game_more_touch_H);
						}
						if (IAHttp.INFO_ARR[game_more_page * 4 + i].is_hot) {
							moreImage.draw(g, 8, game_more_touch_x,
									(game_more_touch_h + game_more_touch_H) * i
											+ 5 + game_more_touch_H);
						}
						if (IAHttp.INFO_ARR[game_more_page * 4 + i].is_new) {
							moreImage.draw(g, 9, game_more_touch_x,
									(game_more_touch_h + game_more_touch_H) * i
											+ 5 + game_more_touch_H);
						}
					}
				}

				if (game_more_page * 4 < IAHttp.GAME_NUM) {
					game_more_des1.render(g, 90, 25);
				}

				if (game_more_page * 4 + 1 < IAHttp.GAME_NUM) {
					game_more_des2.render(g, 90, game_more_touch_h
							+ game_more_touch_H + 25);
				}

				if (game_more_page * 4 + 2 < IAHttp.GAME_NUM) {
					game_more_des3.render(g, 90, (game_more_touch_h
							+ game_more_touch_H)
							* 2 + 25);
				}

				if (game_more_page * 4 + 3 < IAHttp.GAME_NUM) {
					game_more_des4.render(g, 90, (game_more_touch_h
							+ game_more_touch_H)
							* 3 + 25);
				}
			}
		}
	}


	/**
	 * Creates the medal sprite for a level slot, replacing whatever the slot held.
	 */
	public void createCHSprite(int slot, int type, int x, int y, byte priority,
			int anim) {
		ch[slot] = HLSprite.createSprite(type, x, y, priority);

		int anim_index = 0;

		// Maps anim 1 to 4 onto animations 0, 2, 4 and 6. Any other value falls back to 0. The ch
		// array must already exist, and slot must be below its length.
		if (anim == 1) {
			anim_index = 0;
		} else if (anim == 2) {
			anim_index = 2;
		} else if (anim == 3) {
			anim_index = 4;
		} else if (anim == 4) {
			anim_index = 6;
		}
		ch[slot].setCurAnimate(anim_index, 0);
	}


	/**
	 * Drops the picker sprites and bitmaps and gives ch a fresh ten-slot array; it runs at the
	 * start of a new game.
	 */
	public void clearSelect() {
		ch = new HLSprite[10];

		topbar = null;

		se_cj_1 = null;
		se_cj_2 = null;
		se_cj_3 = null;
		se_cj_4 = null;
		se_cj_5 = null;

		se_gk_1 = null;
		se_gk_2 = null;
		se_gk_3 = null;
		se_gk_4 = null;
		se_gk_5 = null;
		se_gk_6 = null;
		se_gk_7 = null;
		se_gk_8 = null;
		se_gk_9 = null;
		se_gk_10 = null;

		se_bg = null;
		bu_back = null;

		gknum1 = null;
		gknum = null;
	}


	/**
	 * Clears the tile groups and drops the run bitmaps and menu sprites, then the picker state
	 * through clearSelect.
	 */
	public void clear() {

		if (gameUiImage != null) {
			gameUiImage.clear();
		}

		biao1 = null;
		biao2 = null;
		biao3 = null;
		biao4 = null;

		time_1 = null;
		time_2 = null;
		time_3 = null;
		time_4 = null;
		time_6 = null;
		if (time_5 != null) {
			time_5.clear();
		}

		gknum1 = null;
		if (gknum != null) {
			gknum.clear();
		}
		pingjia = null;
		map1 = null;
		map2 = null;

		game_menu_1 = null;
		game_menu_2 = null;
		game_menu_3 = null;
		game_menu_4 = null;

		if (aboutImage != null) {
			aboutImage.clear();
		}

		tips = null;

		clearSelect();

		if (settingImage != null) {
			settingImage.clear();
		}
	}


	/**
	 * Switches to GAME_SMS without a transition.
	 */
	public void sendSms(int index) {
		GameScreen.changeSubScreenStateWithoutTrans(GAME_SMS);
	}
}
