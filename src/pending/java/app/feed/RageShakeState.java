/*
 * Holds what RageShakeListener needs: a provider built from the injector context, the delegate
 * that shakes are passed to, and a sensor listener that starts null.
 */
package app.feed;

import android.hardware.SensorEventListener;

/**
 * Stores stateful dependencies used in the RageShakeListener.
 */
public final class RageShakeState {
  public ScopedProvider2 sensorLogger;
  public final OnRageShakeListener delegate;
  public SensorEventListener sensorListener;

  public RageShakeState(InjectorContext context, OnRageShakeListener delegate) {
    this.sensorLogger = new ScopedProvider2(6, context);
    this.delegate = delegate;
  }
}
