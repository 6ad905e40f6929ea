/*
 * Loads one stage's map from a raw resource and runs the map side of each frame. The file header,
 * a row-major grid of tile shorts, a collision code per tile and the scene object records are read
 * in that order, and the tile-sheet image is loaded after them. Each frame, tryMove clips sprite
 * speeds against blocked tiles and against sprite layers from HLWorld.spriteGroups. The camera and
 * shake code update the static camera_x_ofMap and camera_y_ofMap fields. renderWorld then draws
 * the visible tiles, followed by every sprite, regrouped by priority and sorted by y.
 */
package com.SyvoNex;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.FrameWork.GameScreen;

import java.io.DataInputStream;
import java.io.InputStream;

public class HLCreatWorldMap {
	public static final int Collision_不可走		= 0;
	public static final int Collision_无碰撞		= -1;
	public static final int Collision_凳子		= 1;
	public static final int Collision_上坡_45		= 2;
	public static final int Collision_下坡_45		= 3;
	
	public int iStart;
	public int jStart;
	public int iNum;
	public int jNum;
	private int tempIndex;		
	/**
	 * Raw tile shorts per [row][column]: the low 8 bits are the sheet index, 0x100 and 0x200 are
	 * flip flags, and 0x0400 to 0x2000 are collision flags.
	 */
	public int MapData[][];	
	/**
	 * Collision code per tile, derived once from MapData in createMapData and read by isObstacalX
	 * and isObstacalY.
	 */
	public byte mapInfo[][];
	public HLSprite spriteGroups[][]; 	//数组中的每层的元素二维内容还不定		
	public Bitmap mapRes;							//地图的图片
	private int tempImageWidth;		
	
	public int MAP_WIDTH_NUMBERS;
	public int MAP_HEIGHT_NUMBERS;

	public int MAP_GIRD_WIDTH;
	public int MAP_GIRD_HEIGHT;
	
	public int heightOfMap;
	public int widthOfMap;
	
	//地图块翻转相关变量
	private int transFlag = 0;
	public static final int MAP_TRANS_NONE		= 0;		
	public static final int MAP_TRANS_V		= 1;		
	public static final int MAP_TRANS_H		= 2;		
	public static final int MAP_TRANS_HV		= 3;	
	
	public boolean isMapRender=true;

	//镜头是否可以移动
	public boolean isMoveScreenX=true;
	public boolean isMoveScreenY=true;
	
	/**
	 * Static, so every map instance and every caller shares one camera position in map pixels.
	 */
	public static int camera_x_ofMap=0,camera_y_ofMap=0;
	public static int camera_width,camera_height;
	

	public static ScenesSprite[] sceneSprGroup;
	

	//屏幕摇晃属性
	public  boolean isShockCameraX;
	public  boolean isShockCameraY;
	public byte shockTimers;
	public byte shochDistance;
	public byte tmpShochDistance;
	
	
	//游戏世界的构造方法,用于读取数据文件,并对信息进行分析，得到地图信息，以及各种精灵出现的信息
	public HLCreatWorldMap(int stageNumber,int SPRITE_ALL_IMAGES,int[] SP_SPRITE_DATA,int[] MAP_DATA_NAME,int[] MAP_IMAGE_NAME) {
		//从地图数据方法中得到基本的地图信息
		createMapData(MAP_DATA_NAME[stageNumber]);
		HLUtil.debugPrintln("creat map info sucess");
		//对所有层的精灵图片进行读取操作
		HLSprite.initHLSpriteData(SPRITE_ALL_IMAGES, SP_SPRITE_DATA);
		HLUtil.debugPrintln("creat sprite info sucess");
		loadMapImage(stageNumber,MAP_IMAGE_NAME);
		HLUtil.debugPrintln("load sprite and map image sucess");
	}
	
	public final void  start(){
		HLUtil.loadProgress=100;
	}
	
	public  final void  clearCameraPos(){
		camera_x_ofMap=0;
		camera_y_ofMap=0;
	}

