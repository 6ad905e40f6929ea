/*
 * Holds engine state shared by all screens, with drawing, text, alignment and small math helpers.
 * Every helper draws with the one shared curPaint and sets its colour and style before each draw.
 * Stroke width, text size and anti-alias carry over from call to call, and fastDrawRegion reuses
 * one Matrix and two Rects. The helpers therefore expect one drawing thread at a time.
 */
package com.SyvoNex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Random;

import define.MainDefine;

/**
 * Shared engine state and drawing helpers, in logical 320x533 pixels.
 * Flip/rotate values are J2ME Sprite.TRANS_*: 0 none, 1 vertical flip, 2 horizontal flip,
 * 3 rot180, 4 mirror-rot270, 5 rot90, 6 rot270, 7 mirror-rot90.
 * Anchors are J2ME Graphics bits: HCENTER 1, VCENTER 2, LEFT 4, RIGHT 8, TOP 16, BOTTOM 32.
 */
public class HLUtil {
	public static Activity curActivity;
	/**
	 * Text size from setFont stays on this paint until it is changed, and stringWidth and the text
	 * layout both measure with it.
	 */
	public static Paint curPaint = new Paint();
	public static Canvas cur_g;		// GameScreen.paint 自己取画布, 这里可为空
	public static int loadProgress;
	/**
	 * getBreathColor reads this counter, so its colours advance only while something increments
	 * it.
	 */
	public static int timer;		// 每帧加1
	public static boolean IS_USE_FONT9 = false;
	public static Random random = new Random();

	private static boolean isTextAnti = true;
	private static final Rect srcRect = new Rect();
	private static final Rect dstRect = new Rect();
	private static final Matrix transMatrix = new Matrix();
	// 每种翻转的 a,b,c,d: (px,py) -> (a*px+b*py, c*px+d*py), 再移回左上角
	private static final int[][] TRANS_MATRIX = {
		{1, 0, 0, 1}, {1, 0, 0, -1}, {-1, 0, 0, 1}, {-1, 0, 0, -1},
		{0, 1, 1, 0}, {0, -1, 1, 0}, {0, 1, -1, 0}, {0, -1, -1, 0}};

	/**
	 * Prints only when MainDefine.DEBUG is set.
	 */
	public static void debugPrintln(String s) {
		if (MainDefine.DEBUG) {
			System.out.println(s);
		}
	}

