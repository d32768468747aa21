/*
 * Click listener that opens the system developer options screen when those options are enabled,
 * and otherwise shows a short toast.
 */
package app.feed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

public final class DeveloperSettingsClickListener implements View.OnClickListener {
    public final OrcaInternalBugReportFragment fragment;

    public DeveloperSettingsClickListener(OrcaInternalBugReportFragment orcaInternalBugReportFragment) {
        this.fragment = orcaInternalBugReportFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrcaInternalBugReportFragment orcaInternalBugReportFragment = this.fragment;
        boolean enabled = false;
        // Reads the global development_settings_enabled setting, treating a missing value as 0;
        // any nonzero value counts as enabled.
        if (Settings.Global.getInt(orcaInternalBugReportFragment.getContext().getContentResolver(), "development_settings_enabled", 0) != 0) {
            enabled = true;
        }
        if (enabled) {
            // A0S is given the developer settings intent to start.
            orcaInternalBugReportFragment.A0S(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(orcaInternalBugReportFragment.getContext(), "Developer menu not enabled!", 0).show();
        }
    }
}
