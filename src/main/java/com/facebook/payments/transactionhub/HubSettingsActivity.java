/*
 * Hosts the hub settings screen. Session data is restored from saved state or the intent under one
 * key and saved back under the same key. Unlike the landing activity, it replaces a null session
 * even during recreation, and it adds the settings fragment only on a first launch.
 */
package com.facebook.payments.transactionhub;

import androidx.fragment.app.FragmentTransaction;
import app.feed.UuidGenerator;
import app.feed.PaymentsLoggingSessionBuilder;
import app.feed.HubSettingsFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

public class HubSettingsActivity extends FbFragmentActivity {
    public PaymentsLoggingSessionData loggingSessionData;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(R.layout.expandable_modal_payments_activity);
        // This check runs before the bundle check, so a null session restored from saved state is
        // also replaced. The new session is then the one onSaveInstanceState stores.
        if (this.loggingSessionData == null) {
            PaymentsLoggingSessionBuilder builder = new PaymentsLoggingSessionBuilder(PaymentsFlowName.FBPAY_HUB);
            builder.session_id = UuidGenerator.generate().toString();
            this.loggingSessionData = new PaymentsLoggingSessionData(builder);
        }
        // This is skipped on recreation because the fragment manager restores the fragment that
        // was already added.
        if (bundle == null) {
            FragmentTransaction transaction = getHostFragmentManager().beginTransaction();
            PaymentsLoggingSessionData data = this.loggingSessionData;
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("payments_logging_session_data", data);
            Fragment fragment = new HubSettingsFragment();
            fragment.setArguments(bundle2);
            transaction.replace(R.id.fragment_container, fragment, "hub_settings_fragment");
            transaction.commit();
        }
    }

    @Override
    public final void readParams(Bundle bundle) {
        super.readParams(bundle);
        // HubSettingsActivityComponentHelper always sends null under this key. On a launch through
        // that helper, the field starts null and onActivityCreate generates the session.
        this.loggingSessionData = (PaymentsLoggingSessionData) (bundle != null ? bundle.getParcelable("logging_session_data") : getIntent().getParcelableExtra("logging_session_data"));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("logging_session_data", this.loggingSessionData);
    }
}
