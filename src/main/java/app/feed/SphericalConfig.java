package app.feed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/** 360 video support of the device (binding 16697): playback needs a gyroscope to look around. */
public class SphericalConfig {
    private final Context context;

    public SphericalConfig(Context context) {
        this.context = context;
    }

    public boolean supportsSphericalPlayback() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null;
    }
}
