package com.FrameWork;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.IA.MotorGP.FrameWork;
import com.SyvoNex.HLCDGroup;
import com.SyvoNex.HLCreatWorldMap;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTextBox;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLUtil;
import com.SyvoNex.HLWorld;

import define.GameDefine;
import define.SpriteNameMacro;

public class Screen_Main implements HLSubScreen,SpriteNameMacro,GameDefine
{

	public static int SEL_STAGE_WID_SCALE;
	public static final String[] aboutStr_zh;
	public static final String[] aboutStr;
	
	
	public int se_gk_H,start_gk_x,start_gk_y,start_gk_w,start_gk_h;
	public static int SEL_STAGE_HEI_SCALE;
	private HLSprite game_menu_1,game_menu_2,game_menu_3,game_menu_4;
	private HLSprite sudupan;
	private HLSprite topbar;
	private HLSprite se_gk_1, se_gk_2, se_gk_3, se_gk_4, se_gk_5, se_gk_6, se_gk_7, se_gk_8, se_gk_9, se_gk_10;
	private HLSprite se_cj_1, se_cj_2, se_cj_3, se_cj_4;
	private HLSprite line;
	private HLSprite tips;
	private HLTextBox startDailogBox;
	public static long oldgame_timer=0;
	public static int curIndex;
	public static int curIndex2;
	private Bitmap se_bg,bu_back,pingjia,gknum1,time_1,time_2,time_3,time_6;
	HLCreatWorldMap worldMain;
	static HLWorld world;
	private HLTileGroup selStageImage,gknum,aboutImage,settingImage,time_5;
	
	public static byte[][]stageLock;
	public static byte[][]stageScore;
	public static long[]oldtime_1;
	public static long[]oldtime_2;
	public static long[]oldtime_3;
	public static long[]oldtime_4;
	private HLSprite []ch;
	public static int 	se_cj_index,se_gk_index,curSceneNum,se_opengk_index;
	public static boolean show_gk_num,show_pingjia;
	/**
	 * Effects go into sprite group 6, the same group logic_EffectGroup walks.
	 */
	public final void creatEffectSprite(int ani,int spx,int spy,byte id)
	{
		HLSprite spr=HLSprite.createSprite(ani, spx, spy, id);
		spr.setCurAnimate(0, 0);
		world.addSprite(6, spr);
 
	}
	
	private final void logic_Effect(HLSprite spr)
	{
		if(isInScreen(spr))
		{
			int type=spr.type;
		}
	}

	/**
	 * Shakes the camera horizontally only. creatShockV is the vertical-only counterpart.
	 */
	public final void creatShockH(byte shockOfSize,byte shockTimers)
	{
		worldMain.setShockCamera(true, false, shockOfSize, shockTimers);
	}
	
	public final void creatShockV(byte shockOfSize,byte shockTimers)
	{
		worldMain.setShockCamera(false, true, shockOfSize, shockTimers);
	}
	
	public final static boolean isInScreen(HLSprite spr)
	{
		// The test area extends the camera view by 100 px left and right, 50 px above and 100 px
		// below. Example: a 320x533 camera at (0,0) accepts points with x from -100 to 420 and y
		// from -50 to 633.
		return HLCDGroup.cdPointRect(spr.x, spr.y, HLCreatWorldMap.camera_x_ofMap-100, HLCreatWorldMap.camera_y_ofMap-50, HLCreatWorldMap.camera_width+200,HLCreatWorldMap.camera_height+150);
	}
	
	/**
	 * Unlike isInScreen, this has no margin: only points inside the camera rectangle itself count.
	 */
	public final static boolean isInMinScreen(HLSprite spr)
	{
		return HLCDGroup.cdPointRect(spr.x, spr.y, HLCreatWorldMap.camera_x_ofMap, HLCreatWorldMap.camera_y_ofMap, HLCreatWorldMap.camera_width, HLCreatWorldMap.camera_height);
	}
	
	private final void logic_PlayerGroup()
	{
		 // Walks group 3 from the last index to the first. The other group loops below use the
		 // same order on their own group index.
		 for(int i1=HLWorld.spriteGroups[3].length-1;i1>=0;i1--)
		 {		
			 logic_Player(HLWorld.spriteGroups[3][i1]);
		 }
	}
	private final void logic_EffectGroup()
	{
		 for(int i1=HLWorld.spriteGroups[6].length-1;i1>=0;i1--)
		 {		
			 logic_Effect(HLWorld.spriteGroups[6][i1]);
		 }
	}
	private final void logic_MapObjectGroup()
	{

		for(int i1=HLWorld.spriteGroups[0].length-1;i1>=0;i1--)
		{		
			logic_MapObject(HLWorld.spriteGroups[0][i1]);
		}
	}
	
