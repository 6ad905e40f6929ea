/*
 * Integer indices that pick images for each menu screen, sound effects and in-game UI buttons,
 * kept as interface constants so any class implementing the interface can use them without a
 * prefix. Each screen's image indices start again at zero, so a value only has meaning together
 * with its own screen's image list.
 */
package define;

public interface GameDefine  {
	
	/**
	 * Scene selection screen images use indices 0 to 5 with no gaps.
	 */
	int IMG_SEL_SCENE_BG	 	                 =	0	   ;	   
	int IMG_SEL_SCENE_SCENEFRAME	 			 =	1	   ;	   
	int IMG_SEL_SCENE_SCENEFRAME_T	 		     =	2	   ;	   
	int IMG_SEL_SCENE_SCENE_LOCK	 			 =	3	   ;	   	             	           
	int IMG_SEL_SCENE_BUTTON_BACK	 			 =	4	   ;	   
	int IMG_SEL_SCENE_TITLE                      =  5      ;
	
	                             	 	                      
	int IMG_SEL_STAGE_BG	 	                 =	0	   ;	   
	int IMG_SEL_STAGE_STAGEFRAME	 			 =	1	   ;	   
	int IMG_SEL_STAGE_STAGEFRAME_T	 		     =	2	   ;	   
	int IMG_SEL_STAGE_STAGE_LOCK	 		     =	3	   ;
	int IMG_SEL_STAGE_STAGE_NUM	 		         =	4	   ;
	/**
	 * The four star images are consecutive, so IMG_SEL_STAGE_STAR_0 plus n reaches the star image
	 * for n from 0 to 3; for example 5 + 2 = 7, which is IMG_SEL_STAGE_STAR_2.
	 */
	int IMG_SEL_STAGE_STAR_0	 		         =	5	   ;
	int IMG_SEL_STAGE_STAR_1	 		         =	6	   ;
	int IMG_SEL_STAGE_STAR_2	 		         =	7	   ;
	int IMG_SEL_STAGE_STAR_3	 		         =	8	   ;
	int IMG_SEL_STAGE_LOCK	 		             =	9	   ;
	int IMG_SEL_STAGE_BUTTON_BACK	 	         =	10     ;	  
	int IMG_SEL_STAGE_TITLE	 			         =	11     ;
	
	                             	 	                      
	int IMG_SEL_MODE_BG	 	                     =	0	   ;	   
	int IMG_SEL_MODE_EASY	 					 =	1	   ;	   
	int IMG_SEL_MODE_EASY_T	 		             =	2	   ;	   
	int IMG_SEL_MODE_HARD	 		       	     =	3	   ;	   
	int IMG_SEL_MODE_HARD_T	 		             =	4      ;
	int IMG_SEL_MODE_BUTTON_BACK	 		     =	5      ;
	
								
	                                                           
	int IMG_SETTING_BG	 						 =	0	   ;	   
	int IMG_SETTING_SOUND_OFF	 		         =	1	   ;	   	   
	int IMG_SETTING_SOUND_ON	 	             =	2      ;	   
	int IMG_SETTING_BUTTON_BACK	 		         =	3      ;
	
	                             	 	                      
	int IMG_ABOUT_BG	 	                     =	0	   ;	   	              
	int IMG_ABOUT_BUTTON_BACK	 		         =	1      ;
	

	/**
	 * Sound indices run from 0 to 12 with no gaps.
	 */
	int SOUND_BG                = 0;//背景音乐
	int SOUND_COIN              = 1;//捡金币
	int SOUND_COVER             = 2;//障碍
	int SOUND_KEY               = 3;//捡钥匙
	int SOUND_LOSE              = 4;//失去电池
	int SOUND_WALK              = 5;//走路
	int SOUND_WIN               = 6;//胜利
	int SOUND_XINGSHI           = 7;//行驶
	int SOUND_JIASU             = 8;//冲刺

	int SOUND_ZHUANGCHE         = 9;//撞车

	int SOUND_ANJIAN            = 10;//弹出
	int SOUND_ZHUNBEI           = 11;//准备
	int SOUND_KAISHI            = 12;//开始
	

	/**
	 * Number of sound entries, one past SOUND_KAISHI at 12; adding a sound means giving it 13 and
	 * raising this count to match.
	 */
	int SOUND_LEN               = 13;
	
	
	int IMG_UI_BUTTON_BACK	 		     	    =	0      ;
	int IMG_UI_BUTTON_PAUSE	 		     	   	=	1      ;
	int IMG_UI_BUTTON_NEXT	 		     	    =	2      ;
	
	
}
