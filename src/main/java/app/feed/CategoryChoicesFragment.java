/*
 * Shows the grid of choices for one avatar-editor category and keeps the category's load state in
 * step with the fragment lifecycle. onCreate reads the props, builds the list of filter items from
 * the matching category in the pager state, restores the selected filters, hands a query spec to
 * ComponentBuilderProvider and starts a performance marker. onCreateView marks the category
 * visible in CategoryDataStore and hosts the view built by ChoicesComponentFactory, while onStop
 * stops tracking and marks the category hidden. loadChoices sends one update query per filter
 * item, but only between onCreate or onResume and the next onPause. The static layout helpers are
 * shared with ChoicesComponentFactory and ChoicesGridProvider so column count, item width and item
 * count agree everywhere.
 */
package app.feed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CategoryChoicesFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.choices.FbAvatarEditorCategoryChoicesFragment";
    public ScopedProvider2 componentContext;
    public FrameLayout container;
    /**
     * Filter items whose ids are queried, one query each. When props and a category id are
     * present, onCreate leaves at least one item here.
     */
    public final ArrayList filterItems = new ArrayList();
    public final Runnable refreshRunnable = new ChoicesRefreshRunnable(this);
    public SelectionListener3 selectionListener;
    public final FilterSelectionCallback selectionCallback = new FilterSelectionCallback(this);
    public final ChoiceItemListener itemCallbacks = new ChoiceItemHandler(this);
    public final ChoiceCallbacks choiceCallbacks = new ChoiceCallbacks(this);
    public PerfMarker choicesQuery;
    public CategoryChoicesFragmentProps props;
    /**
     * Gate for loadChoices: set to true at the end of onCreate and in onResume, and cleared in
     * onPause.
     */
    public boolean isLoaded;
    public SmoothScroller scroller;
    /**
     * Selected filter ids. They are saved under "selected_filters_ids" and restored in onCreate,
     * and each query receives a copy of them.
     */
    public final Set selectedFilters = new HashSet();
    /**
     * Ids passed to refreshChoices. The data-store visibility step in refreshChoices runs only
     * while this set is still empty.
     */
    public final Set pendingUpdates = new HashSet();

    /**
     * Picks the grid column count from the size hint's ordinal: ordinal 2 gives 4 columns, ordinal
     * 3 gives 3, and a null hint or any other ordinal gives 2.
     */
    public static int getColumnCount(CategoryChoicesFragment categoryChoicesFragment) {
        if (categoryChoicesFragment.props.sizeHint != null) {
            switch (categoryChoicesFragment.props.sizeHint.ordinal()) {
                case 2:
                    return 4;
                case 3:
                    return 3;
            }
        }
        return 2;
    }

    /**
     * Requests enough items for (columns + 2) rows of the current width, or (columns + 3) rows
     * when the aspect ratio is above 2. For example, 2 columns at ratio 1 give 2 * 4 = 8 items,
     * and 4 columns at ratio 2.5 give 4 * 7 = 28 items.
     */
    public static int getItemCount(CategoryChoicesFragment categoryChoicesFragment) {
        int columnCount = getColumnCount(categoryChoicesFragment);
        return columnCount * ((categoryChoicesFragment.props.aspectRatio > 2.0d ? 3 : 2) + columnCount);
    }

    /**
     * Screen width minus 8dp, minus a further 8dp per column ((i << 2) << 1 is i * 8), then split
     * evenly by integer division. If 8dp and 24dp come to 21 and 63 px, a 1080 px screen with 3
     * columns gives (1080 - 21 - 63) / 3 = 332 px.
     */
    public static int getItemWidth(CategoryChoicesFragment categoryChoicesFragment, int i) {
        return ((((DelightsFrequencyLimiter) ServiceLocator2.lookup(2, 8988, categoryChoicesFragment.componentContext)).getScreenWidth() - DensityUtil.dpToPx(8.0f)) - DensityUtil.dpToPx((i << 2) << 1)) / i;
    }

    /**
     * The first call, when nothing is pending yet, marks an untracked category visible and starts
     * tracking it if it is the store's current category. Every call then records the id and
     * submits a query keyed "update_choices_query" plus the id.
     */
    public static void refreshChoices(CategoryChoicesFragment categoryChoicesFragment, String str) {
        String str2;
        if (categoryChoicesFragment.pendingUpdates.isEmpty() && (str2 = categoryChoicesFragment.props.categoryId) != null) {
            CategoryDataStore categoryDataStore = (CategoryDataStore) ServiceLocator2.lookup(3, 24938, categoryChoicesFragment.componentContext);
            if (!CategoryDataStore.isTracked(categoryDataStore, str2)) {
                categoryDataStore.visibility.put(str2, 1);
                if (StringUtil.equal(str2, categoryDataStore.currentCategoryId)) {
                    CategoryDataStore.startTracking(categoryDataStore, str2, false);
                }
            }
        }
        categoryChoicesFragment.pendingUpdates.add(str);
        CacheTarget selection = ((AvatarEditorModel) ServiceLocator2.lookup(0, 25381, categoryChoicesFragment.componentContext)).getSelection();
        // The query is skipped when either half of the editor selection is null, but the id has
        // already been recorded above. The query gets the per-column width, screen width, item
        // count, both selection lists, a copy of the selected filters and whether the activity is
        // active.
        if (selection.first != null && selection.second != null) {
            ((ComponentBuilderProvider) ServiceLocator2.lookup(1, 16671, categoryChoicesFragment.componentContext)).submitQuery("update_choices_query" + str, CategoryChoicesMapperHelper.buildQuery(str, getItemWidth(categoryChoicesFragment, getColumnCount(categoryChoicesFragment)), ((DelightsFrequencyLimiter) ServiceLocator2.lookup(2, 8988, categoryChoicesFragment.componentContext)).getScreenWidth(), getItemCount(categoryChoicesFragment), (ArrayList) selection.first, (ArrayList) selection.second, new ArrayList(categoryChoicesFragment.selectedFilters), ActivityChecker.isActive(categoryChoicesFragment.getContext())));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Same tracking step as in refreshChoices, except that the cached flag is passed to
        // startTracking and tracking stops again at once if the category is already cached.
        String str = this.props.categoryId;
        CategoryDataStore categoryDataStore = (CategoryDataStore) ServiceLocator2.lookup(3, 24938, this.componentContext);
        if (!CategoryDataStore.isTracked(categoryDataStore, str)) {
            if (StringUtil.equal(str, categoryDataStore.currentCategoryId)) {
                CategoryDataStore.startTracking(categoryDataStore, str, CategoryDataStore.isCached(categoryDataStore, str));
                if (CategoryDataStore.isCached(categoryDataStore, str)) {
                    CategoryDataStore.stopTracking(categoryDataStore, str);
                }
            }
            // Visibility becomes 1 when there is no entry yet or the entry is 0 (as onStop leaves
            // it). Any other stored value is kept.
            boolean z = categoryDataStore.visibility.containsKey(str) ? categoryDataStore.visibility.get(str).intValue() == 0 ? true : false : true;
            if (z) {
                categoryDataStore.visibility.put(str, 1);
            }
        }
        this.container = new FrameLayout(getContext());
        // 4dp horizontal padding on the container. ChoicesComponentFactory adds a further 4dp
        // padding inside the grid.
        int padding = DimensionUtil.toPixels(getContext(), 4.0f);
        this.container.setPadding(padding, 0, padding, 0);
        ViewUtils.setBackground(this.container, new ColorDrawable(ColorResolver3.getColor(getContext(), ColorUsage.CARD_BACKGROUND)));
        // The view content comes from ChoicesComponentFactory, which reads this fragment's props,
        // layout helpers and callbacks.
        this.container.addView(((ComponentBuilderProvider) ServiceLocator2.lookup(1, 16671, this.componentContext)).createView(new ChoicesComponentFactory(this)));
        return this.container;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // loadChoices does nothing while this is false. onCreate and onResume set it to true.
        this.isLoaded = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-enables loadChoices after onPause cleared the flag.
        this.isLoaded = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        String str = this.props.categoryId;
        CategoryDataStore categoryDataStore = (CategoryDataStore) ServiceLocator2.lookup(3, 24938, this.componentContext);
        // Stops tracking only for the store's current category when it is tracked. The visibility
        // is set to 0 either way, so a later onCreateView marks the category visible again.
        if (StringUtil.equal(str, categoryDataStore.currentCategoryId) && CategoryDataStore.isTracked(categoryDataStore, str)) {
            CategoryDataStore.stopTracking(categoryDataStore, str);
        }
        categoryDataStore.visibility.put(str, 0);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The set is copied into a list because the bundle stores a string ArrayList. onCreate
        // reads the same key back.
        Set set = this.selectedFilters;
        SelectedFilterIdsHolder selectedFilterIdsHolder = new SelectedFilterIdsHolder(new ArrayList(set));
        Bundle bundle2 = new Bundle();
        bundle2.putStringArrayList("selected_filters_ids", selectedFilterIdsHolder.selectedFilterIds);
        bundle.putAll(bundle2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InjectorContext locator = ServiceLocator2.get(getContext());
        // Must be assigned first, because every ServiceLocator2.lookup below resolves through this
        // provider.
        this.componentContext = new ScopedProvider2(8, locator);
        // Filter items are built only when these props and their category id are non-null.
        this.props = (CategoryChoicesFragmentProps) super.arguments.getParcelable("props");
        CategoryChoicesFragmentProps categoryChoicesFragmentProps = this.props;
        if (categoryChoicesFragmentProps != null) {
            String str = categoryChoicesFragmentProps.categoryId;
            if (str != null) {
                PagerState2 pagerState2 = (PagerState2) ServiceLocator2.lookup(7, 25382, this.componentContext);
                GSTModelShape1S0000000 category = null;
                if (pagerState2.hasCategories()) {
                    // Linear scan for the first category whose string field equals the category
                    // id. category stays null when there are no categories or no match.
                    Iterator iterator = pagerState2.categories.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            GSTModelShape1S0000000 candidate = (GSTModelShape1S0000000) iterator.next();
                            if (StringUtil.equal(candidate.AHs(199), str)) {
                                category = candidate;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Each nested filter with a non-null id becomes a FilterItem holding the id and a
                // second string field. Filters without an id are dropped.
                if (!(category == null || category.AHd(60) == null || category.AHd(60).AHq(252) == null)) {
                    Iterator filterIterator = category.AHd(60).AHq(252).iterator();
                    while (filterIterator.hasNext()) {
                        GSTModelShape1S0000000 filter = (GSTModelShape1S0000000) filterIterator.next();
                        if (filter.AHs(199) != null) {
                            this.filterItems.add(new FilterItem(filter.AHs(199), filter.AHs(175)));
                        }
                    }
                }
                // Fallback to a single item keyed by the category id itself, so loadChoices still
                // sends one query.
                if (this.filterItems.isEmpty()) {
                    this.filterItems.add(new FilterItem(this.props.categoryId, null));
                }
            }
        }
        // A non-null bundle means the fragment is being recreated, so the filters saved by
        // onSaveInstanceState are restored before the query spec copies them.
        if (bundle != null) {
            SelectedFilterIdsHolder selectedFilterIdsHolder = new SelectedFilterIdsHolder(bundle.getStringArrayList("selected_filters_ids"));
            this.selectedFilters.addAll(new ArrayList<>(selectedFilterIdsHolder.selectedFilterIds));
        }
        AvatarEditorModel avatarEditorModel = (AvatarEditorModel) ServiceLocator2.lookup(0, 25381, this.componentContext);
        CacheTarget selection = avatarEditorModel.getSelection();
        ArrayList arrayList = new ArrayList();
        Iterator itemIterator = this.filterItems.iterator();
        while (itemIterator.hasNext()) {
            FilterItem filterItem = (FilterItem) itemIterator.next();
            arrayList.add(filterItem.id);
        }
        ComponentBuilderProvider componentBuilderProvider = (ComponentBuilderProvider) ServiceLocator2.lookup(1, 16671, this.componentContext);
        ComponentContext4 componentContext4 = new ComponentContext4(getContext());
        // Each spec field below is paired with its bit in required. checkRequiredProps(8, ...)
        // checks that bits 0 to 7 are all set, so a new field needs both its assignment and its
        // bit.
        ChoicesQueryBuilder queryBuilder = new ChoicesQueryBuilder();
        ChoicesQueryBuilder.init(queryBuilder, componentContext4, new ChoicesQuerySpec());
        queryBuilder.spec.filterIds = arrayList;
        queryBuilder.required.set(2);
        int itemWidth = getItemWidth(this, getColumnCount(this));
        queryBuilder.spec.itemWidth = itemWidth;
        queryBuilder.required.set(4);
        int screenWidth = ((DelightsFrequencyLimiter) ServiceLocator2.lookup(2, 8988, this.componentContext)).getScreenWidth();
        queryBuilder.spec.screenWidth = screenWidth;
        queryBuilder.required.set(6);
        ArrayList firstSelection = (ArrayList) selection.first;
        queryBuilder.spec.firstSelection = firstSelection;
        queryBuilder.required.set(1);
        ArrayList secondSelection = (ArrayList) selection.second;
        queryBuilder.spec.secondSelection = secondSelection;
        queryBuilder.required.set(5);
        int itemCount = getItemCount(this);
        queryBuilder.spec.itemCount = itemCount;
        queryBuilder.required.set(7);
        ArrayList selectedFilterIds = new ArrayList(this.selectedFilters);
        queryBuilder.spec.selectedFilterIds = selectedFilterIds;
        queryBuilder.required.set(3);
        boolean isActive = ActivityChecker.isActive(getContext());
        queryBuilder.spec.isActive = isActive;
        queryBuilder.required.set(0);
        ComponentBuilder3.checkRequiredProps(8, queryBuilder.required, queryBuilder.requiredPropNames);
        componentBuilderProvider.setUp(this, queryBuilder.spec, LoggingConfiguration.newBuilder("FbAvatarEditorCategoryChoicesFragment").build());
        // The marker carries a 300-second timeout for the update query and is annotated with the
        // category id. The lines below also pass it to GroupsSurfaceBinder and, if present, to its
        // deferred holder, so they report against the same marker.
        this.choicesQuery = ((PerfMarkerRegistry) ServiceLocator2.lookup(5, 9168, this.componentContext)).startMarker(27656193);
        this.choicesQuery.addTimeout("update_choices_query", 300L, TimeUnit.SECONDS);
        this.choicesQuery.annotate("categoryId", this.props.categoryId);
        ComponentBuilderProvider provider = (ComponentBuilderProvider) ServiceLocator2.lookup(1, 16671, this.componentContext);
        PerfMarker perfMarker = this.choicesQuery;
        GroupsSurfaceBinder sectionsHelper = (GroupsSurfaceBinder) ServiceLocator2.lookup(0, 16670, provider.scopedProvider);
        sectionsHelper.perfMarker = perfMarker;
        PeoplePickerViewProvider sectionController = sectionsHelper.deferredHolder;
        if (sectionController != null) {
            sectionController.setMarker(perfMarker);
        }
        // Set here as well as in onResume, so loadChoices works before the first resume.
        this.isLoaded = true;
    }

    /**
     * Calls refreshChoices for each filter item in list order. Nothing is sent while isLoaded is
     * false.
     */
    public final void loadChoices() {
        if (this.isLoaded) {
            for (int i = 0; i < this.filterItems.size(); i++) {
                refreshChoices(this, ((FilterItem) this.filterItems.get(i)).id);
            }
        }
    }
}
