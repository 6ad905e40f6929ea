package com.FrameWork;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Medal of a finish (Screen_Main.getchenghao): the frames taken against thirds of leastTime..mostTime. */
public class MedalRulesTest {

	static int medal(int frames) {
		Screen_Main.chenghao_time = frames;
		Screen_Main.getchenghao();
		return Screen_Main.chenghao;
	}

	@Test
	public void thirdsBetweenLeastAndMostTime() {
		Screen_Main.leastTime = 600;
		Screen_Main.mostTime = 1590;	// thirds of 330
		assertEquals(4, medal(600));
		assertEquals(4, medal(929));
		assertEquals(3, medal(930));
		assertEquals(3, medal(1259));
		assertEquals(2, medal(1260));
		assertEquals(2, medal(5000));
		assertEquals(2, medal(599));	// faster than possible: the previous medal stays
		assertEquals(3, medal(1000));
		assertEquals(3, medal(0));
	}
}
