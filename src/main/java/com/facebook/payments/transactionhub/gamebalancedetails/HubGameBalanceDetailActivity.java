/*
 * Hosts the game balance detail screen. It passes the logging session it receives straight to the
 * detail fragment. It uses one key for the intent extra, the saved state and the fragment
 * argument. No session is generated here, so a launch without one gives the fragment null session
 * data.
 */
package com.facebook.payments.transactionhub.gamebalancedetails;

import androidx.fragment.app.FragmentTransaction;
import app.feed.HubGameBalanceDetailFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

public class HubGameBalanceDetailActivity extends FbFragmentActivity {
    public PaymentsLoggingSessionData loggingSessionData;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(R.layout.expandable_modal_payments_activity);
        // Only a first launch adds the fragment. On recreation the fragment manager brings back
        // the existing one.
        if (bundle == null) {
            FragmentTransaction transaction = getHostFragmentManager().beginTransaction();
            PaymentsLoggingSessionData data = this.loggingSessionData;
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("payments_logging_session_data", data);
            Fragment fragment = new HubGameBalanceDetailFragment();
            fragment.setArguments(bundle2);
            transaction.replace(R.id.fragment_container, fragment, "hub_game_balance_detail_fragment");
            transaction.commit();
        }
    }

    @Override
    public final void readParams(Bundle bundle) {
        super.readParams(bundle);
        this.loggingSessionData = (PaymentsLoggingSessionData) (bundle != null ? bundle.getParcelable("payments_logging_session_data") : getIntent().getParcelableExtra("payments_logging_session_data"));
        // The slide-in-from-right transition is applied whenever parameters are read, which covers
        // both first launch and recreation.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // This key matches the one readParams reads back.
        bundle.putParcelable("payments_logging_session_data", this.loggingSessionData);
    }
}
