/*
 * A store-lookup form field that searches by a chosen address instead of by answers to other
 * fields. Its context provider keys are an empty set, and the context and input setters do
 * nothing. The fetch therefore depends only on lastAddress: refreshResults turns the address into
 * seven named GraphQL call inputs and asks the StoreLookupFetcher resolved from serviceScope to
 * fetch. StoreLookupResultsCallback and StoreLookupSelectionHandler write back into results,
 * searchKey and the adapter. bind registers searchSubscriber, routes fetcher results to
 * resultsCallback and attaches the search-input click listener, and unbind detaches the listener
 * and the subscriber. Focus and error display switch between the search input and the store list
 * depending on whether lastAddress is set.
 */
package app.feed;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;
import com.facebook.widget.recyclerview.BetterLinearLayoutManager;
import com.facebook.widget.recyclerview.BetterRecyclerView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;

public final class LeadGenStoreLookupWithLocationView extends CustomRelativeLayout implements ContextProviderConsumer, LeadGenFormField {
    public BoundedInfoField boundedInfo;
    public View fetchErrorView;
    public ActionLinkEvent fieldModel;
    public String leadGenDataId;
    /**
     * Always the empty set, so this field declares no dependencies on other answers.
     */
    public final ImmutableSet contextProviderKeys;
    /**
     * Created empty and never written by this class. It is passed unchanged to every fetch.
     */
    public final Map contextProviderValues;
    /**
     * The address a lookup is built from. While it is null, focus and errors go to the search
     * input.
     */
    public Address lastAddress;
    public View loadingView;
    public BetterRecyclerView mRecyclerView;
    public View noResultView;
    public TextView previousAnswersMissingView;
    /**
     * Null until the first results callback. findItem reads it without a null check.
     */
    public ImmutableList results;
    public StoreOptionAdapter storeOptionAdapter;
    public ScopedProvider2 serviceScope;
    /**
     * Holds the selected store id. setInputValue ignores its argument, so it is never restored
     * from outside.
     */
    public String searchKey;
    public boolean selectionMade;
    public final TextView searchKeyErrorView;
    public final TextView searchKeyView;
    public final SearchSubscriber searchSubscriber;
    public final LookupResultsCallback resultsCallback;
    public final SelectionListener selectionListener;
    public TextView mTitleView;
    public TextView mErrorView;
    public View mInputContainer;
    public static final LeadGenFieldViewFactory VIEW_FACTORY = new LeadGenStoreLookupWithLocationViewFactory();

    public LeadGenStoreLookupWithLocationView(Context context, ActionLinkEvent actionLinkEvent) {
        super(context);
        this.contextProviderKeys = ImmutableSet.of();
        this.contextProviderValues = new HashMap<>();
        this.searchSubscriber = new SearchSubscriberImpl(this);
        this.resultsCallback = new StoreLookupResultsCallback(this);
        this.selectionListener = new StoreLookupSelectionHandler(this);
        Context viewContext = getContext();
        // Every later ServiceLocator2.getInstance call in this view, and in its selection handler,
        // resolves through this scope.
        this.serviceScope = new ScopedProvider2(4, ServiceLocator2.get(viewContext));
        // Inflates the layout. It must run before the findView calls that follow, because they
        // look up ids in it.
        setContentView(R.layout.lead_gen_form_store_lookup_with_location_search_input_view);
        this.fieldModel = actionLinkEvent;
        this.mTitleView = (TextView) ViewFinder.findView(this, R.id.store_lookup_title);
        // With the redesign, the title gets the bold header text appearance instead of being
        // hidden.
        if (((FeatureGate) ServiceLocator2.getInstance(2, 33279, this.serviceScope)).isRedesignEnabled(this.fieldModel)) {
            TextAppearanceHelper.setTextAppearance(this.mTitleView, R.style.TextAppearance_Fig_Header2_Bold_Primary);
        }
        this.mErrorView = (TextView) ViewFinder.findView(this, R.id.store_lookup_error_view);
        this.mInputContainer = ViewFinder.findView(this, R.id.store_lookup_input_view_container);
        if (((FeatureGate) ServiceLocator2.getInstance(2, 33279, this.serviceScope)).isRedesignEnabled(this.fieldModel)) {
            this.mInputContainer.setBackground(null);
        }
        this.mRecyclerView = (BetterRecyclerView) ViewFinder.findView(this, R.id.store_lookup_input_view);
        this.previousAnswersMissingView = (TextView) ViewFinder.findView(this, R.id.store_lookup_input_previous_answers_missing_view);
        this.loadingView = ViewFinder.findView(this, R.id.store_lookup_input_loading_view);
        this.noResultView = ViewFinder.findView(this, R.id.store_lookup_input_no_result_view);
        this.fetchErrorView = ViewFinder.findView(this, R.id.store_lookup_input_fetch_error_view);
        // The search input and its own error view are separate from the list's error view.
        // showError and requestInputFocus choose between the two.
        this.searchKeyView = (TextView) ViewFinder.findView(this, R.id.store_lookup_search_input_view);
        this.searchKeyErrorView = (TextView) ViewFinder.findView(this, R.id.store_lookup_search_input_error_view);
        this.storeOptionAdapter = new StoreOptionAdapter(this.selectionListener, ColorResolver3.resolve(viewContext, ColorUsage.DIVIDER));
        this.mRecyclerView.setLayoutManager(new BetterLinearLayoutManager());
        this.mRecyclerView.setAdapter(this.storeOptionAdapter);
        ((Button) ViewFinder.findView(this, R.id.store_lookup_input_retry_button)).setOnClickListener(new RetryClickListener(this));
        this.mInputContainer.setOnClickListener(new InputContainerClickListener(this));
    }

