/*
 * Loads per-type animation tables from raw resource streams into static arrays indexed by sprite
 * type, and drives one animated, flippable sprite against them. initHLSpriteData must run before
 * any sprite of a type is built, because the constructor at once reads the delay and collision
 * data of animation 0, frame 0. Each action is a list of (frame id, delay) pairs; updateTime paces
 * nextFrame or nextCycFrame through them. Each call to those two or to setCurAnimate reloads the
 * frame's body and action boxes into curFrameCollision, mirrored when the sprite is flipped.
 * renderAllPicAnimPic draws the current frame as a set of modules cut from
 * GameScreen.spriteImage[type][0], shifted by the map camera unless isSolid is set.
 */
package com.SyvoNex;

import android.graphics.Canvas;

import com.FrameWork.GameScreen;

import java.io.DataInputStream;

public class HLSprite {
    public static final byte DIRECT_EAST = 0;
    public static final byte DIRECT_WEST = 1;
    public static final byte DIRECT_NORTH = 2;
    public static final byte DIRECT_SOUTH = 3;
    /**
     * Per-tick velocity that movs adds to x and y; move takes its speeds as arguments instead.
     */
    public double speedX;
    public double speedY;
    public String cg_name;

	public static final int LOGIC_SCREEN_WIDTH = 320;
	public static final int LOGIC_SCREEN_HEIGHT = 533;
	public static final int LOGIC_SCREEN_OFFSET_X = 0;
	public static final int LOGIC_SCREEN_OFFSET_Y = 0;

    /** 优先级,值小的先画 */
    public static final byte SPRT_PRI_LOWEST = 0;
    public static final byte SPRT_PRI_LOWER = 1;
    public static final byte SPRT_PRI_NORMAL = 2;
    public static final byte SPRT_PRI_HIGHER = 3;
    public static final byte SPRT_PRI_HIGHEST = 4;
    public static final byte SPRT_PRI_COUNT = 5;

    /** 精灵使用的碰撞块类型 */
    public static final int SPRT_BLOCK_BODY = 1;
    public static final int SPRT_BLOCK_ACTION = 2;

    /** 精灵使用的碰撞块数据的group值 */
    public static final int CDGROUP_BODY_X1 = 0;
    public static final int CDGROUP_BODY_Y1 = 1;
    public static final int CDGROUP_BODY_X2 = 2;
    public static final int CDGROUP_BODY_Y2 = 3;

    public static final int CDGROUP_ACTION_X1 = 4;
    public static final int CDGROUP_ACTION_Y1 = 5;
    public static final int CDGROUP_ACTION_X2 = 6;
    public static final int CDGROUP_ACTION_Y2 = 7;

    /** 精灵的位置和宽高 */
    public int x;
    public int y;
    public int w;
    public int h;
    public boolean isClipRender;// 是否使用裁切渲染

    /** 优先级 */
    public byte priority;

    /** 是否使用屏幕坐标（不随镜头移动） */
    public boolean isSolid;

    /** 精灵类型 */
    public int type;

    /**是否死亡*/
    public boolean dead;

    /** 裁切区坐标，宽高 */
    public short clipX;
    public short clipY;
    public short clipW;
    public short clipH;
    public int lastState;            //上一动画状态

    /***精灵所站的怪物*/
    public HLSprite stoolSprite;
    public boolean collideWithStool;    //是否碰撞到怪物

    // 是否显示
    public boolean visible;

    /** 动画类型 和 动画帧号 */
    public int curAnamite;
    public int curFrame;

    /** 当前帧的碰撞数据 */
    private short[] curFrameCollision;
    public int cdgroup;//当前碰撞组

    /**
     * updateTime advances the tick counter only while this is zero; the constructor sets it to
     * zero.
     */
    private byte s_time;
    public int timer;

    /** 当前状态 */
    public int curState;

    // 帧延时计数
    public int m_count;
    public int f_count;
    public byte group;
    /**
     * Static, so setLockSpeed on any sprite freezes or frees that axis for the move and movs of
     * every sprite.
     */
    public static boolean isLockSpriteMoveX;
    public static boolean isLockSpriteMoveY;

    public int[] extraInt;
    public short[] extraShort;
    public byte[] extraByte;

    public boolean isLive;//是否为存活状态

    /** 朝向 */
    public byte direct;

