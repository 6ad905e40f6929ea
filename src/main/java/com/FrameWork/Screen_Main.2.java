package com.FrameWork;

import android.graphics.Bitmap;

import com.IA.MotorGP.FrameWork;
import com.IA.MotorGP.IAHttp;
import com.IA.MotorGP.R;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLUtil;

import define.GameDefine;
import define.SpriteNameMacro;
import java.io.DataInputStream;

public class Screen_Main implements HLSubScreen, SpriteNameMacro, GameDefine {
	private HLSprite tips;
	private Bitmap se_bg;
	public static int se_opencj_index;
	public static int se_cj_index;
	private HLSprite se_cj_1;
	private HLSprite se_cj_2;
	private HLSprite se_cj_3;
	private HLSprite se_cj_4;
	private HLSprite topbar;

	private static int game_more_page;
	private static int game_more_pageindex;
	public static boolean menu_lock;
	public static boolean is_gamemenu;
	private HLSprite game_menu_1;
	private HLSprite game_menu_2;
	private HLSprite game_menu_3;
	private HLSprite game_menu_4;

	public static int se_opengk_index;
	public static int se_gk_index;
	private Bitmap bu_back;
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
	private HLTileGroup gknum;
	private HLSprite[] ch;
	public static int[] chenghao_1;
	public static int[] chenghao_2;
	public static int[] chenghao_3;
	public static int[] chenghao_4;
	private HLTileGroup moreImage;
	private HLTileGroup settingImage;
	private HLTileGroup aboutImage;
	private Bitmap gknum1;

	// 时间
	private Bitmap time_1;
	private Bitmap time_2;
	private Bitmap time_3;
	private Bitmap time_4;
	private HLTileGroup time_5;
	private Bitmap time_6;
	public static long[] oldtime_1;
	public static long[] oldtime_2;
	public static long[] oldtime_3;
	public static long[] oldtime_4;
	// 标识
	public static boolean gk_lock;
	public static boolean show_gk_num;
	public static int curIndex;
	public static boolean cj_lock;
	public static int menu_index;
	// 坐标
	public int start_gk_x;
	public int start_gk_y;
	public int start_gk_w;
	public int start_gk_h;
	public int se_gk_H;

