/*
 * State container that keeps the emitter's count, timestamp, listener, data loader, load
 * controller and a shared loading flag as public fields tagged for Litho comparison.
 * applyStateUpdate has an empty body, so any update passed to it leaves every field unchanged.
 * Callers read and write the fields directly.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EmitterComponent
    extends StateContainer2 {
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int count;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public long timestamp;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentListener listener;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public DataLoader dataLoader;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LoadController controller;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public AtomicBoolean loading;

  public EmitterComponent() {
  }

  @Override
  public final void applyStateUpdate(StateUpdate update) {
  }
}
