/*
 * Hosts the hub landing screen. readParams restores the logging session data from saved state, or
 * from the launching intent on a first launch, and initializes a payments config service.
 * onActivityCreate reads that field, creates a fresh session if none arrived, and on a first
 * launch installs a landing fragment that receives the session as an argument. onSaveInstanceState
 * writes the session back under the key readParams reads, so a recreated activity keeps the same
 * session id.
 */
package com.facebook.payments.transactionhub;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import androidx.fragment.app.FragmentTransaction;
import app.feed.UuidGenerator;
import app.feed.PaymentsLoggingSessionBuilder;
import app.feed.HubLandingFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbpay.config.FBPayFacebookConfig;
import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

public class HubLandingActivity extends FbFragmentActivity {
    public ScopedProvider2 injectionContext;
    public PaymentsLoggingSessionData loggingSessionData;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(R.layout.expandable_modal_payments_activity);
        // A non-null bundle means the activity is being recreated. The fragment manager restores
        // the fragment already added, so adding another here would stack a duplicate.
        if (bundle == null) {
            // When the intent carried no session, a new one with a random id is made, so the
            // fragment never receives null session data.
            if (this.loggingSessionData == null) {
                PaymentsLoggingSessionBuilder builder = new PaymentsLoggingSessionBuilder(PaymentsFlowName.FBPAY_HUB);
                builder.session_id = UuidGenerator.generate().toString();
                this.loggingSessionData = new PaymentsLoggingSessionData(builder);
            }
            FragmentTransaction transaction = getHostFragmentManager().beginTransaction();
            PaymentsLoggingSessionData data = this.loggingSessionData;
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("payments_logging_session_data", data);
            Fragment fragment = new HubLandingFragment();
            fragment.setArguments(bundle2);
            transaction.replace(R.id.fragment_container, fragment, "hub_landing_fragment");
            transaction.commit();
        }
    }

    @Override
    public final void readParams(Bundle bundle) {
        super.readParams(bundle);
        // The scoped provider must exist before the config lookup below, which resolves through
        // it.
        this.injectionContext = new ScopedProvider2(1, ServiceLocator2.get(this));
        // Saved state takes precedence over the intent, so a recreated activity keeps a session it
        // generated itself rather than rereading the intent's value.
        this.loggingSessionData = (PaymentsLoggingSessionData) (bundle != null ? bundle.getParcelable("hub_landing_params") : getIntent().getParcelableExtra("hub_landing_params"));
        ((FBPayFacebookConfig) ServiceLocator2.getService(0, 25995, this.injectionContext)).initialize();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // This key must match the one readParams reads back.
        bundle.putParcelable("hub_landing_params", this.loggingSessionData);
    }
}
