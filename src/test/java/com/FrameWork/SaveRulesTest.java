/*
 * Round-trips the game's persistence under Robolectric with a bare Activity as HLUtil.curActivity:
 * save slots 1 and 0 through saveSave, initSave and loadSave, and the record through Screen_Main's
 * private load_game and save_game called by reflection.
 */
package com.FrameWork;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.SyvoNex.HLUtil;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The save file (MotorCM) and the record (MotorCM_RD) read back what was written. */
@RunWith(RobolectricTestRunner.class)
public class SaveRulesTest {

	@Before
	public void app() {
		HLUtil.curActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void saveFileRoundTrip() {
		// A fresh test app has no save file, so loadSave reports false.
		assertFalse("no file yet", GameScreen.loadSave(1));
		GameScreen.setSaveGameInt(0, 1);
		GameScreen.setSaveGameInt(46, 4);
		GameScreen.setSaveGameLong(39, 123456789012L);
		GameScreen.saveSave(1);
		// initSave(1) clears the in-memory game slot, so the values checked next can only come
		// from the file.
		GameScreen.initSave(1);
		assertEquals(0, GameScreen.getSaveGameInt(46));
		assertTrue(GameScreen.loadSave(1));
		assertEquals(1, GameScreen.getSaveGameInt(0));
		assertEquals(4, GameScreen.getSaveGameInt(46));
		assertEquals(123456789012L, GameScreen.getSaveGameLong(39));
		GameScreen.initSave(0);
		GameScreen.setSaveSystemInt(0, 7);
		GameScreen.saveSave(0);
		GameScreen.saveSave(1);
		GameScreen.setSaveSystemInt(0, 0);
		// Both slots were saved while the system int was 7; after zeroing it in memory, loading
		// slot 0 must bring 7 back.
		assertTrue("the game save keeps the system one", GameScreen.loadSave(0));
		assertEquals(7, GameScreen.getSaveSystemInt(0));
	}

	@Test
	public void recordRoundTrip() throws Exception {
		Screen_Main main = new Screen_Main();
		Method load = Screen_Main.class.getDeclaredMethod("load_game");
		Method save = Screen_Main.class.getDeclaredMethod("save_game");
		load.setAccessible(true);
		save.setAccessible(true);
		Screen_Main.stageLock[2][5] = 1;
		// The lock set first shows that a fresh record resets the arrays.
		assertFalse("no record yet: a fresh one is written", (Boolean) load.invoke(main));
		assertEquals(3 + 36 + 36, GameScreen.getRecord().length);
		assertTrue((Boolean) load.invoke(main));
		assertEquals("fresh record: only the first stage open", 0, Screen_Main.stageLock[2][5]);
		assertEquals(1, Screen_Main.stageLock[0][0]);
		Screen_Main.stageLock[2][5] = 1;
		Screen_Main.stageScore[1][11] = 9;
		save.invoke(main);
		// Zeroing the changed entries after save_game leaves the next load as the only way they
		// can come back.
		Screen_Main.stageLock[2][5] = 0;
		Screen_Main.stageScore[1][11] = 0;
		assertTrue((Boolean) load.invoke(main));
		assertEquals(1, Screen_Main.stageLock[2][5]);
		assertEquals(9, Screen_Main.stageScore[1][11]);
		assertArrayEquals(new byte[] { 1, 0, 0 }, Screen_Main.sceneLock);
	}
}
