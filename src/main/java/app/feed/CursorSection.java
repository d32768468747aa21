/*
 * Pages media items out of a cursor into a sliding window of pages and lays them out as a list
 * section, with blank and marker rows around the window. initState builds the first window through
 * computeWindow. onViewportChanged watches scrolling and queues background tasks that load a page
 * after or before the window. Those tasks receive the lower and upper page counters held in
 * sectionState; they are AtomicInteger objects that copyState passes between state containers, so
 * every copy of the section shares them. createChildren and rebindState ask for a scroll to
 * targetIndex through maybeScrollToIndex, and several event handlers report page, scroll, loading
 * and empty-window changes.
 */
package app.feed;

import android.content.Context;
import android.database.Cursor;

import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Section that pages items from a cursor.
 */
public final class CursorSection extends Section
{

    /**
     * Passed to computeWindow as its load limit: once the window spans more pages than this, the
     * page at the far end is dropped.
     */
    @Comparable(type = 3)
    public int batchSize = 10;

    @Comparable(type = 13)
    public BoundCursor cursor;

    @Comparable(type = 13)
    public CursorItemLoader cursorLoader;

    @Comparable(type = 3)
    public int initialPage;

    /**
     * Number of rows from either edge of the list at which onViewportChanged starts loading
     * another page; initState also passes it to computeWindow as the prefetch distance.
     */
    @Comparable(type = 3)
    public int loadThreshold = 3;

    @Comparable(type = 3)
    public int maxPages;

    @Comparable(type = 3)
    public int pageItemCount;

    public ComponentEvent pageEventHandler;

    /**
     * -1 means unset; initState sizes the first page from this only when it is positive.
     */
    @Comparable(type = 3)
    public int pendingScrollIndex = -1;

    @Comparable(type = 3)
    public int prefetchDistance;

    @Comparable(type = 3)
    public boolean prefetchEnabled;

    @Comparable(type = 3)
    public int preloadCount;

    @Comparable(type = 3)
    public boolean reverseLayout;

    /**
     * Holds the page window, the lower and upper page counters, the first page size, the scrolled
     * index and the last preload count; createStateContainer returns this same object.
     */
    @Comparable(type = 14)
    public CursorSectionState sectionState;

    @Comparable(type = 13)
    public MediaFilter3 seenState;

    public ComponentEvent loadingEventHandler;

    public ComponentEvent scrollEventHandler;

    public ComponentEvent scrollToEventHandler;

    @Comparable(type = 13)
    public AtomicReference scrollTargetRef;

    public ComponentEvent emptyEventHandler;

    @Comparable(type = 3)
    public int itemSpacing;

    /**
     * nextKey and previousKey are handed to the diff section as its next and previous key handlers
     * in createChildren.
     */
    public ComponentEvent nextKey;

    public ComponentEvent previousKey;

    @Comparable(type = 3)
    public int spanCount;

    @Comparable(type = 3)
    public int targetIndex;

    @Comparable(type = 3)
    public int totalItems;

    public ScopedProvider2 dependencyProvider;

    public CursorSection(Context context)
    {
        super("BaseCursorSection");
        // The locator backs dependencyProvider, which onViewportChanged uses to fetch its executor
        // and error reporter.
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        dependencyProvider = new ScopedProvider2(2, serviceLocator);
        sectionState = new CursorSectionState();
    }

    /**
     * Number of rows placed before the media section for the given page.
     */
    public static int getBlankCount(int page, boolean reverseLayout)
    {
        // Worked cases: page 2 in normal layout gives 1 + 2 = 3 rows (left blank, page row, right
        // blank, as createChildren adds them); page 2 in reverse layout gives only the page row,
        // 1; page 0 gives 0.
        int blanks = page > 0 ? 1 : 0;
        if (page > 0 && !reverseLayout)
        {
            return blanks + 2;
        }
        return blanks;
    }

