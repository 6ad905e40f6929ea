package device;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.FrameWork.GameScreen;
import com.IA.MotorGP.FrameWork;
import com.SyvoNex.HLSubScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.AdStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone the game runs on: it launches com.IA.MotorGP.FrameWork as the launcher
 * does and plays it as a player would (touch, tilt, pause, restart, dialog buttons) on the
 * Screen shadow. Test classes need @Config(shadows = Screen.class) and @GraphicsMode(NATIVE).
 * Coordinates are the logical 320x533 ones. The frame loop runs on its own thread in real time.
 */
public class Device {

	/** How long a tap is held: about three 60 ms frames. */
	public static final int TAP_MS = 180;

	public ActivityController<FrameWork> controller;
	public FrameWork activity;
	private final Sensor accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build();
	private boolean paused;
	private long downTime;
	private float touchX, touchY;

	/** Registers sound and the accelerometer, then launches the game. */
	public Device() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		shadowOf(sensorManager()).addSensor(accelerometer);
		launch();
	}

	private void launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), FrameWork.class);
		controller = Robolectric.buildActivity(FrameWork.class, intent).setup();
		activity = controller.get();
		paused = false;
	}

	private static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** Lets the game run for ms, running what it posts to the main thread meanwhile. */
	public void waitMs(long ms) {
		long end = System.currentTimeMillis() + ms;
		long left;
		while ((left = end - System.currentTimeMillis()) > 0) {
			long step = Math.min(10, left);
			try {
				Thread.sleep(step);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits until cond holds; false if it still does not after timeoutMs. */
	public boolean waitUntil(BooleanSupplier cond, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			waitMs(20);
		}
		return true;
	}

	public void tap(int x, int y) {
		hold(x, y);
		waitMs(TAP_MS);
		release();
	}

	public void hold(int x, int y) {
		downTime = SystemClock.uptimeMillis();
		touchX = x;
		touchY = y;
		touch(MotionEvent.ACTION_DOWN);
	}

	public void release() { touch(MotionEvent.ACTION_UP); }

	private void touch(int action) {
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, touchX, touchY, 0);
		GameScreen.curGameScreen.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Tilts the phone: accelerometer values {x, 0, 9.8}. */
	public void tilt(float x) {
		shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { x, 0, 9.8f })
				.setTimestamp(System.nanoTime()).build());
	}

	public void pause() {
		if (!paused) {
			controller.pause();
			paused = true;
		}
	}

	public void resume() {
		if (paused) {
			controller.resume();
			paused = false;
		}
	}

	/** Ends the app: the game loop stops. */
	public void close() {
		pause();
		controller.stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Ends the app and launches it again; its files stay. */
	public void restart() {
		close();
		launch();
	}

	/** 1 = positive (left), 2 = negative (right) button of the latest dialog. */
	public void pressDialogButton(int n) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(n == 1 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Saves the last drawn frame as target/shots/NAME.png. */
	public void shot(String name) throws IOException {
		File dir = new File("target/shots");
		dir.mkdirs();
		Screen screen = Shadow.extract(GameScreen.curGameScreen);
		screen.save(new File(dir, name + ".png").getPath());
	}

	/** A pixel (ARGB) of the last drawn frame. */
	public int pixel(int x, int y) {
		Screen screen = Shadow.extract(GameScreen.curGameScreen);
		return screen.pixel(x, y);
	}

	public HLSubScreen screen() { return GameScreen.curSubScreen; }

	public String screenName() { return screen() == null ? "none" : screen().getClass().getSimpleName(); }

	/** GameScreen.curState (package-private). */
	public int state() {
		try {
			Field f = GameScreen.class.getDeclaredField("curState");
			f.setAccessible(true);
			return f.getInt(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean loading() { return GameScreen.onLoading; }

	/** The shown dialog, or null. */
	public AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	public String dialogTitle() { return String.valueOf(shadowOf(dialog()).getTitle()); }

	public String dialogMessage() { return String.valueOf(shadowOf(dialog()).getMessage()); }

	/** Texts of the positive and negative buttons of the shown dialog. */
	public String[] dialogButtons() { return buttons(dialog()); }

	static String[] buttons(AlertDialog d) {
		return new String[] { d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString(),
				d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString() };
	}

	/** Next intent the app started, or null. */
	public Intent nextStartedIntent() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** All ad calls so far, oldest first. */
	public List<String> adCalls() {
		synchronized (AdStandIn.class) {
			return new ArrayList<String>(AdStandIn.asked);
		}
	}
}
