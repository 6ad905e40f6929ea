package com.SyvoNex;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Arrays;

/**
 * A list of image frames: whole images, or a region cut into equal frames.
 */
public class HLTileGroup {
	private Bitmap[] tiles = new Bitmap[0];

	public void addTile(Bitmap img) {
		tiles = Arrays.copyOf(tiles, tiles.length + 1);
		tiles[tiles.length - 1] = img;
	}

	/** 把区域 x,y,w,h 切成 frameW*frameH 的帧, 逐行加入 */
	public void addTile(Bitmap img, int x, int y, int w, int h, int frameW, int frameH) {
		if (frameW <= 0 || frameH <= 0) {
			return;
		}
		for (int j = 0; j + frameH <= h; j += frameH) {
			for (int i = 0; i + frameW <= w; i += frameW) {
				addTile(Bitmap.createBitmap(img, x + i, y + j, frameW, frameH));
			}
		}
	}

	public int getWidth(int frame) {
		return tiles[frame].getWidth();
	}

	public int getHeight(int frame) {
		return tiles[frame].getHeight();
	}

	public Bitmap getTile(int frame) {
		return tiles[frame];
	}

	public void draw(Canvas g, int frame, int x, int y) {
		HLUtil.drawImage(g, tiles[frame], x, y);
	}

	/** 按 anchor 把帧放进矩形 x,y,w,h (3 为居中). 第7个参数 ScreenLogo 传 0, 不用 */
	public void drawAdjustable(Canvas g, int frame, int x, int y, int w, int h, int unused, int anchor) {
		draw(g, frame, HLUtil.alignX(x, w, getWidth(frame), anchor), HLUtil.alignY(y, h, getHeight(frame), anchor));
	}

	public void clear() {
		tiles = new Bitmap[0];
	}
}
