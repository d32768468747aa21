/*
 * Builds the hub's landing page from one network read per resume: onResume sends the request, and
 * its callback posts either showSections or showError to the UI thread. showSections rebuilds both
 * sections from scratch each time. Both methods report the page's startup time only with the first
 * answer, using initStartTime as a one-shot flag. The loading, content and error views switch to
 * show which outcome arrived, and a tap on the games balance row opens the detail page in the same
 * logging session.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.transactionhub.gamebalancedetails.HubGameBalanceDetailActivity;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The FB Pay hub's landing page (HubLandingActivity), read from the back end each time it shows
 * (TransactionHubLandingPageFetchQuery): the viewer's latest transactions (three at most) and the
 * Facebook Games balance, whose row opens the balance's detail page. A failed read shows the error.
 */
public final class HubLandingFragment extends BaseFragment {
    public ScopedProvider2 injectorProvider;
    public PaymentsLoggingSessionData loggingSessionData;
    public View loadingView;
    public View contentView;
    public View errorView;
    public LinearLayout txnHistorySection;
    public LinearLayout balancesSection;
    /** When the page was made; reported once with the first answer, then 0. */
    public long initStartTime;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        injectorProvider = new ScopedProvider2(2, ServiceLocator2.get(getContext()));
        loggingSessionData = getArguments().getParcelable("payments_logging_session_data");
        initStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hub_landing_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TitleBarController) ServiceLocator2.getService(1, 26061, injectorProvider))
                .setupTitleBar((LegacyNavigationBar) view.findViewById(R.id.hub_landing_titlebar), R.string.transaction_hub_landing_page_title, this);
        loadingView = view.findViewById(R.id.hub_landing_loading);
        contentView = view.findViewById(R.id.hub_landing_content);
        errorView = view.findViewById(R.id.hub_landing_error);
        txnHistorySection = view.findViewById(R.id.hub_landing_txn_history);
        balancesSection = view.findViewById(R.id.hub_landing_balances);
    }

    @Override
    public void onResume() {
        super.onResume();
        GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(460)).setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        // The direct executor runs these callbacks on the request's own thread, so each one hands
        // its work to contentView's message queue instead of touching views.
        Futures.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(getContext())).execute(request),
                new FutureCallback<GraphQLResult>() {
                    @Override
                    public void onSuccess(GraphQLResult result) {
                        GSTModelShape1S0000000 viewer = (GSTModelShape1S0000000) result.data;
                        contentView.post(() -> showSections(viewer));
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        contentView.post(() -> showError(error));
                    }
                }, Runnable::run);
    }

    private PaymentsLogger logger() {
        return (PaymentsLogger) ServiceLocator2.getService(0, 16969, injectorProvider);
    }

    /** Fills the sections from the answer; sections with nothing to show stay hidden. */
    public void showSections(GSTModelShape1S0000000 viewer) {
        // The post can arrive after the view is gone; returning here also skips all logging, so
        // only pages that were actually shown count as successes.
        if (getView() == null) {
            return;
        }
        // A nonzero start time means no answer has been reported yet; for example, created at
        // 10,000 ms and answered at 10,450 ms gives an init_duration of 450. The extra is removed
        // right after the HUB_LANDING event so later events don't carry it, and zeroing the field
        // stops later resumes from reporting it again.
        if (initStartTime != 0) {
            logger().putLoggingExtra(loggingSessionData, "init_duration", SystemClock.elapsedRealtime() - initStartTime);
            logger().logEvent(loggingSessionData, PaymentsFlowStep.HUB_LANDING, "payflows_success");
            logger().session.extras.remove("init_duration");
            initStartTime = 0;
        }
        logger().logEvent(loggingSessionData, PaymentsFlowStep.HUB_LANDING_FETCH, "payflows_success");
        logger().logDisplay(loggingSessionData, PaymentItemType.FBPAY_HUB, PaymentsFlowStep.HUB_LANDING, null);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        // Child 0 is kept and every row from an earlier resume is removed, so rows don't pile up;
        // when only that child is left the count is zero and nothing is removed.
        txnHistorySection.removeViews(1, txnHistorySection.getChildCount() - 1);
        ImmutableList<GSTModelShape1S0000000> transactions = viewer == null || viewer.AHd(1910) == null ? ImmutableList.of()
                : viewer.AHd(1910).A04(1954122069, GSTModelShape1S0000000.class, -1642465162);
        // Only indices 0 to 2 are read; a null entry is skipped and not replaced by a later one,
        // so fewer than three rows can appear.
        for (int i = 0; i < transactions.size() && i < 3; i++) {
            GSTModelShape1S0000000 transaction = transactions.get(i);
            if (transaction != null) {
                // The amount falls back to the second field when the first is null.
                String amount = transaction.AHs(484) != null ? transaction.AHs(484) : transaction.AHs(486);
                addRow(txnHistorySection, transaction.AHs(375), transaction.AHs(103), amount);
            }
        }
        // A count of one means no transaction row was added, because the list was empty or every
        // entry read was null, so the placeholder fills the section.
        if (txnHistorySection.getChildCount() == 1) {
            addRow(txnHistorySection, getString(R.string.txn_history_placeholder), null, null);
        }

        balancesSection.removeViews(1, balancesSection.getChildCount() - 1);
        GSTModelShape1S0000000 games = viewer == null || viewer.AHd(2177) == null || viewer.AHd(2177).AHd(1308) == null ? null
                : viewer.AHd(2177).AHd(1308).AHd(143);
        String balance = games == null ? null : games.AHs(22);
        // The games balance shows only when it reads as a number other than zero.
        boolean hasBalance = balance != null && balance.matches("-?\\d+(\\.\\d+)?") && Float.parseFloat(balance) != 0.0f;
        // The pattern check keeps parseFloat from throwing: "12.50" passes and gives 12.5, so the
        // row shows; "0.00" passes but gives zero; "1,000" or "$5" fail the pattern and hide the
        // section.
        if (hasBalance) {
            View row = addRow(balancesSection, getString(R.string.txn_balances_facebook_games), null, games.AHs(171));
            row.setId(R.id.hub_landing_games_balance);
            row.setOnClickListener(clicked -> openGameBalance());
        }
        // Without a nonzero balance the whole section is hidden, including its kept first child.
        balancesSection.setVisibility(hasBalance ? View.VISIBLE : View.GONE);
    }

    /**
     * The row is inflated against the section for its layout params, but not attached, and then
     * appended. A null subtitle also hides its view, so the row shows no empty line. The row is
     * returned so callers can add an id or a click listener.
     */
    private View addRow(LinearLayout section, String title, String subtitle, String amount) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.hub_landing_row, section, false);
        ((TextView) row.findViewById(R.id.hub_row_title)).setText(title);
        TextView subtitleView = row.findViewById(R.id.hub_row_subtitle);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        ((TextView) row.findViewById(R.id.hub_row_amount)).setText(amount);
        section.addView(row);
        return row;
    }

    /** Logs the failure; the spinner gives way to the error text. */
    public void showError(Throwable error) {
        // The same one-shot startup report as in showSections, here logged as a failure of the
        // page itself.
        if (initStartTime != 0) {
            logger().putLoggingExtra(loggingSessionData, "init_duration", SystemClock.elapsedRealtime() - initStartTime);
            logger().logFailure(loggingSessionData, PaymentsFlowStep.HUB_LANDING, error);
            logger().session.extras.remove("init_duration");
            initStartTime = 0;
        }
        // The failure is logged even when the view is gone; only the visibility changes need the
        // view.
        logger().logFailure(loggingSessionData, PaymentsFlowStep.HUB_LANDING_FETCH, error);
        if (getView() != null) {
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /** The Facebook Games balance's detail page, in this session. */
    public void openGameBalance() {
        // The session is passed under the same key the detail fragment reads its session from, so
        // both pages log into one session.
        startActivity(new Intent(getContext(), HubGameBalanceDetailActivity.class)
                .putExtra("payments_logging_session_data", loggingSessionData));
    }
}
