/*
 * Holds the radio component's selected value; an update of type 0 replaces it with the update's
 * first argument, and other update types are ignored.
 */
package app.feed;

public final class RadioButtonsState extends ComponentState {
  @com.facebook.litho.annotations.Comparable(
      type = 13
  )
  public String selectedValue;

  @Override
  public final void applyUpdate(StateUpdate update) {
    Object[] args = update.args;
    if (update.type == 0) {
      StateValue holder = new SimpleStateValue();
      holder.set(this.selectedValue);
      String value = (String)args[0];
      holder.set(value);
      this.selectedValue = (String)holder.value;
    }

  }
}
