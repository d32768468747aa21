/*
 * Toggle callback that shows the selector activity's dialog in the third state when enabled and in
 * the second state when disabled, with no click listener.
 */
package app.feed;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

public final class ActivityToggleListener implements ToggleCallback {
    public final MinutiaeObjectSelectorActivity activity;

    public ActivityToggleListener(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onToggle(boolean enabled) {
        MinutiaeObjectSelectorActivity.showDialog(activity, enabled ? Constants.THIRD_STATE : Constants.SECOND_STATE, null);
    }
}
