/*
 * Saves the option picked in the NUX dialog's radio group to the dialog's shared preferences. It
 * then logs the choice through a logger taken from the dialog's provider and dismisses the dialog.
 */
package app.feed;

import android.view.View;
import android.widget.RadioGroup;

import com.facebook.lasso.R;

public final class NuxSettingsClickListener implements View.OnClickListener {

    public final BackgroundPlayNuxDialog dialog;

    public NuxSettingsClickListener(BackgroundPlayNuxDialog backgroundPlayNuxDialog) {
        this.dialog = backgroundPlayNuxDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int checkedRadioButtonId = ((RadioGroup) this.dialog.findViewById(R.id.settings_radio_group)).getCheckedRadioButtonId();
        HierarchicalKey hierarchicalKey = RankingSignalSettings.ALWAYS_ON;
        // ALWAYS_ON is the fallback: it is kept for the always-on button and for any other id,
        // including -1 when no button is checked.
        if (checkedRadioButtonId != R.id.radio_always_on) {
            if (checkedRadioButtonId == R.id.radio_rigged) {
                hierarchicalKey = RankingSignalSettings.RIGGED;
            } else if (checkedRadioButtonId == R.id.radio_off) {
                hierarchicalKey = RankingSignalSettings.OFF;
            }
        }
        PrefsEditor2 prefsEditor = this.dialog.prefs.edit();
        prefsEditor.putString(RankingSignalSettings.SETTING_KEY, hierarchicalKey.getFullName());
        // The value is committed before logging and dismissal, so the choice is stored even though
        // the dialog closes right after.
        prefsEditor.commit();
        ((NuxLogger2) ServiceLocator2.getInstance(0, 40972, this.dialog.provider)).log("nux_dialog", hierarchicalKey.getFullName());
        this.dialog.dismiss();
    }
}
