/*
 * Drives the title's exit dialog twice: the positive button leads to the more-games screen and
 * back to the title, then the negative button must leave the activity finishing.
 */
package com.FrameWork;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.IA.MotorGP.Constants;

import org.junit.Test;

/** Job 11: the title's EXIT asks; Ok leads to the more-games screen, Quit ends the app. */
public class QuitTest extends GameCase {

	void exit() {
		titleButton(4);
		assertTrue("no quit dialog", device.waitUntil(() -> device.dialog() != null, 10000));
	}

	@Test
	public void quitAskOkShowsMoreGamesQuitEnds() {
		exit();
		assertEquals(Constants.QUIT_TIT_EN, device.dialogTitle());
		assertEquals(Constants.QUIT_CON_EN, device.dialogMessage());
		assertArrayEquals(new String[] { Constants.QUIT_LEFT_BTN_EN, Constants.QUIT_RIGHT_BTN_EN }, device.dialogButtons());
		// Button 1 is the dialog's positive (left) button.
		device.pressDialogButton(1);
		waitState(14);

		device.tap(290, 513);	// back
		waitTitle();
		exit();
		// Button 2, the negative one, ends the app.
		device.pressDialogButton(2);
		assertTrue(device.activity.isFinishing());
	}
}
