package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SyvoNex.HLMPManager;

import org.junit.Test;

/** Job 1: the launcher shows the loading bar, then the title screen with its music; a fresh save is written. */
public class LaunchTest extends GameCase {

	@Test
	public void launchShowsTitleAndWritesFreshSave() throws Exception {
		assertTrue(device.activity.getFileStreamPath("MotorCM").exists());
		assertEquals(1, GameScreen.getSaveGameInt(0));
		assertEquals(0, GameScreen.getSaveGameInt(2));
		assertTrue(HLMPManager.isPlaying(2));
		assertEquals(0xFF2D6CC0, device.pixel(100, 262));	// the START button, idle
	}
}
