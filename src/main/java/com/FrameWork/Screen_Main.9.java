package com.FrameWork;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.IA.MotorGP.FrameWork;
import com.IA.MotorGP.IAHttp;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTextBox;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLUtil;

import define.GameDefine;
import define.SpriteNameMacro;

public class Screen_Main implements HLSubScreen, SpriteNameMacro, GameDefine {

	private HLTileGroup moreImage;
	private HLSprite game_menu_1;
	private HLSprite game_menu_2;
	private HLSprite game_menu_3;
	private HLSprite game_menu_4;

	private int game_more_bu_back_x;
	private int game_more_bu_back_y;
	private int game_more_bu_back_w;
	private int game_more_bu_back_h;
	private int game_more_bu_back_left_x;
	private int game_more_bu_back_left_y;
	private int game_more_bu_back_left_w;
	private int game_more_bu_back_left_h;
	private int game_more_bu_back_right_x;
	private static int game_more_pageindex;
	private static int game_more_page;

	private int game_more_touch_x;
	private int game_more_touch_y;
	private int game_more_touch_w;
	private int game_more_touch_h;
	private int game_more_touch_H;

	private HLTextBox game_more_des1;
	private HLTextBox game_more_des2;
	private HLTextBox game_more_des3;
	private HLTextBox game_more_des4;

	/**
	 * Lays out the more-games page on a 320x533 canvas. It needs moreImage loaded, because every
	 * position is taken from its frame sizes.
	 */
	private void getGameMoreButtonXY() {
		game_more_bu_back_w = moreImage.getWidth(1);
		game_more_bu_back_h = moreImage.getHeight(1);
		game_more_bu_back_x = 320 - moreImage.getWidth(1);
		game_more_bu_back_y = 533 - moreImage.getHeight(1);

		game_more_bu_back_left_w = moreImage.getWidth(2);
		game_more_bu_back_left_h = moreImage.getHeight(2);
		// The left arrow's right edge sits 20 px left of the centre line (160), and the right
		// arrow's left edge sits 20 px right of it.
		game_more_bu_back_left_x = 160 - moreImage.getWidth(2) - 20;
		game_more_bu_back_left_y = 533 - moreImage.getHeight(2);

		game_more_bu_back_right_x = 160 + 20;

		game_more_touch_x = 10;
		game_more_touch_y = 1;
		game_more_touch_H = 0;
		// Each row is 300 px wide and 100 px tall. With a gap of 0, row i starts at y = 100 * i.
		game_more_touch_w = 320 - game_more_touch_x * 2;
		game_more_touch_h = 100;
		// The description boxes are built last, so they exist before renderGameMore draws them.
		initGameMoreDes();
	}

	private void initGameMoreDes() {

		HLUtil.setFont(12);

		game_more_des1 = new HLTextBox(0, 180, 80, 0xffffffff, 0xffff0000, 0, 0);
		game_more_des1.setText("");
		game_more_des2 = new HLTextBox(0, 180, 80, 0xffffffff, 0xffff0000, 0, 0);
		game_more_des2.setText("");
		game_more_des3 = new HLTextBox(0, 180, 80, 0xffffffff, 0xffff0000, 0, 0);
		game_more_des3.setText("");
		game_more_des4 = new HLTextBox(0, 180, 80, 0xffffffff, 0xffff0000, 0, 0);
		game_more_des4.setText("");
	}

	private void renderGameMore(Canvas g) {

		if (moreImage != null) {
			moreImage.draw(g, 0, (320 - moreImage.getWidth(0)) >> 1,
					(533 - moreImage.getHeight(0)) >> 1);
			moreImage.draw(g, 1, game_more_bu_back_x, game_more_bu_back_y);

			// Frame 3 replaces frame 2 for the left arrow while on page index 0, and frame 5
			// replaces frame 4 for the right arrow on page index 1.
			if (game_more_pageindex == 0) {
				moreImage.draw(g, 3, game_more_bu_back_left_x,
						game_more_bu_back_left_y);

			} else {
				moreImage.draw(g, 2, game_more_bu_back_left_x,
						game_more_bu_back_left_y);

			}

			if (game_more_pageindex == 1) {
				moreImage.draw(g, 5, game_more_bu_back_right_x,
						game_more_bu_back_left_y);

			} else {
				moreImage.draw(g, 4, game_more_bu_back_right_x,
						game_more_bu_back_left_y);

			}

			// The list is drawn only after IAHttp reports it has finished, so INFO_ARR and
			// GAME_NUM are read only then.
			if (IAHttp.isFinish) {
				HLUtil.setFont(12);

				for (int i = 0; i < 4; i++) {
					// Each page shows four entries starting at game_more_page * 4. With GAME_NUM
					// 6, page 1 draws entries 4 and 5 in rows 0 and 1, and leaves rows 2 and 3
					// empty.
					if (game_more_page * 4 + i < IAHttp.GAME_NUM) {
						moreImage.draw(g, 6, game_more_touch_x,
								(game_more_touch_h + game_more_touch_H) * i
										+ game_more_touch_H);
						HLUtil.scaleDraw(g,
								IAHttp.INFO_ARR[game_more_page * 4 + i].pic,
								game_more_touch_x + 5,
								(game_more_touch_h + game_more_touch_H) * i
										+ 7 + game_more_touch_H, 0.5f, 0.5f);

						HLUtil.drawString(
								g,
								FrameWork.isENG ? IAHttp.INFO_ARR[game_more_page
										* 4 + i].name_en
										: IAHttp.INFO_ARR[game_more_page * 4 + i].name_ch,
								90, (game_more_touch_h + game_more_touch_H) * i
										+ 22, 0xffffffff, 0xffffffff,
								0);

						if (IAHttp.INFO_ARR[game_more_page * 4 + i].is_free)// "free"
						{
							moreImage.draw(g, 7, game_more_touch_x
									+ game_more_touch_w - 48,
									(game_more_touch_h + game_more_touch_H) * i
											+ 2 + game_more_touch_H);
						}
						if (IAHttp.INFO_ARR[game_more_page * 4 + i].is_hot) {
							moreImage.draw(g, 8, game_more_touch_x,
									(game_more_touch_h + game_more_touch_H) * i
											+ 5 + game_more_touch_H);
						}
						// The hot and new badges share one position, so an entry with both flags
						// shows new drawn over hot.
						if (IAHttp.INFO_ARR[game_more_page * 4 + i].is_new) {
							moreImage.draw(g, 9, game_more_touch_x,
									(game_more_touch_h + game_more_touch_H) * i
											+ 5 + game_more_touch_H);
						}
					}
				}

				// Each box gets the same bounds check as its row, at y = 25, 125, 225 and 325.
				if (game_more_page * 4 < IAHttp.GAME_NUM) {
					game_more_des1.render(g, 90, 25);
				}

				if (game_more_page * 4 + 1 < IAHttp.GAME_NUM) {
					game_more_des2.render(g, 90, game_more_touch_h
							+ game_more_touch_H + 25);
				}

				if (game_more_page * 4 + 2 < IAHttp.GAME_NUM) {
					game_more_des3.render(g, 90, (game_more_touch_h
							+ game_more_touch_H)
							* 2 + 25);
				}

				if (game_more_page * 4 + 3 < IAHttp.GAME_NUM) {
					game_more_des4.render(g, 90, (game_more_touch_h
							+ game_more_touch_H)
							* 3 + 25);
				}
			}
		}
	}

