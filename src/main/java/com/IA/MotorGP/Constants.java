/*
 * Holds app-wide constants: numeric and string identifiers, English and Chinese wording for a quit
 * prompt and a rating prompt, purchase result messages, a no-network message and a file name.
 */
package com.IA.MotorGP;

public class Constants {
	public final static int GAME_ID = 4;
	public final static int APP_ID = 11066;
	public final static String SM_ID = "10088";

	public final static String NON_INTERNET_TIP = "暂时无网络可用,请连接无线网络后再试.";
	/**
	 * Each _EN constant from here on has a _CH counterpart with the same role. Together they give
	 * the title, message, left button and right button of the quit and rating prompts.
	 */
	public final static String QUIT_TIT_EN = "More Games";
	public final static String QUIT_CON_EN = "Check out more amazing games!";
	public final static String QUIT_LEFT_BTN_EN = "Ok";
	public final static String QUIT_RIGHT_BTN_EN = "Quit";
	public final static String QUIT_TIT_CH = "精彩游戏";
	public final static String QUIT_CON_CH = "是否浏览更多精彩游戏！";
	public final static String QUIT_LEFT_BTN_CH = "好的";
	public final static String QUIT_RIGHT_BTN_CH = "退出";
	public final static String RATE_TIT_EN = "Quick Rating";
	public final static String RATE_CON_EN = "Please rating our game if you like it,thanks!";
	public final static String RATE_LEFT_BTN_EN = "Ok";
	public final static String RATE_RIGHT_BTN_EN = "No";
	public final static String RATE_TIT_CH = "快速评价";
	public final static String RATE_CON_CH = "如果您喜欢我们的游戏，请给我们一个好评，谢谢！";
	public final static String RATE_LEFT_BTN_CH = "好的";
	public final static String RATE_RIGHT_BTN_CH = "算了";
	public final static String BUY_INFO_SUCCESS = "购买成功!";
	public final static String BUY_INFO_FAILED = "购买失败!";

	public final static String CONFIG_FILENAME = "config_content";	
}
