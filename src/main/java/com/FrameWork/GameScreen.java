/*
 * Runs an Android game on a SurfaceView. logic() is a loop of roughly 60 ms frames: it snapshots
 * key and touch input, applies any pending screen and state changes, runs the current sub-screen's
 * logic and then paints it. run() paints a loading bar on its own thread for as long as onLoading
 * is set. UI-thread event handlers write press, hold and release bits into static masks under the
 * GameScreen.class lock, and getCurInput copies them once per frame into the masks the game reads.
 * Painting scales a 320x533 logical canvas onto the surface and overlays global buttons, a
 * two-half cover/uncover transition and a pause banner. Most state is static and shared: typed
 * save arrays per save type that loadSave and saveSave move to and from private files in a fixed
 * order, a raw record file, a list of timed line and wave effects, and colour helpers.
 */
package com.FrameWork;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.IA.MotorGP.FrameWork;
import com.IA.MotorGP.R;
import com.SyvoNex.Font9;
import com.SyvoNex.HLButton;
import com.SyvoNex.HLMPManager;
import com.SyvoNex.HLSensor;
import com.SyvoNex.HLSprite;
import com.SyvoNex.HLSubScreen;
import com.SyvoNex.HLTileGroup;
import com.SyvoNex.HLUtil;

import define.GameDefine;
import define.MainDefine;
import define.SaveDataDefine;
import define.SpriteNameMacro;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Its init, clear and render overrides do nothing, so only logic() does real work, and it drives
 * whichever sub-screen curSubScreen holds. The constructor stores the instance in curGameScreen,
 * and startLoadingProgress starts its loading thread on that instance.
 */
public class GameScreen extends SurfaceView implements HLSubScreen ,MainDefine,SaveDataDefine,SurfaceHolder.Callback,GameDefine,SpriteNameMacro,Runnable{

	/**
	 * Logical screen size in pixels. Sub-screens draw in these units, and paint scales them to the
	 * real surface through scale_x and scale_y.
	 */
	public static final int SCREEN_WIDTH=320;
	public static final int SCREEN_HEIGHT=533;
    public static final int LOGIC_SCREEN_OFFSET_X = 0;
    public static final int LOGIC_SCREEN_OFFSET_Y = 0;
    
    /**
     * Target frame length in milliseconds for logic(). A frame that finishes sooner sleeps for the
     * remaining time.
     */
    public static final int TIMER_PRE_FRAME = 60;

    public static int gameTimer = 0;
    public static boolean firstSetSoundVolume;
    
    public static boolean isOnPause = false;
    
    /**
     * Shared by every save and record method. Each call replaces the stream and closes it in its
     * finally block, so a later call always starts from a freshly opened file.
     */
    public static DataInputStream dinputs = null;
    public static DataOutputStream doutputs = null;
    
    static int tempNum;
    
    public static boolean isInitWH = false;

	public static Context myContext= null;
	public static SurfaceHolder mSurfaceHolder =null;
	/**
	 * Setting this to true ends the logic() loop once the current frame finishes.
	 */
	public static boolean Exit=false;
	public static boolean Pause=false;//暂停标志
	public static final int SAVE_TYPE_SYSTEM = 0;
    public static final int SAVE_TYPE_GAME = 1;
    
    public static final int SAVE_NONE = -1;
    
    /**
     * Each count table is indexed by save type (0 system, 1 game). The counts size the arrays
     * below and fix how many values each section reads and writes. Changing a count changes the
     * file layout, so a file written with other counts is read at the wrong offsets.
     */
    public static final byte[] SAVE_INT_COUNT 		= {SAVE_SYSTEM_INT_COUNT,SAVE_GAME_INT_COUNT};
    public static final byte[] SAVE_LONG_COUNT		= {SAVE_SYSTEM_LONG_COUNT,SAVE_GAME_LONG_COUNT};
    public static final byte[] SAVE_SHORT_COUNT	= {SAVE_SYSTEM_SHORT_COUNT,SAVE_GAME_SHORT_COUNT};
    public static final byte[] SAVE_BYTE_COUNT		= {SAVE_SYSTEM_BYTE_COUNT,SAVE_GAME_BYTE_COUNT};
    public static final byte[] SAVE_STRING_COUNT	= {SAVE_SYSTEM_STRING_COUNT,SAVE_GAME_STRING_COUNT};
    // Each type has its own file, so saving one type keeps the other.
    public static final String[] SAVE_FILE_NAME	= {"MotorCM_SYS","MotorCM"};
    
    /**
     * In-memory save values, indexed as [type][index]. The get and set methods touch only these
     * arrays; only loadSave and saveSave reach the files.
     */
    private static int[][] saveIntGroups 		= new int[][]{new int[SAVE_INT_COUNT[SAVE_TYPE_SYSTEM]],new int[SAVE_INT_COUNT[SAVE_TYPE_GAME]]};
    private static long[][] saveLongGroups	= new long[][]{new long[SAVE_LONG_COUNT[SAVE_TYPE_SYSTEM]],new long[SAVE_LONG_COUNT[SAVE_TYPE_GAME]]};
    public static short[][] saveShortGroups 	= new short[][]{new short[SAVE_SHORT_COUNT[SAVE_TYPE_SYSTEM]],new short[SAVE_SHORT_COUNT[SAVE_TYPE_GAME]]};
    private static byte[][] saveByteGroups 	= new byte[][]{new byte[SAVE_BYTE_COUNT[SAVE_TYPE_SYSTEM]],new byte[SAVE_BYTE_COUNT[SAVE_TYPE_GAME]]};
    public static String[][] saveStringGroups	= new String[][]{new String[SAVE_STRING_COUNT[SAVE_TYPE_SYSTEM]],new String[SAVE_STRING_COUNT[SAVE_TYPE_GAME]]};
    
    
    /**
     * Resets every field of one save type to 0, or to an empty string for strings. Nothing is
     * written to disk here; a later saveSave stores the reset values.
     */
    public static void initSave( int type ){
    	HLUtil.debugPrintln("recover information"+type);
        for ( int i = 0; i < SAVE_INT_COUNT[type]; i++){
            saveIntGroups[type][i] = 0;
        }
        for ( int i = 0; i < SAVE_LONG_COUNT[type]; i++){
            saveLongGroups[type][i] = 0;
        }
        for ( int i = 0; i < SAVE_SHORT_COUNT[type]; i++){
            saveShortGroups[type][i] = 0;
        }
        for ( int i = 0; i < SAVE_BYTE_COUNT[type]; i++){
            saveByteGroups[type][i] = 0;
        }
        for ( int i = 0; i < SAVE_STRING_COUNT[type]; i++){
            saveStringGroups[type][i] = "";
        }
        
        // Only the system type gets non-zero defaults: sound 0, vibration enabled 1 and last net
        // mode 1. The game type stays all zero and empty.
        switch ( type )
        {
            case SAVE_TYPE_SYSTEM:{
                setSaveSystemByte( SAVE_SYSTEM_BYTE_SOUND, 0 );
                setSaveSystemByte( SAVE_SYSTEM_BYTE_VIBRA_ENABLE, 1 );

                setSaveByte( SAVE_TYPE_SYSTEM, SAVE_SYSTEM_BYTE_LAST_NET_MODE, 1 );
                HLUtil.debugPrintln("creat system information" );
            }
            break;

            default:
                break;
        }
        HLUtil.debugPrintln( "recover information complete");
    
    }
    
    
    
	
	/**
	 * Returns false when the file is missing or a read fails, and true once every section has been
	 * read. A file that is too short throws partway through; values read before the failure stay
	 * in the arrays while the rest keep their old contents.
	 */
	public static boolean loadSave(int type){
		 HLUtil.debugPrintln("reading save data!!!"+type);
		 try{
			// This first open only checks that the file exists. If it does not, openFileInput
			// throws and the method returns before any array is touched.
			java.io.FileInputStream check = HLUtil.curActivity.openFileInput(SAVE_FILE_NAME[type]);
			if(check!=null){
				 HLUtil.debugPrintln("get save data sucess:  "+SAVE_FILE_NAME[type]);
				 check.close();
		    }
	     }catch (Exception e){
	    	 HLUtil.debugPrintln("not found save data!!! in loadSave()");
	    	 return false;
	     }
		    try{
		    	// Sections are read in the order int, long, short, byte, string, which is the same
		    	// order saveSave writes them. Each section reads exactly its type's count.
		    	dinputs = new DataInputStream(HLUtil.curActivity.openFileInput(SAVE_FILE_NAME[type]));
			    //读int变量
	    	 HLUtil.debugPrintln("copy int part");
	    	 for( int i = 0; i < SAVE_INT_COUNT[type]; i++ ){
	    		 saveIntGroups[type][i] = dinputs.readInt();
	    	 }
	    	 HLUtil.debugPrintln("sucess");
	    	//读long变量
	    	 HLUtil.debugPrintln("copy long part");
	    	 for( int i = 0; i < SAVE_LONG_COUNT[type]; i++ ){
		         saveLongGroups[type][i] = dinputs.readLong();
		     }
	    	 HLUtil.debugPrintln("sucess");
	    	//读short变量
	    	 HLUtil.debugPrintln("copy short part");
	    	 for( int i = 0; i < SAVE_SHORT_COUNT[type]; i++ ){
		         saveShortGroups[type][i] = dinputs.readShort();
		     }
	    	 HLUtil.debugPrintln("sucess");
	    	//读byte变量
	    	 HLUtil.debugPrintln("copy byte part");
	    	 for( int i = 0; i < SAVE_BYTE_COUNT[type]; i++ ){
		         saveByteGroups[type][i] = dinputs.readByte();
		     }
	    	 HLUtil.debugPrintln("sucess");
	    	//读String变量
	    	 HLUtil.debugPrintln("copy string part");
	    	 // readUTF reads the two-byte length prefix that writeUTF stored before each string.
	    	 for( int i = 0; i < SAVE_STRING_COUNT[type]; i++ ){
		         saveStringGroups[type][i] = dinputs.readUTF();
		     }
	    	 HLUtil.debugPrintln("sucess");
	    	 HLUtil.debugPrintln("copy save information sucess");
	    	 dinputs.close();
	    	 
		   }catch (Exception e){
			   System.err.println("read data faild in loadSave()");
		     return false;
		   }finally{
		       try {
			       if (dinputs != null) {
						dinputs.close();
					}
		       } catch (IOException e) {
					e.printStackTrace();
				}
	    }
	    HLUtil.debugPrintln( "read data sucess");
		return true;	
	}
	
