/*
 * Holds the section's mutable state: the audience selection and three flags. The flags are changed
 * by the update types the section queues from its handlers. Each update passes the value through a
 * StateValue before storing it, and copyState in the section copies all four fields at once.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class TargetGroupsAudienceSectionState extends StateContainer {
  @Comparable(type = 13) public AudienceSelection audienceSelector;
  @Comparable(type = 3) public boolean hasPressedSeeMore;
  @Comparable(type = 3) public boolean gyscLoadComplete;
  @Comparable(type = 3) public boolean initialLoadComplete;

  @Override
  public final void updateState(StateUpdate stateUpdate) {
    Object[] newState = stateUpdate.params;
    // 0: initial load complete, 1: GYSC load complete, 2: "see more" pressed
    switch (stateUpdate.type) {
      // params[0] must be a Boolean; unboxing a null or another type here throws. The section
      // always passes true.
      case 0: {
        StateValue initialLoadComplete = new StateValueImpl();
        initialLoadComplete.set(this.initialLoadComplete);
        initialLoadComplete.set((Boolean) newState[0]);
        this.initialLoadComplete = (Boolean) initialLoadComplete.value;
        break;
      }
      // Same pattern as type 0, but for gyscLoadComplete, queued when the suggestion list first
      // loads with items.
      case 1: {
        StateValue gyscLoadComplete = new StateValueImpl();
        gyscLoadComplete.set(this.gyscLoadComplete);
        gyscLoadComplete.set((Boolean) newState[0]);
        this.gyscLoadComplete = (Boolean) gyscLoadComplete.value;
        break;
      }
      // Ignores the params and always sets the flag to true, so a queued press can never clear it.
      case 2: {
        StateValue hasPressedSeeMore = new StateValueImpl();
        hasPressedSeeMore.set(this.hasPressedSeeMore);
        hasPressedSeeMore.set(true);
        this.hasPressedSeeMore = (Boolean) hasPressedSeeMore.value;
        break;
      }
    }
  }
}