    /** 垂直和水平翻转标记的值 */
    public static final int TRANS_NONE = 0;
    public static final int TRANS_H = 1;
    public static final int TRANS_V = 2;
    public static final int TRANS_HV = 3;
    public static final int TRANS_R90 = 4;
    public static final int TRANS_XR = 5;
    public static final int TRANS_YR = 6;
    public static final int TRANS_HV_R90 = 7;

    /** 水平和垂直翻转标记 */
    public boolean shuiping;
    public boolean shangxia;

    /**
     * Indexed [type][frame id]; each frame holds four shorts per module: the module's row in
     * MODULE_DETAIL, its flip flag, and its x and y offset from the sprite position. The 39 slots
     * of these tables bound the sprite types that can be loaded.
     */
    public static short[][][] PIC_DETAIL_INFO = new short[39][][];
    /** 每一帧包含图片个数信息 */
    public static short[][] PIC_MODULE_NUMBER = new short[39][];
    public HLSprite sprite;
    public HLSprite[] sprtie;
    /**
     * Indexed [type][frame id * 8 + k]: eight collision shorts per frame, in the same order as
     * curFrameCollision.
     */
    public static short[][] ANIM_COLLIDE_RANGE = new short[39][];
    /** 图片动作信息 */
    public static byte[][][] ANIM_DELAY_INFO = new byte[39][][];
    /** 每个动作有多少帧 */
    public static short[][] ANIM_FRAME_SUM = new short[39][];
    /** 每个模块的横纵坐标和宽高 */
    public static short[][][] MODULE_DETAIL = new short[39][][];//MODULE_DETAIL[spnum][modulnum][0]

    /**
     * The tables for sprType must already be loaded, since setCurAnimate(0, 0) reads the delay of
     * action 0 frame 0 and its collision box; curFrameCollision must be allocated first because
     * getCollisionData writes into it.
     */
    public HLSprite(int sprType, int x, int y, byte priority) {
        this.curFrameCollision = new short[8];
        isLive = true;
        visible = true;
        type = sprType;
        this.priority = priority;
        this.w = 0;
        this.h = 0;
        this.s_time = 0;
        lastState = -1;
        setCurAnimate(0, 0);
        setPos(x, y);
        setWidandHig(2, 2);
        getCollisionData(type,shuiping,shangxia);
    }

    public static final HLSprite createSprite(int spriteType, int x, int y, byte priority)
    {
        return new HLSprite(spriteType, x, y, priority);
    }

    public void setWidandHig(int w, int h) {
    	this.w = w;
    	this.h = h;
    }


    /**
     * Swaps in place and returns the same array, so the reassignments in getCollisionData keep the
     * same object.
     */
    public short[] swapArray(short[] array, int a, int b)
    {
        short temp = array[a];
        array[a] = array[b];
        array[b] = temp;
        return array;
    }

