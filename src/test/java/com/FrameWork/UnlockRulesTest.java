package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SyvoNex.HLSprite;
import com.SyvoNex.HLWorld;

import org.junit.Test;

/** The unlock rules of a finish (Screen_Main.savegame); each race is made the level it stands for during its countdown. */
public class UnlockRulesTest extends GameCase {

	static boolean countdown() {
		for (HLSprite s : HLWorld.spriteGroups[1]) {
			if (s.type == 19) {
				return GameScreen.curState == 1;
			}
		}
		return false;
	}

	/** Races chapter cj's level gk (opened up to chapter opencj, level opengk) to a finish on its first moving frame. */
	void finish(int cj, int opencj, int gk, int opengk) {
		assertTrue("countdown", device.waitUntil(UnlockRulesTest::countdown, 20000));
		Screen_Main.se_cj_index = cj;
		Screen_Main.se_opencj_index = opencj;
		Screen_Main.se_gk_index = gk;
		Screen_Main.se_opengk_index = opengk;
		Screen_Main.distance = 1 - gk * 20;
		Screen_Main.map1_Y = 533;	// that strip leaves the screen on the first frame that moves
		assertTrue("finish dialog", device.waitUntil(() -> Screen_Main.show_next, 20000));
	}

	@Test
	public void finishesOpenTheNextLevelAndChapter() {
		startFirstRace();
		finish(0, 0, 9, 9);	// level 10 of the newest chapter: the next chapter opens
		assertEquals(9, GameScreen.getSaveGameInt(3));
		assertEquals(1, GameScreen.getSaveGameInt(2));

		device.tap(255, 462);	// next
		finish(0, 1, 3, 5);	// an older level: nothing new
		assertEquals(9, GameScreen.getSaveGameInt(3));
		assertEquals(1, GameScreen.getSaveGameInt(2));

		device.tap(255, 462);	// next
		finish(2, 2, 4, 4);	// the newest level of chapter 3 opens its next
		assertEquals(5, GameScreen.getSaveGameInt(5));
		assertEquals(1, GameScreen.getSaveGameInt(2));

		device.tap(255, 462);	// next
		finish(3, 3, 9, 9);	// level 10 of the last chapter: capped
		assertEquals(9, GameScreen.getSaveGameInt(6));
		assertEquals(3, GameScreen.getSaveGameInt(2));
		assertEquals(3, Screen_Main.se_opencj_index);
	}
}
