/*
 * Fetches a list of game entries from a server on a background thread and publishes them through
 * static fields. send clears isFinish and starts a thread that executes run. run POSTs two ints,
 * then parses a short count followed by that many binary records into GameInfo objects. It sets
 * isFinish only after every record, including its image, has been read. Callers poll isFinish
 * before reading GAME_NUM and INFO_ARR.
 */
package com.IA.MotorGP;

import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/*-------------------------------------------
//
// 获取游戏列表信息
//
//-------------------------------------------*/
public class IAHttp implements Runnable {

	/**
	 * These two ints are written, in this order, as the whole request body.
	 */
	public final static int REQ_TYPE_GAME_LIST = 9;
	public final static int GAME_ID = 7;
	private final static String c_str = "aHR0cDovLzIxMS4xNTQuNi4xNTc6ODAwMi9iYWlkdUMvc2VydmxldC9HYW1lRGF0YQ==";
	/**
	 * The address defaults to a Base64-decoded constant, resolved once at class load; setting the
	 * moregames.url system property before then replaces it.
	 */
	private static String htadd = System.getProperty("moregames.url", new String(Base64.decode(c_str, Base64.DEFAULT)));	
	public static volatile int GAME_NUM;
	public static volatile GameInfo[] INFO_ARR; 
	public static volatile boolean isFinish = false;
	
	public static void send(){
		isFinish = false;
		IAHttp myHttp = new IAHttp();
		new Thread(myHttp).start();
	}
	
	@Override
	public void run() {

		HttpURLConnection conn = null;
		try {
			URL url = new URL(htadd);
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			// Output must be enabled before getOutputStream can send the POST body.
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Charsert", "UTF-8");
			conn.connect();

			DataOutputStream os = new DataOutputStream(conn.getOutputStream());
			os.writeInt(REQ_TYPE_GAME_LIST);
			os.writeInt(GAME_ID);
			os.flush();
			os.close();

			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				DataInputStream is = new DataInputStream(conn.getInputStream());
				// readShort is signed, so a count above 32767 arrives negative and the array
				// allocation throws, which leaves isFinish false.
				GAME_NUM = is.readShort();
				INFO_ARR = new GameInfo[GAME_NUM];
				System.out.println("GAME_NUM   :::   "+GAME_NUM);
				for(int i = 0; i < GAME_NUM; i++){
					INFO_ARR[i] = new GameInfo();
					INFO_ARR[i].id = is.readShort();
					
					int s_len;
					byte[] byte_arr;
					// Each text field is a short byte length followed by that many bytes, decoded
					// with the platform default charset; readFully throws EOFException if the
					// stream ends early.
					s_len = is.readShort();
					byte_arr = new byte[s_len];
					is.readFully(byte_arr);
					INFO_ARR[i].name_ch = new String(byte_arr);
				
					s_len = is.readShort();
					byte_arr = new byte[s_len];
					is.readFully(byte_arr);
					INFO_ARR[i].name_en = new String(byte_arr);

					s_len = is.readShort();
					byte_arr = new byte[s_len];
					is.readFully(byte_arr);
					INFO_ARR[i].des_ch = new String(byte_arr);

					s_len = is.readShort();
					byte_arr = new byte[s_len];
					is.readFully(byte_arr);
					INFO_ARR[i].des_en = new String(byte_arr);

					// Each flag is one byte, and any nonzero value means true.
					INFO_ARR[i].is_new = is.readBoolean();
					INFO_ARR[i].is_hot = is.readBoolean();
					INFO_ARR[i].is_free = is.readBoolean();
					
					s_len = is.readShort();
					byte_arr = new byte[s_len];
					is.readFully(byte_arr);
					INFO_ARR[i].amazon_add = new String(byte_arr);

					s_len = is.readShort();
					byte_arr = new byte[s_len];
					is.readFully(byte_arr);
					INFO_ARR[i].google_add = new String(byte_arr);

					s_len = is.readShort();
					byte_arr = new byte[s_len];
					is.readFully(byte_arr);
					INFO_ARR[i].apple_add = new String(byte_arr);
					
					System.out.println("item.id   :::   "+INFO_ARR[i].id);
					System.out.println("item.name_ch   :::   "+INFO_ARR[i].name_ch);
					System.out.println("item.name_en   :::   "+INFO_ARR[i].name_en);
					System.out.println("item.des_ch   :::   "+INFO_ARR[i].des_ch);
					System.out.println("item.des_en   :::   "+INFO_ARR[i].des_en);
					System.out.println("item.is_new   :::   "+INFO_ARR[i].is_new);
					System.out.println("item.is_hot   :::   "+INFO_ARR[i].is_hot);
					System.out.println("item.is_free   :::   "+INFO_ARR[i].is_free);
					System.out.println("item.amazon_add   :::   "+INFO_ARR[i].amazon_add);
					System.out.println("item.google_add   :::   "+INFO_ARR[i].google_add);
					System.out.println("item.apple_add   :::   "+INFO_ARR[i].apple_add);
					
					// The image uses an int length prefix and Base64 text; decodeByteArray returns
					// null for bytes it cannot decode, leaving pic null.
					s_len = is.readInt();
					byte_arr = readBytes(is, s_len);
					byte[] pic_bytes = Base64.decode(new String(byte_arr),Base64.DEFAULT);
					INFO_ARR[i].pic = BitmapFactory.decodeByteArray(pic_bytes, 0, pic_bytes.length);
				}
				is.close();	
				// Set after all INFO_ARR entries, so by the volatile happens-before rule a thread
				// that reads true also sees them. On any failure it stays false, though GAME_NUM
				// and INFO_ARR may already hold a partial list.
				isFinish = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Reads exactly len bytes in chunks of at most 8192, because read may return fewer than asked;
	 * for len 20000 the chunks can be 8192, 8192 and 3616. Capacity starts at no more than 8192,
	 * and len 0 returns an empty array.
	 */
	private static byte[] readBytes(DataInputStream is, int len) throws IOException {
		if (len < 0) {
			throw new IOException("Invalid length: " + len);
		}
		byte[] buf = new byte[8192];
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, buf.length));
		int remaining = len;
		while (remaining > 0) {
			int n = is.read(buf, 0, Math.min(remaining, buf.length));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(buf, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

}