    /**
     * Builds a new PageWindow from previousPage by loading one page before it (prepend) or after
     * it. When the window is too wide it trims a page at the opposite end, and it moves the shared
     * counters. It can then call itself once more to load an extra page when the pending scroll
     * index lies near a page edge. The page number passed in the window's end field is used as the
     * last loaded page.
     */
    public static PageWindow computeWindow(ComponentContext3 context,
            boolean prepend,
            AtomicInteger lowerPage,
            AtomicInteger upperPage,
            PageWindow previousPage,
            BoundCursor cursor,
            CursorItemLoader loader,
            MediaFilter3 filter,
            int defaultPageSize,
            int firstPageSize,
            int loadLimit,
            int spanCount,
            int pendingScrollIndex,
            int prefetchDistance,
            int initialPage,
            int cursorMoveCount,
            int pendingIndex,
            boolean isRecursiveCall)
    {
        PageWindow resultWindow;

        if (prepend)
        {
            if (!isRecursiveCall)
            {
                // When isRecursiveCall is false, the lower counter moves down one page to claim
                // the page being loaded; when it is true, the counter is left as the caller set
                // it.
                lowerPage.decrementAndGet();
            }

            ImmutableList.Builder pageBuilder = ImmutableList.builder();

            // Worked example with defaultPageSize 10, firstPageSize 4, spanCount 3 and currentPage
            // 3: prevPageNumber is 2, so offset = 1*10*3 + 4*3 = 42 and limit = 10. Page 0 instead
            // reads from offset 0 with firstPageSize.
            int prevPageNumber = previousPage.currentPage - 1;
            int pageSize = defaultPageSize;
            int adjustedPageSize = pageSize;
            if (prevPageNumber == 0)
            {
                adjustedPageSize = firstPageSize;
            }

            int offset;
            int limit;
            if (prevPageNumber != 0)
            {
                // Offsets count cursor rows, so page sizes are scaled by spanCount; the limit is
                // passed unscaled together with spanCount.
                offset = (prevPageNumber - 1) * adjustedPageSize * spanCount + firstPageSize * spanCount;
                limit = adjustedPageSize;
            }
            else
            {
                offset = 0;
                limit = firstPageSize;
            }

            AbstractCollection additionalPages = loader.loadItems(cursor, offset, limit, spanCount);

            pageBuilder.addAll(additionalPages);

            int finalWindowEnd = previousPage.windowEndItem;
            ImmutableCollection finalPageSizes = previousPage.pageSizes;
            boolean lastCursorMove = false;

            // The whole old window is kept while its span from windowEnd down to the new page is
            // within loadLimit, or while it holds no more than loadLimit - 1 full pages of items;
            // otherwise its last page is dropped.
            if ((previousPage.windowEndItem - prevPageNumber <= loadLimit) ||
                (previousPage.pages.size() <= adjustedPageSize * (loadLimit - 1)))
            {
                pageBuilder.addAll(previousPage.pages);
            }
            else
            {
                // The window is full: drop the last page
                finalWindowEnd = previousPage.windowEndItem - 1;
                // pageSizes has one entry per page in window order, so removing the last entry and
                // summing the rest gives how many leading items to keep; sizes [10, 10, 10] keep
                // 20 items.
                finalPageSizes = previousPage.pageSizes.subList(0, previousPage.pageSizes.size() - 1);
                ImmutableList currentPages = previousPage.pages;
                int sizeToKeep = 0;
                Iterator sizeIterator = finalPageSizes.iterator();
                while (sizeIterator.hasNext())
                {
                    sizeToKeep += ((Integer) sizeIterator.next()).intValue();
                }
                pageBuilder.addAll(currentPages.subList(0, sizeToKeep));
                // After a trailing page is dropped, items exist past the new end, so the result
                // reports more items.
                lastCursorMove = true;
            }

            // The upper counter follows the window's end, which is one lower if a page was
            // trimmed.
            upperPage.set(finalWindowEnd);

            ImmutableList mergedPages = pageBuilder.build();
            int numAdditionalItems = additionalPages.size();

            ImmutableList.Builder sizeBuilder = ImmutableList.builder();
            // The prepended page's size goes first, so pageSizes stays aligned with the order of
            // pages.
            sizeBuilder.add(numAdditionalItems);
            sizeBuilder.addAll(finalPageSizes);
            ImmutableList mergedSizes = sizeBuilder.build();

            boolean hasMoreItems = lastCursorMove || previousPage.hasMoreItems;

            resultWindow = new PageWindow(
                mergedPages,
                mergedSizes,
                finalWindowEnd,
                prevPageNumber,
                hasMoreItems,
                filter
            );
        }
        else
        {
            if (!isRecursiveCall)
            {
                // Outside a recursive call, the upper counter moves up one page to claim the page
                // being appended.
                upperPage.incrementAndGet();
            }

            ImmutableList.Builder pageBuilder = ImmutableList.builder();

            // The first page appended after window end 0 is sized by firstPageSize.
            int nextPageNumber = previousPage.windowEndItem + 1;
            int pageSize = defaultPageSize;
            int adjustedPageSize = pageSize;
            if (nextPageNumber == 1)
            {
                adjustedPageSize = firstPageSize;
            }

            int newWindowStart;
            ImmutableCollection newPageSizes;

            // Worked example with loadLimit 3 and pageSize 10: appending page 5 to a window that
            // starts at page 1 and holds 30 items gives 5 - 1 = 4 > 3 and 30 > 20, so the first
            // page is dropped.
            if (nextPageNumber - previousPage.currentPage > loadLimit && previousPage.pages.size() > (loadLimit - 1) * adjustedPageSize)
            {
                // The window is full: drop the first page
                pageBuilder.addAll(previousPage.pages.subList(((Integer) previousPage.pageSizes.get(0)).intValue(), previousPage.pages.size()));
                // pageSizes.get(0) is how many items the first page holds, so the kept sublist
                // starts after them, and the window start moves up one page to match.
                newWindowStart = previousPage.currentPage + 1;
                newPageSizes = previousPage.pageSizes.subList(1, previousPage.pageSizes.size());
            }
            else
            {
                pageBuilder.addAll(previousPage.pages);
                newWindowStart = previousPage.currentPage;
                newPageSizes = previousPage.pageSizes;
            }

            // The lower counter follows the window start, which is one higher if the first page
            // was trimmed.
            lowerPage.set(newWindowStart);

            int loadOffset;
            // Worked example with pageSize 10, firstPageSize 4 and spanCount 3: page 1 loads from
            // 0, page 2 from 4*3 = 12, and page 3 from 1*10*3 + 12 = 42.
            if (newWindowStart == 0)
            {
                loadOffset = 0;
                if (nextPageNumber != 1)
                {
                    loadOffset = (nextPageNumber - 2) * adjustedPageSize * spanCount + firstPageSize * spanCount;
                }
            }
            else
            {
                loadOffset = firstPageSize * spanCount + (nextPageNumber - 2) * adjustedPageSize * spanCount;
            }

            int loadLimit2 = adjustedPageSize;

            AbstractCollection additionalItems = ImmutableList.of();

            try
            {
                // If loadItems throws a NullPointerException, the appended page is empty and its
                // size entry is 0.
                additionalItems = loader.loadItems(cursor, loadOffset, loadLimit2, spanCount);
            }
            catch (NullPointerException e) {}

            pageBuilder.addAll(additionalItems);

            int totalCursorCount = 0;
            // The row count is read only while the cursor is held under this tag, and the cursor
            // is released right after. If tryAcquire fails, the count stays 0 and hasMoreItems
            // comes out false.
            if (cursor.tryAcquire("bs.rt"))
            {
                totalCursorCount = ((Cursor) cursor.getCursor()).getCount();
                cursor.release("bs.rt");
            }

            ImmutableList mergedPages = pageBuilder.build();
            ImmutableList.Builder sizeBuilder = ImmutableList.builder();

            sizeBuilder.addAll(newPageSizes);
            // The appended page's size goes last, matching its place at the end of pages.
            sizeBuilder.add(additionalItems.size());

            ImmutableList mergedSizes = sizeBuilder.build();

            // Worked example: offset 42 plus one page of 10*3 = 30 rows gives 72; a cursor of 100
            // rows still has more, while one of 72 does not.
            boolean hasMoreItems = (loadOffset + adjustedPageSize * spanCount < totalCursorCount);

            resultWindow = new PageWindow(
                mergedPages,
                mergedSizes,
                nextPageNumber,
                newWindowStart,
                hasMoreItems,
                filter
            );
        }

        // Load one more page when the pending scroll index lies close to an edge of the window
        boolean indexBeforeWindow = false;
        boolean indexAtWindowEdge = false;
        // Prepend case: with no pending index, the window back at initialPage, pageSize 10,
        // pendingScrollIndex 23 and prefetchDistance 5, 23 % 10 = 3 < 5, so the page before is
        // loaded too. Indexes below one page never qualify.
        if (pendingIndex == -1 && resultWindow.currentPage == initialPage && pendingScrollIndex >= defaultPageSize)
        {
            if (pendingScrollIndex % defaultPageSize < prefetchDistance)
            {
                indexBeforeWindow = true;
            }
        }

        if (!indexBeforeWindow)
        {
            int indexEnd = (pendingScrollIndex % defaultPageSize);
            // Append case: with pageSize 10 and cursorMoveCount 3, the threshold is 10 - 3 - 1 =
            // 6, so pendingScrollIndex 28 (remainder 8) also loads the next page. This check runs
            // only when the prepend case did not apply.
            if (pendingIndex == -1 && previousPage.windowEndItem == initialPage
                && indexEnd > (defaultPageSize - cursorMoveCount - 1))
            {
                indexAtWindowEdge = true;
            }
        }

        if ((indexBeforeWindow) || (indexAtWindowEdge))
        {
            // The nested call runs with isRecursiveCall false, so it moves the counters again, and
            // its own edge checks run on the window it receives.
            resultWindow = computeWindow(context,
                (indexAtWindowEdge) ? false : true,
                lowerPage,
                upperPage,
                resultWindow,
                cursor,
                loader,
                filter,
                defaultPageSize,
                firstPageSize,
                loadLimit,
                spanCount,
                pendingScrollIndex,
                prefetchDistance,
                initialPage,
                cursorMoveCount,
                pendingIndex,
                false);
        }

        // An empty window, for example from a closed cursor or a failed load, fires a prefetch
        // event on the section's scroll-to handler when one is set.
        if (resultWindow.pages.isEmpty())
        {
            ComponentEvent scrollToHandler;
            if (context.getSection() == null)
            {
                scrollToHandler = null;
            }
            else
            {
                CursorSection section = (CursorSection) context.getSection();
                scrollToHandler = section.scrollToEventHandler;
            }
            if (scrollToHandler != null)
            {
                CameraRollPrefetchEvent event = new CameraRollPrefetchEvent();
                scrollToHandler.owner.getEventDispatcher().dispatchEvent(scrollToHandler, event);
            }
        }
        return resultWindow;
    }

