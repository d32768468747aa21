/*
 * Shows and changes the user's payments currency. The page logs its display once on creation.
 * Every resume then calls fetchSettings, which reads the currency from the network and posts
 * showCurrency to the UI thread. showCurrency both shows the value and keeps it in currency. A tap
 * on the currency row calls openCurrencySelector, which passes that kept value and the logging
 * session to the selector fragment and swaps the selector in over this page.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.fbpay.logging.FBPayLoggerData;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The FB Pay hub's settings page (HubSettingsActivity): the user's payments currency, read from the
 * back end each time the page shows; a tap opens the currency selector in its place.
 */
public final class HubSettingsFragment extends BaseFragment {
    public ScopedProvider2 injector;
    public PaymentsLoggingSessionData loggingSessionData;
    public TextView currencyValue;
    public String currency;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        injector = new ScopedProvider2(2, ServiceLocator2.get(getContext()));
        loggingSessionData = getArguments().getParcelable("payments_logging_session_data");
        ((PaymentsLogger) ServiceLocator2.getService(0, 16969, injector))
                .logDisplay(loggingSessionData, PaymentItemType.FBPAY_HUB, PaymentsFlowStep.PAYMENT_SETTINGS, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hub_settings_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TitleBarController) ServiceLocator2.getService(1, 26061, injector))
                .setupTitleBar((LegacyNavigationBar) view.findViewById(R.id.hub_settings_titlebar), R.string.hub_settings_title, this);
        currencyValue = view.findViewById(R.id.hub_settings_currency_value);
        // The listener is set once per view; the value it passes comes from the latest finished
        // read, so a tap before any read has finished passes null.
        view.findViewById(R.id.hub_settings_currency_row).setOnClickListener(row -> openCurrencySelector());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading on every resume means that coming back from the selector shows the currency as
        // it is now, not as it was cached.
        fetchSettings();
    }

    /** Reads the viewer's settings (TransactionHubSettingsPageFetchQuery) and shows the currency. */
    private void fetchSettings() {
        GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(461)).setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        // Callbacks run on the request's thread through Runnable::run; only the success path
        // touches the view, and it does so through post.
        Futures.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(getContext())).execute(request),
                new FutureCallback<GraphQLResult>() {
                    @Override
                    public void onSuccess(GraphQLResult result) {
                        TreeJNI viewer = (TreeJNI) result.data;
                        // A null answer yields a null value rather than an exception.
                        String value = viewer == null ? null : viewer.getStringValue(TreeJNI.keyOf("fbpay_currency"));
                        currencyValue.post(() -> showCurrency(value));
                    }

                    // A failed read is only logged; the currency text and field keep their last
                    // values.
                    @Override
                    public void onFailure(Throwable error) {
                        ((PaymentsLogger) ServiceLocator2.getService(0, 16969, injector))
                                .logFailure(loggingSessionData, PaymentsFlowStep.PAYMENT_SETTINGS, error);
                    }
                }, Runnable::run);
    }

    /**
     * currency keeps null as null for the selector, while the text view shows it as an empty
     * string.
     */
    private void showCurrency(String value) {
        currency = value;
        if (currencyValue != null) {
            currencyValue.setText(value == null ? "" : value);
        }
    }

    /** The currency selector, with the user's currency and this session, over this page. */
    public void openCurrencySelector() {
        Bundle args = new Bundle();
        args.putString("current_user_currency", currency);
        // The logger data carries the session id, the hub's item type value and "hub_settings" as
        // the place the selector was opened from.
        args.putParcelable("logger_data", new FBPayLoggerData(loggingSessionData.sessionId,
                PaymentItemType.FBPAY_HUB.getValue(), "hub_settings"));
        FbPayCurrencySelectorFragment selector = new FbPayCurrencySelectorFragment();
        selector.setArguments(args);
        // The selector replaces whatever fills the container that holds this page's view. The back
        // stack entry lets back return to this page, whose resume then reads the currency again.
        getParentFragmentManager().beginTransaction()
                .replace(((View) getView().getParent()).getId(), selector)
                .addToBackStack("currency_selector")
                .commit();
    }
}
