package com.FrameWork;

import org.junit.Test;

/** Job 5: in a race, back leads to level select; pause opens the menu: continue, help, settings (both come back), exit. */
public class InRaceButtonsTest extends GameCase {

	/** A pause menu item: the first tap highlights it, the second confirms. */
	private void menuItem(int y) {
		device.tap(160, y);
		device.waitMs(300);
		device.tap(160, y);
	}

	@Test
	public void backAndPauseMenu() {
		startFirstRace();
		device.tap(299, 512);	// back
		waitState(10);
		device.tap(67, 127);
		waitState(1);

		device.tap(21, 512);	// pause
		waitState(19);
		device.tap(160, 188);	// continue starts highlighted: one tap confirms
		waitState(1);
		device.tap(21, 512);
		waitState(19);
		menuItem(240);	// help
		waitState(13);
		device.tap(299, 512);
		waitState(19);
		menuItem(292);	// settings
		waitState(9);
		device.tap(299, 512);
		waitState(19);
		menuItem(344);	// exit
		waitTitle();
	}
}
