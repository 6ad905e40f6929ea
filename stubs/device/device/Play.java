package device;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.FrameWork.GameScreen;
import com.FrameWork.ScreenCover;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Start command, on the device stand-in: mvn -q test -Dtest=Play [-Dplay.script=FILE].
 * A script has one player action a line: wait MS, tap X Y, hold X Y, release, tilt X, pause,
 * resume, restart, button N, shot NAME; # comments. Without a script it shoots the loading bar
 * and the title screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	private Device device;
	private int dialogs, ads;

	@Test
	public void play() throws Exception {
		device = new Device();
		String script = System.getProperty("play.script", "");
		try {
			if (script.isEmpty()) {
				device.waitUntil(() -> GameScreen.onLoading, 5000);
				device.shot("loading");
				report("launch");
				Assert.assertTrue("no title screen",
						device.waitUntil(() -> device.screen() instanceof ScreenCover && !device.loading(), 30000));
				device.waitMs(1000);
				device.shot("title");
				report("title");
				return;
			}
			List<String> lines = Files.readAllLines(Paths.get(script));
			for (String line : lines) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				run(line.split("\\s+"));
				report(line);
			}
		} finally {
			device.close();
		}
	}

	private void run(String[] w) throws Exception {
		switch (w[0]) {
		case "wait": device.waitMs(Long.parseLong(w[1])); break;
		case "tap": device.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
		case "hold": device.hold(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
		case "release": device.release(); break;
		case "tilt": device.tilt(Float.parseFloat(w[1])); break;
		case "pause": device.pause(); break;
		case "resume": device.resume(); break;
		case "restart": device.restart(); break;
		case "button": device.pressDialogButton(Integer.parseInt(w[1])); break;
		case "shot": device.shot(w[1]); break;
		default: throw new IllegalArgumentException("unknown action: " + String.join(" ", w));
		}
	}

	/** Prints the screen, its state and what the app asked of the host since the last report. */
	private void report(String what) {
		StringBuilder s = new StringBuilder(String.format("%-20s | %s state %d", what, device.screenName(), device.state()));
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (; dialogs < shown.size(); dialogs++) {
			Dialog d = shown.get(dialogs);
			if (d instanceof AlertDialog) {
				s.append(" | dialog \"").append(shadowOf((AlertDialog) d).getTitle()).append("\" \"")
						.append(shadowOf((AlertDialog) d).getMessage()).append("\" ")
						.append(Arrays.toString(Device.buttons((AlertDialog) d)));
			}
		}
		for (Intent i; (i = device.nextStartedIntent()) != null;) {
			s.append(" | intent ").append(i.getAction()).append(' ').append(i.getData());
		}
		List<String> asked = device.adCalls();
		for (; ads < asked.size(); ads++) {
			s.append(" | ad: ").append(asked.get(ads));
		}
		System.out.println(s);
	}
}
