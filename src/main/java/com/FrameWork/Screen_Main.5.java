package com.FrameWork;
import com.SyvoNex.HLCreatWorldMap;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLUtil;
import com.SyvoNex.HLWorld;

import define.GameDefine;
import define.SpriteNameMacro;

public class Screen_Main implements HLSubScreen,SpriteNameMacro,GameDefine
{

	
	public static int	chenghao;									// 称号
	private static int	creatEnemySprite_index	= 0;				// 创建敌人判断索引
	private static int	creatEnemy_index		= 0;				// 创建敌人循环索引
	private static int	creatMapSprite_index_L	= 0;				// 创建左边路面判断索引
	private static int	creatMapSprite_index_R	= 0;				// 创建右边路面判断索引
	private static int	creat_index				= 0;				// 创建路面循环索引
	public static boolean	goodgame               = false;        	// 游戏结束
	private static boolean	iscreatEnemySprite		= false;			// 敌人创建标志
	private static boolean	iscreatMapSprite_L		= false;			// 左方路面创建标志
	private static boolean	iscreatMapSprite_R		= false;			// 右方路面创建标志
	public static int	se_cj_index				= 0;				// 场景索引
	public static int	se_gk_index				= 0;				// 关卡索引
	public static boolean	show_again				= false;			// 再试一次按钮标志
	public static boolean	show_next				= false;			// 下一关按钮标志
	public static boolean	show_pingjia			= false;			// 评价标志
	public static boolean	show_sb2				= false;			// 双边桥同时出现标志
	public static boolean	show_weixian			= false;			// 危险警报出现标志

	static HLWorld			world;
	private static int	R_H						= 0;				// 右边路面的高度
	private static int	L_H						= 0;				// 左边路面的高度

	private static int	EnemySpeedY				= 0;				// 敌人的相对移动速度

	public static int	mapspeed				= 0;				//地图移动速度

	private HLSprite	motorplayer;
	private HLSprite	sudupan;

	/**
	 * 随机创建地图由右方向左方延伸的路面
	 */

	private void creatMapSpriteState_R()
	{

		// Only scenes 0 and 3 have right-side roads. Any other scene index creates nothing and
		// leaves R_H unchanged.
		if(se_cj_index==0)
		{
			// Each road variant pairs a start x with a height kept in R_H, so changing one means
			// changing the other. Roads start at y -40, above the visible area.
			int num_R = HLUtil.getRandom(0, 2);							// 3个等级
			if (num_R == 0)
			{
				creatMapSprite(1,183,-40,0);	// 创建一条右路
				R_H = 226;												// 记录路面高度

			}
			else if (num_R == 1)
			{
				creatMapSprite(6, 226, -40,0);	// 创建一条右路
				R_H = 171;
			}
			
			else
			{
				creatMapSprite(7, 294, -40,0);	// 创建一条右路
				R_H = 34;
			}
		}
		else if(se_cj_index==3)
		{
			int num_R = HLUtil.getRandom(0, 2);							// 3个等级
			if (num_R == 0)
			{
				creatMapSprite(8, 294, -40,0);				// 创建一条右路
				R_H = 167;												// 记录路面高度
			}

			else if (num_R == 1)
			{
				creatMapSprite(10, 237, -40,0);				// 创建一条右路
				R_H = 225;
			}
			else
			{
				creatMapSprite(12, 260, -40,0);				// 创建一条右路
				R_H = 189;
			}
		}
		
	}

	/**
	 * 随机创建地图由左方向右方延伸的路面
	 */

