package com.FrameWork;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 13: level 1's medal and best time, level 2 opened and the record survive a restart of the app. */
public class ProgressRestartTest extends GameCase {

	/** Medal colours by grade 1..4 (tools/GenRes chenghao). */
	static final int[] MEDAL = { 0xFF707070, 0xFFB87333, 0xFFC8CDD2, 0xFFFFC81E };

	@Test
	public void progressSurvivesRestart() throws Exception {
		Screen_Main.distance = 1;	// level 1 needs one road strip
		startFirstRace();
		assertTrue("finish dialog", device.waitUntil(() -> Screen_Main.show_next, 30000));
		int medal = GameScreen.getSaveGameInt(7);
		long best = GameScreen.getSaveGameLong(0);
		byte[] record = GameScreen.getRecord();
		assertNotNull(record);
		// The JVM keeps the statics a new process would lose: forget the in-memory save so only the files count.
		for (int i = 0; i < 47; i++) {
			GameScreen.setSaveGameInt(i, 0);
		}
		for (int i = 0; i < 40; i++) {
			GameScreen.setSaveGameLong(i, 0);
		}

		device.restart();
		assertTrue("no title screen", device.waitUntil(() -> device.screen() instanceof ScreenCover && !device.loading(), 30000));
		device.waitMs(1200);
		titleButton(0);
		waitState(12);
		device.tap(160, 90);
		waitState(10);
		assertEquals("level 2 open", 0xFF2D6CC0, device.pixel(130, 150));
		assertEquals("level 3 locked", 0xFF6E6E6E, device.pixel(223, 150));
		assertEquals("level 1's medal", MEDAL[medal - 1], device.pixel(54, 137));
		assertEquals(best, Screen_Main.oldgame_timer);
		assertEquals("best time bar", 0xFF0D1219, device.pixel(300, 63));
		assertArrayEquals(record, GameScreen.getRecord());
	}
}