	/**
	 * Writes one type's fields to its file (SAVE_FILE_NAME) and replaces the whole file. Errors
	 * are printed and not rethrown.
	 */
	public static void saveSave( int type ){
		// Sections are written in the same int, long, short, byte, string order that loadSave
		// expects. Every string must be non-null, because writeUTF throws on null; the exception
		// is then caught, and the file keeps only what was written before it.
		HLUtil.debugPrintln( "start save data ");
		try{
			// MODE_PRIVATE opens the file for overwrite, so the earlier contents are dropped as
			// soon as this succeeds.
			doutputs = new DataOutputStream( HLUtil.curActivity.openFileOutput(SAVE_FILE_NAME[type], Context.MODE_PRIVATE ) );
    	    //写int变量
	    	HLUtil.debugPrintln("write int part");
	    	for( int i = 0; i < SAVE_INT_COUNT[type]; i++ )
	    	{
	    		doutputs.writeInt( saveIntGroups[type][i] );
	    	}
	    	HLUtil.debugPrintln( "sucess");
	    	//写long变量
	    	HLUtil.debugPrintln("write long part");
	    	for( int i = 0; i < SAVE_LONG_COUNT[type]; i++ )
	    	{
	    		doutputs.writeLong( saveLongGroups[type][i] );
	    	}
	    	HLUtil.debugPrintln( "sucess");
	    	//写short变量
	    	HLUtil.debugPrintln("write short part");
	    	for( int i = 0; i < SAVE_SHORT_COUNT[type]; i++ )
	    	{
	    		doutputs.writeShort( saveShortGroups[type][i] );
	    	}
	    	HLUtil.debugPrintln( "sucess");
	    	//写byte变量
	    	HLUtil.debugPrintln("write byte part");
	    	for( int i = 0; i < SAVE_BYTE_COUNT[type]; i++ )
	    	{
	    		doutputs.writeByte( saveByteGroups[type][i] );
	    	}
	    	HLUtil.debugPrintln( "sucess");
	    	//写String变量
	    	HLUtil.debugPrintln("write string part");
	    	for( int i = 0; i < SAVE_STRING_COUNT[type]; i++ )
	    	{
	    		doutputs.writeUTF( saveStringGroups[type][i] );
	    	}
	    	HLUtil.debugPrintln( "sucess");
		
		    HLUtil.debugPrintln( "write sava information sucess");
		    doutputs.close();
		
		}catch (Exception e){
			System.err.println("error : save data faild in saveSave()");
		    e.printStackTrace();
		}finally{
				try {
			         if (doutputs != null) {
			    	  doutputs.close();
			    	 }
				    } catch (IOException e) {
					       e.printStackTrace();
				       }
		}	
	}
	
	//将数据存为二进制文件MotorCM_RD
	public static final void writeRecord( byte data[] )
    {
		// File layout is a four-byte length followed by the raw bytes, which getRecord reads back.
		// A null array throws on data.length; that exception is caught and printed, and nothing is
		// returned to the caller.
		try{	
			doutputs = new DataOutputStream( HLUtil.curActivity.openFileOutput(RECORD_NAME, Context.MODE_PRIVATE ) );
			doutputs.writeInt(data.length);
			doutputs.write(data);	
			doutputs.close();
		}catch(Exception e)
        {
           e.printStackTrace();
            // The finally block still runs after this return and closes the stream.
            return;
        }finally{
			try {
		         if (doutputs != null) {
		    	  doutputs.close();
		    	 }
			    } catch (IOException e) {
				    e.printStackTrace();
			       }
        }	
    }
	//从MotorCM_RD文件中读取数据
    public static final byte[] getRecord()
    {
    	// Stays null if the file is missing, the length cannot be read, or the stored length is
    	// negative, because each of these throws before data is assigned. If the file holds fewer
    	// bytes than its stored length, the unfilled tail of the array stays zero.
    	byte[] data = null;
    	try
        {     
    	  dinputs = new DataInputStream(HLUtil.curActivity.openFileInput(RECORD_NAME));
          int data_length = dinputs.readInt();
          data = new byte [data_length];
          
          dinputs.read(data);
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }finally{
	       try {
	          if (dinputs != null) {
		         dinputs.close();
	          }
	       } catch (IOException e) {
		       e.printStackTrace();
	       }
        }
       return data;
    }
	
	//**************************************************************************************	
	//获取进度中某个整型数据
	public static int getSaveInt( int type, int index ){
		// The accessors below read and write only the in-memory arrays; changes reach disk only
		// through saveSave. type must be SAVE_TYPE_SYSTEM or SAVE_TYPE_GAME, and index must be
		// below that type's count, otherwise the array access throws.
		return saveIntGroups[type][index];
	    }
	//设置进度中某个整型数据
		public static void setSaveInt( int type, int index, int n ){
			saveIntGroups[type][index] = n;
		}
	//获取进度中某个long数据
		public static long getSaveLong( int type, int index ){
			return saveLongGroups[type][index];
		    }
		//设置进度中某个long数据
		public static void setSaveLong( int type, int index, int n ){
			// Takes an int that is widened to long, so values outside the int range cannot be set
			// through this method.
			saveLongGroups[type][index] = n;
		}
	//获取进度中某个short数据
		public static short getSaveShort( int type, int index ){
			return saveShortGroups[type][index];
		    }
		//设置进度中某个short数据
		public static void setSaveShort( int type, int index, int s ){
				// The cast keeps the low 16 bits, so 40000 is stored as -25536.
				saveShortGroups[type][index] = (short)s;
		}
	//获取进度中某个byte数据
		public static byte getSaveByte( int type, int index ){
			return saveByteGroups[type][index];
		    }
		//设置进度中某个byte数据
		public static void setSaveByte( int type, int index, int b ){
				// The cast keeps the low 8 bits, so 200 is stored as -56, and that is what
				// getSaveByte returns.
				saveByteGroups[type][index] = (byte)b;
		}
   //获取进度中某个String数据
		public static String getSaveString( int type, int index ){
			return saveStringGroups[type][index];
		}
	//设置进度中某个String数据
	    public static void setSaveString( int type, int index, String s ){
		        saveStringGroups[type][index] = s;
	    }
	    

// System类型 begin'****************************************************************************************'
   //获取进度中某个System int数据
    public static int getSaveSystemInt( int index ){
		        // The System variants fix type to SAVE_TYPE_SYSTEM and otherwise behave like the
		        // general accessors.
		        return saveIntGroups[SAVE_TYPE_SYSTEM][index];
	 }
	//设置进度中某个System int数据
	public static void setSaveSystemInt( int index, int n ){
		        saveIntGroups[SAVE_TYPE_SYSTEM][index] = n;
	}
	//获取进度中某个System long数据
	public static long getSaveSystemLong( int index ){
		        return saveLongGroups[SAVE_TYPE_SYSTEM][index];
	 }
	//设置进度中某个System long数据
	public static void setSaveSystemLong( int index, int n ){
		        // Like setSaveLong, this takes an int, so the full long range is not reachable
		        // here.
		        saveLongGroups[SAVE_TYPE_SYSTEM][index] = n;
	}
	//获取进度中某个System short数据
	public static short getSaveSystemShort( int index ){
		        return saveShortGroups[SAVE_TYPE_SYSTEM][index];
	 }
	//设置进度中某个System short数据
	public static void setSaveSystemShort( int index, int n ){
		        saveShortGroups[SAVE_TYPE_SYSTEM][index] = (short)n;
	}
	//获取进度中某个System byte数据
	public static byte getSaveSystemByte( int index ){
		        return saveByteGroups[SAVE_TYPE_SYSTEM][index];
	 }
	//设置进度中某个System byte数据
	public static void setSaveSystemByte( int index, int n ){
		        saveByteGroups[SAVE_TYPE_SYSTEM][index] = (byte)n;
	}
	//获取进度中某个System String数据
	public static String getSaveSystemString( int index ){
		        return saveStringGroups[SAVE_TYPE_SYSTEM][index];
	 }
	//设置进度中某个System String数据
	public static void setSaveSystemString( int index, String str ){
		        saveStringGroups[SAVE_TYPE_SYSTEM][index] = str;
	}


// System类型 end'****************************************************************************************'

