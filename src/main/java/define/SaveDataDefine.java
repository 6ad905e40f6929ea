/*
 * Slot layout for saved data, split into a system record and a per-game record, each with separate
 * byte, int, short, long and string tables. Each constant is an index into one table, and each
 * _COUNT is that table's size, so adding a slot means taking the next free index and raising the
 * matching count. The per-game int and long tables give one slot to every pair of a number from 1
 * to 10 and a number from 1 to 4.
 */
package define;

public interface SaveDataDefine {
	
	boolean MULTISAVE               = false; // false: 只保存一个存档, true: 保存3个存档
	/**
	 * With MULTISAVE false this is 1; setting MULTISAVE to true gives 3 game records.
	 */
	int     SAVE_COUNT_GAME         = (MULTISAVE) ? 3 : 1;
	
	int SAVE_SYSTEM_BYTE_SOUND            = 0;
	int SAVE_SYSTEM_BYTE_VIBRA_ENABLE     = 1;
	int SAVE_SYSTEM_BYTE_LAST_GAME_SAVE   = 2; // 1 or 2 or 3, 最后进入的游戏存档
	int SAVE_SYSTEM_BYTE_LAST_NET_MODE    = 3; // 0 為Event mode
	/**
	 * Byte slots 0 to 3 above fill this table exactly.
	 */
	int SAVE_SYSTEM_BYTE_COUNT            = 4;
	
	int SAVE_SYSTEM_INT_PLAY_COUNT        = 0;
	int SAVE_SYSTEM_INT_CUR_SCORE         = 1;
	/**
	 * Two five-entry score lists sit at int slots 2 to 6 and 7 to 11; the names with the same
	 * suffixes sit in the string table at 0 to 4 and 5 to 9, so the string index is the int index
	 * minus 2.
	 */
	int SAVE_SYSTEM_INT_HIGHSCORE_SCORE_0 = 2;
	int SAVE_SYSTEM_INT_HIGHSCORE_SCORE_1 = 3;
	int SAVE_SYSTEM_INT_HIGHSCORE_SCORE_2 = 4;
	int SAVE_SYSTEM_INT_HIGHSCORE_SCORE_3 = 5;
	int SAVE_SYSTEM_INT_HIGHSCORE_SCORE_4 = 6;
	int SAVE_SYSTEM_INT_HIGHSCORE_WORLD_SCORE_0 = 7;
	int SAVE_SYSTEM_INT_HIGHSCORE_WORLD_SCORE_1 = 8;
	int SAVE_SYSTEM_INT_HIGHSCORE_WORLD_SCORE_2 = 9;
	int SAVE_SYSTEM_INT_HIGHSCORE_WORLD_SCORE_3 = 10;
	int SAVE_SYSTEM_INT_HIGHSCORE_WORLD_SCORE_4 = 11;
	int SAVE_SYSTEM_INT_HIGHSCORE_WORLD_ORDER   = 12;
	int SAVE_SYSTEM_INT_COUNT             = 13;
	
	
	int SAVE_SYSTEM_STRING_HIGHSCORE_NAME_0 = 0;
	int SAVE_SYSTEM_STRING_HIGHSCORE_NAME_1 = 1;
	int SAVE_SYSTEM_STRING_HIGHSCORE_NAME_2 = 2;
	int SAVE_SYSTEM_STRING_HIGHSCORE_NAME_3 = 3;
	int SAVE_SYSTEM_STRING_HIGHSCORE_NAME_4 = 4;
	int SAVE_SYSTEM_STRING_HIGHSCORE_WORLD_NAME_0 = 5;
	int SAVE_SYSTEM_STRING_HIGHSCORE_WORLD_NAME_1 = 6;
	int SAVE_SYSTEM_STRING_HIGHSCORE_WORLD_NAME_2 = 7;
	int SAVE_SYSTEM_STRING_HIGHSCORE_WORLD_NAME_3 = 8;
	int SAVE_SYSTEM_STRING_HIGHSCORE_WORLD_NAME_4 = 9;
	int SAVE_SYSTEM_STRING_HIGHSCORE_WORLD_INFO   = 10;
	int SAVE_SYSTEM_STRING_HIGHSCORE_WORLD_TIME_STAMP   = 11;
	int SAVE_SYSTEM_STRING_COUNT  = 12;
	
	/**
	 * Zero counts mean the system record has no short or long slots.
	 */
	int SAVE_SYSTEM_SHORT_COUNT  = 0;
	
	int SAVE_SYSTEM_LONG_COUNT   = 0;
	//*** GAME
	int SAVE_GAME_INT_sms      = 1;
	int SAVE_GAME_INT_openCJnum = 2;
	int SAVE_GAME_INT_opengknum1 = 3;
	int SAVE_GAME_INT_opengknum2 = 4;
	int SAVE_GAME_INT_opengknum3 = 5;
	int SAVE_GAME_INT_opengknum4 = 6;
	
	/**
	 * The int slot for gkCHc_g is 7 + (g - 1) * 10 + (c - 1); for example gkCH3_2 is 7 + 10 + 2 =
	 * 19.
	 */
	int SAVE_GAME_INT_gkCH1_1  = 7;
	int SAVE_GAME_INT_gkCH2_1  = 8;
	int SAVE_GAME_INT_gkCH3_1  = 9;
	int SAVE_GAME_INT_gkCH4_1  = 10;
	int SAVE_GAME_INT_gkCH5_1  = 11;
	int SAVE_GAME_INT_gkCH6_1  = 12;
	int SAVE_GAME_INT_gkCH7_1  = 13;
	int SAVE_GAME_INT_gkCH8_1  = 14;
	int SAVE_GAME_INT_gkCH9_1  = 15;
	int SAVE_GAME_INT_gkCH10_1  = 16;
	