    @Override
    public final void bind(BoundedInfoField model, LeadGenFieldContext fieldContext, int contentPadding) {
        this.boundedInfo = model;
        this.mTitleView.setText(model.label);
        ((LeadGenEventBus) ServiceLocator2.getInstance(0, 33339, this.serviceScope)).register(this.searchSubscriber);
        ((StoreLookupFetcher) ServiceLocator2.getInstance(3, 33270, this.serviceScope)).callback = this.resultsCallback;
        // The search input responds to clicks only while bound. unbind sets the listener back to
        // null.
        this.searchKeyView.setOnClickListener(new SearchInputClickListener(this));
    }

    @Override
    public final void hideError() {
        this.mErrorView.setVisibility(8);
    }

    @Override
    public final void unbind() {
        this.searchKeyView.setOnClickListener(null);
        ((LeadGenEventBus) ServiceLocator2.getInstance(0, 33339, this.serviceScope)).unregister(this.searchSubscriber);
    }

    @Override
    public final void requestInputFocus() {
        if (((FeatureGate) ServiceLocator2.getInstance(2, 33279, this.serviceScope)).isRedesignEnabled(this.fieldModel)) {
            LeadGenViewUtil.focusField(getContext(), this);
            return;
        }
        // Without an address the search input is focused, otherwise the store list.
        if (this.lastAddress == null) {
            LeadGenViewUtil.focusAndHideError(this.searchKeyView, this.searchKeyErrorView);
            return;
        }
        LeadGenViewUtil.focusAndHideError(this.mRecyclerView, this.mErrorView);
    }

    @Override
    public final boolean hasSelection() {
        return this.selectionMade;
    }

    @Override
    public final void showError(String errorMsg) {
        // Without an address, only the search-input error view is shown and errorMsg is not used.
        // With an address, that view is hidden and the message goes to the list's error view.
        if (this.lastAddress == null) {
            TextView textView = this.searchKeyErrorView;
            textView.setVisibility(0);
            return;
        }
        this.searchKeyErrorView.setVisibility(8);
        LeadGenViewUtil.showError(this.mErrorView, errorMsg);
    }

    @Override
    public BoundedInfoField getBoundedInfoFieldData() {
        return this.boundedInfo;
    }

    @Override
    public ImmutableSet getContextProviderKeys() {
        return this.contextProviderKeys;
    }

    @Override
    public String getInputValue() {
        String str = this.searchKey;
        return str == null ? "" : str;
    }

