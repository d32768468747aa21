/*
 * Stores the picker mode and applies updates: an update of type 0 replaces the mode with its first
 * argument, and other types change nothing.
 */
package app.feed;

public final class GifPickerComponentState extends ComponentStateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public PickerMode pickerMode;

  @Override
  public final void updateState(StateUpdate update) {
    Object[] params = update.args;
    if (update.type == 0) {
      StateHolder pickerMode = new StateHolderImpl();
      pickerMode.set(this.pickerMode);
      pickerMode.set((PickerMode) params[0]);
      this.pickerMode = (PickerMode) pickerMode.value;
    }
  }
}
