/*
 * Draws placeholder images with Java2D and writes them as PNGs, alongside binary sprite, map, font
 * and sound files. All drawing goes through the shared pair im/g: img() starts a fresh canvas, the
 * drawing helpers paint on it, and save() or whole() writes it out, so each picture must be
 * finished before the next img() call. Spr collects modules, frames and actions in memory and
 * serializes them in one pass. main runs top to bottom, creating both folders first and then
 * writing every asset in a fixed order.
 */
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Writes the placeholder art (src/main/res/drawable) and the game data (src/main/res/raw): sprite
 * animation files in HLSprite.initAnimData's format, map0, the Font9 table and silent sounds.
 * Run from the project folder: java tools/GenRes.java
 */
public class GenRes {
	/**
	 * Relative paths, so they resolve against the working directory; main creates both folders
	 * before anything is written.
	 */
	static final String D = "src/main/res/drawable/", R = "src/main/res/raw/";
	// button states: normal, highlighted, pressed; then locked, locked highlighted, locked pressed
	static final int[] ST = {0xFF2D6CC0, 0xFFF2C230, 0xFFD9481C, 0xFF6E6E6E, 0xFFA8A8A8, 0xFF3E3E3E};
	static final int BG = 0xFF1E2A3A, PANEL = 0xFF263B57, WHITE = 0xFFFFFFFF;
	/**
	 * The current canvas and its graphics; every helper below draws on whichever image img()
	 * created last.
	 */
	static BufferedImage im;
	static Graphics2D g;

	static void img(int w, int h) {
		im = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		g = im.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	}

	static void save(String n) throws IOException {
		ImageIO.write(im, "png", new File(D + n + ".png"));
	}

	static void col(int c) {
		g.setColor(new Color(c, true));
	}

	static void rect(int x, int y, int w, int h, int c) {
		col(c);
		// Corner size is a third of the shorter side, capped at 10: a 42x42 button gets 10 (not
		// 14), a 48x20 tag gets 6.
		int r = Math.min(10, Math.min(w, h) / 3);
		g.fillRoundRect(x, y, w, h, r, r);
	}

	static int ink(int c) {
		// Weighted brightness with weights 3, 6 and 1 (maximum 2550). ST[1] gives 242*3 + 194*6 +
		// 48 = 1938, above 1400, so black ink; ST[0] gives 975, so white ink.
		int l = ((c >> 16) & 255) * 3 + ((c >> 8) & 255) * 6 + (c & 255);
		return l > 1400 ? 0xFF000000 : WHITE;
	}

	/** Text centred in the box, shrunk until it fits; "\n" splits lines. */
	static void text(String s, int x, int y, int w, int h, int size, int c) {
		String[] ls = s.split("\n");
		FontMetrics fm;
		// Shrinks the font one point at a time until the widest line fits in w - 2 and all lines
		// fit in h. It stops at 7 points even if the text still overflows, and a starting size of
		// 7 or less is used as given.
		for (;; size--) {
			g.setFont(new Font("DejaVu Sans", Font.BOLD, size));
			fm = g.getFontMetrics();
			int mw = 0;
			for (String l : ls) mw = Math.max(mw, fm.stringWidth(l));
			if (size <= 7 || mw <= w - 2 && fm.getHeight() * ls.length <= h) break;
		}
		col(c);
		// Centres the whole block vertically, then adds the ascent because drawString places text
		// by its baseline.
		int y0 = y + (h - fm.getHeight() * ls.length) / 2 + fm.getAscent();
		for (String l : ls) {
			g.drawString(l, x + (w - fm.stringWidth(l)) / 2, y0);
			y0 += fm.getHeight();
		}
	}

	static void btn(int x, int y, int w, int h, int c, String s, int size) {
		rect(x, y, w, h, c);
		// A null or empty label draws only the plate, which is how the blank level button and the
		// plain pictures come out.
		if (s != null && !s.isEmpty()) text(s, x, y, w, h, size, ink(c));
	}

	static void pic(String n, int w, int h, int c, String s, int size) throws IOException {
		img(w, h);
		btn(0, 0, w, h, c, s, size);
		save(n);
	}

	/** One sprite file: modules (regions of the type's image), frames, actions. */
	static class Spr {
		/**
		 * frames and boxes share indices; frame triples refer to mods by index, and actions refer
		 * to frames by index.
		 */
		List<int[]> mods = new ArrayList<>(), frames = new ArrayList<>(), boxes = new ArrayList<>(), acts = new ArrayList<>();

