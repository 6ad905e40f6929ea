package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.IA.MotorGP.FrameWork;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 8: about shows its text, English or Chinese by the device's language; back. */
public class AboutTest extends GameCase {

	/** Text pixels (not background) between x0 and x1 in the text rows. */
	private int ink(int x0, int x1) {
		int n = 0;
		for (int y = 80; y < 240; y += 2)
			for (int x = x0; x < x1; x += 2)
				if (device.pixel(x, y) != 0xFF1E2A3A)
					n++;
		return n;
	}

	@Test
	public void aboutInEnglish() {
		assertTrue(FrameWork.isENG);
		titleButton(3);
		waitState(15);
		assertTrue(ink(100, 300) > 200);
		assertEquals(0, ink(40, 100));	// the English lines start further right than the Chinese ones

		device.tap(299, 512);
		waitTitle();
	}

	@Test
	@Config(qualifiers = "zh")
	public void aboutInChinese() {
		assertFalse(FrameWork.isENG);
		titleButton(3);
		waitState(15);
		assertTrue(ink(40, 100) > 100);
	}
}
