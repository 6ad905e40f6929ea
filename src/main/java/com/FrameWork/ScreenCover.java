/*
 * Runs the cover menu screen. init loads the background, the logo, four tiles for two small
 * buttons and six animated button sprites, then sets up sound and seeds the game save on first
 * run; the host then calls logic and render every frame. logic moves each sprite through its
 * animation state machine in logic_KaijiSprite and handles the two tile buttons after a 10-tick
 * delay. A confirmed choice either changes the sub-screen and calls clear, which nulls the sprites
 * and images, or opens a prompt. menu_index and menu_lock are static and shared by both paths, so
 * only one selection goes ahead at a time.
 */
package com.FrameWork;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.IA.MotorGP.FrameWork;
import com.IA.MotorGP.R;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTextBox;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLUtil;

import define.GameDefine;
import define.SaveDataDefine;
import define.SpriteNameMacro;

import java.io.DataInputStream;

public class ScreenCover implements HLSubScreen, GameDefine, SaveDataDefine, SpriteNameMacro
{
	public ScreenCover()
	{
	}
	private Bitmap coverImage;
	private Bitmap logoImage;
	/**
	 * Static, so only the first init in a process forces sound on; later inits keep whatever
	 * soundOn already holds.
	 */
	public static boolean initsound = false;
	private HLSprite logo;
	private HLSprite cover_menu_1;
	private HLSprite cover_menu_2;
	private HLSprite cover_menu_3;
	private HLSprite cover_menu_4;
	private HLSprite cover_menu_5;
	private HLSprite cover_menu_6;
	/**
	 * touchmenu is set while a tile button press is pending, and touchmenu_index counts logic
	 * ticks since that press.
	 */
	private static int touchmenu_index = 0;
	private static boolean touchmenu = false;
	private static int curIndex;
	private HLTileGroup menuImage;
	/**
	 * Screen positions of the two lower-left tile buttons, computed by getMenuxy from the size of
	 * tile 0.
	 */
	private int menu_geng_x, menu_geng_y, menu_geng_w,menu_pingjia_x,menu_pingjia_y;
	private int start_W, start_H;
	HLTextBox tempTextBox;
	public final int CoverState_kaishi_chuxian = 0;
	public final int CoverState_kaishi_tingzhi = 1;
	public final int CoverState_kaishi_xuanzhong = 2;
	public final int CoverState_kaishi_xiaoshi = 3;

	public final int CoverState_bangzhu_chuxian = 4;
	public final int CoverState_bangzhu_tingzhi = 5;

	public final int CoverState_bangzhu_xuanzhong = 6;
	public final int CoverState_bangzhu_xiaoshi = 7;

	public final int CoverState_shezhi_chuxian = 8;
	public final int CoverState_shezhi_tingzhi = 9;
	public final int CoverState_shezhi_xuanzhong = 10;

	public final int CoverState_shezhi_xiaoshi = 11;

	public final int CoverState_guanyu_chuxian = 12;
	public final int CoverState_guanyu_tingzhi = 13;

	public final int CoverState_guanyu_xuanzhong = 14;
	public final int CoverState_guanyu_xiaoshi = 15;
	
	public final int CoverState_gengduo_chuxian = 16;
	public final int CoverState_gengduo_tingzhi = 17;

	public final int CoverState_gengduo_xuanzhong = 18;
	public final int CoverState_gengduo_xiaoshi = 19;
	
	public final int CoverState_tuichu_chuxian = 20;
	public final int CoverState_tuichu_tingzhi = 21;

	public final int CoverState_tuichu_xuanzhong = 22;
	public final int CoverState_tuichu_xiaoshi = 23;

	public final static int MENU_START = 0;
	public final static int MENU_OPTION = 1;
	public final static int MENU_HELP = 2;
	public final static int MENU_ABOUT = 3;
	public final static int MENU_EXIT = 4;