	// game类型 begin'****************************************************************************************'
	    public static int getSaveGameInt( int index ){
	        // The Game variants fix type to SAVE_TYPE_GAME.
	        return saveIntGroups[SAVE_TYPE_GAME][index];
		}
	    public static void setSaveGameInt( int index, int n ){
			saveIntGroups[SAVE_TYPE_GAME][index] = n;
		}
	    public static long getSaveGameLong( int index ){
			return saveLongGroups[SAVE_TYPE_GAME][index];
		}
	    /**
	     * Unlike the other long setters, this takes a full long.
	     */
	    public static void setSaveGameLong( int index, long longn ){
			saveLongGroups[SAVE_TYPE_GAME][index] = longn;
		}
	    public static short getSaveGameShort( int index ){
			return saveShortGroups[SAVE_TYPE_GAME][index];
		}
	    public static void setSaveGameShort( int index, int n ){
			saveShortGroups[SAVE_TYPE_GAME][index] = (short)n;
		}
	    public static byte getSaveGameByte( int index ){
			return saveByteGroups[SAVE_TYPE_GAME][index];
		}
	    public static void setSaveGameByte( int index, int n ){
			saveByteGroups[SAVE_TYPE_GAME][index] = (byte)n;
		}
	     /*
	   	 * get SaveGame String <> 获取游戏中第i个字符串的值
	   	 */
	    public static String getSaveGameString( int index ){
			return saveStringGroups[SAVE_TYPE_GAME][index];
		}
	    /*
	   	 * set SaveGame String <> 设置游戏中第i个字符串的值
	   	 */
	    public static void setSaveGameString( int index, String str ){
			saveStringGroups[SAVE_TYPE_GAME][index] = str;
		}
	//game类型 end'****************************************************************************************'
	
	
	
	
	//*************************************************************************************************
	
	
	/** key data **/
	private static int inputState      = 0x00000000;
	/**
	 * inputState holds the keys currently held. inputDownState and inputUpState collect press and
	 * release edges since the last getCurInput. The event handlers write these three, and the cur*
	 * fields are the per-frame copies that the isInput* queries read.
	 */
	private static int inputDownState  = 0x00000000;
	private static int inputUpState    = 0x00000000;
	private static int curKeyState     = 0x00000000;
	public static int curKeyDownState  = 0x00000000;
	private static int curKeyUpState   = 0x00000000;
	private static boolean curPointerDragState = false;
	// Slot 1 is the one touchLogic2 reads. Only pointer 0 is tracked, so it stays -1 (no pointer).
	public  static int[] curPointerX = { 0, -1 };
	public  static int[] curPointerY = { 0, -1 };
	/** Sensor Data **/
	public static HLSensor sensor = null;
	/** Screen size **/
	public static float scale_x = 1.0F;
	/**
	 * surfaceChanged sets both scales; until it runs they are 1, and logical coordinates equal
	 * surface pixels.
	 */
	public static float scale_y = 1.0F;
	//
	//每帧所用的时间
	static long UsedTime=0;
	//
	/** Sub Screen Handler**/
	public  static HLSubScreen curSubScreen = null;
	/**
	 * Pending screen change. logic() builds that screen when this is 0 or more and then sets it to
	 * -1. Its starting value means the first frame builds the cover screen.
	 */
	private static int nextScreenType = SCREEN_TYPE_COVER;
	/**
	 * curState is the sub-screen's current state; oldState is the state before the last change,
	 * and both are set by logic().
	 */
	static int curState;
	static int oldState;
	/**
	 * Pending state change, applied when 0 or more. It starts at 0, so the first screen built goes
	 * from state -1 to state 0, and its init runs.
	 */
	private static int nextState;
	/**
	 * Stays true until the first non-logo screen is built; firstInit does its one-time setup only
	 * while this is true.
	 */
	public static boolean first =  true;

	/**
	 * OUT covers the current picture; once covered, the direction turns to IN, which uncovers it,
	 * and then back to NONE.
	 */
	public static final int
	TRANSITION_DIRECT_NONE = 0,
	TRANSITION_DIRECT_IN   = 1,
	TRANSITION_DIRECT_OUT  = 2;

	private static int curScreenType;
	/**
	 * Frames per transition half, indexed by transitionType, so any type used with a transition
	 * must be below 7.
	 */
	private static final byte TRANSITION_TIME_DEFAULT[] = { 8, 10, 10,8,8,16,16 };

	/**
	 * Frames elapsed in the current half. setTransitionDirect resets it, and paint advances it.
	 */
	private static byte curTransitionTimer = 0;
	public static int transitionDirect = TRANSITION_DIRECT_NONE;
	private static byte transitionTime;
	public static int transitionType = TRANSITION_TYPE_ALPHA;
	//-2 表示随机切换效果
	private static boolean isTransitionTypeRandom = transitionType == TRANSITION_TYPE_RANDOM;
	/**
	 * How many frames the transition timer advances on each painted frame.
	 */
	public static byte transitionSkipTime = 1;
	/**
	 * The alpha transition keeps only the RGB bits of this colour and supplies its own alpha.
	 */
	public static int transitionColor = 0xff000000;
	
	/** Loading Screen handler **/	
	public static Bitmap[][] spriteImage=null;
	/**
	 * Bitmaps of the loading screen; startLoadingProgress loads them.
	 */
	static Bitmap loading1,loading2,loading3,loading5;
	public static HLSprite loadingSpr=null;
	static HLTileGroup loadingnum;
	/**
	 * While true, logic() clears input and skips sub-screen work, and paint draws only the loading
	 * screen. paint clears it once the displayed progress reaches 100.
	 */
	public static boolean onLoading = false;
	/**
	 * Displayed percentage. run() moves it toward HLUtil.loadProgress in steps.
	 */
	private static int curLoadProgress = 0;
    /*******************/
	private static int[][] effects = new int[][]{};
    public static final int
    EFFECT_TYPE_LINE = 0,
    EFFECT_TYPE_WAVE = 1,

    EFFECT_FIELD_TYPE    = 0,
    EFFECT_FIELD_TIMER   = 1,
    EFFECT_FIELD_LINE_X0 = 2,
    EFFECT_FIELD_LINE_Y0 = 3,
    EFFECT_FIELD_LINE_X1 = 4,
    EFFECT_FIELD_LINE_Y1 = 5,
    EFFECT_FIELD_LINE_COLOR = 6,
    EFFECT_FIELD_WAVE_X0 = 2,
    EFFECT_FIELD_WAVE_Y0 = 3,
    EFFECT_FIELD_WAVE_X1 = 4,
    EFFECT_FIELD_WAVE_Y1 = 5,
    EFFECT_FIELD_WAVE_COLOR = 6;

    /**
     * Added to every effect coordinate when renderEffects draws.
     */
    private static int effectOffsetX = 0;
    private static int effectOffsetY = 0;
	
	
	
	/**Global Button handler**/
	public static HLButton[] buttonGroup = new HLButton[0];
	/**
	 * When true, paint draws buttonGroup after the sub-screen and before the transition overlay.
	 */
	public static boolean autoRenderButtonGroup = true;

	int transFlag;
	boolean mbLoop = false;
	//
	Paint p = new Paint();
	//
	private DisplayMetrics dm;
			
	//
	public static GameScreen curGameScreen = null;
	//
	public GameScreen(Context context){
		// HLUtil.curActivity must already be set, because the display metrics below are read from
		// it.
		super(context);	
		//
		myContext = context;
	 	//	 	 
		mSurfaceHolder=this.getHolder();
		//
		mSurfaceHolder.addCallback(this);
		//
		dm=new DisplayMetrics();
		HLUtil.curActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);	
		//
		HLUtil.curPaint.setAntiAlias(true);
		HLUtil.cancelTextANTI();
		//
		mbLoop = true;
		//
		curGameScreen = this;
	 	this.setKeepScreenOn(true);
        
