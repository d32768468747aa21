/*
 * Declares a stateful list section that renders the items of a connection data source and drives
 * paging through a pagination controller. isEquivalentTo compares props to decide whether two
 * sections differ. Cursor, controller and prefetch scheduler live in a PaginationState2 that
 * initState fills and transferState carries to a replacement section. render accepts exactly one
 * kind of render handler, builds child sections from the data source's items and may append a
 * loading row. Visibility changes trigger prefetchNext or prefetchPrevious, and the mount handler
 * attached by PaginationSectionBuilder calls the controller's onMount. The event ids in
 * dispatchEvent and onMountEvent must match those used when the handlers were created.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

public final class PaginationSection extends Section {
    public ComponentEvent errorHandler;
    public ComponentEvent cancelHandler;
    public ComponentEvent retryHandler;
    public ComponentEvent refreshHandler;
    public ComponentEvent renderEventHandler;
    /**
     * Optional component used as the item of the loading row; when it is null, render builds a
     * PlaceholderHandler in its place.
     */
    @Comparable(type = 10)
    public Component dataState;

    @Comparable(type = 3)
    public boolean prefetchEnabled = true;

    @Comparable(type = 13)
    public PaginationListener listener;

    @Comparable(type = 3)
    public boolean skipStaleCache;

    @Comparable(type = 13)
    public ComponentLoader loadType;

    @Comparable(type = 3)
    public boolean showLoading;

    /**
     * Values of zero or below are replaced by 10 when passed to the controller's prefetch calls.
     */
    @Comparable(type = 3)
    public int pageSize = 10;

    @Comparable(type = 3)
    public int initialPage = 1;

    @Comparable(type = 12)
    public ComponentEvent loadingHandler;

    @Comparable(type = 12)
    public ComponentEvent emptyHandler;

    @Comparable(type = 13)
    public ConnectionDataSource dataSource;

    @Comparable(type = 13)
    public PaginationController paginationController;

    @Comparable(type = 13)
    public Prefetcher prefetcher;

    /**
     * Number of items from the end within which scrolling triggers prefetchNext; with 30 items and
     * a distance of 5, a last visible index of 24 gives 25 >= 25, which fires.
     */
    @Comparable(type = 3)
    public int prefetchDistance = 5;

    @Comparable(type = 13)
    public Component3 loaderConfig;

    /**
     * Holds the cursor, controller and scheduler; a copy made with deep_copy false gets a fresh
     * empty container instead.
     */
    @Comparable(type = 14)
    public PaginationState2 state;

    /**
     * Built from the context's service locator; initState resolves the PrefetchState through it.
     */
    public ScopedProvider2 pageLoaderHelper;

    /**
     * Assigned by PaginationSectionBuilder.build; registerHandlers makes this section its owner so
     * onMountEvent reads the current props.
     */
    public BridgeHolder mountDelegate;

    public PaginationSection(Context context) {
        super("BasePaginationSection");
        InjectorContext locator = ServiceLocator2.get(context);
        this.pageLoaderHelper = new ScopedProvider2(1, locator);
        this.state = new PaginationState2();
    }

    /**
     * Fills state with a freshly generated UUID string as cursor, the controller prop and a
     * PrefetchState resolved from the provider. Each value is copied in only when non-null, so a
     * missing service leaves the scheduler field unset.
     */
    @Override
    public final void initState(ComponentContext3 c) {
        StateHolder2 holder = new StateHolderImpl();
        StateHolder2 holder2 = new StateHolderImpl();
        StateHolder2 holder3 = new StateHolderImpl();
        PaginationController controller = this.paginationController;
        PrefetchState prefetchState = (PrefetchState) ServiceLocator2.getService(0, 16397, this.pageLoaderHelper);
        holder.set(UuidGenerator.generate().toString());
        holder2.set(controller);
        holder3.set(prefetchState);
        if (c.getScope() != null) {
            c.getScope();
        }
        if ((holder.value != null ? holder.value : null) != null) {
            this.state.cursor = (String) (holder.value != null ? holder.value : null);
        }
        if ((holder2.value != null ? holder2.value : null) != null) {
            this.state.paginationController = (PaginationController) (holder2.value != null ? holder2.value : null);
        }
        if ((holder3.value != null ? holder3.value : null) != null) {
            this.state.scheduler = (PrefetchState) (holder3.value != null ? holder3.value : null);
        }
    }

    @Override
    public final boolean isStatefulComponent() {
        return true;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    /**
     * Copies all three state fields from the old container into the new one, so a section rebuilt
     * with new props keeps the same cursor, controller and scheduler.
     */
    @Override
    public final void transferState(StateContainer2 stateContainer, StateContainer2 stateContainer2) {
        PaginationState2 state = (PaginationState2) stateContainer;
        PaginationState2 state2 = (PaginationState2) stateContainer2;
        state2.cursor = state.cursor;
        state2.paginationController = state.paginationController;
        state2.scheduler = state.scheduler;
    }

    @Override
    public final boolean canUpdateWith(Section section, Section section2) {
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        PaginationSection paginationSection = (PaginationSection) section;
        if (this.prefetchEnabled != paginationSection.prefetchEnabled) {
            return false;
        }
        if (this.loadType != null) {
            if (!this.loadType.equals(paginationSection.loadType)) {
                return false;
            }
        } else if (paginationSection.loadType != null) {
            return false;
        }
        if (this.skipStaleCache != paginationSection.skipStaleCache || this.initialPage != paginationSection.initialPage || this.showLoading != paginationSection.showLoading) {
            return false;
        }
        if (this.loadingHandler != null) {
            if (!this.loadingHandler.isEquivalentTo(paginationSection.loadingHandler)) {
                return false;
            }
        } else if (paginationSection.loadingHandler != null) {
            return false;
        }
        if (this.emptyHandler != null) {
            if (!this.emptyHandler.isEquivalentTo(paginationSection.emptyHandler)) {
                return false;
            }
        } else if (paginationSection.emptyHandler != null) {
            return false;
        }
        if (this.dataState != null) {
            if (!this.dataState.isEquivalentTo(paginationSection.dataState)) {
                return false;
            }
        } else if (paginationSection.dataState != null) {
            return false;
        }
        if (this.prefetchDistance != paginationSection.prefetchDistance || this.pageSize != paginationSection.pageSize) {
            return false;
        }
        if (this.dataSource != null) {
            if (!this.dataSource.equals(paginationSection.dataSource)) {
                return false;
            }
        } else if (paginationSection.dataSource != null) {
            return false;
        }
        if (this.paginationController != null) {
            if (!this.paginationController.equals(paginationSection.paginationController)) {
                return false;
            }
        } else if (paginationSection.paginationController != null) {
            return false;
        }
        if (this.state.cursor != null) {
            if (!this.state.cursor.equals(paginationSection.state.cursor)) {
                return false;
            }
        } else if (paginationSection.state.cursor != null) {
            return false;
        }
        if (this.state.paginationController != null) {
            if (!this.state.paginationController.equals(paginationSection.state.paginationController)) {
                return false;
            }
        } else if (paginationSection.state.paginationController != null) {
            return false;
        }
        if (this.state.scheduler != null) {
            if (!this.state.scheduler.equals(paginationSection.state.scheduler)) {
                return false;
            }
        } else if (paginationSection.state.scheduler != null) {
            return false;
        }
        if (this.listener != null) {
            if (!this.listener.equals(paginationSection.listener)) {
                return false;
            }
        } else if (paginationSection.listener != null) {
            return false;
        }
        if (this.prefetcher != null) {
            if (!this.prefetcher.equals(paginationSection.prefetcher)) {
                return false;
            }
        } else if (paginationSection.prefetcher != null) {
            return false;
        }
        if (this.loaderConfig != null) {
            if (!this.loaderConfig.equals(paginationSection.loaderConfig)) {
                return false;
            }
        } else if (paginationSection.loaderConfig != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the context has no scope; otherwise the scope must be a PaginationSection,
     * or the cast throws.
     */
    public static ComponentEvent getRenderHandler(ComponentContext3 c) {
        if (c.getScope() == null) {
            return null;
        }
        PaginationSection _section = (PaginationSection) c.getScope();
        return _section.renderEventHandler;
    }

    @Override
    public final ComponentLayout2 render(ComponentContext3 context) {
        ConnectionDataSource dataSource = this.dataSource;
        ComponentLoader componentLoader = this.loadType;
        ComponentEvent interceptCallback = this.emptyHandler;
        ComponentEvent interceptCallback2 = this.loadingHandler;
        Component component = this.dataState;
        boolean z = this.prefetchEnabled;
        boolean z2 = this.showLoading;
        boolean z3 = this.skipStaleCache;
        Prefetcher prefetcher = this.prefetcher;
        PaginationState2 state = this.state;
        String str = state.cursor;
        PaginationController paginationController = state.paginationController;
        // The finally block calls onRenderComplete even when an exception escapes, such as the
        // handler validation failure below, so the controller is told each render has ended.
        try {
            // Only when a prefetcher has been injected: queues a PrefetchTask with the current
            // cursor and a lifecycle handler whose id routes back to the first case in
            // dispatchEvent.
            if (prefetcher != null) {
                ComponentEvent newEvent = ComponentHelper2.createEventHandler(context, -714058481, new Object[]{context});
                prefetcher.executor.execute(new PrefetchTask(prefetcher, str, newEvent));
            }
            boolean hasNext;
            // Loading from the local stale cache, or having no data source, counts as having no
            // next page, which also suppresses the loading row below.
            if (componentLoader != ComponentLoader.FROM_LOCAL_STALE_CACHE && dataSource != null) {
                hasNext = dataSource.hasNextPage();
            } else {
                hasNext = false;
            }
            paginationController.beginPagination();
            RenderSelector renderSelector = new RenderSelector(context, interceptCallback, interceptCallback2);
            ComponentEvent renderHandler = renderSelector.renderHandler;
            // Exactly one way of rendering the list may be given; a collection handler also needs a diff handler.
            boolean onlyRenderHandler = renderHandler != null && renderSelector.collectionHandler == null && renderSelector.itemHandler == null;
            // Example: a collection handler with a null diff handler matches none of the three
            // cases and throws.
            boolean onlyCollectionHandler = renderHandler == null && renderSelector.collectionHandler != null && renderSelector.itemHandler == null && renderSelector.diffHandler != null;
            boolean onlyItemHandler = renderHandler == null && renderSelector.collectionHandler == null && renderSelector.itemHandler != null;
            if (!onlyRenderHandler && !onlyCollectionHandler && !onlyItemHandler) {
                throw new IllegalArgumentException("Only accepts single render Event handler");
            }
            ComponentLayoutBuilder layoutBuilder = ComponentLayout2.newBuilder();
            // A null data source renders as an empty list rather than failing.
            ImmutableList listData = dataSource == null ? ImmutableList.of() : dataSource.getItems();
            // A render handler receives the whole list and hasNext in one request, and the
            // children of the layout it returns are added. Only the other two branches reach the
            // loading-row step below.
            if (renderHandler != null) {
                RenderRequest renderRequest = new RenderRequest();
                renderRequest.items = listData;
                renderRequest.hasNext = hasNext;
                layoutBuilder.addChildren(((ComponentLayout2) renderHandler.component.getDelegate().dispatchEvent(renderHandler, renderRequest)).nestedTrees);
            } else if (renderSelector.itemHandler != null) {
                // Dispatches one event per item with its index, so items 0 to n-1 each add one
                // child section in list order.
                for (int index = 0; index < listData.size(); index++) {
                    ComponentEvent itemHandler = renderSelector.itemHandler;
                    Object item = listData.get(index);
                    IndexedItem indexedItem = new IndexedItem();
                    indexedItem.index = index;
                    indexedItem.item = item;
                    layoutBuilder.addChild((Section) itemHandler.component.getDelegate().dispatchEvent(itemHandler, indexedItem));
                }
            } else {
                if (renderSelector.collectionHandler == null) {
                    throw new IllegalStateException("Rendering Event Handler is missing from BasePaginationSection");
                }
                // Builds a diffing section from the items and the collection and diff handlers,
                // keyed by the selector's diff key.
                DiffSectionBuilder diffSectionBuilder = DiffSectionBuilderFactory.create(context);
                diffSectionBuilder.setItems(listData);
                diffSectionBuilder.setCollectionHandler(renderSelector.collectionHandler);
                diffSectionBuilder.setDiffHandler(renderSelector.diffHandler);
                diffSectionBuilder.setDiffKey(renderSelector.diffKey);
                layoutBuilder.addChild(diffSectionBuilder.build());
            }
            Section rowBuilderFactory = null;
            if (renderSelector.collectionHandler != null || renderSelector.itemHandler != null) {
                // A loading row is built only when prefetching is on, a next page exists and
                // skipStaleCache is false. It uses dataState as its item, or a newly built
                // PlaceholderHandler when dataState is null.
                if (z && hasNext && !z3) {
                    SectionBuilder2 rowBuilder = RowBuilderFactory.create(context);
                    if (component == null) {
                        ComponentBuilderCBuilderShape1_0S0200000 shape = new ComponentBuilderCBuilderShape1_0S0200000(20);
                        ComponentBuilderCBuilderShape1_0S0200000.A0K(shape, context, new PlaceholderHandler());
                        component = (PlaceholderHandler) shape.A01;
                    }
                    rowBuilder.setItemHandler(component);
                    rowBuilder.setShowLoading(z2);
                    rowBuilderFactory = rowBuilder.build();
                }
                layoutBuilder.addChild(rowBuilderFactory);
            }
            return layoutBuilder.result;
        } finally {
            paginationController.onRenderComplete(context, dataSource);
            if (context.getScope() != null) {
                context.getScope();
            }
        }
    }

    /**
     * Pulls listener, prefetcher and loaderConfig from the container by class; a null container
     * leaves all three fields unchanged.
     */
    @Override
    public final void injectDependencies(StateContainer propContainer) {
        if (propContainer == null) {
            return;
        }
        this.listener = (PaginationListener) propContainer.get(PaginationListener.class);
        this.prefetcher = (Prefetcher) propContainer.get(Prefetcher.class);
        this.loaderConfig = (Component3) propContainer.get(Component3.class);
    }

    /**
     * Prefetching needs the prefetch flag, a load type other than the local stale cache, and a
     * data source. Scrolling near the end is checked first: with 30 items and a distance of 5, a
     * last index of 24 calls prefetchNext if hasNextPage is true. Otherwise, a first visible index
     * of 4 or less (firstIndex + 1 <= 5) with a previous page calls prefetchPrevious. An index of
     * -1 skips its check.
     */
    @Override
    public final void onVisibleRangeChanged(ComponentContext3 _c, int firstIndex, int lastIndex, int total_size, int percentVisibile, int percentNext) {
        ConnectionDataSource dataSource = this.dataSource;
        ComponentLoader componentLoader = this.loadType;
        int pageSize = this.pageSize;
        boolean z = this.prefetchEnabled;
        int prefetchDistance = this.prefetchDistance;
        int initialPage = this.initialPage;
        PaginationController paginationController = this.state.paginationController;
        boolean z5 = z && componentLoader != ComponentLoader.FROM_LOCAL_STALE_CACHE && dataSource != null;
        if (z5 && lastIndex != -1 && (lastIndex + 1) >= total_size - prefetchDistance && dataSource.hasNextPage()) {
            paginationController.prefetchNext(_c, dataSource, firstIndex, lastIndex, total_size, pageSize <= 0 ? 10 : pageSize, initialPage);
        } else if (z5 && firstIndex != -1 && firstIndex + 1 <= 5 && dataSource.hasPreviousPage()) {
            paginationController.prefetchPrevious(_c, dataSource, firstIndex, lastIndex, total_size, pageSize <= 0 ? 10 : pageSize, initialPage);
        }
    }

    /**
     * Forwards the bind result to the controller, then runs a PrefetchStateRunnable on the
     * scheduler's executor if work is pending. Both the controller and the scheduler are
     * dereferenced here, so initState must have set them.
     */
    @Override
    public final void onDataBound(ComponentContext3 _c, boolean success, boolean refresh, long start_time, int index, int delta, ComponentCallbacks layoutinfo, int viewportHeight) {
        ConnectionDataSource dataSource = this.dataSource;
        PaginationState2 state = this.state;
        PrefetchState prefetchState = state.scheduler;
        PaginationController paginationController = state.paginationController;
        paginationController.onBound(_c, dataSource, index, delta, layoutinfo, viewportHeight);
        if (prefetchState.pending.get()) {
            prefetchState.executor.execute(new PrefetchStateRunnable(prefetchState));
        }
    }

    /**
     * Delegates to isEquivalentTo; a non-Section argument fails the cast.
     */
    @Override
    public final boolean matchesOther(Object obj) {
        return isEquivalentTo((Section) obj);
    }

    /**
     * Gives the copy its own shallow copy of dataState. When deep_copy is false, the copy also
     * gets a new, empty state container rather than keeping this section's container.
     */
    @Override
    public final Section makeShallowCopy(boolean deep_copy) {
        PaginationSection copy = (PaginationSection) super.makeShallowCopy(deep_copy);
        Component component = copy.dataState;
        copy.dataState = component != null ? component.makeShallowCopy() : null;
        if (!deep_copy) {
            copy.state = new PaginationState2();
        }
        return copy;
    }

    /**
     * Sets this section as the owner of the mount handler before registering it, so onMountEvent
     * reads the props of the latest section.
     */
    @Override
    public final void registerHandlers(EventTriggersContainer reg) {
        BridgeHolder handler = this.mountDelegate;
        if (handler != null) {
            handler.owner = this;
            reg.register(handler);
        }
    }

    /**
     * Routes by event id; two of the ids are created in this class, one in render and one in the
     * item-render case.
     */
    @Override
    public final Object dispatchEvent(ComponentEvent event, Object state) {
        switch (event.id) {
            case -714058481:
                // Lifecycle event from the prefetcher task: type 1 cancels pending prefetch work
                // and detaches the controller, and any other type does nothing.
                LifecycleEvent lifecycleState = (LifecycleEvent) state;
                ComponentInstance component = event.component;
                ComponentContext3 c = (ComponentContext3) event.params[0];
                int lifecycleType = lifecycleState.type;
                PaginationState2 state2 = ((PaginationSection) component).state;
                PrefetchState prefetchState = state2.scheduler;
                PaginationController paginationController = state2.paginationController;
                if (lifecycleType == 1) {
                    if (prefetchState.pending.get()) {
                        prefetchState.executor.execute(new CancelRunnable(prefetchState));
                    }
                    paginationController.onDetach(c);
                }
                return null;
            case 1706202311:
                ComponentContext3 c3 = (ComponentContext3) event.params[0];
                if (c3.getScope() != null) {
                    c3.getScope();
                }
                throw null;
            case 1784618281:
                // Asks the item's own handler for render info, then wraps that component in a
                // builder carrying a handler with id 1706202311 and the item. It returns the info
                // rebuilt with the wrapper as its component.
                ItemRenderEvent renderEvent = (ItemRenderEvent) state;
                Object[] params = event.params;
                ComponentContext3 itemContext = (ComponentContext3) params[0];
                ComponentEvent itemRenderHandler = (ComponentEvent) params[1];
                Object item = renderEvent.item;
                ItemRenderRequest itemRequest = new ItemRenderRequest();
                itemRequest.item = item;
                RenderInfoBuilder renderInfoBuilder = (RenderInfoBuilder) itemRenderHandler.component.getDelegate().dispatchEvent(itemRenderHandler, itemRequest);
                ComponentBuilderCBuilderShape0_0S0200000 wrapper = ComponentBuilderFactory.create(itemContext);
                wrapper.A1b(ComponentHelper2.createEventHandler(itemContext, 1706202311, new Object[]{itemContext, item}));
                wrapper.ACj(renderInfoBuilder.build().getComponent());
                renderInfoBuilder.component = wrapper.ACZ();
                return renderInfoBuilder.build();
            default:
                return null;
        }
    }

    /**
     * For the mount handler's id, passes the owner section's context, data source, page size and
     * initial page to the controller's onMount; the owner is set in registerHandlers.
     */
    @Override
    public final Object onMountEvent(BridgeHolder handler, Object state, Object[] optionals) {
        switch (handler.id) {
            case 1954813542:
                PaginationSection _section = (PaginationSection) handler.owner;
                ComponentContext3 componentContext = ((Section) _section).context;
                ConnectionDataSource dataSource = _section.dataSource;
                int pageSize = _section.pageSize;
                int initialPage = _section.initialPage;
                PaginationController paginationController = _section.state.paginationController;
                paginationController.onMount(componentContext, dataSource, pageSize, initialPage);
                return null;
            default:
                return null;
        }
    }
}
