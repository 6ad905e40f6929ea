/*
 * Index constants for per-sprite extra byte, short and int slots, sprite groups, scene directions
 * and the fields of a sprite list item. Many values repeat, so a number only names a slot together
 * with the constant's suffix.
 */
package define;

public interface WorldDefine {
	
	byte EXTRA_BYTE_TMP_CAMERA_NUMBER           = 0;
	byte EXTRA_BYTE_ALL_BY_CAMERA               = 1;
	byte EXTRA_BYTE_ALL_BY_PLAYER               = 2;
	byte EXTRA_BYTE_MOVE_AI                     = 2;
	byte EXTRA_BYTE_ALL_BY_MAPTING              = 2;
	byte EXTRA_BYTE_AI_TIMER                    = 3;
	byte EXTRA_BYTE_ALL_BY_DAILOG               = 1;

	byte EXTRA_BYTE_ATT_AI                      = 4;
	byte EXTRA_BYTE_ALL_BY_PLAYERBULLET         = 1;
	byte EXTRA_BYTE_ALL_BY_ENEMY                = 7;
	byte EXTRA_BYTE_DIRECTION                   = 6;//x* 左0,右1,
	byte EXTRA_BYTE_SPRITE_W                    = 5;
	byte EXTRA_BYTE_CURSTAGE_BY_STAGE           = 0;
	byte EXTRA_BYTE_ALL_BY_STAGE                = 1;
	byte EXTRA_BYTE_ALL_BY_MAP_OBJECT           = 1;



	byte EXTRA_BYTE_PLAYER_DISAPEARTIMER               = 0;
	byte EXTRA_BYTE_TMP_DIRECT_BY_MAP_OBJECT           = 0;
	byte EXTRA_BYTE_KEY_LEVEL_BY_DAILOG                = 0;
	byte EXTRA_BYTE_GET_THING_BY_MAPTING               = 0;
	byte EXTRA_BYTE_IS_DOWN                            = 1;
	byte EXTRA_BYTE_STOPER_BY_PLAYERBULLET             = 0;
	byte EXTRA_BYTE_STOPER_BY_PLAYER                   = 1;
	byte EXTRA_BYTE_ENEMY_DISAPEARTIMER                = 0;
	byte EXTRA_BYTE_ENEMY_STOPER                       = 1;


	/**
	 * Where a group is complete here, its ALL_BY_ value is one past its highest slot: FLY_ACTION,
	 * FLY_REM_XPOS and FLY_REM_YPOS take 0 to 2, and ALL_BY_MAP_THING is 3.
	 */
	short EXTRA_SHORT_ALL_BY_MAP_THING          = 3;
	short EXTRA_SHORT_FLY_ACTION                = 0;
	short EXTRA_SHORT_FLY_REM_XPOS              = 1;
	short EXTRA_SHORT_FLY_REM_YPOS              = 2;
	short EXTRA_SHORT_ALL_BY_ENEMY              = 6;

	short EXTRA_SHORT_MOVE_POS_LEFT             = 2;
	short EXTRA_SHORT_MOVE_POS_RIGHT            = 3;
	short EXTRA_SHORT_MOVE_RANDOM_POS_X         = 4;
	short EXTRA_SHORT_MOVE_RANDOM_POS_Y         = 5;




	/**
	 * SHADOW_WID and SHADOW_HIG take short slots 0 and 1, with ALL_BY_ALL_SPRITE at 2.
	 */
	short EXTRA_SHORT_SHADOW_WID_BY_ALL_SPRITE  = 0;
    short EXTRA_SHORT_SHADOW_HIG_BY_ALL_SPRITE  = 1;
	short EXTRA_SHORT_ALL_BY_ALL_SPRITE         = 2;


	int EXTRA_INT_BLOOD_BY_ENEMY = 0;
	int EXTRA_INT_ALL_BY_ENEMY   = 1;
	
	int G = 3;
	
	int SPRT_GROUP_MAP_ITEM  = 0;
	int SPRT_GROUP_MAP_THINGS = 1;
	int SPRT_GROUP_MAP_EAT = 2;
	int SPRT_GROUP_PLAYER = 3;
	int SPRT_GROUP_ENEMY = 4;
	
	int SPRT_GROUP_DAILOG = 5;
	int SPRT_GROUP_EFFECT = 6;
	
	int SPRITE_GROUP_BY_SCENCE = 0;
	int MAP_SPRITE_GROUP_BY_SCENCE = 1;
	
	
	/**
	 * Direction values run from 8 to 11 but not in compass order: north is 8, west 9, south 10 and
	 * east 11.
	 */
	int SPRITE_IN_SCENCE_DIRECT_NORTH  = 8;
	int SPRITE_IN_SCENCE_DIRECT_EAST   = 11;
	int SPRITE_IN_SCENCE_DIRECT_SOUTH  = 10;
	int SPRITE_IN_SCENCE_DIRECT_WEST   = 9;
	
	
	/**
	 * Seven groups, from SPRT_GROUP_MAP_ITEM at 0 to SPRT_GROUP_EFFECT at 6.
	 */
	int SPRT_GROUP_COUNT = 7;
	
	/**
	 * Each sprite list item has six fields, numbered 0 to 5.
	 */
	int  SPRITE_LIST_ITEM_FIELD_STRINGNAME  = 0;
	int  SPRITE_LIST_ITEM_FIELD_DIRECT      = 1;
	int  SPRITE_LIST_ITEM_FIELD_SCRIPT      = 2;
	int  SPRITE_LIST_ITEM_FIELD_GRID_X      = 3;
	int  SPRITE_LIST_ITEM_FIELD_GRID_Y      = 4;
	int  SPRITE_LIST_ITEM_FIELD_TYPE        = 5;
	
}