	private final void logic_MapSpriteGroup()
	{
		for(int i1=HLWorld.spriteGroups[1].length-1;i1>=0;i1--)
		{		
			logic_MapSprite(HLWorld.spriteGroups[1][i1]);
		}
	}

	private final void logic_EnemySpriteGroup()
	{
		for(int i1=HLWorld.spriteGroups[4].length-1;i1>=0;i1--)
		{		
			logic_EnemySprite(HLWorld.spriteGroups[4][i1]);
		}
		
	}

	@Override
	public void render(Canvas g) 
	{
		// States 1, 3 and 8 share the in-game draw path. Later calls paint over earlier ones, so
		// the map goes first and the UI, speed gauge and rating image go last.
		switch(GameScreen.curState)
		{
			case 1:
			case 3:
			case 8:
			worldMain.shockCameraRender(g);
			rederMap(g);	
			if(line!=null)line.renderAllPicAnimPic(g);
			rederSprite(g);
			worldMain.renderWorldSprite(g);
			// The dialog strip is drawn only in state 8, under the game UI.
			if(8==GameScreen.curState)
			{
				render_Dailog(g);
			}
			renderGameUI(g);
			if(sudupan!=null)sudupan.renderAllPicAnimPic(g);
			if(show_pingjia&&pingjia!=null)HLUtil.drawImage(g, pingjia, (320-pingjia.getWidth())/2, 376);
			break;
			case 9:
				if(settingImage!=null)
				{
					// Subtraction binds tighter than the shift, so this is (320 - w) >> 1, which
					// centres the image on the 320x533 screen. Example: w = 200 gives x = 60.
					settingImage.draw(g, 0,320-settingImage.getWidth(0)>>1, 533-settingImage.getHeight(0)>>1);
					settingImage.draw(g, HLMPManager.soundOn?2:1, 320-settingImage.getWidth(2)>>1, 533-settingImage.getHeight(2)>>1);
					settingImage.draw(g, 3, 320-settingImage.getWidth(3), 533-settingImage.getHeight(3));
				}
				break;
			case 10:
				if(se_bg!=null)HLUtil.drawImage(g, se_bg, 0, 0);
				if(topbar!=null)topbar.renderAllPicAnimPic(g);
				if(se_gk_1!=null)se_gk_1.renderAllPicAnimPic(g);
				if(se_gk_2!=null)se_gk_2.renderAllPicAnimPic(g);
				if(se_gk_3!=null)se_gk_3.renderAllPicAnimPic(g);
				if(se_gk_4!=null)se_gk_4.renderAllPicAnimPic(g);
				if(se_gk_5!=null)se_gk_5.renderAllPicAnimPic(g);
				if(se_gk_6!=null)se_gk_6.renderAllPicAnimPic(g);
				if(se_gk_7!=null)se_gk_7.renderAllPicAnimPic(g);
				if(se_gk_8!=null)se_gk_8.renderAllPicAnimPic(g);
				if(se_gk_9!=null)se_gk_9.renderAllPicAnimPic(g);
				if(se_gk_10!=null)se_gk_10.renderAllPicAnimPic(g);
				
				// Level buttons sit in a 3-column grid: column i%3, row i/3.
				if(show_gk_num)
				for (int i = 0; i < 10; i++) 
				{
					if(ch[i]!=null)ch[i].renderAllPicAnimPic(g);
				}
				
				int H=39;
				int startnum_x=start_gk_x-H+(start_gk_w-gknum.getWidth(0)*2-gknum1.getWidth())/2;
				int startnum_y=start_gk_y-H+(start_gk_h-gknum.getHeight(0)-21)/3;
				if(gknum!=null&&show_gk_num){
					for (int i = 0; i < 10; i++) 
					{
						// Labels are drawn only for levels up to se_opengk_index. Each reads
						// "<scene>", then the gknum1 separator, then "<level>", both 1-based.
						if(i<=se_opengk_index){
					// Index 9 is the only entry in the fourth row, so it uses the middle column's
					// x offset, (start_gk_w + se_gk_H) * 1.
					if(i<9){
						HLUtil.drawStringAdjustable(g,gknum, '0', 1,(se_cj_index+1)+"", startnum_x+(start_gk_w+se_gk_H)*(i%3), startnum_y+(start_gk_h+se_gk_H)*(i/3), 320, 533, 20);
						HLUtil.drawImage(g,gknum1,startnum_x+(start_gk_w+se_gk_H)*(i%3)+gknum.getWidth(0), startnum_y+(start_gk_h+se_gk_H)*(i/3));
						HLUtil.drawStringAdjustable(g,gknum, '0', 1,(i+1)+"", startnum_x+(start_gk_w+se_gk_H)*(i%3)+gknum.getWidth(0)+gknum1.getWidth(), startnum_y+(start_gk_h+se_gk_H)*(i/3), 320, 533, 20);
					}else{
						HLUtil.drawStringAdjustable(g,gknum, '0', 1,(se_cj_index+1)+"", startnum_x+(start_gk_w+se_gk_H), startnum_y+(start_gk_h+se_gk_H)*(i/3), 320, 533, 20);
						HLUtil.drawImage(g,gknum1,start_gk_w+se_gk_H+startnum_x+gknum.getWidth(0), startnum_y+(start_gk_h+se_gk_H)*(i/3));
						HLUtil.drawStringAdjustable(g,gknum, '0', 1,(i+1)+"", start_gk_w+se_gk_H+startnum_x+gknum.getWidth(0)+gknum1.getWidth(), startnum_y+(start_gk_h+se_gk_H)*(i/3), 320, 533, 20);
					}
				}
				}
				}
				
				// Picks the best time of the selected level from the array for the current scene.
				// If se_cj_index is outside 0..3, the previous oldgame_timer is kept.
				if(se_cj_index==0){
					oldgame_timer=oldtime_1[se_gk_index];
				}else if(se_cj_index==1){
					oldgame_timer=oldtime_2[se_gk_index];
				}else if(se_cj_index==2){
					oldgame_timer=oldtime_3[se_gk_index];
				}else if(se_cj_index==3){
					oldgame_timer=oldtime_4[se_gk_index];
				}
				
				if(time_5!=null&&oldgame_timer>0){
					int start_ti_x=startnum_x;
					int start_ti_y=startnum_y-time_1.getHeight()-30;
					HLUtil.drawImage(g,time_6,0,start_ti_y);
					HLUtil.drawImage(g,time_1,start_ti_x, start_ti_y);
					HLUtil.drawStringAdjustable(g,time_5, '0', 1,HLUtil.getMinute(oldgame_timer)+"",time_1.getWidth()+start_ti_x+1, start_ti_y+1, 320, 533, 20);
					
					// Width reserved for the minutes depends on digit count. Under 10 takes one
					// glyph, 10..99 takes two, and above 99 takes three. Example: 42 minutes
					// reserves 2 * getWidth(0).
					int fen_x=time_5.getWidth(0);
					if(HLUtil.getMinute(oldgame_timer)<10){
						fen_x=time_5.getWidth(0);
					}else if(HLUtil.getMinute(oldgame_timer)>=10&&HLUtil.getMinute(oldgame_timer)<=99){
						fen_x=time_5.getWidth(0)*2;
					}else if(HLUtil.getMinute(oldgame_timer)>99){
						fen_x=time_5.getWidth(0)*3;
					}
					
					HLUtil.drawImage(g,time_2,time_1.getWidth()+start_ti_x+2+fen_x, start_ti_y);
					
					int miao_x=time_5.getWidth(0);
					if(HLUtil.getSec(oldgame_timer)<10){
						miao_x=time_5.getWidth(0);
					}else if(HLUtil.getSec(oldgame_timer)>=10&&HLUtil.getSec(oldgame_timer)<=99){
						miao_x=time_5.getWidth(0)*2;
					}else if(HLUtil.getSec(oldgame_timer)>99){
						miao_x=time_5.getWidth(0)*3;
					}
					
					// The small constants (+1, +2, +3, +6, +7) are pixel gaps between the minute,
					// second and millisecond fields and their separators.
					HLUtil.drawStringAdjustable(g,time_5, '0', 1,HLUtil.getSec(oldgame_timer)+"", time_1.getWidth()+start_ti_x+3+fen_x+time_2.getWidth(), start_ti_y+1, 320, 533, 20);
					HLUtil.drawImage(g,time_2,time_1.getWidth()+start_ti_x+6+fen_x+time_2.getWidth()+miao_x, start_ti_y);
					
					int msc_x=time_5.getWidth(0);
					if(HLUtil.getMsc(oldgame_timer)<10){
						msc_x=time_5.getWidth(0);
					}else if(HLUtil.getMsc(oldgame_timer)>=10&&HLUtil.getMsc(oldgame_timer)<=99){
						msc_x=time_5.getWidth(0)*2;
					}else if(HLUtil.getMsc(oldgame_timer)>99&&HLUtil.getMsc(oldgame_timer)<=999){
						msc_x=time_5.getWidth(0)*3;
					}
					HLUtil.drawStringAdjustable(g,time_5, '0', 1,HLUtil.getMsc(oldgame_timer)+"",time_1.getWidth()+start_ti_x+7+fen_x+time_2.getWidth()+miao_x+time_3.getWidth(),start_ti_y+1, 320, 533, 20);
			
				}
				if(se_bg!=null)HLUtil.drawImage(g, bu_back, 320-bu_back.getWidth(), 0);
				
				break;
			case 11:
				if(selStageImage!=null)
				{
					selStageImage.draw(g, 0,320-selStageImage.getWidth(0)>>1, 533-selStageImage.getHeight(0)>>1);
					
					selStageImage.draw(g, 11,320-selStageImage.getWidth(11)>>1, 6);
					int i,j;
					// Stage grid of 3 rows by 4 columns. Stage index is i*4+j, so it runs 0..11
					// and is shown as 1..12.
					for(i=0;i<3;i++)
					{
						for(j=0;j<4;j++)
						{
							int num;
							// A stageLock entry above 0 means unlocked. Tile 2 marks the cell
							// whose column is curIndex and row is curIndex2, and tile 3 is a
							// locked cell.
							if(stageLock[curSceneNum][i*4+j]>0) //已经开了
							{
								if(curIndex==j&&curIndex2==i)
								{
									num=2;
								}
								else
								{
									num=1;
								}
							}
							else
							{
								num=3;//没有开的
							}
							
							// Cell origin is SCALE + (SCALE + w) * j, leaving a SCALE-wide gap
							// before every cell. Example: SCALE = 10 and w = 60 give x = 10, 80,
							// 150, 220.
							selStageImage.draw(g, num,SEL_STAGE_WID_SCALE+(SEL_STAGE_WID_SCALE+selStageImage.getWidth(num))*j, SEL_STAGE_HEI_SCALE+(SEL_STAGE_HEI_SCALE+selStageImage.getHeight(num))*i);
							
							if(num==3)//锁
							{
								selStageImage.draw(g, 9,SEL_STAGE_WID_SCALE+(SEL_STAGE_WID_SCALE+selStageImage.getWidth(num))*j+(selStageImage.getWidth(num)-selStageImage.getWidth(9))/2, SEL_STAGE_HEI_SCALE+(SEL_STAGE_HEI_SCALE+selStageImage.getHeight(num))*i+(selStageImage.getHeight(num)-selStageImage.getHeight(9))/2);
								
								
							}
							else//关卡
							{

								Bitmap bt=selStageImage.getTile(4);//关卡字
								// Tile 4 is treated as a strip of ten digits, so getWidth(4)/10 is
								// used as one digit's width for centring.
								HLUtil.drawNum(g, bt, SEL_STAGE_WID_SCALE+(SEL_STAGE_WID_SCALE+selStageImage.getWidth(num))*j+(selStageImage.getWidth(num)-selStageImage.getWidth(4)/10)/2, SEL_STAGE_HEI_SCALE+(SEL_STAGE_HEI_SCALE+selStageImage.getHeight(num))*i+4, i*4+j+1,false);		
							
							int numS;
							// Score to stars: 9 gives 3 stars, 7..8 gives 2, 1..6 gives 1, and 0
							// or below gives none. The star tile is 5 + numS.
							if(stageScore[curSceneNum][i*4+j]==9)
							{
								numS=3;
							}
							else if(stageScore[curSceneNum][i*4+j]>6)
							{
								numS=2;
							}
							else if(stageScore[curSceneNum][i*4+j]>0)
							{
								numS=1;						
							}
							else
							{
								numS=0;
							}
							// Star placement uses tile 1's size for every cell, whatever tile the
							// cell was drawn with.
							selStageImage.draw(g, 5+numS,SEL_STAGE_WID_SCALE+(SEL_STAGE_WID_SCALE+selStageImage.getWidth(1))*j+(selStageImage.getWidth(1)-selStageImage.getWidth(5))/2, SEL_STAGE_HEI_SCALE+(SEL_STAGE_HEI_SCALE+selStageImage.getHeight(1))*i+4+selStageImage.getHeight(4));//星

							}
	
						}
						
					}
					
					selStageImage.draw(g, 10,320-selStageImage.getWidth(10), 533-selStageImage.getHeight(10));
					boolean soundOn=HLMPManager.soundOn;
				}
				break;
			case 12:
				if(se_bg!=null)HLUtil.drawImage(g, se_bg, 0, 0);
				if(topbar!=null)topbar.renderAllPicAnimPic(g);
				if(se_cj_1!=null)se_cj_1.renderAllPicAnimPic(g);
				if(se_cj_2!=null)se_cj_2.renderAllPicAnimPic(g);
				if(se_cj_3!=null)se_cj_3.renderAllPicAnimPic(g);
				if(se_cj_4!=null)se_cj_4.renderAllPicAnimPic(g);
				if(se_bg!=null)HLUtil.drawImage(g, bu_back, 320-bu_back.getWidth(), 0);
				break;
			case 13:
				if(se_bg!=null){
					HLUtil.drawImage(g, se_bg, 0, 0);
					HLUtil.drawImage(g, bu_back, 320-bu_back.getWidth(), 533-bu_back.getHeight());
				}
				if(tips!=null)tips.renderAllPicAnimPic(g);
				break;
			case 14:
				renderGameMore(g);
				break;
			case 15:
				if(aboutImage!=null)
				{
					aboutImage.draw(g, 0,320-aboutImage.getWidth(0)>>1, 533-aboutImage.getHeight(0)>>1);
					HLUtil.setFont(20);
					int i=0;
					if(FrameWork.isENG)
					{
						while(i<aboutStr.length)
							{
								// Every line shares the left edge computed from aboutStr[4]
								// (aboutStr_zh[2] below), so those arrays need at least 5 and 3
								// entries. Lines are spaced 26 px apart from y = 100.
								HLUtil.drawString(g,aboutStr[i],320-HLUtil.stringWidth(aboutStr[4])>>1,i*26+100,0xFFFFFFFF,0xFFFF0000,170);
								i++;
							}
					}
					else
					{
						while(i<aboutStr_zh.length)
						{
							HLUtil.drawString(g,aboutStr_zh[i],320-HLUtil.stringWidth(aboutStr_zh[2])>>1,i*26+100,0xFFFFFFFF,0xFFFF0000,170);
							i++;
						}
					}
					aboutImage.draw(g, 1,320-aboutImage.getWidth(1), 533-aboutImage.getHeight(1));
				}
				break;
			case 16:
				if(aboutImage!=null)
				{
					aboutImage.draw(g, 0,320-aboutImage.getWidth(0)>>1, 533-aboutImage.getHeight(0)>>1);
					aboutImage.draw(g, 1,320-aboutImage.getWidth(1), 533-aboutImage.getHeight(1));
				}
				break;
			case 17:
				HLUtil.drawStringAdjustable(g,  "游 戏 结 束,点 击 屏 幕 继 续", 0xffFF0000, 0xffffffff, 0, 0, 320, 533, 170, 3);
				break;
				
			case 19:
				if(se_bg!=null)HLUtil.drawImage(g, se_bg, 0, 0);
				if(game_menu_1!=null)game_menu_1.renderAllPicAnimPic(g);
				if(game_menu_2!=null)game_menu_2.renderAllPicAnimPic(g);
				if(game_menu_3!=null)game_menu_3.renderAllPicAnimPic(g);
				if(game_menu_4!=null)game_menu_4.renderAllPicAnimPic(g);
				break;
				
			default:
					
				break;
		}
	}

	
	private final void init_Dailog()
	{

		startDailogBox=new HLTextBox(1,320-10,50,0xffffffff,0xffff0000,0,0);
		startDailogBox.setText("");

	}
	
	private final void logic_Dailog()
	{

	}
	
	private final void render_Dailog(Canvas g)
	{
		if(startDailogBox!=null)
		{

			// The strip runs from y 473 for 60 px, ending exactly at the 533 screen bottom. The
			// four 1 px lines from 473 to 476 form its top border.
			HLUtil.drawRectAlpha(g,0,473,320,60,0xAA000000);	
			HLUtil.drawLine(g,0,473,320,473,0xFF060606);
			HLUtil.drawLine(g,0,474,320,474,0xFF808080);
			HLUtil.drawLine(g,0,475,320,475,0xFF717171);
			HLUtil.drawLine(g,0,476,320,476,0xFF060606);

			// The text starts at x 10, matching the 320 - 10 width given to the box in
			// init_Dailog.
			startDailogBox.render(g,10,473);
		}
	}
	

}
