package com.SyvoNex;

import android.media.MediaPlayer;

/**
 * Pairs a MediaPlayer with paused and prepared flags that HLMPManager updates alongside the
 * player's state.
 */
public class HLMedia {

	public MediaPlayer mp;
	private boolean paused;
	private boolean prepare;
	
	public boolean isPause() {
		return paused;
	}
	public void setPause(boolean flag) {
		this.paused = flag;
	}
	public boolean isPrepare() {
		return prepare;
	}
	public void setPrepare(boolean flag) {
		this.prepare = flag;
	}
}