	@Override
	public void init() {
		// Each value of GameScreen.curState loads only the resources for its own screen. States
		// not listed here load nothing.
		switch (GameScreen.curState) {
		case 0:
			// Unlike state 4, state 0 also clears the selection before resetting the game state.
			clearSelect();
			initGameState();
			break;
		case 1:
			FrameWork.hideAd();
			break;
		case 4:
			initGameState();
			break;
		case 8:
			init_Dailog();
			break;
		case 9:
			// The tile group is built only once and then reused. The add order gives each image
			// its place in the group.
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
		case 10: {
			FrameWork.showAd();
			// The current track is stopped and track 2 started, but only while sound is enabled.
			if (HLMPManager.soundOn) {
				HLMPManager.stop(0);
			}
			if (HLMPManager.soundOn) {
				HLMPManager.play(2);
			}
			GameScreen.loadSave(1);

			// Save layout per chapter k (se_cj_index 0..3): the open-level index is int slot 3+k,
			// and ten title values are int slots 7+10k to 16+10k. For example, k=2 reads int 5 and
			// ints 27..36. Any other se_cj_index reads nothing, so the old values stay in place.
			if (se_cj_index == 0) {
				se_opengk_index = GameScreen.getSaveGameInt(3);
				for (int i = 0; i < 10; i++) {
					chenghao_1[i] = GameScreen.getSaveGameInt(7 + i);
				}
			} else if (se_cj_index == 1) {
				se_opengk_index = GameScreen.getSaveGameInt(4);
				for (int i = 0; i < 10; i++) {
					chenghao_2[i] = GameScreen.getSaveGameInt(17 + i);
				}
			} else if (se_cj_index == 2) {
				se_opengk_index = GameScreen.getSaveGameInt(5);
				for (int i = 0; i < 10; i++) {
					chenghao_3[i] = GameScreen.getSaveGameInt(27 + i);
				}
			} else if (se_cj_index == 3) {
				se_opengk_index = GameScreen.getSaveGameInt(6);
				for (int i = 0; i < 10; i++) {
					chenghao_4[i] = GameScreen.getSaveGameInt(37 + i);
				}
			}
			// Best times use long slots 10k to 10k+9, so k=2 reads longs 20..29. The chenghao_*
			// and oldtime_* arrays are not created here and must already hold at least 10 entries.
			if (se_cj_index == 0) {
				for (int i = 0; i < 10; i++) {
					oldtime_1[i] = GameScreen.getSaveGameLong(0 + i);
				}
			} else if (se_cj_index == 1) {
				for (int i = 0; i < 10; i++) {
					oldtime_2[i] = GameScreen.getSaveGameLong(10 + i);
				}
			} else if (se_cj_index == 2) {
				for (int i = 0; i < 10; i++) {
					oldtime_3[i] = GameScreen.getSaveGameLong(20 + i);
				}
			} else if (se_cj_index == 3) {
				for (int i = 0; i < 10; i++) {
					oldtime_4[i] = GameScreen.getSaveGameLong(30 + i);
				}
			}

			se_bg = HLUtil.creatImage(R.drawable.se_bg);
			bu_back = HLUtil.creatImage(R.drawable.bu_back);
			gknum1 = HLUtil.creatImage(R.drawable.gknum1);
			Bitmap tempbitmap = HLUtil.creatImage(R.drawable.gknum);
			gknum = new HLTileGroup();
			// The image is cut into ten equal digit frames, so a 200 px wide strip gives 20 px per
			// digit.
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

			// Animation data for an id must be loaded before createSprite uses that id. A read
			// failure is only printed, and the sprite is still created.
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.topbar));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, 34);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// In level select the top bar uses animation 2. The chapter screen uses animation 0.
			topbar = HLSprite.createSprite(34, 160, 0, (byte) 2);
			topbar.setCurAnimate(2, 0);
			topbar.isSolid = true;

			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.select_gk));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, 36);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This must run before the level sprites are created, because it sets start_gk_x/y/w/h
			// and se_gk_H, which place them.
			CalculateGkUIWH();
			// Each time this screen is entered, the selection starts on the first level with the
			// lock and number display off.
			se_gk_index = 0;
			gk_lock = false;
			show_gk_num = false;
			se_gk_1 = HLSprite.createSprite(36, start_gk_x, start_gk_y,
					(byte) 2);
			se_gk_1.setCurAnimate(0, 0);
			// The grid has three columns with a pitch of start_gk_w + se_gk_H. Level n (0-based)
			// goes to column n%3 and row n/3. With w=80 and H=10, the third column starts 180 px
			// right of start_gk_x.
			se_gk_2 = HLSprite.createSprite(36, start_gk_x
					+ (start_gk_w + se_gk_H), start_gk_y, (byte) 2);
			// Level 1 is always open. Level n+2 shows animation 0 only when se_opengk_index > n,
			// and otherwise shows the locked animation 4.
			se_gk_2.setCurAnimate(se_opengk_index > 0 ? 0 : 4, 0);
			se_gk_3 = HLSprite.createSprite(36, start_gk_x
					+ (start_gk_w + se_gk_H) * 2, start_gk_y, (byte) 2);
			se_gk_3.setCurAnimate(se_opengk_index > 1 ? 0 : 4, 0);
			se_gk_4 = HLSprite.createSprite(36, start_gk_x, start_gk_y
					+ (start_gk_h + se_gk_H), (byte) 2);
			se_gk_4.setCurAnimate(se_opengk_index > 2 ? 0 : 4, 0);
			se_gk_5 = HLSprite.createSprite(36, start_gk_x
					+ (start_gk_w + se_gk_H), start_gk_y
					+ (start_gk_h + se_gk_H), (byte) 2);
			se_gk_5.setCurAnimate(se_opengk_index > 3 ? 0 : 4, 0);
			se_gk_6 = HLSprite.createSprite(36, start_gk_x
					+ (start_gk_w + se_gk_H) * 2, start_gk_y
					+ (start_gk_h + se_gk_H), (byte) 2);
			se_gk_6.setCurAnimate(se_opengk_index > 4 ? 0 : 4, 0);
			se_gk_7 = HLSprite.createSprite(36, start_gk_x, start_gk_y
					+ (start_gk_h + se_gk_H) * 2, (byte) 2);
			se_gk_7.setCurAnimate(se_opengk_index > 5 ? 0 : 4, 0);
			se_gk_8 = HLSprite.createSprite(36, start_gk_x
					+ (start_gk_w + se_gk_H), start_gk_y
					+ (start_gk_h + se_gk_H) * 2, (byte) 2);
			se_gk_8.setCurAnimate(se_opengk_index > 6 ? 0 : 4, 0);
			se_gk_9 = HLSprite.createSprite(36, start_gk_x
					+ (start_gk_w + se_gk_H) * 2, start_gk_y
					+ (start_gk_h + se_gk_H) * 2, (byte) 2);
			se_gk_9.setCurAnimate(se_opengk_index > 7 ? 0 : 4, 0);
			// The tenth level is placed by hand in the middle column of a fourth row.
			se_gk_10 = HLSprite.createSprite(36, start_gk_x
					+ (start_gk_w + se_gk_H), start_gk_y
					+ (start_gk_h + se_gk_H) * 3, (byte) 2);
			se_gk_10.setCurAnimate(se_opengk_index > 8 ? 0 : 4, 0);

			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.chenghao));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, 37);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			for (int i = 0; i < 10; i++) {
				// A title sprite is made only for a level that is open (i <= se_opengk_index) and
				// has a nonzero saved value. Every other entry of ch is set back to null, so ch
				// also needs at least 10 slots.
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
							// The title sits 10 px below its level button in the same grid cell.
							createCHSprite(i, 37, start_gk_x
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
							createCHSprite(i, 37, start_gk_x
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
			load_game();
			break;
		}
		case 12: {
			FrameWork.showAd();
			GameScreen.loadSave(1);
			se_opencj_index = GameScreen.getSaveGameInt(2);
			se_bg = HLUtil.creatImage(R.drawable.se_bg);
			bu_back = HLUtil.creatImage(R.drawable.bu_back);
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.topbar));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, 34);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			topbar = HLSprite.createSprite(34, 160, 0, (byte) 2);
			topbar.setCurAnimate(0, 0);
			topbar.isSolid = true;
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.select_cj));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, 35);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			int start_y = 82;
			// The chapter buttons are spaced 117 px apart: 82, 199, 316, 433.
			se_cj_1 = HLSprite.createSprite(35, 160, start_y, (byte) 2);
			se_cj_1.setCurAnimate(0, 0);
			se_cj_2 = HLSprite.createSprite(35, 160, 199, (byte) 2);
			// Chapters 2 to 4 each have their own animation (4, 8 or 12) when se_opencj_index
			// exceeds 0, 1 or 2. Otherwise they show the shared locked animation 16.
			se_cj_2.setCurAnimate(se_opencj_index > 0 ? 4 : 16, 0);
			se_cj_3 = HLSprite.createSprite(35, 160, 316, (byte) 2);
			se_cj_3.setCurAnimate(se_opencj_index > 1 ? 8 : 16, 0);
			se_cj_4 = HLSprite.createSprite(35, 160, 433, (byte) 2);
			se_cj_4.setCurAnimate(se_opencj_index > 2 ? 12 : 16, 0);
			// State 10 reads se_cj_index to choose which chapter's save slots to load, so it must
			// be set before leaving this screen.
			se_cj_index = 0;
			cj_lock = false;
			break;
		}
		case 15:
			// The about images are built once, and curIndex is reset only on that first build.
			// Re-entering keeps the previous index.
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
		case 13:
			se_bg = HLUtil.creatImage(R.drawable.se_bg);
			bu_back = HLUtil.creatImage(R.drawable.bu_back);
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.tips));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, 38);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			tips = HLSprite.createSprite(38, 160, 266, (byte) 2);
			tips.setCurAnimate(0, 0);
			tips.isSolid = true;

			break;

		case 14:
			IAHttp.send();
			FrameWork.hideAd();
			// Paging is reset on every entry, but the images are built and the button positions
			// computed only the first time.
			game_more_pageindex = -1;
			game_more_page = 0;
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
				// This runs only after every image has been added to moreImage.
				getGameMoreButtonXY();
			}
			break;
		case 16:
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
		case 17:
			HLUtil.setFont(32);
			break;
		case 19: {
			FrameWork.hideAd();
			// Menu lock, selection and flag are reset every time this menu opens.
			menu_lock = false;
			menu_index = 0;
			is_gamemenu = false;
			se_bg = HLUtil.creatImage(R.drawable.se_bg);
			GameScreen.dinputs = new DataInputStream(HLUtil.curActivity
					.getResources().openRawResource(R.raw.game_menu));
			try {
				HLSprite.initAnimData(GameScreen.dinputs, 21);
				GameScreen.dinputs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			int start_y = 188;
			// The four menu items are spaced 52 px apart: 188, 240, 292, 344. They use animations
			// 0, 4, 8 and 12.
			game_menu_1 = HLSprite.createSprite(21, 160, start_y, (byte) 2);
			game_menu_1.setCurAnimate(0, 0);
			game_menu_2 = HLSprite.createSprite(21, 160, 240, (byte) 2);
			game_menu_2.setCurAnimate(4, 0);
			game_menu_3 = HLSprite.createSprite(21, 160, 292, (byte) 2);
			game_menu_3.setCurAnimate(8, 0);
			game_menu_4 = HLSprite.createSprite(21, 160, 344, (byte) 2);
			game_menu_4.setCurAnimate(12, 0);
			break;
		}
		default:
			break;
		}
	}
}