		int mod(int x, int y, int w, int h) {
			mods.add(new int[] {x, y, w, h});
			return mods.size() - 1;
		}

		/** box: body x1,y1,x2,y2 then action x1,y1,x2,y2 (null: none); p: module, dx, dy triples. */
		int frame(int[] box, int... p) {
			frames.add(p);
			// A null box becomes eight zeros, so every frame writes exactly eight box values.
			boxes.add(box == null ? new int[8] : box);
			return frames.size() - 1;
		}

		/** p: frame, delay pairs. */
		void act(int... p) {
			acts.add(p);
		}

		byte[] bytes() throws IOException {
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			DataOutputStream o = new DataOutputStream(bo);
			// Layout: frame count; for each frame, its module count, then per module the index, a
			// zero, dx and dy, then the eight box values.
			o.writeShort(frames.size());
			for (int i = 0; i < frames.size(); i++) {
				int[] p = frames.get(i);
				o.writeShort(p.length / 3);
				for (int j = 0; j < p.length; j += 3) {
					o.writeShort(p[j]);
					o.writeShort(0);
					o.writeShort(p[j + 1]);
					o.writeShort(p[j + 2]);
				}
				for (int v : boxes.get(i)) o.writeShort(v);
			}
			// Actions follow. Each starts with its pair count and then holds its frame and delay
			// values as single bytes, so these must stay within 0..255. Module rectangles come
			// last.
			o.writeShort(acts.size());
			for (int[] a : acts) {
				o.writeByte(a.length / 2);
				for (int v : a) o.writeByte(v);
			}
			o.writeShort(mods.size());
			for (int[] m : mods) for (int v : m) o.writeShort(v);
			return bo.toByteArray();
		}

		void write(String n) throws IOException {
			// Written under raw with no file extension, next to the PNG of the same name in
			// drawable.
			Files.write(Paths.get(R + n), bytes());
		}
	}

	/** Same frame for every action: one module covering the image at (dx, dy). */
	static void whole(String n, int acts, int dx, int dy) throws IOException {
		Spr s = new Spr();
		// Sizes the single module from the current image, so the picture must already be drawn.
		// Every action plays frame 0 with delay 0.
		s.frame(null, s.mod(0, 0, im.getWidth(), im.getHeight()), dx, dy);
		for (int i = 0; i < acts; i++) s.act(0, 0);
		save(n);
		s.write(n);
	}

	/**
	 * Button sheet: a row per label, a column per state (colours cols[row]). Row r gets actions 4r..4r+3:
	 * appear, idle, highlighted, pressed (the pressed look held over three frames).
	 */
	static void menu(String n, String[] labels, int[][] cols, int w, int h, int dx, int dy, int size) throws IOException {
		// Sheet of three columns (one per state) by one row per label.
		img(w * 3, h * labels.length);
		Spr s = new Spr();
		for (int r = 0; r < labels.length; r++) {
			int[] f = new int[3];
			for (int c = 0; c < 3; c++) {
				// Each button is inset by one pixel, but its module covers the full cell, leaving
				// a transparent border.
				btn(c * w + 1, r * h + 1, w - 2, h - 2, cols[r][c], labels[r], size);
				// Frames are added three per row, so row r owns frames 3r..3r+2.
				f[c] = s.frame(null, s.mod(c * w, r * h, w, h), dx, dy);
			}
			s.act(f[0], 0);
			s.act(f[0], 0);
			s.act(f[1], 0);
			// The pressed frame repeats three times with delay 1 each.
			s.act(f[2], 1, f[2], 1, f[2], 1);
		}
		save(n);
		s.write(n);
	}

	static final int[] OPEN = {ST[0], ST[1], ST[2]}, LOCK = {ST[3], ST[4], ST[5]};

	/** A strip of the ten digits 0-9 (w x h each). */
	static void digits(String n, int w, int h, int c) throws IOException {
		img(w * 10, h);
		// Digit i sits at x = i * w, so the game can cut a digit out by its value.
		for (int i = 0; i < 10; i++) outlined("" + i, i * w, w, h, c);
		save(n);
	}