        //In order to get the touch event,we must set focusable to true
        this.setFocusable(true);
        //
        this.setFocusableInTouchMode(true);
        //
	}
	
		
	/**
	 * 按键处理：将Android键值转换为输入位掩码
	 */
public static final int getKeyValue( int keyCode )
{
	// Each mapped key gets its own bit in the input masks. Touch uses GAME_POINTER, which no key
	// uses.
	int Code;
	// Unmapped keys return GAME_KEY_UNKOWN. onKeyDown ORs it into the masks like any other code,
	// so what it does depends on that constant's bits.
	switch ( keyCode )
	{
	case KeyEvent.KEYCODE_0:
        Code = GAME_KEY_0;
        break;

    case KeyEvent.KEYCODE_1:
        Code = GAME_KEY_1;
        break;

    case KeyEvent.KEYCODE_2:
        Code = GAME_KEY_2;
        break;

    case KeyEvent.KEYCODE_3:
        Code = GAME_KEY_3;
        break;

    case KeyEvent.KEYCODE_4:
        Code = GAME_KEY_4;
        break;

    case KeyEvent.KEYCODE_5:
        Code = GAME_KEY_5;
        break;

    case KeyEvent.KEYCODE_6:
        Code = GAME_KEY_6;
        break;

    case KeyEvent.KEYCODE_7:
        Code = GAME_KEY_7;
        break;

    case KeyEvent.KEYCODE_8:
        Code = GAME_KEY_8;
        break;

    case KeyEvent.KEYCODE_9:
        Code = GAME_KEY_9;
        break;

    case KeyEvent.KEYCODE_STAR:
        Code = GAME_KEY_STAR;
        break;

    case KeyEvent.KEYCODE_POUND:
        Code = GAME_KEY_SHARP;
        break;

    case KeyEvent.KEYCODE_DPAD_UP:
        Code = GAME_KEY_UP;
        break;

    case KeyEvent.KEYCODE_DPAD_DOWN:
        Code = GAME_KEY_DOWN;
        break;

    case KeyEvent.KEYCODE_DPAD_LEFT:
        Code = GAME_KEY_LEFT;
        break;

    case KeyEvent.KEYCODE_DPAD_RIGHT:
        Code = GAME_KEY_RIGHT;
        break;

    case KeyEvent.KEYCODE_DPAD_CENTER:
        Code = GAME_KEY_OK;
        break;

    case KeyEvent.KEYCODE_A:
        Code = GAME_KEY_A;
        break;

    case KeyEvent.KEYCODE_B:
        Code = GAME_KEY_B;
        break;


    default:
        Code = GAME_KEY_UNKOWN;
        break;
    } // end switch


    return Code;
} // getKeyValue ( int )
	
	/**
	 * Returns true for every key, including keys that map to no game key, so each one counts as
	 * handled.
	 */
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event){

		 //只处理首次按下，忽略长按产生的重复事件
		 if ( event.getDownTime() == event.getEventTime() )
		{
			int Code = getKeyValue( keyCode );

			// update keypad state
			synchronized (GameScreen.class) {
			// Same lock as the static synchronized getCurInput and clearCurInput, so a frame's
			// snapshot never sees half of an update.
			inputDownState |= Code;
			inputState     |= Code;
			}
	
		}
		return true;

	}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){
         // A release is recorded without the first-press check used on key down: it sets the
         // release edge and clears the held bit.
         int Code = getKeyValue(keyCode);
         synchronized (GameScreen.class) {
         inputUpState |=Code;
         inputState &=~Code;
         }
		return true;
	}
	
		/**
		 * 获取当前按键信息，并清空待处理的按下/抬起状态
		 */
		private static synchronized final void getCurInput(){
			// Called once per frame, so each down or up edge is visible for exactly one frame,
			// while the held state carries over.
			// A touch point kept by a quick tap (see onTouchEvent) is freed one frame after its up.
			if ((curKeyUpState & GAME_POINTER) != 0 && ((inputState | inputDownState) & GAME_POINTER) == 0) {
				curPointerX[0] = -1;
				curPointerY[0] = -1;
			}
			// Example: a key pressed and released between two frames sets both edges while its
			// held bit ends up clear. In the next frame isInputDown and isInputUp are both true
			// and isInputHold is false.
			curKeyDownState = inputDownState;
			curKeyState     = inputState;
			curKeyUpState   = inputUpState;
			inputDownState = 0;
			inputUpState   = 0;	 
		}
	
	//清空全部输入状态
		private static synchronized final void clearCurInput()
		{	
			// Drops a point that a quick tap kept, unless a finger is still down.
			if ((inputState & GAME_POINTER) == 0) {
				curPointerX[0] = -1;
				curPointerY[0] = -1;
			}
			// logic() calls this while loading or during a transition, so presses made then are
			// dropped rather than delivered later.
			inputDownState = 0;
			inputState = 0;
			inputUpState = 0;
			curKeyDownState = 0;
			curKeyState = 0;
			curKeyUpState = 0;
			curPointerDragState = false;
			
		} // clearCurInput ()
		
		/**
		 * theInput is a bit mask; several keys ORed together test whether any one of them is set.
		 */
		public static final boolean isInputDown (int theInput ){ 
			return ( curKeyDownState & theInput ) != 0;
		}
		
		public static final boolean isInputUp (int theInput ) {
			return ( curKeyUpState & theInput ) != 0;
		}
		
		public static final boolean isInputHold (int theInput ){
			return ( curKeyState & theInput ) != 0;
		}
		
		/**
		 * True on the press frame as well as on later held frames.
		 */
		public static final boolean isInputDownOrHold (int theInput ) {
			return ( ( curKeyDownState | curKeyState ) & theInput ) != 0;
		}
		
		/**
		 * Returns curPointerDragState; the only writes shown set it to false.
		 */
		public static final boolean isPointerDrag()
		{
			return curPointerDragState;
		}
		
		/**
		 * Returns view pixels with an offset of 0 and no scale applied, so on a scaled surface
		 * this is in surface pixels, not logical units. It returns -1 when no point is held.
		 */
		public static final int getPointerLogicX(){
			return curPointerX[0] - LOGIC_SCREEN_OFFSET_X;
		}	 
		
		public static final int getPointerLogicY() {
			return curPointerY[0] - LOGIC_SCREEN_OFFSET_Y;
		}
		
	    
	    /**
	     * Always returns true, so every touch is consumed by this view.
	     */
	    @Override
		public boolean onTouchEvent(MotionEvent event){
	    	
	    	// Only pointer 0 is tracked.
	    	int count = 1;
			//
			synchronized (GameScreen.class) {
			for (int i = 0;i < count; i++) 
			{
				// getAction is compared as a whole, so secondary-finger actions such as
				// ACTION_POINTER_DOWN match none of these branches and are ignored.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Coordinates are stored in surface pixels; hit tests scale the logical
					// rectangle instead of converting the point.
					curPointerX[i] = ((int) event.getX());
					curPointerY[i] = ((int) event.getY());
					inputDownState |= GAME_POINTER;
					inputState |= GAME_POINTER;
					
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// -1 marks no pointer, and pointDownInRect checks for it. A down that no
					// frame has taken yet keeps its point, so a quick tap still reaches the logic.
					if ((inputDownState & GAME_POINTER) == 0) {
						curPointerX[i] = -1;
						curPointerY[i] = -1;
					}
					
					inputUpState |= GAME_POINTER;
					inputState &= ~GAME_POINTER;
					
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					// A move updates the point but sets no edge or hold bit.
					curPointerX[i] = ((int) event.getX());
					curPointerY[i] = ((int) event.getY());
					
				}
				
			}
			}
	    
		   return true;
	    }//触屏处理end
	    
		/**
		 * Bounds are inclusive and logical; they are scaled to the view as in pointDownInRect.
		 */
		public static final boolean touchLogic(int startPosX,
				int startPosY, int touchWid,
				int touchHei) {
			// There is no check for -1, but -1 falls outside any rectangle whose scaled left edge
			// is 0 or more. Unlike pointDownInRect, a hit here does not clear the point.
			return curPointerX[0] >= startPosX * scale_x && curPointerX[0] <= (startPosX+touchWid) * scale_x
			&& curPointerY[0] >= startPosY * scale_y && curPointerY[0] <= (startPosY+touchHei) * scale_y;
			 
		}
		
		/**
		 * Reads slot 1, which stays -1, so for any rectangle starting at 0 or more this returns
		 * false.
		 */
		public static final boolean touchLogic2(int startPosX,
				int startPosY, int touchWid,
				int touchHei) {
		
			return curPointerX[1] >= startPosX * scale_x && curPointerX[1] <= (startPosX+touchWid) * scale_x
			&& curPointerY[1] >= startPosY * scale_y && curPointerY[1] <= (startPosY+touchHei) * scale_y;
			 
		}
		
		//// 
		@Override
		public synchronized void surfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			  //逻辑坐标为320*533，不需要修改	
			// The scale maps the 320x533 logical screen onto the real surface. A 720x1280 surface
			// gives scale_x 2.25 and scale_y about 2.40.
			// 设置缩放比
			scale_x = width * 1.0f / SCREEN_WIDTH;
			scale_y = height * 1.0f / SCREEN_HEIGHT;
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// Each surface creation starts a thread running run(); it exits at once unless
			// onLoading is true.
			new Thread(this).start();
		}
		
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			mbLoop = false;
		}

        /**
         * Only acts when the value changes. Pausing pauses all sounds and resuming resumes them.
         */
        public static final void setPause( boolean value )
        {
            if ( Pause != value )
            {
                if ( value ){
                    HLMPManager.pauseAll();
                }else{
                    HLMPManager.resumeAll();
                }

                // On resume, input is cleared and curKeyUpState is set to -1, which has every bit
                // set. isInputUp then reports true for any key until the next getCurInput replaces
                // it.
                if ( !value ){
                    clearCurInput();
                    curKeyUpState = -1;
                }
                Pause = value;
            }
        }
        public static final void clearScreen(Canvas g,int rgb){
    		 HLUtil.fillSARGB(g,rgb);
    	 }
        
        @Override
        public final void init(){}
    
        /**
         * logic() calls this for every non-logo screen it builds, but the body inside the check
         * runs only until first is cleared. The setPause(false) at the end runs on every call.
         */
        public static void firstInit() {
          if(first){ //只执行一次		
        	sensor = new HLSensor(HLUtil.curActivity);
        	// One bitmap per entry, loaded from SP_IMAGE_NAME at the same index.
        	spriteImage=new Bitmap[SPRITE_ALL_IMAGES][];
  	      	for(int i = 0; i < spriteImage.length; i++){
  		       spriteImage[i]=new Bitmap[1];
  		       spriteImage[i][0]=HLUtil.creatImage(SP_IMAGE_NAME[i]);
  	     	}
  	      
  	      // Sets HLUtil.loadProgress to 0 and turns on loading, so the additions below bring the
  	      // target to 2+2+5+20 = 29.
  	      startLoadingProgress();
    	  HLUtil.loadProgress = HLUtil.loadProgress + 2;
    	  HLUtil.debugPrintln("open system database");
    	  HLUtil.debugPrintln( "open game database" );
     	  if ( HLUtil.IS_USE_FONT9 ) {
    	  //初始化字库
                Font9.init();
          }

           buttonGroup_Clear();
           
           HLUtil.loadProgress += 2;
           HLUtil.loadProgress += 5;
           HLUtil.loadProgress += 20;

           //音效资源初始化
           HLMPManager.init( SOUND_LEN );

           /* add sound effects */
           HLMPManager.addSound( SOUND_BG, R.raw.sound_bg,         true );
           HLMPManager.addSound( SOUND_COIN, R.raw.sound_coin,       false );
           HLMPManager.addSound( SOUND_COVER, R.raw.sound_cover,      true );
           HLMPManager.addSound( SOUND_KEY, R.raw.sound_key,        false );
           HLMPManager.addSound( SOUND_LOSE, R.raw.sound_lose,	     false );
           HLMPManager.addSound( SOUND_WALK, R.raw.sound_walk,	     false );
           HLMPManager.addSound( SOUND_WIN, R.raw.sound_win,	     false );
           HLMPManager.addSound( SOUND_XINGSHI, R.raw.sound_xingshi,	 true );
           HLMPManager.addSound( SOUND_JIASU, R.raw.sound_jiasu,      true );
           HLMPManager.addSound( SOUND_ZHUANGCHE, R.raw.sound_zhuangche,  false );
           HLMPManager.addSound( SOUND_ANJIAN, R.raw.sound_anjian,     false );	
           HLMPManager.addSound( SOUND_ZHUNBEI, R.raw.sound_zhunbei,	 true );
           HLMPManager.addSound( SOUND_KAISHI, R.raw.sound_kaishi,     true );
           
       }
          setPause(false);
       } // firstInit ()

    	@Override
		public final void logic() {
			// Per frame: take or clear input; unless covering or loading, apply pending screen and
			// state changes and run either the resume check or the sub-screen; paint; count the
			// frame; sleep out the rest of 60 ms.
			try{
				while(!Exit){
					UsedTime = System.currentTimeMillis();//本帧开始时间
					 //
					if ( transitionDirect == TRANSITION_DIRECT_NONE && !onLoading )
					{
						getCurInput();
					}
					else{
	                     clearCurInput();
					}

					   // Screen and state changes wait while the OUT half runs. A change requested
					   // with changeSubScreenState is therefore applied only once the screen is
					   // fully covered and the direction has turned to IN.
					   if ( transitionDirect != TRANSITION_DIRECT_OUT && !onLoading )
	                    {
				    	if(nextScreenType >= 0)
				    	{
				    		curScreenType = nextScreenType;	
				    		    
				    		if( curSubScreen !=null){
				    			    curSubScreen.clear();
				    		}
				    		curSubScreen = null;
				    		 
				    		//1 为Logo界面
				    		if (nextScreenType != SCREEN_TYPE_LOGO){
				    			// firstInit turns onLoading on, but this frame already passed the
				    			// check above, so the state change and sub-screen logic below
				    			// still run in this frame.
				    			firstInit();
					        }
			   	            // Reset so the new screen's first state always comes from nextState.
			   	            // If nextState is negative, init is never called and curState stays
			   	            // -1.
			   	            curState = -1;
				    	       
					 switch(nextScreenType){
				    	 		case SCREEN_TYPE_LOGO:{
				    	 			curSubScreen = new ScreenLogo();
				    	 			
				    	 		}break;
				    	 		
				    	 		case SCREEN_TYPE_COVER:{
				    	 			curSubScreen = new ScreenCover();
				    	 		}break;
                                case SCREEN_TYPE_MAIN:{
				    	 			curSubScreen = new Screen_Main();
				    	 		}break;
				    	 		
				    	 		// Any screen type without a case ends the app: the loop flag,
				    	 		// activity finish and process exit, in that order.
				    	 		default:{
				    	 			 Exit = true;
									 setTransitionDirect(TRANSITION_DIRECT_OUT);
									 
									 if ( HLUtil.curActivity != null ) {
									     HLUtil.curActivity.finish();
									 }
									 System.exit(0);
									 return ;
				    	 		}		    					    	 
				    	 }//end swith-case
					 
				    	 	if(nextScreenType != SCREEN_TYPE_LOGO){
		                   		first = false;
		                    }
				    	 nextScreenType = -1;
			          }
				
				   	// init runs for every state change, after curState and oldState have been
				   	// updated, so it can read both.
				   	if ( nextState >= 0 ){
				   		    oldState = curState;
				            curState = nextState;
				            nextState = -1;
				            curSubScreen.init();
				   	  }
				       
				        if ( Pause ){
			                // && binds tighter than ||, so any key press resumes, and so does a
			                // touch down inside the full logical screen, which when scaled covers
			                // the whole surface.
			                if ( isInputDown( GAME_KEY_ANY ) || isInputDown( GAME_POINTER ) && touchLogic( 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT ) ){//点击屏幕继续
        						setPause( false );
						      }
						}
			            else {
						      curSubScreen.logic();
					      }	
			    }
					// Same lock as in run(), so the loading thread and this loop never draw at the
					// same time.
					synchronized(mSurfaceHolder) {//同步携带
					   	this.paint(HLUtil.cur_g);//
				    }
				    
					HLUtil.timer += 1;
			    
					// Example: a frame taking 15 ms sleeps 45 ms. One taking 70 ms only yields, so
					// slow frames stretch the pace rather than being made up later.
					UsedTime = System.currentTimeMillis() - UsedTime;//本帧所用时间
					
					if (UsedTime < TIMER_PRE_FRAME)//间隔距离
						Thread.sleep(TIMER_PRE_FRAME-UsedTime);
					else
						Thread.yield();
					
			
					
			}//end while
			// Reached only when Exit ends the loop; the unknown-screen branch returns before this
			// line.
			HLMPManager.clear();
		   }catch(Exception err ){
			   err.printStackTrace();
		   }
		}//end logic();		
	

    /**
     * Keeps the random flag in step with the type; use this instead of assigning transitionType
     * directly.
     */
    public static final void setTransitionType( int newTransitionType )
    {
        isTransitionTypeRandom = newTransitionType == TRANSITION_TYPE_RANDOM;
        transitionType = newTransitionType;
    }

    public static final void startTrans(){
    	setTransitionDirect(TRANSITION_DIRECT_OUT);
    }
 
    
    /**
     * With TRANSITION_TYPE_NONE no transition runs. Otherwise the timer restarts, and a random
     * type draws a new type on each call, so the OUT and IN halves can differ, because paint calls
     * this again to start IN.
     */
    public static final void setTransitionDirect( int NewTransitionDirect )
    {
    	if ( transitionType == TRANSITION_TYPE_NONE )
        {
            transitionDirect = TRANSITION_DIRECT_NONE;
        }
        else
        {
            transitionDirect = NewTransitionDirect;
            curTransitionTimer = 0;
            if ( isTransitionTypeRandom )
            {
                transitionType = HLUtil.getRandom( 0, 6 );
            }
            HLUtil.debugPrintln("transitionType:" + transitionType );

            // The table has seven entries, so a type of 7 or more throws here.
            transitionTime = TRANSITION_TIME_DEFAULT[transitionType];
            HLUtil.debugPrintln("transitionTime:" + transitionTime );
        }

    } // setTransitionDirect ( int )
    public static final void changeSubScreenWithoutTrans( int newSubScreenType )
    {
        changeSubScreenWithoutTrans(newSubScreenType, 0);
    }
