/*
 * Holds the visibility flags and tab listener that VisibilityAwareComponent creates in
 * createInitialState and carries into each new layout through transferState.
 */
package app.feed;

public final class VisibilityComponentState extends StateContainer {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public TabVisibilityListener visibilityListener;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public VisibilityState2 visibilityState;

   // This component defines no state updates.
   @Override
   public final void applyStateUpdate(StateUpdate stateUpdate) {
   }
}