	/** Text with a black outline, readable on any background. */
	static void outlined(String s, int x, int w, int h, int c) {
		// Four black copies offset diagonally: d = 0..3 gives (-1,-1), (+1,-1), (-1,+1), (+1,+1).
		// The coloured text goes on top, with the font starting at h and shrinking to fit.
		for (int d = 0; d < 4; d++) text(s, x + d % 2 * 2 - 1, d / 2 * 2 - 1, w, h, h, 0xFF000000);
		text(s, x, 0, w, h, h, c);
	}

	static void label(String n, String s, int w, int h, int c) throws IOException {
		img(w, h);
		outlined(s, 0, w, h, c);
		save(n);
	}

	static void wav(String n) throws IOException {
		int len = 400;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(bo);
		o.writeBytes("RIFF");
		// WAV fields are little-endian while DataOutputStream writes big-endian, hence
		// reverseBytes; the RIFF size is 36 header bytes plus the data.
		o.writeInt(Integer.reverseBytes(36 + len));
		o.writeBytes("WAVEfmt ");
		// Format chunk size 16. 0x10001 reads back as format 1 (PCM) and 1 channel, then 8000 Hz
		// and 8000 bytes per second. 0x80001 gives block align 1 and 8 bits per sample.
		for (int v : new int[] {16, 0x10001, 8000, 8000, 0x80001}) o.writeInt(Integer.reverseBytes(v));
		o.writeBytes("data");
		o.writeInt(Integer.reverseBytes(len));
		// 0x80 is the midpoint of unsigned 8-bit PCM, so 400 samples give 50 ms of silence.
		for (int i = 0; i < len; i++) o.writeByte(0x80);
		Files.write(Paths.get(R + n + ".wav"), bo.toByteArray());
	}

	/** Font9 glyphs: one bit per pixel, bit 7 leftmost, bytes per row = w / 8. */
	static void glyphs(DataOutputStream o, String cs, int w, Font f) throws IOException {
		// All characters are written first, then the bitmaps in the same order.
		for (char c : cs.toCharArray()) o.writeChar(c);
		for (char c : cs.toCharArray()) {
			// A fresh w x 12 canvas for each glyph, drawn on baseline 10.
			img(w, 12);
			g.setFont(f);
			col(WHITE);
			g.drawString("" + c, 0, 10);
			for (int y = 0; y < 12; y++)
				for (int b = 0; b < w; b += 8) {
					int v = 0;
					// A pixel counts as set when its alpha is above 127. A 16-wide glyph gives 2
					// bytes per row (24 per glyph); an 8-wide one gives 12.
					for (int x = 0; x < 8; x++) if ((im.getRGB(b + x, y) >>> 24) > 127) v |= 0x80 >> x;
					o.writeByte(v);
				}
		}
	}