    /**
     * Reports the window's first page to pageEventHandler when the section has one; the loader
     * part runs only while the loader has a listener.
     */
    public static void notifyPageChanged(
        ComponentContext3 context,
        PageWindow pageWindow,
        CursorItemLoader itemLoader
    )
    {
        ComponentEvent pageEventHandler;
        if (context.getSection() == null)
        {
            pageEventHandler = null;
        }
        else
        {
            pageEventHandler = ((CursorSection) context.getSection()).pageEventHandler;
        }

        if (pageEventHandler != null)
        {
            int page = pageWindow.currentPage;
            PageChangedEvent event = new PageChangedEvent();
            event.page = page;
            pageEventHandler.owner.getEventDispatcher().dispatchEvent(pageEventHandler, event);
        }

        ImmutableCollection pages = pageWindow.pages;
        if (itemLoader.listener != null)
        {
            // Collects the first item of each bucket; the list is built but not used
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator iterator = pages.iterator();
            while (iterator.hasNext())
            {
                MediaBucket bucket = (MediaBucket) iterator.next();
                if (!bucket.items.isEmpty())
                {
                    builder.add(bucket.items.get(0));
                }
            }
            builder.build();
        }
    }

    /**
     * Queues an async state update that scrolls to targetIndex. This happens only when there is a
     * cursor, targetIndex is not -1, the section is attached, and either the target differs from
     * the index already scrolled to or the preload count has changed.
     */
    public static void maybeScrollToIndex(
        ComponentContext3 context,
        BoundCursor boundCursor,
        int pageItemCount,
        int targetIndex,
        int totalItems,
        int itemSpacing,
        AtomicReference scrollTargetRef,
        int initialPage,
        boolean reverseLayout,
        int scrolledIndex,
        PageWindow pageWindow,
        AtomicInteger lowerPage,
        AtomicInteger upperPage,
        int preloadCount,
        Integer lastPreloadCount
    )
    {
        boolean preloadChanged;
        // -1 means no preload count. Example: with lastPreloadCount still at its initial -1 and
        // preloadCount 5, the count has changed and a new scroll is requested even when the target
        // is already reached.
        if ((preloadCount != -1) && (preloadCount != lastPreloadCount.intValue()))
            preloadChanged = true;
        else
            preloadChanged = false;

        if (boundCursor != null && targetIndex > -1 && (targetIndex != scrolledIndex || preloadChanged)
            && context.getSection() != null)
        {
            boolean setScrollRequestedState = false;
            Integer zero = 0;
            // The leading 1 selects the kind of update the StateUpdate performs; the two zeros and
            // the false flag are passed as fixed starting values.
            StateUpdate update = new StateUpdate(
                1,
                context,
                targetIndex,
                totalItems,
                itemSpacing,
                pageItemCount,
                scrollTargetRef,
                pageWindow,
                initialPage,
                lowerPage,
                upperPage,
                reverseLayout,
                zero,
                zero,
                setScrollRequestedState,
                preloadCount);

            context.updateStateAsync(update, "updateState:BaseCursorSection.updateScrollToIndex");
        }
    }

