/*
 * State container holding one AtomicReference; applyStateUpdate ignores every update, so state
 * updates never change the reference.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolderComponent extends StateContainer {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AtomicReference ref;

  @Override
  public final void applyStateUpdate(StateUpdate stateUpdate) {
  }
}
