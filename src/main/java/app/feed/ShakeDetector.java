/*
 * Detects a shake from accelerometer events. It keeps the samples from about the last half second
 * in a ShakeWindow and calls the listener's onAction when about three quarters of them exceed the
 * acceleration threshold. Expired and cleared nodes go onto the window's pool and are reused, so
 * steady-state events allocate no nodes.
 */
package app.feed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Helper to detect a device shake.
 *
 * <p>Listens to accelerometer event and calls ActionCallback3 if a shake is detected.
 *
 */
public final class ShakeDetector implements SensorEventListener {
    public final ShakeWindow window = new ShakeWindow();
    public final ActionCallback3 listener;
    public SensorManager sensorManager;
    public Sensor accelerometer;

    public ShakeDetector(ActionCallback3 listener) {
        this.listener = listener;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float ax = event.values[0];
        float ay = event.values[1];
        float az = event.values[2];
        // This is the magnitude of the acceleration vector in m/s². Above 13 counts as high, so a
        // device resting under gravity, about 9.8, does not.
        double acceleration = Math.sqrt(ax * ax + ay * ay + az * az);
        boolean accelerationTooHigh = acceleration > 13;
        long timestamp = event.timestamp;

        // Clear old values outside the window
        long windowStart = timestamp - 500000000L;
        ShakeWindow shakeWindow = this.window;
        // Event timestamps are in nanoseconds, so the window is 500 ms. Eviction stops once 3
        // samples remain, so a sparse stream always keeps its last few samples.
        while (shakeWindow.sampleCount >= 4 && shakeWindow.oldest != null && windowStart - shakeWindow.oldest.timestamp > 0L) {
            ListNode expired = shakeWindow.oldest;
            // isPending marks a high sample, so evicting one also lowers highCount.
            if (expired.isPending) {
                --shakeWindow.highCount;
            }

            --shakeWindow.sampleCount;
            shakeWindow.oldest = expired.next;
            if (shakeWindow.oldest == null) {
                shakeWindow.newest = null;
            }

            expired.next = shakeWindow.pool.head;
            shakeWindow.pool.head = expired;
        }

        // Append newest, reusing a pooled node if available
        ListNode newSample = shakeWindow.pool.head;
        if (newSample == null) {
            newSample = new ListNode();
        } else {
            shakeWindow.pool.head = newSample.next;
        }
        newSample.timestamp = timestamp;
        newSample.isPending = accelerationTooHigh;
        newSample.next = null;
        if (shakeWindow.newest != null) {
            shakeWindow.newest.next = newSample;
        }

        shakeWindow.newest = newSample;
        if (shakeWindow.oldest == null) {
            shakeWindow.oldest = newSample;
        }

        ++shakeWindow.sampleCount;
        if (accelerationTooHigh) {
            ++shakeWindow.highCount;
        }

        boolean shakeDetected = false;
        // A verdict needs the window to span at least 250 ms. The threshold is sampleCount/4 +
        // sampleCount/2 by integer shifts: 10 samples need 2 + 5 = 7 high ones, and 3 samples need
        // 0 + 1 = 1.
        if (newSample != null
                && shakeWindow.oldest != null
                && timestamp - shakeWindow.oldest.timestamp >= 250000000L) {
            int elapsedCount = shakeWindow.sampleCount;
            int errorTolerance = elapsedCount >> 2;
            int majorityCount = elapsedCount >> 1;
            shakeDetected = shakeWindow.highCount >= errorTolerance + majorityCount;
        }

        // Initiates action if a shake is detected
        if (shakeDetected) {
            // Clears buffer
            while (shakeWindow.oldest != null) {
                // After a shake every node returns to the pool and both counters reset, so one
                // shake fires the listener once and the next shake needs a fresh window.
                ListNode cleared = shakeWindow.oldest;
                shakeWindow.oldest = cleared.next;
                cleared.next = shakeWindow.pool.head;
                shakeWindow.pool.head = cleared;
            }

            shakeWindow.newest = null;
            shakeWindow.sampleCount = 0;
            shakeWindow.highCount = 0;
            listener.onAction();
        }
    }

    // Required in interface
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
