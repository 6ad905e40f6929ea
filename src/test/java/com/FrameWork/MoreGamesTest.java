package com.FrameWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.IA.MotorGP.IAHttp;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import moregames.MoreGamesServer;

/** Job 9: the title's MORE button shows the server's games four a page; arrows wrap, a row opens its link, back -> title. */
public class MoreGamesTest extends GameCase {

	/** Badges of games 1-4 and 5-7 (games.tsv): N new (over hot), H hot, F free, - none; "." no row. */
	static final String PAGE1 = "NF HF N- -F", PAGE2 = "-- NF H- ..";

	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		server = MoreGamesServer.start(18002);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Per row: the hot/new badge corner and the free badge corner. */
	String page() {
		StringBuilder s = new StringBuilder();
		for (int row = 0; row < 4; row++) {
			s.append(row > 0 ? " " : "").append(badge(device.pixel(12, 100 * row + 7))).append(badge(device.pixel(264, 100 * row + 4)));
		}
		return s.toString();
	}

	static char badge(int c) {
		switch (c) {
		case 0xFFF2C230: return 'N';
		case 0xFFD9481C: return 'H';
		case 0xFF2E9B4F: return 'F';
		case 0xFF34495E: return '-';	// the row's background
		case 0xFF202020: return '.';	// the screen's background
		default: return '?';
		}
	}

	void waitPage(String expected) {
		device.waitUntil(() -> expected.equals(page()), 10000);
		assertEquals(expected, page());
	}

	@Test
	public void moreGamesPagesAndLinks() throws Exception {
		device.tap(35, 493);	// MORE
		waitState(14);
		assertTrue("list not read", device.waitUntil(() -> IAHttp.isFinish, 20000));
		assertEquals(7, IAHttp.GAME_NUM);
		waitPage(PAGE1);
		device.tap(205, 513);	// right arrow
		waitPage(PAGE2);
		device.tap(205, 513);	// wraps to the first page
		waitPage(PAGE1);
		device.tap(115, 513);	// left arrow wraps to the last page
		waitPage(PAGE2);

		device.tap(160, 150);	// second row of the last page: game 6
		Intent[] started = new Intent[1];
		assertTrue("no link opened", device.waitUntil(() -> (started[0] = device.nextStartedIntent()) != null, 10000));
		List<String> lines = Files.readAllLines(Paths.get("stubs/moregames/games.tsv"), StandardCharsets.UTF_8);
		String game6 = lines.stream().filter(l -> l.startsWith("6\t")).findFirst().get();
		assertEquals(Intent.ACTION_VIEW, started[0].getAction());
		assertEquals(game6.split("\t")[9], started[0].getDataString());

		device.tap(290, 513);	// back
		waitTitle();
	}
}
