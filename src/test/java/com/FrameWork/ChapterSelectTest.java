/*
 * Plays from the title screen. A first tap on START must turn it to the highlight colour, and a
 * second enters chapter select (state 12) with save slot 2 still 0. Only chapter 1 may show as
 * open there.
 */
package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 2: START highlights, then confirms; chapters not yet opened show locked and cannot be entered; back. */
public class ChapterSelectTest extends GameCase {

	@Test
	public void startLeadsToChapterSelectWithLockedChapters() {
		device.tap(160, TITLE_Y[0]);
		assertTrue("START not highlighted", device.waitUntil(() -> device.pixel(100, 262) == 0xFFF2C230, 5000));
		device.tap(160, TITLE_Y[0]);
		waitState(12);
		assertEquals(0, GameScreen.getSaveGameInt(2));
		assertEquals(0xFFF2C230, device.pixel(50, 50));	// chapter 1, open and highlighted
		for (int y : new int[] { 165, 282, 399 })
			assertEquals(0xFF6E6E6E, device.pixel(50, y));	// chapters 2-4 locked

		device.tap(160, 199);
		assertTrue("locked chapter 2 not highlighted", device.waitUntil(() -> device.pixel(50, 165) == 0xFFA8A8A8, 5000));
		device.tap(160, 199);
		// Tapping locked chapter 2 twice must leave the state, loading and transition unchanged
		// for 2 s.
		assertFalse("locked chapter entered", device.waitUntil(() -> GameScreen.curState != 12 || device.loading()
				|| GameScreen.transitionDirect != GameScreen.TRANSITION_DIRECT_NONE, 2000));

		device.tap(299, 21);
		waitTitle();
	}
}
