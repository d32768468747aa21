/*
 * Builds a Litho layout around a recycler section that gets the query, title, fetcher and header
 * and results events as props, plus empty, error and loading child views. Text views are built
 * when no empty or error component is supplied, and the loading view is a centred progress icon.
 * onCreateInitialState seeds the state with an AtomicReference holding an empty response and a
 * padding item decoration. transferState carries both to the next state container, and
 * onCreateLayout reads the decoration. The recycler event registered in onCreateLayout returns
 * through onEvent, which stores the task's response in searchRef and builds a collection when that
 * response has items.
 */
package app.feed;

import android.content.res.Resources;
import android.text.Layout;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Litho component that shows search results in a recycler, with empty, error and loading views.
 * Its state keeps the latest response and the item padding across updates.
 */
public final class ContentSearchResultsComponent extends Component {
    /**
     * Built once in the static block and shared by every instance as the default containerConfig.
     */
    public static final ComponentSpecConstant EMPTY_LAYOUT_CONFIG;

    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component emptyComponent;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int emptyTextDefault;

    /**
     * The constructor never sets this, so it stays 0 unless assigned, which gives a recycler
     * height of 0 and a 0 by 0 progress icon.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int emptyTextRes;

    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component errorComponent;

    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent footerSpec;

    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent headerSpec;

    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent loadingSpec;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String query;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentSpecConstant containerConfig;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public SearchFetcher searchState;

    /**
     * Holds searchRef and the item decoration read by onCreateLayout and onEvent.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ContentSearchState stateContainer;

    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent resultsSpec;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    static {
        // Shared default container config, style 0 and disabled, used when no containerConfig is
        // supplied.
        BorderBuilder2 configBuilder = BorderFactory.create();
        configBuilder.style = 0;
        configBuilder.enabled = false;
        EMPTY_LAYOUT_CONFIG = configBuilder.build();
    }

    public ContentSearchResultsComponent() {
        super("ContentSearchResultsComponent");
        // Default empty text, used only when no emptyComponent is given.
        this.emptyTextDefault = R.string.content_search_empty_resuts_text;
        this.containerConfig = EMPTY_LAYOUT_CONFIG;
        // Each instance starts with its own state container.
        this.stateContainer = new ContentSearchState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        SearchFetcher searchFetcher = this.searchState;
        String titleText = this.title;
        // emptyTextRes is read here as size. Half of it goes to the progress icon and all of it to
        // the recycler.
        int size = this.emptyTextRes;
        String queryText = this.query;
        ComponentSpecConstant config = this.containerConfig;
        ComponentEvent header = this.headerSpec;
        ComponentEvent results = this.resultsSpec;
        Component empty = this.emptyComponent;
        int emptyText = this.emptyTextDefault;
        Component error = this.errorComponent;
        // The decoration comes from state, so it is created once in onCreateInitialState rather
        // than on every layout pass.
        ItemDecoration itemDecoration = this.stateContainer.results;

        // This builder collects the section props, the container config, the three child views and
        // the sizing below, and ACX at the end builds the component.
        ComponentBuilderCBuilderShape0_0S0400000 recycler = ComponentFactory5.create(c);

        ComponentContext3 componentContext = new ComponentContext3(c);
        ContentSearchResultsBuilder resultsBuilder = new ContentSearchResultsBuilder();
        Scope mScope = componentContext.scope;
        ContentSearchResultsProps props = new ContentSearchResultsProps(mScope);
        // The props object is created with the context's scope and handed to init, so every later
        // write goes through resultsBuilder.props.
        ContentSearchResultsBuilder.init(resultsBuilder, componentContext, props);

        ContentSearchResultsProps props2 = resultsBuilder.props;
        props2.query = queryText;
        BitSet bitSet = resultsBuilder.required;
        // Bits 1, 2 and 0 mark query, title and searchFetcher as supplied for checkArgs over three
        // required slots.
        bitSet.set(1);
        resultsBuilder.validate();

        ContentSearchResultsProps props3 = resultsBuilder.props;
        props3.title = titleText;
        BitSet bits = resultsBuilder.required;
        bits.set(2);

        ContentSearchResultsProps props4 = resultsBuilder.props;
        props4.searchFetcher = searchFetcher;
        BitSet bits2 = resultsBuilder.required;
        bits2.set(0);

        ContentSearchResultsProps props5 = resultsBuilder.props;
        props5.headerEvent = header;
        props5.resultsEvent = results;

        // This id must equal the matching case in onEvent, which reads the context back from
        // params[0].
        ComponentEvent recyclerEvent = EventHandlerFactory.create(
                ContentSearchResultsComponent.class,
                c,
                1063035361,
                new Object[]{ c });

        ContentSearchResultsProps props6 = resultsBuilder.props;
        props6.recyclerEvent = recyclerEvent;

        BitSet bits3 = resultsBuilder.required;
        String[] strArray = resultsBuilder.requiredNames;
        // All three required bits are set by this point; dropping any one of the query, title or
        // fetcher setters above would leave a slot unset for this check.
        ComponentBuilder2.checkArgs(3, bits3, strArray);

        ContentSearchResultsProps props7 = resultsBuilder.props;
        recycler.ACx(props7);
        recycler.ACy(config);

        // Fallback empty view: centred text from emptyTextDefault.
        if (empty == null) {
            ComponentBuilderCBuilderShape0_0S0400000 emptyBuilder = TextComponentBuilder.create(c);
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            emptyBuilder.ACo(alignment);
            emptyBuilder.ACk(emptyText, 17);
            emptyBuilder.ACk(R.dimen.ad_break_bottom_sheet_title_text_size, 19);
            int color = R.color.content_search_empty_results_text_color;
            emptyBuilder.ACk(color, 16);
            Alignment2 alignment2 = Alignment2.CENTER;
            emptyBuilder.A1d(alignment2);
            emptyBuilder.A0j(1.0F);
            emptyBuilder.A0m(100.0F);
            emptyBuilder.A10(100.0F);
            GravityType gravity = GravityType.CENTER;
            emptyBuilder.ACz(gravity);
            empty = emptyBuilder.ACd();
        }

        // The second argument tells the children apart: 3 for the empty view here, 4 for the error
        // view and 5 for the progress column.
        recycler.ACv(empty, 3);

        // Fallback error view, styled like the empty view but showing the error string.
        if (error == null) {
            ComponentBuilderCBuilderShape0_0S0400000 errorBuilder = TextComponentBuilder.create(c);
            Alignment2 alignment2 = Alignment2.CENTER;
            errorBuilder.A1d(alignment2);
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            errorBuilder.ACo(alignment);
            errorBuilder.A0j(1.0F);

            errorBuilder.A0m(100.0F);
            errorBuilder.A10(100.0F);

            int errorText = R.string.content_search_error_text;
            int textColor = R.color.content_search_empty_results_text_color;
            int textSize = R.dimen.ad_break_bottom_sheet_title_text_size;

            errorBuilder.ACk(errorText, 17);
            errorBuilder.ACk(textColor, 16);
            errorBuilder.ACk(textSize, 19);
            GravityType center = GravityType.CENTER;
            errorBuilder.ACz(center);
            error = errorBuilder.ACd();
        }

        recycler.ACv(error, 4);

        ColumnBuilder column = RowComponent.create(c);
        ComponentBuilderCBuilderShape0_0S0200000 progress = IconBuilder.create(c);

        // The progress builder is read as ComponentUtils2 to reach its sizeSpec, and
        // resolveSize(0) is stored on the icon before any width or height is set.
        ComponentUtils2 baseBuilder = (ComponentUtils2) progress;
        SizeSpec sizeSpec = baseBuilder.sizeSpec;
        int resolvedSize = sizeSpec.resolveSize(0);
        IconBuilder icon = (IconBuilder) progress.A01;
        icon.resolvedSize = resolvedSize;

        // Halves size, rounding down: 45 gives 22.
        int halfSize = size >> 1;
        // Width and height both get halfSize, so the icon is always square.
        progress.heightPx(halfSize);

        int drawable = R.drawable.fbui_progress_comet;
        progress.ACg(drawable, 3);

        progress.widthPx(halfSize);

        IconBuilder progressIcon = (IconBuilder) progress.A01;
        column.child(progressIcon);

        // The column fills the whole recycler area and centres the icon on both axes, so the
        // spinner sits in the middle.
        column.widthPercent(100.0F);
        column.heightPercent(100.0F);

        JustifyContent justify = JustifyContent.CENTER;
        column.justifyContent(justify);
        Alignment2 alignment2 = Alignment2.CENTER;
        column.alignItems(alignment2);

        recycler.ACv(column.component, 5);
        recycler.A0j(0.0F);
        recycler.ACr(itemDecoration);
        recycler.A1x("RESULTS_RECYCLER_KEY");
        boolean wrapInView = true;
        recycler.AD4(wrapInView, 2);
        recycler.A10(100.0F);

        // The recycler's height is the full size, twice the icon side: with size 45 the recycler
        // is 45 px high and the icon 22 px square.
        recycler.heightPx(size);
        return recycler.ACX();
    }

    @Override
    public final void onCreateInitialState(ComponentContext2 c) {
        // The initial empty response means searchRef holds a response before the first task event
        // arrives.
        StateHolder2 searchRefHolder = new StateHolderImpl();
        StateHolder2 resultsHolder = new StateHolderImpl();
        ImmutableList externalMediaResponse = ImmutableList.of();
        MessengerExternalMediaResponse initialResponse = new MessengerExternalMediaResponse(externalMediaResponse, null);
        // An AtomicReference lets onEvent replace the response in place without a state update,
        // and transferState passes the same reference object along.
        AtomicReference responseRef = new AtomicReference<>(initialResponse);
        searchRefHolder.set(responseRef);

        Resources resources = c.getResources();
        int paddingDimen = R.dimen.abc_button_padding_horizontal_material;
        int size = resources.getDimensionPixelOffset(paddingDimen);
        // The same pixel offset is passed for both padding values.
        PaddingItemDecoration itemDecoration = new PaddingItemDecoration(size, size, false, 0);
        resultsHolder.set(itemDecoration);
        ContentSearchState state = this.stateContainer;
        state.searchRef = (AtomicReference) searchRefHolder.value;
        state.results = (ItemDecoration) resultsHolder.value;
    }

    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        // Only references are copied, so the next container shares the very same AtomicReference
        // and decoration objects, and a response set through either container is seen by both.
        ContentSearchState previousState = (ContentSearchState) previous;
        ContentSearchState nextState = (ContentSearchState) next;
        ItemDecoration itemDecoration = previousState.results;
        nextState.results = itemDecoration;
        AtomicReference atomicRef = previousState.searchRef;
        nextState.searchRef = atomicRef;
    }

    @Override
    public final Component makeShallowCopy() {
        // Child components are shallow-copied and the state container replaced, so the copy shares
        // neither with the original.
        ContentSearchResultsComponent copy = (ContentSearchResultsComponent) super.makeShallowCopy();

        // A null child component stays null in the copy.
        Component comp1 = copy.emptyComponent;
        if (comp1 != null) {
            comp1 = comp1.makeShallowCopy();
        } else {
            comp1 = null;
        }
        copy.emptyComponent = comp1;

        Component comp2 = copy.errorComponent;
        if (comp2 != null) {
            comp2 = comp2.makeShallowCopy();
        } else {
            comp2 = null;
        }
        copy.errorComponent = comp2;

        // Its fields are filled only by onCreateInitialState or transferState, and onCreateLayout
        // and onEvent both read them.
        copy.stateContainer = new ContentSearchState();
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return (StateContainer2) this.stateContainer;
    }

    @Override
    public final Object onEvent(ComponentEvent eventHandler, Object event) {
        // The handler id picks the branch, and each branch casts the event to the type its handler
        // expects.
        int type = eventHandler.id;

        // Event ids are the ones this component registers for its handlers.
        switch (type) {
            // Passes the event and the context saved in params[0] on to
            // EventHandlerFactory.dispatch and returns null.
            case -1048037474:
                EventHandlerFactory.dispatch(
                        (ComponentContext2) eventHandler.params[0],
                        (ComponentEvent2) event);
                return null;
            case 1063035361:
                ComponentTask task = (ComponentTask) event;
                ComponentInstance owner = eventHandler.owner;
                // params[0] is the context placed in the Object array by the create call in
                // onCreateLayout.
                ComponentContext2 c = (ComponentContext2) eventHandler.params[0];
                // A task whose data is null gives a null response, which is still stored and leads
                // to a null return.
                MessengerExternalMediaResponse response = (MessengerExternalMediaResponse) task.data;
                // The component is taken from the handler's owner rather than this, so footerSpec,
                // loadingSpec and state come from the owning instance.
                ContentSearchResultsComponent component = (ContentSearchResultsComponent) owner;
                ComponentEvent footer = component.footerSpec;
                ComponentEvent loading = component.loadingSpec;

                AtomicReference responseRef = component.stateContainer.searchRef;
                // The response is stored before the emptiness check, so searchRef also updates for
                // a null or empty response.
                responseRef.set(response);

                // Only a response with items gets a collection layout; otherwise null is returned.
                if (response != null && !response.items.isEmpty()) {
                    ComponentLayout layout = ComponentLayout2.create();
                    ComponentContext3 componentContext = new ComponentContext3(c);
                    CollectionBuilder collection = CollectionFactory.create(componentContext);
                    collection.setItems(response.items);
                    collection.setFooterSpec(footer);
                    // No empty spec is needed because this branch runs only with items.
                    collection.setEmptySpec(null);
                    collection.setLoadingSpec(loading);
                    layout.set(collection.build());
                    // The layout holder's value is the built collection, returned as the result of
                    // the recycler event.
                    return layout.value;
                }
                return null;
        }
        // Any other handler id falls through to null.
        return null;
    }

    @Override
    public final boolean canPreload() {
        // Always returning true allows this component to be preloaded.
        return true;
    }
}