	/** 按图片本身像素大小读入, 不做密度缩放 */
	public static Bitmap creatImage(int resId) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// With inScaled off, the bitmap keeps the file's pixel size whatever the screen density.
		opts.inScaled = false;
		return BitmapFactory.decodeResource(curActivity.getResources(), resId, opts);
	}

	/**
	 * Returns the shared paint after setting only colour and style; every other setting is left
	 * over from earlier calls.
	 */
	private static Paint paint(int argb, Paint.Style style) {
		curPaint.setColor(argb);
		curPaint.setStyle(style);
		return curPaint;
	}

	public static void drawImage(Canvas g, Bitmap img, int x, int y) {
		// Opaque black supplies full alpha; the paint colour does not tint a bitmap.
		g.drawBitmap(img, x, y, paint(0xFF000000, Paint.Style.FILL));
	}

	public static void scaleDraw(Canvas g, Bitmap img, int x, int y, float scaleX, float scaleY) {
		if (img == null) {
			return;		// 更多游戏的图片可能没取到
		}
		// Example: a 40x20 image at (10,10) with scales 1.5 and 2 fills RectF(10,10,70,50).
		g.drawBitmap(img, null, new RectF(x, y, x + img.getWidth() * scaleX, y + img.getHeight() * scaleY),
				paint(0xFF000000, Paint.Style.FILL));
	}

	public static void drawRegion(Canvas g, Bitmap img, int sx, int sy, int sw, int sh, int trans, int x, int y) {
		fastDrawRegion(g, img, sx, sy, sw, sh, trans, x, y);
	}

	/** 翻转/旋转后区域的左上角画在 x,y */
	public static void fastDrawRegion(Canvas g, Bitmap img, int sx, int sy, int sw, int sh, int trans, int x, int y) {
		// trans must be in 0..7, or the table lookup throws.
		int[] t = TRANS_MATRIX[trans];
		// Example: trans 5 (rot90) gives X = -py + x + sh and Y = px + y, so the sw-by-sh region
		// lands as sh wide and sw tall with its top-left at (x,y).
		transMatrix.setValues(new float[] {
				t[0], t[1], x + (t[0] < 0 ? sw : t[1] < 0 ? sh : 0),
				t[2], t[3], y + (t[3] < 0 ? sh : t[2] < 0 ? sw : 0),
				0, 0, 1});
		srcRect.set(sx, sy, sx + sw, sy + sh);
		// The region is drawn at the origin in its own coordinates, and the matrix moves it.
		// save/restore keeps that matrix from affecting later draws.
		dstRect.set(0, 0, sw, sh);
		g.save();
		g.concat(transMatrix);
		g.drawBitmap(img, srcRect, dstRect, paint(0xFF000000, Paint.Style.FILL));
		g.restore();
	}

	/** 矩形边框 */
	public static void drawRect(Canvas g, int x, int y, int w, int h, int argb) {
		curPaint.setStrokeWidth(1);
		// The half-pixel shift keeps a 1-pixel stroke on whole pixels, so the outline covers
		// columns x to x+w, which is w+1 pixels. The stroke width stays set on curPaint
		// afterwards.
		g.drawRect(x + 0.5f, y + 0.5f, x + w + 0.5f, y + h + 0.5f, paint(argb, Paint.Style.STROKE));
	}

	public static void drawRectAlpha(Canvas g, int x, int y, int w, int h, int argb) {
		g.drawRect(x, y, x + w, y + h, paint(argb, Paint.Style.FILL));
	}

	public static void fillSARGB(Canvas g, int argb) {
		g.drawColor(argb);
	}

	public static void drawLine(Canvas g, int x0, int y0, int x1, int y1, int argb) {
		if (x0 == x1 && y0 == y1) {
			drawRectAlpha(g, x0, y0, 1, 1, argb);	// 起点终点相同画一个点(Font9)
			return;
		}
		curPaint.setStrokeWidth(1);
		g.drawLine(x0 + 0.5f, y0 + 0.5f, x1 + 0.5f, y1 + 0.5f, paint(argb, Paint.Style.STROKE));
	}

	/** 从 x0,y0 到 x1,y1 的正弦波线, 每 step 像素一段 */
	public static void drawWave(Canvas g, int x0, int y0, int x1, int y1, int step, int amplitude, int waveLength, int argb) {
		// Each point is moved off the straight line by amplitude*sin(2π*distance/waveLength),
		// perpendicular to it. Example: from (0,0) to (100,0) with step 10 gives 10 segments with
		// y = amplitude*sin(2π*10i/waveLength). The last point is also offset unless that sine is
		// 0. Zero length draws one zero-length segment.
		double len = Math.hypot(x1 - x0, y1 - y0);
		int n = Math.max(1, (int) (len / step));
		float lastX = x0, lastY = y0;
		curPaint.setStrokeWidth(1);
		paint(argb, Paint.Style.STROKE);
		for (int i = 1; i <= n; i++) {
			double off = len == 0 ? 0 : amplitude * Math.sin(2 * Math.PI * (len * i / n) / waveLength) / len;
			float cx = (float) (x0 + (x1 - x0) * (double) i / n - (y1 - y0) * off);
			float cy = (float) (y0 + (y1 - y0) * (double) i / n + (x1 - x0) * off);
			g.drawLine(lastX, lastY, cx, cy, curPaint);
			lastX = cx;
			lastY = cy;
		}
	}

	public static void setFont(int size) {
		curPaint.setTextSize(size);
	}

	public static int stringWidth(String str) {
		// The measured width is truncated to an int.
		return (int) curPaint.measureText(str);
	}

	/** 文字不抗锯齿 (图形仍按 curPaint 设置) */
	public static void cancelTextANTI() {
		// Affects only drawString, and nothing in this class turns it back on.
		isTextAnti = false;
	}

	/** y 为基线; style 非 0 时先用 outlineColor 描边, 再用 color 填字 */
	public static void drawString(Canvas g, String str, int x, int y, int color, int outlineColor, int style) {
		// The Font9 path ignores outlineColor and style.
		if (IS_USE_FONT9) {
			Font9.drawString(g, str, x, y, color);
			return;
		}
		boolean anti = curPaint.isAntiAlias();
		curPaint.setAntiAlias(isTextAnti);
		if (style != 0) {
			// The outline width is a tenth of the text size, at least 1; size 24 gives 2.4. The
			// width stays on curPaint afterwards.
			curPaint.setStrokeWidth(Math.max(1, curPaint.getTextSize() / 10));
			g.drawText(str, x, y, paint(outlineColor, Paint.Style.STROKE));
		}
		g.drawText(str, x, y, paint(color, Paint.Style.FILL));
		// Restores the anti-alias setting that shape drawing was using before the call.
		curPaint.setAntiAlias(anti);
	}

	/**
	 * 按 anchor 把文字放进左上角 x1,y1 到右下角 x2,y2 的区域 (3 为居中):
	 * 暂停时 (0,30)-(320,533) 的中线落在 256~296 的色条里.
	 */
	public static void drawStringAdjustable(Canvas g, String str, int color, int outlineColor,
			int x1, int y1, int x2, int y2, int style, int anchor) {
		Paint.FontMetricsInt fm = curPaint.getFontMetricsInt();
		// Uses the font's full height (descent minus ascent) as the content height, then converts
		// top to a baseline. Example: y1 30, y2 533, height 20, anchor 3 give top 30+(503-20)/2 =
		// 271.
		int top = alignY(y1, y2 - y1, fm.descent - fm.ascent, anchor);
		drawString(g, str, alignX(x1, x2 - x1, stringWidth(str), anchor), top - fm.ascent, color, outlineColor, style);
	}

	/**
	 * 每个字符画成 tiles 的第 (字符 - firstChar) 帧, 从左到右连着画.
	 * 第4个参数调用方都传 1, 看不出含义, 不用.
	 */
	public static void drawStringAdjustable(Canvas g, HLTileGroup tiles, char firstChar, int unused, String str,
			int x, int y, int w, int h, int anchor) {
		// Each character maps to frame (char - firstChar), so str must be non-empty and use only
		// characters that have frames.
		int strW = 0;
		for (int i = 0; i < str.length(); i++) {
			strW += tiles.getWidth(str.charAt(i) - firstChar);
		}
		x = alignX(x, w, strW, anchor);
		// The vertical alignment uses only the first character's frame height.
		y = alignY(y, h, tiles.getHeight(str.charAt(0) - firstChar), anchor);
		for (int i = 0; i < str.length(); i++) {
			int frame = str.charAt(i) - firstChar;
			tiles.draw(g, frame, x, y);
			x += tiles.getWidth(frame);
		}
	}

	/** strip 为等宽的 0-9 十个数字, 从 x,y 起画 num. 最后一个参数调用方只传 false, 不用 */
	public static void drawNum(Canvas g, Bitmap strip, int x, int y, int num, boolean unused) {
		// num must be non-negative. Example: a strip 100 wide gives digitW 10, and 305 draws
		// digits 3, 0 and 5 at x, x+10 and x+20.
		int digitW = strip.getWidth() / 10;
		String str = String.valueOf(num);
		for (int i = 0; i < str.length(); i++) {
			fastDrawRegion(g, strip, (str.charAt(i) - '0') * digitW, 0, digitW, strip.getHeight(), 0, x + i * digitW, y);
		}
	}

	static int alignX(int x, int w, int contentW, int anchor) {
		// HCENTER (1) wins over RIGHT (8); with neither bit set the content is left-aligned.
		// Example: anchor 3, x 0, w 320 and contentW 100 give 110, with the division rounding
		// toward zero.
		return (anchor & 1) != 0 ? x + (w - contentW) / 2 : (anchor & 8) != 0 ? x + w - contentW : x;
	}

	static int alignY(int y, int h, int contentH, int anchor) {
		// VCENTER (2) wins over BOTTOM (32); with neither bit set the content is top-aligned.
		return (anchor & 2) != 0 ? y + (h - contentH) / 2 : (anchor & 32) != 0 ? y + h - contentH : y;
	}

	/** min 和 max 都可能取到 */
	public static int getRandom(int min, int max) {
		// max must be at least min, or nextInt gets a non-positive bound and throws.
		return min + random.nextInt(max - min + 1);
	}

	public static boolean getSubBoolean(int value, int mask) {
		return (value & mask) != 0;
	}

	public static boolean isPointInRect(int px, int py, int x, int y, int w, int h) {
		return px >= x && px < x + w && py >= y && py < y + h;
	}

	// 毫秒计时拆成 分/秒/毫秒
	public static int getMinute(long ms) {
		// Example: 125678 ms gives 2 minutes, 5 s and 678 ms from these three helpers.
		return (int) (ms / 60000);
	}

	public static int getSec(long ms) {
		return (int) (ms / 1000 % 60);
	}

	public static int getMsc(long ms) {
		return (int) (ms % 1000);
	}

	/** 随 timer 在两种颜色间来回渐变, 单程 steps 帧, 不透明 */
	public static int getBreathColor(int r1, int g1, int b1, int steps, int r2, int g2, int b2) {
		// k rises from 0 to steps and falls back again. Example: with steps 10, timer 0 gives
		// colour 1, timer 10 gives colour 2, and timer 15 is halfway back. steps must be above 0,
		// and each component in 0..255 so it stays in its own byte.
		int k = timer % (steps * 2);
		if (k > steps) {
			k = steps * 2 - k;
		}
		return 0xFF000000 | (r1 + (r2 - r1) * k / steps) << 16 | (g1 + (g2 - g1) * k / steps) << 8
				| (b1 + (b2 - b1) * k / steps);
	}

	/** 同 HLSprite.resizeArray */
	public static int[][] resizeArray(int[][] oldArray, int pos, int offset) {
		// A negative offset removes entries from pos and a positive one inserts null entries at
		// pos, the same as HLButton.resizeArray.
		int oldSize = oldArray.length;
		int[][] newArray = new int[oldSize + offset][];
		System.arraycopy(oldArray, 0, newArray, 0, pos);
		if (offset > 0) {
			System.arraycopy(oldArray, pos, newArray, pos + offset, oldSize - pos);
		} else {
			System.arraycopy(oldArray, pos - offset, newArray, pos, oldSize + offset - pos);
		}
		return newArray;
	}

	// 地图上没有配置闪烁(晃动)物体, 所以不计数也不画
	public static void logicCoruscate() {
	}

	public static void renderCoruscate(Canvas g) {
	}
}
