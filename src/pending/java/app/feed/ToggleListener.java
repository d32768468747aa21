/*
 * Toggle callback that moves the picker fragment's dialog to the second state when enabled and
 * back to the first state when disabled.
 */
package app.feed;

public final class ToggleListener implements ToggleCallback {
    public final MinutiaePickerFragment picker;

    public ToggleListener(MinutiaePickerFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onToggle(boolean enabled) {
        MinutiaePickerFragment.showDialog(picker, enabled ? Constants.SECOND_STATE : Constants.FIRST_STATE, null);
    }
}
