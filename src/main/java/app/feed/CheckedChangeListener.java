package app.feed;

import android.widget.CompoundButton;

/**
 * Keeps a switch preference's stored state in step with its switch, when the change is accepted.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AccessibleSwitchPreference preference;

    public CheckedChangeListener(AccessibleSwitchPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (preference.isChecked() == isChecked) {
            return;
        }
        if (AccessibleSwitchPreference.notifyChangeListener(preference, isChecked)) {
            preference.setChecked(isChecked);
        } else {
            button.setChecked(!isChecked);
        }
    }
}
