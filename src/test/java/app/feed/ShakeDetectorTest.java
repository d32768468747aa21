/*
 * Feeds ShakeDetector runs of synthetic accelerometer readings and counts how often its listener
 * fires. Ten samples with a small sideways value give no shake, and ten with a large one give
 * exactly one.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShakeDetectorTest {
  /**
   * Listener calls from both detectors in the test add up here; JUnit makes a new test instance
   * per test, so it starts at 0.
   */
  private int shakes;

  private void feed(ShakeDetector detector, float x, int samples) {
    for (int i = 0; i < samples; i++) {
      // Each sample has x as given, y 0 and z 9.81, with timestamps 40,000,000 ns (40 ms) apart,
      // so ten samples span 0 to 360 ms.
      SensorEvent event = SensorEventBuilder.newBuilder()
          .setValues(new float[] {x, 0f, 9.81f}).setTimestamp(i * 40_000_000L)
          .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).build();
      detector.onSensorChanged(event);
    }
  }

  @Test
  public void onlyStrongRepeatedMotionCountsAsShake() {
    feed(new ShakeDetector(() -> shakes++), 1f, 10); // the phone at rest: gravity only
    assertEquals(0, shakes);
    // A fresh detector is used, so nothing from the resting run carries into this count.
    feed(new ShakeDetector(() -> shakes++), 15f, 10); // 250 ms of strong motion
    assertEquals(1, shakes);
  }
}
