/*
 * Paired resource IDs for map data and map images, matched by index.
 */
package define;

import com.IA.MotorGP.R;

public interface MapResDefine {
	
	
	public int[] MAP_DATA_NAME = {
			R.raw.map0
	};
	
	public int[] MAP_IMAGE_NAME = {
			R.drawable.map0
	};
}