    @Override
    public String getPrefillValue() {
        return "";
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public void setContextProviderValues(Map contextProviderValues) {
    }

    @Override
    public void setInputValue(String str) {
    }

    @Override
    public void setLeadGenDataId(String leadGenDataId) {
        this.leadGenDataId = leadGenDataId;
    }

    @Override
    public final void updateContextProviderValues(Map updatedValues) {
    }

    /**
     * Linear scan by store id. Returns -1 when nothing matches, including a null itemId.
     */
    public static int findItem(LeadGenStoreLookupWithLocationView view, String itemId) {
        for (int i = 0; i < view.results.size(); i++) {
            if (((StoryActionLinkDetails) view.results.get(i)).id.equals(itemId)) {
                return i;
            }
        }
        return -1;
    }

    // Starts a store lookup for the chosen address, or shows the missing-answers state if there is none.
    public static void refreshResults(LeadGenStoreLookupWithLocationView view) {
        Integer state;
        // Unlike the dependent-field view, searchKey is left as it is here.
        if (view.lastAddress == null) {
            state = Constants.PREVIOUS_ANSWERS_MISSING;
        } else {
            // Each call input is built the same way: a fresh object with the same constructor
            // argument, then two calls that pass a name string and its value from lastAddress.
            GQLCallInputCInputShape1S0000000 queryStrCallInput = new GQLCallInputCInputShape1S0000000(311);
            queryStrCallInput.A0G("QUERY", 55);
            queryStrCallInput.A0G(view.lastAddress.getAddressLine(0), 151);

            GQLCallInputCInputShape1S0000000 cityCallInput = new GQLCallInputCInputShape1S0000000(311);
            cityCallInput.A0G("CITY_NAME", 55);
            cityCallInput.A0G(view.lastAddress.getLocality(), 151);

            GQLCallInputCInputShape1S0000000 stateCallInput = new GQLCallInputCInputShape1S0000000(311);
            stateCallInput.A0G("STATE_NAME", 55);
            stateCallInput.A0G(view.lastAddress.getAdminArea(), 151);

            GQLCallInputCInputShape1S0000000 countryCallInput = new GQLCallInputCInputShape1S0000000(311);
            countryCallInput.A0G("COUNTRY_NAME", 55);
            countryCallInput.A0G(view.lastAddress.getCountryName(), 151);

            GQLCallInputCInputShape1S0000000 postalCodeCallInput = new GQLCallInputCInputShape1S0000000(311);
            postalCodeCallInput.A0G("POSTAL_CODE", 55);
            postalCodeCallInput.A0G(view.lastAddress.getPostalCode(), 151);

            GQLCallInputCInputShape1S0000000 latitudeCallInput = new GQLCallInputCInputShape1S0000000(311);
            latitudeCallInput.A0G("LATITUDE", 55);
            // Coordinates are sent as decimal strings. For example, a latitude of 37.5 becomes
            // "37.5".
            latitudeCallInput.A0G(Double.toString(view.lastAddress.getLatitude()), 151);

            GQLCallInputCInputShape1S0000000 longitudeCallInput = new GQLCallInputCInputShape1S0000000(311);
            longitudeCallInput.A0G("LONGITUDE", 55);
            longitudeCallInput.A0G(Double.toString(view.lastAddress.getLongitude()), 151);

            // The seven inputs go in a fixed order: query, city, state, country, postal code,
            // latitude, longitude.
            ImmutableList locationCallInputs = ImmutableList.of(queryStrCallInput, cityCallInput, stateCallInput, countryCallInput, postalCodeCallInput, latitudeCallInput, longitudeCallInput);
            ((StoreLookupFetcher) ServiceLocator2.getInstance(3, 33270, view.serviceScope)).fetch(view.boundedInfo.fieldKey, view.leadGenDataId, view.contextProviderValues, locationCallInputs);
            state = Constants.LOADING;
        }
        updateVisibility(view, state);
    }

    /**
     * The state is compared with ==, so callers must pass the Constants objects themselves. Each
     * status view is visible only for its own state and otherwise GONE. The list stays INVISIBLE
     * (4) unless the state is LOADED.
     */
    public static void updateVisibility(LeadGenStoreLookupWithLocationView leadGenStoreLookupWithLocationView, Integer state) {
        TextView textView = leadGenStoreLookupWithLocationView.previousAnswersMissingView;
        int i = 4;
        textView.setVisibility(state == Constants.PREVIOUS_ANSWERS_MISSING ? 0 : 8);
        View view = leadGenStoreLookupWithLocationView.loadingView;
        view.setVisibility(state == Constants.LOADING ? 0 : 8);
        View view2 = leadGenStoreLookupWithLocationView.noResultView;
        view2.setVisibility(state == Constants.NO_RESULT ? 0 : 8);
        View view3 = leadGenStoreLookupWithLocationView.fetchErrorView;
        view3.setVisibility(state == Constants.FETCH_ERROR ? 0 : 8);
        BetterRecyclerView betterRecyclerView = leadGenStoreLookupWithLocationView.mRecyclerView;
        if (state == Constants.LOADED) {
            i = 0;
        }
        betterRecyclerView.setVisibility(i);
    }
}
