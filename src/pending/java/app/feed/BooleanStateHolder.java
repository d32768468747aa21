/*
 * Holds three boolean flags and a ToggleMode for a component. updateState picks a flag by update
 * type: 0 sets isSelected, 1 sets isVisible and 2 sets isEnabled, each from params[0].
 */
package app.feed;

public final class BooleanStateHolder extends StateContainer2 {

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isVisible;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isEnabled;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ToggleMode mode;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isSelected;

  @Override
  public final void updateState(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;
    // Any other type falls through with no change, and mode is never written by this method.
    switch (stateUpdate.type) {
      case 0: {
        StateValue stateValue = new SimpleStateValue();
        stateValue.set(isSelected);
        // params[0] must be a Boolean: null throws NullPointerException on unboxing, and any other
        // type throws ClassCastException.
        stateValue.set(((Boolean) params[0]).booleanValue());
        isSelected = (Boolean) stateValue.value;
        break;
      }
      case 1: {
        StateValue stateValue = new SimpleStateValue();
        stateValue.set(isVisible);
        stateValue.set(((Boolean) params[0]).booleanValue());
        isVisible = (Boolean) stateValue.value;
        break;
      }
      case 2: {
        StateValue stateValue = new SimpleStateValue();
        stateValue.set(isEnabled);
        stateValue.set(((Boolean) params[0]).booleanValue());
        isEnabled = (Boolean) stateValue.value;
        break;
      }
    }
  }
}
