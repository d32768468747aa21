/*
 * On click, opens the advanced settings screen; the main fragment's activity must be a
 * MobileConfigPreferenceActivity, or the cast throws ClassCastException. A new
 * MobileConfigSettingsFragment replaces whatever fills mobileconfig_container under the tag
 * mobileconfig_advanced_settings, and the transaction joins the back stack, so Back restores the
 * previous fragment.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;

public final class MobileConfigAdvancedClickListener implements View.OnClickListener {
    public final MainFragment mainFragment;

    public MobileConfigAdvancedClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MobileConfigPreferenceActivity mobileConfigPreferenceActivity = (MobileConfigPreferenceActivity) this.mainFragment.activity;
        MobileConfigSettingsFragment mobileConfigSettingsFragment = new MobileConfigSettingsFragment();
        FragmentTransaction transaction = mobileConfigPreferenceActivity.A00.beginTransaction();
        transaction.replace(R.id.mobileconfig_container, mobileConfigSettingsFragment, "mobileconfig_advanced_settings");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
