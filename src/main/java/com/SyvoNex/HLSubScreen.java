/*
 * Declares what a sub-screen implements, init, clear, logic and render onto an Android Canvas,
 * together with the constants shared with it: sub-screen type ids, transition effect ids, and key
 * masks with one bit per key so that several held keys fit in one int and are tested with &. Some
 * masks combine two keys so that either one matches.
 */
package com.SyvoNex;

import android.graphics.Canvas;

public interface HLSubScreen {
	/** 区分各子屏幕的常量 */
	public static final int SCREEN_TYPE_NONE = 0;
	public static final int SCREEN_TYPE_LOGO = 1;
	public static final int SCREEN_TYPE_COVER = 2;
	public static final int SCREEN_TYPE_MAIN = 3;
	public static final int TRANSITION_TYPE_NONE = -1;
	public static final int TRANSITION_TYPE_BLOCK = 0;
	/**
	 * Shares the value -2 with TRANSITION_TYPE_RANDOM, so the two cannot be told apart by value.
	 */
	public static final int TRANSITION_TYPE_DEFAULT = -2;
	public static final int TRANSITION_TYPE_CURTAIN_V = 1;
	public static final int TRANSITION_TYPE_CURTAIN_H = 2;
	public static final int TRANSITION_TYPE_ALPHA = 3;
	public static final int TRANSITION_TYPE_CIRCULARITY1 = 4;
    public static final int TRANSITION_TYPE_FENSE_H = 5;
    public static final int TRANSITION_TYPE_FENSE_V = 6;
    /**
     * Equals the number of effect ids from 0 to 6, the non-negative ones.
     */
    public static final int TRANSITION_TYPE_COUNT = 7;
    public static final int TRANSITION_TYPE_RANDOM = -2;

    /** 按键键值 */
    public static final int GAME_KEY_0      = 0x00000001;
    public static final int GAME_KEY_1      = 0x00000002;
    public static final int GAME_KEY_2      = 0x00000004;
    public static final int GAME_KEY_3      = 0x00000008;
    public static final int GAME_KEY_4      = 0x00000010;
    public static final int GAME_KEY_5      = 0x00000020;
    public static final int GAME_KEY_6      = 0x00000040;
    public static final int GAME_KEY_7      = 0x00000080;
    public static final int GAME_KEY_8      = 0x00000100;
    public static final int GAME_KEY_9      = 0x00000200;
    public static final int GAME_KEY_STAR   = 0x00000800; // *
    public static final int GAME_KEY_SHARP  = 0x00000400; // #
    public static final int GAME_KEY_UP     = 0x00001000;
    public static final int GAME_KEY_DOWN   = 0x00002000;
    public static final int GAME_KEY_LEFT   = 0x00004000;
    public static final int GAME_KEY_RIGHT  = 0x00008000;
    public static final int GAME_KEY_A      = 0x00010000;
    public static final int GAME_KEY_B      = 0x00020000;
    public static final int GAME_KEY_OK     = 0x00040000;


    public static final int GAME_KEY_RETURN = 0x00100000;
    public static final int GAME_KEY_SEND   = 0x00080000;
    public static final int GAME_KEY_CLEAR   = 0x00200000;
    public static final int GAME_KEY_PEN     = 0x00400000;
    /**
     * Written with six hex digits, it is 0x00800000, the bit between PEN and MAIL.
     */
    public static final int GAME_KEY_MENU    = 0x0800000;
    public static final int GAME_KEY_MAIL    = 0x01000000;
    public static final int GAME_KEY_SIDE_UP		= 0x02000000;	//上导航键
    public static final int GAME_KEY_SIDE_DOWN		= 0x04000000;

    /** 定义几个组合按键 */
    public static final int GAME_POINTER   = 0x08000000;// 屏幕点击笔
    /**
     * Each button ORs an arrow key with its keypad digit, so a test with & is true for either key.
     */
    public static final int GAME_BUTTON_UP   = GAME_KEY_UP     | GAME_KEY_2;
    public static final int GAME_BUTTON_DOWN = GAME_KEY_DOWN   | GAME_KEY_8;
    public static final int GAME_BUTTON_LEFT = GAME_KEY_LEFT   | GAME_KEY_4;
    public static final int GAME_BUTTON_RIGHT= GAME_KEY_RIGHT  | GAME_KEY_6;
    public static final int GAME_BUTTON_ACTION= GAME_KEY_5 | GAME_KEY_OK;
    /**
     * All 32 bits set, so it matches any key mask.
     */
    public static final int GAME_KEY_ANY    = 0xFFFFFFFF;

    /**
     * The sign bit, so this int value is negative.
     */
    public static final int GAME_KEY_UNKOWN = 0x80000000;
    /**
     * Sub-screen callbacks; render receives the Canvas to draw on.
     */
    void init();
    void clear();
    void logic();
    void render(Canvas g);
}
