package device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stand-in for the phone's screen: a Robolectric shadow of SurfaceView whose holder draws on a
 * 320x533 bitmap. Use with @Config(shadows = Screen.class) and @GraphicsMode(NATIVE).
 * The surface is created when the view is attached to the window and destroyed when it is detached.
 */
@Implements(SurfaceView.class)
public class Screen extends ShadowSurfaceView {

	public static final int WIDTH = 320, HEIGHT = 533;

	private final Holder holder = new Holder();

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Implementation
	@Override
	protected void onAttachedToWindow() {
		holder.created = true;
		for (SurfaceHolder.Callback c : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
			c.surfaceCreated(holder);
			c.surfaceChanged(holder, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
		}
	}

	@Implementation
	protected void onDetachedFromWindow() {
		for (SurfaceHolder.Callback c : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
			c.surfaceDestroyed(holder);
		}
		holder.created = false;
		reflector(SurfaceViewReflector.class, realView).onDetachedFromWindow();
	}

	/** Saves the last posted frame as a PNG. */
	public void save(String file) throws IOException {
		synchronized (holder.front) {
			try (FileOutputStream out = new FileOutputStream(file)) {
				holder.front.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	/** A pixel of the last posted frame. */
	public int pixel(int x, int y) {
		synchronized (holder.front) {
			return holder.front.getPixel(x, y);
		}
	}

	@ForType(SurfaceView.class)
	interface SurfaceViewReflector {
		@Direct
		void onDetachedFromWindow();
	}

	/** Draws on the back bitmap; a post copies it to the front bitmap. */
	static class Holder extends FakeSurfaceHolder {
		final Bitmap back = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		final Bitmap front = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		final int[] pixels = new int[WIDTH * HEIGHT];
		volatile boolean created;

		@Override
		public Canvas lockCanvas() {
			return created ? new Canvas(back) : null;
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			synchronized (front) {
				back.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
				front.setPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
			}
		}
	}
}
