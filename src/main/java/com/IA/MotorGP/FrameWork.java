/*
 * Sets up the game's single full-screen activity and runs the game loop on a thread of its own. On
 * creation it makes itself HLUtil.curActivity, chooses English unless the device language is
 * Chinese, resets GameScreen's static flags so play opens on the cover, shows a new GameScreen,
 * and starts a thread that runs its logic(). onPause sets GameScreen's pause flag. onDestroy
 * raises GameScreen.Exit and waits briefly for the thread. The static helpers post dialogs and
 * intents through HLUtil.curActivity on the UI thread, so the game thread can call them, but only
 * after onCreate has run.
 */
package com.IA.MotorGP;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.FrameWork.GameScreen;
import com.FrameWork.Screen_Main;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLUtil;

import ads.AdStandIn;

/**
 * 程序入口: 全屏显示GameScreen, 在自己的线程里跑游戏主循环.
 */
public class FrameWork extends Activity {

	public static boolean isENG = true;

	private Thread gameLoop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this step
		// must come before the game view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Set before GameScreen is built, because the static helpers here and HLUtil.creatImage
		// all reach the activity through this field.
		HLUtil.curActivity = this;
		// Only the language part of the first locale is compared: "zh" of any region makes isENG
		// false, and every other language makes it true.
		isENG = !"zh".equals(getResources().getConfiguration().getLocales().get(0).getLanguage());

		// 每次启动都从封面开始
		GameScreen.Exit = false;
		// Static fields keep their values when the activity is created again in the same process,
		// so an Exit left true by an earlier onDestroy is cleared here.
		GameScreen.first = true;
		GameScreen.changeSubScreenWithoutTrans(HLSubScreen.SCREEN_TYPE_COVER);
		final GameScreen gameScreen = new GameScreen(this);
		setContentView(gameScreen);

		// logic() runs here rather than on the UI thread, which is why every dialog and intent
		// below is posted with runOnUiThread.
		gameLoop = new Thread(new Runnable() {
			public void run() {
				gameScreen.logic();
			}
		});
		gameLoop.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only sets the pause flag; this class has no matching onResume that clears it.
		GameScreen.setPause(true);
	}

	@Override
	protected void onDestroy() {
		// Exit is raised before the join, which waits at most 2000 ms for the loop thread. If the
		// thread has not ended by then, or the wait is interrupted, destruction goes on
		// regardless.
		GameScreen.Exit = true;
		try {
			gameLoop.join(2000);
		} catch (InterruptedException e) {
		}
		super.onDestroy();
	}

	public static void hideAd() {
		AdStandIn.hideBanner();
	}

	public static void showAd() {
		AdStandIn.showBanner();
	}

	public static void showLargeAd() {
		AdStandIn.showLarge();
	}

	/**
	 * 退出询问: lang 1 英文, 0 中文. 左键去更多游戏, 右键退出.
	 */
	public static void onQuitAsk(final int lang) {
		final Activity activity = HLUtil.curActivity;
		// An AlertDialog must be built on the UI thread. Any lang other than 1 (for example 0)
		// picks the Chinese texts.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity)
						.setTitle(lang == 1 ? Constants.QUIT_TIT_EN : Constants.QUIT_TIT_CH)
						.setMessage(lang == 1 ? Constants.QUIT_CON_EN : Constants.QUIT_CON_CH)
						.setPositiveButton(lang == 1 ? Constants.QUIT_LEFT_BTN_EN : Constants.QUIT_LEFT_BTN_CH,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										// The positive button switches to the main screen's
										// more-games page instead of quitting.
										GameScreen.changeSubScreen(HLSubScreen.SCREEN_TYPE_MAIN, Screen_Main.GAME_MORE);
									}
								})
						.setNegativeButton(lang == 1 ? Constants.QUIT_RIGHT_BTN_EN : Constants.QUIT_RIGHT_BTN_CH,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										// The negative button finishes the activity, which leads
										// to onDestroy and stops the loop.
										activity.finish();
									}
								})
						.show();
			}
		});
	}

	/**
	 * 快速评价: 好的打开商店页面, 算了关闭.
	 */
	public static void onQuickRate(final int lang, final String pkg) {
		final Activity activity = HLUtil.curActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity)
						.setTitle(lang == 1 ? Constants.RATE_TIT_EN : Constants.RATE_TIT_CH)
						.setMessage(lang == 1 ? Constants.RATE_CON_EN : Constants.RATE_CON_CH)
						.setPositiveButton(lang == 1 ? Constants.RATE_LEFT_BTN_EN : Constants.RATE_LEFT_BTN_CH,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										activity.startActivity(new Intent(Intent.ACTION_VIEW,
												Uri.parse("market://details?id=" + pkg)));
									}
								})
						.setNegativeButton(lang == 1 ? Constants.RATE_RIGHT_BTN_EN : Constants.RATE_RIGHT_BTN_CH, null)
						.show();
			}
		});
	}

	public static void goToPage(final String url) {
		final Activity activity = HLUtil.curActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// url is parsed as given and handed to whichever app handles ACTION_VIEW for it.
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
	}
}
