/*
 * Build-time switches and fixed settings for the game: debug and release flags, feature toggles,
 * record and project names, and platform and game-type selectors.
 */
package define;

public interface MainDefine {
	
	boolean DEBUG                       = true; // 调试开关，打开后有很多log显示
		
	boolean DEBUG_SAVE                  = true; // 调试下存档，需要DEBUG开关打开才有效
	
	boolean RELEASE                     = false; // 非调试发布版

	boolean WITH_LOAD                   = false; // 有进度条

	boolean LOAD_ONCE                   = false; // 进度用进度条一次装入

	boolean SUPPORT_POINTER             = true; // 硬件选项, 是否支持pointer功能
	
	boolean SOUND_ENABLE                = true; // 音效
	
	boolean VIBRA_ENABLE                = true; // 震动	
	
	boolean SCRIPT_ENABLE               = true; // 脚本功能
		
	int  BITS                    = 6;
	
	int GAME_TYPE                = 0;

	/**
	 * GAME_TYPE is 0, the same value as IS_RPG_3D; the three selectors below take 0, 1 and 2.
	 */
	int IS_RPG_3D                = 0;
	int IS_RPG_2D                = 1;
	int IS_RPG_LD                = 2;

	int TIMER_PRE_FRAME_DEFAULT  = 60;
	
	String RECORD_NAME          = "MotorCM_RD";
	String PROJECT_NAME         = "MotorCM";
	
	
	int    PLATFORM              = 0;
	int    PLATFORM_HTC_G1       = 0;
}