    /**
     * Lays out the rows in a fixed order: up to three header rows for a window that does not start
     * at page 0, the diff section holding the window's items, then up to two trailing rows while
     * more items exist. Before that it refreshes buckets whose seen state changed and may request
     * a scroll.
     */
    @Override
    public final ComponentLayout2 createChildren(ComponentContext3 context)
    {
        BoundCursor boundCursor = this.cursor;
        MediaFilter3 mediaFilter = this.seenState;
        int pageSize = this.pageItemCount;
        int target = this.targetIndex;
        int total = this.totalItems;
        int spacing = this.itemSpacing;
        AtomicReference targetRef = this.scrollTargetRef;
        int startPage = this.initialPage;
        boolean reverse = this.reverseLayout;
        int preload = this.preloadCount;
        CursorSectionState state = this.sectionState;
        Number scrolledIndex = state.scrolledIndex;
        PageWindow pageWindow = state.pageWindow;
        AtomicInteger lowerPage = state.lowerPage;
        AtomicInteger upperPage = state.upperPage;
        Integer lastPreloadCount = state.lastPreloadCount;
        // This is a reference check, so a new filter object triggers the pass even when its
        // contents are unchanged.
        if (pageWindow.filter != mediaFilter)
        {
            // Copy the buckets whose items changed their seen state so they get re-rendered
            ImmutableList.Builder bucketBuilder = ImmutableList.builder();
            Iterator bucketIterator = pageWindow.pages.iterator();
            while (bucketIterator.hasNext())
            {
                MediaBucket bucket = (MediaBucket) bucketIterator.next();
                Iterator itemIterator = bucket.items.iterator();

                boolean itemSeenMatch = true;
                while (itemIterator.hasNext())
                {
                    MediaItem item = (MediaItem) itemIterator.next();

                    // An id missing from either map counts as -1, so an item first marked as seen
                    // (say 1) differs from its absent previous state and triggers a copy.
                    boolean currentSeenState = mediaFilter.currentSeenStates.containsKey(item.getMediaData().mId);
                    int previousSeen = -1;
                    int currentSeen = currentSeenState ? mediaFilter.currentSeenStates.get(item.getMediaData().mId).intValue() : -1;
                    if (mediaFilter.previousSeenStates.containsKey(item.getMediaData().mId))
                    {
                        previousSeen = mediaFilter.previousSeenStates.get(item.getMediaData().mId).intValue();
                    }

                    // Recording the id in changedIds means each item triggers a copy only once,
                    // even over later renders with the same filter; one changed item is enough to
                    // copy its bucket.
                    if (currentSeen != previousSeen && !mediaFilter.changedIds.contains(item.getMediaData().mId))
                    {
                        itemSeenMatch = false;
                        mediaFilter.changedIds.add(item.getMediaData().mId);
                        break;
                    }
                }

                if (!itemSeenMatch)
                    bucket = new MediaBucket(bucket);

                bucketBuilder.add(bucket);
            }

            // The rebuilt window feeds this layout and the scroll request below; sectionState
            // keeps its own window.
            pageWindow = new PageWindow(bucketBuilder.build(), pageWindow.pageSizes, pageWindow.windowEndItem, pageWindow.currentPage, pageWindow.hasMoreItems, mediaFilter);
        }
        int scrolledIndexValue = scrolledIndex.intValue();
        // -1 means no scroll has been recorded yet, so no scroll is requested on that render.
        if (scrolledIndexValue != -1)
            maybeScrollToIndex(context, boundCursor, pageSize, target, total, spacing, targetRef, startPage, reverse, scrolledIndexValue, pageWindow, lowerPage, upperPage, preload, lastPreloadCount);
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.newBuilder();

        Section leftBlank;
        // These header rows match getBlankCount: three rows in normal layout, only the page row in
        // reverse layout, none on page 0. onViewportChanged subtracts the same count to map list
        // positions to window items.
        if (pageWindow.currentPage > 0 && !reverse)
        {
            SectionBuilder2 rowBuilder = RowBuilderFactory.create(context);
            rowBuilder.setComponent((EmptyComponent) EmptyComponent.create(context).component);
            // The page number in the key gives each page's header rows their own identity.
            rowBuilder.setKey("left_blank" + pageWindow.currentPage);
            leftBlank = rowBuilder.build();
        }
        else
        {
            leftBlank = null;
        }
        layoutBuilder.add(leftBlank);

        Section pageRow;
        if (pageWindow.currentPage > 0)
        {
            SectionBuilder2 rowBuilder = RowBuilderFactory.create(context);
            rowBuilder.setComponent((EmptyStateComponent) EmptyStateComponent.create(context).component);
            rowBuilder.setKey("page" + pageWindow.currentPage);
            pageRow = rowBuilder.build();
        }
        else
        {
            pageRow = null;
        }
        layoutBuilder.add(pageRow);

        Section rightBlank;
        if (pageWindow.currentPage > 0 && !reverse)
        {
            SectionBuilder2 rowBuilder = RowBuilderFactory.create(context);
            rowBuilder.setComponent((EmptyComponent) EmptyComponent.create(context).component);
            rowBuilder.setKey("right_blank" + pageWindow.currentPage);
            rightBlank = rowBuilder.build();
        }
        else
        {
            rightBlank = null;
        }
        layoutBuilder.add(rightBlank);

        DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(context);
        diffBuilder.setKey("media_section_key");
        diffBuilder.setNextKeyHandler(context.getSection() == null ? null : ((CursorSection) context.getSection()).nextKey);
        diffBuilder.setPreviousKeyHandler(context.getSection() == null ? null : ((CursorSection) context.getSection()).previousKey);
        diffBuilder.setData(pageWindow.pages);
        layoutBuilder.add(diffBuilder.build());

        Section trailingBlank;
        // Two trailing rows in normal layout and one in reverse, matching the trailing-blank count
        // onViewportChanged uses.
        if (pageWindow.hasMoreItems && !reverse)
        {
            SectionBuilder2 rowBuilder = RowBuilderFactory.create(context);
            rowBuilder.setComponent((EmptyComponent) EmptyComponent.create(context).component);
            trailingBlank = rowBuilder.build();
        }
        else
        {
            trailingBlank = null;
        }
        layoutBuilder.add(trailingBlank);

        Section trailingRow = null;
        if (pageWindow.hasMoreItems)
        {
            SectionBuilder2 rowBuilder = RowBuilderFactory.create(context);
            rowBuilder.setComponent((EmptyStateComponent) EmptyStateComponent.create(context).component);
            trailingRow = rowBuilder.build();
        }
        layoutBuilder.add(trailingRow);
        return layoutBuilder.layout;
    }

