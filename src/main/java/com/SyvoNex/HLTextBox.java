package com.SyvoNex;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Text wrapped to a box's width, drawn outlined in the current font; lines that do not fit the
 * box's height are not drawn.
 */
public class HLTextBox {
	private int width;
	private int height;
	private int color;
	private int outlineColor;
	private String text = "";

	// 第1、6、7个参数调用方传 0或1、0、0, 看不出含义, 不用
	public HLTextBox(int unused, int width, int height, int color, int outlineColor, int unused2, int unused3) {
		this.width = width;
		this.height = height;
		this.color = color;
		this.outlineColor = outlineColor;
	}

	public void setText(String text) {
		this.text = text;
	}

	/** x,y 为框的左上角 */
	public void render(Canvas g, int x, int y) {
		Paint.FontMetricsInt fm = HLUtil.curPaint.getFontMetricsInt();
		int lineH = fm.descent - fm.ascent;
		int top = y;
		int start = 0;
		while (start < text.length() && top + lineH <= y + height) {
			int end = start + Math.max(1, HLUtil.curPaint.breakText(text, start, text.length(), true, width, null));
			int newLine = text.indexOf('\n', start);
			if (newLine >= 0 && newLine < end) {
				end = newLine;
			} else if (end < text.length() && text.lastIndexOf(' ', end) > start) {
				end = text.lastIndexOf(' ', end);	// 英文在空格处换行
			}
			HLUtil.drawString(g, text.substring(start, end), x, top - fm.ascent, color, outlineColor, 1);
			start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
			top += lineH;
		}
	}
}
