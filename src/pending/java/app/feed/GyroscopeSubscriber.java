/*
 * Keeps the gyroscope listener registered while it holds indicators. ADD events add a
 * SensorTouchIndicator, and when the listener is not registered they register it with the
 * SensorManager. REMOVE events drop one, and an emptied set unregisters it. Both paths lock on the
 * listener object, so the indicator set and isRegistered change together.
 */
package app.feed;

import android.hardware.SensorManager;

import java.util.Arrays;

public final class GyroscopeSubscriber extends DataItem {
    public final GyroscopeSensorListener sensorListener;

    public GyroscopeSubscriber(GyroscopeSensorListener sensorListener) {
        this.sensorListener = sensorListener;
    }

    @Override
    public final Class getEventClass() {
        return GyroscopeEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        GyroscopeEvent gyroscopeEvent = (GyroscopeEvent) event;
        Integer num = gyroscopeEvent.type;
        SensorTouchIndicator sensorTouchIndicator = gyroscopeEvent.indicator;
        SensorManager sensorManager;
        if (num == Constants.ADD) {
            GyroscopeSensorListener listener = this.sensorListener;
            synchronized (listener) {
                // An ADD for an indicator already held is ignored. Duplicates never build up, so
                // one REMOVE drops it.
                if (!listener.indicators.contains(sensorTouchIndicator)) {
                    listener.indicators.add(sensorTouchIndicator);
                    // Register with the gyroscope when the first indicator arrives.
                    if (!listener.isRegistered) {
                        listener.isRegistered = true;
                        // Sample state is reset before registering, so readings from an earlier
                        // registration do not carry into the new one.
                        listener.isFirstSample = true;
                        listener.rotation = 0.0f;
                        Arrays.fill(listener.samples, 0.0f);
                        listener.sampleCount = 0;
                        sensorManager = (SensorManager) listener.context.getSystemService("sensor");
                        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(4), 2);
                    }
                }
            }
        } else if (num == Constants.REMOVE) {
            GyroscopeSensorListener listener2 = this.sensorListener;
            synchronized (listener2) {
                listener2.indicators.remove(sensorTouchIndicator);
                // Any REMOVE that leaves the set empty unregisters. This includes removing an
                // unknown indicator while the set is already empty.
                if (listener2.indicators.isEmpty()) {
                    listener2.isRegistered = false;
                    sensorManager = (SensorManager) listener2.context.getSystemService("sensor");
                    sensorManager.unregisterListener(listener2, sensorManager.getDefaultSensor(4));
                }
            }
        }
    }
}