/** *************************************************************************** */
    public static final void changeSubScreen( int newSubScreenType )
    {
        // Starts no transition: it only records the pending screen and state, exactly like
        // changeSubScreenWithoutTrans.
        changeSubScreen(newSubScreenType, 0 );
    }
/** *************************************************************************** */
    public static final void changeSubScreenWithoutTrans( int newSubScreenType, int nextState )
    {
    	nextScreenType = newSubScreenType;
        // Qualified with the class name, because the parameter hides the static field.
        GameScreen.nextState = nextState;
    }
/** *************************************************************************** */
    public static final void changeSubScreen( int newSubScreenType, int nextState )
    {
    	// Both are applied at the start of the next frame that is neither covering nor loading.
    	changeSubScreenWithoutTrans(newSubScreenType, nextState);
    }
/** *************************************************************************** */
    public static final void changeSubScreenStateWithoutTrans( int newSubScreenState )
    {
        // Applied at the start of the next frame in which no OUT half runs and nothing is loading.
        nextState = newSubScreenState;
    }
/** *************************************************************************** */
    public static final void changeSubScreenState( int newSubScreenState )
    {
        // The state is stored now, but logic() applies it only after the OUT half has covered the
        // screen.
        nextState = newSubScreenState;
        startTrans();
    }