	//得到地图信息
	public void createMapData(int mapName){
		try {
			//用数据输入流标记地图数据文件mapName
			GameScreen.dinputs=new DataInputStream(HLUtil.curActivity.getResources().openRawResource(mapName));
			//读取地图基本信息

			//获取游戏场景的高度
			heightOfMap=GameScreen.dinputs.readShort();
			HLUtil.debugPrintln("heightOfMap:   "+heightOfMap);
			widthOfMap=GameScreen.dinputs.readShort();
			HLUtil.debugPrintln("widthOfMap:   "+widthOfMap);
			MAP_GIRD_HEIGHT=GameScreen.dinputs.readByte();
			HLUtil.debugPrintln("MAP_GIRD_HEIGHT:   "+MAP_GIRD_HEIGHT);
			MAP_GIRD_WIDTH=GameScreen.dinputs.readByte();
			HLUtil.debugPrintln("MAP_GIRD_WIDTH:   "+MAP_GIRD_WIDTH);
			MAP_HEIGHT_NUMBERS=GameScreen.dinputs.readShort();
			HLUtil.debugPrintln("MAP_HEIGHT_NUMBERS:   "+MAP_HEIGHT_NUMBERS);
			MAP_WIDTH_NUMBERS = GameScreen.dinputs.readShort();
			HLUtil.debugPrintln("MAP_WIDTH_NUMBERS:   "+MAP_WIDTH_NUMBERS);
			//创建一个 地图*地图 数组
			MapData=new int[MAP_HEIGHT_NUMBERS][MAP_WIDTH_NUMBERS];
			mapInfo=new byte[MAP_HEIGHT_NUMBERS][MAP_WIDTH_NUMBERS];
			//初始化地图数据
			for (int i = 0; i < MAP_HEIGHT_NUMBERS; i++) {
				for (int j = 0; j < MAP_WIDTH_NUMBERS; j++){
					int tempData = GameScreen.dinputs.readShort();
					if (i ==(MAP_HEIGHT_NUMBERS -1) && j == (MAP_WIDTH_NUMBERS -1)) {
						HLUtil.debugPrintln("MapData["+i+"]["+j+"]:   "+tempData);
					}
					MapData[i][j] = tempData;
					
					//初始化碰撞参数
					//无碰撞
					if(tempData == -1){
						mapInfo[i][j]=Collision_无碰撞;
					}else if((tempData & 0x0400)!=0){
						mapInfo[i][j]=Collision_不可走;
					}else if((tempData & 0x0800)!=0){
						mapInfo[i][j]=Collision_凳子;
					}else if((tempData & 0x1000)!=0){
						mapInfo[i][j]=Collision_上坡_45;
					}else if((tempData & 0x2000)!=0){
						mapInfo[i][j]=Collision_下坡_45;
					}else {
						mapInfo[i][j]=Collision_无碰撞;
					}			
				}
			}
			//读取场景物体
			//场景物体数量
			int spriteLength=GameScreen.dinputs.readShort();
			sceneSprGroup=new ScenesSprite[spriteLength];
			HLUtil.debugPrintln("sceneSprGroup length is : "+spriteLength);
			for (int i = 0; i < spriteLength; i++) {
				//读取一个<地图物体数据结构>的数据，并放入对应成员中
				sceneSprGroup[i]=new ScenesSprite(GameScreen.dinputs.readUTF(),
						GameScreen.dinputs.readByte(),
						GameScreen.dinputs.readShort(),
						GameScreen.dinputs.readShort(),
						GameScreen.dinputs.readByte(),
						GameScreen.dinputs.readByte());	
			}
			//关闭输入流;
			GameScreen.dinputs.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//以低位在前的顺序读取两个字节
	public static int MAP_READ(InputStream is) throws Exception{
		// Reads a little-endian unsigned 16-bit value: the bytes 0x34 then 0x12 give 0x1234.
		int k1 = is.read()&0xFF;
		int k2 = (is.read()&0xFF)<<8;
		return k1 | k2;
	}
	
	//以高位在前的顺序读取两个字节
	public static int MAP_READ_MAP(InputStream is) throws Exception{
		// Reads a big-endian value: the bytes 0x12 then 0x34 give 0x1234.
		int k1 = (is.read()&0xFF)<<8;
		int k2 = is.read()&0xFF;
		return k1 | k2;
	}

	/**
	 * X is resolved before Y for each group. With no groups, only map tiles are tested.
	 * canMoveDISX and canMoveDISY always return false, so the move happens inside them. Each group
	 * but the last takes its move back, so the sprite moves once, by the speed all groups allow.
	 */
	public void tryMove(HLSprite spt,int[] sprIDGroup){
		if(sprIDGroup!=null){
			for (int i = 0; i < sprIDGroup.length; i++) {
				boolean last = i == sprIDGroup.length - 1;
				if(spt.speedX!=0){
					if(canMoveDISX(spt,sprIDGroup[i])){
						spt.move(spt.speedX, 0);
					}	
					if(!last)spt.move(-spt.speedX, 0);
				}
				if(spt.speedY!=0){
					if(canMoveDISY(spt,sprIDGroup[i])){
						spt.move(0, spt.speedY);	
					}
					if(!last)spt.move(0, -spt.speedY);
				}
			}
			return;
		}
		if(spt.speedX!=0){
			if(canMoveDISX(spt,-1)){
				spt.move(spt.speedX, 0);
			}	
		}
		if(spt.speedY!=0){
			if(canMoveDISY(spt,-1)){
				spt.move(0, spt.speedY);	
			}
		}
	}
	
	
	//////////////////////////////////一些碰撞检测逻辑////////////////////////////////////
	public boolean canMoveDISX(HLSprite spt,int sprID){    
		// Tries offsets from 0 toward speedX. A blocked offset i sets speedX to i-1, which ends
		// the loop, so the first obstacle decides the result. With speedX 5 and a block at 3, the
		// sprite moves 2. A block already at offset 0 gives -1. The clipped speedX stays on the
		// sprite.
		if(spt.speedX>0){
			for (int i = 0; i <= spt.speedX; i++){
				if(isObstacalX(spt,i,sprID)){
					spt.speedX = i-1;
				}
			}
		}else{
			// Zero and negative speeds land here. With speedX -4 and a block at -3, speedX becomes
			// -2.
			for (int i = 0; i >= spt.speedX; i--){
				if(isObstacalX(spt,i,sprID)){
					spt.speedX = i+1;
				}
			}
		}

		spt.move(spt.speedX, 0);
		return (false);
	}

	public  boolean isObstacalX(HLSprite tempSpr,int tempSpeedX,int sprID){
		// The probes are the sprite's left and right edges, x ± w/2, shifted by the trial offset,
		// tested on every pixel row from y-h up to y-1. So y is the sprite's bottom edge.
		int temp_right_x1 = tempSpr.x + tempSpeedX + (tempSpr.w >> 1);
		int temp_left_x2 = tempSpr.x + tempSpeedX - (tempSpr.w >> 1);
		for (int y_d = tempSpr.y - tempSpr.h; y_d < tempSpr.y; y_d++) {
			// Leaving the grid counts as not blocked. Integer division truncates toward zero, so
			// coordinates from -(grid-1) to -1 still map to index 0.
			if (y_d / MAP_GIRD_HEIGHT > MAP_HEIGHT_NUMBERS - 1 || 
					y_d / MAP_GIRD_HEIGHT < 0 ||
					temp_right_x1 / MAP_GIRD_WIDTH > MAP_WIDTH_NUMBERS - 1||
					temp_left_x2 / MAP_GIRD_WIDTH < 0) {
				return (false);
			}
			if(mapInfo[y_d / MAP_GIRD_HEIGHT][temp_right_x1/MAP_GIRD_WIDTH]==Collision_不可走 ||
				mapInfo[y_d / MAP_GIRD_HEIGHT][temp_left_x2/MAP_GIRD_WIDTH]==Collision_不可走){
				return (true);
			}
		}
		
		//和其他精灵对比
		if(-1!=sprID){
			// Only the horizontal side of collision box 1 is shifted. The overlap test uses
			// inclusive edges, so boxes that merely touch count as blocked.
			int temp_spr_left = tempSpeedX + tempSpr.getSpriteLeft(1);
			int temp_spr_right = tempSpeedX + tempSpr.getSpriteRight(1);
			int temp_spr_down = tempSpr.getSpriteDown(1);
			int temp_spr_up = tempSpr.getSpriteUp(1);
			for (int i = HLWorld.spriteGroups[sprID].length; --i>=0; ) {
				HLSprite tempSpr2=HLWorld.spriteGroups[sprID][i];
				int tempSpr2Left = tempSpr2.getSpriteLeft(1);
				int tempSpr2Right = tempSpr2.getSpriteRight(1);
				int tempSpr2Down = tempSpr2.getSpriteDown(1);
				int tempSpr2Up = tempSpr2.getSpriteUp(1);
				

				if (temp_spr_right >= tempSpr2Left && 
					temp_spr_left <= tempSpr2Right && 
					temp_spr_down >= tempSpr2Up && 
					temp_spr_up <= tempSpr2Down) {
					return (true);
				}
			}
		}
		return (false);
	}


	public boolean canMoveDISY(HLSprite spt,int sprID){
		// Works like canMoveDISX on the vertical axis: the first blocked offset j clips speedY to
		// j∓1.
		if(spt.speedY>0){
			for (int j = 0; j <= spt.speedY; j++){
				if(isObstacalY(spt, j,sprID)){
					spt.speedY = j-1;
				}
			}
		}else{
			for (int j = 0; j >= spt.speedY; j--){
				if(isObstacalY(spt, j,sprID)){
					spt.speedY = j+1;
				}
			}
		}
		spt.move(0, spt.speedY);
		return (false);
	}
	
	public  boolean isObstacalY(HLSprite tempSpr,int tempSpeedY,int sprID){
		// Only the top row (y-h) and bottom row (y) cells are probed. Every pixel column from the
		// left edge to the right edge inclusive is tested against them.
		int temp_down_y1 = tempSpeedY + tempSpr.y;
		int temp_up_y2 = tempSpr.y + tempSpeedY - tempSpr.h;
		
		int temp_right_x1 = tempSpr.x + (tempSpr.w >> 1);
		int temp_left_x2 = tempSpr.x - (tempSpr.w >> 1);
		for (int x_d = temp_left_x2; x_d <= temp_right_x1; x_d++) {
			if (x_d / MAP_GIRD_WIDTH < 0 || 
				x_d / MAP_GIRD_WIDTH > MAP_WIDTH_NUMBERS - 1 || 
				temp_down_y1 / MAP_GIRD_HEIGHT > MAP_HEIGHT_NUMBERS - 1||
				temp_up_y2 / MAP_GIRD_HEIGHT < 0) {
				return (false);
			}
			
			if(mapInfo[temp_up_y2 / MAP_GIRD_HEIGHT][x_d/MAP_GIRD_WIDTH]==Collision_不可走 ||
			   mapInfo[temp_down_y1 / MAP_GIRD_HEIGHT][x_d / MAP_GIRD_WIDTH]==Collision_不可走){
				return (true);
			}
		}
		
		//和其他精灵对比
		if(-1!=sprID){
			int temp_spr_down = tempSpeedY + tempSpr.getSpriteDown(1);
			int temp_spr_up = tempSpeedY + tempSpr.getSpriteUp(1);
			int temp_spr_left = tempSpr.getSpriteLeft(1);
			int temp_spr_right = tempSpr.getSpriteRight(1);
			for (int i = HLWorld.spriteGroups[sprID].length; --i>=0; ) {
				HLSprite tempSpr2=HLWorld.spriteGroups[sprID][i];
				int tempSpr2Down = tempSpr2.getSpriteDown(1);
				int tempSpr2Up = tempSpr2.getSpriteUp(1);
				int tempSpr2Left = tempSpr2.getSpriteLeft(1);
				int tempSpr2Right = tempSpr2.getSpriteRight(1);
				
				if (temp_spr_right >= tempSpr2Left && 
					temp_spr_left <= tempSpr2Right && 
					temp_spr_down >= tempSpr2Up && 
					temp_spr_up <= tempSpr2Down) {
					return (true);
				}
			}
		}
		return (false);
	}
	
	/**
	 * Latches a stool only while the sprite is falling (speedY > 0) and over it. Once latched, the
	 * stool is kept until playerHitStools fails for that same stool, even if the sprite moves
	 * upward meanwhile.
	 */
	public final void checkHitStools(HLSprite hitSprite,HLSprite sprite){
		if (!hitSprite.collideWithStool 
				&& hitSprite.speedY > 0 
				&& playerHitStools(hitSprite, sprite)) {
			hitSprite.collideWithStool = true;
			hitSprite.stoolSprite = sprite;
		} else if (hitSprite.stoolSprite != null 
				&& (!playerHitStools(hitSprite, hitSprite.stoolSprite))) {
			hitSprite.stoolSprite = null;
			hitSprite.collideWithStool = false;
		}
	}
	
	public boolean playerHitStools(HLSprite hitSprite,HLSprite stools) {
		// Half the width of collision box 2. The sprite's x must lie strictly within that span and
		// its y strictly above the stool's y.
		final int stoolWidth = stools.cdGroupGetWidth(2)>>1;
			return ((hitSprite.x > stools.x - stoolWidth)
					&&(hitSprite.x < stools.x + stoolWidth)
					&&(hitSprite.y < stools.y));
	}
	

	
	//////////////////////////////////一些屏幕镜头逻辑////////////////////////////////////
	//设置各个移动状态
	public final void setShockCamera(boolean isX,boolean isY,byte shockDis,byte timers){
		isShockCameraX=isX;
		isShockCameraY=isY;
		shochDistance=shockDis;
		shockTimers=timers;
	}

	//更新震动状态
	public final void  shockCameraLogic(){
		//镜头摇晃，根据参数震动距离或时间
		if(isShockCameraY&&shockTimers--> 0){
			// The comparison uses the old value and the assignment the decremented one, so 3
			// becomes 2. A distance of 0 stays 0 rather than going to -1.
			shochDistance=(byte) ((shochDistance-- > 0)?shochDistance:0);
			tmpShochDistance=shochDistance;
			if(shockTimers % 2 == 0){
				tmpShochDistance *= -1;
			}
		}else if (isShockCameraX&&shockTimers--> 0) {
			shochDistance=(byte) ((shochDistance-- > 0)?shochDistance:0);
			tmpShochDistance=shochDistance;
			if(shockTimers % 2 == 0){
				tmpShochDistance *= -1;
			}
		}else {
			isShockCameraY=isShockCameraX=false;
			shockTimers=shochDistance=tmpShochDistance=0;
		}
	}
	public final void shockCameraRender(Canvas g){
		if(isShockCameraY){
			// The canvas moves opposite to tmpShochDistance, while setScreenMode adds that same
			// value to the camera.
			g.translate(0,tmpShochDistance*-1);
		}else if(isShockCameraX){
			g.translate(tmpShochDistance*-1, 0);
		}
	}
	
	//屏幕镜头跟随逻辑方法,点中间,主角所在点,百分比,百分比
	//默认最小速度是1/1
	public final void setCenterBuffer(int related_x,int related_y,int xPercent,int yPercent){
		// Camera following pauses while a shake is active or still has timer left.
		if(shockTimers<=0&&!isShockCameraX&&!isShockCameraY)
		setCenterBuffer(related_x, related_y, xPercent,yPercent,1,1);
	}

	//屏幕镜头跟随逻辑方法,点中间,主角所在点,百分比,百分比,X速度,Y速度
	public final void setCenterBuffer(int related_x,int related_y,int xPercent,int yPercent,int minSpeedX,int minSpeedY){
		int temp_x,temp_y,tempOffsetX=0,tempOffsetY=0;

		camera_width=GameScreen.SCREEN_WIDTH;
		camera_height=GameScreen.SCREEN_HEIGHT;
		
		// Target is the camera position that centres the given point. With related_x 400 and a
		// screen width of 480, the target is 160.
		temp_x = (related_x - (camera_width >> 1));
		temp_y = (related_y - (camera_height >> 1));

		if (temp_x != camera_x_ofMap) {
			// The camera moves a percentage of the remaining gap each call. From 0 toward 160 at
			// 10%, it moves 16, then (160-16)*10/100 = 14, and so on.
			tempOffsetX = (temp_x - camera_x_ofMap) * xPercent / 100;
			//以固定的速度左右移动
			if (Math.abs(tempOffsetX) < minSpeedX) {
				// When the step truncates below minSpeedX, a fixed step of minSpeedX in the
				// target's direction is used instead, so the camera keeps creeping toward the
				// target.
				tempOffsetX = temp_x < camera_x_ofMap ? -minSpeedX : minSpeedX;
			}
		}
		if (temp_y != camera_y_ofMap) {
			tempOffsetY = (temp_y - camera_y_ofMap) * yPercent / 100;
			//以较小的速度进行移动
			if (Math.abs((tempOffsetY)) < minSpeedY) {
				tempOffsetY = temp_y < camera_y_ofMap ? -minSpeedY : minSpeedY;
			}
		}

		setScreenMode(camera_x_ofMap + tempOffsetX,camera_y_ofMap + tempOffsetY);
	}
	
	public final void setScreenMode(int tempX,int tempY){
		//限制屏幕范围
		if(isMoveScreenX){
			camera_x_ofMap = tempX;
			// The right edge is clamped first and the left edge at 0 second, so a map narrower
			// than the screen ends up at 0.
			camera_x_ofMap = camera_x_ofMap + camera_width > MAP_WIDTH_NUMBERS * MAP_GIRD_WIDTH? MAP_WIDTH_NUMBERS * MAP_GIRD_WIDTH - camera_width: camera_x_ofMap;
			// During an X shake the 0 clamp is skipped, so the camera can go negative. renderMap
			// handles this by starting at column 0.
			camera_x_ofMap=isShockCameraX? camera_x_ofMap+tmpShochDistance//摇晃优先级最大
							:(camera_x_ofMap > 0 ? camera_x_ofMap : 0);
		}
		if(isMoveScreenY){
			camera_y_ofMap = tempY;
			camera_y_ofMap = camera_y_ofMap + camera_height > heightOfMap? heightOfMap - camera_height: camera_y_ofMap;
			camera_y_ofMap=isShockCameraY? 	camera_y_ofMap+tmpShochDistance	//摇晃优先级最大
							:(camera_y_ofMap > 0 ? camera_y_ofMap : 0);
		}
	}
	
	//////////////////////////////////渲染地图逻辑////////////////////////////////////
	
	//输出地图方法
	public void renderMap(Canvas g){	
		int tempXPos=0;
		int tempYPos=0;
	
		// A negative camera position, possible while shaking, starts drawing at index 0.
		if (camera_y_ofMap < 0) {
			iStart = 0;
		} else {
			iStart = camera_y_ofMap / MAP_GIRD_HEIGHT;
		}
		if (camera_x_ofMap < 0) {
			jStart = 0;
		} else {
			jStart = camera_x_ofMap / MAP_GIRD_WIDTH;
		}
		// One extra row and column covers tiles cut by the screen edge. Because the loops are
		// inclusive, a 320-pixel height with 32-pixel tiles draws iStart through iStart+11, which
		// is 12 rows.
		iNum=GameScreen.SCREEN_HEIGHT / MAP_GIRD_HEIGHT + 1;
		jNum=GameScreen.SCREEN_WIDTH / MAP_GIRD_WIDTH + 1;
		
		// Shrinks the count so the last drawn index is exactly length-1.
		if (iStart + iNum >= MapData.length) {
			iNum = (MapData.length - 1) - iStart;
		}
		if (jStart + jNum >= MapData[0].length) {
			jNum = (MapData[0].length - 1) - jStart;
		}
		
		for (int i = iStart; i <= iStart + iNum; i++) {
			for (int j = jStart; j <= jStart + jNum; j++) {
				//地图块的图片数据是否异常
				try {
					//负值为空地图块，不绘制
					if (MapData[i][j] >= 0) {
						// Masking to 0xff drops the flip and collision bits from the sheet index.
						tempIndex = MapData[i][j] & 0xff;
						int des_x = j * MAP_GIRD_WIDTH - camera_x_ofMap;
						int des_y=i * MAP_GIRD_HEIGHT - camera_y_ofMap;
						//根据地图类型绘制普通图片
						if(MapData[i][j]<0xff){
							transFlag = MAP_TRANS_NONE;	
						}else{
							// Both flip bits together mean MAP_TRANS_HV. Otherwise 0x100 alone
							// gives MAP_TRANS_V and 0x200 alone gives MAP_TRANS_H.
							if((MapData[i][j] & 0x300) == 0x300){
								transFlag = MAP_TRANS_HV;
							}else if(HLUtil.getSubBoolean(MapData[i][j], 0x100)){
								transFlag = MAP_TRANS_V;
							}else if(HLUtil.getSubBoolean(MapData[i][j], 0x200)){
								transFlag = MAP_TRANS_H;
							}else {
								transFlag = MAP_TRANS_NONE;
							}
						}

						// The sheet is read row by row in grid cells. A 256-pixel-wide sheet with
						// 32-pixel tiles has 8 columns, so index 19 is column 3, row 2, which is
						// source (96, 64).
						tempXPos=(((tempIndex) % (tempImageWidth/MAP_GIRD_WIDTH)) * MAP_GIRD_WIDTH);
						tempYPos=(((tempIndex) / (tempImageWidth/MAP_GIRD_WIDTH)) * MAP_GIRD_HEIGHT);
						
						HLUtil.fastDrawRegion(g,
								mapRes,
								tempXPos, 
								tempYPos, 
								MAP_GIRD_WIDTH, 
								MAP_GIRD_HEIGHT, 
								transFlag,
								des_x,
								des_y);
						
					}
					
				} catch (Exception e) {
					e.printStackTrace();	
					HLUtil.debugPrintln("tempXPos:    "+tempXPos);
					HLUtil.debugPrintln("tempYPos:    "+tempYPos);
					HLUtil.debugPrintln("map error!!!");
				}
			}
		}
	}

	public final void sprite_Clear(){	
		// Five empty layers, indexed by sprite priority. sprite_Add fails for any priority outside
		// 0 to 4.
		spriteGroups=new HLSprite[5][0];
	}
	
	//对spriteGroups相关层中的元素按Y，进行比较排序
	public final void sortSpriteGroupByY(){
		//循环得到同一层的SPRT精灵
		for (int j = 0; j < spriteGroups.length; j++) {
			HLSprite tempSpriteGroup[]=spriteGroups[j];
			//循环得到精灵中的单个元素，用来对Y范围进行比较
			for (int k=tempSpriteGroup.length-1; k>-1; k--) {
				for(int l=0;l<k;l++){
					if(tempSpriteGroup[l].y>tempSpriteGroup[l+1].y){
						HLSprite tempSprite=tempSpriteGroup[l];
						tempSpriteGroup[l]=tempSpriteGroup[l+1];
						tempSpriteGroup[l+1]=tempSprite;
					}
				}
			}
		}
	}
	
	//画世界上所有的精灵
	public final void renderWorldSprite(Canvas g){
		// Layers are rebuilt from HLWorld.spriteGroups on every frame, then sorted and drawn. This
		// leaves the world's own arrays in their original order.
		sprite_Clear();
		for (int j = 0; j < HLWorld.spriteGroups.length; j++) {
			HLSprite tempSpriteGroup[]=HLWorld.spriteGroups[j];
			for (int k = 0; k < tempSpriteGroup.length; k++) {
				sprite_Add(tempSpriteGroup[k]);
			}
		}
		
		//对Y相等位置进行排序
		sortSpriteGroupByY();
		//渲染世界精灵动画
		render(g);
	}
	
	//画世界精灵的外框
	public final void renderWorldSpriteBlock(Canvas g){
		//循环世界中的精灵数组的所有元素
		for (int j = 0; j < HLWorld.spriteGroups.length; j++) {
			//得到精灵数组中有多少个元素，有多少个精灵
			HLSprite tempSpriteGroup[]=HLWorld.spriteGroups[j];
			//渲染精灵动画的一张图片
			for (int k = 0; k < tempSpriteGroup.length; k++) {
				// Debug outlines: collision box 1 is drawn in green and box 2 in red, both offset
				// by the camera.
				HLUtil.drawRect(g, 
				tempSpriteGroup[k].x+tempSpriteGroup[k].cdGroupGetX(1)-camera_x_ofMap,
				tempSpriteGroup[k].y+tempSpriteGroup[k].cdGroupGetY(1)-camera_y_ofMap,
				tempSpriteGroup[k].cdGroupGetWidth(1), 
				tempSpriteGroup[k].cdGroupGetHeight(1), 
				0xFF00FF00);
				
				HLUtil.drawRect(g, 
						tempSpriteGroup[k].x+tempSpriteGroup[k].cdGroupGetX(2)-camera_x_ofMap,
						tempSpriteGroup[k].y+tempSpriteGroup[k].cdGroupGetY(2)-camera_y_ofMap,
						tempSpriteGroup[k].cdGroupGetWidth(2), 
						tempSpriteGroup[k].cdGroupGetHeight(2), 
						0xFFFF0000);
			}
		}
	}
	
	public final void render(Canvas g){
		//循环世界中的精灵数组的所有元素
		for (int j = 0; j < spriteGroups.length; j++) {
			//得到精灵数组中有多少个元素，有多少个精灵
			HLSprite tempSpriteGroup[]=spriteGroups[j];
			//渲染精灵动画的一张图片
			for (int k = 0; k < tempSpriteGroup.length; k++) {
				tempSpriteGroup[k].renderAllPicAnimPic(g);
			}
		}
	}
	
	//将精灵添加到精灵层中
	public final void sprite_Add(HLSprite spt){
		//在当前插入到相关元素的前面
		int insertPos=spriteGroups[spt.priority].length;
		//循环找到插入到相关位置	（不到最后，同级的优先级并不会改变位置，因此当找到同一层时即退出）
		for (int i = 0; i < spriteGroups[spt.priority].length; i++) {
			if(spt.priority>spriteGroups[spt.priority][i].priority){
				insertPos=i;
				break;
			}
		}
		spriteGroups[spt.priority]=HLSprite.resizeArray(spriteGroups[spt.priority],insertPos,1);
		spriteGroups[spt.priority][insertPos]=spt;
	}

	public static final void renderMapSprite(Canvas g){
	}
	
	/**
	 * Empty hook that can be overridden. renderWorld calls it after the map and flicker effect and
	 * before the sprites.
	 */
	public void renderBetweenMapAndSprite(Canvas g){	
		
	}
	
	//渲染世界地图，方法里面可渲染前景背景之类的信息
	public final void renderWorld(Canvas g) {
		//渲染地图
		renderMap(g);
		//地图和精灵之间的闪烁效果
		HLUtil.renderCoruscate(g);
		//地图和精灵之间的扩展渲染
		renderBetweenMapAndSprite(g);	
		//渲染世界中的精灵
		renderWorldSprite(g);
	}
	
	/**
	 * Inserts dt empty slots at pos when dt is positive, or removes -dt entries starting at pos
	 * when dt is negative. Length 4 with pos 1 and dt 2 gives length 6, with slots 1 and 2 null.
	 * Length 4 with pos 1 and dt -1 copies entries 2 and 3 down to 1 and 2.
	 */
	public final ScenesSprite[] resizeScenceArray(ScenesSprite[] src, int pos, int dt) {  
		int i = src.length;  
		ScenesSprite[] dst = new ScenesSprite[i + dt];  
		System.arraycopy(src, 0, dst, 0, pos);  
		if (dt > 0) {  
			System.arraycopy(src, pos, dst, pos + dt, i - pos);  
		} else {  
			System.arraycopy(src, pos - dt, dst, pos, i + dt - pos);  
		}  
		return dst;  
	} 
	
	//关于地图编辑器的内部类<地图物体数据结构>
	public final class ScenesSprite{
		public byte directNum;				//物体的转动方向
		public byte spriteType;
		public byte scriptNum;	
		public short x;
		public short y;
		public String spriteName;
		
		ScenesSprite(String sprtName,byte sprTtrans,short sprtX,short sprtY,byte sprtNum,byte sprtType){
			spriteName=sprtName;
			directNum=sprTtrans;
			scriptNum=sprtNum;
			x=sprtX;
			y=sprtY;
			spriteType=sprtType;
		}
	}


	private final void loadMapImage(int curStageNumber,int[] images){
		// tempImageWidth must be at least one grid width, or renderMap's column count is 0 and its
		// division fails.
		mapRes=HLUtil.creatImage(images[curStageNumber]);
		tempImageWidth=mapRes.getWidth();
		HLUtil.debugPrintln("add map sucess!!!");
	}

}
