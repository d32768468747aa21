/*
 * Builds a search screen as a container holding a search view, an optional body and a collection
 * list fed by a results section built from the current search term. The term lives in
 * SearchTermState: createInitialState starts it empty, transferState carries it across, and it
 * changes only through dispatchOnEvent. That method turns query-change events into a type 0
 * StateUpdate, which SearchTermState.mergeFrom applies. The search view and results section come
 * from handlers read off the component in the context's scope, and when queryHandler is set, each
 * query change is also forwarded to it.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;

public final class SearchCollectionComponent extends Component {

    /**
     * Initial widthSpec shared by every instance.
     */
    public static final ComponentSpecConstant DEFAULT_STATE_CONTAINER =
            new BorderFactory();

    /**
     * When non-null this is always the body, whatever the search term.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component searchResultsComponent;

    /**
     * Used as the body only when searchResultsComponent is null and the term is empty.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component emptyStateComponent;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ScrollListenerBase scrollListener;

    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component secondaryComponent;

    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component tertiaryComponent;

    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component primaryComponent;

    /**
     * onCreateLayout reads this from the scoped component, not from this instance; when it is
     * null, the default search bar is built.
     */
    public EventHandler searchHandler;

    /**
     * Also read from the scoped component; when it is null, no results section is built and the
     * list receives null.
     */
    public EventHandler resultsHandler;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean autoFocus;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showDivider;

    /**
     * When non-null, query changes are forwarded to it after the term update, using handler id
     * 853659239 instead of 378110312.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler queryHandler = null;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentSpecConstant widthSpec = SearchCollectionComponent.DEFAULT_STATE_CONTAINER;

    /**
     * Each instance gets its own container; makeShallowCopy replaces it so a copy never shares the
     * term with the original.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public SearchTermState searchTermState = new SearchTermState();

    public SearchCollectionComponent() {
        super("SearchCollectionComponent");
    }

    public static ComponentBuilderCBuilderShape2_0S0200000 create(ComponentContext2 context) {
        ComponentBuilderCBuilderShape2_0S0200000 builder = new ComponentBuilderCBuilderShape2_0S0200000(20);
        ComponentBuilderCBuilderShape2_0S0200000.A0K(builder, context, new SearchCollectionComponent());
        return builder;
    }

    @Override
    public final Component onCreateLayout(final ComponentContext2 context) {
        // Read once, so the results event and the empty-state choice below see the same term.
        final String searchTerm = searchTermState.searchTerm;

        Component searchView;
        // With a queryHandler, the event handler carries it as params[1], so dispatchOnEvent both
        // updates the term and forwards the query. Without one, only the context is carried and
        // the term is only updated.
        if (queryHandler != null) {
            // The search view reports query changes back to this component, which forwards them
            final Component scope = context.componentScope;
            final EventHandler searchViewHandler =
                    scope == null ? null : ((SearchCollectionComponent) scope).searchHandler;
            final EventHandler queryChangedHandler = ComponentEventDispatcher.newEventHandler(
                    SearchCollectionComponent.class,
                    context,
                    853659239,
                    new Object[] { context, queryHandler });
            final SearchViewEvent searchViewEvent = new SearchViewEvent();
            searchViewEvent.queryChangedHandler = queryChangedHandler;
            // Default bar: placeholder hint from resources and input mode 1, given the same
            // query-changed handler that a custom view would receive in SearchViewEvent.
            if (searchViewHandler == null) {
                // No custom search view: fall back to the default search bar
                final ComponentBuilderCBuilderShape2_0S0200000 searchBarBuilder =
                        SearchBarComponent.create(context);
                final String hint = context.getAndroidContext().getString(R.string.search_placeholder_text);
                final SearchBarComponent searchBar = (SearchBarComponent) searchBarBuilder.A01;
                searchBar.hint = hint;
                searchBar.inputMode = 1;
                searchBarBuilder.ACc(queryChangedHandler);
                searchView = searchBarBuilder.ACZ();
            } else {
                // A custom search view is whatever Component the scoped searchHandler returns for
                // the SearchViewEvent.
                searchView = (Component) searchViewHandler.dispatcherOwner.getEventDispatcher()
                        .dispatchOnEvent(searchViewHandler, searchViewEvent);
            }
        } else {
            final Component scope = context.componentScope;
            final EventHandler searchViewHandler =
                    scope == null ? null : ((SearchCollectionComponent) scope).searchHandler;
            if (searchViewHandler == null) {
                // No custom search view: fall back to the default search bar
                final ComponentBuilderCBuilderShape2_0S0200000 searchBarBuilder =
                        SearchBarComponent.create(context);
                final String hint = context.getAndroidContext().getString(R.string.search_placeholder_text);
                final SearchBarComponent searchBar = (SearchBarComponent) searchBarBuilder.A01;
                searchBar.hint = hint;
                searchBar.inputMode = 1;
                searchBarBuilder.ACc(ComponentEventDispatcher.newEventHandler(
                        SearchCollectionComponent.class,
                        context,
                        378110312,
                        new Object[] { context }));
                searchView = searchBarBuilder.ACZ();
            } else {
                // Same handler id as the default bar, so custom and default views update the term
                // the same way.
                final EventHandler queryChangedHandler = ComponentEventDispatcher.newEventHandler(
                        SearchCollectionComponent.class,
                        context,
                        378110312,
                        new Object[] { context });
                final SearchViewEvent searchViewEvent = new SearchViewEvent();
                searchViewEvent.queryChangedHandler = queryChangedHandler;
                searchView = (Component) searchViewHandler.dispatcherOwner.getEventDispatcher()
                        .dispatchOnEvent(searchViewHandler, searchViewEvent);
            }
        }

        final Component scope = context.componentScope;
        final EventHandler sectionHandler =
                scope == null ? null : ((SearchCollectionComponent) scope).resultsHandler;
        final Section searchResultsSection;
        // The section is rebuilt on every layout from the current term; for example, after the
        // term becomes "cat", SearchResultsEvent.searchTerm is "cat".
        if (sectionHandler != null) {
            final MediaHolder holder = new MediaHolder(context);
            final SearchResultsEvent searchResultsEvent = new SearchResultsEvent();
            searchResultsEvent.holder = holder;
            searchResultsEvent.searchTerm = searchTerm;
            searchResultsSection = (Section) sectionHandler.dispatcherOwner.getEventDispatcher()
                    .dispatchOnEvent(sectionHandler, searchResultsEvent);
        } else {
            searchResultsSection = null;
        }

        final ContainerBuilder container = ContainerFactory.create(context);
        container.flexGrow(1.0F);
        container.child(searchView);
        // Body rule: searchResultsComponent if set; otherwise emptyStateComponent when the term is
        // null or empty; otherwise null. For example, term "cat" with no results component gives a
        // null body.
        Component body = null;
        if (searchResultsComponent != null) {
            body = searchResultsComponent;
        } else if (TextUtils.isEmpty(searchTerm)) {
            body = emptyStateComponent;
        }
        container.child(body);

        // Set up from this instance's fields; itemDecoration and touchInterceptor are cleared and
        // clipChildren is turned off.
        final ComponentBuilderCBuilderShape0_0S0400000 collectionBuilder =
                CollectionListComponent.create(context);
        collectionBuilder.ACx(searchResultsSection);
        collectionBuilder.ACs(scrollListener);
        collectionBuilder.AD4(autoFocus, 2);
        ((CollectionListComponent) collectionBuilder.A03).itemDecoration = null;
        collectionBuilder.ACr(null);
        collectionBuilder.ACv(primaryComponent, 5);
        collectionBuilder.ACv(secondaryComponent, 3);
        collectionBuilder.ACv(tertiaryComponent, 4);
        ((CollectionListComponent) collectionBuilder.A03).showDivider = showDivider;
        collectionBuilder.A0j(1.0F);
        collectionBuilder.ACy(widthSpec);
        final CollectionListComponent collection = (CollectionListComponent) collectionBuilder.A03;
        collection.clipChildren = false;
        collection.touchInterceptor = null;
        collectionBuilder.A1g(Edge.HORIZONTAL, 0);
        container.child(collectionBuilder.ACZ());
        // The children are, in order: the search view, the body, then the list.
        return container.component;
    }

    /**
     * The starting term is the empty string, so the first layout shows emptyStateComponent unless
     * searchResultsComponent is set.
     */
    @Override
    public final void createInitialState(final ComponentContext2 context) {
        final StateHolder2 stateHolder = new StateHolderImpl();
        stateHolder.set("");
        searchTermState.searchTerm = (String) stateHolder.value;
    }

    /**
     * Copies the term so the next component instance keeps what was typed.
     */
    @Override
    public final void transferState(
            final StateContainer2 previousState,
            final StateContainer2 nextState) {
        final SearchTermState previous = (SearchTermState) previousState;
        ((SearchTermState) nextState).searchTerm = previous.searchTerm;
    }

    /**
     * Child components are copied one level, so the copy can be changed without touching the
     * original's children. The state is replaced by a fresh SearchTermState whose term is null.
     */
    @Override
    public final Component makeShallowCopy() {
        final SearchCollectionComponent copy = (SearchCollectionComponent) super.makeShallowCopy();
        final Component searchResults = copy.searchResultsComponent;
        copy.searchResultsComponent = searchResults != null ? searchResults.makeShallowCopy() : null;
        final Component emptyState = copy.emptyStateComponent;
        copy.emptyStateComponent = emptyState != null ? emptyState.makeShallowCopy() : null;
        final Component secondary = copy.secondaryComponent;
        copy.secondaryComponent = secondary != null ? secondary.makeShallowCopy() : null;
        final Component tertiary = copy.tertiaryComponent;
        copy.tertiaryComponent = tertiary != null ? tertiary.makeShallowCopy() : null;
        final Component primary = copy.primaryComponent;
        copy.primaryComponent = primary != null ? primary.makeShallowCopy() : null;
        copy.searchTermState = new SearchTermState();
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return searchTermState;
    }

    /**
     * Routes by handler id: -1048037474 passes the ErrorEvent to dispatchErrorEvent, 378110312
     * only updates the term, and 853659239 updates the term and forwards the query. Any other id
     * does nothing, and every path returns null.
     */
    @Override
    public final Object dispatchOnEvent(final EventHandler handler, final Object event) {
        final int id = handler.id;
        if (id != -1048037474) {
            if (id != 378110312) {
                if (id == 853659239) {
                    // Query changed: update the search term and forward it to the query handler
                    final SearchQueryChangeEvent queryChangeEvent = (SearchQueryChangeEvent) event;
                    final Object[] params = handler.params;
                    final ComponentContext2 context = (ComponentContext2) params[0];
                    final String queryString = queryChangeEvent.queryString;
                    final EventHandler forwardHandler = (EventHandler) params[1];
                    // The term is updated only when the context has a scoped component, but the
                    // forward below happens regardless. Type 0 is the only update type
                    // SearchTermState.mergeFrom handles; for example, query "cat" sets the term to
                    // "cat" for the next layout.
                    if (context.componentScope != null) {
                        context.updateStateAsync(new StateUpdate(0, queryString),
                                "updateState:SearchCollectionComponent.updateSearchTerm");
                    }
                    if (forwardHandler != null) {
                        // A new event carrying only the query string is forwarded, not the
                        // incoming event object.
                        final SearchQueryChangeEvent forwardedEvent = new SearchQueryChangeEvent();
                        forwardedEvent.queryString = queryString;
                        forwardHandler.dispatcherOwner.getEventDispatcher()
                                .dispatchOnEvent(forwardHandler, forwardedEvent);
                    }
                }
            } else {
                // Query changed: update the search term only
                final SearchQueryChangeEvent queryChangeEvent = (SearchQueryChangeEvent) event;
                final ComponentContext2 context = (ComponentContext2) handler.params[0];
                final String queryString = queryChangeEvent.queryString;
                // Without a scoped component the query is dropped and the term stays as it was.
                if (context.componentScope != null) {
                    context.updateStateAsync(new StateUpdate(0, queryString),
                            "updateState:SearchCollectionComponent.updateSearchTerm");
                    return null;
                }
            }
            return null;
        }
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) handler.params[0], (ErrorEvent) event);
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }
}
