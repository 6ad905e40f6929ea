/*
 * Opens settings from the title (state 9) and toggles sound off and on with the same button,
 * checking its colour, soundOn and music track 2. It then checks HLMPManager's pause bookkeeping:
 * a track stopped during pauseAll stays stopped on resumeAll, and one replayed after a pause is
 * paused again by pauseAll.
 */
package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.SyvoNex.HLMPManager;

import org.junit.Test;

/** Job 6: settings turn the sound off and on (image and music follow); back. */
public class SettingsTest extends GameCase {

	@Test
	public void soundTurnsOffAndOn() {
		titleButton(2);
		waitState(9);
		assertTrue(HLMPManager.soundOn);
		assertEquals(0xFF2E9B4F, device.pixel(110, 120));	// SOUND ON

		device.tap(160, 266);
		assertTrue("SOUND OFF not shown", device.waitUntil(() -> device.pixel(110, 120) == 0xFF8A3030, 5000));
		assertFalse(HLMPManager.soundOn);
		assertFalse(HLMPManager.isPlaying(2));

		device.tap(160, 266);
		assertTrue("SOUND ON not shown", device.waitUntil(() -> device.pixel(110, 120) == 0xFF2E9B4F, 5000));
		assertTrue(HLMPManager.soundOn);
		assertTrue(HLMPManager.isPlaying(2));
		HLMPManager.pauseAll();
		HLMPManager.stop(2);
		HLMPManager.resumeAll();
		assertFalse("stopped while paused: resume leaves it", HLMPManager.isPlaying(2));
		HLMPManager.play(2);
		HLMPManager.pause(2);
		HLMPManager.play(2);
		HLMPManager.pauseAll();
		assertFalse("played again after a pause: it pauses again", HLMPManager.isPlaying(2));
		// Leaves the player running again before going back to the title.
		HLMPManager.resumeAll();

		device.tap(299, 512);
		waitTitle();
	}
}
