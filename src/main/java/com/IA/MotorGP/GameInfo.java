/*
 * Plain holder for one game entry. IAHttp.run fills each field from the server stream, and pic
 * holds a decoded image.
 */
package com.IA.MotorGP;

import android.graphics.Bitmap;

public class GameInfo {
	public int id;
	public String name_ch;
	public String name_en;
	public String des_ch;
	public String des_en;
	public boolean is_new;
	public boolean is_hot;
	public boolean is_free;
	public String amazon_add;
	public String google_add;
	public String apple_add;
	public Bitmap pic;
}
