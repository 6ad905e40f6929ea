/*
 * Plays level 1 with a rigged random source through countdown, scrolling, tilt steering, a held
 * touch for speed, police and timer. It then tilts hard into the road edge and checks the warning,
 * the crash, medal 1 in memory and in the MotorCM file, and that retry restarts the countdown.
 */
package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLUtil;
import com.SyvoNex.HLWorld;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

/** Job 4, crash: countdown, scrolling, steering, speeding, police, timer, edge warning; an edge crash saves medal 1 and retry starts the race again. */
public class RaceCrashTest extends GameCase {

	/**
	 * Linear scan of one sprite group; true on the first sprite whose type matches, false for an
	 * empty group.
	 */
	static boolean has(int group, int type) {
		for (HLSprite s : HLWorld.spriteGroups[group]) {
			if (s.type == type) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads the private motorplayer field of the current subscreen by reflection, so it only works
	 * while that subscreen is a Screen_Main; the crash check also accepts null.
	 */
	static HLSprite player() {
		try {
			Field f = Screen_Main.class.getDeclaredField("motorplayer");
			f.setAccessible(true);
			return (HLSprite) f.get(GameScreen.curSubScreen);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void raceThenCrashIntoTheEdgeThenRetry() throws Exception {
		// Chance always picks the highest value: police cars come only in the right lane and keep it.
		HLUtil.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		};
		startFirstRace();
		assertTrue("countdown", has(1, 19));
		boolean[] seen = new boolean[2];
		// Latches whether sounds 11 and 12 were ever playing at a poll, since each may be over
		// before sprite type 19 leaves group 1.
		assertTrue("countdown ends", device.waitUntil(() -> {
			seen[0] |= HLMPManager.isPlaying(11);
			seen[1] |= HLMPManager.isPlaying(12);
			return !has(1, 19);
		}, 10000));
		assertTrue("sounds 11 and 12", seen[0] && seen[1]);

		int y = Screen_Main.map1_Y;
		assertTrue("road scrolls", device.waitUntil(() -> Screen_Main.map1_Y != y, 3000));
		device.tilt(-0.6f);
		assertTrue("tilt steers right", device.waitUntil(() -> player().x > 170, 5000));
		device.tilt(0);
		device.hold(160, 300);
		assertTrue("speeds up", device.waitUntil(() -> Screen_Main.mapspeed == 40, 5000));
		assertTrue("gauge full", device.waitUntil(() -> device.pixel(200, 518) == 0xFFE01E1E, 3000));
		assertTrue("police", device.waitUntil(() -> HLWorld.spriteGroups[4].length > 0, 10000));
		long t = Screen_Main.game_timer;
		assertTrue("timer", device.waitUntil(() -> Screen_Main.game_timer > t + 100, 3000));
		device.release();

		device.tilt(3);
		assertTrue("warning", device.waitUntil(() -> has(1, 20), 5000));
		assertTrue("crash", device.waitUntil(() -> player() == null || player().curAnamite == 6, 5000));
		assertTrue("result dialog", device.waitUntil(() -> Screen_Main.show_again, 10000));
		device.tilt(0);
		assertTrue(has(1, 18));
		assertEquals(1, GameScreen.getSaveGameInt(7));
		try (DataInputStream in = new DataInputStream(new FileInputStream(device.activity.getFileStreamPath("MotorCM")))) {
			// Skips seven 4-byte ints to reach save int 7, the medal.
			in.skipBytes(7 * 4);
			assertEquals(1, in.readInt());
		}

		device.tap(255, 462);
		waitState(1);
		assertTrue("new countdown", has(1, 19) && player() != null && player().curAnamite == 0);
	}
}
