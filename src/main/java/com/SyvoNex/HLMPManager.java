/*
 * Keeps a fixed array of HLMedia slots indexed by sound number and drives their MediaPlayers,
 * tracking a pause flag and a prepare flag for each slot. init must run first, and addSound then
 * loads a resource into a slot. playSound and stopSound share a tick counter that switches from
 * one sound to another after repeated calls and back again.
 */
package com.SyvoNex;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import define.GameDefine;

public class HLMPManager {

	public static final boolean LOOP_EVER=true;
	public static final boolean LOOP_SINGLE=false;
	/**
	 * Slot i holds the player for sound index i. The array is sized by init and set to null by
	 * clear.
	 */
	private static HLMedia[] mp_arr;
	public static boolean soundOn=true;
	/**
	 * Holds the last value passed to setSoundVolume and is returned without querying the
	 * AudioManager.
	 */
	private static byte currentVol;
	public static final byte SOUND_VOLUME_CLOSE=0;
	public static final byte SOUND_VOLUME_SMA=5;
	public static final byte SOUND_VOLUME_MID=10;
	public static final byte SOUND_VOLUME_LARGE=15;
	private static AudioManager am=null;
	/**
	 * Set when playSound has made its switch, so stopSound switches back only in that case.
	 */
	private static boolean isPlayAcc=false;
	/**
	 * Counts playSound calls since the last stopSound.
	 */
	public static int sound_timer=0;
	
	/**
	 * Each slot starts with an empty MediaPlayer until addSound gives it a resource. The volume
	 * keys are routed to the music stream, and that stream is set to 10.
	 */
	public static void init(int len)
	{
		try{
			am=(AudioManager)HLUtil.curActivity.getSystemService(Context.AUDIO_SERVICE);
			mp_arr=new HLMedia[len];
			for(int i=0;i<len;i++)
			{
				mp_arr[i]=new HLMedia();
				mp_arr[i].mp=new MediaPlayer();
			}
			HLMPManager.setVolumeControlStream();
	     	setSoundVolume(SOUND_VOLUME_MID);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	private static final void setVolumeControlStream()
	{
		HLUtil.curActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	
	public static final boolean isPlaying(int index)
	{
		return mp_arr[index].mp.isPlaying();
	}
	
	/**
	 * Only on the call where the counter equals 5, which is the sixth call after a reset, does it
	 * stop oldSound and start newSound. Later calls only increment the counter.
	 */
	public static final void playSound(int oldSound,int newSound)
	{
		if(sound_timer==5)
		{
			isPlayAcc=true;
			stop(oldSound);
			play(newSound);
		}
		sound_timer++;
		
	}
	
	/**
	 * Switches back only if playSound made a switch. The counter is always reset, so a new run of
	 * playSound waits five more calls.
	 */
	public static final void stopSound(int oldSound,int newSound)
	{
		if(isPlayAcc)
		{
			stop(oldSound);
			play(newSound);
			isPlayAcc=false;
			System.out.println("音乐停止");
		}
		sound_timer=0;
	}
	
	public static final void setLoop(int index,boolean loop)
	{
		
			mp_arr[index].mp.setLooping(loop);
		
	}
	
	public static final void setSoundVolume(byte volume)
	{
		currentVol=volume;
    	// Sets the device-wide music stream volume, not a single player's. FLAG_PLAY_SOUND makes
    	// the system play a feedback tone.
    	am.setStreamVolume(AudioManager.STREAM_MUSIC,
    			volume,
    			AudioManager.FLAG_PLAY_SOUND); 
	}
	
	public static final byte getSoundVolume()
	{
		 return currentVol;
	}
	
	public static final void pause(int index)
	{
		if(!mp_arr[index].isPause()&&mp_arr[index].mp.isPlaying())
		{
			mp_arr[index].setPause(true);
			mp_arr[index].mp.pause();
		}
	}
	
	public static final void pauseAll()
	{
		for(int i=0;i<mp_arr.length;i++)
		{
			if(!mp_arr[i].isPause()&&mp_arr[i].mp.isPlaying())
			{
				mp_arr[i].setPause(true);
				mp_arr[i].mp.pause();
			}
		}
	}
	
	public static final void stop(int index)
	{
		try{
			// A paused player is stopped too, so resume does not start it again.
			if(mp_arr[index].mp.isPlaying()||mp_arr[index].isPause())
			{
				mp_arr[index].mp.stop();
				// Clearing the prepare flag makes the next play call prepare() first, which a
				// stopped MediaPlayer needs before start.
				mp_arr[index].setPrepare(false);
				mp_arr[index].setPause(false);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static final void stopAll()
	{
		
		for(int i=0;i<mp_arr.length;i++)
		{
			if(mp_arr[i].mp.isPlaying()||mp_arr[i].isPause())
			{	
				mp_arr[i].mp.stop();
				mp_arr[i].setPrepare(false);
				mp_arr[i].setPause(false);
			}
		}
	}
	
	public static final void resume(int index)
	{
		// Only slots paused through pause or pauseAll restart here; a stopped slot needs play.
		if(mp_arr[index].isPause())
		{
			mp_arr[index].setPause(false);
			mp_arr[index].mp.start();
		}
	}
	
	public static final void resumeAll()
	{
		
		for(int i=0;i<mp_arr.length;i++)
		{
			if(mp_arr[i].isPause())
			{
				mp_arr[i].setPause(false);
				mp_arr[i].mp.start();
			}
		}

	}

	

	public static final void addSound(int index,int R_RAW,boolean loop)
	{
		try{
			// MediaPlayer.create returns an already prepared player, which is why the prepare flag
			// is set afterwards.
			mp_arr[index].mp.release();
			mp_arr[index].mp =MediaPlayer.create(HLUtil.curActivity,R_RAW);
			setLoop(index,loop);
			mp_arr[index].setPrepare(true);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static final void play(int index)
	{
		if(HLMPManager.soundOn)
		{
			try {
				if(!mp_arr[index].isPrepare())
				{
					mp_arr[index].mp.prepare();
					mp_arr[index].setPrepare(true);
				}
				// Every sound except the cover music plays at 10% volume.
				if(index!=GameDefine.SOUND_COVER)
				{
					// This sets the player's own left and right gain, which is separate from the
					// stream volume.
					setVolume(index,0.1f);
				}
				mp_arr[index].setPause(false);
				mp_arr[index].mp.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	

	public static final void setVolume(int index,float value)
	{
		mp_arr[index].mp.setVolume(value, value);
	}
	
	/**
	 * After clear, any method that indexes mp_arr throws until init runs again.
	 */
	public static final void clear()
	{
		for(int i=0;i<mp_arr.length;i++)
		{
			mp_arr[i].mp.release();
			mp_arr[i].mp=null;
			mp_arr[i]=null;
		}
		mp_arr=null;
		am=null;
	}
	
}
