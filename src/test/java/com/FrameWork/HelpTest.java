package com.FrameWork;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 7: help turns its page on a tap; back. */
public class HelpTest extends GameCase {

	/** A fingerprint of the tips area. */
	private long page() {
		long h = 0;
		for (int y = 120; y < 410; y += 3)
			for (int x = 24; x < 296; x += 3)
				h = h * 31 + device.pixel(x, y);
		return h;
	}

	@Test
	public void tipsTurnPage() {
		titleButton(1);
		waitState(13);
		long first = page();
		device.tap(160, 266);
		assertTrue("page not turned", device.waitUntil(() -> page() != first, 5000));
		device.tap(160, 266);
		assertTrue("first page not back", device.waitUntil(() -> page() == first, 5000));

		device.tap(299, 512);
		waitTitle();
	}
}
