package ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service (banner and full-screen ads). It shows no ads: it only records and
 * logs what the game asked for, so a run or a test can see it.
 */
public final class AdStandIn {

	public static final String BANNER_SHOWN = "banner shown";
	public static final String BANNER_HIDDEN = "banner hidden";
	public static final String LARGE_SHOWN = "large ad shown";

	/** What was asked, oldest first. */
	public static final List<String> asked = new ArrayList<String>();

	private AdStandIn() {
	}

	public static void showBanner() {
		record(BANNER_SHOWN);
	}

	public static void hideBanner() {
		record(BANNER_HIDDEN);
	}

	public static void showLarge() {
		record(LARGE_SHOWN);
	}

	private static synchronized void record(String what) {
		asked.add(what);
		System.out.println("[ad stand-in] " + what);
	}
}
