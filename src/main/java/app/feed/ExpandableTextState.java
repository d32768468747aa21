/*
 * Holds the expanded flag of the expandable text component. updateState applies a queued update of
 * type 0 by copying its first parameter, a Boolean, into isExpanded.
 */
package app.feed;

public final class ExpandableTextState extends ComponentState {

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isExpanded;

  @Override
  public final void updateState(PendingStateUpdate localStateUpdate) {
    Object[] objArr = localStateUpdate.params;
    int tagId = localStateUpdate.type;

    // Any other update type leaves isExpanded unchanged.
    switch (tagId) {
      case 0:
        StateHolder stateHolder = new StateHolderImpl();
        boolean currentValue = isExpanded;
        stateHolder.set(currentValue);
        boolean newValue = ((Boolean) objArr[0]).booleanValue();
        stateHolder.set(newValue);
        isExpanded = (Boolean) stateHolder.value;
    }
  }
}
