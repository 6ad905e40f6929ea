package com.FrameWork;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import device.Device;
import device.Screen;

/**
 * A test that plays the game as a player does: FrameWork is launched on the device stand-in and
 * the title screen is up when the test starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameCase {

	/** The title buttons' centres (ScreenCover): START, HELP, SETTINGS, ABOUT, EXIT. */
	static final int[] TITLE_Y = { 270, 322, 374, 426, 478 };

	protected Device device;

	@Before
	public void launch() {
		device = new Device();
		assertTrue("no title screen", device.waitUntil(() -> device.screen() instanceof ScreenCover && !device.loading(), 30000));
		device.waitMs(1200);	// the buttons' appear animation
	}

	@After
	public void close() {
		device.close();
	}

	/** Waits until Screen_Main shows state, loading and transitions over. */
	protected void waitState(int state) {
		assertTrue("state " + state + " not reached, at " + device.screenName() + " " + GameScreen.curState,
				device.waitUntil(() -> GameScreen.curSubScreen instanceof Screen_Main && GameScreen.curState == state
						&& !GameScreen.onLoading && GameScreen.transitionDirect == GameScreen.TRANSITION_DIRECT_NONE, 20000));
		device.waitMs(600);
	}

	protected void waitTitle() {
		assertTrue("title not reached, at " + device.screenName() + " " + GameScreen.curState,
				device.waitUntil(() -> GameScreen.curSubScreen instanceof ScreenCover && !GameScreen.onLoading
						&& GameScreen.transitionDirect == GameScreen.TRANSITION_DIRECT_NONE, 20000));
		device.waitMs(1200);
	}

	/** Taps a title button twice: the first tap highlights it, the second confirms. */
	protected void titleButton(int index) {
		device.tap(160, TITLE_Y[index]);
		device.waitMs(300);
		device.tap(160, TITLE_Y[index]);
	}

	/** Title -> chapter 1 -> level 1 of it -> the race runs (state 1). */
	protected void startFirstRace() {
		titleButton(0);
		waitState(12);
		device.tap(160, 90);	// chapter 1 starts highlighted: one tap enters
		waitState(10);
		device.tap(67, 127);	// level 1 starts highlighted: one tap enters
		waitState(1);
	}
}
