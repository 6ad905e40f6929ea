package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ads.AdStandIn.BANNER_HIDDEN;
import static ads.AdStandIn.BANNER_SHOWN;
import static ads.AdStandIn.LARGE_SHOWN;

import java.util.Arrays;

import org.junit.Test;

/** Job 14: title, chapter and level screens, the race and its result reach the ad stand-in in order. */
public class AdsTest extends GameCase {

	@Test
	public void adsFollowThePlayer() {
		assertEquals(Arrays.asList(BANNER_HIDDEN, LARGE_SHOWN), device.adCalls());	// title
		startFirstRace();	// chapters, levels, race
		assertEquals(Arrays.asList(BANNER_HIDDEN, LARGE_SHOWN, BANNER_SHOWN, BANNER_SHOWN, BANNER_HIDDEN), device.adCalls());
		device.tilt(-10);	// hard right into the road's edge
		assertTrue("no result ads, got " + device.adCalls(), device.waitUntil(() -> device.adCalls().size() >= 7, 30000));
		assertEquals(Arrays.asList(BANNER_HIDDEN, LARGE_SHOWN, BANNER_SHOWN, BANNER_SHOWN, BANNER_HIDDEN, LARGE_SHOWN, BANNER_SHOWN),
				device.adCalls());
	}
}
