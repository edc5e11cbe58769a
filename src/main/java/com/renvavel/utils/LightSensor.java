/*
 * Takes one ambient light reading and then stops listening. register attaches to the light sensor.
 * The first light event stores its lux, unregisters and notifies the ThemeChangeListener.
 * getLastLux returns the stored value afterwards.
 */
package com.renvavel.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LightSensor implements SensorEventListener {

    /**
     * 夜间模式 最大 enable condition of  night mode
     */
    public static final int LUX_VALUE_NIGHT_MAX = 0;
    /**
     * 没有设置光线亮度的默认值, invalid lux value
     */
    public static final int LUX_VALUE_NOT_SET = -1;

    private ThemeChangeListener listener;
    private SensorManager sensorManager;
    /**
     * Stays at LUX_VALUE_NOT_SET (-1) until the first light reading arrives.
     */
    private float lux = LUX_VALUE_NOT_SET;
    private Sensor mLight;
    /**
     * Set by the first reading; unregister detaches only while it is true.
     */
    private boolean inited = false;

    public LightSensor(Context context) {
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        // mLight stays null when the device has no light sensor.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null) {
            mLight = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        }
    }

    public void register(ThemeChangeListener listener) {
        this.listener = listener;
        sensorManager.registerListener(this, mLight, SensorManager.SENSOR_DELAY_NORMAL);

    }

    public void unregister() {
        if (inited) {
            sensorManager.unregisterListener(this);
            inited = false;
        }
    }

    public float getLastLux() {
        return lux;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // 获取光线传感器的值
            this.lux = event.values[0];
            inited = true;
            // inited is set just before this call, so one reading detaches the listener before the
            // theme listener is notified.
            unregister();
            listener.onThemeChange();
        }
    }

}
