package capture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.google.zxing.android.CaptureActivity;

import camera.CameraManager;

/**
 * Ambient light watcher of the scanner: with the light sensor registered (front light mode AUTO),
 * turns the torch on when it gets too dark and off again when it is bright enough.
 */
public final class AppInfoInterceptor implements SensorEventListener {

    public static final float TOO_DARK_LUX = 45.0f;
    public static final float BRIGHT_ENOUGH_LUX = 450.0f;

    public final Context context;
    public CameraManager cameraManager;
    public Sensor lightSensor;

    public AppInfoInterceptor(CaptureActivity activity) {
        this.context = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float ambientLightLux = sensorEvent.values[0];
        if (cameraManager != null) {
            if (ambientLightLux <= TOO_DARK_LUX) {
                cameraManager.setTorch(true);
            } else if (ambientLightLux >= BRIGHT_ENOUGH_LUX) {
                cameraManager.setTorch(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // do nothing
    }
}