	public static void main(String[] a) throws IOException {
		// Set before any image or font is created, so AWT needs no display.
		System.setProperty("java.awt.headless", "true");
		Files.createDirectories(Paths.get(D));
		Files.createDirectories(Paths.get(R));

		// screens
		pic("cover", 320, 533, 0xFF3A3F47, null, 0);
		pic("se_bg", 320, 533, BG, null, 0);
		pic("game_more_bg", 320, 533, 0xFF202020, null, 0);
		pic("loading3", 320, 533, 0xFF101820, null, 0);
		// the bar fills from the bottom up (GameScreen.renderLoadingProgress)
		pic("loading2", 48, 34, 0xFF404850, null, 0);
		pic("loading1", 40, 26, 0xFF3CC850, null, 0);
		digits("loading4", 14, 18, WHITE);
		label("loading5", "%", 16, 18, WHITE);
		pic("logo", 240, 100, 0xFFC0282D, null, 0);
		// Overwrites the logo PNG with the same image and adds its sprite file; offset (-120, -50)
		// centres the 240x100 image on the draw point.
		whole("logo", 2, -120, -50);
		pic("icon", 48, 48, 0xFFC0282D, null, 0);
		pic("menu_8", 60, 60, 0xFF7A3FB0, "MORE", 16);
		pic("menu_9", 60, 60, ST[2], "MORE", 16);
		pic("menu_10", 60, 60, 0xFF2E8B57, "RATE", 16);
		pic("menu_11", 60, 60, ST[2], "RATE", 16);
		pic("sound_on", 120, 333, 0xFF2E9B4F, "SOUND\nON", 24);
		pic("sound_off", 120, 333, 0xFF8A3030, "SOUND\nOFF", 24);
		pic("bu_back", 42, 42, 0xFF505A68, "BACK", 11);
		pic("bu_next", 42, 42, 0xFF2E9B4F, "NEXT", 11);
		pic("button_pause", 42, 42, 0xFF505A68, "PAUSE", 10);
		pic("game_more_bu_back", 60, 40, 0xFF505A68, "BACK", 14);
		pic("game_more_bu_left1", 50, 40, ST[0], "<", 22);
		pic("game_more_bu_left2", 50, 40, ST[2], "<", 22);
		pic("game_more_bu_right1", 50, 40, ST[0], ">", 22);
		pic("game_more_bu_right2", 50, 40, ST[2], ">", 22);
		pic("game_more_bg1", 300, 100, 0xFF34495E, null, 0);
		pic("game_more_free", 48, 20, 0xFF2E9B4F, "FREE", 12);
		pic("game_more_hot", 40, 20, 0xFFD9481C, "HOT", 12);
		pic("game_more_new", 40, 20, 0xFFF2C230, "NEW", 12);
		img(32, 41);
		// Overhangs every edge by 5 pixels, so the rounded corners fall outside and the tile is
		// filled edge to edge.
		rect(-5, -5, 42, 51, 0xFF3A3F47);
		save("map0");

		// in-race bits
		digits("gknum", 14, 18, WHITE);
		label("gknum1", "-", 8, 18, WHITE);
		digits("time_5", 11, 15, WHITE);
		pic("time_1", 40, 16, 0xFFF2C230, null, 0);
		label("time_2", ":", 5, 15, WHITE);
		label("time_3", ".", 5, 15, WHITE);
		img(110, 20);
		rect(0, 0, 110, 20, 0xB0000000);
		col(WHITE);
		g.fillOval(4, 3, 14, 14);
		save("time_4");
		pic("time_6", 320, 18, 0x90000000, null, 0);
		pic("biao1", 12, 200, 0xFF303030, null, 0);
		pic("biao2", 4, 190, 0xFF909090, null, 0);
		pic("biao3", 12, 12, WHITE, null, 0);
		img(12, 12);
		col(0xFF3AA0FF);
		g.fillOval(0, 0, 12, 12);
		save("biao4");
		pic("pingjia", 80, 18, 0xFF505A68, null, 0);
		int[] side = {0xFF3C8C3C, 0xFFC8A064, 0xFFDCE6F0, 0xFF3C2D5A};
		for (int m = 0; m < 4; m++) {
			img(320, 576);
			col(side[m]);
			g.fillRect(0, 0, 320, 576);
			col(0xFF44484E);
			// Road from x 64 to 256 with 3-pixel edge lines. Dashes are 24 long every 48 pixels;
			// 576 is twelve such periods.
			g.fillRect(64, 0, 192, 576);
			col(WHITE);
			g.fillRect(64, 0, 3, 576);
			g.fillRect(253, 0, 3, 576);
			for (int y = 0; y < 576; y += 48) for (int x : new int[] {89, 160, 231}) g.fillRect(x - 2, y, 4, 24);
			save("citymap" + (m + 1));
		}

		// 0 player: straight, lean left, lean right, the same three speeding, two crash poses
		img(44 * 8, 56);
		Spr s = new Spr();
		int[] body = {-9, -24, 9, 24, -9, -24, 9, 24};
		int[] pf = new int[8];
		for (int i = 0; i < 8; i++) {
			// Within each group of three, i % 3 == 1 leans -8 and i % 3 == 2 leans +8; the crash
			// poses (6, 7) have no lean.
			int x = i * 44, lean = i < 6 ? (i % 3 == 1 ? -8 : i % 3 == 2 ? 8 : 0) : 0;
			col(i < 3 ? 0xFF3A7BD5 : i < 6 ? 0xFF00D8FF : i == 6 ? 0xFFE03C1E : 0xFFFF9A1E);
			// The top edge shifts by lean and the bottom by -lean, which slants the body.
			if (i < 6) g.fillPolygon(new int[] {x + 13 + lean, x + 31 + lean, x + 31 - lean, x + 13 - lean}, new int[] {4, 4, 52, 52}, 4);
			else if (i == 6) g.fillPolygon(new int[] {x + 4, x + 14, x + 40, x + 30}, new int[] {14, 4, 42, 52}, 4);
			else g.fillPolygon(new int[] {x + 30, x + 40, x + 14, x + 4}, new int[] {4, 14, 52, 42}, 4);
			pf[i] = s.frame(body, s.mod(x, 0, 44, 56), -22, -28);
		}
		// Actions 0-5 show one pose each, action 6 alternates the crash poses eight times, and
		// actions 7-13 show the straight pose.
		for (int i = 0; i < 6; i++) s.act(pf[i], 1);
		s.act(pf[6], 1, pf[7], 1, pf[6], 1, pf[7], 1, pf[6], 1, pf[7], 1, pf[6], 1, pf[7], 1);
		for (int i = 7; i < 14; i++) s.act(pf[0], 1);
		save("player1");
		s.write("player1");
		s = new Spr();
		// A frame with no modules and a zero box, so "player" draws nothing.
		s.frame(null);
		s.act(0, 0);
		s.write("player");

		// 1-16 road-side pieces, spawned at (X, -40) and drawn from there; shapes stay off the road (64..256)
		int[] H = {226, 371, 371, 374, 101, 171, 34, 167, 165, 225, 237, 189, 206, 96, 154, 171};
		int[] W = {137, 64, 64, 64, 64, 94, 26, 26, 64, 83, 64, 60, 64, 54, 64, 64};
		int[] X = {183, 0, 0, 0, 0, 226, 294, 294, 0, 237, 0, 260, 0, 266, 0, 0};
		int[] pc = {0xFFB5533C, 0xFF8D6E63, 0xFF607D8B, 0xFFC9A227, 0xFF00695C, 0xFF7B1F3A, 0xFF90A4AE, 0xFFB0BEC5,
				0xFFD7A86E, 0xFF8FBF6F, 0xFFC77D5E, 0xFF9FB7D0, 0xFFE0C068, 0xFF8D6E63, 0xFF2E7D32, 0xFF455A64};
		for (int i = 0; i < 16; i++) {
			img(W[i], H[i]);
			// Pieces with X 0 fill x 2..60, left of the road at 64. Others start at 260 - X on
			// screen: X 183, W 137 gives x0 = 77, which lands at 260.
			int x0 = X[i] == 0 ? 2 : Math.max(0, 260 - X[i]), x1 = X[i] == 0 ? 60 : W[i] - 2;
			rect(x0, 3, x1 - x0, H[i] - 6, pc[i]);
			whole("mapsprite_" + (i + 1), 1, 0, 0);
		}

		// 17 result banner (0-1 cleared, 2-5 crashed) with plates behind the dialog buttons (43,441) and (234,441)
		img(240, 144);
		s = new Spr();
		rect(0, 0, 240, 40, 0xFF2E9B4F);
		rect(0, 40, 240, 40, 0xFFC0282D);
		String[] pl = {"MENU", "NEXT", "RETRY"};
		int[] pm = new int[3];
		for (int i = 0; i < 3; i++) {
			rect(i * 50, 80, 50, 50, i == 0 ? 0xFF505A68 : 0xFFF2C230);
			text(pl[i], i * 50, 130, 50, 14, 11, WHITE);
			// Each module is 64 tall so it takes the 14-pixel label under its 50-pixel plate.
			pm[i] = s.mod(i * 50, 80, 50, 64);
		}
		// Both results draw the banner plus two plates; the cleared one offers NEXT and the
		// crashed one offers RETRY.
		int clr = s.frame(null, s.mod(0, 0, 240, 40), -120, -20, pm[0], -121, 151, pm[1], 70, 151);
		int crs = s.frame(null, s.mod(0, 40, 240, 40), -120, -20, pm[0], -121, 151, pm[2], 70, 151);
		for (int i = 0; i < 6; i++) s.act(i < 2 ? clr : crs, 0);
		save("guoguan");
		s.write("guoguan");

		// 18 result dialog panel, 19 countdown, four steps (sounds at frames 1, 7, 14, 21), 20 warning at an edge
		img(284, 310);
		rect(0, 0, 284, 310, 0xFFB0C4DE);
		rect(4, 4, 276, 302, PANEL);
		// Offset (-142, -118) centres the panel horizontally and puts its top 118 above the draw
		// point.
		whole("tanchukuang1", 2, -142, -118);
		img(400, 100);
		s = new Spr();
		int[] cc = {0xFFC0282D, 0xFFE07B1E, 0xFFF2C230, 0xFF2E9B4F}, cf = new int[4];
		for (int i = 0; i < 4; i++) {
			col(cc[i]);
			g.fillOval(i * 100 + 2, 2, 96, 96);
			cf[i] = s.frame(null, s.mod(i * 100, 0, 100, 100), -50, -50);
		}
		int[] seq = new int[56];
		for (int i = 0; i < 28; i++) {
			// Seven steps per colour: step i shows cf[i / 7]. Delay is 0 at steps 1, 7, 14 and 21,
			// since step 0 fails i > 0.
			seq[2 * i] = cf[i / 7];
			seq[2 * i + 1] = i % 7 == 0 && i > 0 || i == 1 ? 0 : 1;
		}
		s.act(seq);
		save("go");
		s.write("go");
		img(96, 64);
		s = new Spr();
		rect(0, 0, 96, 32, 0xFFE01E1E);
		rect(0, 32, 96, 32, 0xFF701010);
		int wb = s.mod(0, 0, 96, 32), wd = s.mod(0, 32, 96, 32);
		// Action 0 draws the sign right of the point and action 1 left of it (dx -96), each
		// blinking bright and dark three times.
		for (int dx : new int[] {0, -96}) {
			int f1 = s.frame(null, wb, dx, -16), f2 = s.frame(null, wd, dx, -16);
			s.act(f1, 1, f2, 1, f1, 1, f2, 1, f1, 1, f2, 1);
		}
		save("weixian");
		s.write("weixian");

		// 21 pause menu, 33 title menu (4: more games, not drawn), 35 chapter cards, 36 level buttons
		menu("game_menu", new String[] {"CONTINUE", "HELP", "SETTINGS", "EXIT"}, new int[][] {OPEN, OPEN, OPEN, OPEN}, 153, 32, -77, -16, 18);
		menu("cover_menu", new String[] {"START", "HELP", "SETTINGS", "ABOUT", "MORE", "EXIT"},
				new int[][] {OPEN, OPEN, OPEN, OPEN, OPEN, OPEN}, 153, 32, -77, -16, 18);
		menu("select_cj", new String[] {"CHAPTER 1", "CHAPTER 2", "CHAPTER 3", "CHAPTER 4", "LOCKED"},
				new int[][] {OPEN, OPEN, OPEN, OPEN, LOCK}, 243, 107, -122, -45, 30);
		// The blank label gives the open level button a plain plate.
		menu("select_gk", new String[] {"", "LOCKED"}, new int[][] {OPEN, LOCK}, 78, 78, -39, -39, 14);

		// 22 start/finish line, 23 speed gauge (levels 0-4; drawn upward from y 531)
		pic("startline", 192, 12, WHITE, null, 0);
		whole("startline", 1, -96, -6);
		img(120, 180);
		s = new Spr();
		int[] lv = new int[5], gc = {0xFF505A68, 0xFF3CC850, 0xFFA0D040, 0xFFF2C230, 0xFFE01E1E};
		for (int i = 0; i < 5; i++) {
			rect(0, i * 36, 120, 36, gc[i]);
			// Anchor (-60, -36) is the bottom centre, so each level stands on the draw point.
			lv[i] = s.frame(null, s.mod(0, i * 36, 120, 36), -60, -36);
		}
		// Eight actions: steady levels 0, 2 and 4 and the steps between them, ending with a full
		// run from 4 down to 0.
		s.act(lv[0], 1);
		s.act(lv[0], 1, lv[1], 1, lv[2], 1);
		s.act(lv[2], 1);
		s.act(lv[2], 1, lv[3], 1, lv[4], 1);
		s.act(lv[4], 1);
		s.act(lv[4], 1, lv[3], 1, lv[2], 1);
		s.act(lv[2], 1, lv[1], 1, lv[0], 1);
		s.act(lv[4], 1, lv[3], 1, lv[2], 1, lv[1], 1, lv[0], 1);
		save("sudupan");
		s.write("sudupan");

		// 24-31 police cars, centred on x, 2 * half wide; actions: straight, to the left, to the right
		int[] half = {25, 26, 29, 25, 26, 24, 23, 26};
		int[] ec = {0xFF1E3C8C, 0xFF202020, 0xFF2860B4, 0xFF5A2D82, 0xFF0A6E6E, 0xFF8C1E1E, 0xFF3C5A28, 0xFF6E4B1E};
		for (int i = 0; i < 8; i++) {
			int w = half[i] * 2;
			// Ten extra pixels hold a 10x10 yellow square right of the body, used as the turn
			// light.
			img(w + 10, 80);
			s = new Spr();
			rect(0, 0, w, 80, ec[i]);
			col(0xFFFFD21E);
			g.fillRect(w, 0, 10, 10);
			int[] box = {-half[i], -40, half[i], 40, -half[i], -40, half[i], 40};
			int b = s.mod(0, 0, w, 80), k = s.mod(w, 0, 10, 10);
			int f0 = s.frame(box, b, -half[i], -40), fl = s.frame(box, b, -half[i], -40, k, -half[i], -40),
					fr = s.frame(box, b, -half[i], -40, k, half[i] - 10, -40);
			s.act(f0, 0);
			s.act(fl, 1, f0, 1);
			s.act(fr, 1, f0, 1);
			save("enemy_" + (i + 1));
			s.write("enemy_" + (i + 1));
		}

		// 34 top bar (0-1 chapters, 2-3 levels), 37 medal grades, 38 help pages
		img(320, 72);
		s = new Spr();
		rect(0, 0, 320, 36, PANEL);
		rect(0, 36, 320, 36, 0xFF4A3566);
		// Offset (-160, 0) anchors each bar at its top centre.
		int t0 = s.frame(null, s.mod(0, 0, 320, 36), -160, 0), t1 = s.frame(null, s.mod(0, 36, 320, 36), -160, 0);
		s.act(t0, 0);
		s.act(t0, 0);
		s.act(t1, 0);
		s.act(t1, 0);
		save("topbar");
		s.write("topbar");
		img(144, 36);
		s = new Spr();
		int[] mc = {0xFF707070, 0xFFB87333, 0xFFC8CDD2, 0xFFFFC81E};
		for (int i = 0; i < 4; i++) {
			col(mc[i]);
			g.fillOval(i * 36 + 1, 1, 34, 34);
			int f = s.frame(null, s.mod(i * 36, 0, 36, 36), -18, -18);
			s.act(f, 0);
			// Each medal gets two identical actions, giving eight in all.
			s.act(f, 0);
		}
		save("chenghao");
		s.write("chenghao");
		img(280, 600);
		s = new Spr();
		for (int i = 0; i < 2; i++) {
			rect(0, i * 300, 280, 300, i == 0 ? PANEL : 0xFF2E5A3A);
			s.act(s.frame(null, s.mod(0, i * 300, 280, 300), -140, -150), 0);
		}
		save("tips");
		s.write("tips");

		// map0: 10 x 13 tiles of 32 x 41 (320 x 533), all tile 0 (no collision), no scene objects
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(bo);
		// Pixel height and width as shorts, tile height and width as bytes, then rows and columns.
		// 13 x 41 = 533 and 10 x 32 = 320, then 130 tile values and a zero.
		o.writeShort(533);
		o.writeShort(320);
		o.writeByte(41);
		o.writeByte(32);
		o.writeShort(13);
		o.writeShort(10);
		for (int i = 0; i < 130; i++) o.writeShort(0);
		o.writeShort(0);
		Files.write(Paths.get(R + "map0"), bo.toByteArray());

		// ft: a few CJK glyphs (16 x 12) and the printable ASCII ones (8 x 12)
		bo = new ByteArrayOutputStream();
		o = new DataOutputStream(bo);
		String cjk = "\u5173\u4e8e\u6e38\u620f\u540d\u79f0", asc = "";
		// Codes 32..126, 95 characters, so the count fits the single byte written below.
		for (char c = 32; c < 127; c++) asc += c;
		o.writeShort(cjk.length());
		glyphs(o, cjk, 16, new Font("Dialog", Font.PLAIN, 12));
		o.writeByte(asc.length());
		glyphs(o, asc, 8, new Font("DejaVu Sans Mono", Font.PLAIN, 11));
		Files.write(Paths.get(R + "ft"), bo.toByteArray());

		// Each name becomes its own silent WAV in raw.
		for (String n : ("sound_bg sound_coin sound_cover sound_key sound_lose sound_walk sound_win sound_xingshi sound_jiasu"
				+ " sound_zhuangche sound_anjian sound_zhunbei sound_kaishi opening_sound").split(" "))
			wav(n);
	}
}
