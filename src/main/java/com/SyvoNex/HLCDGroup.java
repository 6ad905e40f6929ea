/*
 * Point-in-rectangle test, inclusive at left/top and exclusive at right/bottom.
 */
package com.SyvoNex;

/**
 * Collision tests.
 */
public class HLCDGroup {
	public static boolean cdPointRect(int px, int py, int x, int y, int w, int h) {
		return HLUtil.isPointInRect(px, py, x, y, w, h);
	}
}
