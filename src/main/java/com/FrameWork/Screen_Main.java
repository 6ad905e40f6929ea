package com.FrameWork;

import android.graphics.Bitmap;
import com.SyvoNex.HLCreatWorldMap;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTextBox;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLWorld;

import define.GameDefine;
import define.SpriteNameMacro;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Almost all of this state is static, so it is shared by every instance and survives the creation
 * of a new Screen_Main.
 */
public class Screen_Main implements HLSubScreen, SpriteNameMacro, GameDefine {

    public static final String PAY_STAGE = "000";

    public static int chenghao;

    public static int changjinghao;

    public static int guankahao;

    public static int leastTime;

    public static int mostTime;

    public static boolean goodgame;

    /**
     * A byte holds -128..127, so adding 1 to 127 wraps to -128 with no error.
     */
    public static byte coinNum;

    public static boolean gk_lock;

    public static boolean cj_lock;

    /**
     * The first index of sceneLock, stageLock and stageScore runs 0..2, and the second index of
     * the stage tables runs 0..11. Any other index throws ArrayIndexOutOfBoundsException.
     */
    public static byte keys[] = new byte[3];

    public static byte sceneLock[] = new byte[3];

    public static byte stageLock[][] = new byte[3][12];

    public static byte stageScore[][] = new byte[3][12];

    public static int curStageNum;

    public static int curSceneNum;

    public static int curIndex;

    public static int curIndex2;

    public static boolean isShowMask;

    private static boolean iscreatEnemySprite;

    private static int creatEnemySprite_index;

    private static int creat_index;

    private static int creatEnemy_index;

    private static int creatMapSprite_index_L;

    private static int creatMapSprite_index_R;

    private static boolean iscreatMapSprite_L;

    private static boolean iscreatMapSprite_R;

    private static final int kuang_chuxian = 0;

    private static final int kuang_tingzhi = 1;

    private static final int guoguan_gg_chuxian = 0;

    private static final int guoguan_gg_tingzhi = 1;

    private static final int guoguan_sb1_chuxian = 2;

    private static final int guoguan_sb1_tingzhi = 3;

    private static final int guoguan_sb2_chuxian = 4;

    private static final int guoguan_sb2_tingzhi = 5;

    public static long game_timer = 0;

    public static long oldgame_timer = 0;

    public static boolean show_sb2;

    public static boolean show_gk_num;

    public static boolean show_weixian;

    //等级评价
    public static boolean show_pingjia;

    public static int smsstate;

    static HLWorld world;

    static HLSprite curPlayer;

    HLCreatWorldMap worldMain;

    private HLTextBox startDailogBox;

    private static final int DAILOG_HEIGHT = 60;

    private HLTileGroup gameUiImage;

    private Bitmap gknum1;

    private HLTileGroup gknum;

    private HLSprite tips;

    private HLSprite topbar;

    private HLSprite motorplayer;

    private HLSprite ui_coin;

    private HLSprite sudupan;

    public final boolean isSMS = false;

    public final int TEMP_GAME_X = 50;

    /**
     * Each state is the previous one plus 1, giving 0 (INIT_GAME) through 19 (MID_MENU). Inserting
     * or removing a state shifts the value of every state after it, so any stored or compared
     * state number changes with it.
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

    public static final int SEL_SCENE = SETTING + 1;

    public static final int SEL_STAGE = SEL_SCENE + 1;

    public static final int SEL_MODE = SEL_STAGE + 1;

    /**
     * These four are plain mutable statics, not state constants, and stay 0 until something
     * assigns them.
     */
    public static int SEL_SCENE_WID_SCALE, SEL_STAGE_WID_SCALE, SEL_MODE_HEI_SCALE,
            SEL_STAGE_HEI_SCALE;

    public static final int GAME_HELP = SEL_MODE + 1;

    public static final int GAME_MORE = GAME_HELP + 1;

    public static final int GAME_ABOUT = GAME_MORE + 1;

    public static final int GAME_NULL = GAME_ABOUT + 1;

    public static final int END_GAME = GAME_NULL + 1;

    //发送短信
    public static final int GAME_SMS = END_GAME + 1;

    public static final int MID_MENU = GAME_SMS + 1;

    /**
     * The directions run 1..4, so 0 never equals any of them.
     */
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
     * SCRIPT_CHECKING_ANIMATE_END and SCRIPT_INIT_MASK_PLAYERDIRECT_BY_DX are both 1. They can
     * only be told apart by the field they are tested against, never by value.
     */
    static final int SCRIPT_CHECKING_ANIMATE_END = 1;

    /**
     * Each init mask is its own power of two (1, 2, 4, 8, 16, 32, 64), so they combine with | and
     * are tested with &. A new mask must take an unused bit, such as 128.
     */
    static final int SCRIPT_INIT_MASK_PLAYERDIRECT_BY_DX = 1;

    static final int SCRIPT_INIT_MASK_SPEED_X_BY_DIRECT = 2;

    static final int SCRIPT_INIT_MASK_SPEED_X_BY_DX = 4;

    static final int SCRIPT_INIT_MASK_SPEED_Y_BY_DY = 8;

    static final int SCRIPT_INIT_MASK_SPEED_X = 16;

    static final int SCRIPT_INIT_MASK_SPEED_Y = 32;

    static final int SCRIPT_INIT_MASK_CURRENT_STATE = 64;

    /**
     * Together with SCRIPT_CHECKING_ANIMATE_END these use bits 1, 2, 4, 8 and 16, so all five can
     * be set in one value at the same time.
     */
    static final int SCRIPT_PLAYING_NEXTANIMATE = 2;

    static final int SCRIPT_PLAYING_NEXTCYCANIMATE = 4;