	/**
	 * The selection currently claimed, shared across instances: -1 for none, 0 to 3 and MENU_EXIT
	 * for the sprite buttons, 5 and 6 for the tile buttons. A highlighted sprite button falls back
	 * to idle while this holds any other value.
	 */
	public static int menu_index;
	/**
	 * Set once a sprite button is confirmed, which blocks every further touch transition; it is
	 * cleared again only by init or when the exit button's confirm animation ends.
	 */
	public static boolean menu_lock = false;

	private static final int BUTTON_HEIGHT = 35;

	public final int startmenu_y = 270;

	/**
	 * Drops the bitmap references and empties the tile group; clear calls this last, after nulling
	 * the sprites.
	 */
	public void clearCoverUI()
	{
		if (coverImage != null)
		{
			coverImage = null;
		}
		if (logoImage != null)
		{
			logoImage = null;
		}

		if (menuImage != null)
		{
			menuImage.clear();
			menuImage = null;
		}

	}

	public void init()
	{

		try
		{
			FrameWork.hideAd();
			FrameWork.showLargeAd();
			coverImage = HLUtil.creatImage(R.drawable.cover);
			logoImage = HLUtil.creatImage(R.drawable.logo);
			// getMenuxy below overwrites this with -1, so no sprite button starts out highlighted.
			menu_index = MENU_START;
			menu_lock = false;
			menuImage = new HLTileGroup();
			Bitmap tempImage = HLUtil.creatImage(R.drawable.menu_8);
			// Each menu image becomes one whole-image tile, so tiles 0 to 3 come from menu_8 to
			// menu_11 in that order; render draws 0 or 1 and 2 or 3 as the normal or touched face
			// of the two tile buttons.
			menuImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());
			tempImage = HLUtil.creatImage(R.drawable.menu_9);
			menuImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());
			tempImage = HLUtil.creatImage(R.drawable.menu_10);
			menuImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());
			tempImage = HLUtil.creatImage(R.drawable.menu_11);
			menuImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());
			// Must follow the tile loading, because it reads the width and height of tile 0.
			getMenuxy();

			// SP_COVER_MENU animation data must be loaded before createSprite below. A read
			// failure here is swallowed.
			GameScreen.dinputs = new DataInputStream(
					HLUtil.curActivity.getResources().openRawResource(
							R.raw.cover_menu));
			try
			{
				HLSprite.initAnimData(GameScreen.dinputs, SP_COVER_MENU);
				GameScreen.dinputs.close();
			}
			catch (Exception e)
			{
			}

			// Buttons sit at x 160 with y rising from 270 in steps of 52, and the sixth shares the
			// fifth's y of 478; each starts on the first animation of its group (0, 4, 8, 12, 16,
			// 20).
			cover_menu_1 = HLSprite.createSprite(SP_COVER_MENU, 160, 270, (byte) 2);
			cover_menu_1.setCurAnimate(0, 0);
			cover_menu_2 = HLSprite.createSprite(SP_COVER_MENU, 160, 322, (byte) 2);
			cover_menu_2.setCurAnimate(4, 0);
			cover_menu_3 = HLSprite.createSprite(SP_COVER_MENU, 160, 374, (byte) 2);
			cover_menu_3.setCurAnimate(8, 0);
			cover_menu_4 = HLSprite.createSprite(SP_COVER_MENU, 160, 426, (byte) 2);
			cover_menu_4.setCurAnimate(12, 0);
			cover_menu_5 = HLSprite.createSprite(SP_COVER_MENU, 160, 478, (byte) 2);
			cover_menu_5.setCurAnimate(16, 0);
			cover_menu_6 = HLSprite.createSprite(SP_COVER_MENU, 160, 478, (byte) 2);
			cover_menu_6.setCurAnimate(20, 0);

			
			// The stop and play calls switch playback to index 2 only when sound is on.
			if (!initsound)
			{
				HLMPManager.soundOn = true;
				initsound = true;
			}
			if (HLMPManager.soundOn)
				HLMPManager.stop(0);
			if (HLMPManager.soundOn)
				HLMPManager.play(2);

			// The save must be loaded before the first-run flag below is read.
			GameScreen.loadSave(GameScreen.SAVE_TYPE_GAME);
			System.out.println("sssssssss00 ::::  " + GameScreen.getSaveGameInt(SAVE_GAME_INT_first));
			// first run: slot 0 is not yet marked, so reset all saved values
			if (GameScreen.getSaveGameInt(SAVE_GAME_INT_first) != 1)
			{

				// Zeroes every counter by offset from its base key: 4 slots from
				// SAVE_GAME_INT_opengknum1, four blocks of 10 ints, then four blocks of 10 longs.
				// The save is written once, at the end.
				GameScreen.setSaveGameInt(SAVE_GAME_INT_sms, 0);
				GameScreen.setSaveGameInt(SAVE_GAME_INT_first, 1);

                GameScreen.setSaveGameInt(SAVE_GAME_INT_openCJnum, 0);
                for (int  i = 0 ;  i<  4 ; i++)
                	GameScreen.setSaveGameInt(SAVE_GAME_INT_opengknum1 + i, 0);
                        
                for (int  i = 0 ;  i<  10 ; i++)
                	GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_1 + i, 0);
                        
                        
                        
                for (int i = 0; i < 10; i++)
                	GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_2 + i, 0);
                        
                for (int i = 0; i < 10; i++)
                	GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_3 + i, 0);
                
                for (int i = 0; i < 10; i++)
                	GameScreen.setSaveGameInt(SAVE_GAME_INT_gkCH1_4 + i, 0);
                
                
                for (int i = 0; i < 10; i++)
                	GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_1 + i, 0);

                for (int i = 0; i < 10; i++)
                	GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_2 + i, 0);

                for (int i = 0; i < 10; i++)
                	GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_3 + i, 0);

                for (int i = 0; i < 10; i++)
                	GameScreen.setSaveGameLong(SAVE_GAME_LONG_time1_4 + i, 0);
                        
                	
                        GameScreen.saveSave(GameScreen.SAVE_TYPE_GAME);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Outside the try, so it runs even when loading failed part way.
		GameScreen.isOnPause = true;

	}

	/**
	 * Stacks the two tile buttons at x 5 with a 10-pixel margin. For example, with a screen height
	 * of 800 and a tile height of 60, the lower one sits at y 730 and the upper one at 660. It
	 * also clears any pending tile press and the selection.
	 */
	private void getMenuxy()
	{
		start_W  = 5;
		start_H = 10;
		menu_geng_w = menuImage.getWidth(0);
		menu_geng_x = start_W;
		menu_geng_y = GameScreen.SCREEN_HEIGHT - menuImage.getHeight(0) - start_H;
		
		menu_pingjia_x = start_W;
		menu_pingjia_y = menu_geng_y - menuImage.getHeight(0) - start_H;
		
		touchmenu = false;
		menu_index = -1;
	}

	public void logic()
	{
		// Each sprite is null-checked on its own because a confirmed button calls clear inside
		// logic_KaijiSprite, which nulls the later sprites within the same tick.
		if (cover_menu_1 != null)
		{
			logic_KaijiSprite(cover_menu_1);
		}
		if (cover_menu_2 != null)
		{
			logic_KaijiSprite(cover_menu_2);
		}
		if (cover_menu_3 != null)
		{
			logic_KaijiSprite(cover_menu_3);
		}
		if (cover_menu_4 != null)
		{
			logic_KaijiSprite(cover_menu_4);
		}
		if (cover_menu_5 != null)
		{
			logic_KaijiSprite(cover_menu_5);
		}
		if (cover_menu_6 != null)
		{
			logic_KaijiSprite(cover_menu_6);
		}
		
		
		// A press counts only when none is pending, so the first tile touched wins. Setting
		// menu_index to 5 or 6 also makes any highlighted sprite button fall back to idle on the
		// next tick.
		if (GameScreen.pointDownInRect(menu_geng_x, menu_geng_y, menu_geng_w, menu_geng_w) && !touchmenu)
		{
			touchmenu = true;
			menu_index = 5;
			touchmenu_index = 0;
		}
		
		if (GameScreen.pointDownInRect(menu_pingjia_x, menu_pingjia_y, menu_geng_w, menu_geng_w) && !touchmenu)
		{
			touchmenu = true;
			menu_index = 6;
			touchmenu_index = 0;
		}
		// the touched button stays highlighted for 10 frames before its action runs
		if (touchmenu)
		{
			// The press tick counts too: the counter goes from 0 to 1 in the same call, so the
			// action fires on the 10th call counting the press.
			touchmenu_index++;
			if (touchmenu_index == 10)
			{
				switch (menu_index)
				{
				case 5:
					System.out.println("gengduo");
					// Case 5 leaves the cover, so clear runs; case 6 stays on the cover and only
					// opens the rating prompt, passing 1 when isENG is set.
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, Screen_Main.GAME_MORE);
					clear();
					break;
				case 6:
					System.out.println("pingjia");
					FrameWork.onQuickRate(FrameWork.isENG ? 1:0,"com.IA.MotorGP");
					break;
				}
				// Reset in both cases, so the tile shows its normal face again and a new press can
				// register.
				touchmenu = false;
				menu_index = -1;
				touchmenu_index = 0;
			}
		}
	}

	/**
	 * Once the sprites are null, logic and render skip them; the static menu state is left
	 * unchanged.
	 */
	public void clear()
	{
		logo = null;
		cover_menu_1 = null;
		cover_menu_2 = null;
		cover_menu_3 = null;
		cover_menu_4 = null;
		cover_menu_5 = null;
		cover_menu_6 = null;
		clearCoverUI();
	}

	/**
	 * Per-sprite state machine keyed by type, then by current animation. On a cover menu button, the
	 * first touch plays the highlight animation and claims menu_index. A second touch on the
	 * highlighted button sets menu_lock and plays the confirm animation, whose last frame acts.
	 */
	public void logic_KaijiSprite(HLSprite sprite)
	{
		switch (sprite.type)
		{
		// When the logo's animation 0 ends, it moves to animation 1 and rebuilds the buttons from
		// freshly loaded data.
		case SP_LOGO:
			if (sprite.curAnamite == 0)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{

					logo.setCurAnimate(1, 0);
					
					
					GameScreen.dinputs = new DataInputStream(
							HLUtil.curActivity.getResources().openRawResource(
									R.raw.cover_menu));
					try
					{
						HLSprite.initAnimData(GameScreen.dinputs, SP_COVER_MENU);
						GameScreen.dinputs.close();
					}
					catch (Exception e)
					{
					}

					cover_menu_1 = HLSprite.createSprite(SP_COVER_MENU, 160, 270, (byte) 2);
					cover_menu_1.setCurAnimate(0, 0);
					cover_menu_2 = HLSprite.createSprite(SP_COVER_MENU, 160, 322, (byte) 2);
					cover_menu_2.setCurAnimate(4, 0);
					cover_menu_3 = HLSprite.createSprite(SP_COVER_MENU, 160, 374, (byte) 2);
					cover_menu_3.setCurAnimate(8, 0);
					cover_menu_4 = HLSprite.createSprite(SP_COVER_MENU, 160, 426, (byte) 2);
					cover_menu_4.setCurAnimate(12, 0);
					cover_menu_5 = HLSprite.createSprite(SP_COVER_MENU, 160, 478, (byte) 2);
					cover_menu_5.setCurAnimate(16, 0);
					cover_menu_6 = HLSprite.createSprite(SP_COVER_MENU, 160, 478, (byte) 2);
					cover_menu_6.setCurAnimate(20, 0);
				}
			}
			break;
		// Animation numbers are distinct per button, in groups of four: entry, idle, highlighted
		// and confirm. The groups are 0 to 3, 4 to 7, 8 to 11, 12 to 15 and 20 to 23, with only 16
		// and 17 for the fifth sprite. So curAnamite alone tells which button this is. The checks
		// run in turn on the live animation, so one call can take several steps. For example, when
		// animation 0 ends it becomes 2, and the animation-2 block then drops it to 1 straight
		// away while menu_index is -1.
		case SP_COVER_MENU:
			if (sprite.curAnamite == 0)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					cover_menu_1.setCurAnimate(2, 0);
				}
			}
			if (sprite.curAnamite == 4)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					cover_menu_2.setCurAnimate(5, 0);
				}
			}
			if (sprite.curAnamite == 8)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)

				{
					cover_menu_3.setCurAnimate(9, 0);
				}
			}
			if (sprite.curAnamite == 12)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					cover_menu_4.setCurAnimate(13, 0);
				}
			}
			if (sprite.curAnamite == 16)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					cover_menu_5.setCurAnimate(17, 0);
				}
			}
			if (sprite.curAnamite == 20)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					cover_menu_6.setCurAnimate(21, 0);
				}
			}
			if (sprite.curAnamite == 2)
			{

				// Touch rects are 153 by 32 from x 83, so they span x 83 to 236 around the sprite
				// x of 160, and start 16 above each sprite's y (254 for 270).
				if (GameScreen.pointDownInRect(83, 254, 153, 32) && menu_index == 0 && !menu_lock)
				{
					cover_menu_1.setCurAnimate(3, 0);
					menu_lock = true;
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}

				// Another button has claimed the selection, so this one falls back to idle.
				if (menu_index != 0)
				{
					cover_menu_1.setCurAnimate(1, 0);
				}
			}
			if (sprite.curAnamite == 1)
			{
				// A touch on an idle button claims the selection and highlights it, unless some
				// button is already confirming.
				if (GameScreen.pointDownInRect(83, 254, 153, 32) && !menu_lock)
				{
					cover_menu_1.setCurAnimate(2, 0);
					menu_index = 0;
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}
			}

			if (sprite.curAnamite == 3)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					// clear nulls the sprite fields, but nextCycFrame at the end still runs on the
					// local reference.
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, Screen_Main.SEL_CHAPTER);
					clear();

				}
			}

			if (sprite.curAnamite == 6)
			{

				// The second, third and fourth buttons repeat the same pattern with their own
				// groups, and their confirm animations lead to GAME_HELP, SETTING and GAME_ABOUT.
				if (GameScreen.pointDownInRect(83, 306, 153, 32) && menu_index == 1 && !menu_lock)
				{
					cover_menu_2.setCurAnimate(7, 0);
					menu_lock = true;
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}

				if (menu_index != 1)
				{
					cover_menu_2.setCurAnimate(5, 0);
				}
			}
			
			if (sprite.curAnamite == 5)
			{
				if (GameScreen.pointDownInRect(83, 306, 153, 32) && !menu_lock)
				{
					cover_menu_2.setCurAnimate(6, 0);
					menu_index = 1;
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}
			}

			if (sprite.curAnamite == 7)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, Screen_Main.GAME_HELP);
					clear();
				}
			}
			if (sprite.curAnamite == 10)
			{

				if (GameScreen.pointDownInRect(83, 358, 153, 32) && menu_index == 2 && !menu_lock)
				{
					menu_lock = true;
					cover_menu_3.setCurAnimate(11, 0);
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}

				if (menu_index != 2)
				{
					cover_menu_3.setCurAnimate(9, 0);
				}
			}

			if (sprite.curAnamite == 9)
			{
				if (GameScreen.pointDownInRect(83, 358, 153, 32) && !menu_lock)
				{
					cover_menu_3.setCurAnimate(10, 0);
					menu_index = 2;
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}
			}

			if (sprite.curAnamite == 11)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, Screen_Main.SETTING);
					clear();
				}
			}

			if (sprite.curAnamite == 14)
			{

				if (GameScreen.pointDownInRect(83, 410, 153, 32) && menu_index == 3 && !menu_lock)
				{
					menu_lock = true;
					cover_menu_4.setCurAnimate(15, 0);
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}

				if (menu_index != 3)
				{
					cover_menu_4.setCurAnimate(13, 0);
				}
			}

			if (sprite.curAnamite == 13)
			{
				if (GameScreen.pointDownInRect(83, 410, 153, 32) && !menu_lock)
				{
					cover_menu_4.setCurAnimate(14, 0);
					menu_index = 3;
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}
			}

			if (sprite.curAnamite == 15)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					GameScreen.changeSubScreen(SCREEN_TYPE_MAIN, Screen_Main.GAME_ABOUT);
					clear();
				}
			}
			
			if (sprite.curAnamite == 22)
			{

				// The exit button claims MENU_EXIT rather than a literal index.
				if (GameScreen.pointDownInRect(83, 462, 153, 32) && menu_index == MENU_EXIT && !menu_lock)
				{
					menu_lock = true;
					cover_menu_6.setCurAnimate(23, 0);
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}

				if (menu_index != MENU_EXIT)
				{
					cover_menu_6.setCurAnimate(21, 0);
				}
			}
			
			if (sprite.curAnamite == 21)
			{
				if (GameScreen.pointDownInRect(83, 462, 153, 32) && !menu_lock)
				{
					cover_menu_6.setCurAnimate(22, 0);
					menu_index = MENU_EXIT;
					if (HLMPManager.soundOn)
						HLMPManager.play(10);
				}
			}
			if (sprite.curAnamite == 23)
			{
				if (sprite.curFrame == sprite.getCurAnimateLength() - 1)
				{
					// The exit button stays on the cover: it returns to idle and releases
					// menu_lock before asking to quit, so the other buttons respond again
					// afterwards.
					sprite.setCurAnimate(21, 0);
					menu_lock = false;
					FrameWork.onQuitAsk(FrameWork.isENG ? 1:0);
				}
			}

			break;
		}

		// Advances the animation every tick, after any switch made above.
		sprite.nextCycFrame();

	}

	/**
	 * Draws back to front: the background centred, the logo centred at y 50, each sprite checked
	 * below, then the two tile buttons in their touched or normal face. Exceptions are printed and
	 * the frame carries on.
	 */
	public void render(Canvas g)
	{
		try
		{
			if (coverImage != null)
			{
				HLUtil.drawImage(g, coverImage,
						(GameScreen.SCREEN_WIDTH - coverImage.getWidth()) / 2,
						(GameScreen.SCREEN_HEIGHT - coverImage.getHeight()) / 2);
			}
			if (logoImage != null)
			{
				HLUtil.drawImage(g, logoImage,
						(GameScreen.SCREEN_WIDTH - logoImage.getWidth()) / 2, 50);
			}

			if (cover_menu_1 != null)
			{
				cover_menu_1.renderAllPicAnimPic(g);
			}
			if (cover_menu_2 != null)
			{
				cover_menu_2.renderAllPicAnimPic(g);
			}
			if (cover_menu_3 != null)
			{
				cover_menu_3.renderAllPicAnimPic(g);
			}
			if (cover_menu_4 != null)
			{
				cover_menu_4.renderAllPicAnimPic(g);
			}
			if (cover_menu_6 != null)
			{
				cover_menu_6.renderAllPicAnimPic(g);
			}

			if (menu_index == 5)
			{
				menuImage.draw(g, 1, menu_geng_x, menu_geng_y);
			}

			else
			{
				menuImage.draw(g, 0, menu_geng_x, menu_geng_y);
			}
			
			if (menu_index == 6)
			{
				menuImage.draw(g, 3, menu_pingjia_x, menu_pingjia_y);
			}
			else
			{
				menuImage.draw(g, 2, menu_pingjia_x, menu_pingjia_y);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
