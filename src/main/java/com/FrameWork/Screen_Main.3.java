package com.FrameWork;

import com.IA.MotorGP.FrameWork;
import com.SyvoNex.HLCreatWorldMap;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLUtil;
import com.SyvoNex.HLWorld;

import define.GameDefine;
import define.MapResDefine;
import define.SpriteNameMacro;
import java.util.Timer;
import java.util.TimerTask;

public class Screen_Main implements 
HLSubScreen,
SpriteNameMacro,
GameDefine
{
	public static int guankahao ;
	public static int changjinghao ;
	public static int distance_index ;
	public static boolean goodgame;
	public static boolean show_next;
	public static boolean show_pingjia;
	public static boolean show_again;
	public static boolean show_sb2;
	public static boolean show_weixian;
	public static int chenghao ;
	public static int curStageNum;
	public static int se_cj_index ;
	public static int se_gk_index ;
	public static Timer timer_obj;
	public static TimerTask timer_manager;
	public static long game_timer = 0 ;
	public static boolean isHardMode ;
	public static byte coinNum;
	public static byte[] keys = new byte[3];
	public static boolean isShowMask;
	public static int chenghao_time ;
	static HLSprite curPlayer;
	static HLWorld world;
	
	static int[][][] all_Script;
	public static int mapspeed;
	private static double playerSpeedX;
	private static int EnemySpeedY;
	public static int[] chenghao_1;
	public static int[] chenghao_2 ;
	public static int[] chenghao_3 ;
	public static int[] chenghao_4 ;
	private int gameTimer;
	private HLSprite sudupan ;
	private HLSprite line ;
	private HLSprite motorplayer;
	HLCreatWorldMap worldMain;
	final int[][][] all_spriteAnimate;

	private final void initGameState()
	{
		GameScreen.openWhereverStartLoading();
		worldMain = new HLCreatWorldMap(curStageNum, 39, SpriteNameMacro.SP_DATA_NAME, MapResDefine.MAP_DATA_NAME, MapResDefine.MAP_IMAGE_NAME);//创建地图信息
		world = new HLWorld();
		curPlayer = null;
		initGameUI();
       

        HLCreatWorldMap.sceneSprGroup = null;
        chenghao_time = 0 ;
        this.chenghao();
        mapspeed=15;
        distance_index=0;
       
        goodgame=true;
        show_pingjia = false;
        show_next = false ;
        show_again = false;
        show_sb2 = false;
        show_weixian = false ;
        this.changjinghao=this.se_cj_index;
        this.guankahao=this.se_gk_index;
        
		creatMapSprite(19, 160, 266, 0);
		line = HLSprite.createSprite(22, 160, 399, (byte) 1);
		sudupan = HLSprite.createSprite(23, 160, 531, (byte) 2);
		motorplayer = HLSprite.createSprite(0 , 160, 399, (byte) 2);
        motorplayer.setCurAnimate(0,0);
        // Uses a wider 100 by 100 margin on the first placement. screenLogic then follows with 25
        // by 25.
        worldMain.setCenterBuffer(motorplayer.x , motorplayer.y - 266 , 100 , 100);
        for (int i = 0; i < keys.length; i++)
			keys[i] = 0;

        // Hard mode always shows the mask. Otherwise the previous setting is kept.
        isShowMask = isHardMode ? true : isShowMask;
		coinNum = 0;
		boolean soundOn = HLMPManager.soundOn;
		// The old timer is cancelled before it is replaced, so no earlier task keeps incrementing
		// game_timer.
		if (timer_obj != null) {
			timer_obj.cancel();
			timer_manager.cancel();
			timer_obj = null;
			timer_manager = null;
		}
		game_timer = 0;
		timer_obj = new Timer();
		// counts elapsed ticks once the game is no longer in its "goodgame" state
		timer_manager = new TimerTask() {

			public void run() {
				if (!goodgame) {
					game_timer++;
				}
			}
		};

		// Ticks every millisecond after a 1 ms delay and counts only while goodgame is false.
		timer_obj.schedule(timer_manager, 1, 1);
		
		worldMain.start();
		GameScreen.changeSubScreenState(1);

		HLMPManager.sound_timer = 0;
		if (HLMPManager.soundOn)
			HLMPManager.stop(2);
		if (HLMPManager.soundOn) {
			HLMPManager.stop(0);
			HLMPManager.stop(9);
			HLMPManager.stop(11);
			HLMPManager.stop(8);
			HLMPManager.stop(7);
		}
	}
	
	 /**
	  * Returns a copy with len null slots opened at start when len is positive, or with -len
	  * entries removed from start when len is negative. Example: length 5, start 2, len 2 gives
	  * length 7 with slots 2 and 3 null; len -2 gives length 3 holding entries 0, 1 and 4. Removal
	  * needs start - len to stay within length.
	  */
	 public final HLSprite[] resizeHLSpriteArray(HLSprite[] temp,int start,int len)
	    {
	        int length = temp.length;
	        HLSprite[] buffer=(HLSprite[])temp;
	        HLSprite[] dest      = new HLSprite[length+len];

	        System.arraycopy(buffer,0,dest,0,start);

	        if(len>0){
	            System.arraycopy(buffer,start,dest,start+len,length-start);
	        }
	        else
	        {
	            System.arraycopy(buffer,start-len,dest,start,length+len-start);
	        }

	        return dest;
	    }
	    
	private final void screenLogic() {
		if (motorplayer == null || GameScreen.curState != 1)
			return;

		worldMain.setCenterBuffer(motorplayer.x, motorplayer.y - 266, 25, 25);
	}

	// Switches the sprite to the given animation and applies that animation's init script.
	private static final boolean sprite_ChangeActionInit(HLSprite sprite, int toCurrentFrame, int dx ,  int dy) {
				sprite.curFrame = 0;
				sprite.setCurAnimate(toCurrentFrame, 0);
				int tempScriptInitMask;
				int i;
				// The script row begins with a flag mask, and each set flag consumes the next
				// value in flag order 2 or 4, 8, 16, 32, 64. Adding a field out of this order
				// shifts every later read.
				int tempScriptInit[] = all_Script[sprite.type][toCurrentFrame];
				int index = 0;
				tempScriptInitMask = tempScriptInit[index++];
				if (HLUtil.getSubBoolean(tempScriptInitMask, 1))
				
					player_Dir(dx);
				// Flag 2 takes precedence over flag 4, so only one of them consumes a value.
				// Direct 0 gives a positive speed.
				if (HLUtil.getSubBoolean(tempScriptInitMask, 2)) {

						i = (sprite.direct == 0) ? 1 : -1;
					
					sprite.speedX = tempScriptInit[index++] * i;
				} else if (HLUtil.getSubBoolean(tempScriptInitMask, 4)) {
					sprite.speedX = dx * tempScriptInit[index++];
				}
				if (HLUtil.getSubBoolean(tempScriptInitMask, 8))
					sprite.speedY = dy * tempScriptInit[index++];
				// Flags 16 and 32 run after 2, 4 and 8 and overwrite the speeds those set.
				if (HLUtil.getSubBoolean(tempScriptInitMask, 16))
					sprite.speedX = tempScriptInit[index++];
				if (HLUtil.getSubBoolean(tempScriptInitMask, 32))
					sprite.speedY = tempScriptInit[index++];
				if (HLUtil.getSubBoolean(tempScriptInitMask, 64))
					sprite.curState = tempScriptInit[index++];
				return true;
	}

	private final void sprite_Action_EndAndPlay(HLSprite sprite ,  int dx ,  int dy ) {
		// Element 1 holds the animation to switch to. Flag 16 is checked only when flag 1 is
		// clear, and the switch happens before the frame advances.
		int[] tempScriptInit = all_spriteAnimate[sprite.type][sprite.curAnamite];
		int tempScriptPlayMask = tempScriptInit[0];
		int index = 1;
		if (HLUtil.getSubBoolean(tempScriptPlayMask, 1)) {
			if (sprite.curFrame == (sprite.getCurAnimateLength()) - 1)
				sprite_ChangeActionInit(sprite, tempScriptInit[index++], dx, dy);
		} else if (HLUtil.getSubBoolean(tempScriptPlayMask, 16)) {
			if (sprite.curFrame == 0)
				sprite_ChangeActionInit(sprite, tempScriptInit[index++], dx, dy);
		}
		if (HLUtil.getSubBoolean(tempScriptPlayMask, 2)) {
			sprite.nextFrame();
		}
		if (HLUtil.getSubBoolean(tempScriptPlayMask, 4)) {
			sprite.nextCycFrame();
		}
	}
	
	public   void changePlayerState(HLSprite player , int dx , int dy) {
		// Cases 0 to 2 let the speeds decay toward their floors, cases 3 to 5 raise them while the
		// touch is held, and 6 ends the run. Several switches can fire in one pass, and the last
		// call decides the animation.
		switch (player.curAnamite) {
		case 0: {
			// Until goodgame is cleared the map stays still, and returning here also skips the
			// collision check at the bottom.
			if(goodgame){
				mapspeed=0 ;
				return ;
			}
			// Decay is 3 per call down to 15, so from the cap of 40 it takes 9 calls: 40, 37, ...
			// 16, then clamps to 15.
			if(mapspeed>15)
		    mapspeed-=3;
			if(mapspeed<=15)
			mapspeed=15;
			
			if(EnemySpeedY>5)
			EnemySpeedY-=2;
			
			if(EnemySpeedY<5)
				EnemySpeedY=5;
			// At exactly 3 the player stays in state 0, while states 1 and 2 drop back only below
			// 3.
			if (dx == -1 && playerSpeedX>3) {
				sprite_ChangeActionInit(player, 1, dx, dy);
			} else if (dx == 1 && playerSpeedX>3) {
				sprite_ChangeActionInit(player, 2, dx, dy);
			}
			player.speedX = 0;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            	if(HLMPManager.soundOn)
                HLMPManager.playSound(7, 8);
                sudupan.setCurAnimate(3, 0);
				sprite_ChangeActionInit(player, 3, dx, dy);
			}
			break;
		}
		case 1: {
			if(mapspeed>15)
			mapspeed-=3;
			if(mapspeed<=15)
			mapspeed=15;
			if(EnemySpeedY>5){
			EnemySpeedY-=2;
			}
			if(EnemySpeedY<5)
				EnemySpeedY=5;
			if (playerSpeedX<3) {
				sprite_ChangeActionInit(player, 0, dx, dy);
			} else if (dx == 0) {
				sprite_ChangeActionInit(player, 0, dx, dy);
			} else if (dx == 1) {
				sprite_ChangeActionInit(player, 2, dx, dy);
			}
			player.speedX = -playerSpeedX;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            	if(HLMPManager.soundOn)
                HLMPManager.playSound(7, 8);
            	sudupan.setCurAnimate(3, 0);
            	sprite_ChangeActionInit(player, 4, dx, dy);
			}
			break;
		}
		case 2: {
			if(mapspeed>15)
			mapspeed-=3;
			if(mapspeed<=15)
			mapspeed=15;
			if(EnemySpeedY>5){
			EnemySpeedY-=2;
			}
			if(EnemySpeedY<5)
				EnemySpeedY=5;
			if (playerSpeedX<3) {
				sprite_ChangeActionInit(player, 0, dx, dy);
			} else if (dx == 0) {
				sprite_ChangeActionInit(player, 0, dx, dy);
			} else if (dx == -1) {
				sprite_ChangeActionInit(player, 1, dx, dy);
			}
			player.speedX = playerSpeedX;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            	if(HLMPManager.soundOn)
                HLMPManager.playSound(7, 8);
            	sudupan.setCurAnimate(3, 0);
            	sprite_ChangeActionInit(player, 5, dx, dy);
			}
			break;
		}
		case 3: {
			player.speedX = 0;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            if(HLMPManager.soundOn)
             HLMPManager.playSound(7, 8);
                // Raised by 3 per call up to 40, matching the decay step in cases 0 to 2.
                mapspeed+=3;
                if(mapspeed>=40)
                	mapspeed=40;
                
                EnemySpeedY+=2;
                if(EnemySpeedY>=25)
                	EnemySpeedY=25;
            } else {
            	sprite_ChangeActionInit(player, 0, dx, dy);
            	 sudupan.setCurAnimate(5, 0);
                 
                 if(HLMPManager.soundOn)
                 HLMPManager.stopSound(8, 7);
            }
            if(dx == -1)
                sprite_ChangeActionInit(player, 4, dx, dy);//change direction
            else if(dx == 1)
                sprite_ChangeActionInit(player, 5, dx, dy);//change direction
			break;
		}
		case 4: {
			player.speedX = -playerSpeedX;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                if(HLMPManager.soundOn)
                 HLMPManager.playSound(7, 8);
                mapspeed+=3;
                if(mapspeed>=40)
                	mapspeed=40;
                EnemySpeedY+=2;
                if(EnemySpeedY>=25)
                	EnemySpeedY=25;
            } else{
                sprite_ChangeActionInit(player, 1, dx, dy);
                sudupan.setCurAnimate(5, 0);
                if(HLMPManager.soundOn)
                HLMPManager.stopSound(8, 7);
            }
            if(dx == 0)
                sprite_ChangeActionInit(player, 3, dx, dy);//change direction
            else if(dx == 1)
                sprite_ChangeActionInit(player, 5, dx, dy);//change direction
            
			break;
		}
		case 5: {
			player.speedX = playerSpeedX;
            if (GameScreen.touchLogic(0, 0, 320, 533)) {
                
            	if(HLMPManager.soundOn)
                HLMPManager.playSound(7, 8);
               
                mapspeed+=3;
                if(mapspeed>=40)
                	mapspeed=40;
                EnemySpeedY+=2;
                if(EnemySpeedY>=25)
                	EnemySpeedY=25;
            } else{
                sprite_ChangeActionInit(player, 2, dx, dy);
       	        sudupan.setCurAnimate(5, 0);
       	        
                if(HLMPManager.soundOn)
                HLMPManager.stopSound(8, 7);
            }
            if(dx == 0)
                sprite_ChangeActionInit(player, 3, dx, dy);//change direction
            else if(dx == -1)
                sprite_ChangeActionInit(player, 4, dx, dy);//change direction
			break;
		}
		
		case 6: {
			mapspeed=0;
			if(player.curFrame == 2){
			if(HLMPManager.soundOn)
				HLMPManager.play(9);
			}
			// From frame 5 the sprite blinks on even gameTimer values and stops moving.
			if(player.curFrame>4) {
		player.visible = gameTimer % 2 == 0;	
			player.speedX=0;
			player.speedY=0;
			}
			// After this, motorplayer is null, so screenLogic returns early from then on.
			if (player.curFrame == player.getCurAnimateLength() - 1) {
				
				world.removeSprite(motorplayer);
				motorplayer=null;
		
				chenghao=1;
				// Each scene uses save slots from a base of 7, 17, 27 or 37 plus the stage index.
				// The blocks stay apart only while se_gk_index is below 10.
				if(se_cj_index==0){
					chenghao_1[se_gk_index]=chenghao;
					 GameScreen.setSaveGameInt(7+se_gk_index,chenghao_1[se_gk_index]);
				}						
				else if(se_cj_index==1){
					chenghao_2[se_gk_index]=chenghao;
					 GameScreen.setSaveGameInt(17+se_gk_index,chenghao_2[se_gk_index]);
				}
				else if(se_cj_index==2){
					chenghao_3[se_gk_index]=chenghao;
					 GameScreen.setSaveGameInt(27+se_gk_index,chenghao_3[se_gk_index]);
				}
				else if(se_cj_index==3){
					chenghao_4[se_gk_index]=chenghao;
					 GameScreen.setSaveGameInt(37+se_gk_index,chenghao_4[se_gk_index]);
				}
		        GameScreen.saveSave(1);
		        show_sb2=true;
		        world.removeSprite(sudupan);
		        sudupan =  null ;
		        
		        FrameWork.showLargeAd();
		        FrameWork.showAd();
		        
				   creatMapSprite(18, 160, 316, 0 );	
		        	
				if (HLMPManager.soundOn) {
				HLMPManager.stop(0);
				HLMPManager.stop(9);
				HLMPManager.stop(11);
				HLMPManager.stop(8);
				HLMPManager.stop(7);
				}
				
				if(HLMPManager.soundOn)
					HLMPManager.play(0);
			}
			break;
		}
		
		
		}
		// This tests the animation after the switch, so a sprite that has just entered state 6
		// skips collision too.
		if(player.curAnamite != 6)
		sprite_touchSprites(player, 1, 4, 2, false, (byte) 0, 0);
	}

}
