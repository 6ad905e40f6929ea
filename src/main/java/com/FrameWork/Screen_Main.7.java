package com.FrameWork;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.IA.MotorGP.FrameWork;
import com.IA.MotorGP.R;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLUtil;
import com.SyvoNex.HLWorld;

import define.GameDefine;
import define.SpriteNameMacro;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Screen_Main implements HLSubScreen,SpriteNameMacro,GameDefine
{
	
	public static long game_timer=0;
	public static byte[] sceneLock=new byte[3];
	public static byte[][] stageLock;
	public static byte[][] stageScore;
	private HLSprite motorplayer;
	private HLSprite sudupan;
	private HLTileGroup gameUiImage;										// 用于操作游戏界面上的按钮
	public static boolean show_next=false;
	public static boolean show_again=false;
	public static  boolean goodgame=false;
	public int start_gk_w,start_gk_h,start_gk_x,start_gk_y;
	public int se_gk_H;
	//地图变量
	private Bitmap map1;
	private Bitmap map2;
	public static  int mapspeed;
	public static int map2_Y,map1_Y;
	public static int changjinghao;
	public static int guankahao;
	public static int distance;
	private HLSprite line;
	public static int distance_index;
    static HLWorld world;
    private HLTileGroup time_5;
    private Bitmap time_1;
    private Bitmap time_2;
    private Bitmap time_3;
    private Bitmap time_4;
    private Bitmap time_6;
    private Bitmap biao1;
    private Bitmap biao2;
    private Bitmap biao3;
    private Bitmap biao4;
	private HLTileGroup gknum ;
	private Bitmap gknum1;
	private Bitmap pingjia;
	public static int se_cj_index;
	public static int se_gk_index;
	public static int chenghao;
	public static int chenghao_time;
	public static int mostTime;
	public static int leastTime;
	public static int []chenghao_1;
	public static int []chenghao_2;
	public static int []chenghao_3;
	public static int []chenghao_4;
	public static int se_opencj_index;
	public static int se_opengk_index;
	public static long []oldtime_1;
	public static long []oldtime_2;
	public static long []oldtime_3;
	public static long []oldtime_4;
	public void initGameUI()
	{
		if ( gameUiImage == null )
		{
			gameUiImage = new HLTileGroup();
			Bitmap tempImage;

			tempImage = HLUtil.creatImage(R.drawable.bu_back);
			gameUiImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());
			tempImage = HLUtil.creatImage(R.drawable.button_pause);
			gameUiImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());
			tempImage = HLUtil.creatImage(R.drawable.bu_next);
			gameUiImage.addTile(tempImage, 0, 0, tempImage.getWidth(), tempImage.getHeight(), tempImage.getWidth(), tempImage.getHeight());//下一关

		}
		biao1=HLUtil.creatImage(R.drawable.biao1);
		biao2=HLUtil.creatImage(R.drawable.biao2);
		biao3=HLUtil.creatImage(R.drawable.biao3);
		biao4=HLUtil.creatImage(R.drawable.biao4);
	    time_1=HLUtil.creatImage(R.drawable.time_1);
	    time_2=HLUtil.creatImage(R.drawable.time_2);
	    time_3=HLUtil.creatImage(R.drawable.time_3);
	    time_4=HLUtil.creatImage(R.drawable.time_4);
	    time_6=HLUtil.creatImage(R.drawable.time_6);
	    Bitmap tempbitmap=HLUtil.creatImage(R.drawable.time_5);
	    time_5=new HLTileGroup();
	    // The digit strip is cut into 10 equal frames, one per digit '0'..'9'.
	    time_5.addTile(tempbitmap ,0 ,0, tempbitmap.getWidth(), tempbitmap.getHeight(), tempbitmap.getWidth()/10, tempbitmap.getHeight());
	    gknum1=HLUtil.creatImage(R.drawable.gknum1);
		tempbitmap=HLUtil.creatImage(R.drawable.gknum);
		gknum=new HLTileGroup();
		gknum.addTile(tempbitmap ,0 ,0, tempbitmap.getWidth(), tempbitmap.getHeight(), tempbitmap.getWidth()/10, tempbitmap.getHeight());
		pingjia=HLUtil.creatImage(R.drawable.pingjia);
		if(se_cj_index==0)
		{
			map1=HLUtil.creatImage(R.drawable.citymap1);
			map2=HLUtil.creatImage(R.drawable.citymap1);
		}
		else if(se_cj_index==1)
		{
			map1=HLUtil.creatImage(R.drawable.citymap2);
			map2=HLUtil.creatImage(R.drawable.citymap2);
		}
		else if(se_cj_index==2)
		{
			map1=HLUtil.creatImage(R.drawable.citymap3);
			map2=HLUtil.creatImage(R.drawable.citymap3);
		}
		else if(se_cj_index==3)
		{
			map1=HLUtil.creatImage(R.drawable.citymap4);
			map2=HLUtil.creatImage(R.drawable.citymap4);
		}
		// Both strips use the same image. map1's bottom starts at the screen bottom with map2
		// stacked directly above it. Only se_cj_index 0..3 assigns the maps.
		map1_Y=533-map2.getHeight();
		map2_Y=map1_Y-map2.getHeight();
	}
	public void savegame()
	{
		// The level ends once distance_index reaches distance+se_gk_index*20 strips. Example:
		// distance 10 at level 2 needs 50 strips. rederMap calls this after every wrap, so all
		// other wraps fall through.
		if(distance_index==distance+se_gk_index*20)
		{
			if(HLMPManager.soundOn)
			{
				HLMPManager.stop(0);
				HLMPManager.stop(9);
				HLMPManager.stop(11);
				HLMPManager.stop(8);
				HLMPManager.stop(7);
	
			}
			if(HLMPManager.soundOn)
			{HLMPManager.play(0);
			}
			System.out.println("过关了");
			goodgame=true;
	
			// The speedometer animation is switched while sudupan still exists, because it is
			// removed and nulled just after.
			if(sudupan.curAnamite==2 ||sudupan.curAnamite==1 )
			{
				sudupan.setCurAnimate(6,0);
			}
			else if(sudupan.curAnamite==4||sudupan.curAnamite==3 ||sudupan.curAnamite==5 )
			{
				sudupan.setCurAnimate(7,0);
			}
			else
			{
				sudupan.setCurAnimate(0,0);
			}
			// The title has to be computed before it is stored into chenghao_N below.
			getchenghao();
            sprite_ChangeActionInit(motorplayer, 0, 0, 0);
			world.removeSprite(sudupan);
			sudupan=null;
			FrameWork.showLargeAd();
			FrameWork.showAd();
			creatMapSprite(18,160,316,0);
			if(se_cj_index==0)
			{
				chenghao_1[se_gk_index]=chenghao;
				// Save slot layout: ints 7/17/27/37 plus level hold titles per scene, longs
				// 0/10/20/30 plus level hold best times, int 2 is the unlocked scene and ints 3..6
				// the unlocked level per scene. Each scene owns 10 slots, so se_gk_index has to
				// stay within 0..9.
				GameScreen.setSaveGameInt(7+se_gk_index, chenghao_1[se_gk_index]);

			}
			else 
				if(se_cj_index==1)
				{
					chenghao_2[se_gk_index]=chenghao;
					GameScreen.setSaveGameInt(17+se_gk_index, chenghao_2[se_gk_index]);
				}
				else if(se_cj_index==2)
				{
					chenghao_3[se_gk_index]=chenghao;
					GameScreen.setSaveGameInt(27+se_gk_index, chenghao_3[se_gk_index]);
				}
				else if(se_cj_index==3)
				{
					chenghao_4[se_gk_index]=chenghao;
					GameScreen.setSaveGameInt(37+se_gk_index, chenghao_4[se_gk_index]);
				}
			if(se_cj_index==0)
			{
				// A stored time of 0 means no record yet. Otherwise only a smaller game_timer
				// replaces it.
				if(oldtime_1[se_gk_index]!=0)
				{
					if(game_timer<oldtime_1[se_gk_index])
					{
						oldtime_1[se_gk_index]=game_timer;
						GameScreen.setSaveGameLong(0+se_gk_index,oldtime_1[se_gk_index]);
					}
				}
				else
				{
					oldtime_1[se_gk_index]=game_timer;
					GameScreen.setSaveGameLong(0+se_gk_index,oldtime_1[se_gk_index]);		
				}
			}
			else if(se_cj_index==1)
			{
				if(oldtime_2[se_gk_index]!=0)
				{
					if(game_timer<oldtime_2[se_gk_index])
					{
						oldtime_2[se_gk_index]=game_timer;
						GameScreen.setSaveGameLong(10+se_gk_index,oldtime_2[se_gk_index]);
					}
				}
				else
				{
					oldtime_2[se_gk_index]=game_timer;
					GameScreen.setSaveGameLong(10+se_gk_index,oldtime_2[se_gk_index]);		
				}
			}
			else if(se_cj_index==2)
			{
				if(oldtime_3[se_gk_index]!=0)
				{
					if(game_timer<oldtime_3[se_gk_index])
					{
						oldtime_3[se_gk_index]=game_timer;
						GameScreen.setSaveGameLong(20+se_gk_index,oldtime_3[se_gk_index]);
					}
				}
				else
				{
					oldtime_3[se_gk_index]=game_timer;
					GameScreen.setSaveGameLong(20+se_gk_index,oldtime_3[se_gk_index]);		
				}
			}
				else if(se_cj_index==3)
				{
					if(oldtime_4[se_gk_index]!=0)
					{
						if(game_timer<oldtime_4[se_gk_index])
						{
							oldtime_4[se_gk_index]=game_timer;
							GameScreen.setSaveGameLong(30+se_gk_index,oldtime_4[se_gk_index]);
						}
					}
					else
					{
						oldtime_4[se_gk_index]=game_timer;
						GameScreen.setSaveGameLong(30+se_gk_index,oldtime_4[se_gk_index]);		
					}
				}
			// Only clearing the newest unlocked level advances the unlock. The level is capped at
			// 9 and the scene at 3.
			if(se_gk_index==se_opengk_index)
			{
				se_opengk_index++;
				if(se_opengk_index>=9)
				{
					se_opengk_index=9;
				}
				if(se_cj_index==0)
				{
					GameScreen.setSaveGameInt(3, se_opengk_index);
				}
				else if(se_cj_index==1)
				{
					GameScreen.setSaveGameInt(4, se_opengk_index);
				}
				else if(se_cj_index==2)
				{
					GameScreen.setSaveGameInt(5, se_opengk_index);
				}
				else if(se_cj_index==3)
				{
					GameScreen.setSaveGameInt(6, se_opengk_index);
				}
				if(se_gk_index==9&&se_cj_index==se_opencj_index)
				{
					se_opencj_index++;
					if(se_opencj_index>=3)
					{
						se_opencj_index=3;
					}
					GameScreen.setSaveGameInt(2, se_opencj_index);
				}
				// This clears the title of the newly opened level in the array chosen by
				// se_opencj_index.
				if(se_opengk_index<9)
				{
					if(se_opencj_index==0)
					{
						chenghao_1[se_opengk_index]=0;

					}
					else if(se_opencj_index==1)
					{
						chenghao_2[se_opengk_index]=0;
					}
					else if(se_opencj_index==2)
					{
						chenghao_3[se_opengk_index]=0;
					}
					else if(se_opencj_index==3)
					{
						chenghao_4[se_opengk_index]=0;
					}

				}
			}
			// This persists everything set above in one write.
			GameScreen.saveSave(1);
		}
	}
	public void chenghao()
	{
		// mostTime and leastTime are the frames the whole run takes at 15 and at 40 pixels per
		// frame. The division comes before the multiply, so the remainder is dropped. Example:
		// height 800 and 30 strips give 53*30=1590 and 20*30=600.
		mostTime=(map2.getHeight()/(15)*(distance+se_gk_index*20));
		leastTime=(map2.getHeight()/(40)*(distance+se_gk_index*20));
		System.out.println("最多   time   "+mostTime);
		System.out.println("最少   time   "+leastTime);
	}
