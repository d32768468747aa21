/*
 * Implements a paginated section that loads pages of items on demand and lays them out with an
 * optional header or footer row. The caller sets props such as requestKey, visibleCount, the
 * handlers and resultTransformer. The paging state (items, cursor, pageIndex and hasMore) lives in
 * sectionState. initializeState seeds that state from edgesData, maybeFetch starts the first load
 * when nothing is loaded yet, and onBindItems and onItemFocused ask for the next page when the
 * visible window nears the end. subscribeToEdges marks the request key as pending on the shared
 * DataFetcher and queues a FetchTask, whose ResultForwarder and EdgesUpdater callbacks report back
 * through the ComponentContext.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class InfiniteHScrollGroupSection extends Section {

    /**
     * How many items past the current index count as visible. The load check adds it to the
     * current index and compares the sum with the item count.
     */
    @Comparable(type = 3)
    public int visibleCount;

    /**
     * Optional first page. It is read only by initializeState, to seed the state, and by
     * isEquivalent.
     */
    @Comparable(type = 13)
    public PageInfo3 edgesData = null;

    @Comparable(type = 10)
    public Component headerComponent = null;

    /**
     * Items hidden from the layout and from selection events. Its size is also subtracted from the
     * item count in the load checks.
     */
    @Comparable(type = 5)
    public ImmutableSet excludedItems = null;

    @Comparable(type = 12)
    public ComponentEvent itemLoadHandler = null;

    /**
     * Passed unchanged into each FetchTask.
     */
    @Comparable(type = 13)
    public Function resultTransformer = null;

    @Comparable(type = 10)
    public Component footerComponent = null;

    @Comparable(type = 13)
    public VisibilityHelper visibilityHelper = null;

    /**
     * Key under which pending fetches are tracked in the DataFetcher, so sections using the same
     * key see each other's pending loads.
     */
    @Comparable(type = 13)
    public String requestKey = null;

    /**
     * Returned by getStateContainer. makeCopy replaces it with a fresh PageState when the copy
     * carries no state.
     */
    @Comparable(type = 14)
    public PageState sectionState = new PageState();

    @Comparable(type = 12)
    public ComponentEvent loadedEdgesHandler = null;

    @Comparable(type = 12)
    public ComponentEvent pageLoadedHandler = null;

    /**
     * Dispatched with a LoadEdgesEvent and expected to return a GraphQLRequest2. It is always read
     * from the section currently held by the context, not from this instance, and it is not
     * compared in isEquivalent.
     */
    public ComponentEvent loadHandler = null;

    /**
     * Read by ResultForwarder when a fetch result arrives.
     */
    public ComponentEvent resultHandler = null;

    /**
     * Receives an ItemSelectedEvent from onBindItems and onItemFocused.
     */
    public ComponentEvent selectionHandler = null;
    /**
     * Set in onAttach and handed on to copies. The load paths synchronize on it, so it has to be
     * set before they run.
     */
    public DataFetcher callbacks = null;
    public ScopedProvider2 provider;

    /**
     * Returns the input list itself when nothing is excluded; otherwise builds a new list in the
     * same order. Example: excluded {b} and items [a, b, c] give [a, c].
     */
    public static ImmutableList excludeItems(ImmutableSet excluded, ImmutableList items) {
        if (!(excluded != null && !excluded.isEmpty())) {
            return items;
        }
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (!excluded.contains(item)) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    /**
     * Builds the request through loadHandler, marks requestKey as pending, then queues the fetch.
     * The key is marked before the task is enqueued, so a load check that runs after this call
     * already sees the request as pending.
     */
    public static void subscribeToEdges(ComponentContext c, DataFetcher dataFetcher, String requestKey, Function transformer, String cursor, ComponentEvent loadHandler) {
        // Throws NullPointerException when the context has no section, because the callers then
        // pass a null handler.
        Preconditions.checkNotNull(loadHandler);
        LoadEdgesEvent event = new LoadEdgesEvent();
        event.cursor = cursor;
        // The cursor from the paging state is carried in the event so the handler can build the
        // request for the page after it.
        GraphQLRequest2 request = (GraphQLRequest2) loadHandler.dispatcher.getDispatchHelper().dispatch(loadHandler, event);
        ResultForwarder resultForwarder = new ResultForwarder(c);
        EdgesUpdater edgesUpdater = new EdgesUpdater(c);
        // Adds the key under the fetcher's monitor, the same lock the load checks hold while
        // reading pendingTasks.
        synchronized (dataFetcher) {
            dataFetcher.pendingTasks.add(requestKey);
        }
        // Results go to ResultForwarder and page info goes to EdgesUpdater, both bound to this
        // context.
        dataFetcher.logger.enqueue(new FetchTask(dataFetcher, requestKey, request, resultForwarder, transformer, edgesUpdater, requestKey));
    }

    public InfiniteHScrollGroupSection(Context context) {
        // This name matches the prefix of the state-update tag that EdgesUpdater uses.
        super("FBInfiniteHScrollGroupSection");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.provider = new ScopedProvider2(1, serviceLocator);
    }

    /**
     * Hands back the other section's DataFetcher so a new instance reuses it.
     */
    @Override
    public final Object copyCallbacks(Section other) {
        return ((InfiniteHScrollGroupSection) other).callbacks;
    }

    /**
     * Fetches only when more data is expected and no items are loaded yet. This is the state
     * initializeState produces without edgesData, so it starts the first page.
     */
    @Override
    public final void maybeFetch(ComponentContext c) {
        DataFetcher dataFetcher = this.callbacks;
        String taskKey = this.requestKey;
        Function transformer = this.resultTransformer;
        PageState cachedState = this.sectionState;
        ImmutableList items = cachedState.items;
        String cursor = cachedState.cursor;
        if (cachedState.hasMore && items.isEmpty()) {
            subscribeToEdges(c, dataFetcher, taskKey, transformer, cursor, c.getSection() == null ? null : ((InfiniteHScrollGroupSection) c.getSection()).loadHandler);
        }
    }

    /**
     * Resolves the DataFetcher that the load paths lock on and enqueue into.
     */
    @Override
    public final void onAttach(ComponentContext c) {
        this.callbacks = (DataFetcher) ServiceLocator2.getInstance(0, 41451, this.provider);
    }

    /**
     * Shares the same fetcher instance, so pending keys remain visible across section copies.
     */
    @Override
    public final void copyInto(ComponentContext c, Section src, Section target) {
        ((InfiniteHScrollGroupSection) target).callbacks = ((InfiniteHScrollGroupSection) src).callbacks;
    }

    /**
     * The item list after exclusion goes into a diff section together with the three load
     * handlers. One extra row follows: the header while hasMore is true and the footer once it is
     * false, and no row if the chosen component is null.
     */
    @Override
    public final ComponentLayout onCreateLayout(ComponentContext c) {
        PageState currentState = this.sectionState;
        ImmutableList items = currentState.items;
        // Unboxed in the choice below, so this relies on initializeState having set a non-null
        // value.
        Boolean hasMore = currentState.hasMore;
        ComponentEvent onItemLoaded = this.itemLoadHandler;
        ImmutableSet excludedItems = this.excludedItems;
        Component headerComp = this.headerComponent;
        Component footerComp = this.footerComponent;
        ComponentEvent loadedEdgesHandler = this.loadedEdgesHandler;
        ComponentEvent pageLoadedHandler = this.pageLoadedHandler;
        ComponentLayoutBuilder builder = ComponentLayout.newBuilder();
        DiffSectionBuilder sectionBuilder = DiffSectionBuilderFactory.create(c);
        ImmutableList finalItems = excludeItems(excludedItems, items);
        sectionBuilder.setItems(finalItems);
        sectionBuilder.setItemLoadHandler(onItemLoaded);
        sectionBuilder.setLoadedEdgesHandler(loadedEdgesHandler);
        sectionBuilder.setPageLoadedHandler(pageLoadedHandler);
        builder.add(sectionBuilder);
        Component componentToShow = hasMore ? headerComp : footerComp;
        if (componentToShow != null) {
            SectionBuilder rowBuilder = RowBuilderFactory.create(c);
            rowBuilder.setComponent(componentToShow);
            builder.add(rowBuilder);
        }
        return builder.layout;
    }

    /**
     * Copies the four field references; the item list is immutable, so sharing it is harmless.
     */
    @Override
    public final void copyState(StateContainer src, StateContainer target) {
        PageState targetTyped = (PageState) target;
        PageState srcTyped = (PageState) src;
        targetTyped.items = srcTyped.items;
        targetTyped.cursor = srcTyped.cursor;
        targetTyped.pageIndex = srcTyped.pageIndex;
        targetTyped.hasMore = srcTyped.hasMore;
    }

    /**
     * Without edgesData the state starts as items [], cursor null, hasMore true and pageIndex 0,
     * which makes maybeFetch start a load. With edgesData whose hasNext is false, no load starts
     * and onCreateLayout shows the footer.
     */
    @Override
    public final void initializeState(ComponentContext c) {
        // The holders only stage the initial values, which are then cast back into sectionState.
        StateHolder initialItems = new StateHolderImpl();
        StateHolder initialCursor = new StateHolderImpl();
        StateHolder initialHasMore = new StateHolderImpl();
        StateHolder initialPageIdx = new StateHolderImpl();
        PageInfo3 edgesData = this.edgesData;
        ImmutableList.Builder builder = ImmutableList.builder();
        if (edgesData != null) {
            builder.addAll(edgesData.items);
        }
        initialItems.setValue(builder.build());
        initialCursor.setValue(edgesData == null ? null : edgesData.endCursor);
        initialHasMore.setValue(Boolean.valueOf(edgesData == null ? true : edgesData.hasNext));
        initialPageIdx.setValue(0);
        PageState cachedState = this.sectionState;
        cachedState.items = (ImmutableList) initialItems.value;
        cachedState.cursor = (String) initialCursor.value;
        cachedState.hasMore = (Boolean) initialHasMore.value;
        cachedState.pageIndex = (Integer) initialPageIdx.value;
    }

    /**
     * Decides whether to load the next page from the stored pageIndex, then reports the item at
     * that index to selectionHandler.
     */
    @Override
    public final void onBindItems(ComponentContext c) {
        DataFetcher dataFetcher = this.callbacks;
        String taskKey = this.requestKey;
        int visibleCount = this.visibleCount;
        Function transformer = this.resultTransformer;
        ImmutableSet excludedItems = this.excludedItems;
        PageState cachedState = this.sectionState;
        Number pageIndex = cachedState.pageIndex;
        ImmutableList items = cachedState.items;
        String cursor = cachedState.cursor;
        boolean hasMore = cachedState.hasMore;
        // Example: 10 loaded items and 2 excluded give 8. With pageIdx 5 and visibleCount 3, the
        // sum 8 >= 8 triggers a load unless the key is already pending.
        int totalNumItems = items.size() - (excludedItems == null ? 0 : excludedItems.size());
        int pageIdx = pageIndex.intValue();
        if (c.getSection() != null) {
            c.getSection();
        }
        boolean shouldLoad = false;
        if (hasMore) {
            boolean isPending;
            // Read under the same lock subscribeToEdges uses to add the key, so only one fetch per
            // key is started while the key stays pending.
            synchronized (dataFetcher) {
                isPending = dataFetcher.pendingTasks.contains(taskKey);
            }
            // Load more once the visible window reaches the end of the loaded items.
            shouldLoad = !isPending && pageIdx + visibleCount >= totalNumItems;
        }
        if (shouldLoad) {
            subscribeToEdges(c, dataFetcher, taskKey, transformer, cursor, c.getSection() == null ? null : ((InfiniteHScrollGroupSection) c.getSection()).loadHandler);
        }
        // The position indexes the filtered list, and the item is null past its end. Example: with
        // 3 filtered items and pageIdx 3, the event carries position 3 and item null.
        ComponentEvent selectionHandler = c.getSection() == null ? null : ((InfiniteHScrollGroupSection) c.getSection()).selectionHandler;
        if (selectionHandler != null) {
            ImmutableList filteredItems = excludeItems(excludedItems, items);
            Object selectedItem = pageIdx < filteredItems.size() ? filteredItems.get(pageIdx) : null;
            ItemSelectedEvent event = new ItemSelectedEvent();
            event.position = pageIdx;
            event.item = selectedItem;
            selectionHandler.dispatcher.getDispatchHelper().dispatch(selectionHandler, event);
        }
    }

    /**
     * Follows the same steps as onBindItems, but uses focusedIndex directly instead of the stored
     * pageIndex, and it dispatches the selection event before the load check.
     */
    @Override
    public final void onItemFocused(ComponentContext c, int firstVisibleIndex, int lastVisibleIndex, int firstFullyVisibleIndex, int focusedIndex, int itemCount) {
        DataFetcher dataFetcher = this.callbacks;
        String taskKey = this.requestKey;
        int visibleCount = this.visibleCount;
        Function transformer = this.resultTransformer;
        ImmutableSet excludedItems = this.excludedItems;
        PageState cachedState = this.sectionState;
        ImmutableList items = cachedState.items;
        String cursor = cachedState.cursor;
        Boolean hasMore = cachedState.hasMore;
        // -1 means nothing is focused. It returns before the state update, the selection event and
        // any load.
        if (focusedIndex == -1) {
            return;
        }
        Integer pageIdx = focusedIndex;
        if (c.getSection() != null) {
            // Stores the focused index as the current page index.
            c.updateState(new StateUpdate(Integer.MIN_VALUE, pageIdx));
        }
        ComponentEvent selectionHandler = c.getSection() == null ? null : ((InfiniteHScrollGroupSection) c.getSection()).selectionHandler;
        // Counted the same way as in onBindItems, subtracting the whole excluded set.
        int totalNumItems = items.size() - (excludedItems == null ? 0 : excludedItems.size());
        if (selectionHandler != null) {
            ImmutableList filteredItems = excludeItems(excludedItems, items);
            Object selectedItem = focusedIndex < filteredItems.size() ? filteredItems.get(focusedIndex) : null;
            ItemSelectedEvent event = new ItemSelectedEvent();
            event.position = focusedIndex;
            event.item = selectedItem;
            selectionHandler.dispatcher.getDispatchHelper().dispatch(selectionHandler, event);
        }
        if (c.getSection() != null) {
            c.getSection();
        }
        boolean shouldLoad = false;
        if (hasMore) {
            boolean isPending;
            synchronized (dataFetcher) {
                isPending = dataFetcher.pendingTasks.contains(taskKey);
            }
            // Example: focusedIndex 6, visibleCount 2 and 8 items give 6 + 2 >= 8, so the next
            // page is requested.
            shouldLoad = !isPending && focusedIndex + visibleCount >= totalNumItems;
        }
        if (shouldLoad) {
            subscribeToEdges(c, dataFetcher, taskKey, transformer, cursor, c.getSection() == null ? null : ((InfiniteHScrollGroupSection) c.getSection()).loadHandler);
        }
    }

    /**
     * Logs one event only when a helper and its logger exist, the item is visible and
     * offsetFromTop is 0. The other parameters are not used.
     */
    @Override
    public final void onVisibilityChanged(ComponentContext c, boolean isVisible, boolean isFullyVisible, long timeInList, int offsetFromTop, int offsetFromBottom, ComponentCallbacks item, int position) {
        VisibilityHelper helper = this.visibilityHelper;
        if (helper != null) {
            VisibilityEventLogger logger = helper.eventLogger;
            if (logger != null && isVisible && offsetFromTop == 0) {
                logger.log(Constants.VISIBLE_EVENT_TYPE, (short) 2);
            }
        }
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.sectionState;
    }

    /**
     * The copy is made by the superclass, then adjusted so it shares neither its header and footer
     * instances nor, when hasState is false, its state container with the original.
     */
    @Override
    public final Section makeCopy(boolean hasState) {
        InfiniteHScrollGroupSection copy = (InfiniteHScrollGroupSection) super.makeCopy(hasState);
        copy.headerComponent = copy.headerComponent != null ? copy.headerComponent.makeShallowCopy() : null;
        copy.footerComponent = copy.footerComponent != null ? copy.footerComponent.makeShallowCopy() : null;
        // Without this, the copy would keep pointing at the original's PageState.
        if (!hasState) {
            copy.sectionState = new PageState();
        }
        return copy;
    }

    @Override
    public final boolean isEquivalentTo(Object o) {
        return isEquivalent((Section) o);
    }

    /**
     * Returns true for the same instance and false for null or a different class. Otherwise it
     * compares, in this order: excludedItems, edgesData, header, visibleCount, pageLoadedHandler,
     * loadedEdgesHandler, visibilityHelper, itemLoadHandler, resultTransformer, footer,
     * requestKey, then the four state fields. Each comparison is null-safe, and the first mismatch
     * returns false. Components are compared with isEquivalentTo, handlers with isEquivalent and
     * everything else with equals.
     */
    @Override
    public final boolean isEquivalent(Section previous) {
        boolean isEqual;
        if (this == previous) {
            isEqual = true;
        } else {
            isEqual = true;
            if (previous == null || getClass() != previous.getClass()) {
                isEqual = false;
            } else {
                InfiniteHScrollGroupSection section = (InfiniteHScrollGroupSection) previous;
                if (this.excludedItems != null) {
                    if (this.excludedItems.equals(section.excludedItems)) {
                        isEqual = true;
                    } else {
                        isEqual = false;
                    }
                } else {
                    isEqual = section.excludedItems == null;
                }
                if (isEqual) {
                    if (this.edgesData != null) {
                        isEqual = this.edgesData.equals(section.edgesData);
                    } else {
                        isEqual = section.edgesData == null;
                    }
                    if (isEqual) {
                        if (this.headerComponent != null) {
                            isEqual = this.headerComponent.isEquivalentTo(section.headerComponent);
                        } else {
                            isEqual = section.headerComponent == null;
                        }
                        // A differing visibleCount returns false here even when the header
                        // matched.
                        if (isEqual && this.visibleCount == section.visibleCount) {
                            if (this.pageLoadedHandler != null) {
                                isEqual = this.pageLoadedHandler.isEquivalent(section.pageLoadedHandler);
                            } else {
                                isEqual = section.pageLoadedHandler == null;
                            }
                            if (isEqual) {
                                if (this.loadedEdgesHandler != null) {
                                    isEqual = this.loadedEdgesHandler.isEquivalent(section.loadedEdgesHandler);
                                } else {
                                    isEqual = section.loadedEdgesHandler == null;
                                }
                                if (isEqual) {
                                    if (this.visibilityHelper != null) {
                                        isEqual = this.visibilityHelper.equals(section.visibilityHelper);
                                    } else {
                                        isEqual = section.visibilityHelper == null;
                                    }
                                    if (isEqual) {
                                        if (this.itemLoadHandler != null) {
                                            isEqual = this.itemLoadHandler.isEquivalent(section.itemLoadHandler);
                                        } else {
                                            isEqual = section.itemLoadHandler == null;
                                        }
                                        if (isEqual) {
                                            if (this.resultTransformer != null) {
                                                isEqual = this.resultTransformer.equals(section.resultTransformer);
                                            } else {
                                                isEqual = section.resultTransformer == null;
                                            }
                                            if (isEqual) {
                                                if (this.footerComponent != null) {
                                                    isEqual = this.footerComponent.isEquivalentTo(section.footerComponent);
                                                } else {
                                                    isEqual = section.footerComponent == null;
                                                }
                                                if (isEqual) {
                                                    if (this.requestKey != null) {
                                                        isEqual = this.requestKey.equals(section.requestKey);
                                                    } else {
                                                        isEqual = section.requestKey == null;
                                                    }
                                                    if (isEqual) {
                                                        // The paging state is compared too, so two sections
                                                        // with the same props but different loaded items or
                                                        // cursors are not equivalent.
                                                        if (this.sectionState.items != null) {
                                                            isEqual = this.sectionState.items.equals(section.sectionState.items);
                                                        } else {
                                                            isEqual = section.sectionState.items == null;
                                                        }
                                                        if (isEqual) {
                                                            if (this.sectionState.cursor != null) {
                                                                isEqual = this.sectionState.cursor.equals(section.sectionState.cursor);
                                                            } else {
                                                                isEqual = section.sectionState.cursor == null;
                                                            }
                                                            if (isEqual) {
                                                                if (this.sectionState.pageIndex != null) {
                                                                    isEqual = this.sectionState.pageIndex.equals(section.sectionState.pageIndex);
                                                                } else {
                                                                    isEqual = section.sectionState.pageIndex == null;
                                                                }
                                                                if (isEqual) {
                                                                    if (this.sectionState.hasMore != null) {
                                                                        isEqual = this.sectionState.hasMore.equals(section.sectionState.hasMore);
                                                                    } else {
                                                                        isEqual = section.sectionState.hasMore == null;
                                                                    }
                                                                    if (isEqual) {
                                                                        return true;
                                                                    }
                                                                    return false;
                                                                }
                                                                return false;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return isEqual;
        }
        return isEqual;
    }
}
