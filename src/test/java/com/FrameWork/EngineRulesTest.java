/*
 * Checks engine rules directly, without launching the activity. It covers how GameScreen hit tests
 * use up a tap and apply screen scale, how HLWorld.touchSprites matches overlapping boxes, and
 * that every shipped sprite data file parses completely. It also checks that each parsed file
 * stays within its image and has at least the listed number of actions, none of them empty.
 */
package com.FrameWork;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.SyvoNex.HLSprite;
import com.SyvoNex.HLWorld;

import define.SpriteNameMacro;

import java.io.DataInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the screens rest on: taps, collisions and the shipped sprite data. */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {

	/** Fewest actions per sprite type that the code reaches (../shared/JOBS.md). */
	static final int[] ACTIONS = { 14, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			6, 2, 1, 2, 16, 1, 8, 3, 3, 3, 3, 3, 3, 3, 3, 2, 24, 4, 20, 8, 8, 2 };

	/**
	 * Requires the stream to be fully read afterwards, so a parse that stops early fails here.
	 */
	static void loadSprite(int type) throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		DataInputStream in = new DataInputStream(res.openRawResource(SpriteNameMacro.SP_DATA_NAME[type]));
		HLSprite.initAnimData(in, type);
		assertEquals("type " + type + " has bytes left", -1, in.read());
	}

	@Test
	public void aTapIsUsedUpByTheFirstRectItHits() {
		GameScreen.scale_x = GameScreen.scale_y = 1;
		GameScreen.curPointerX[0] = 100;
		GameScreen.curPointerY[0] = 270;
		// A rect that misses leaves the tap alone, and (100,270) lies inside 83..235 by 254..285.
		// A hit sets curPointerX[0] to -1, so testing the same rect again fails.
		assertFalse(GameScreen.pointDownInRect(0, 0, 50, 50));
		assertTrue(GameScreen.pointDownInRect(83, 254, 153, 32));
		assertFalse(GameScreen.pointDownInRect(83, 254, 153, 32));
		assertEquals(-1, GameScreen.curPointerX[0]);
		assertFalse("no second pointer", GameScreen.touchLogic2(0, 0, 320, 533));
		// At scale 2, raw (460,560) maps to logical (230,280). touchLogic hits without using up
		// the tap, since pointDownInRect still succeeds afterwards.
		GameScreen.scale_x = GameScreen.scale_y = 2;	// a 640 x 1066 surface
		GameScreen.curPointerX[0] = 2 * 230;
		GameScreen.curPointerY[0] = 2 * 280;
		assertTrue(GameScreen.touchLogic(160, 270, 100, 20));
		assertTrue("the whole button is scaled", GameScreen.pointDownInRect(83, 254, 153, 32));
		// The scale fields are static, so they are put back for other tests.
		GameScreen.scale_x = GameScreen.scale_y = 1;
	}

	@Test
	public void touchSpritesGivesTheCarsWhoseBoxMeetsThePlayers() throws Exception {
		loadSprite(0);
		loadSprite(24);
		HLSprite player = HLSprite.createSprite(0, 160, 399, (byte) 2);
		HLSprite far = HLSprite.createSprite(24, 160, 100, (byte) 2);
		HLSprite near = HLSprite.createSprite(24, 160, 399, (byte) 2);
		HLSprite beside = HLSprite.createSprite(24, 231, 399, (byte) 2);
		HLSprite[] cars = { far, near, beside };
		// Only near (index 1) shares the player's position. far is 299 pixels higher and beside is
		// 71 pixels to the right.
		assertArrayEquals(new byte[] { 1 }, HLWorld.touchSprites(player, 1, cars, 2, false));
		// Puts near's box top exactly at the player's box bottom; the strict overlap test then
		// reports nothing.
		near.y = player.y + player.cdGroupGetY(1) + player.cdGroupGetHeight(1) - near.cdGroupGetY(2);	// just below
		assertArrayEquals(new byte[0], HLWorld.touchSprites(player, 1, cars, 2, false));
	}

	@Test
	public void shippedSpriteFilesHoldTheActionsTheCodeReaches() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		BitmapFactory.Options noScale = new BitmapFactory.Options();
		noScale.inScaled = false;
		for (int type = 0; type < SpriteNameMacro.SPRITE_ALL_IMAGES; type++) {
			loadSprite(type);
			// ACTIONS needs one entry per sprite type up to SPRITE_ALL_IMAGES.
			assertTrue("type " + type, HLSprite.ANIM_FRAME_SUM[type].length >= ACTIONS[type]);
			Bitmap image = BitmapFactory.decodeResource(res, SpriteNameMacro.SP_IMAGE_NAME[type], noScale);
			// Each module is x, y, w, h, and must lie wholly inside its sprite image.
			for (short[] m : HLSprite.MODULE_DETAIL[type]) {
				assertTrue("type " + type + " module outside its image",
						m[0] >= 0 && m[1] >= 0 && m[0] + m[2] <= image.getWidth() && m[1] + m[3] <= image.getHeight());
			}
			for (int a = 0; a < HLSprite.ANIM_FRAME_SUM[type].length; a++) {
				assertTrue("type " + type + " action " + a + " is empty", HLSprite.ANIM_FRAME_SUM[type][a] > 0);
				for (int f = 0; f < HLSprite.ANIM_FRAME_SUM[type][a]; f++) {
					// Frame data comes in pairs. The first value of each pair (index f*2) must be
					// a valid index into PIC_MODULE_NUMBER.
					assertTrue(HLSprite.ANIM_DELAY_INFO[type][a][f * 2] < HLSprite.PIC_MODULE_NUMBER[type].length);
				}
			}
		}
		assertTrue("crash", HLSprite.ANIM_FRAME_SUM[0][6] >= 6);
		assertTrue("countdown", HLSprite.ANIM_FRAME_SUM[19][0] >= 22);
	}
}