    /**
     * Copies references, not values, so the new state keeps the same AtomicInteger counters that
     * queued load tasks already hold.
     */
    @Override
    public final void copyState(StateContainer2 previousState, StateContainer2 nextState)
    {
        CursorSectionState fromState = (CursorSectionState) previousState;
        CursorSectionState toState = (CursorSectionState) nextState;
        toState.pageWindow = fromState.pageWindow;
        toState.lowerPage = fromState.lowerPage;
        toState.lastPreloadCount = fromState.lastPreloadCount;
        toState.firstPageSize = fromState.firstPageSize;
        toState.upperPage = fromState.upperPage;
        toState.scrolledIndex = fromState.scrolledIndex;
    }

    /**
     * Sets up the first window. The first page size and the counters are settled first, then
     * computeWindow appends the page after the starting window, then the visible range and page
     * listener are updated. Finally the holders are copied into sectionState.
     */
    @Override
    public final void initState(ComponentContext3 context)
    {
        StateHolder2 windowHolder = new StateHolderImpl();
        StateHolder2 lowerPageHolder = new StateHolderImpl();
        StateHolder2 upperPageHolder = new StateHolderImpl();
        StateHolder2 firstPageSizeHolder = new StateHolderImpl();
        StateHolder2 scrolledIndexHolder = new StateHolderImpl();
        StateHolder2 preloadCountHolder = new StateHolderImpl();
        int pageSize = this.pageItemCount;
        int columns = this.spanCount;
        BoundCursor boundCursor = this.cursor;
        CursorItemLoader itemLoader = this.cursorLoader;
        MediaFilter3 mediaFilter = this.seenState;
        int target = this.targetIndex;
        int pageLimit = this.maxPages;
        int prefetch = this.prefetchDistance;
        int startPage = this.initialPage;
        int pendingScroll = this.pendingScrollIndex;
        int batch = this.batchSize;
        int threshold = this.loadThreshold;

        // The first page is sized by the pending scroll index when it is set and the target fits the page limit
        firstPageSizeHolder.set(pendingScroll <= 0 || target + 1 > pageLimit ? pageSize : pendingScroll);

        // Both counters start at initialPage; computeWindow then moves them as it loads.
        lowerPageHolder.set(new AtomicInteger(startPage));
        upperPageHolder.set(new AtomicInteger(startPage));

        Integer noIndex = -1;
        scrolledIndexHolder.set(noIndex);
        preloadCountHolder.set(noIndex);

        AtomicInteger lowerPage = (AtomicInteger) lowerPageHolder.value;
        AtomicInteger upperPage = (AtomicInteger) upperPageHolder.value;

        PageWindow startWindow;
        // A closed cursor starts an empty window at page 0 that reports no more items; an open one
        // starts at initialPage and reports more items, so the first append loads page initialPage
        // + 1.
        if (!boundCursor.isOpen())
        {
            ImmutableList emptyList = ImmutableList.of();
            startWindow = new PageWindow(emptyList, emptyList, 0, 0, false, mediaFilter);
        }
        else
        {
            ImmutableList emptyList = ImmutableList.of();
            startWindow = new PageWindow(emptyList, emptyList, startPage, startPage, true, mediaFilter);
        }

        // Worked example with pageItemCount 10 and maxPages 20: pendingScrollIndex 6 with
        // targetIndex 4 gives 6, but targetIndex 25 gives 25 + 1 > 20, so the size falls back to
        // 10.
        int firstPageSize = ((Integer) firstPageSizeHolder.value).intValue();

        Object scrolledIndex = scrolledIndexHolder.value;
        Preconditions.checkNotNull(scrolledIndex);

        // Arguments are matched by position: batchSize becomes the load limit, targetIndex the
        // pending scroll index, loadThreshold the prefetch distance and prefetchDistance the
        // cursor-move count. The scrolled index that was just set to -1 becomes the pending index,
        // so the edge checks in computeWindow can add a page.
        PageWindow pageWindow = computeWindow(context,
            false,
            lowerPage,
            upperPage,
            startWindow,
            boundCursor,
            itemLoader,
            mediaFilter,
            pageSize,
            firstPageSize,
            batch,
            columns,
            target,
            threshold,
            startPage,
            prefetch,
            ((Integer) scrolledIndex).intValue(),
            false);

        windowHolder.set(pageWindow);

        if (!pageWindow.pages.isEmpty())
        {
            int indexToMove;
            if (target > -1)
            {
                indexToMove = target;
            }
            else
            {
                indexToMove = 0;
            }

            // Worked example with pageItemCount 10 and targetIndex 23: if the window still starts
            // at initialPage, item 3 is marked; if a page was prepended, the window starts one
            // page earlier and item 3 + 10 = 13 is marked.
            int pageOffset = (startPage - pageWindow.currentPage) * pageSize;
            int itemIndex = indexToMove % pageSize + pageOffset;
            // Without this bounds check, a target past the loaded items, or a short first page,
            // would make get fail.
            if (itemIndex >= 0 && itemIndex < pageWindow.pages.size())
            {
                Object targetItem = pageWindow.pages.get(itemIndex);
                itemLoader.setVisibleRange(targetItem, targetItem);
            }
        }
        notifyPageChanged(context, pageWindow, itemLoader);

        CursorSectionState state = this.sectionState;

        // Each holder was set above, so these null checks only guard the copy into sectionState.
        Object windowValue = windowHolder.value;
        if (windowValue != null)
        {
            state.pageWindow = ((PageWindow) windowValue);
        }

        Object lowerPageValue = lowerPageHolder.value;
        if (lowerPageValue != null)
        {
            state.lowerPage = ((AtomicInteger) lowerPageValue);
        }
        Object upperPageValue = upperPageHolder.value;
        if (upperPageValue != null)
        {
            state.upperPage = ((AtomicInteger) upperPageValue);
        }
        Object firstPageSizeValue = firstPageSizeHolder.value;
        if (firstPageSizeValue != null)
        {
            state.firstPageSize = ((Integer) firstPageSizeValue);
        }
        Object scrolledIndexValue = scrolledIndexHolder.value;
        if (scrolledIndexValue != null)
        {
            state.scrolledIndex = ((Integer) scrolledIndexValue);
        }
        Object preloadCountValue = preloadCountHolder.value;
        if (preloadCountValue != null)
        {
            state.lastPreloadCount = ((Integer) preloadCountValue);
        }
    }

