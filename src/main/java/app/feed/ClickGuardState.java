/*
 * Holds one AtomicBoolean flag as component state; incoming state updates are accepted but change
 * nothing.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClickGuardState extends StateContainer2 {

   @com.facebook.litho.annotations.Comparable(type = 13)
   public AtomicBoolean clicked;

   @Override
   public final void applyStateUpdate(StateUpdate stateUpdate) {
   }
}
