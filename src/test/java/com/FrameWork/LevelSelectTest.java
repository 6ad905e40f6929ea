package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 3: level select shows the opened levels, medals and best time from the save; locked levels do not enter; back. */
public class LevelSelectTest extends GameCase {

	static final int BG = 0xFF1E2A3A;

	@Test
	public void levelSelectFollowsTheSave() {
		GameScreen.setSaveGameInt(3, 2);	// chapter 1: levels 1-3 open
		GameScreen.setSaveGameInt(7, 4);	// level 1: medal A
		GameScreen.setSaveGameInt(8, 3);	// level 2: medal B
		GameScreen.setSaveGameLong(0, 65432);	// level 1: best time
		GameScreen.saveSave(1);
		titleButton(0);
		waitState(12);
		device.tap(160, 90);
		waitState(10);

		assertEquals(4, Screen_Main.chenghao_1[0]);
		assertEquals(65432, Screen_Main.oldtime_1[0]);
		assertEquals(0xFFF2C230, device.pixel(36, 96));	// level 1 chosen
		assertEquals(0xFF2D6CC0, device.pixel(129, 96));	// levels 2, 3 open
		assertEquals(0xFF2D6CC0, device.pixel(222, 96));
		for (int i = 3; i < 10; i++)	// levels 4-10 locked
			assertEquals("level " + (i + 1), 0xFF6E6E6E, device.pixel(i == 9 ? 129 : 36 + i % 3 * 93, 96 + i / 3 * 93));
		assertEquals(0xFFFFC81E, device.pixel(55, 137));	// medal A
		assertEquals(0xFFC8CDD2, device.pixel(148, 137));	// medal B
		assertEquals(0xFF2D6CC0, device.pixel(241, 137));	// level 3: none
		assertTrue("no best time", device.pixel(4, 64) != BG);

		device.tap(67, 220);	// locked level 4: highlights, shows no best time
		assertTrue("level 4 not highlighted", device.waitUntil(() -> device.pixel(36, 189) == 0xFFA8A8A8, 5000));
		assertEquals(BG, device.pixel(4, 64));
		device.tap(67, 220);
		assertFalse("locked level entered", device.waitUntil(() -> GameScreen.curState != 10 || device.loading()
				|| GameScreen.transitionDirect != GameScreen.TRANSITION_DIRECT_NONE, 2000));

		device.tap(299, 21);
		waitState(12);
	}
}