    /**
     * Requests the scroll again on rebind without the -1 scrolled-index guard that createChildren
     * applies.
     */
    @Override
    public final void rebindState(ComponentContext3 context)
    {
        BoundCursor boundCursor = this.cursor;
        int pageSize = this.pageItemCount;
        int target = this.targetIndex;
        int total = this.totalItems;
        int spacing = this.itemSpacing;
        AtomicReference targetRef = this.scrollTargetRef;
        int startPage = this.initialPage;
        boolean reverse = this.reverseLayout;
        int preload = this.preloadCount;
        CursorSectionState state = this.sectionState;
        PageWindow pageWindow = state.pageWindow;
        AtomicInteger lowerPage = state.lowerPage;
        AtomicInteger upperPage = state.upperPage;
        Number scrolledIndex = state.scrolledIndex;
        Integer lastPreloadCount = state.lastPreloadCount;
        maybeScrollToIndex(context, boundCursor, pageSize, target, total, spacing, targetRef, startPage, reverse, scrolledIndex.intValue(), pageWindow, lowerPage, upperPage, preload, lastPreloadCount);
    }

    /**
     * Maps list positions to window items and reports them, then queues a load of the next or
     * previous page when the viewport nears an edge of the list. Positions include the header
     * rows, so getBlankCount is subtracted before indexing pages.
     */
    @Override
    public final void onViewportChanged(ComponentContext3 context, int firstVisibleIndex, int lastVisibleIndex, int totalCount, int firstFullyVisibleIndex, int lastFullyVisibleIndex)
    {
        int pageSize = this.pageItemCount;
        int columns = this.spanCount;
        int target = this.targetIndex;
        int prefetch = this.prefetchDistance;
        BoundCursor boundCursor = this.cursor;
        CursorItemLoader itemLoader = this.cursorLoader;
        MediaFilter3 mediaFilter = this.seenState;
        boolean prefetchEnabled = this.prefetchEnabled;
        int batch = this.batchSize;
        int threshold = this.loadThreshold;
        int startPage = this.initialPage;
        boolean reverseLayout = this.reverseLayout;

        ScopedProvider2 provider = this.dependencyProvider;
        // Both services come from the provider set up in the constructor; the numbers passed
        // select them.
        ExecutorService executor = ((ExecutorService) ServiceLocator2.getInstance(1, 8258, provider));
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(0, 41602, provider);

        CursorSectionState state = this.sectionState;
        AtomicInteger lowerPage = state.lowerPage;
        AtomicInteger upperPage = state.upperPage;
        Integer firstPageSize = state.firstPageSize;
        Integer scrolledIndex = state.scrolledIndex;
        PageWindow pageWindow = state.pageWindow;

        // Runs when there is no scroll target, or once a scroll has been recorded, so a pending
        // initial scroll is not disturbed by viewport callbacks.
        if ((target <= -1) || (scrolledIndex.intValue() != -1))
        {
            int currentPageNumber = pageWindow.currentPage;

            int blanks = getBlankCount(currentPageNumber, reverseLayout);
            // Worked example on page 2 in normal layout with pageItemCount 10: blanks is 3, so
            // list position 5 is window item 2 and absolute item 5 + 20 - 3 = 22.
            int adjustedFirstFullyVisible = firstFullyVisibleIndex - blanks;
            int absoluteFirstFullyVisible = firstFullyVisibleIndex + currentPageNumber * pageSize - blanks;
            int adjustedFirstVisible = firstVisibleIndex - blanks;

            // The visible range is set only when both positions fall inside the window, not on
            // header or trailing rows.
            if (adjustedFirstFullyVisible >= 0 && adjustedFirstFullyVisible < pageWindow.pages.size()
                && adjustedFirstVisible >= 0 && adjustedFirstVisible < pageWindow.pages.size())
            {
                itemLoader.setVisibleRange(pageWindow.pages.get(adjustedFirstFullyVisible), pageWindow.pages.get(adjustedFirstVisible));
            }

            ComponentEvent scrollHandler;
            if (context.getSection() == null)
            {
                scrollHandler = null;
            }
            else
            {
                scrollHandler = ((CursorSection) context.getSection()).scrollEventHandler;
            }
            if (scrollHandler != null)
            {
                int pageNumber = pageWindow.currentPage;
                // Like the first index, the last fully visible position is made absolute by adding
                // the pages before the window and removing the header rows.
                int absoluteLastFullyVisible = lastFullyVisibleIndex + pageSize * pageNumber - getBlankCount(pageNumber, reverseLayout);
                int lowerPageValue = lowerPage.get();
                Object firstItem = adjustedFirstFullyVisible < pageWindow.pages.size() && adjustedFirstFullyVisible >= 0
                    ? pageWindow.pages.get(adjustedFirstFullyVisible)
                    : null;

                BindEvent bindEvent = new BindEvent();
                bindEvent.lastVisibleIndex = lastVisibleIndex;
                bindEvent.firstFullyVisibleIndex = firstFullyVisibleIndex;
                bindEvent.absoluteFirstIndex = absoluteFirstFullyVisible;
                bindEvent.absoluteLastIndex = absoluteLastFullyVisible;
                bindEvent.lowerPage = lowerPageValue;
                bindEvent.firstItem = firstItem;

                scrollHandler.owner.getEventDispatcher().dispatchEvent(scrollHandler, bindEvent);
            }

            if (boundCursor.isOpen())
            {
                // Trailing rows match createChildren: two in normal layout and one in reverse
                // while more items exist.
                int leadingBlanks = getBlankCount(pageWindow.currentPage, reverseLayout);
                boolean hasMore = pageWindow.hasMoreItems;
                int trailingBlanks = hasMore ? 1 : 0;
                if (hasMore && !reverseLayout)
                {
                    trailingBlanks += 1;
                }

                // Worked example with totalCount 40, two trailing rows and loadThreshold 3:
                // loading starts once lastVisibleIndex + 1 >= 35. The second test skips the load
                // while the upper counter is already past the window's end, which happens when a
                // load has claimed the next page but its window is not yet stored.
                if (hasMore && lastVisibleIndex + 1 >= totalCount - trailingBlanks - threshold
                    && pageWindow.windowEndItem >= upperPage.get())
                {
                    // Near the end: load the next page
                    if (boundCursor.tryAcquire("bs.vpc.t"))
                    {
                        // With prefetch enabled, the next page is claimed here before the task
                        // runs, so repeated viewport callbacks fail the counter test above.
                        if (prefetchEnabled)
                            upperPage.incrementAndGet();

                        executor.execute(new NextPageLoadTask(context, lowerPage, upperPage, pageWindow, boundCursor, itemLoader, mediaFilter, pageSize, firstPageSize, batch, columns, target, threshold, startPage, prefetch, scrolledIndex, prefetchEnabled, errorReporter));
                    }
                }
                else
                {
                    // Near the start: load the previous page
                    int currentPage = pageWindow.currentPage;
                    // Loads the page before the window when the first visible position is within
                    // loadThreshold rows of the top after the header rows, and the lower counter
                    // has not already moved below the window start.
                    if (currentPage > 0 && firstVisibleIndex - leadingBlanks - threshold <= 0
                        && currentPage <= lowerPage.get() && boundCursor.tryAcquire("bs.vpc.h"))
                    {
                        // Claims the previous page up front in the same way the next-page branch
                        // does.
                        if (prefetchEnabled)
                            lowerPage.decrementAndGet();

                        executor.execute(new LoadMoreTask(context, lowerPage, upperPage, pageWindow, boundCursor, itemLoader, mediaFilter, pageSize, firstPageSize, batch, columns, target, threshold, startPage, prefetch, scrolledIndex, prefetchEnabled, errorReporter));
                    }
                }
            }
        }
    }

