/*
 * Wraps the system SensorManager, looked up from the given context, as a SensorEventListener. Both
 * sensor callbacks have empty bodies, so the events it receives change no state.
 */
package processing;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Sensor listener of the text-recognition processor; its owner unregisters it on teardown.
 */
public final class OrientationListener implements SensorEventListener {
    public final SensorManager sensorManager;

    public OrientationListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
