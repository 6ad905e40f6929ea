package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.IA.MotorGP.IAHttp;

import org.junit.Test;

/** Job 9 without the more-games server: the screen opens with no rows and its back button works. */
public class MoreGamesOfflineTest extends GameCase {

	@Test
	public void moreGamesWithoutServer() {
		device.tap(35, 493);	// MORE
		waitState(14);
		device.waitMs(1000);
		assertFalse(IAHttp.isFinish);
		assertEquals(0xFF505A68, device.pixel(262, 495));	// BACK
		assertEquals(0xFF202020, device.pixel(290, 60));	// no first row
		device.tap(290, 513);
		waitTitle();
	}
}
