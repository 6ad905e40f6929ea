/*
 * Shows a sequence of full-screen images on a white background, one per 30 logic ticks, then
 * switches to the cover screen and frees its tiles. init must run before logic and render.
 */
package com.FrameWork;

import android.graphics.Canvas;

import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLUtil;

/**
 * Splash screen that steps through LOGO_IMAGE_ID and then changes to the cover screen.
 */
public class ScreenLogo implements HLSubScreen
{
	public ScreenLogo()
	{
	}
	public final int[] LOGO_IMAGE_ID = new int[]
	{  };
	HLTileGroup logoImage;
	private int logoIndex;
	private int timer;

	public void clearLogo()
	{
		if (logoImage != null)
		{
			logoImage.clear();
			logoImage = null;
		}
	}

	public void init()
	{
		logoIndex = 0;
		// timer starts at 1 and the check is timer > 30, so each image gets exactly 30 logic
		// calls.
		timer = 1;
		logoImage = new HLTileGroup();
		for (int i = 0; i < LOGO_IMAGE_ID.length; i++)
		{
			logoImage.addTile(HLUtil.creatImage(LOGO_IMAGE_ID[i]));
			HLUtil.debugPrintln("add logo Image number is :  " + i);
		}

	}

	public void logic()
	{
		timer++;
		// Each logo shows for 30 frames.
		if (timer > 30)
		{
			timer = 1;
			logoIndex++;
			// Past the last image, the index is pinned to the last entry before the screen change
			// and the tile release.
			if (logoIndex >= LOGO_IMAGE_ID.length)
			{
				logoIndex = LOGO_IMAGE_ID.length - 1;
				GameScreen.changeSubScreen(SCREEN_TYPE_COVER);
				clearLogo();
			}
		}
	}

	public void render(Canvas g)
	{
		HLUtil.fillSARGB(g, 0xFFFFFFFF);
		if (logoImage != null)
			logoImage.drawAdjustable(g, logoIndex, 0, 0, GameScreen.SCREEN_WIDTH, GameScreen.SCREEN_HEIGHT, 0, 3);

	}

	public void clear()
	{
		clearLogo();
	}
}