	private HLSprite topbar;

	private HLSprite se_cj_1;
	private HLSprite se_cj_2;
	private HLSprite se_cj_3;
	private HLSprite se_cj_4;
	private HLSprite se_cj_5;

	private HLSprite se_gk_1;
	private HLSprite se_gk_2;
	private HLSprite se_gk_3;
	private HLSprite se_gk_4;
	private HLSprite se_gk_5;
	private HLSprite se_gk_6;
	private HLSprite se_gk_7;
	private HLSprite se_gk_8;
	private HLSprite se_gk_9;
	private HLSprite se_gk_10;

	private HLSprite[] ch;

	public void createCHSprite(int start, int index, int x, int y, byte pixel,
			int anim) {
		ch[start] = HLSprite.createSprite(index, x, y, pixel);

		int anim_index = 0;

		// Maps anim 1 to 4 onto animations 0, 2, 4 and 6. Any other value falls back to 0. The ch
		// array must already exist, and start must be below its length.
		if (anim == 1) {
			anim_index = 0;
		} else if (anim == 2) {
			anim_index = 2;
		} else if (anim == 3) {
			anim_index = 4;
		} else if (anim == 4) {
			anim_index = 6;
		}
		ch[start].setCurAnimate(anim_index, 0);
	}

	public void clearSelect() {
		// This gives a fresh array of 10 empty slots, and all earlier sprites are dropped.
		ch = new HLSprite[10];

		topbar = null;

		se_cj_1 = null;
		se_cj_2 = null;
		se_cj_3 = null;
		se_cj_4 = null;
		se_cj_5 = null;

		se_gk_1 = null;
		se_gk_2 = null;
		se_gk_3 = null;
		se_gk_4 = null;
		se_gk_5 = null;
		se_gk_6 = null;
		se_gk_7 = null;
		se_gk_8 = null;
		se_gk_9 = null;
		se_gk_10 = null;

		se_bg = null;
		bu_back = null;

		gknum1 = null;
		gknum = null;
	}

	private HLTileGroup gameUiImage;

	private Bitmap biao1;
	private Bitmap biao2;
	private Bitmap biao3;
	private Bitmap biao4;

	private Bitmap time_1;
	private Bitmap time_2;
	private Bitmap time_3;
	private Bitmap time_4;
	private HLTileGroup time_5;
	private Bitmap time_6;

	private Bitmap se_bg;
	private Bitmap bu_back;

	private Bitmap gknum1;
	private HLTileGroup gknum;
	private HLTileGroup aboutImage;
	private Bitmap pingjia;
	private Bitmap map1;
	private Bitmap map2;

	private HLTileGroup settingImage;

	private HLSprite tips;

	public void clear() {

		if (gameUiImage != null) {
			gameUiImage.clear();
		}

		biao1 = null;
		biao2 = null;
		biao3 = null;
		biao4 = null;

		time_1 = null;
		time_2 = null;
		time_3 = null;
		time_4 = null;
		time_6 = null;
		if (time_5 != null) {
			time_5.clear();
		}

		gknum1 = null;
		if (gknum != null) {
			gknum.clear();
		}
		pingjia = null;
		map1 = null;
		map2 = null;

		game_menu_1 = null;
		game_menu_2 = null;
		game_menu_3 = null;
		game_menu_4 = null;

		if (aboutImage != null) {
			aboutImage.clear();
		}

		tips = null;

		// This must stay after gknum.clear(), because clearSelect nulls gknum and the clear call
		// would then be skipped.
		clearSelect();

		if (settingImage != null) {
			settingImage.clear();
		}
	}

	/**
	 * The index is ignored. This only switches to sub-screen state 18 without a transition.
	 */
	public void sandSms(int index) {
		GameScreen.changeSubScreenStateWithoutTrans(18);
	}
}