/** Loading Screen  **/	
    public static void startLoadingProgress(){
    	// The number strip is cut into ten equal-width tiles, and renderLoadingProgress draws the
    	// progress number with them, passing '0' as the first character.
    	loading1=HLUtil.creatImage(R.drawable.loading1);   
    	loading2=HLUtil.creatImage(R.drawable.loading2);
    	loading3=HLUtil.creatImage(R.drawable.loading3);
    	loading5=HLUtil.creatImage(R.drawable.loading5);
    	Bitmap tempbitmap=HLUtil.creatImage(R.drawable.loading4);
    	loadingnum = new HLTileGroup();
    	loadingnum.addTile(tempbitmap, 0, 0, tempbitmap.getWidth(), tempbitmap.getHeight(), tempbitmap.getWidth()/10, tempbitmap.getHeight());
    	// The target and the displayed value both restart at 0, so the bar starts empty each time.
    	HLUtil.loadProgress  = 0;
    	curLoadProgress      = HLUtil.loadProgress;
    	onLoading        = true;
    	// run() on this thread keeps painting loading frames until paint clears onLoading.
    	new Thread(curGameScreen).start();

    }//end loading
    /**
     * Same as startLoadingProgress, but the target starts at 10.
     */
    public static void openWhereverStartLoading(){
    	 startLoadingProgress();
    	 HLUtil.loadProgress += 10;
    }
    
    /**
     * Only loading1 is checked; startLoadingProgress loads every loading image together.
     */
    private void renderLoadingProgress(Canvas g){//loading界面
    	if(curLoadProgress >= 100)curLoadProgress = 100;
    	if( loading1!= null){
    		HLUtil.drawImage(g,loading3,(SCREEN_WIDTH-loading3.getWidth())/2,(SCREEN_HEIGHT-loading3.getHeight())/2);
    		HLUtil.drawImage(g, loading2, (SCREEN_WIDTH-loading2.getWidth())/2,(SCREEN_HEIGHT-loading2.getHeight())/2);   		
    		// The fill height scales with progress: at 50 on an image 200 pixels high, 100 rows
    		// are taken from the bottom of the image and drawn at the bottom, so the fill rises as
    		// progress grows.
    		int img_w = loading1.getHeight()*curLoadProgress/100;
    		if(img_w >= loading1.getHeight()) img_w = loading1.getHeight();
    	    // At least one row is drawn, even at 0.
    	    if(img_w <= 1) img_w = 1;
    	    HLUtil.drawRegion(g, loading1, 0, loading1.getHeight()-img_w, loading1.getWidth(), img_w, 0, 
    	    	(SCREEN_WIDTH-loading1.getWidth())/2,(SCREEN_HEIGHT-loading1.getHeight())/2+loading1.getHeight()-img_w);
            int num_w = 0;
            int startnum_x = 0;
            // The number and the loading5 image are centred as one group. Two digit widths are
            // reserved below 100 and three at 100, including single-digit values.
            if(curLoadProgress < 100){
            	startnum_x =  (SCREEN_WIDTH - loadingnum.getWidth(0)*2-loading5.getWidth())/2;
                num_w =loadingnum.getWidth(0)*2;
            }else if(curLoadProgress > 99){
            	startnum_x =  (SCREEN_WIDTH-loadingnum.getWidth(0)*3-loading5.getWidth())/2;
                num_w =loadingnum.getWidth(0)*3;
            }
    		HLUtil.drawStringAdjustable(g, loadingnum, '0', 1, curLoadProgress + "", startnum_x, (SCREEN_HEIGHT-loading5.getHeight())/2+10+loading5.getHeight(), SCREEN_WIDTH, SCREEN_HEIGHT, 20);

    		// loading5 sits right after the reserved digit width, not after the digits actually
    		// drawn.
    		HLUtil.drawImage(g, loading5, startnum_x+num_w, (SCREEN_HEIGHT-loading5.getHeight())/2+10+loading5.getHeight());
    	}
    }

    
	@Override
	public void run() {
		// The local UsedTime hides the static field, so this loop does not disturb logic()'s frame
		// timing.
		long UsedTime = System.currentTimeMillis();
		while (onLoading){				 
			// Moves a quarter of the remaining gap, at least 1. With a target of 29 and 0 shown,
			// the step is 7 and the bar shows 7. The target then becomes 34, so the next step is 6
			// and the bar shows 13.
			curLoadProgress += Math.max( 1, ( ( HLUtil.loadProgress - curLoadProgress ) >> 2 ) );
			if ( curLoadProgress > HLUtil.loadProgress )
				curLoadProgress = HLUtil.loadProgress;
			// The target rises by 5 on every pass whatever the real work, so the displayed value
			// always reaches 100 and paint ends loading.
			HLUtil.loadProgress += 5;
			synchronized(mSurfaceHolder) {//同步携带
			   	this.paint(HLUtil.cur_g);//
			}
			
			try {
				UsedTime = System.currentTimeMillis() - UsedTime;//本帧所用时间
				// Sleeps the rest of 60 ms, but at least 1 ms.
				Thread.sleep(Math.max(1, 60-UsedTime));
			}catch (InterruptedException e) { }
			
			UsedTime = System.currentTimeMillis();
		}//end while onloading			
    }//end run()

	public void paint(Canvas g) {
		try {
			// lockCanvas returns null when the surface is not ready, and then the frame is
			// skipped.
			Canvas canvas = mSurfaceHolder.lockCanvas();
			if (mSurfaceHolder != null && canvas != null) {
				// Scaling first lets every draw call below use 320x533 logical coordinates.
				canvas.scale(scale_x, scale_y);
				canvas.save();
				clearScreen(canvas, 0xff000000);
				if (onLoading) {
					renderLoadingProgress(canvas);
					// Loading ends only after a frame has been drawn at 100, so the full bar is
					// shown once.
					if (curLoadProgress >= 100) {
						onLoading = false;
					}
					mSurfaceHolder.unlockCanvasAndPost(canvas);
				} else {
					if (curSubScreen != null) {
						curSubScreen.render(canvas);
					}
					if (autoRenderButtonGroup) {
						buttonGroup_Render(canvas);
					}
					//切换效果
					if (transitionDirect != TRANSITION_DIRECT_NONE) {
						switch (transitionType) {
						case TRANSITION_TYPE_BLOCK: {
							//方块缩放
							int tempBlockWidth = (transitionDirect == TRANSITION_DIRECT_OUT ? curTransitionTimer
									: transitionTime - curTransitionTimer) * 16 / transitionTime;
							for (int j = 33; j >= 0; j--) {
								for (int i = 20; i >= 0; i--) {
									HLUtil.drawRectAlpha(canvas, (16 - tempBlockWidth) / 2 + i * 16,
											(16 - tempBlockWidth) / 2 + j * 16, tempBlockWidth,
											tempBlockWidth, transitionColor);
								}
							}
						}
							break;

						case TRANSITION_TYPE_CURTAIN_V: {
							//上下合拢
							int tempHeight = (transitionDirect == TRANSITION_DIRECT_OUT ? curTransitionTimer
									: transitionTime - curTransitionTimer) * (SCREEN_HEIGHT + 1) / (transitionTime << 1);
							HLUtil.drawRectAlpha(canvas, 0, 0, SCREEN_WIDTH, tempHeight, transitionColor);
							HLUtil.drawRectAlpha(canvas, 0, SCREEN_HEIGHT - tempHeight, SCREEN_WIDTH, tempHeight, transitionColor);
						}
							break;

						case TRANSITION_TYPE_CURTAIN_H: {
							//左右合拢
							int tempWidth = (transitionDirect == TRANSITION_DIRECT_OUT ? curTransitionTimer
									: transitionTime - curTransitionTimer) * (SCREEN_WIDTH + 1) / (transitionTime << 1);
							HLUtil.drawRectAlpha(canvas, 0, 0, tempWidth, SCREEN_HEIGHT, transitionColor);
							HLUtil.drawRectAlpha(canvas, SCREEN_WIDTH - tempWidth, 0, tempWidth, SCREEN_HEIGHT, transitionColor);
						}
							break;

						case TRANSITION_TYPE_ALPHA:
							//淡入淡出
							HLUtil.fillSARGB(canvas,
									((transitionDirect == TRANSITION_DIRECT_OUT ? curTransitionTimer
											: transitionTime - curTransitionTimer) * 255 / transitionTime) << 24
											| (transitionColor & 0xffffff));
							break;

						case TRANSITION_TYPE_CIRCULARITY1:
							// Draws nothing, but the timer still advances, so the screen change is
							// just delayed by transitionTime frames.
							break;

						case TRANSITION_TYPE_FENSE_H: {
							//横向百叶窗
							int tempCount = 10;
							int stripHeight = SCREEN_HEIGHT / tempCount;
							tempCount++;
							for (int i = 0; i <= tempCount; i++) {
								// Strips are 53 rows high, and 12 are drawn (i from 0 to 11);
								// strip i starts i frames late. With transitionTime 16 and timer
								// 7, strip 3 gets 4*53/5 = 42 rows.
								int tempHeight = (curTransitionTimer - i) * stripHeight / (transitionTime - tempCount);
								if (transitionDirect == TRANSITION_DIRECT_IN) {
									HLUtil.drawRectAlpha(canvas, 0, tempHeight + i * stripHeight, SCREEN_WIDTH,
											stripHeight - tempHeight, transitionColor);
								} else {
									HLUtil.drawRectAlpha(canvas, 0, i * stripHeight, SCREEN_WIDTH, tempHeight,
											transitionColor);
								}
							}
						}
							break;

						case TRANSITION_TYPE_FENSE_V: {
							//纵向百叶窗
							int tempCount = 10;
							int stripWidth = SCREEN_WIDTH / tempCount;
							for (int i = 0; i <= tempCount; i++) {
								// Strips are 32 columns wide, 11 in all. With transitionTime 16
								// and timer 8, strip 2 gets 6*32/6 = 32, its full width.
								int tempWidth = (curTransitionTimer - i) * stripWidth / (transitionTime - tempCount);
								if (transitionDirect == TRANSITION_DIRECT_IN) {
									HLUtil.drawRectAlpha(canvas, tempWidth + i * stripWidth, 0, stripWidth - tempWidth,
											SCREEN_HEIGHT, transitionColor);
								} else {
									HLUtil.drawRectAlpha(canvas, i * stripWidth, 0, tempWidth, SCREEN_HEIGHT,
											transitionColor);
								}
							}
						}
							break;

						default:
							// A type without a case ends the transition immediately.
							transitionDirect = TRANSITION_DIRECT_NONE;
							break;
						}

						// The end of OUT starts IN with the timer reset; the end of IN ends the
						// transition.
						if (curTransitionTimer >= transitionTime) {
							if (transitionDirect == TRANSITION_DIRECT_OUT) {
								setTransitionDirect(TRANSITION_DIRECT_IN);
							} else {
								transitionDirect = TRANSITION_DIRECT_NONE;
							}
						} else {
							curTransitionTimer += transitionSkipTime;
							// Clamped so that a skip larger than 1 still finishes on exactly
							// transitionTime.
							if (curTransitionTimer > transitionTime) {
								curTransitionTimer = transitionTime;
							}
						}
					}
					//暂停界面
					if (Pause) {
						// Dims everything drawn so far, then draws a 40-row band at y 256 in a
						// colour from getBreathColor with the resume text on it. The language of
						// the text follows FrameWork.isENG.
						HLUtil.fillSARGB(canvas, 0xA0000000);
						int tmpColor = HLUtil.getBreathColor(232, 134, 14, 15, 249, 241, 10);
						HLUtil.drawRectAlpha(canvas, 0, 256, SCREEN_WIDTH, 40, tmpColor);
						HLUtil.setFont(20);
						if (FrameWork.isENG) {
							HLUtil.drawStringAdjustable(canvas, "Tap To Continue", -2697514, -9893791, 0, 30,
									SCREEN_WIDTH, SCREEN_HEIGHT, 170, 3);
						} else {
							HLUtil.drawStringAdjustable(canvas, "\u70b9 \u51fb \u5c4f \u5e55 \u7ee7 \u7eed", -2697514,
									-9893791, 0, 30, SCREEN_WIDTH, SCREEN_HEIGHT, 170, 3);
						}
					}
					// Undoes the save made after scaling before the canvas is posted.
					canvas.restore();
					mSurfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void renderTest(Canvas g) {
		// Draws a black bar 40 rows high with fixed text followed by 30 minus
		// Screen_Main.game_timer; at game_timer 12 the number shown is 18.
		HLUtil.drawRectAlpha(g, 0, 0, SCREEN_WIDTH, 40, 0xff000000);
		HLUtil.setFont(20);
		HLUtil.drawStringAdjustable(g,
				"\u6b64\u7248\u672c\u4e3a\u6d4b\u8bd5\u7248\u672c    \u8bd5\u73a9\u5012\u8ba1\u65f6:"
						+ (30L - Screen_Main.game_timer), -2697514, -9893791, 0, 10, SCREEN_WIDTH, 20, 170, 3);
	}

	public static final void buttonGroup_Clear() {
		// Replaces the array with an empty one, so buttons from the previous screen are no longer
		// drawn or hit-tested.
		buttonGroup = new HLButton[0]; 
    } // buttonGroup_Clear ()

    public static final void buttonGroup_SetLength( int length )
    {
    	// Passes the difference between the wanted length and the current length to resizeArray.
    	buttonGroup = HLButton.resizeArray( buttonGroup, length, length - buttonGroup.length );
    }

    public static final void buttonGroup_Kill( int index )
    {
    	// Passes the index and -1 to resizeArray; the searches below then run over the new array.
    	buttonGroup = HLButton.resizeArray( buttonGroup, index, -1 );
    }

    public static final int buttonGroup_KillByType( int type )
    {
        // Removes the match with the highest index and returns that index, or -1 if no button has
        // the type.
        int index = buttonGroup_GetIndexByType( type );
        if ( index >= 0 )
        {
        	buttonGroup_Kill( index );
        }
        return index;
    }

    public static final int buttonGroup_Kill( HLButton b )
    {
        // Matches by reference, not by content, and returns the removed index or -1.
        for ( int i = buttonGroup.length - 1; i >= 0; i-- )
        {
            if ( buttonGroup[i] == b )
            {
            	buttonGroup_Kill( i );
                return i;
            }
        }

        return -1;
    }
    
    //
    public static final HLButton buttonGroup_GetByType( int type )
    {
        // Returns null when no button has the type.
        int index = buttonGroup_GetIndexByType( type );
        return index < 0? null: buttonGroup[index];
    }
    //
    public static final int buttonGroup_GetIndexByType( int type )
    {
        // Searches from the end, so the most recently added match wins. A null entry would throw
        // on b.type.
        for ( int i = buttonGroup.length - 1; i >= 0; i-- )
        {
        	HLButton b = buttonGroup[i];
            if ( b.type == type )
            {
                return i;
            }
        }
        return -1;
    } // buttonGroup_GetIndexByType ()

    /**
     * A hit clears the pointer inside pointDownInRect, so at most one button reports a tap, and
     * any later check in the same frame sees no point.
     */
    public static final int buttonGroup_Touch()
    {
        for ( int i = buttonGroup.length - 1; i >= 0; i-- )
        {
            if ( buttonGroup_Touch( i ) )
            {
                return i;
            }
        }
        return -1;
    }
    //
    public static final boolean buttonGroup_Touch( int index )
    {
    	return buttonGroup_Touch( buttonGroup[index] );
    }
    //
    public static final boolean buttonGroup_Touch( HLButton b )
    {
        // The button's rectangle is in logical coordinates and is scaled inside pointDownInRect.
        return pointDownInRect( b.x, b.y, b.width, b.height );
    }
    //
    public static final boolean buttonGroup_TouchByType( int type )
    {
        // The pointer is cleared by the first hit, so another type checked later in the same frame
        // will not match that tap.
        for ( int i = buttonGroup.length - 1; i >= 0; i-- )
        {
        	HLButton b = buttonGroup[i]; 
            if ( b.type  == type && buttonGroup_Touch( i ) )
            {
                return true;
            }
        }
        return false;
    } //
    //
    private static final void buttonGroup_Render( Canvas g )
    {
        // Draws from the last index down, so index 0 is drawn last and ends up on top.
        for ( int i = buttonGroup.length - 1; i >= 0; i-- )
        {
            buttonGroup[i].render( g );
        }
    }
    
    /*
	 * pointDownInRect(x, y, width, height)<> 监测屏幕触摸的区域是否在一个矩形内
	 */
	public static final boolean pointDownInRect(int x, int y,
			int width, int height) {
		// The rectangle is scaled and truncated to surface pixels: at scale 2.25, a button at x 10
		// with width 60 becomes x 22 with width 135.
		boolean ifContain = false;

		if (curPointerX[0] != -1
				&& curPointerY[0] != -1) {
			ifContain = HLUtil.isPointInRect(curPointerX[0], curPointerY[0], (int) (x * scale_x), (int) (y * scale_y), (int) (width * scale_x), (int) (height * scale_y));

			// A hit clears the point, so one tap triggers at most one hit; the next touch down
			// sets a new point.
			if (ifContain) {
				curPointerX[0] = -1;
				curPointerY[0] = -1;
			}
		}

		return ifContain;
	}
    @Override
    public void clear() { }
	
	@Override
	public final void render(Canvas g)
	{
	}
	
	/** Sub Screen Handler end **/	
	
		
	public static void setEffectOffset( int x, int y )
    {
        // Applied to every effect at draw time, so moving the offset moves all effects together.
        effectOffsetX = x;
        effectOffsetY = y;
    }

    public static void clearEffect()
    {
        // Drops all effects at once, whatever their timers.
        effects = new int[][] { };
    } //

    /**
     * The array needs at least 7 fields. An effect added with a timer of 0 or less is removed on
     * the next render without being drawn.
     */
    public static void addEffect( int[] effect )
    {
        int len = effects.length;
        effects = HLUtil.resizeArray( effects, len, 1 );
        effects[len] = effect;
    }

    /**
     * Walks from the end, so removing entry i does not move entries not yet visited. Each drawn
     * effect loses one from its timer per call: a timer of 3 draws on three calls and is removed
     * on the fourth.
     */
    public static void renderEffects( Canvas  g )
    {
        int[] effect;
        for ( int i = effects.length - 1; i >= 0; i-- )
        {
            effect = effects[i];
            if ( effect[EFFECT_FIELD_TIMER] <= 0 )
            {
                effects = HLUtil.resizeArray( effects, i, -1 );
            }
            else
            {
                switch ( effect[EFFECT_FIELD_TYPE] )
                {
                case EFFECT_TYPE_LINE:
                {
                	HLUtil.drawLine( g, effectOffsetX + effect[EFFECT_FIELD_LINE_X0], effectOffsetY + effect[EFFECT_FIELD_LINE_Y0],
                                      effectOffsetX + effect[EFFECT_FIELD_LINE_X1], effectOffsetY + effect[EFFECT_FIELD_LINE_Y1],
                                      effect[EFFECT_FIELD_LINE_COLOR] );
                }
                break;

                case EFFECT_TYPE_WAVE:
                {
                	HLUtil.drawWave( g, effectOffsetX + effect[EFFECT_FIELD_WAVE_X0], effectOffsetY + effect[EFFECT_FIELD_WAVE_Y0],
                                      effectOffsetX + effect[EFFECT_FIELD_WAVE_X1], effectOffsetY + effect[EFFECT_FIELD_WAVE_Y1], 2, 4, 10,
                                      effect[EFFECT_FIELD_WAVE_COLOR] );
                }
                break;

                default:
                    break;
                }
                    // Decremented after drawing, and only for effects that were drawn.
                    effect[EFFECT_FIELD_TIMER]--;
            }
        }
    }
    
    /**
     * 解析一个真彩色，获取RGB分量
     * @param color 原始的真彩色
     * @return RGB分量
     */
    public static int[] retrieveRGBComponent( int color )
    {
        // Alpha is dropped: 0x80FF8040 gives {255, 128, 64}.
        return new int[] { ( color & 0x00FF0000 ) >> 16, ( color & 0x0000FF00 ) >> 8, color & 0x000000FF, };
    }
    
    /**
     * 生成两个颜色间的渐变色
     * @param color1 开始的颜色
     * @param color2 结束的颜色
     * @param gradeNum 渐变阶数，取值为[3,∞），包含开始和结束的颜色
     * @return 渐变色的颜色值数组
     */
    public static int[] generateTransitionalColor( int color1, int color2, int gradeNum )
    {
        // Returns null when gradeNum is below 3. The two ends keep the inputs as given, while
        // inner steps divide by gradeNum - 1 and carry no alpha. From 0x000000 to 0x0000FF with
        // gradeNum 5, the result is 0x000000, 0x00003F, 0x00007F, 0x0000BF, 0x0000FF.
        int[] transitionColors;

        int[] color1RGB, color2RGB;

        color1RGB = retrieveRGBComponent( color1 );
        color2RGB = retrieveRGBComponent( color2 );

        if ( gradeNum >= 3 && color1RGB != null && color2RGB != null )
        {
            transitionColors = new int[gradeNum];

            transitionColors[0] = color1;
            transitionColors[transitionColors.length - 1] = color2;

            // gradeNum now counts intervals, not colours.
            gradeNum -= 1;
            int diffR = color2RGB[0] - color1RGB[0];
            int diffG = color2RGB[1] - color1RGB[1];
            int diffB = color2RGB[2] - color1RGB[2];
            for ( int i = 1; i < transitionColors.length - 1; i++ )
            {
                // Integer division truncates toward zero. From 0x0000FF down to 0 with 5 steps,
                // step 1 gives 255 + (-255)/4 = 192, that is 0x0000C0.
                transitionColors[i] = generateFromRGBComponent( new int[] { color1RGB[0] + ( diffR * i ) / gradeNum, color1RGB[1] + ( diffG * i ) / gradeNum,
                                                                            color1RGB[2] + ( diffB * i ) / gradeNum } );
            }
        }
        else
        {
            transitionColors = null;
        }

        return transitionColors;
    } // generateTransitionalColor
    
    /**
     * 根据RGB分量生成真彩色
     * rgb 真彩色的RGB分量数组，元素与RGB分量对应
     * @return 计算得到的真彩色值
     */
    public static int generateFromRGBComponent( int[] rgb )
    {
        // Components between two valid colours stay in 0 to 255, so this branch is the one taken
        // from generateTransitionalColor. Bad input returns the fixed value below instead of
        // throwing.
        if ( rgb != null && rgb.length == 3 && rgb[0] >= 0 && rgb[0] <= 255 && rgb[1] >= 0 && rgb[1] <= 255 && rgb[2] >= 0 && rgb[2] <= 255 )
        {
            return ( rgb[0] << 16 ) | ( rgb[1] << 8 ) | ( rgb[2] );
        }
        else
        {
            return 0x000FFFFF;
        }
    }

    public static void drawSelectedBackground( Canvas g, int posX, int posY, int width, int height, boolean isMax_H )
    {
    }

    public static final void buttonGroup_Add( HLButton button )
    {
        // The new button takes the highest index, so it is drawn first (underneath) and hit-tested
        // first.
        int len = buttonGroup.length;
        buttonGroup = HLButton.resizeArray( buttonGroup, len, 1 );
        buttonGroup[len] = button;
    }

    public static final void buttonGroup_Add( HLButton button, int width, int height, int rectX, int rectY, int rectWidth, int rectHeight, int posStyle )
    {
    	// Size is set before adjustPos places the button within the given rectangle using
    	// posStyle; it is then appended like the one-argument form.
    	button.setSize( width, height );
    	button.adjustPos( rectX, rectY, rectWidth, rectHeight, posStyle );
    	buttonGroup_Add( button );
    }
		
}//end class
