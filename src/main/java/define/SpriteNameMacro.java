/*
 * Sprite resource table for the game. Each SP_ constant is an index shared by SP_DATA_NAME, which
 * holds a raw data resource, and SP_IMAGE_NAME, which holds a drawable resource, so one ID picks
 * both parts of the same sprite. It also holds player state numbers, fixed H_ and W_ values for
 * some map and enemy sprites, and a separate list of sprite name strings. The two resource arrays
 * must stay in the same order as the IDs.
 */
package define;

import com.IA.MotorGP.R;

public interface SpriteNameMacro {
	
	int SP_PLAYER1                   =    0;
		  
	/**
	 * Map sprites use IDs 1 to 16 with no gaps, matching mapsprite_1 to mapsprite_16 at the same
	 * array positions.
	 */
	int SP_MAPSPRITE_1               =    1;
	int SP_MAPSPRITE_2               =    2;
	int SP_MAPSPRITE_3               =    3;
	int SP_MAPSPRITE_4               =    4;
	int SP_MAPSPRITE_5               =    5;
	int SP_MAPSPRITE_6               =    6;
	int SP_MAPSPRITE_7               =    7;
	int SP_MAPSPRITE_8               =    8;
	int SP_MAPSPRITE_9               =    9;
	int SP_MAPSPRITE_10               =    10;
	int SP_MAPSPRITE_11              =    11;
	int SP_MAPSPRITE_12              =    12;
	int SP_MAPSPRITE_13              =    13;
	int SP_MAPSPRITE_14              =    14;
	int SP_MAPSPRITE_15              =    15;
	int SP_MAPSPRITE_16              =    16;
	
	
	int SP_GUOGUAN                =    17;
	int SP_KUANG                  =    18;
	int SP_GO                     =    19;
	int SP_WEIXIAN                =    20;
	int SP_GAMEMENU               =    21;
	int SP_LINE                   =    22;
	int SP_SUDUPAN                =    23;
	/**
	 * Enemy IDs run from 24 to 31, so enemy n sits at SP_ENEMY_1 + n - 1; SP_ENEMY_3 is 24 + 2 =
	 * 26.
	 */
	int SP_ENEMY_1                =    24;
	
	
	
	
	int SP_ENEMY_2                   =    25;
	int SP_ENEMY_3                   =    26;
	int SP_ENEMY_4                   =    27;
	int SP_ENEMY_5                   =    28;
	int SP_ENEMY_6                   =    29;
	int SP_ENEMY_7                   =    30;
	int SP_ENEMY_8                   =    31;
	int SP_LOGO                      =    32;
	int SP_COVER_MENU                =    33;
	int SP_TOPBAR                    =    34;       
	int SP_SELECT_CJ                 =    35;
	int SP_SELECT_GK                 =    36;
	int SP_CHENGHAO                  =    37;       
	int SP_TIPS                      =    38;
	
	
	/**
	 * Number of sprite IDs, one past SP_TIPS at 38. SP_DATA_NAME and SP_IMAGE_NAME each list 39
	 * entries, so a new sprite needs the next ID here and an entry at that position in both
	 * arrays.
	 */
	int SPRITE_ALL_IMAGES   = 39;
	
	/**
	 * Player states 0 to 10: three facing states, three running states, one dead state and four
	 * bump states.
	 */
	int PLAYER_STATE_UP               = 0;
	int PLAYER_STATE_LEFT			  = 1;
	int PLAYER_STATE_RIGHT			  = 2;
	
	int PLAYER_STATE_RUN_UP		      = 3;    //3
	int PLAYER_STATE_RUN_LEFT         = 4;
	int PLAYER_STATE_RUN_RIGHT        = 5;
	
	int PLAYER_STATE_DEAD             = 6;

	
	int PLAYER_STATE_BUMP_UP		       = 7;
	int PLAYER_STATE_BUMP_LEFT             = 8;
	int PLAYER_STATE_BUMP_DOWN             = 9;
	int PLAYER_STATE_BUMP_RIGHT            = 10;
 
	/**
	 * H_ values exist for all sixteen map sprites; the W_ values below exist only for map sprites
	 * 1, 6, 7, 8, 10, 12 and 14 and for the eight enemies.
	 */
	int H_MAPSPRITE_1                =  226;
	int  H_MAPSPRITE_2              =   371;
	int  H_MAPSPRITE_3              =   371;
	int  H_MAPSPRITE_4              =   374;
	int  H_MAPSPRITE_5			    =   101;
	int  H_MAPSPRITE_6			    =   171;
	int  H_MAPSPRITE_7 				=   34;
	int  H_MAPSPRITE_8			    =   167;
	int  H_MAPSPRITE_9				=   165;
	int  H_MAPSPRITE_10			    =   225;
	int  H_MAPSPRITE_11				=   237;
	int  H_MAPSPRITE_12			    =   189;
	int  H_MAPSPRITE_13				=   206;
	int  H_MAPSPRITE_14			    =   96;
	int  H_MAPSPRITE_15				=   154;
	int  H_MAPSPRITE_16				=   171;
	
	
 