	private void creatMapSpriteState_L()
	{
		if(se_cj_index==0)
		{
			int num_L = HLUtil.getRandom(0, 3);							// 4个等级
			if (num_L == 0)
			{
				creatMapSprite(2, 0, -40,0);	// 创建一条左路
				L_H = 371;
			}

			else if (num_L == 1)
			{
				creatMapSprite(3, 0, -40,0);	// 创建一条左路
				L_H = 371;
			}

			else if (num_L == 2)
			{
				creatMapSprite(4, 0, -40,0);	// 创建一条左路
				L_H = 374;
			}

			else
			{
				creatMapSprite(5, 0, -40,0);	// 创建一条左路
				L_H = 101;
			}

		}
		else if(se_cj_index==3)
		{
			int num_L = HLUtil.getRandom(0, 2);							// 3个等级
			if (num_L == 0)
			{
				creatMapSprite(9, 0, -40,0);				// 创建一条左路
				L_H = 167;
			}

			else if (num_L == 1)
			{
				creatMapSprite(11, 0, -40,0);				// 创建一条左路
				L_H = 237;
			}

			else
			{
				creatMapSprite(13, 0, -40,0);				// 创建一条左路
				L_H = 206;
			}
		}
		else if(se_cj_index==2)
		{
			int num_L = HLUtil.getRandom(0, 1);							// 2个等级
			if (num_L == 0)
			{
				creatMapSprite(15, 0, -40,0);				// 创建一条左路
				creatMapSprite(14, 266, -40,0);	// 创建一桥
				L_H = 96;
			}
			else
			{
				creatMapSprite(16, 0, -40,0);				// 创建一条左路
				L_H = 171;
			}
		}
		

	}

	/**
	 * 地图精灵创建
	 */
	private static final void creatMapSprite(int type, int x, int y,int animation)
	{
		HLSprite tmpMap;
		// The last argument to createSprite depends on the type: 4 for types 17 and 20, 3 for
		// types 18, 19 and 37, and 2 for all others. Every map sprite goes into world layer 1.
		if (type == 20 || type == 17)
		{
			tmpMap=HLSprite.createSprite(type, x, y, (byte) 4);
		} else if (type == 37)
		{
			tmpMap=HLSprite.createSprite(type, x, y, (byte) 3);
		}else if (type == 18||type == 19)
		{
			tmpMap=HLSprite.createSprite(type, x, y, (byte) 3);
		}
		else
		{
			tmpMap=HLSprite.createSprite(type, x, y, (byte) 2);
		}
		tmpMap.setCurAnimate(animation, 0);
		world.addSprite(1, tmpMap);
	}

	/****************************************************************
	 * 逻辑控制地图帧
	 ****************************************************************/

