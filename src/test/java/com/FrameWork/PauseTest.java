package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.SyvoNex.HLMPManager;

import org.junit.Test;

/** Job 12: pausing the activity pauses the game and its music behind a dimmed "Tap To Continue" frame; a tap resumes. */
public class PauseTest extends GameCase {

	@Test
	public void pauseThenTapToContinue() throws Exception {
		assertTrue(HLMPManager.isPlaying(2));
		assertEquals(0xFF2D6CC0, device.pixel(100, 314));	// the HELP button, idle

		device.pause();
		assertTrue(GameScreen.Pause);
		assertFalse("music paused", HLMPManager.isPlaying(2));
		assertTrue("dimmed frame with the bar", device.waitUntil(() -> {
			int bar = device.pixel(4, 260), help = device.pixel(100, 314);
			return (bar >> 16 & 0xFF) >= 232 && (bar & 0xFF) <= 14 && (help & 0xFF) < 0x60;
		}, 3000));

		device.resume();
		device.waitMs(500);
		assertTrue("stays paused until a tap", GameScreen.Pause && !HLMPManager.isPlaying(2));
		device.tap(160, 150);
		assertTrue("resumed", device.waitUntil(() -> !GameScreen.Pause, 3000));
		assertTrue("music again", HLMPManager.isPlaying(2));
		assertTrue("title again", device.waitUntil(() -> device.pixel(100, 314) == 0xFF2D6CC0, 3000));
	}
}
