/*
 * Holds the carousel listener that persists across component updates; updateState ignores every
 * update.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class CarouselListState extends StateContainer2 {
   @Comparable(
      type = 13
   )
   public CarouselListener option;

   @Override
   public final void updateState(StateUpdate stateUpdate) {}
}
