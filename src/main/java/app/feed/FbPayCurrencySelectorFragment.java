/*
 * Builds the currency selector screen: a searchable list of currencies, a confirmation dialog for
 * the chosen one, and error, loading and success handling driven by CurrencySelectorViewModel. A1N
 * prepares serviceProvider and A0q inflates the themed layout. A0z then finds the views,
 * configures the shared view model from the arguments, builds the adapter and dialog, and observes
 * the view model's flows. A0z needs serviceProvider from A1N to set up the title bar. Input
 * reaches the view model through the query listener and row taps, and results come back through
 * the observers registered at the end of A0z.
 */
package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.fbpay.logging.FBPayLoggerData;
import com.google.common.base.Preconditions;

public final class FbPayCurrencySelectorFragment extends BaseFragment {

    public static final String __redex_internal_original_name = "com.facebook.fbpay.platforms.fb4a.hub.settings.currency.view.FbPayCurrencySelectorFragment";

    public Context themedContext;
    public SearchView searchView;
    public CurrencyAdapter adapter;
    public CurrencySelectorViewModel viewModel;
    public ProgressBar progressBar;
    public View rootView;
    public AlertDialog confirmDialog;
    public ScopedProvider2 serviceProvider;
    public LegacyNavigationBar navBar;
    public RecyclerView currencyList;

    @Override
    public final View A0q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The theme is applied by cloning the inflater with this wrapper, so the layout is styled
        // without changing the activity's theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireActivity(), R.style.Fb4aFbPay);
        this.themedContext = contextThemeWrapper;
        return layoutInflater.cloneInContext(contextThemeWrapper).inflate(R.layout.fragment_currency_selector, viewGroup, false);
    }

    @Override
    public final void A0z(View view, Bundle bundle) {
        super.A0z(view, bundle);
        BaseBundle arguments = A0A;
        // Missing arguments or missing logger_data throw here, while a missing
        // current_user_currency only leaves currency null.
        Preconditions.checkNotNull(arguments);
        String string = arguments.getString("current_user_currency");
        this.currencyList = (RecyclerView) ViewFinder.find(view, R.id.fbpay_currency_list);
        this.searchView = (SearchView) ViewFinder.find(view, R.id.fbpay_currency_search_view);
        this.progressBar = (ProgressBar) ViewFinder.find(view, R.id.fbpay_currency_progress_bar);
        this.rootView = ViewFinder.find(view, R.id.fbpay_currency_content_view);
        this.navBar = (LegacyNavigationBar) ViewFinder.find(view, R.id.fbpay_currency_titlebar);
        ViewModelProvider.Factory modelFactory = AppComponentHolder.getInstance().getViewModelStore();
        // ViewModelProvider returns the same view model for this fragment while it stays in its
        // owner's store, so state set here can outlive a recreated view.
        CurrencySelectorViewModel currencySelectorViewModel = new ViewModelProvider(this, modelFactory).get(CurrencySelectorViewModel.class);
        this.viewModel = currencySelectorViewModel;
        FBPayLoggerData fBPayLoggerData = (FBPayLoggerData) A0A.getParcelable("logger_data");
        Preconditions.checkNotNull(fBPayLoggerData);
        // The logger is looked up only once per view model, while currency and loggerData below
        // are refreshed on every call.
        if (currencySelectorViewModel.eventLogger == null) {
            currencySelectorViewModel.eventLogger = (CurrencyEventLogger) ServiceLocator2.getService(3, 25997, AppComponentHolder.getInstance().scope);
        }
        currencySelectorViewModel.currency = string;
        currencySelectorViewModel.loggerData = fBPayLoggerData;
        // Cleared before observing, so the error observer first sees null and opens no dialog for
        // an earlier error.
        currencySelectorViewModel.errorFlow.setValue(null);
        this.searchView.setQueryHint(getString(R.string.fbpay_currency_search_hint));
        ((TitleBarController) ServiceLocator2.getService(0, 26061, this.serviceProvider)).setupTitleBar(this.navBar, R.string.fbpay_currency_title_bar_title, this);
        HandleHolder handleHolder = new HandleHolder(this);
        this.adapter = new CurrencyAdapter(handleHolder);
        Context context = getContext();
        // Built once, with the change-currency title and confirm and cancel buttons; it is created
        // here but not shown.
        AlertDialogBuilder2 builder = new AlertDialogBuilder(context, 1);
        builder.setTitleRes(R.string.fbpay_currency_change_title);
        builder.setPositiveButton(R.string.fbpay_dialog_confirm, new CurrencySelectListener(this));
        builder.setNegativeButton(android.R.string.cancel, new CurrencyCancelListener(this));
        this.confirmDialog = builder.createDialog();
        this.currencyList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.currencyList.setAdapter(this.adapter);
        FragmentActivity activity = requireActivity();
        this.currencyList.addItemDecoration(new CurrencyDividerDecoration(activity));
        this.searchView.setOnQueryTextListener(new SearchQueryListener2(this));
        // The observers are registered last, after every field they read has been set;
        // CurrencyLoadingAlphaObserver, for example, uses rootView and progressBar.
        this.viewModel.currenciesFlow.observe(this, new CurrencyListObserver(this));
        this.viewModel.hasSelection.observe(this, new ConfirmDialogObserver(this));
        this.viewModel.hasCurrencyFlag.observe(this, new CurrencyPopOnSuccessListener(this));
        this.viewModel.loadingState.observe(this, new CurrencyLoadingAlphaObserver(this));
        this.viewModel.errorFlow.observe(this, new CurrencyErrorObserver(this));
    }

    @Override
    public final void A1N(Bundle bundle) {
        super.A1N(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        // serviceProvider must exist before A0z, which resolves the title bar controller through
        // it.
        this.serviceProvider = new ScopedProvider2(1, serviceLocator);
    }
}