    int W_MAPSPRITE_1               =   137;
    int W_MAPSPRITE_6			    =   94;
    int W_MAPSPRITE_7				=   26;
    int W_MAPSPRITE_8				=   26;
    int W_MAPSPRITE_10			    =   83;
    int W_MAPSPRITE_12				=   60;
    int W_MAPSPRITE_14				=   54;
    int W_ENEMYSPRITE_1			    =   25;
    int W_ENEMYSPRITE_2				=   26;
    int W_ENEMYSPRITE_3			    =   29;
    int W_ENEMYSPRITE_4				=   25;
    
    int W_ENEMYSPRITE_5				=   26;
    int W_ENEMYSPRITE_6				=   24;
    int W_ENEMYSPRITE_7				=   23;
    int W_ENEMYSPRITE_8 			=   26;
	
	/**
	 * Seventeen names at indices 0 to 16; this list is separate from the resource arrays and has
	 * far fewer entries than SPRITE_ALL_IMAGES.
	 */
	String[] SP_STRING_NAME = {
			"player1",
	        
			"detec_grass1",
			"detec_grass2",
			"detec_flower",
			
			"detec_key1",
			"detec_key2",
			"detec_key3",
			
			"detec_door",
			
			"coin",
			"detec_pit",
			"detec_ding",
			
			"obs_stone",
			"obs_tree1",
			"obs_tree2",
			
			
			"effect_win",
			"effect_lose",
			"effect_loading",
	};
	
	/**
	 * Position 0 is player1, 1 to 16 are the map sprites, 17 to 23 are the seven entries from
	 * guoguan to sudupan, 24 to 31 are the enemies, and 32 to 38 run from logo to tips, each
	 * matching its SP_ ID.
	 */
	int[] SP_DATA_NAME = {
			R.raw.player1,

			R.raw.mapsprite_1,R.raw.mapsprite_2,R.raw.mapsprite_3,
			R.raw.mapsprite_4,R.raw.mapsprite_5,R.raw.mapsprite_6,
			R.raw.mapsprite_7,R.raw.mapsprite_8,R.raw.mapsprite_9,
			R.raw.mapsprite_10,R.raw.mapsprite_11,R.raw.mapsprite_12,
			R.raw.mapsprite_13,R.raw.mapsprite_14,R.raw.mapsprite_15,
			R.raw.mapsprite_16,
               
	

	        R.raw.guoguan,
	        R.raw.tanchukuang1,
	        R.raw.go,
	        R.raw.weixian,
	        R.raw.game_menu,
	        R.raw.startline,
	        R.raw.sudupan,
	        
	        

	        R.raw.enemy_1,
	        R.raw.enemy_2,
	        R.raw.enemy_3,
	        R.raw.enemy_4,
	        R.raw.enemy_5,
	        R.raw.enemy_6,
	        R.raw.enemy_7,
	        R.raw.enemy_8,
	        
	        R.raw.logo,
	        R.raw.cover_menu,
	        R.raw.topbar,
			R.raw.select_cj,
			R.raw.select_gk,
			R.raw.chenghao,
			R.raw.tips,

	};
	
	/**
	 * Same order and length as SP_DATA_NAME, so both arrays resolve one SP_ ID to the same sprite.
	 */
	int[] SP_IMAGE_NAME = {
			R.drawable.player1,

			R.drawable.mapsprite_1,R.drawable.mapsprite_2,R.drawable.mapsprite_3,
			R.drawable.mapsprite_4,R.drawable.mapsprite_5,R.drawable.mapsprite_6,
			R.drawable.mapsprite_7,R.drawable.mapsprite_8,R.drawable.mapsprite_9,
			R.drawable.mapsprite_10,R.drawable.mapsprite_11,R.drawable.mapsprite_12,
			R.drawable.mapsprite_13,R.drawable.mapsprite_14,R.drawable.mapsprite_15,
			R.drawable.mapsprite_16,

	        R.drawable.guoguan,
	        R.drawable.tanchukuang1,
	        R.drawable.go,
	        R.drawable.weixian,
	        R.drawable.game_menu,
	        R.drawable.startline,
			R.drawable.sudupan,
	        
	        
	        
	        R.drawable.enemy_1,
	        R.drawable.enemy_2,
	        R.drawable.enemy_3,
	        R.drawable.enemy_4,
	        R.drawable.enemy_5,
	        R.drawable.enemy_6,
	        R.drawable.enemy_7,
	        R.drawable.enemy_8,
	        
	        R.drawable.logo,
	        R.drawable.cover_menu,
	        R.drawable.topbar,
	        R.drawable.select_cj,
			R.drawable.select_gk,
			R.drawable.chenghao,
			R.drawable.tips,
	};
	
}