    /**
     * Fires a LoadingEvent on the section's loading handler after every bind, whatever the flags
     * say.
     */
    @Override
    public final void onBindComplete(ComponentContext3 context, boolean dataChanged, boolean mounted, long timestamp, int firstVisibleIndex, int lastVisibleIndex, ComponentCallbacks callbacks, int offset)
    {
        ComponentEvent loadingEventHandler;
        if (context.getSection() == null)
        {
            loadingEventHandler = null;
        }
        else
        {
            loadingEventHandler = ((CursorSection) context.getSection()).loadingEventHandler;
        }

        if (loadingEventHandler != null)
        {
            LoadingEvent event = new LoadingEvent();
            loadingEventHandler.owner.getEventDispatcher().dispatchEvent(loadingEventHandler, event);
        }
    }

    @Override
    public final StateContainer2 createStateContainer()
    {
        // Returns the container created in the constructor, or the fresh one a shallow copy gets,
        // so props and state live on one object.
        return this.sectionState;
    }

    @Override
    public final Section makeCopy(boolean deepCopy)
    {
        // A shallow copy gets a new, empty state container so it does not share the original's
        // state object; a deep copy keeps whatever the superclass copy produced.
        CursorSection copy = (CursorSection) super.makeCopy(deepCopy);
        if (!deepCopy)
        {
            copy.sectionState = new CursorSectionState();
        }
        return copy;
    }