    // 根据sprtype初始化ANIM_COLLIDE_RANGE、ANIM_DELAY_INFO、MODULE_DETAIL、ANIM_FRAME_SUM、PIC_DETAIL_INFO
    public static void initHLSpriteData(int num, int[] m_images) {
        for (int i = 0; i < num; i++) {
            GameScreen.dinputs = new
                    DataInputStream(HLUtil.curActivity.getResources().openRawResource(m_images[i]));
            // 动画数据如  包含图片个数，图片宽度，图片帧信息，图片帧所包含碰撞盒坐标，偏移量，如  图片帧动画的延迟等
            try {
                initAnimData(GameScreen.dinputs, i);
                GameScreen.dinputs.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Parses three sections in fixed order: the frame count, then per frame a module count, four
     * shorts per module and eight collision shorts; the action count, then per action a
     * frame-count byte and that many (frame id, delay) byte pairs; last the module count and four
     * shorts per module. An exception in the outer reads is printed and leaves the later tables of
     * this type null or partly filled.
     */
    public static void initAnimData(DataInputStream d_input, int sprite_type) {
        try {
            int i_data_length = 0;

            int tempinSprNum = d_input.readShort();
            i_data_length += 2;
            // Eight collision shorts per frame: tempinSprNum << 3 is frames * 8, so 12 frames give
            // 96 entries.
            ANIM_COLLIDE_RANGE[sprite_type] = new short[tempinSprNum << 3];

            /** 策划安排每一帧的规格 */
            PIC_DETAIL_INFO[sprite_type] = new short[tempinSprNum][];

            PIC_MODULE_NUMBER[sprite_type] = new short[tempinSprNum];

            // 逐帧读取当前精灵的配置信息 （帧内图片信息及碰撞数据）
            for (int i = 0; i < tempinSprNum; i++) {
                // READ_DETAIL_DATA_SHORT reports a short read as -1 instead of throwing, so a
                // truncated frame keeps zeros and does not reach this catch.
                try {
                    int curframeSpiriteNum = d_input.readShort();
                    PIC_MODULE_NUMBER[sprite_type][i] = (short) (curframeSpiriteNum);
                    i_data_length += 2;
                    int num = PIC_MODULE_NUMBER[sprite_type][i];
                    // num << 2 reserves four shorts per module; a frame with 3 modules gets 12.
                    PIC_DETAIL_INFO[sprite_type][i] = new short[(num << 2)];
                    i_data_length += READ_DETAIL_DATA_SHORT(d_input,  PIC_DETAIL_INFO[sprite_type][i], 0,
                            (num << 2));
                    i_data_length += READ_DETAIL_DATA_SHORT(d_input,  ANIM_COLLIDE_RANGE[sprite_type],
                            (i << 3), 8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            tempinSprNum = d_input.readShort();
            i_data_length += 2;

            /** 每一个动作所需帧数和延迟时间 */
            ANIM_DELAY_INFO[sprite_type] = new byte[tempinSprNum][];

            ANIM_FRAME_SUM[sprite_type] = new short[tempinSprNum];
            // 逐行读取动画信息
            for (int i = 0; i < tempinSprNum; i++) {
                // The per-action frame count is one signed byte, unlike the short counts of the
                // other sections.
                int frame_per_action = d_input.readByte();
                i_data_length += 2;
                i_data_length += 2;
                ANIM_FRAME_SUM[sprite_type][i] = (short) (frame_per_action);
                // Two bytes per frame, so an action of 5 frames reads 10 bytes.
                int num = ANIM_FRAME_SUM[sprite_type][i] << 1;
                ANIM_DELAY_INFO[sprite_type][i] = new byte[num];
                i_data_length += READ_DETAIL_DATA_BYTE(d_input,  ANIM_DELAY_INFO[sprite_type][i], 0, num);
            }
            // 读取各图片信息 （如图片高宽等）
            tempinSprNum = d_input.readShort();
            // The inner loop reads the column count back from row 0; with a module count of zero
            // the outer loop runs no rows, so row 0 is never touched.
            MODULE_DETAIL[sprite_type] = new short[tempinSprNum][4];

            for (int i = 0; i < MODULE_DETAIL[sprite_type].length; i++) {
                for (int j = 0; j < MODULE_DETAIL[sprite_type][0].length; j++) {
                    MODULE_DETAIL[sprite_type][i][j] = d_input.readShort();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取精灵某一动作对应的各帧图片编号
     *
     * @param sprite_type
     *            精灵类型(动画的名称)
     * @param action_id
     *            动作ID(动画的序号)
     * @param out
     *            该动作对应的各帧编号
     */
    public void read_frame(int sprite_type, int action_id, int out[]) {
        // out must hold at least ANIM_FRAME_SUM[sprite_type][action_id] entries; each id comes
        // through GET_ANIM_FRAME and is also printed by HLUtil.debugPrintln.
        for (int i = 0; i < ANIM_FRAME_SUM[sprite_type][action_id]; i++) {
            out[i] = GET_ANIM_FRAME(sprite_type, action_id, i);
            HLUtil.debugPrintln("in[i]" + out[i]);
        }
    }

    /** @return 当前动画帧的长度 */
    public int getCurAnimateLength() {
        // Frame count of the current action, the bound at which nextFrame stops and nextCycFrame
        // wraps.
        return ANIM_FRAME_SUM[type][curAnamite];
    }

    /**
     * @return 当前帧的图片id
     */
    public int getCurFrameID() {
        // Even slots of the action's byte pairs hold frame ids, so frame 3 reads index 6; unlike
        // GET_ANIM_FRAME there is no range check.
        return ANIM_DELAY_INFO[type][curAnamite][(curFrame << 1)];
    }

    /**
     *从二进制文件读取数据
     *
     * @return 要读取的数据个数，读取失败返回-1
     */
    public static int READ_DETAIL_DATA_SHORT(DataInputStream stream,  short values[],
                                         int offset, int len) {
        int i_data_length = 0;
        try {
            for (int i = 0; i < len; i++) {
                // Values read before a failure stay in the array; the slots after it keep their
                // previous contents.
                values[offset + i] = stream.readShort();
                i_data_length++;
            }
            i_data_length = len;
        }
        catch (Exception e) {
            i_data_length = -1;
        }
        return i_data_length;
    }

    /**
     * Same contract as READ_DETAIL_DATA_SHORT, for bytes.
     */
    public static int READ_DETAIL_DATA_BYTE(DataInputStream stream,  byte values[],
                                         int offset, int len) {
        int i_data_length = 0;
        try {
            for (int i = 0; i < len; i++) {
                values[offset + i] = stream.readByte();
                i_data_length++;
            }
            i_data_length = len;
        } catch (Exception e) {
            i_data_length = -1;
        }

        return i_data_length;
    }

    /**
     * 获取精灵第num个动作，第frame帧的图片下标
     */
    public int GET_ANIM_FRAME(int sprite_type, int num, int frame) {
        // Both the action index and the frame index are bounds-checked; an out-of-range pair
        // yields -1 rather than an exception.
        if (0 <= num && num < ANIM_FRAME_SUM[sprite_type].length) {
            if (0 <= frame && frame < ANIM_FRAME_SUM[sprite_type][num]) {
                return ANIM_DELAY_INFO[sprite_type][num][(frame << 1)];
            }
        }
        return -1;
    }

    // 获取动画状态时的碰撞数据
    private final void getCollisionData(int sprtype, boolean shuiping,
                                        boolean shangxia) {
        // Copies the eight shorts of the current frame id; frame id 2 reads indexes 16 to 23.
        for (int i = 0; i < 8; i++) {
            curFrameCollision[i] = ANIM_COLLIDE_RANGE[sprtype][getCurFrameID() * 8
                    + i];
        }
        // Mirroring negates every x (indexes 0, 2, 4, 6) and then swaps x1 with x2 so x1 stays the
        // left edge: body x1 = -10, x2 = 6 becomes 10, -6, then -6, 10.
        if (shuiping) {
            for (int i = 0; i < 8; i += 2) {
                curFrameCollision[i] = (short) (curFrameCollision[i] * -1);
            }
            curFrameCollision = swapArray(curFrameCollision, 0, 2);
            curFrameCollision = swapArray(curFrameCollision, 4, 6);
        }
        // The same for the y values and the y1/y2 pairs when flipped vertically.
        if (shangxia) {
            for (int i = 1; i < 8; i += 2) {
                curFrameCollision[i] = (short) (curFrameCollision[i] * -1);
            }
            curFrameCollision = swapArray(curFrameCollision, 1, 3);
            curFrameCollision = swapArray(curFrameCollision, 5, 7);
        }
    }

    // 输入碰撞组,获取相对于精灵自身的X
    public int cdGroupGetX(int cdgroup) {
        // cdgroup 1 (SPRT_BLOCK_BODY) selects the body box; any other value selects the action
        // box.
        return curFrameCollision[(cdgroup == 1 ? CDGROUP_BODY_X1
                : CDGROUP_ACTION_X1)];
    }

    // 获取相对于精灵自身的width
    public int cdGroupGetWidth(int cdgroup) {
        // Math.abs keeps the width positive even if the stored corners are in reverse order.
        return Math.abs(curFrameCollision[(cdgroup == 1 ? CDGROUP_BODY_X2
                : CDGROUP_ACTION_X2)]
                - curFrameCollision[(cdgroup == 1 ? CDGROUP_BODY_X1
                : CDGROUP_ACTION_X1)]);
    }

    // 相对于精灵自身的top
    public int cdGroupGetY(int cdgroup) {
        return curFrameCollision[cdgroup == 1 ? CDGROUP_BODY_Y1
                : CDGROUP_ACTION_Y1];
    }

    // 相对于精灵自身的height
    public int cdGroupGetHeight(int cdgroup) {
        return Math.abs(curFrameCollision[(cdgroup == 1 ? CDGROUP_BODY_Y2
                : CDGROUP_ACTION_Y2)]
                - curFrameCollision[(cdgroup == 1 ? CDGROUP_BODY_Y1
                : CDGROUP_ACTION_Y1)]);
    }

    // 设置精灵位置
    public void setPos(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // 锁定精灵在各轴上的移动
    public void setLockSpeed(boolean islockMoveX, boolean islockMoveY) {
        // Writes the static lock flags, so the lock applies to all sprites, not only this one.
        isLockSpriteMoveX = islockMoveX;
        isLockSpriteMoveY = islockMoveY;
    }

    // 根据速度在各轴上移动精灵（相对移动）
    public void move(double XSpeed, double YSpeed) {
        // x is an int, so the compound addition truncates the sum toward zero: x = 10 with XSpeed
        // 0.6 stays 10, while XSpeed -0.6 gives 9.
        if (!isLockSpriteMoveX) {
            x += XSpeed;
        }
        if (!isLockSpriteMoveY) {
            y += YSpeed;
        }
    }

    /**
     * Same as move, using the speedX and speedY fields.
     */
    public void movs() {
        if (!isLockSpriteMoveX) {
            x +=speedX;
        }
        if (!isLockSpriteMoveY) {
            y += speedY;
        }
    }

    // 翻转精灵
    public void transFlip(int trans) {
        // Only TRANS_H and TRANS_V are handled; a horizontal flip also sets direct, WEST when
        // flipped and EAST when not. curFrameCollision is not refreshed here.
        switch (trans) {
            case TRANS_H:
                shuiping = !shuiping;
                direct = shuiping ? DIRECT_WEST : DIRECT_EAST;
                break;
            case TRANS_V:
                shangxia = !shangxia;
                break;
            default:
        }
    }

    // 绘制精灵的所有图片
    public void renderAllPicAnimPic(Canvas g) {
        // Any exception, such as an index outside the tables, is printed and ends drawing of the
        // remaining modules of this frame.
        try {
            int tempLength = PIC_MODULE_NUMBER[type][getCurFrameID()] * 4;
            int transFlag = 0;
            for (int i = 0; i < tempLength; i += 4) {
                transFlag = PIC_DETAIL_INFO[type][getCurFrameID()][i + 1];
                if (visible) {
                    int x, y;
                    // isSolid sprites are drawn at their stored coordinates; others are offset by
                    // the map camera.
                    if (isSolid) {
                        x = this.x;
                        y = this.y;
                    } else {
                        // 计算绝对坐标（转成手机坐标系）
                        x = this.x - HLCreatWorldMap.camera_x_ofMap;
                        y = this.y - HLCreatWorldMap.camera_y_ofMap;
                    }
                    short mx = MODULE_DETAIL[type][PIC_DETAIL_INFO[type][getCurFrameID()][i]][0];
                    short my = MODULE_DETAIL[type][PIC_DETAIL_INFO[type][getCurFrameID()][i]][1];
                    short mw = MODULE_DETAIL[type][PIC_DETAIL_INFO[type][getCurFrameID()][i]][2];
                    short mh = MODULE_DETAIL[type][PIC_DETAIL_INFO[type][getCurFrameID()][i]][3];

                    // Flipping the sprite mirrors each module's offset about the sprite position
                    // and XORs the matching bit into the module's own flag, so a module already
                    // mirrored in the data is drawn unmirrored.
                    if (shuiping) {
                        x -= PIC_DETAIL_INFO[type][getCurFrameID()][i + 2];
                        transFlag ^= 1;
                    } else {
                        x += PIC_DETAIL_INFO[type][getCurFrameID()][i + 2];
                    }
                    if (shangxia) {
                        y -= PIC_DETAIL_INFO[type][getCurFrameID()][i + 3];
                        transFlag ^= 2;
                    } else {
                        y += PIC_DETAIL_INFO[type][getCurFrameID()][i + 3];
                    }

                    // 修正坐标,使图片总是左上角坐标
                    if ((transFlag & TRANS_R90) != 0) {
                        if ((transFlag & TRANS_H) == 0) {
                            x -= mh;
                        }
                        if ((transFlag & TRANS_V) != 0) {
                            y -= mw;
                        }
                    } else {
                        if ((transFlag & TRANS_H) != 0) {
                            x -= mw;
                        }
                        if ((transFlag & TRANS_V) != 0) {
                            y -= mh;
                        }
                    }

                    // 转换为绘制接口使用的翻转值
                    switch (transFlag) {
                        case TRANS_NONE: {
                            transFlag = 0;
                        }
                        break;

                        case TRANS_H: {
                            transFlag = 2;
                        }
                        break;

                        case TRANS_V: {
                            transFlag = 1;
                        }
                        break;

                        case TRANS_HV: {
                            transFlag = 3;
                        }
                        break;

                        case TRANS_R90: {
                            transFlag = 5;
                        }
                        break;

                        case TRANS_XR: {
                            transFlag = 4;
                        }
                        break;

                        case TRANS_YR: {
                            transFlag = 7;
                        }
                        break;

                        case TRANS_HV_R90: {
                            transFlag = 6;
                        }
                        break;

                        default:
                        break;
                    }
                    HLUtil.fastDrawRegion(g,
                            GameScreen.spriteImage[type][0],
                            mx, my, mw, mh, transFlag, x, y);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新精灵动画时间信息
     * @param frame_delay_time
     *            当前帧的延时时间
     * @return 是否须要进行动画
     */
    public boolean updateTime(int frame_delay_time) {
        // Counts one tick per call and returns true once m_count exceeds the delay, then restarts;
        // a delay of 2 gives false, false, true, so a frame lasts delay + 1 calls.
        boolean bRet = false;
        if (s_time == 0) {
            m_count++;
            if (m_count > frame_delay_time) {
                m_count = 0;
                bRet = true;
            }
        }
        return bRet;
    }

    /**
     * 设置当前动画状态
     *
     * @param bAnimate
     *            动画类型
     * @param bFrame
     *            帧号
     */
    public void setCurAnimate(int bAnimate, int bFrame) {
        // Sets action and frame without range checks; getDelayTime here throws if they lie outside
        // the table, and the collision boxes are reloaded for the new frame.
        curAnamite = bAnimate;
        curFrame = bFrame;
        getDelayTime();
        getCollisionData(type,shuiping,shangxia);
    }

    // 在本动作上的下一帧(非循环)
    public boolean nextFrame()
    {
        // Plays once: on a tick where updateTime fires, the frame advances until the last one,
        // where curFrame is held and true is returned; every other call returns false, including
        // while isLive is false.
        boolean isPlay = false;
        if(isLive)
        {
            if (updateTime(getDelayTime()))
            {
                if (curFrame >= getCurAnimateLength() - 1) {
                    curFrame = getCurAnimateLength() - 1;
                    isPlay = true;
                } else {
                    curFrame++;
                    isPlay = false;
                }
            }
        }
        // Runs even when the sprite is not live or the frame did not change, so a flip from
        // transFlip reaches the boxes on the next call.
        getCollisionData(type,shuiping,shangxia);
        return isPlay;
    }

    /**
     * Looping counterpart of nextFrame: after the last frame it wraps to 0, so with 4 frames it
     * shows 0, 1, 2, 3, 0.
     */
    public void nextCycFrame()
    {
        if(isLive)
        {
            if (updateTime(getDelayTime()))
            {
                curFrame++;
                if (curFrame >= getCurAnimateLength()) {
                    curFrame = 0;
                }
            }
        }
        getCollisionData(type,shuiping,shangxia);
    }

    /**
     * @return 当前所在动作ID的延迟时间
     */
    public int getDelayTime() {
        // The odd slot after the frame id: frame 3 reads index 7.
        return ANIM_DELAY_INFO[type][curAnamite][(curFrame << 1) + 1];
    }

    /**
     * These four turn the chosen group's box into map coordinates by adding the sprite position;
     * with x = 100, x1 = -6 and x2 = 10, left is 94 and right 94 + 16 = 110.
     */
    public int getSpriteLeft(int cdGroup)
    {
        return this.x+this.cdGroupGetX(cdGroup);
    }
    public int getSpriteRight(int cdGroup)
    {
        return this.x+this.cdGroupGetX(cdGroup)+this.cdGroupGetWidth(cdGroup);
    }
    public int getSpriteUp(int cdGroup)
    {
        return this.y+this.cdGroupGetY(cdGroup);
    }
    public int getSpriteDown(int cdGroup)
    {
        return this.y+this.cdGroupGetY(cdGroup)+this.cdGroupGetHeight(cdGroup);
    }

    /**
     * A positive offset inserts that many null slots at pos; a negative one removes -offset
     * elements starting at pos. With length 5 and pos 2, offset 2 yields length 7 with slots 2 and
     * 3 null, and offset -1 drops element 2 and yields length 4. pos must not exceed the old
     * length, nor pos - offset when removing.
     */
    public static final HLSprite[] resizeArray(HLSprite[] oldArray, int pos, int offset)
    {
        int oldSize = oldArray.length;
        HLSprite[] newSpr = new HLSprite[oldSize + offset];

        System.arraycopy(oldArray, 0, newSpr, 0, pos);

        if (offset > 0)
        {
            System.arraycopy(oldArray, pos, newSpr, pos + offset, oldSize - pos);
        }
        else
        {
            System.arraycopy(oldArray, pos - offset, newSpr, pos, oldSize + offset - pos);
        }
        return newSpr;
    }
}
