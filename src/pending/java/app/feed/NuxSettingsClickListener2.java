/*
 * On click, swaps the background-play dialog's content for its settings layout and wires the
 * cancel and OK buttons. It then pre-selects the radio option that matches the stored setting and
 * logs that stored value.
 */
package app.feed;

import android.view.View;
import android.widget.RadioGroup;

import com.facebook.lasso.R;

public final class NuxSettingsClickListener2 implements View.OnClickListener {
    public final BackgroundPlayNuxDialog dialog;

    public NuxSettingsClickListener2(BackgroundPlayNuxDialog backgroundPlayNuxDialog) {
        this.dialog = backgroundPlayNuxDialog;
    }

    @Override
    public final void onClick(View view) {
        BackgroundPlayNuxDialog backgroundPlayNuxDialog = this.dialog;
        backgroundPlayNuxDialog.setContentView(R.layout.backgroundplay_nux_settings_layout);
        // Only the children of the content frame are replaced, so a listener set on the frame
        // earlier would keep firing; clearing it stops background taps from reacting.
        backgroundPlayNuxDialog.findViewById(android.R.id.content).setOnClickListener(null);
        // Cancel uses the dialog itself as its click listener.
        backgroundPlayNuxDialog.findViewById(R.id.button_cancel).setOnClickListener(backgroundPlayNuxDialog);
        backgroundPlayNuxDialog.findViewById(R.id.button_ok).setOnClickListener(new NuxSettingsClickListener(backgroundPlayNuxDialog));
        // When nothing is stored, the always-on value is used, so the always-on radio ends up
        // checked.
        String value = backgroundPlayNuxDialog.preferences.getString(RankingSignalSettings.SETTING_KEY, RankingSignalSettings.ALWAYS_ON.getValue());
        // Pre-select the radio button matching the stored setting
        int checkedId = R.id.radio_always_on;
        // A stored value that matches none of the three options, for example an unknown string,
        // leaves the always-on radio selected.
        if (!RankingSignalSettings.ALWAYS_ON.getValue().equals(value)) {
            if (RankingSignalSettings.RIGGED.getValue().equals(value)) {
                checkedId = R.id.radio_rigged;
            } else if (RankingSignalSettings.OFF.getValue().equals(value)) {
                checkedId = R.id.radio_off;
            }
        }
        ((RadioGroup) backgroundPlayNuxDialog.findViewById(R.id.settings_radio_group)).check(checkedId);
        ((NuxLogger2) ServiceLocator2.getService(0, 40972, backgroundPlayNuxDialog.scopedProvider)).logEvent("nux_dialog", value, null);
    }
}