    /**
     * Compares the props and the state values. The event handlers and dependencyProvider are not
     * compared, so sections that differ only in those count as equivalent.
     */
    @Override
    public final boolean isEquivalentTo(Section other)
    {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass()))
            return false;

        CursorSection otherSection = (CursorSection) other;
        if (this.cursor != null)
        {
            if (!this.cursor.equals(otherSection.cursor))
                return false;
        }
        else if (otherSection.cursor != null)
            return false;

        if (this.spanCount != otherSection.spanCount)
            return false;

        if (this.seenState != null)
        {
            if (!this.seenState.equals(otherSection.seenState))
                return false;
        }
        else if (otherSection.seenState != null)
            return false;

        if (this.prefetchEnabled != otherSection.prefetchEnabled
            || this.initialPage != otherSection.initialPage
            || this.pendingScrollIndex != otherSection.pendingScrollIndex
            || this.preloadCount != otherSection.preloadCount
            || this.itemSpacing != otherSection.itemSpacing
            || this.reverseLayout != otherSection.reverseLayout
            || this.batchSize != otherSection.batchSize
            || this.maxPages != otherSection.maxPages
            || this.prefetchDistance != otherSection.prefetchDistance
            || this.loadThreshold != otherSection.loadThreshold)
            return false;

        if (this.cursorLoader != null)
        {
            if (!this.cursorLoader.equals(otherSection.cursorLoader))
                return false;
        }
        else if (otherSection.cursorLoader != null)
            return false;

        if (this.pageItemCount != otherSection.pageItemCount || this.targetIndex != otherSection.targetIndex)
            return false;

        if (this.scrollTargetRef != null)
        {
            if (!this.scrollTargetRef.equals(otherSection.scrollTargetRef))
                return false;
        }
        else if (otherSection.scrollTargetRef != null)
            return false;

        if (this.totalItems != otherSection.totalItems)
            return false;

        if (this.sectionState.pageWindow != null)
        {
            if (!this.sectionState.pageWindow.equals(otherSection.sectionState.pageWindow))
                return false;
        }
        else if (otherSection.sectionState.pageWindow != null)
            return false;

        // AtomicInteger does not override equals, so the page counters match only when both
        // sections hold the same counter objects, as copyState arranges.
        if (this.sectionState.lowerPage != null)
        {
            if (!this.sectionState.lowerPage.equals(otherSection.sectionState.lowerPage))
                return false;
        }
        else if (otherSection.sectionState.lowerPage != null)
            return false;

        if (this.sectionState.lastPreloadCount != null)
        {
            if (!this.sectionState.lastPreloadCount.equals(otherSection.sectionState.lastPreloadCount))
                return false;
        }
        else if (otherSection.sectionState.lastPreloadCount != null)
            return false;

        if (this.sectionState.firstPageSize != null)
        {
            if (!this.sectionState.firstPageSize.equals(otherSection.sectionState.firstPageSize))
                return false;
        }
        else if (otherSection.sectionState.firstPageSize != null)
            return false;

        if (this.sectionState.upperPage != null)
        {
            if (!this.sectionState.upperPage.equals(otherSection.sectionState.upperPage))
                return false;
        }
        else if (otherSection.sectionState.upperPage != null)
            return false;

        // The scrolled index is the last state value checked, so its comparison decides the
        // result.
        if (this.sectionState.scrolledIndex != null)
        {
            return this.sectionState.scrolledIndex.equals(otherSection.sectionState.scrolledIndex);
        }
        return otherSection.sectionState.scrolledIndex == null;
    }

    @Override
    public final boolean matchesSection(Object other)
    {
        // The argument is cast to Section, so any other type throws ClassCastException rather than
        // returning false.
        return this.isEquivalentTo((Section) other);
    }

}
