/*
 * Checks IAHttp against a local more-games HTTP server on port 18002 fed from games.tsv, and with
 * no server at all. The list test polls IAHttp.isFinish for up to 20 s and compares each parsed
 * GameInfo with the tsv row in the same order; the offline test joins the new request threads and
 * expects no finish.
 */
package com.IA.MotorGP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import moregames.MoreGamesServer;

/** Job 9's list: IAHttp reads every game of the more-games server; with no server it does not finish. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IAHttpTest {

	@Test
	public void readsTheGameList() throws Exception {
		List<String> lines = Files.readAllLines(Paths.get("stubs/moregames/games.tsv"), StandardCharsets.UTF_8);
		// Blank lines and # comments are not games; removing them lines the rows up with INFO_ARR
		// indices.
		lines.removeIf(l -> l.isBlank() || l.startsWith("#"));
		HttpServer server = MoreGamesServer.start(18002);
		try {
			IAHttp.send();
			long end = System.currentTimeMillis() + 20000;
			while (!IAHttp.isFinish && System.currentTimeMillis() < end) {
				Thread.sleep(20);
			}
		} finally {
			server.stop(0);
		}
		assertTrue("list not read", IAHttp.isFinish);
		assertEquals(7, IAHttp.GAME_NUM);
		for (int i = 0; i < lines.size(); i++) {
			// Limit -1 keeps trailing empty fields, so a row ending in empty links still has index
			// 10.
			String[] f = lines.get(i).split("\t", -1);
			GameInfo g = IAHttp.INFO_ARR[i];
			assertEquals(Integer.parseInt(f[0]), g.id);
			assertEquals(f[1] + f[2] + f[3] + f[4], g.name_ch + g.name_en + g.des_ch + g.des_en);
			assertEquals(f[5] + f[6] + f[7], "" + g.is_new + g.is_hot + g.is_free);
			assertEquals(f[8] + " " + f[9] + " " + f[10], g.amazon_add + " " + g.google_add + " " + g.apple_add);
			assertEquals(100, g.pic.getWidth());
			assertEquals(100, g.pic.getHeight());
		}
	}

	@Test
	public void noServerNoList() throws Exception {
		// Snapshots the live threads so that new ones with a default Thread- name can be told
		// apart.
		Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		IAHttp.send();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(t) && t.getName().startsWith("Thread-")) {
				t.join(20000);	// the request thread gives up
			}
		}
		assertFalse(IAHttp.isFinish);
	}
}
