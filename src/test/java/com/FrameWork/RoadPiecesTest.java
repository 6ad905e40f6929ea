package com.FrameWork;

import static org.junit.Assert.assertTrue;

import com.SyvoNex.HLSprite;
import com.SyvoNex.HLUtil;
import com.SyvoNex.HLWorld;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

/** Road-side pieces keep coming on both sides in a chapter-1 race; chapter 2 has none. */
public class RoadPiecesTest extends GameCase {

	/** Watches the running race for ms; the road pieces (types 1..16) seen, left ones counted in [0], right in [1]. */
	int[] watch(long ms) {
		assertTrue("countdown over", device.waitUntil(() -> GameScreen.curState == 1 && Screen_Main.mapspeed > 0, 20000));
		Set<HLSprite> left = new HashSet<>(), right = new HashSet<>();
		int y = Screen_Main.map1_Y;
		device.waitUntil(() -> {
			for (HLSprite s : HLWorld.spriteGroups[1]) {
				if (s.type >= 1 && s.type <= 16) {
					(s.x == 0 ? left : right).add(s);
					assertTrue("piece " + s.type + " at " + s.x, s.type <= 7 && (s.x == 0 || s.x > 160));
				}
			}
			return false;
		}, ms);
		assertTrue("race runs", Screen_Main.map1_Y != y && !Screen_Main.goodgame);
		return new int[] { left.size(), right.size() };
	}

	@Test
	public void piecesOnBothSidesInChapterOneNoneInChapterTwo() {
		HLUtil.random = new Random(3);
		startFirstRace();
		int[] n = watch(3000);
		assertTrue("left pieces " + n[0], n[0] >= 2);
		assertTrue("right pieces " + n[1], n[1] >= 2);

		device.tap(299, 512);	// back to the level select
		waitState(10);
		Screen_Main.se_cj_index = 1;	// chapter 2, as its card sets it once opened
		device.tap(67, 127);
		waitState(1);
		n = watch(3000);
		assertTrue("chapter 2 pieces " + n[0] + "," + n[1], n[0] + n[1] == 0);
	}
}
