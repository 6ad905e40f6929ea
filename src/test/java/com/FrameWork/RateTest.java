/*
 * Opens the title's rate dialog twice: the positive button must start a view intent for the game's
 * store page, and the negative one must close the dialog without starting anything.
 */
package com.FrameWork;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.IA.MotorGP.Constants;

import org.junit.Test;

/** Job 10: the title's RATE button asks for a rating; Ok opens the store page, No just closes. */
public class RateTest extends GameCase {

	void tapRate() {
		device.tap(35, 423);	// RATE
		assertTrue("no rate dialog", device.waitUntil(() -> device.dialog() != null, 10000));
	}

	@Test
	public void rateOkOpensStoreNoCloses() {
		tapRate();
		assertEquals(Constants.RATE_TIT_EN, device.dialogTitle());
		assertEquals(Constants.RATE_CON_EN, device.dialogMessage());
		assertArrayEquals(new String[] { "Ok", "No" }, device.dialogButtons());
		device.pressDialogButton(1);
		// Each started intent is taken from the queue once, so the null check at the end sees only
		// intents started after this one.
		Intent store = device.nextStartedIntent();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.IA.MotorGP", store.getDataString());

		tapRate();
		device.pressDialogButton(2);
		device.waitMs(300);
		assertNull(device.dialog());
		assertNull(device.nextStartedIntent());
	}
}
