/*
 * Holds a rectangular touch area with a type tag and draws it as a 1-pixel white outline. Call
 * setSize before adjustPos, because placement is computed from the current width and height.
 */
package com.SyvoNex;

import android.graphics.Canvas;

/**
 * A touch area of GameScreen's button group.
 */
public class HLButton {
	public int type;
	public int x;
	public int y;
	public int width;
	public int height;

	// 没有按钮图片, 画外框占位
	public void render(Canvas g) {
		HLUtil.drawRect(g, x, y, width, height, 0xFFFFFFFF);
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** 按 posStyle (J2ME anchor) 放进矩形 */
	public void adjustPos(int rectX, int rectY, int rectW, int rectH, int posStyle) {
		// Example: rectX 0, rectW 320, width 100 and posStyle 1 (HCENTER) give x = 0 + (320-100)/2
		// = 110.
		x = HLUtil.alignX(rectX, rectW, width, posStyle);
		y = HLUtil.alignY(rectY, rectH, height, posStyle);
	}

	/** 同 HLSprite.resizeArray */
	public static HLButton[] resizeArray(HLButton[] oldArray, int pos, int offset) {
		// A positive offset opens offset null slots at pos. A negative offset drops -offset
		// elements starting at pos; for example [A,B,C] with pos 1 and offset -1 gives [A,C].
		int oldSize = oldArray.length;
		HLButton[] newArray = new HLButton[oldSize + offset];
		System.arraycopy(oldArray, 0, newArray, 0, pos);
		if (offset > 0) {
			System.arraycopy(oldArray, pos, newArray, pos + offset, oldSize - pos);
		} else {
			System.arraycopy(oldArray, pos - offset, newArray, pos, oldSize + offset - pos);
		}
		return newArray;
	}
}
