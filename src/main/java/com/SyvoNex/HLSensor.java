/*
 * Registers itself for accelerometer events at game rate when constructed, and keeps the latest
 * first and second axis values. getX and getY let other threads read them without locking.
 */
package com.SyvoNex;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Latest accelerometer values. Without an accelerometer nothing is registered and both stay 0.
 */
public class HLSensor implements SensorEventListener {
	/**
	 * Volatile, because sensor callbacks write these fields while the game thread reads them.
	 */
	private volatile float x;
	private volatile float y;

	public HLSensor(Activity activity) {
		SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		x = event.values[0];
		y = event.values[1];
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
