/*
 * Loads a bitmap font from the raw resource ft into static tables, then draws strings by plotting
 * each set glyph bit as a point scaled by FONT_SCALE. init must run before drawString or the
 * lookups. Characters below 128 use the ASCII table and all others the wide table, each found by a
 * linear search of its char array.
 */
package com.SyvoNex;

import android.graphics.Canvas;

import com.IA.MotorGP.R;

import java.io.DataInputStream;
import java.io.InputStream;

public class Font9 {
	
	
    /**
     * Masks run from the most significant bit first, so bit j of a glyph byte maps to column j
     * counted from the left.
     */
    private static final short mask[] = { 0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01 };
    /**
     * Entry i of the wide table owns HZK_BYTE bytes i*24 to i*24+23.
     */
    private static char[] HZK_CHAR;
    private static byte[] HZK_BYTE;
    /**
     * Entry i of the ASCII table owns ASC_BYTE bytes i*12 to i*12+11.
     */
    private static char[] ASC_CHAR;
    private static byte[] ASC_BYTE;
    /**
     * Glyph bits are placed 3 units apart, and advance widths are multiplied by this value.
     */
    public static final int FONT_SCALE = 3;
    
    // Glyph bitmaps are 12 rows: 2 bytes per row for wide characters, 1 byte per row for ASCII.
    public final static void init()
    {
    	// The reads must follow the stream layout: a short count, that many chars, count*24 bitmap
    	// bytes, then a byte count, that many chars, and count*12 bitmap bytes. On any exception
    	// the trace is printed and the tables may stay null or partly filled.
    	try(InputStream is = HLUtil.curActivity.getResources().openRawResource(R.raw.ft)){
    		DataInputStream dis=new DataInputStream(is);
            short hzk_num= dis.readShort();
            HZK_CHAR=new char[hzk_num];
            HZK_BYTE=new byte[hzk_num*24];
            for(int i=0;i<HZK_CHAR.length;i++)
            {
            	HZK_CHAR[i]=dis.readChar();
            }
            dis.readFully(HZK_BYTE);
            byte asc_num= dis.readByte();
            ASC_CHAR=new char[asc_num];
            ASC_BYTE=new byte[asc_num*12];
            for(int i=0;i<ASC_CHAR.length;i++)
            {
            	ASC_CHAR[i]=dis.readChar();
            }
            dis.readFully(ASC_BYTE);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	
    }
    
    
    /**
     * Returns the glyph's position in the wide table, or -1 if absent. The caller multiplies it by
     * 24 to get a byte offset.
     */
    public final static int getHzkIndex(char tem)
    {
    	for(int i=0;i<HZK_CHAR.length;i++)
    	{
    		if(tem==HZK_CHAR[i])
    		{
    			return i;
    		}
    	}
    	return -1;
    }
    
   
    /**
     * Returns the glyph's position in the ASCII table, or -1 if absent. The caller multiplies it
     * by 12 to get a byte offset.
     */
    public final static int getAscIndex(char tem)
    {
    	for(int i=0;i<ASC_CHAR.length;i++)
    	{
    		if(tem==ASC_CHAR[i])
    		{
    			return i;
    		}
    	}
    	return -1;
    }
    
	/**
	 * Draws str with its top-left at (x, y). At FONT_SCALE 3, ASCII glyphs advance 24 units and
	 * wide glyphs advance 36. An exception is printed and leaves the string partly drawn.
	 */
	public final static void drawString(Canvas g,String str,int x,int y,int color)
	{
		try{
	        int i,j,k,l,m;
	        int temX=x;
	        int temY=y;
	        int temIndex=0;
	        char tem;
	        int num=0;
	        for(m=0;m<str.length();m++)
	        {
	        	tem=str.charAt(m);
	        	if(tem<128)
	        	{
	        		temIndex=0;
	                // An unknown character draws nothing but still takes its place.
	                num=getAscIndex(tem)*12;
	                // A missing glyph gives -1*12 = -12, so the sign test catches it.
	                if(num<0){temX += 8 * FONT_SCALE; continue;}
	                for(k = 0; k < 12; k++)
	                {
	                    for(j = 0; j < 8; j++)
	                    {
	                        if((ASC_BYTE[num+temIndex] & mask[j]) != 0)
	                        {
	                        	// For example, bit j=2 of row k=5 plots at (x+6, y+15).
	                        	HLUtil.drawLine(g, temX + j *FONT_SCALE, temY+k*FONT_SCALE, temX + j *FONT_SCALE, temY+k*FONT_SCALE, color);
	                        }
	                    }
	                    temIndex++;
	                }
	                temX += 8 * FONT_SCALE;
	        	}else{
	        		temIndex=0;
	                num=getHzkIndex(tem)*24;
	                if(num<0){temX += 12 * FONT_SCALE; continue;}
	                 for(k = 0; k < 12; k++)
	                 {
	                     // l is the column offset of the current byte within the row: 0 for the
	                     // first byte and 8 for the second.
	                     l=0;
	                     for(i=0;i<2;i++)
	                     {
	                         for(j = 0; j < 8; j++)
	                         {
	                             if((HZK_BYTE[temIndex+num] & mask[j]) != 0)
	                             {
	                            	 HLUtil.drawLine(g, temX + (j+l) *FONT_SCALE, temY+k*FONT_SCALE, temX + (j+l) *FONT_SCALE, temY+k*FONT_SCALE, color);
	                             }
	                         }
	                         l+=8;
	                         temIndex++;
	                     }
	                 }
	                temX += 12 * FONT_SCALE;
	        		
	        	}
	        }
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
   
	





}