    static final int SCRIPT_PLAYING_PRECYCFRAME = 8;

    static final int SCRIPT_PLAYING_ANIMATE_START = 16;

    /**
     * One outer group of 14 rows, each of three ints. all_spriteAnimate also has one group of 14
     * rows, so an index valid in one is valid in the other only while both row counts stay equal.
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

    private int gameTimer;

    int dx;

    int dy;

    private HLSprite[] ch = new HLSprite[10];

    /**
     * Rows have either one element or two; {4,} is the same as {4}. Code reading element [1] must
     * first check the row length, or it throws ArrayIndexOutOfBoundsException on a one-element
     * row.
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
     * ENEMY_DIRECTION_TWO is 3, one past the three single directions.
     */
    final private static byte ENEMY_DIRECTION_UP = 0;

    final private static byte ENEMY_DIRECTION_LEFT = 1;

    final private static byte ENEMY_DIRECTION_RIGHT = 2;

    final private static byte ENEMY_DIRECTION_TWO = 3;

    /**
     * The states share the values 0..2 with ENEMY_DIRECTION_UP/LEFT/RIGHT, so a direction and a
     * state compare equal even though they are different kinds of value.
     */
    public static final int ENEMY_STATE_UP = 0;

    public static final int ENEMY_STATE_LEFT = 1;

    public static final int ENEMY_STATE_RIGHT = 2;

    private static double playerSpeedX = 8.0;

    private static int R_H = 226;

    private static int L_H = 371;

    private static int EnemySpeedY = 5;

    private final int EnemySpeedX = 3;

    /**
     * These run 0..7 as consecutive pairs. Adding a member in the middle shifts every later value.
     */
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

    /**
     * These chain from 0 to 15, four values per menu item. Item n (counting from 1) starts at (n -
     * 1) * 4, so game_menu3_chuxian is 8.
     */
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

    /**
     * These chain from 0 to 19, four values each for map1..map4 and then mapnull, so
     * select_mapnull_chuxian is 16.
     */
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

    public int se_gk_H = 15;

    private HLSprite se_cj_1;

    private HLSprite se_cj_2;

    private HLSprite se_cj_3;

    private HLSprite se_cj_4;

    private HLSprite se_cj_5;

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

    private Bitmap pingjia;

    private Bitmap se_bg;

    public int start_gk_x;

    public int start_gk_y;

    public int start_gk_w;

    public int start_gk_h;

    public static int se_opencj_index;

    public static int se_opengk_index;

    public static int se_cj_index;

    public static int se_gk_index;

    /**
     * Each value is one less than the number in its name: sudupan_1 is 0 and sudupan_8 is 7.
     */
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

    private HLTileGroup time_5;

    /**
     * Starts equal to mapspeedtime1, which is 15.
     */
    public static int mapspeed = 15;

    public static final int mapspeedtime1 = 15;

    public static final int mapspeedtime2 = 40;

    public static int map2_Y = 0;

    public static int map1_Y = 0;

    public static int distance = 20;

    public static int distance_index;

    //成就
    public static int[] chenghao_1 = new int[10];

    public static int[] chenghao_2 = new int[10];

    public static int[] chenghao_3 = new int[10];

    public static int[] chenghao_4 = new int[10];

    public static long[] oldtime_1 = new long[10];

    public static long[] oldtime_2 = new long[10];

    public static long[] oldtime_3 = new long[10];

    public static long[] oldtime_4 = new long[10];

    private HLTileGroup aboutImage;
    /**
     * The Chinese list has 5 entries and the English one has 6, so a loop over one list must not
     * use the other's length. The mail line is split across two entries, which appear as separate
     * rows.
     */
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

    public static boolean show_next;

    public static boolean show_again;

    private HLSprite line;

    private Bitmap bu_back;

    public static boolean isHardMode;

    public static boolean is_gamemenu;

    private HLSprite game_menu_1;

    private HLSprite game_menu_2;

    private HLSprite game_menu_3;

    private HLSprite game_menu_4;

    private final int GAME_MORE_ICON_NUM = 4;

    private HLTextBox game_more_des1;

    private HLTextBox game_more_des2;

    private HLTextBox game_more_des3;

    private HLTextBox game_more_des4;

    private int game_more_bu_back_x;

    private int game_more_bu_back_y;

    private int game_more_bu_back_w;

    private int game_more_bu_back_h;

    private int game_more_bu_back_left_x;

    private int game_more_bu_back_left_y;

    private int game_more_bu_back_left_w;

    private int game_more_bu_back_left_h;

    private int game_more_bu_back_right_x;

    private int game_more_touch_x;

    private int game_more_touch_y;

    private int game_more_touch_w;

    private int game_more_touch_h;

    private int game_more_touch_H;

    /**
     * Only entries whose spriteName is exactly "player1" produce anything; every other entry is
     * ignored. i must be a valid index into sceneSprGroup, and a null spriteName throws
     * NullPointerException from equals.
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
     * Scans from the last entry down to index 0, so index 0 is handled last. An empty
     * sceneSprGroup makes the loop run zero times, and a null one throws before the loop.
     */
    public final void creatScenceSprites()
    {
        int i = HLCreatWorldMap.sceneSprGroup.length - 1;

        for (; i >= 0; i--)
            createSceneSprite(i);
    }

    public static int menu_index = 0;

    public static boolean menu_lock = false;

    public static Timer timer_obj;

    public static TimerTask timer_manager;

    private static boolean game_more_touch = false;

    private static int game_more_bu_time = 0;

    private static int game_more_page = 0;

    private static int game_more_pagenum = 0;

    private static int game_more_pageindex = 0;

    public static int chenghao_time = 0;
}
