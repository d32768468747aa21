/*
 * Holds a shared AtomicBoolean as comparable state; applying a state update leaves it unchanged.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder2 extends StateContainer2 {
  @Comparable(type = 13)
  public AtomicBoolean flag;
  
  @Override
  public final void applyStateUpdate(StateUpdate paramStateUpdate) {}
}
