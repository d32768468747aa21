/*
 * A lead-gen form field where the user picks a store from a list that is fetched from the answers
 * to other fields. bind stores the field model, copies its dependent field keys, registers
 * storeSubscriber on the event bus and points the fetcher's callback at resultsCallback.
 * setContextProviderValues and updateContextProviderValues feed in answers and call
 * refreshResults, which fetches only when every key has a non-empty value.
 * StoreLookupResultsCallbackB fills storeOptions and the adapter. StoreLookupSelectionHandlerB
 * records the chosen store id in searchKey. updateVisibility switches between the status views and
 * the list.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;
import com.facebook.widget.recyclerview.BetterLinearLayoutManager;
import com.facebook.widget.recyclerview.BetterRecyclerView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LeadGenStoreLookupView2 extends CustomRelativeLayout implements ContextProviderConsumer, LeadGenFormField {
    public BoundedInfoField boundedInfo;
    public View fetchErrorView;
    public ActionLinkEvent fieldModel;
    public String leadGenDataId;
    /**
     * Keys of the fields whose answers must all be present before a fetch. bind fills this.
     */
    public ImmutableSet contextProviderKeys;
    /**
     * bind resets this to an empty map, so values supplied before bind are discarded.
     * setContextProviderValues replaces it with a copy and updateContextProviderValues merges into
     * it.
     */
    public Map contextProviderValues;
    public boolean selectionMade;
    public LeadGenLogger locationSearcher;
    public View loadingView;
    public BetterRecyclerView mRecyclerView;
    public View noResultView;
    public TextView previousAnswersMissingView;
    public StoreLookupFetcher searchFetcher;
    /**
     * Holds the id of the selected store, not typed text. It is cleared when the dependencies are
     * incomplete, when a fetch fails, or when new results no longer contain that id.
     */
    public String searchKey;
    public ScopedProvider2 serviceScope;
    public ImmutableList storeOptions;
    public StoreOptionAdapter storeOptionAdapter;
    public LeadGenEventBus subscriptionManager;
    /**
     * The listener objects are created once and kept, so unbind unregisters the same subscriber
     * instance that bind registered.
     */
    public final StoreLookupSubscriber storeSubscriber;
    public final LookupResultsCallback resultsCallback;
    public final SelectionListener selectionListener;
    public TextView mTitleView;
    public TextView mErrorView;
    public View mInputContainer;
    public static final LeadGenFieldViewFactory VIEW_FACTORY = new LeadGenStoreLookupViewFactory();

    public LeadGenStoreLookupView2(Context context, ActionLinkEvent actionLinkEvent) {
        super(context);
        this.storeSubscriber = new StoreSubscriberImpl(this);
        this.resultsCallback = new StoreLookupResultsCallbackB(this);
        this.selectionListener = new StoreLookupSelectionHandlerB(this);
        Context viewContext = getContext();
        InjectorContext serviceLocator = ServiceLocator2.get(viewContext);
        this.serviceScope = new ScopedProvider2(1, serviceLocator);
        this.subscriptionManager = LeadGenEventBus.getInstance(serviceLocator);
        this.searchFetcher = new StoreLookupFetcher(serviceLocator);
        this.locationSearcher = LeadGenLogger.getInstance(serviceLocator);
        // Inflates the layout. It must run before any ViewFinder.findView call below, because they
        // look up ids in this layout.
        setContentView(R.layout.lead_gen_form_store_lookup_view);
        this.fieldModel = actionLinkEvent;
        this.mTitleView = (TextView) ViewFinder.findView(this, R.id.store_lookup_title);
        // With the redesign, the title is hidden (8 is View.GONE).
        if (((FeatureGate) ServiceLocator2.getInstance(0, 33279, this.serviceScope)).isRedesignEnabled(this.fieldModel)) {
            this.mTitleView.setVisibility(8);
        }
        this.mErrorView = (TextView) ViewFinder.findView(this, R.id.store_lookup_error_view);
        this.mInputContainer = ViewFinder.findView(this, R.id.store_lookup_input_view_container);
        if (((FeatureGate) ServiceLocator2.getInstance(0, 33279, this.serviceScope)).isRedesignEnabled(this.fieldModel)) {
            this.mInputContainer.setBackground(null);
        }
        this.mRecyclerView = (BetterRecyclerView) ViewFinder.findView(this, R.id.store_lookup_input_view);
        this.previousAnswersMissingView = (TextView) ViewFinder.findView(this, R.id.store_lookup_input_previous_answers_missing_view);
        this.loadingView = ViewFinder.findView(this, R.id.store_lookup_input_loading_view);
        this.noResultView = ViewFinder.findView(this, R.id.store_lookup_input_no_result_view);
        this.fetchErrorView = ViewFinder.findView(this, R.id.store_lookup_input_fetch_error_view);
        // The adapter reports taps to selectionListener and is given the resolved divider color.
        this.storeOptionAdapter = new StoreOptionAdapter(this.selectionListener, ColorResolver3.resolve(viewContext, ColorUsage.DIVIDER));
        this.mRecyclerView.setLayoutManager(new BetterLinearLayoutManager());
        this.mRecyclerView.setAdapter(this.storeOptionAdapter);
        ((Button) ViewFinder.findView(this, R.id.store_lookup_input_retry_button)).setOnClickListener(new LookupRetryClickListener(this));
        this.mInputContainer.setOnClickListener(new LookupInputContainerClickListener(this));
    }

    @Override
    public final void bind(BoundedInfoField model, LeadGenFieldContext fieldContext, int contentPadding) {
        this.boundedInfo = model;
        // Copies the dependent keys into an immutable set, so later changes to the model's
        // collection do not affect which answers are required.
        this.contextProviderKeys = ImmutableSet.A0F(model.dependentFieldKeys);
        this.contextProviderValues = new HashMap<>();
        this.mTitleView.setText(this.boundedInfo.label);
        this.subscriptionManager.register(this.storeSubscriber);
        this.searchFetcher.callback = this.resultsCallback;
        // Logs the number of dependent keys. For example, two keys produce "ndl_num:2".
        this.locationSearcher.log(new StringBuilder("ndl_num:").append(this.contextProviderKeys.size()).toString());
    }

    @Override
    public final void hideError() {
        this.mErrorView.setVisibility(8);
    }

    @Override
    public final void unbind() {
        this.subscriptionManager.unregister(this.storeSubscriber);
    }

    /**
     * Linear scan by store id. Returns -1 when no entry matches, including a null itemId, since
     * id.equals(null) is false. storeOptions is read without a null check, so results must have
     * arrived first.
     */
    public static int findItem(LeadGenStoreLookupView2 view, String itemId) {
        for (int i = 0; i < view.storeOptions.size(); i++) {
            if (((StoryActionLinkDetails) view.storeOptions.get(i)).id.equals(itemId)) {
                return i;
            }
        }
        return -1;
    }

    // Fetches stores only once every context provider key has a non-empty value.
    public static void refreshResults(LeadGenStoreLookupView2 view) {
        boolean allValuesPresent = true;
        Iterator iterator = view.contextProviderKeys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // A null answer and an empty string both count as missing. With an empty key set the
            // loop never runs and a fetch starts at once.
            if (view.contextProviderValues.get(key) == null || ((String) view.contextProviderValues.get(key)).isEmpty()) {
                allValuesPresent = false;
                break;
            }
        }
        Integer state;
        if (!allValuesPresent) {
            // A selection cannot stand while the answers it depends on are incomplete.
            view.searchKey = null;
            state = Constants.PREVIOUS_ANSWERS_MISSING;
        } else {
            // No location call inputs are sent; the fetch is keyed only by field key, data id and
            // the collected answers.
            view.searchFetcher.fetch(view.boundedInfo.fieldKey, view.leadGenDataId, view.contextProviderValues, null);
            state = Constants.LOADING;
        }
        updateVisibility(view, state);
    }

    /**
     * The Integer is compared with ==, so callers must pass the Constants objects themselves. Each
     * status view shows (0) only for its own state and is otherwise GONE (8). The list is
     * INVISIBLE (4) rather than GONE unless the state is LOADED. For example, LOADING shows
     * loadingView, hides the other three status views and leaves the list INVISIBLE.
     */
    public static void updateVisibility(LeadGenStoreLookupView2 leadGenStoreLookupView2, Integer state) {
        TextView textView = leadGenStoreLookupView2.previousAnswersMissingView;
        int i = 4;
        textView.setVisibility(state == Constants.PREVIOUS_ANSWERS_MISSING ? 0 : 8);
        View view = leadGenStoreLookupView2.loadingView;
        view.setVisibility(state == Constants.LOADING ? 0 : 8);
        View view2 = leadGenStoreLookupView2.noResultView;
        view2.setVisibility(state == Constants.NO_RESULT ? 0 : 8);
        View view3 = leadGenStoreLookupView2.fetchErrorView;
        view3.setVisibility(state == Constants.FETCH_ERROR ? 0 : 8);
        BetterRecyclerView betterRecyclerView = leadGenStoreLookupView2.mRecyclerView;
        if (state == Constants.LOADED) {
            i = 0;
        }
        betterRecyclerView.setVisibility(i);
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void requestInputFocus() {
        // With the redesign the whole field is focused. Otherwise the list is focused and the
        // error view is hidden.
        if (((FeatureGate) ServiceLocator2.getInstance(0, 33279, this.serviceScope)).isRedesignEnabled(this.fieldModel)) {
            LeadGenViewUtil.focusField(getContext(), this);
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
        LeadGenViewUtil.showError(this.mErrorView, errorMsg);
    }

    @Override
    public final void updateContextProviderValues(Map updatedValues) {
        // Merges the new answers, then re-checks completeness. For example, with keys {a, b} and
        // values {a:"x"}, an update {b:"y"} triggers a fetch.
        this.contextProviderValues.putAll(updatedValues);
        refreshResults(this);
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
        // With no selection, an empty string is reported instead of null.
        String str = this.searchKey;
        return str == null ? "" : str;
    }

    @Override
    public String getPrefillValue() {
        return "";
    }

    @Override
    public void setContextProviderValues(Map contextProviderValues) {
        // Copies the caller's map, so later edits by the caller do not change what refreshResults
        // sees.
        this.contextProviderValues = new HashMap<>(contextProviderValues);
        refreshResults(this);
    }

    @Override
    public void setInputValue(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public void setLeadGenDataId(String leadGenDataId) {
        this.leadGenDataId = leadGenDataId;
    }
}
