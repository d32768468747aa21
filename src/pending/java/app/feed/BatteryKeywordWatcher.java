/*
 * Text watcher that shows or hides a battery hint on the bug report fragment as the user types;
 * only afterTextChanged acts, and the other two callbacks are empty.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

import java.util.Locale;

public final class BatteryKeywordWatcher implements TextWatcher {
    public final OrcaInternalBugReportFragment fragment;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public BatteryKeywordWatcher(OrcaInternalBugReportFragment orcaInternalBugReportFragment) {
        this.fragment = orcaInternalBugReportFragment;
    }

    // Shows the battery hint while the text mentions "battery" and hides it otherwise.
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The match ignores case and lowercases with the English locale, so the result does not
        // depend on device language; "Battery drain" and "BATTERY" both match, "batt" does not.
        if (editable.toString().toLowerCase(Locale.ENGLISH).contains("battery")) {
            OrcaInternalBugReportFragment orcaInternalBugReportFragment = this.fragment;
            View view = orcaInternalBugReportFragment.batteryHintView;
            // An existing hint view is made visible (0 is View.VISIBLE); when no view exists yet,
            // showBatteryHint is asked to show it instead.
            if (view != null) {
                view.setVisibility(0);
                return;
            }
            OrcaInternalBugReportFragment.showBatteryHint(orcaInternalBugReportFragment);
        } else {
            View view = this.fragment.batteryHintView;
            if (view != null) {
                // 8 is View.GONE; if the hint view was never created, there is nothing to hide.
                view.setVisibility(8);
            }
        }
    }
}