	private final void logic_MapSprite(HLSprite sprite)
	{
		if (sprite.type == 20)  // 显示危险字样
		{
			if(sprite.curFrame==sprite.getCurAnimateLength()-1)  // 如果播放完毕
			{
				world.removeSprite(sprite);
				show_weixian = false;
			}
			sprite.nextCycFrame();
		} 
		else if(sprite.type == 19)// 游戏结束水花和警灯出现
		{
			if(sprite.curAnamite==0)
			{
				// Stopping before playing restarts sound 11 on frames 1, 7 and 14. Frame 21
				// switches to sound 12.
				if(sprite.curFrame==1||sprite.curFrame==7||sprite.curFrame==14)
				{
					if(HLMPManager.soundOn) HLMPManager.stop(11);
					if(HLMPManager.soundOn) HLMPManager.play(11);
				}
				if(sprite.curFrame==21)
				{
					if(HLMPManager.soundOn) HLMPManager.stop(11);
					if(HLMPManager.soundOn) HLMPManager.play(12);
				}
				// Clearing goodgame here lets enemy creation and enemy movement run again, since
				// both check it.
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)  //当水花和警灯播放完毕
				{
					world.removeSprite(sprite);
					goodgame=false;
					sudupan.setCurAnimate(1, 0);
					if(HLMPManager.soundOn) HLMPManager.stop(2);
					if(HLMPManager.soundOn) HLMPManager.stop(11);
					if(HLMPManager.soundOn) HLMPManager.stop(12);
					if(HLMPManager.soundOn) HLMPManager.play(0);
					if(HLMPManager.soundOn) HLMPManager.play(7);
				}
			}
			
		sprite.nextCycFrame();
			
		}
		else if(sprite.type == 37)// 勋章的逻辑控制
		{
			// Each even intro animation, once it ends, hands over to the next odd animation, which
			// then loops.
			if(sprite.curAnamite==0)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(1, 0);
				}
			}
			if(sprite.curAnamite==2)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(3, 0);
				}
			}
			if(sprite.curAnamite==4)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(5, 0);
				}
			}
			if(sprite.curAnamite==6)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(7, 0);
				}
			}
			sprite.nextCycFrame();
		}
		else if (sprite.type == 18)// 游戏结束对话框的逻辑控制
		{	
			if(sprite.curAnamite==0)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					show_pingjia=true;
					sprite.setCurAnimate(1, 0);
					// A title of 1 offers a retry and shows the button starting at animation 2.
					// Any other title offers the next level, and titles 2 to 4 pick medal
					// animations 2, 4 and 6.
					if(chenghao==1)
					{
						show_again=true;
						if(show_sb2)
						{
							creatMapSprite(17,160,286,2);  // 出现按钮
						}
						else
						{
							creatMapSprite(17,160,286,2);  // 出现按钮
						}
						creatMapSprite(37,160,436,0);      // 出现“勋章”
					}
					else
					{
						show_next=true;
						creatMapSprite(17,160,286,0);  // 出现按钮
						if(chenghao==2)
						{
							creatMapSprite(37,160,436,2);      // 出现“勋章”
						}
						else if(chenghao==3)
						{
							creatMapSprite(37,160,436,4);      // 出现“勋章”
						}
						else if(chenghao==4)
						{
							creatMapSprite(37,160,436,6);      // 出现“勋章”
						}
					
					}
				}
			}
			if(sprite.curAnamite==1)		// 当游戏结束总结评价界面出现
			{
				// This rect sends the game to subscreen 19 and swaps the music.
				if(GameScreen.pointDownInRect(43, 441, 42, 42))
				{
					GameScreen.changeSubScreenStateWithoutTrans(19);
					if(HLMPManager.soundOn) HLMPManager.stop(0);
					if(HLMPManager.soundOn) HLMPManager.stop(9);
					if(HLMPManager.soundOn) HLMPManager.stop(11);
					if(HLMPManager.soundOn) HLMPManager.play(2);
				}
				if(show_again)
				{
					// Retry and next share the same rect. Only one of the two flags is set for
					// each dialog.
					if(GameScreen.pointDownInRect(234, 441, 42, 42))
					{
						System.out.println("\u518d\u8bd5\u4e00\u6b21");
						GameScreen.changeSubScreenState(0);//再试一次
					}
				}
				if(show_next)
				{
					if(GameScreen.pointDownInRect(234, 441, 42, 42))
					{
						System.out.println("\u8fdb\u5165\u4e0b\u4e00\u5173");
						// Ten levels make up a scene. After the last level of a scene, the level
						// index wraps to 0 and the scene index advances, stopping at 3.
						se_gk_index++;
						if(se_gk_index>=10)
						{
							se_gk_index=0;
							se_cj_index++;
							if(se_cj_index>=3)
							{
								se_cj_index=3;
							}
						}
						GameScreen.changeSubScreenState(0);//进入下一关
					}
				}
			}
			sprite.nextCycFrame();
		}
		else if (sprite.type == 17)// 游戏结束对话框按钮的逻辑控制
		{	
			if(sprite.curAnamite==0)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(1, 0);
				}
			}
			if(sprite.curAnamite==2)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(3, 0);
				}
			}
			if(sprite.curAnamite==4)
			{
				if(sprite.curFrame==sprite.getCurAnimateLength()-1)
				{
					sprite.setCurAnimate(5, 0);
				}
			}
			sprite.nextCycFrame();
		}
		else
		
		{
			sprite.speedY = mapspeed;
			sprite.movs();
			sprite.nextCycFrame();
			// Map and enemy sprites are dropped once they pass y 1066.
			if (sprite.y > 1066)
			{
				world.removeSprite(sprite);
			}
		}

	}
	/*************************************************************
	* 创建地图敌人的逻辑控制
	**************************************************************/
	
	private void creatRandomEnemy(byte position)
	{
		if(!goodgame)
		{
			int	num = HLUtil.getRandom(1, 8);									// 随机获得一个敌人
			if (position == 1)
			{
				if (num == 1)
				{
					creatEnemySprite(24, 89, -40, (byte) 1);       // 右移警车
				}
				else if (num == 2)
				{
					creatEnemySprite(25, 90, -40, (byte) 1);
				}
				else if (num == 3)
				{
					creatEnemySprite(26, 93, -40, (byte) 1);
				}
				else if (num == 4)
				{
					creatEnemySprite(27, 89, -40, (byte) 1);
				}
				else if (num == 5)
				{
					creatEnemySprite(28, 90, -40, (byte) 1);
				}
				else if (num == 6)
				{
					creatEnemySprite(29, 88, -40, (byte) 1);
				}
				else if (num == 7)
				{
					creatEnemySprite(30, 87, -40, (byte) 1);
				}
				else if (num == 8)
				{
					creatEnemySprite(31, 90, -40, (byte) 1);
				}

			}
			else if (position == 0)
			{
				if (num == 1)
				{
					creatEnemySprite(24, 160, -40, (byte) 0);//创建中间的敌人
				}
				else if (num == 2)
				{
					creatEnemySprite(25, 160, -40, (byte) 0);
				}
				else if (num == 3)
				{
					creatEnemySprite(26, 160, -40, (byte) 0);
				}
				else if (num == 4)
				{
					creatEnemySprite(27, 160, -40, (byte) 0);
				}
				else if (num == 5)
				{
					creatEnemySprite(28, 160, -40, (byte) 0);
				}
				else if (num == 6)
				{
					creatEnemySprite(29, 160, -40, (byte) 0);
				}
				else if (num == 7)
				{
					creatEnemySprite(30, 160, -40, (byte) 0);
				}
				else if (num == 8)
				{
					creatEnemySprite(31, 160, -40, (byte) 0);
				}

			}
			else if(position == 2)
			{
				if (num == 1)
				{
					creatEnemySprite(24, 231, -40, (byte) 2);    //左移警车
				}
				else if (num == 2)
				{
					creatEnemySprite(25, 230, -40, (byte) 2);
				}
				else if (num == 3)
				{
					creatEnemySprite(26, 227, -40, (byte) 2);
				}
				else if (num == 4)
				{
					creatEnemySprite(27, 231, -40, (byte) 2);
				}
				else if (num == 5)
				{
					creatEnemySprite(28, 230, -40, (byte) 2);
				}
				else if (num == 6)
				{
					creatEnemySprite(29, 232, -40, (byte) 2);
				}
				else if (num == 7)
				{
					creatEnemySprite(30, 233, -40, (byte) 2);
				}
				else if (num == 8)
				{
					creatEnemySprite(31, 230, -40, (byte) 2);
				}
			}
			else if (position == 3)
			{
				// Both pincer cars share one type. num1 picks the pair: left and right lanes, left
				// and centre, or right and centre.
				int num1 = HLUtil.getRandom(1, 3);              //创建两辆警车包夹
				if (num1 == 1)
				{
					if (num == 1)
					{
						creatEnemySprite(24, 89, -40, (byte) 3);       // 右移警车
					}
					else if (num == 2)
					{
						creatEnemySprite(25, 90, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(26, 93, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(27, 89, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(28, 90, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(29, 88, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(30, 87, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(31, 90, -40, (byte) 3);
					}

					if (num == 1)
					{
						creatEnemySprite(24, 231, -40, (byte) 3);    //左移警车
					}
					else if (num == 2)
					{
						creatEnemySprite(25, 230, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(26, 227, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(27, 231, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(28, 230, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(29, 232, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(30, 233, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(31, 230, -40, (byte) 3);
					}
				}
				else if (num1 == 2)
				{
					if (num == 1)
					{
						creatEnemySprite(24, 89, -40, (byte) 3);       // 右移警车
					}
					else if (num == 2)
					{
						creatEnemySprite(25, 90, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(26, 93, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(27, 89, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(28, 90, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(29, 88, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(30, 87, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(31, 90, -40, (byte) 3);
					}

					if (num == 1)
					{
						creatEnemySprite(24, 160, -40, (byte) 3);       // 中间的警车
					}
					else if (num == 2)
					{
						creatEnemySprite(25, 160, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(26, 160, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(27, 160, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(28, 160, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(29, 160, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(30, 160, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(31, 160, -40, (byte) 3);
					}
				}
				else if (num1 == 3)
				{
					if (num == 1)
					{
						creatEnemySprite(24, 231, -40, (byte) 3);    //左移警车
					}
					else if (num == 2)
					{
						creatEnemySprite(25, 230, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(26, 227, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(27, 231, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(28, 230, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(29, 232, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(30, 233, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(31, 230, -40, (byte) 3);
					}

					if (num == 1)
					{
						creatEnemySprite(24, 160, -40, (byte) 3);       // 中间的警车
					}
					else if (num == 2)
					{
						creatEnemySprite(25, 160, -40, (byte) 3);
					}
					else if (num == 3)
					{
						creatEnemySprite(26, 160, -40, (byte) 3);
					}
					else if (num == 4)
					{
						creatEnemySprite(27, 160, -40, (byte) 3);
					}
					else if (num == 5)
					{
						creatEnemySprite(28, 160, -40, (byte) 3);
					}
					else if (num == 6)
					{
						creatEnemySprite(29, 160, -40, (byte) 3);
					}
					else if (num == 7)
					{
						creatEnemySprite(30, 160, -40, (byte) 3);
					}
					else if (num == 8)
					{
						creatEnemySprite(31, 160, -40, (byte) 3);
					}

				}

			}
		
		}

	}
	/***********************************************************************************
	 * 随机创建敌人的逻辑控制
	 ************************************************************************************/
	private void creatEnemySpriteLogic()
	{

		// With no player sprite, spawning and its counters are frozen.
		if (motorplayer != null)
		{
			if (iscreatEnemySprite)//如果可以创建敌人
			{
				int num1 = HLUtil.getRandom(0, 100);
				// The chance of a two-car pincer grows 2 points per level. At level 3 the roll
				// must be below 16.
				if(num1 <(se_gk_index * 2 + 10))
				{
					
					creatRandomEnemy((byte) 3);                 //随机创建两辆警车包夹，关卡越高出现的概率越高
				}
				else
				{
					int num = HLUtil.getRandom(0, 2);
					if (num == 0)
					{
						creatRandomEnemy((byte) 1);         //随机创建右移警车
					}
					else if (num == 1)
					{
						creatRandomEnemy((byte) 0);            //随机创建中间撞击的警车
					}
					else if(num == 2)
					{	
						creatRandomEnemy((byte) 2);            //创建一辆左移警车
					}
				}
						 // After a spawn the delay counter restarts, so the next spawn waits for a
						 // full spacing again.
						 creatEnemySprite_index = 0;
							iscreatEnemySprite=false;
				
				
	
			}

			creatEnemy_index++;
			if (creatEnemy_index % 3 == 0)
			{
				creatEnemySprite_index++;
			}
			// Without this guard the division on the next line would divide by zero. While the map
			// is stopped the counters still advance, but no spawn is armed.
			if(mapspeed<=0) return;
			// Spawn spacing shrinks as the map speeds up. With mapspeed 10, 266/10 is 26, so a car
			// is armed once the index reaches 27, about 81 frames after the last spawn, since the
			// index only rises every third frame.
			if (creatEnemySprite_index > (266 / mapspeed))
			{
				iscreatEnemySprite = true;
			}
		}
	}
	/****************************************************************
	 * 敌人摩托车精灵创建
	 ****************************************************************/
	private final void creatEnemySprite(int type, int x, int y, byte direction)
	{
		HLSprite tmpEnemySprite = HLSprite.createSprite(type, x, y, (byte) 2);
		tmpEnemySprite.extraByte = new byte[7];
		tmpEnemySprite.extraInt = new int[1];
		// The per-type value stored here must match the car's sprite width, because the wall clamp
		// in logic_EnemySprite relies on it.
		if (type == 24)
			tmpEnemySprite.extraByte[5] = 25;
		else if (type == 25)
			tmpEnemySprite.extraByte[5] = 26;
		else if (type == 26)
			tmpEnemySprite.extraByte[5] = 29;
		else if (type == 27)
			tmpEnemySprite.extraByte[5] = 25;
		else if (type == 28)
			tmpEnemySprite.extraByte[5] = 26;
		else if (type == 29)
			tmpEnemySprite.extraByte[5] = 24;
		else if (type == 30)
			tmpEnemySprite.extraByte[5] = 23;
		else if (type == 31)
			tmpEnemySprite.extraByte[5] = 26;
		tmpEnemySprite.extraByte[6] = direction; // 标记创建方向
		tmpEnemySprite.extraInt[0] = 5;
		tmpEnemySprite.setCurAnimate(0, 0);
		world.addSprite(4, tmpEnemySprite);
	}
	
	/****************************************************************
	 * 逻辑控制敌人摩托车
	 ****************************************************************/
	private final void logic_EnemySprite(HLSprite sprite)
	{
		if(!goodgame)  //如果游戏还在继续
		{
		/*--- 改变横向移动速度 ---*/
		switch (sprite.curAnamite)
		{
			case 0:
				sprite.speedX = 0;
				// extraInt[0] starts at 5 and is post-decremented, so a car first tries to decide
				// after about six frames. Every decision, including "stay", sets it to 1000, which
				// in practice allows one lane choice per car.
				if (motorplayer != null&&sprite.extraInt[0]--<0)
				{
				
					// A car decides only once it is within 200 pixels above the player. Above
					// mapspeed 15 the window widens by twice the speed: at speed 20 the car must
					// be below motorplayer.y - 240.
					if (sprite.y > (motorplayer.y - 200 - (mapspeed>15?mapspeed*2:0)))
					{
						int num_0 = HLUtil.getRandom(0, 100);
						// The lane-change chance rises with the level. At level 0 it is below 10
						// of the 0..100 roll, and at level 9 it is below 55.
						if(num_0<se_gk_index*5+10)        //变道的概率随关卡的提升而升高
						{
							// Cars from a pincer (direction 3) never change lane. Their countdown
							// is only locked.
							if(sprite.extraByte[6] !=3)
							{
								// x exactly 128, or above 256, matches no branch. The countdown is
								// then not reset, so the roll repeats on the next frame.
								if (sprite.x < 128)
								{
									sprite.setCurAnimate(2, 0);
									sprite.extraInt[0]=1000;
								}
								// In the middle band the roll splits three ways: under 25 turns
								// with animation 2, over 75 turns with animation 1, and otherwise
								// the car stays in its lane.
								if (sprite.x > 128 && sprite.x <= 192)
								{
									int num = HLUtil.getRandom(0, 100);
									if (num < 25)
									{
										sprite.setCurAnimate(2, 0);
										sprite.extraInt[0]=1000;
									}
									else if (num > 75)
									{
										sprite.setCurAnimate(1, 0);
										sprite.extraInt[0]=1000;
									}
								}
								if (sprite.x > 192 && sprite.x <= 256)
								{
									sprite.setCurAnimate(1, 0);
									sprite.extraInt[0]=1000;
								}
							}
							else 
							{
								sprite.extraInt[0]=1000;
							}
						}
						else
						{
							sprite.extraInt[0]=1000;
						}
					}
				}
				break;
			case 1:
				sprite.speedX = (-3);
				// A car spawned in the centre lane (direction 0) does not stop at 160. It keeps
				// drifting until the wall clamp below stops it.
				if (sprite.x <= 160&&sprite.extraByte[6]!=0)
				{
					sprite.x = 160;
					sprite.setCurAnimate(0, 0);
					sprite.extraInt[0]=1000;
				}
				break;
			case 2:
				sprite.speedX = 3;
				if (sprite.x >= 160&&sprite.extraByte[6]!=0)
				{
					sprite.x = 160;
					sprite.setCurAnimate(0, 0);
					sprite.extraInt[0]=1000;
				}
				break;
			default:
				break;
		}

		
		sprite.nextCycFrame();

		/*--- 设置纵向移动速度 ---*/
		if(mapspeed==0)
		{
			sprite.speedY = -EnemySpeedY;
		}
		else
		{
			sprite.speedY = EnemySpeedY;
		}
		sprite.movs();

		if (sprite.y > 1066)
		{
			world.removeSprite(sprite);
		}

		/*--- 检查发生横向碰撞时的处理 ---*/
		if (sprite.x - sprite.extraByte[5] + sprite.speedX <= 64)
		{
			sprite.setPos(sprite.extraByte[5] + 66, sprite.y);
			sprite.setCurAnimate(0, 0);
		}
		// The right limit follows the camera's right edge minus the same 64-pixel margin.
		if (sprite.x + sprite.extraByte[5] + sprite.speedX >= (HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 64))
		{
			sprite.setPos((HLCreatWorldMap.camera_x_ofMap + HLCreatWorldMap.camera_width - 66) - sprite.extraByte[5], sprite.y);
			sprite.setCurAnimate(0, 0);
		}

	}
	}
	
	

}
