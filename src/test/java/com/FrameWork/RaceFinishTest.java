package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SyvoNex.HLSprite;
import com.SyvoNex.HLWorld;

import java.io.DataInputStream;
import java.io.FileInputStream;

import org.junit.Test;

/** Job 4, finish: a one-strip level 1 ends with a medal from the time, a best time and level 2 opened in the save file; next starts level 2. */
public class RaceFinishTest extends GameCase {

	static boolean has(int group, int type) {
		for (HLSprite s : HLWorld.spriteGroups[group]) {
			if (s.type == type) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void finishLevelOneThenNext() throws Exception {
		Screen_Main.distance = 1;	// level 1 needs distance strips; without a held touch no police car can reach the player meanwhile
		startFirstRace();
		assertTrue("finish dialog", device.waitUntil(() -> Screen_Main.show_next, 30000));
		assertTrue(has(1, 18) && has(1, 37));

		int[] ints = new int[47];
		long best;
		try (DataInputStream in = new DataInputStream(new FileInputStream(device.activity.getFileStreamPath("MotorCM")))) {
			for (int i = 0; i < ints.length; i++) {
				ints[i] = in.readInt();
			}
			best = in.readLong();
		}
		assertTrue("medal " + ints[7], ints[7] >= 2 && ints[7] <= 4);
		assertTrue("best time", best > 0);
		assertEquals(1, ints[3]);
		assertEquals(ints[7], GameScreen.getSaveGameInt(7));
		assertEquals(best, GameScreen.getSaveGameLong(0));

		device.tap(255, 462);
		waitState(1);
		assertEquals(1, Screen_Main.se_gk_index);
		assertTrue("level 2 counts down", has(1, 19) && !Screen_Main.show_next);
	}
}