	int SAVE_GAME_INT_gkCH1_2  = 17;
	int SAVE_GAME_INT_gkCH2_2  = 18;
	int SAVE_GAME_INT_gkCH3_2  = 19;
	int SAVE_GAME_INT_gkCH4_2  = 20;
	int SAVE_GAME_INT_gkCH5_2  = 21;
	int SAVE_GAME_INT_gkCH6_2  = 22;
	int SAVE_GAME_INT_gkCH7_2  = 23;
	int SAVE_GAME_INT_gkCH8_2  = 24;
	int SAVE_GAME_INT_gkCH9_2  = 25;
	int SAVE_GAME_INT_gkCH10_2  = 26;
	
	int SAVE_GAME_INT_gkCH1_3  = 27;
	int SAVE_GAME_INT_gkCH2_3  = 28;
	int SAVE_GAME_INT_gkCH3_3  = 29;
	int SAVE_GAME_INT_gkCH4_3  = 30;
	int SAVE_GAME_INT_gkCH5_3  = 31;
	int SAVE_GAME_INT_gkCH6_3  = 32;
	int SAVE_GAME_INT_gkCH7_3  = 33;
	int SAVE_GAME_INT_gkCH8_3  = 34;
	int SAVE_GAME_INT_gkCH9_3  = 35;
	int SAVE_GAME_INT_gkCH10_3  = 36;
	
	int SAVE_GAME_INT_gkCH1_4  = 37;
	int SAVE_GAME_INT_gkCH2_4  = 38;
	int SAVE_GAME_INT_gkCH3_4  = 39;
	int SAVE_GAME_INT_gkCH4_4  = 40;
	int SAVE_GAME_INT_gkCH5_4  = 41;
	int SAVE_GAME_INT_gkCH6_4  = 42;
	int SAVE_GAME_INT_gkCH7_4  = 43;
	int SAVE_GAME_INT_gkCH8_4  = 44;
	int SAVE_GAME_INT_gkCH9_4  = 45;
	int SAVE_GAME_INT_gkCH10_4  = 46;
	
	/**
	 * Slot 0 is declared last but still sits below sms at 1; the count of 47 is one past gkCH10_4
	 * at 46.
	 */
	int SAVE_GAME_INT_first     = 0;
	int SAVE_GAME_INT_COUNT     = 47;
	
	///////////////////////////////////////////////////////////////////////////
	int SAVE_GAME_BYTE_COUNT            = 0;
	
	int SAVE_GAME_SHORT_COUNT   = 0;

	/**
	 * The long slot for timec_g is (g - 1) * 10 + (c - 1), seven less than the matching gkCH int
	 * slot; time3_2 is 10 + 2 = 12, while gkCH3_2 is 19.
	 */
	int SAVE_GAME_LONG_time1_1  = 0;
	int SAVE_GAME_LONG_time2_1  = 1;
	int SAVE_GAME_LONG_time3_1  = 2;
	int SAVE_GAME_LONG_time4_1  = 3;
	int SAVE_GAME_LONG_time5_1  = 4;
	int SAVE_GAME_LONG_time6_1  = 5;
	int SAVE_GAME_LONG_time7_1  = 6;
	int SAVE_GAME_LONG_time8_1  = 7;
	int SAVE_GAME_LONG_time9_1  = 8;
	int SAVE_GAME_LONG_time10_1  = 9;
	
	int SAVE_GAME_LONG_time1_2  = 10;
	int SAVE_GAME_LONG_time2_2  = 11;
	int SAVE_GAME_LONG_time3_2  = 12;
	int SAVE_GAME_LONG_time4_2  = 13;
	int SAVE_GAME_LONG_time5_2  = 14;
	int SAVE_GAME_LONG_time6_2  = 15;
	int SAVE_GAME_LONG_time7_2  = 16;
	int SAVE_GAME_LONG_time8_2  = 17;
	int SAVE_GAME_LONG_time9_2  = 18;
	int SAVE_GAME_LONG_time10_2  = 19;
	
	int SAVE_GAME_LONG_time1_3  = 20;
	int SAVE_GAME_LONG_time2_3  = 21;
	int SAVE_GAME_LONG_time3_3  = 22;
	int SAVE_GAME_LONG_time4_3  = 23;
	int SAVE_GAME_LONG_time5_3  = 24;
	int SAVE_GAME_LONG_time6_3  = 25;
	int SAVE_GAME_LONG_time7_3  = 26;
	int SAVE_GAME_LONG_time8_3  = 27;
	int SAVE_GAME_LONG_time9_3  = 28;
	int SAVE_GAME_LONG_time10_3  = 29;
	
	int SAVE_GAME_LONG_time1_4  = 30;
	int SAVE_GAME_LONG_time2_4  = 31;
	int SAVE_GAME_LONG_time3_4  = 32;
	int SAVE_GAME_LONG_time4_4  = 33;
	int SAVE_GAME_LONG_time5_4  = 34;
	int SAVE_GAME_LONG_time6_4  = 35;
	int SAVE_GAME_LONG_time7_4  = 36;
	int SAVE_GAME_LONG_time8_4  = 37;
	int SAVE_GAME_LONG_time9_4  = 38;
	int SAVE_GAME_LONG_time10_4  = 39;
	
	/**
	 * One past time10_4 at 39.
	 */
	int SAVE_GAME_LONG_COUNT    = 40;
	
	int SAVE_GAME_STRING_COUNT  = 0;
}
