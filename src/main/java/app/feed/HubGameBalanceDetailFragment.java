/*
 * Shows the Facebook Games balance and its disclaimer, reading them again from the network on
 * every resume. onFragmentCreate sets up the injector and the logging session, and onViewCreated
 * sets up the title bar and finds the two text views. onResume then sends the request and posts
 * its answer to showBalance on the UI thread. The request is built the same way as the landing
 * page's, so this page reads a deeper part of that same answer.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The Facebook Games balance of the FB Pay hub (HubGameBalanceDetailActivity): the balance and the
 * terms that go with it, read from the hub's answer (TransactionHubLandingPageFetchQuery).
 */
public final class HubGameBalanceDetailFragment extends BaseFragment {
    public ScopedProvider2 injector;
    public PaymentsLoggingSessionData loggingSessionData;
    public TextView balanceView;
    public TextView disclaimerView;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        injector = new ScopedProvider2(2, ServiceLocator2.get(getContext()));
        loggingSessionData = getArguments().getParcelable("payments_logging_session_data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hub_game_balance_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TitleBarController) ServiceLocator2.getService(1, 26061, injector))
                .setupTitleBar((LegacyNavigationBar) view.findViewById(R.id.hub_game_balance_titlebar), R.string.txn_balances_facebook_games, this);
        balanceView = view.findViewById(R.id.hub_game_balance_amount);
        disclaimerView = view.findViewById(R.id.hub_game_balance_disclaimer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // NETWORK_ONLY skips any cached answer, so a balance that changed elsewhere shows once the
        // user comes back to this page.
        GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(460)).setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        // Runnable::run runs the callback on whichever thread finishes the request, which is why
        // the result is posted to the view before any text is set.
        Futures.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(getContext())).execute(request),
                new FutureCallback<GraphQLResult>() {
                    @Override
                    public void onSuccess(GraphQLResult result) {
                        GSTModelShape1S0000000 viewer = (GSTModelShape1S0000000) result.data;
                        // Each step of the path is checked for null, so a missing part of the
                        // answer yields a null games node instead of an exception.
                        GSTModelShape1S0000000 games = viewer == null || viewer.AHd(2177) == null ? null : viewer.AHd(2177).AHd(1308);
                        balanceView.post(() -> showBalance(games));
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A session is only there when the hub opened this page.
                        if (loggingSessionData != null) {
                            ((PaymentsLogger) ServiceLocator2.getService(0, 16969, injector))
                                    .logFailure(loggingSessionData, PaymentsFlowStep.HUB_LANDING_FETCH, error);
                        }
                    }
                }, Runnable::run);
    }

    private void showBalance(GSTModelShape1S0000000 games) {
        // The post may run after the view was torn down; with no view or no games node, both texts
        // stay as they were.
        if (getView() == null || games == null) {
            return;
        }
        // A missing amount node sets the text to null, which clears it.
        balanceView.setText(games.AHd(143) == null ? null : games.AHd(143).AHs(171));
        disclaimerView.setText(games.AHs(44));
    }
}
