package app.feed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/** 360 video support of the device (binding 16697): playback needs a gyroscope to look around. */
public class SphericalConfig {
    /** The query keys of a 360 stream address that name its projection and its sound layout. */
    public static final String DEFAULT_PROJECTION_TYPE = "projection";
    public static final String DEFAULT_AUDIO_CHANNEL_LAYOUT = "audio_channel_layout";

    private final Context context;
    /** The gates of 360 playback (which viewport controller, frame-rate reporting). */
    public final GatekeeperStore configReader;

    public SphericalConfig(Context context, GatekeeperStore configReader) {
        this.context = context;
        this.configReader = configReader;
    }

    public boolean supportsSphericalPlayback() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null;
    }
}