public 	static void getchenghao()
	{
		// The band from leastTime to mostTime is split into thirds. Example: 600..1590 gives
		// temptime 330, so below 930 is 4, below 1260 is 3, anything higher is 2. Below leastTime
		// no branch matches and chenghao keeps its previous value.
		int temptime=	(mostTime-leastTime)/3;
		if(chenghao_time>=leastTime&&chenghao_time<leastTime+temptime)
		{
			chenghao=4;
		}
		else if(chenghao_time>=leastTime+temptime&&chenghao_time<leastTime+2*temptime)
		{
			chenghao=3;
		}
		else if(chenghao_time>=leastTime+2*temptime)
		{
			chenghao=2;
		}
		System.out.println("最多   time   "+Screen_Main.mostTime);
		System.out.println("最少   time   "+Screen_Main.leastTime);
		System.out.println("chenghao_time   "+chenghao_time);
	}
	public void rederMap(Canvas g)
	{
		map1_Y+=mapspeed;
		map2_Y+=mapspeed;
		if(mapspeed>0)
		{
			// Title time counts rendered frames only while the map is moving.
			chenghao_time++;
		}
		HLUtil.drawImage(g, map2, 0, map2_Y);
		HLUtil.drawImage(g, map1, 0, map1_Y);
		// A strip that has left the 533-high screen is moved above the other one, and each wrap
		// counts one strip.
		if(map1_Y>533)
		{

			map1_Y =map2_Y- map2.getHeight();
			distance_index++;
			// The finish line is placed one strip before the end, 133 px above the top of the
			// strip still on screen.
			if(distance_index==distance+se_gk_index*20-1)
			{
				System.out.println("111111111111111111111");
				line=HLSprite.createSprite(22,(160),map2_Y-133,(byte)1);
			}
			savegame();
		}
		if(map2_Y>533)
		{

			map2_Y =map1_Y- map2.getHeight();
		    distance_index++;
			if(distance_index==distance+se_gk_index*20-1)
			{
				System.out.println("222222222222222222222222");
				line=HLSprite.createSprite(22,(160),map1_Y-133,(byte)1);
	
			}
			savegame();
		}
	}
	public void rederSprite(Canvas g)
	{
		if(motorplayer!=null)
		{
			motorplayer.renderAllPicAnimPic(g);
		}
	}
	public void renderGameUI( Canvas g )
	{
		if ( gameUiImage != null )
		{
			int fen_x;
			int miao_x;
			int time_start_x=24;

			HLUtil.drawImage(g, time_4, 0, 0);
			HLUtil.drawStringAdjustable(g,time_5,'0',1,HLUtil.getMinute(game_timer)+"",time_start_x,3,320,533,20);
			
			// fen_x, miao_x and msc_x are the drawn width of 1 to 3 digits, so each separator
			// follows the number before it.
			fen_x=time_5.getWidth(0);
			if(HLUtil.getMinute(game_timer)<10)
			{
				fen_x = time_5.getWidth(0);
			}
			else if(HLUtil.getMinute(game_timer)>=10&&HLUtil.getMinute(game_timer)<=99)
			{
				fen_x = time_5.getWidth(0)*2;
			}
			else if(HLUtil.getMinute(game_timer)>99)
			{
				fen_x = time_5.getWidth(0)*3;
			}
			HLUtil.drawImage(g, time_2, time_start_x+2+fen_x,3);
			miao_x=time_5.getWidth(0);
			if(HLUtil.getSec(game_timer)<10)
			{
				miao_x = time_5.getWidth(0);
			}
			else if(HLUtil.getSec(game_timer)>=10&&HLUtil.getSec(game_timer)<=99)
			{
				miao_x = time_5.getWidth(0)*2;
			}
			else if(HLUtil.getSec(game_timer)>99)
			{
				miao_x = time_5.getWidth(0)*3;
			}	
			HLUtil.drawStringAdjustable(g,time_5,'0',1,HLUtil.getSec(game_timer)+"",time_start_x+3+time_2.getWidth()+fen_x,3,320,533,20);
			HLUtil.drawImage(g, time_2, time_start_x+6+time_2.getWidth()+fen_x+miao_x,3);
			int msc_x=time_5.getWidth(0);
			if(HLUtil.getMsc(game_timer)<10)
			{
				msc_x = time_5.getWidth(0);
			}
			else if(HLUtil.getMsc(game_timer)>=10&&HLUtil.getMsc(game_timer)<=99)
			{
				msc_x = time_5.getWidth(0)*2;
			}
			else if(HLUtil.getMsc(game_timer)>99&&HLUtil.getMsc(game_timer)<=999)
			{
				msc_x = time_5.getWidth(0)*3;
			}
			HLUtil.drawStringAdjustable(g,time_5,'0',1,HLUtil.getMsc(game_timer)+"",time_start_x+7+time_2.getWidth()+fen_x+miao_x+time_3.getWidth(),3,320,533,20);
			// Scene and level are stored 0-based and shown 1-based.
			HLUtil.drawStringAdjustable(g,gknum,'0',1,changjinghao+1+"",300-gknum.getWidth(0)*3-4-gknum1.getWidth(),5,320,533,20);
			HLUtil.drawImage(g, gknum1, 300-gknum.getWidth(0)*2-2-gknum1.getWidth(),5);
			HLUtil.drawStringAdjustable(g,gknum,'0',1,guankahao+1+"",300-gknum.getWidth(0)*2,5,320,533,20);
			HLUtil.drawImage(g, biao1, 317-biao1.getWidth(),(533-biao1.getHeight())/2);
			HLUtil.drawImage(g, biao2, 317-biao1.getWidth()+(biao1.getWidth()-biao2.getWidth())/2,(533-biao2.getHeight())/2);
			HLUtil.drawImage(g, biao3, 317-biao1.getWidth(),(533-biao1.getHeight())/2);
			// The marker rises as distance_index grows. Example: a height gap of 100 at 15 of 30
			// strips gives an offset of 100-50=50. This divisor uses guankahao.
			HLUtil.drawImage(g, biao4, 317-biao1.getWidth(),(533-biao1.getHeight())/2+(biao1.getHeight()-biao4.getHeight())-(biao1.getHeight()-biao4.getHeight())*distance_index/(distance+guankahao*20));
			// The back and pause buttons show only when neither end panel is up. logicGameUI tests
			// the same rectangles under the same condition.
			if ( (show_next==false)&&(show_again==false))
			{
				gameUiImage.draw(g, 0, 320 - gameUiImage.getWidth(0), 533 - gameUiImage.getHeight(0));
				gameUiImage.draw(g, 1, 0, 533 - gameUiImage.getHeight(1));
			}
			if (show_next)
			{
				gameUiImage.draw(g, 1, 43,421-gameUiImage.getHeight(1)+12+50);
				gameUiImage.draw(g, 2, 276-gameUiImage.getWidth(2),421-gameUiImage.getHeight(1)+12+50);// next
			}
			if(show_again)
			{
				gameUiImage.draw(g, 1, 43,421-gameUiImage.getHeight(1)+12+50);
				gameUiImage.draw(g, 0, 276-gameUiImage.getWidth(0),421-gameUiImage.getHeight(1)+12+50);
			}
	

		}
	}

	// ----------------------------------------------
	final public void logicSprite( )
	{
		if(motorplayer!=null)
		{
			motorplayer.nextCycFrame();
			logic_Player(motorplayer);
		}
	}
	//游戏UI的逻辑分支
	final public void logicGameUI()
	{
		if (gameUiImage != null && show_next==false&&show_again==false)
		{
			if ( GameScreen.pointDownInRect(320 - gameUiImage.getWidth(0), 533 - gameUiImage.getHeight(0), gameUiImage.getWidth(0), gameUiImage.getHeight(0)) == true )
			{
				if(HLMPManager.soundOn)
				{
					HLMPManager.stop(0);
					HLMPManager.stop(9);
					HLMPManager.stop(11);
					HLMPManager.stop(8);
					HLMPManager.stop(7);
				}
				// Nulling gameUiImage lets initGameUI rebuild the tiles on the next entry.
				gameUiImage.clear();
				gameUiImage = null;
				GameScreen.changeSubScreenState(10);

			}
			else
			{
				if ( GameScreen.pointDownInRect(0,  533 - gameUiImage.getHeight(1), gameUiImage.getWidth(1), gameUiImage.getHeight(1)) == true )
				{
		  			GameScreen.changeSubScreenStateWithoutTrans(19);
					if(HLMPManager.soundOn)
					{
						HLMPManager.stop(0);
						HLMPManager.stop(9);
						HLMPManager.stop(11);
						HLMPManager.stop(8);
						HLMPManager.stop(7);
					}
					if(HLMPManager.soundOn)
					{
						HLMPManager.play(2);
					}
				}
			}
		}
	}
	/**
	 * Record layout: sceneLock bytes, then stageLock row by row, then stageScore row by row.
	 * load_game reads the same order, and the arrays must already be allocated.
	 */
	private final void init_record()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream( ); 
		DataOutputStream dos = new DataOutputStream( bos );
		
		try
		{
 
			int i;
			int j;
			

			for(i =0; i < sceneLock.length; i++)
			{
				// The first scene and first stage are always written as unlocked.
				if(i== 0)
					dos.writeByte(1);
				else
					dos.writeByte(0);
			}

			for(i =0; i < stageLock.length; i++)
			{
				for(j = 0; j < stageLock[i].length; j++)
				{
					if((i==0) && (j==0))
						dos.writeByte(1);
					else
						dos.writeByte(0);
				}
			}

			for(i =0; i < stageScore.length; i++)
			{
				for(j = 0; j < stageScore[i].length; j++)
				{
						dos.writeByte(0);
				}
			}
			
			dos.close( );
	
			byte[] tmpData = bos.toByteArray( ); 
			bos.close();

			GameScreen.writeRecord(tmpData);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private final void save_game()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream( ); 
		DataOutputStream dos = new DataOutputStream( bos );
		
		try
		{
 
			int i;
			int j;
			

			for(i =0; i < sceneLock.length; i++)
			{
				if(i== 0)
					dos.writeByte(1);
				else
					dos.writeByte(sceneLock[i]);
			}

			for(i =0; i < stageLock.length; i++)
			{
				for(j = 0; j < stageLock[i].length; j++)
				{
					if((i==0) && (j==0))
						dos.writeByte(1);
					else
						dos.writeByte(stageLock[i][j]);
				}
			}

			for(i =0; i < stageScore.length; i++)
			{
				for(j = 0; j < stageScore[i].length; j++)
				{
						dos.writeByte(stageScore[i][j]);
				}
			}
			
			dos.close( );
	
			byte[] tmpData = bos.toByteArray( ); 
			bos.close();

			GameScreen.writeRecord(tmpData);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * This returns false and writes a fresh record when none exists. A short record throws
	 * IOException and returns false, with the arrays partly overwritten.
	 */
	private final boolean load_game()
	{
		byte[] tempData = GameScreen.getRecord();
		
		if(tempData == null)
		{
			
	
			init_record();

			sceneLock[0] = 1;
			stageLock[0][0] = 1;
			
			HLUtil.debugPrintln("no data exist.");
			
			return false;
		}

		DataInputStream dis = new DataInputStream( new ByteArrayInputStream(tempData) );
		try
		{
			int i;
			int j;

			for(i = 0; i < sceneLock.length; i++)
			{
				sceneLock[i] = dis.readByte();
			}
			// Scene 0 and stage [0][0] are forced open whatever the record held.
			sceneLock[0] = 1;

			for(i = 0; i < stageLock.length; i++)
			{
				for(j = 0; j < stageLock[i].length; j++)
				{
					stageLock[i][j] = dis.readByte();
				}
			}
			stageLock[0][0] = 1;

			for(i = 0; i < stageScore.length; i++)
			{
				for(j = 0; j < stageScore[i].length; j++)
				{
					stageScore[i][j] = dis.readByte();
				}
			}
			dis.close();
		}
		catch(IOException e)
		{
			return false;
		}
		return true;
	}
	public void CalculateGkUIWH()
	{
		start_gk_w=78;
		start_gk_h=78;
		// This centres a 3-column, 4-row grid of 78 px cells with se_gk_H gaps in 320x533, and +39
		// moves to the cell centre. Example: se_gk_H 10 gives x 72 and y 134.
		start_gk_x=(320-start_gk_w*3-se_gk_H*2)/2+39;
		start_gk_y=(533-start_gk_h*4-se_gk_H*3)/2+39;
		
	}
}
