/*
 * Builds a scrolling camera-roll media grid as a section. createLayout picks one of four trees: an
 * empty-state row, a placeholder grid of coloured rectangles while loading, a cursor-paged row
 * section, or a diff section over MediaModel2 entries held in a shared MediaDataStore. handleEvent
 * dispatches render, same-item and same-content callbacks by event id, building each item
 * component through a factory holder. Scroll and fetch bookkeeping lives in CameraRollState, which
 * initState seeds, copyState carries over, and createLayout, rebindState and onDataRendered change
 * through StateUpdate requests. Viewport callbacks in both modes end in onItemVisible, which
 * updates the listener, scrubber date, index holder and viewport tracker.
 */
package app.feed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraRollSection extends Section {
  /**
   * Provider scope built in the constructor from the Context; the section's own service lookups in
   * createLayout, the viewport callbacks, onDataRendered and handleEvent resolve through it.
   */
  public ScopedProvider2 serviceScope;

  @Comparable(type = 10)
  public Component aboveHeader;
  /**
   * Compared in isEquivalentTo and handed to ModelComponentFactory as the adjusted position when a
   * data-diff item is rendered.
   */
  @Comparable(type = 3)
  public int anchorIndex;
  @Comparable(type = 13)
  public MediaFilter3 mediaFilter;
  @Comparable(type = 13)
  public MediaEntryPointConverter mediaLoader;
  @Comparable(type = 13)
  public MediaSelectionState selectionState;
  @Comparable(type = 10)
  public Component header;
  /**
   * Seeds the state's requestedIndex in initState; createLayout compares this prop with the stored
   * value on every render and pushes two state updates when they differ.
   */
  @Comparable(type = 3)
  public int requestedIndex;
  /**
   * Used as the span count of the cursor section and the column modulus for tiles, and as the
   * divisor for the logged row count in onDataRendered, so it must be above zero.
   */
  @Comparable(type = 3)
  public int columnCount = 3;
  @Comparable(type = 3)
  public int rowLimit = 6;
  /**
   * Page size for the cursor section and the divisor for its initial page, scrollToIndex /
   * pageSize; zero would throw ArithmeticException.
   */
  @Comparable(type = 3)
  public int pageSize = 24;
  /**
   * A negative value means no scroll request: rebindState ignores it, and with the default -1 the
   * initial page is -1 / 24, which Java truncates to 0.
   */
  @Comparable(type = 3)
  public int scrollToIndex = -1;
  /**
   * Passed to the cursor section as its total item count; rebindState also derives topPadding -
   * footerCount from it for the scroll-state update.
   */
  @Comparable(type = 3)
  public int footerCount;
  @Comparable(type = 13)
  public String loggingId;
  @Comparable(type = 3)
  public boolean isLastPage;
  @Comparable(type = 13)
  public String folderKey;
  @Comparable(type = 3)
  public boolean useDataDiff;
  @Comparable(type = 3)
  public boolean isPrefetchEnabled;
  @Comparable(type = 3)
  public boolean isViewportTracking;
  @Comparable(type = 13)
  public ScrollIndexHolder indexHolder;
  @Comparable(type = 13)
  public QueryTracker queryTracker;
  @Comparable(type = 13)
  public Integer loadMode;
  @Comparable(type = 13)
  public ContextChain contextChain;
  @Comparable(type = 3)
  public boolean showLoading;
  @Comparable(type = 3)
  public boolean isAnimated;
  /**
   * Passed as the cursor section's preload count; rebindState compares it with the stored
   * lastFetchCount to decide whether to push a state update.
   */
  @Comparable(type = 3)
  public int fetchCount = -1;
  /**
   * Width of placeholder cells, numerator of the logged aspect ratio, and the divisor for the
   * reverse-order prefetch count, so a reverse layout needs it above zero.
   */
  @Comparable(type = 3)
  public int columnWidth;
  /**
   * Event handler read from the scope's section; the cursor path uses it as the scroll-to handler
   * and the data-diff path fires a CameraRollPrefetchEvent through it when there are no models. It
   * is not compared in isEquivalentTo.
   */
  public ComponentEvent dataDiffSection;
  @Comparable(type = 3)
  public int sectionItemCount;
  @Comparable(type = 13)
  public ImmutableMap mediaIdToIndex;
  @Comparable(type = 5)
  public ImmutableList mediaItems;
  @Comparable(type = 3)
  public int prefetchDistance = 10;
  @Comparable(type = 13)
  public PreviewController pendingScroll;
  /**
   * Max page count for the cursor section, the viewport media count in load logging, and the size
   * of the first page when the cursor-mode scroll handler works out an absolute index.
   */
  @Comparable(type = 3)
  public int bulkSize = -1;
  /**
   * Every media path requires this to be non-null, to hold a cursor and to be loaded; the cursor
   * section's key comes from its identity hash.
   */
  @Comparable(type = 13)
  public BoundCursor mediaCursor;
  @Comparable(type = 3)
  public int topPadding;
  /**
   * Used as the tile height: placeholder rows are spanCount high and the visible-row estimate
   * divides by spanCount plus itemSpacing, so it must be above zero for those paths.
   */
  @Comparable(type = 3)
  public int spanCount;
  @Comparable(type = 3)
  public int thumbnailSize = 160;
  @Comparable(type = 3)
  public boolean isFirstLoad = false;

  /**
   * Holds the section's state values; makeShallowCopy swaps in a fresh container when state is not
   * kept.
   */
  @Comparable(type = 14)
  public CameraRollState stateContainer;
  @Comparable(type = 13)
  public CameraRollListener listener;
  @Comparable(type = 3)
  public boolean isSquare;
  @Comparable(type = 3)
  public boolean hasPreviousPage;
  // Props the camera roll component hands over that this section's layout does not read.
  @Comparable(type = 3)
  public boolean selectable;
  @Comparable(type = 3)
  public boolean preloadFullResolution;
  @Comparable(type = 3)
  public int selectionMode;
  @Comparable(type = 3)
  public int itemPadding;
  @Comparable(type = 3)
  public boolean bordered;
  @Comparable(type = 3)
  public boolean compact;
  @Comparable(type = 3)
  public int thumbnailWidth;
  @Comparable(type = 3)
  public boolean draggable;

  /**
   * Only the service scope and an empty state container are set here; the state values stay unset
   * until initState runs.
   */
  public CameraRollSection(Context context) {
    super("CameraRollSection");
    this.serviceScope = new ScopedProvider2(10, ServiceLocator2.get(context));
    this.stateContainer = new CameraRollState();
  }

  /**
   * Memoizes an image spec per component context, keyed by columnWidth, spanCount,
   * hasPreviousPage, isSquare, useDataDiff and the layout builder, so equal props reuse one spec
   * across items. A null result is also written back under the key.
   */
  private CachedLayout getCachedLayout() {
    ComponentContext2 componentContext2 = this.A06;
    LayoutCacheKey layoutCacheKey = new LayoutCacheKey(
            this.columnWidth, this.spanCount, this.hasPreviousPage, this.isSquare, this.useDataDiff, (MediaLayoutBuilder) ServiceLocator2.getInstance(5, 25305, this.serviceScope));
    CachedLayout cachedLayout = (CachedLayout) componentContext2.getCachedValue(layoutCacheKey);
    if (cachedLayout == null) {
      // The locals take the key's first two props in order, so createImageSpec is given spanCount
      // first and then columnWidth.
      int columnCount = this.columnWidth;
      int columnWidth = this.spanCount;
      boolean hasPreviousPage = this.hasPreviousPage;
      boolean isSquare = this.isSquare;
      boolean useDataDiff = this.useDataDiff;
      MediaLayoutBuilder mediaLayoutBuilder = (MediaLayoutBuilder) ServiceLocator2.getInstance(5, 25305, this.serviceScope);
      // A spec is built only for square tiles laid out forward; reverse order or non-square tiles
      // yield null, which callers receive and pass on as the image spec.
      if (hasPreviousPage || !isSquare) {
        cachedLayout = null;
      } else {
        cachedLayout = mediaLayoutBuilder.createImageSpec(componentContext2, null, columnWidth, columnCount, null, false, true, false, false, false, useDataDiff);
      }
      componentContext2.putCachedValue(layoutCacheKey, cachedLayout);
    }
    return cachedLayout;
  }

  /**
   * Builds one media tile. With noVideo false it fills a MediaTileState; with noVideo true it
   * fills a MediaComponent whose left spacing, extra pixel and width depend on the item's column.
   * The width argument ends up as the tile's width in the first branch but as the MediaComponent
   * position in the second, where hMargin supplies the width instead.
   */
  public static Component createMediaComponent(
      ComponentContext2 componentContext,
      MediaItem mediaItem,
      int columnCount,
      int width,
      int index,
      int hMargin,
      int height,
      int firstColumnIndex,
      int itemPosition,
      boolean clickable,
      boolean hasBorder,
      boolean showAttributionDate,
      MediaSelectionState mediaSelectionState,
      ImmutableMap mediaIdToIndex,
      boolean videoStillFrame,
      boolean hasPadding,
      boolean useMediaComponent,
      Integer loadMode,
      Date attributionDate,
      boolean isSpherical,
      boolean useAltImageComponent,
      boolean useBlackBackground,
      boolean enableAccessibilityStyleSelection,
      boolean noVideo,
      boolean shouldShowTypeLabel,
      CachedLayout cachedLayout) {
    // Column of the item within its row; for example, index 7 with three columns gives column 1. A
    // columnCount of zero would throw ArithmeticException.
    int columnIndex = index % columnCount;
    int selectionIndex;
    // mediaIdToIndex must be non-null; items whose id is not a key get a selection index of -1.
    if (mediaIdToIndex.containsKey(mediaItem.getMediaData().mId)) {
      selectionIndex = ((Integer) mediaIdToIndex.get(mediaItem.getMediaData().mId)).intValue();
    } else {
      selectionIndex = -1;
    }
    // One click target serves as the tile's callback list and, only when clickable is true, as its
    // click handler as well; otherwise the click handler is null.
    ItemClickTarget clickTarget = new ItemClickTarget();

    if (!noVideo) {
      ComponentBuilderCBuilderShape2_0S0400000 cbuilder =
          new ComponentBuilderCBuilderShape2_0S0400000(27);
      ComponentBuilderCBuilderShape2_0S0400000.A0S(cbuilder, componentContext,
          new MediaTileState(componentContext.androidContext));
      ((MediaTileState) cbuilder.A03).itemPosition = itemPosition;
      ((BitSet) cbuilder.A00).set(0);
      ((MediaTileState) cbuilder.A03).clickTarget = clickTarget;
      ((MediaTileState) cbuilder.A03).mediaItem = mediaItem;
      ((BitSet) cbuilder.A00).set(1);
      ((MediaTileState) cbuilder.A03).selectionIndex = selectionIndex;
      ((MediaTileState) cbuilder.A03).hasBorder = hasBorder;
      // The tile is made one itemSpacing taller than the requested image height.
      cbuilder.heightPx(height + CameraRollDimens.itemSpacing);
      ((MediaTileState) cbuilder.A03).borderless = !hasBorder;
      ((MediaTileState) cbuilder.A03).selectable = true;
      ((MediaTileState) cbuilder.A03).videoStillFrame = videoStillFrame;
      ((MediaTileState) cbuilder.A03).selectionState = mediaSelectionState;
      ((MediaTileState) cbuilder.A03).width = width;
      ((MediaTileState) cbuilder.A03).clickHandler = clickable ? clickTarget : null;
      ((MediaTileState) cbuilder.A03).attributionDate = attributionDate;
      ((MediaTileState) cbuilder.A03).isSpherical = isSpherical;
      // Bits 0 and 1 of the builder's BitSet were set above; checkRequired receives the count 2
      // along with that bit set and the prop names.
      ComponentBuilder.checkRequired(2, (BitSet) cbuilder.A00, (String[]) cbuilder.A01);
      return (MediaTileState) cbuilder.A03;
    } else {
      int selectionIndex2;
      int horizontalOffset2;

      // The first column has no left spacing unless padding is requested
      if (columnIndex == 0 && !hasPadding) {
        selectionIndex2 = 0;
      } else {
        selectionIndex2 = CameraRollDimens.itemSpacing;
      }
      // Columns before firstColumnIndex get one extra pixel of width, so a row whose width does
      // not divide evenly can hand its remainder to the leading columns.
      if (columnIndex < firstColumnIndex) {
        horizontalOffset2 = 1;
      } else {
        horizontalOffset2 = 0;
      }
      ComponentBuilderCBuilderShape2_0S0400000 mediaCbuilder = MediaComponent.create(componentContext);
      ((MediaComponent) mediaCbuilder.A03).callbackList = clickTarget;
      ((MediaComponent) mediaCbuilder.A03).mediaItem = mediaItem;
      ((BitSet) mediaCbuilder.A00).set(2);
      ((MediaComponent) mediaCbuilder.A03).selectedIndex = selectionIndex;
      ((MediaComponent) mediaCbuilder.A03).width = hMargin;
      ((BitSet) mediaCbuilder.A00).set(1);
      ((MediaComponent) mediaCbuilder.A03).height = height;
      ((BitSet) mediaCbuilder.A00).set(0);
      mediaCbuilder.A1n(Edge.BOTTOM, CameraRollDimens.itemSpacing);
      mediaCbuilder.A1n(Edge.LEFT, selectionIndex2);
      ((MediaComponent) mediaCbuilder.A03).highlighted = hasBorder;
      // Total width is left spacing plus hMargin plus the extra pixel: column 0 without padding,
      // hMargin 100 and firstColumnIndex 1 gives 0 + 100 + 1 = 101.
      mediaCbuilder.widthPx(selectionIndex2 + (hMargin + horizontalOffset2));
      mediaCbuilder.heightPx(CameraRollDimens.itemSpacing + height);
      ((MediaComponent) mediaCbuilder.A03).enableTouch = true;
      ((MediaComponent) mediaCbuilder.A03).showOverlay = true;
      ((MediaComponent) mediaCbuilder.A03).showCamcorderIcon = showAttributionDate;
      ((MediaComponent) mediaCbuilder.A03).isPhoto = videoStillFrame;
      ((MediaComponent) mediaCbuilder.A03).mediaEventHandler = mediaSelectionState;
      ((MediaComponent) mediaCbuilder.A03).position = width;
      ((MediaComponent) mediaCbuilder.A03).secondaryCallbackList = clickable ? clickTarget : null;
      ((MediaComponent) mediaCbuilder.A03).clickDisabled = false;
      ((MediaComponent) mediaCbuilder.A03).shouldLoadThumbnail = useMediaComponent;
      ((MediaComponent) mediaCbuilder.A03).mediaType = loadMode;
      ((MediaComponent) mediaCbuilder.A03).timestamp = attributionDate;
      ((MediaComponent) mediaCbuilder.A03).showSphericalBadge = isSpherical;
      ((MediaComponent) mediaCbuilder.A03).hideTypeLabel = !shouldShowTypeLabel;
      ((MediaComponent) mediaCbuilder.A03).useAltImageComponent = useAltImageComponent;
      ((MediaComponent) mediaCbuilder.A03).useBlackBackground = useBlackBackground;
      ((MediaComponent) mediaCbuilder.A03).accessibilityEnabled = enableAccessibilityStyleSelection;
      ((MediaComponent) mediaCbuilder.A03).imageSpec = cachedLayout;
      // Bits 0, 1 and 2 were set above, matching the count 3 passed to checkRequired.
      ComponentBuilder.checkRequired(3, (BitSet) mediaCbuilder.A00, (String[]) mediaCbuilder.A01);
      return (MediaComponent) mediaCbuilder.A03;
    }
  }

  /**
   * Reports one visible item in a fixed order: listener first, then the scrubber date, then the
   * index holder, then the viewport range. Both callers pass hasPreviousPage as showScrubber, and
   * the cursor-mode caller always passes false for the data-diff flag.
   */
  public static void onItemVisible(int adjustedIndex, int firstIndex, int rowEndIndex, int rowIndex, CameraRollListener listener, ScrollIndexHolder indexHolder, boolean isViewportTracking, PreviewController pendingScroll, boolean hasData, ViewportTracker viewportTracker, MediaDataStore mediaDataStore, boolean showScrubber, boolean isDataDiff) {
    if (listener != null) {
      listener.onItemVisible(adjustedIndex, firstIndex, rowIndex, hasData, isDataDiff);
    }
    Date date = mediaDataStore.getDateAt(adjustedIndex);
    // The scrubber path runs only with a preview controller that has the scrubber enabled and only
    // when the store has a date at this index; a null date skips both the prefetch and the date
    // update.
    if (pendingScroll != null && date != null && pendingScroll.scrubberEnabled) {
      // When the year label is disabled, a MediaPrefetchRunnable goes to an executor taken from
      // the prefetch store's own scope, so the prefetch runs off the caller's thread while the
      // scrubber date below is updated at once.
      if (pendingScroll.yearLabelDisabled) {
        MediaDataStore prefetchStore = pendingScroll.mediaDataStore;
        boolean forward = pendingScroll.looping;
        int prefetchCount = pendingScroll.previewThreshold;
        ((ExecutorService) ServiceLocator2.getInstance(1, 8287, prefetchStore.serviceScope)).execute(new MediaPrefetchRunnable(prefetchStore, forward, pendingScroll, prefetchCount));
      }
      CameraRollComponent.updateScrubberDate(pendingScroll.context, date);
    }
    // The holder is updated on every call, including when the index is Integer.MIN_VALUE.
    if (indexHolder != null) {
      indexHolder.index = adjustedIndex;
    }
    // Integer.MIN_VALUE is excluded because it marks an index with no position; range tracking
    // also needs the scrubber flag and viewport tracking both set.
    if (showScrubber && isViewportTracking && adjustedIndex != Integer.MIN_VALUE) {
      viewportTracker.onRangeVisible(firstIndex, rowEndIndex);
    }
  }

  /**
   * Splits two maps into four buckets. onlyOnRight must arrive pre-filled with every entry of
   * anotherMap; each shared key is removed from it, so after the loop it holds only right-only
   * keys. Example: left {a=1, b=2} and right {b=3, c=4} give onlyOnLeft {a=1}, onlyOnRight {c=4},
   * entries empty and valueDifferences {b=(2,3)}.
   */
  public static void diffMaps(Map map, Map anotherMap, Equivalence equivalence, Map onlyOnLeft, Map onlyOnRight, Map entries, Map valueDifferences) {
    Object key;
    Object leftValue;
    Object rightValue;
    for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
      key = mapEntry.getKey();
      leftValue = mapEntry.getValue();
      // The right-hand value is taken from onlyOnRight's removal rather than a lookup in
      // anotherMap; this relies on the pre-fill above holding every key of anotherMap.
      if (anotherMap.containsKey(key)) {
        rightValue = onlyOnRight.remove(key);
        if (equivalence.equivalent(leftValue, rightValue)) {
          entries.put(key, leftValue);
        } else {
          valueDifferences.put(key, new ValueDifferenceImpl(leftValue, rightValue));
        }
      } else {
        onlyOnLeft.put(key, leftValue);
      }
    }
  }

  /**
   * Children get a copy of the incoming tree props with a new ContextChain pushed on top of the
   * chain that populateTreeProps stored, so the parent's props object is not changed.
   */
  @Override
  public final TreeProps2 getTreePropsForChildren(RenderContext componentContext3, TreeProps2 write) {
    TreeProps2 childProps = TreeProps2.copyOf(write);
    Class<ContextChain> cls = ContextChain.class;
    ContextChain contextChain = this.contextChain;
    childProps.put(cls, new ContextChain("p", "CameraRollSectionSpec", contextChain));
    return childProps;
  }

  /**
   * Reads every prop and service into locals, syncs requestedIndex into state, then returns either
   * the header rows plus a content section, or a single empty-state row.
   */
  @Override
  public final ComponentLayout2 createLayout(ComponentContext3 componentContext) {
    Component component = this.aboveHeader;
    Component component2 = this.header;
    BoundCursor boundCursor = this.mediaCursor;
    MediaFilter3 mediaFilter = this.mediaFilter;
    int sectionItemCount = this.sectionItemCount;
    ImmutableMap immutableMap = this.mediaIdToIndex;
    CameraRollListener listener = this.listener;
    int columnWidth = this.columnWidth;
    int spanCount = this.spanCount;
    ComponentEvent componentEvent = null;
    boolean isAnimated = this.isAnimated;
    int bulkSize = this.bulkSize;
    ImmutableList immutableList = this.mediaItems;
    int prefetchDistance = this.prefetchDistance;
    int pageSize = this.pageSize;
    int rowLimit = this.rowLimit;
    int scrollToIndex = this.scrollToIndex;
    int footerCount = this.footerCount;
    int columnCount = this.columnCount;
    boolean useDataDiff = this.useDataDiff;
    boolean isPrefetchEnabled = this.isPrefetchEnabled;
    int topPadding = this.topPadding;
    boolean hasPreviousPage = this.hasPreviousPage;
    boolean showLoading = this.showLoading;
    int fetchCount = this.fetchCount;
    int requestedIndex = this.requestedIndex;
    ScopedProvider2 scopedProvider2 = this.serviceScope;
    // Services are resolved through the service scope on each layout pass, not cached on the
    // section.
    ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.getInstance(4, 41602, scopedProvider2);
    FolderQueryService folderQueryService = (FolderQueryService) ServiceLocator2.getInstance(6, 24998, scopedProvider2);
    MediaDataStore mediaDataStore = (MediaDataStore) ServiceLocator2.getInstance(1, 25357, scopedProvider2);
    ThumbnailPreloader loadingHelper = (ThumbnailPreloader) ServiceLocator2.getInstance(3, 25358, scopedProvider2);
    CameraRollDimens cameraRollDimens = (CameraRollDimens) ServiceLocator2.getInstance(8, 25301, scopedProvider2);
    DelightsFrequencyLimiter delightsFrequencyLimiter = (DelightsFrequencyLimiter) ServiceLocator2.getInstance(9, 8988, scopedProvider2);
    GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.getInstance(7, 41690, scopedProvider2);
    // Snapshot of state for this pass; the AtomicReference is handed to the cursor section as its
    // scroll target reference, so later changes through it are seen by both.
    CameraRollState cameraRollState = this.stateContainer;
    Number number = cameraRollState.requestedIndex;
    AtomicReference atomicReference = cameraRollState.minTimeIndexRef;
    int numMediaInDataDiffSection = cameraRollState.numMediaInDataDiffSection;
    // When the prop no longer matches the stored requestedIndex, two synchronous updates are
    // queued: the first carries -1, the second the new requestedIndex. Both are skipped when the
    // context has no scope section.
    if (requestedIndex != number.intValue()) {
      Integer valueOf = Integer.valueOf(-1);
      if (componentContext.getScope() != null) {
        componentContext.updateStateSync(new StateUpdate(-2147483647, valueOf));
      }
      Integer requestedValue = requestedIndex;
      if (componentContext.getScope() != null) {
        componentContext.updateStateSync(new StateUpdate(Integer.MIN_VALUE, requestedValue));
      }
    }
    // Content is built when the cursor is fully loaded or a loading view is requested; otherwise
    // control falls through to the empty-state row at the end.
    if ((boundCursor != null && boundCursor.getCursor() != null && boundCursor.isLoaded()) || showLoading) {
      ComponentLayoutBuilder componentLayout = ComponentLayout2.newBuilder();
      Section headerSection = null;
      Section aboveHeaderSection;
      // The optional above-header row is sticky and keyed "above_header"; when there is no
      // component, null is passed to child.
      if (component != null) {
        SectionBuilder2 rowBuilder = RowBuilderFactory.create(componentContext);
        rowBuilder.setKey("above_header");
        rowBuilder.setComponent(component);
        rowBuilder.setSticky(true);
        aboveHeaderSection = rowBuilder.build();
      } else {
        aboveHeaderSection = null;
      }
      componentLayout.child(aboveHeaderSection);
      if (component2 != null) {
        SectionBuilder2 rowBuilder4 = RowBuilderFactory.create(componentContext);
        rowBuilder4.setKey("header");
        rowBuilder4.setComponent(component2);
        // The header row is sticky and spans the full width; it too is passed as null when absent.
        Boolean sticky = true;
        rowBuilder4.setSticky(sticky);
        rowBuilder4.section.fullSpan = sticky;
        headerSection = rowBuilder4.build();
      }
      componentLayout.child(headerSection);
      Section component3;
      // A loaded cursor picks the cursor-paged or data-diff path by useDataDiff; showLoading
      // alone, without a loaded cursor, leads to the placeholder grid.
      if (boundCursor != null && boundCursor.getCursor() != null && boundCursor.isLoaded()) {
        if (!useDataDiff) {
          // Cursor path: a CursorSection is filled prop by prop, with a required bit set after
          // each mandatory one, and checkRequired is told to expect ten.
          CursorItemLoader cursorItemLoader = new CursorItemLoader(errorReporter2, folderQueryService, isAnimated, cameraRollDimens, columnCount, listener, immutableList);
          MediaComponentBuilder mediaComponentBuilder = new MediaComponentBuilder();
          MediaComponentBuilder.init(mediaComponentBuilder, componentContext, new CursorSection(componentContext.androidContext));
          // A feature flag from the gatekeeper store decides the section's prefetchEnabled
          // setting.
          boolean canUseMediaUploadId = gatekeeperStore.getBoolean(285855843619929L);
          CursorSection cursorSection2 = mediaComponentBuilder.section;
          cursorSection2.prefetchEnabled = canUseMediaUploadId;
          cursorSection2.cursor = boundCursor;
          mediaComponentBuilder.required.set(0);
          mediaComponentBuilder.section.loadThreshold = 1;
          mediaComponentBuilder.required.set(1);
          CursorSection cursorSection3 = mediaComponentBuilder.section;
          cursorSection3.maxPages = bulkSize;
          cursorSection3.cursorLoader = cursorItemLoader;
          mediaComponentBuilder.required.set(5);
          mediaComponentBuilder.section.seenState = mediaFilter;
          mediaComponentBuilder.required.set(2);

          // This handler id is served in handleEvent as the row same-item check; each handler
          // carries the component context as its only parameter.
          ComponentEvent prevKey
              = EventHandlers.newEventHandler(componentContext, 947264300, new Object[]{componentContext});
          mediaComponentBuilder.section.previousKey = prevKey;
          // This id is served in handleEvent as the row renderer, which builds date headers and
          // media rows.
          ComponentEvent nextKey
              = EventHandlers.newEventHandler(componentContext, 239257522, new Object[]{componentContext});
          mediaComponentBuilder.section.nextKey = nextKey;
          ComponentEvent loadMore
              = EventHandlers.newEventHandler(componentContext, 1036926150, new Object[]{componentContext});
          CursorSection cursorSection4 = mediaComponentBuilder.section;
          cursorSection4.loadingEventHandler = loadMore;
          cursorSection4.prefetchDistance = prefetchDistance;
          cursorSection4.pageItemCount = pageSize;
          mediaComponentBuilder.required.set(7);
          mediaComponentBuilder.section.batchSize = rowLimit;
          // This id is served in handleEvent as the visible-range callback used in cursor mode.
          ComponentEvent scrollPosition
              = EventHandlers.newEventHandler(componentContext, 1649004683, new Object[]{componentContext});
          mediaComponentBuilder.section.scrollEventHandler = scrollPosition;
          mediaComponentBuilder.required.set(6);
          // Keyed by the cursor's identity hash, so handing in a different BoundCursor object
          // yields a new key even when its contents are equal.
          mediaComponentBuilder.setKey(Integer.toString(System.identityHashCode(boundCursor)));
          // The scroll-to handler is the scope section's dataDiffSection, or null when the context
          // has no scope.
          ComponentEvent componentEvent2 =
              componentContext.getScope() == null ? componentEvent : ((CameraRollSection) componentContext.getScope()).dataDiffSection;

          CursorSection cursorSection5 = mediaComponentBuilder.section;
          cursorSection5.scrollToEventHandler = componentEvent2;
          // Initial page is the target index divided by page size: scrollToIndex 50 with pageSize
          // 24 gives page 2.
          cursorSection5.initialPage = scrollToIndex / pageSize;
          cursorSection5.targetIndex = scrollToIndex;
          mediaComponentBuilder.required.set(8);
          mediaComponentBuilder.section.totalItems = footerCount;
          mediaComponentBuilder.required.set(9);
          CursorSection cursorSection6 = mediaComponentBuilder.section;
          cursorSection6.itemSpacing = topPadding;
          cursorSection6.spanCount = columnCount;
          mediaComponentBuilder.required.set(3);
          mediaComponentBuilder.section.scrollTargetRef = atomicReference;

          // This id is served in handleEvent as the page-loaded callback, which forwards the page
          // number to the listener.
          ComponentEvent pageLoaded
                  = EventHandlers.newEventHandler(componentContext, 590913500, new Object[]{componentContext});
          mediaComponentBuilder.section.pageEventHandler = pageLoaded;
          ComponentEvent empty
                  = EventHandlers.newEventHandler(componentContext, -46053762, new Object[]{componentContext});
          mediaComponentBuilder.section.emptyEventHandler = empty;
          int itemsForPrefetch;
          // In reverse order the count is sectionItemCount / columnWidth, so columnWidth must be
          // above zero there.
          if (hasPreviousPage) {
            itemsForPrefetch = sectionItemCount / columnWidth;
          } else {
            // Number of items that fit on the visible screen area
            itemsForPrefetch = (delightsFrequencyLimiter.getUsableHeight() - topPadding) / (spanCount + CameraRollDimens.itemSpacing) * columnCount;
          }
          mediaComponentBuilder.section.pendingScrollIndex = itemsForPrefetch;
          mediaComponentBuilder.required.set(4);
          CursorSection cursorSection7 = mediaComponentBuilder.section;
          // A previous page turns on reverse layout for the cursor section.
          cursorSection7.reverseLayout = hasPreviousPage;
          cursorSection7.preloadCount = fetchCount;
          ComponentBuilder2.checkRequired(10, mediaComponentBuilder.required, mediaComponentBuilder.propNames);

          component3 = mediaComponentBuilder.section;
        } else {
          // Data-diff path: the cursor count and hash are read only when the cursor carries the
          // "crss.gdds" marker, and the marker is cleared right away, so a later pass without a
          // new marker works with size 0 and hash 0.
          int size;
          int cursorHash;
          if (boundCursor != null && boundCursor.hasMarker("crss.gdds")) {
            size = ((Cursor) boundCursor.getCursor()).getCount();
            cursorHash = boundCursor.hashCode();
            boundCursor.clearMarker("crss.gdds");
          } else {
            size = 0;
            cursorHash = 0;
          }
          // A positive numMediaInDataDiffSection caps the model count: a 500-row cursor with a cap
          // of 100 yields 100 models.
          if (numMediaInDataDiffSection > 0) {
            size = Math.min(size, numMediaInDataDiffSection);
          }
          List<MediaModel2> details;
          // The store is shared through the service scope, so both its model list and its id map
          // are read and replaced under its lock.
          synchronized (mediaDataStore.lock) {
            AbstractCollection collection = mediaDataStore.items;
            // A different cursor invalidates the cached models
            if (collection != null && !collection.isEmpty()
                && cursorHash != mediaDataStore.items.get(0).cursorHash) {
              // The cursor bound before the reset is bound again after it, so the store keeps its
              // cursor while its models are dropped.
              BoundCursor previousCursor = mediaDataStore.cursor;
              mediaDataStore.reset();
              if (previousCursor != null) {
                mediaDataStore.bindCursor(previousCursor);
              }
            }
            AbstractCollection collection1 = mediaDataStore.items;
            // When the store already holds enough models they are kept. The list is copied into a
            // new ArrayList so the diff section receives a new list instance, and the old and new
            // id maps are diffed so only keys reported as removed, added or changed are
            // invalidated.
            if (collection1 != null && collection1.size() >= size) {
              mediaDataStore.items = new ArrayList<>(mediaDataStore.items);
              ImmutableMap immutableMap2 = mediaDataStore.mediaIdToIndex;
              Preconditions.checkNotNull(immutableMap2);
              MapDifference mapDifference;
              // A sorted old map is diffed with its own comparator, or natural ordering when it
              // has none, so the buckets keep the same key order.
              if (immutableMap2 instanceof SortedMap) {
                SortedMap sortedMap = (SortedMap) immutableMap2;
                Preconditions.checkNotNull(sortedMap);
                Preconditions.checkNotNull(immutableMap);
                Comparator comparator = sortedMap.comparator();
                if (comparator == null) {
                  comparator = com.google.common.collect.Ordering.natural();
                }
                TreeMap onlyOnLeft = new TreeMap(comparator);
                SortedMap onlyOnRight = new TreeMap(comparator);
                // The right-hand bucket starts as a full copy of the new map, which diffMaps
                // requires.
                onlyOnRight.putAll(immutableMap);
                TreeMap inBoth = new TreeMap(comparator);
                TreeMap differences = new TreeMap(comparator);

                diffMaps(sortedMap, immutableMap, Equivalence.equals(), onlyOnLeft, onlyOnRight, inBoth, differences);

                mapDifference = new SortedMapDiffImpl(onlyOnLeft, onlyOnRight, inBoth, differences);
              } else {
                Equivalence equals = Equivalence.equals();
                Preconditions.checkNotNull(equals);
                LinkedHashMap onlyOnLeft = new LinkedHashMap();
                LinkedHashMap onlyOnRight = new LinkedHashMap(immutableMap);
                LinkedHashMap inBoth = new LinkedHashMap();
                LinkedHashMap differences = new LinkedHashMap();
                diffMaps(immutableMap2, immutableMap, equals, onlyOnLeft, onlyOnRight, inBoth, differences);
                mapDifference = new MapDifferenceImpl(onlyOnLeft, onlyOnRight, inBoth, differences);
              }
              // The new map is stored before the invalidation loops run.
              mediaDataStore.mediaIdToIndex = immutableMap;
              for (String key : (Set<String>) mapDifference.removedEntries().keySet()) {
                MediaDataStore.invalidateMedia(mediaDataStore, key);
              }
              for (String key : (Set<String>) mapDifference.addedEntries().keySet()) {
                MediaDataStore.invalidateMedia(mediaDataStore, key);
              }
              for (String key : (Set<String>) mapDifference.changedEntries().keySet()) {
                MediaDataStore.invalidateMedia(mediaDataStore, key);
              }
              details = mediaDataStore.items;
            } else {
              // Otherwise a fresh list of size models is built, each tagged with its index and the
              // cursor hash; models take a MediaItem from mediaItems where one exists, so with
              // size 5 and three items, models 3 and 4 get none.
              mediaDataStore.items = new ArrayList<>(size);
              for (int index = 0; index < size; index++) {
                MediaModel2 mediaModel = new MediaModel2(index, cursorHash);
                if (immutableList != null && immutableList.size() > index) {
                  mediaModel.mediaItem = (MediaItem) immutableList.get(index);
                }
                mediaDataStore.items.add(mediaModel);
              }
              mediaDataStore.mediaIdToIndex = immutableMap;
              details = mediaDataStore.items;
            }
          }
          // The preloader is told the current cursor hash only when prefetching is on.
          if (isPrefetchEnabled) {
            loadingHelper.cursorHash = cursorHash;
          }
          // With no models, a CameraRollPrefetchEvent is dispatched through the scope section's
          // dataDiffSection handler, when there is one.
          if (details.isEmpty()) {
            if (componentContext.getScope() != null) {
              componentEvent = ((CameraRollSection) componentContext.getScope()).dataDiffSection;
            }

            if (componentEvent != null) {
              CameraRollPrefetchEvent cameraRollPrefetchEvent = new CameraRollPrefetchEvent();
              componentEvent.owner.getEventDispatcher().handleEvent(componentEvent, cameraRollPrefetchEvent);
            }
          }
          // The diff section renders models through handler 1148518945, matches items by id and
          // cursor hash through 1071495759, and compares content version through 1490047715;
          // duplicate detection is turned off.
          DiffSectionBuilder absDiffSectionBuilder = DiffSectionBuilderFactory.create(componentContext);
          absDiffSectionBuilder.setKey("data_diff_section_key");

          absDiffSectionBuilder.setRenderHandler(EventHandlers.newEventHandler(componentContext, 1148518945, new Object[]{componentContext}));

          absDiffSectionBuilder.setData(details);

          absDiffSectionBuilder.setSameItemHandler(EventHandlers.newEventHandler(componentContext, 1071495759, new Object[]{componentContext}));

          absDiffSectionBuilder.setSameContentHandler(EventHandlers.newEventHandler(componentContext, 1490047715, new Object[]{componentContext}));

          absDiffSectionBuilder.section.detectDuplicates = false;

          component3 = absDiffSectionBuilder.build();
        }
      } else {
        // Placeholder grid shown while media is loading
        int availableGridHeight = delightsFrequencyLimiter.getScreenHeight() - topPadding - ChromeDimens.getHeight(componentContext.androidContext);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // One row more than fits fully; the last row only fills what is left, less 70. Height 1000
        // with spanCount 300 gives 4 rows, lastRowIndex 3 and a last-row value of 1000 - 900 - 70
        // = 30.
        int numberOfRows = (availableGridHeight / spanCount) + 1;
        int lastRowIndex = numberOfRows - 1;
        int remainingSpaceRow = (availableGridHeight - (spanCount * lastRowIndex)) - 70;
        for (int row = 0; row < numberOfRows; row++) {

          int rowColor;
          int selectionIndex2;

          if (row == lastRowIndex) {
            rowColor = 1;
          } else {
            rowColor = 0;
          }
          // Each cell gets the row value, columnWidth, a spacing of 0 on the last row and
          // itemSpacing otherwise, a left spacing of 0 in the first column and itemSpacing
          // elsewhere, and its flat position row * columnCount + column, for example row 2, column
          // 1 of 3 is position 7.
          for (int column = 0; column < columnCount; column++) {
            int color;
            int topPadding2;
            if (rowColor != 0) {
              color = remainingSpaceRow;
            } else {
              color = spanCount;
            }
            if (rowColor != 0) {
              topPadding2 = 0;
            } else {
              topPadding2 = CameraRollDimens.itemSpacing;
            }
            if (column != 0) {
              selectionIndex2 = CameraRollDimens.itemSpacing;
            } else {
              selectionIndex2 = 0;
            }
            builder.add(new GridItemModel(color, columnWidth, topPadding2, selectionIndex2, (row * columnCount) + column));
          }
        }
        // Placeholder cells are rendered as rectangles by handler 1952434745 and matched by
        // position through 777823876.
        DiffSectionBuilder gridDiffSectionBuilder = DiffSectionBuilderFactory.create(componentContext);
        gridDiffSectionBuilder.setData(builder.build());

        gridDiffSectionBuilder.setRenderHandler(EventHandlers.newEventHandler(componentContext, 1952434745, new Object[]{componentContext}));

        gridDiffSectionBuilder.setSameItemHandler(EventHandlers.newEventHandler(componentContext, 777823876, new Object[]{componentContext}));

        component3 = gridDiffSectionBuilder.build();
      }
      componentLayout.child(component3);
      return componentLayout.layout;
    }
    // Neither a loaded cursor nor a loading request: only a sticky empty-state row is returned.
    ComponentLayoutBuilder componentLayout3 = ComponentLayout2.newBuilder();
    SectionBuilder2 rowBuilder2 = RowBuilderFactory.create(componentContext);
    rowBuilder2.setComponent((EmptyStateComponent) EmptyStateComponent.create(componentContext).A01);
    rowBuilder2.setSticky(true);
    componentLayout3.child(rowBuilder2.build());
    return componentLayout3.layout;
  }

  /**
   * Copies all six state values; the two AtomicReferences are copied by reference, so both
   * containers share the same holders.
   */
  @Override
  public final void copyState(StateContainer2 stateContainer, StateContainer2 stateContainer2) {
    CameraRollState cameraRollState = (CameraRollState) stateContainer;
    CameraRollState cameraRollState2 = (CameraRollState) stateContainer2;
    cameraRollState2.requestedIndex = cameraRollState.requestedIndex;
    cameraRollState2.lastFetchCount = cameraRollState.lastFetchCount;
    cameraRollState2.numMediaInDataDiffSection = cameraRollState.numMediaInDataDiffSection;
    cameraRollState2.minTimeIndexRef = cameraRollState.minTimeIndexRef;
    cameraRollState2.lastScrollToIndex = cameraRollState.lastScrollToIndex;
    cameraRollState2.minTimeRef = cameraRollState.minTimeRef;
  }

  /**
   * A null props object leaves the stored contextChain as it was.
   */
  @Override
  public final void populateTreeProps(TreeProps2 write) {
    if (write == null) {
      return;
    }
    this.contextChain = write.get(ContextChain.class);
  }

  /**
   * Seeds state: numMediaInDataDiffSection 0, minTimeIndexRef and lastScrollToIndex and
   * lastFetchCount -1, requestedIndex from the prop, and minTimeRef Long.MAX_VALUE, so the first
   * date header whose absolute time is below that value becomes the minimum.
   */
  @Override
  public final void initState(ComponentContext3 componentContext) {
    StateHolder2 minTimeIndexHolder = new StateHolderImpl();
    StateHolder2 minTimeHolder = new StateHolderImpl();
    StateHolder2 requestedIndexHolder = new StateHolderImpl();
    StateHolder2 scrollToIndexHolder = new StateHolderImpl();
    StateHolder2 fetchCountHolder = new StateHolderImpl();
    StateHolder2 numMediaHolder = new StateHolderImpl();

    int requestedIndex = this.requestedIndex;

    numMediaHolder.set(0);
    Integer unset = Integer.valueOf(-1);
    minTimeIndexHolder.set(new AtomicReference<>(unset));
    minTimeHolder.set(new AtomicReference<>(Long.valueOf(Long.MAX_VALUE)));
    scrollToIndexHolder.set(unset);
    fetchCountHolder.set(unset);
    requestedIndexHolder.set(requestedIndex);

    CameraRollState cameraRollState = this.stateContainer;

    cameraRollState.minTimeIndexRef = (AtomicReference) minTimeIndexHolder.value;

    cameraRollState.minTimeRef = (AtomicReference) minTimeHolder.value;

    cameraRollState.requestedIndex = (Integer) requestedIndexHolder.value;
    cameraRollState.lastScrollToIndex = (Integer) scrollToIndexHolder.value;
    cameraRollState.lastFetchCount = (Integer) fetchCountHolder.value;
    cameraRollState.numMediaInDataDiffSection = ((Integer) numMediaHolder.value).intValue();
  }

  /**
   * Queues a lazy state update after a rebind when the cursor is loaded, data-diff mode is on, and
   * either scrollToIndex changed to a non-negative value or fetchCount differs from the stored
   * lastFetchCount.
   */
  @Override
  public final void rebindState(ComponentContext3 componentContext) {
    BoundCursor boundCursor = this.mediaCursor;
    boolean useDataDiff = this.useDataDiff;
    int scrollToIndex = this.scrollToIndex;
    int footerCount = this.footerCount;
    int topPadding = this.topPadding;
    int fetchCount = this.fetchCount;
    CameraRollState cameraRollState = this.stateContainer;
    Number lastScrollToIndex = cameraRollState.lastScrollToIndex;
    Number lastFetchCount = cameraRollState.lastFetchCount;
    boolean needsUpdate = false;
    if ((boundCursor != null) && (boundCursor.getCursor() != null) && boundCursor.isLoaded()) {
      // An unchanged or negative scrollToIndex still needs an update when fetchCount moved: with
      // last scroll 10 and prop 10, fetchCount 30 against a stored -1 sets the flag.
      if (lastScrollToIndex.intValue() == scrollToIndex || scrollToIndex < 0) {
        int cursorRequestedIndex = lastFetchCount.intValue();
        if (fetchCount != cursorRequestedIndex) {
          needsUpdate = true;
        }
      } else {
        needsUpdate = true;
      }

      if (needsUpdate && useDataDiff) {

        // The update carries the new scroll index, topPadding - footerCount, and the fetch count;
        // it is skipped when the context has no scope.
        int requestedIndex = topPadding - footerCount;
        int finalScrollToIndex = scrollToIndex;

        if (componentContext.getScope() != null) {
          componentContext.updateStateLazy(new StateUpdate(0, componentContext, finalScrollToIndex, requestedIndex, fetchCount), "updateState:CameraRollSection.updateRequestedScrollToIndex");
        }
      }
    }
  }

  /**
   * Runs only in data-diff mode; indices arrive counting header rows, so each one is shifted down
   * by the number of header rows before use.
   */
  @Override
  public final void onViewportChanged(ComponentContext3 componentContext, int firstRowIndex, int firstIndex, int lastRowIndex, int lastIndex, int lastItemIndex) {
    CameraRollListener cameraRollListener = this.listener;
    Component aboveHeader = this.aboveHeader;
    Component header2 = this.header;
    ScrollIndexHolder indexHolder = this.indexHolder;
    boolean isViewportTracking = this.isViewportTracking;
    PreviewController pendingScroll = this.pendingScroll;
    boolean useDataDiff = this.useDataDiff;
    boolean hasPreviousPage = this.hasPreviousPage;
    boolean isPrefetchEnabled = this.isPrefetchEnabled;
    ScopedProvider2 scopedProvider2 = this.serviceScope;
    ViewportTracker viewportTracker3 = (ViewportTracker) ServiceLocator2.getInstance(0, 25306, scopedProvider2);
    CameraRollSession cameraRollLoadTracker = (CameraRollSession) ServiceLocator2.getInstance(2, 25307, scopedProvider2);
    MediaDataStore mediaDataStore4 = (MediaDataStore) ServiceLocator2.getInstance(1, 25357, scopedProvider2);
    ThumbnailPreloader mediaLoadingController = (ThumbnailPreloader) ServiceLocator2.getInstance(3, 25358, scopedProvider2);
    if (useDataDiff) {
      // One for each present header: with both an above-header and a header, a first row index of
      // 5 becomes 3.
      int headerCount = 0;

      if (aboveHeader != null) {
        headerCount = 1;
      }
      if (header2 != null) {
        headerCount++;
      }
      AtomicInteger atomicInteger = cameraRollLoadTracker.maxVisibleIndex;
      // Keeps the largest first index seen so far in the load tracker.
      atomicInteger.set((atomicInteger.get() > firstIndex ? cameraRollLoadTracker.maxVisibleIndex.get() : firstIndex));
      if (isPrefetchEnabled) {
        int adjustedFirstRowIndex = firstRowIndex - headerCount;
        // A zero batch size is reported as a soft error and set to 15 before use.
        if (mediaLoadingController.batchSize == 0) {
          ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, mediaLoadingController.serviceScope)).softReport("CameraRollMediaLoadingController worker thread", "batchSize not initialized");
          mediaLoadingController.initBatchSize(15, false);
        }
        if (adjustedFirstRowIndex >= 0) {
          mediaLoadingController.firstVisibleIndex = adjustedFirstRowIndex;
          // A load at the first visible row is requested when its model is missing or it lies
          // within the first batch, and only while the store reports a cursor position other than
          // -1.
          if ((((MediaDataStore) ServiceLocator2.getInstance(0, 25357, mediaLoadingController.serviceScope)).getItem(adjustedFirstRowIndex) == null) || (adjustedFirstRowIndex < mediaLoadingController.batchSize)) {
            MediaDataStore mediaDataStore = (MediaDataStore) ServiceLocator2.getInstance(0, 25357, mediaLoadingController.serviceScope);
            if ((mediaDataStore.cursor == null ? -1 : mediaDataStore.cursorPosition) != -1) {
              Handler handler = mediaLoadingController.handler;
              if (handler != null) {
                // The load runnable goes to the front of the handler's queue, and the controller
                // records that a load is pending at this index; without a handler nothing is
                // posted or recorded.
                handler.postAtFrontOfQueue(new MediaScrollRunnable(mediaLoadingController, adjustedFirstRowIndex));
                mediaLoadingController.pendingLoad = true;
                mediaLoadingController.pendingIndex = adjustedFirstRowIndex;
              }
            }
          }
        }
      }
      // The last visible index, shifted past the headers, serves as both index and first index for
      // onItemVisible, with -1 as the row index and the store's item presence as hasData.
      int adjustedLastIndex = lastIndex - headerCount;
      int adjustedLastRowEndIndex = lastItemIndex - headerCount;
      onItemVisible(adjustedLastIndex, adjustedLastIndex, adjustedLastRowEndIndex, -1, cameraRollListener, indexHolder, isViewportTracking, pendingScroll, mediaDataStore4.getItem(adjustedLastIndex) != null, viewportTracker3, mediaDataStore4, hasPreviousPage, useDataDiff);
    }
  }

  /**
   * After a render, marks the query tracker as a render success, logs one tray-load event for each
   * new folder name, and queues a state update in data-diff mode.
   */
  @Override
  public final void onDataRendered(ComponentContext3 componentContext, boolean isDataChanged, boolean isMounted, long timestamp, int sectionItemsCount, int anchorIndex, ComponentCallbacks callbacks, int rowAdjustedAnchorIndex) {
    BoundCursor boundCursor = this.mediaCursor;
    String cameraRollName = this.folderKey;
    String loggingId = this.loggingId;
    CameraRollListener listener = this.listener;
    int columnWidth = this.columnWidth;
    int spanCount = this.spanCount;
    int columnCount = this.columnCount;
    QueryTracker queryTracker = this.queryTracker;
    boolean useDataDiff = this.useDataDiff;
    int bulkSize = this.bulkSize;
    int numMediaInDataDiffSection = this.stateContainer.numMediaInDataDiffSection;
    CameraRollSession cameraRollLoadTracker = (CameraRollSession) ServiceLocator2.getInstance(2, 25307, this.serviceScope);
    if (queryTracker != null) {
      synchronized (queryTracker) {
        // The render error point is cancelled and the success point marked only while the tracker
        // is active and holds a marker.
        if (queryTracker.markerRef.get() != null) {
          if (queryTracker.active) {
            queryTracker.markerRef.get().cancelPoint("camerarollqueryttrcidentifier_render_error");
            queryTracker.markerRef.get().markPoint("camerarollqueryttrcidentifier_render_success");
          }
        }
      }
    }
    if (boundCursor != null && boundCursor.getCursor() != null && boundCursor.isLoaded() && cameraRollName != null) {
      // Logged rows are media count over columns: bulkSize 24 with three columns gives 8.
      int rowCount = bulkSize / columnCount;
      // The folder name is checked again under the tracker's lock, so two threads seeing the same
      // change log it once.
      if (!StringUtil.safeEquals(cameraRollName, cameraRollLoadTracker.folderName)) {
        synchronized (cameraRollLoadTracker.lock) {
          if (!StringUtil.safeEquals(cameraRollName, cameraRollLoadTracker.folderName)) {
            cameraRollLoadTracker.folderName = cameraRollName;
            // A session id is generated on first load; when the flag below is on, loading without
            // an existing session is also reported as a hard error.
            if (cameraRollLoadTracker.sessionId == null) {
              cameraRollLoadTracker.sessionId = UuidGenerator.generate().toString();
              if (((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, cameraRollLoadTracker.serviceScope)).getBoolean(281904474751773L)) {
                ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, cameraRollLoadTracker.serviceScope)).hardReport("maybeLogCameraRollLoad", "Should not log load without entering");
              }
            }
            CameraRollLogger cameraRollLogger = (CameraRollLogger) ServiceLocator2.getInstance(0, 25314, cameraRollLoadTracker.serviceScope);
            String sessionId = cameraRollLoadTracker.sessionId;
            String folderName = cameraRollLoadTracker.folderName;
            // A feature flag picks between two logging shapes: a named tray-loaded event with
            // numeric viewport fields, or a generic event with the time and a string map.
            if (((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, cameraRollLogger.serviceScope)).getBoolean(281904474751773L)) {
              AnalyticsEvent5 eventForUiUse = ((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, cameraRollLogger.serviceScope)).getEvent("creation_camera_roll_media_tray_loaded");
              USLEBaseShape0S0000000 clonePersistentJob = new USLEBaseShape0S0000000(eventForUiUse);
              if (clonePersistentJob.isSampled()) {
                AnalyticsEventBuilder fakeGuard12 = clonePersistentJob.setString(loggingId, 100).setString(sessionId, 49);
                fakeGuard12.putString("folder_name", folderName);
                fakeGuard12.putLong("viewport_row_count", (long) rowCount);
                fakeGuard12.putLong("viewport_column_count", (long) columnCount);
                fakeGuard12.putLong("viewport_media_count", (long) bulkSize);
                fakeGuard12.log();
              }
            } else {
              USLEBaseShape0S0000000 clonePersistentJob = USLEBaseShape0S0000000.create((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, cameraRollLogger.serviceScope), 17);
              if (clonePersistentJob.isSampled()) {
                USLEBaseShape0S0000000 fakeGuard11 = clonePersistentJob.setString("media_tray_loaded", 1)
                    .setFloat((float) ((MillisClock) ServiceLocator2.getInstance(1, 26049, cameraRollLogger.serviceScope)).now(), 1)
                    .setString(loggingId, 100);
                String str3;
                // Tile width over height chooses the ratio label: columnWidth 300 and spanCount
                // 400 give 0.75, which falls between 0.66 and 0.95 and logs "3:4".
                double d = (float) columnWidth / spanCount;
                if (d > 1.05d) {
                  str3 = "";
                } else if (d > 0.95d) {
                  str3 = "1:1";
                } else if (d > 0.66d) {
                  str3 = "3:4";
                } else {
                  str3 = "9:16";
                }
                fakeGuard11.setMap(ImmutableMap.of("aspect_ratio", str3, "folder_name", folderName, "viewport_row_count", Integer.toString(rowCount), "viewport_column_count", Integer.toString(columnCount), "viewport_media_count", Integer.toString(bulkSize)), 10).log();
              }
            }
          }
        }
      }
    }

    // With a listener present, data-diff mode on and a positive cap, an async update is queued to
    // change numMediaInDataDiffSection.
    if (listener != null) {
      if (useDataDiff && numMediaInDataDiffSection > 0) {
        if (componentContext.getScope() != null) {
          componentContext.updateStateAsync(new StateUpdate(1), "updateState:CameraRollSection.updateNumMediaInDataDiffSection");
        }
      }
    }
  }

  @Override
  public final StateContainer2 getState() {
    return this.stateContainer;
  }

  /**
   * Header components are shallow-copied so the copy gets its own instances; without keepState the
   * copy also starts with a fresh, unseeded state container.
   */
  @Override
  public final Section makeShallowCopy(boolean keepState) {
    CameraRollSection copy = (CameraRollSection) super.makeShallowCopy(keepState);

    Component aboveHeader = copy.aboveHeader;
    copy.aboveHeader = aboveHeader != null ? aboveHeader.makeShallowCopy() : null;

    Component header = copy.header;
    copy.header = header != null ? header.makeShallowCopy() : null;

    if (!keepState) {
      copy.stateContainer = new CameraRollState();
    }
    return copy;
  }

  /**
   * Returns false on the first differing prop or state value; object props use equals, components
   * use isEquivalentTo, and primitives use ==.
   */
  @Override
  public final boolean isEquivalentTo(Section section) {
    if (this == section) {
      return true;
    }
    if (section != null && getClass() == section.getClass()) {
      CameraRollSection x = (CameraRollSection) section;
      if (this.listener != null) {
        if (!this.listener.equals(x.listener)) {
          return false;
        }
      } else if (x.listener != null) {
        return false;
      }

      if (this.queryTracker != null) {
        if (!this.queryTracker.equals(x.queryTracker)) {
          return false;
        }
      } else if (x.queryTracker != null) {
        return false;
      }

      if (this.aboveHeader != null) {
        if (!this.aboveHeader.isEquivalentTo(x.aboveHeader)) {
          return false;
        }
      } else if (x.aboveHeader != null) {
        return false;
      }
      if (this.mediaCursor != null) {
        if (!this.mediaCursor.equals(x.mediaCursor)) {
          return false;
        }
      } else if (x.mediaCursor != null) {
        return false;
      }

      if (this.requestedIndex == x.requestedIndex &&
              this.anchorIndex == x.anchorIndex) {

        if (this.mediaFilter != null) {
          if (!this.mediaFilter.equals(x.mediaFilter)) {
            return false;
          }
        } else if (x.mediaFilter != null) {
          return false;
        }
        if (this.folderKey != null) {
          if (!this.folderKey.equals(x.folderKey)) {
            return false;
          }
        } else if (x.folderKey != null) {
          return false;
        }

        if (this.fetchCount == x.fetchCount &&
                this.showLoading == x.showLoading) {
          if (this.header != null) {
            if (!this.header.isEquivalentTo(x.header)) {
              return false;
            }
          } else if (x.header != null) {
            return false;
          }

          if (this.topPadding == x.topPadding &&
                  this.bulkSize == x.bulkSize &&
                  this.hasPreviousPage == x.hasPreviousPage) {
            if (this.isFirstLoad == x.isFirstLoad &&
                    this.isSquare == x.isSquare &&
                    this.thumbnailSize == x.thumbnailSize &&
                    this.prefetchDistance == x.prefetchDistance) {
              if (this.selectionState != null) {
                if (!this.selectionState.equals(x.selectionState)) {
                  return false;
                }
              } else if (x.selectionState != null) {
                return false;
              }

              if (this.spanCount == x.spanCount) {
                if (this.loadMode != null) {
                  if (!this.loadMode.equals(x.loadMode)) {
                    return false;
                  }
                } else if (x.loadMode != null) {
                  return false;
                }

                if (this.columnCount == x.columnCount &&
                        this.columnWidth == x.columnWidth &&
                        this.rowLimit == x.rowLimit &&
                        this.pageSize == x.pageSize) {
                  if (this.mediaItems != null) {
                    if (!this.mediaItems.equals(x.mediaItems)) {
                      return false;
                    }
                  } else if (x.mediaItems != null) {
                    return false;
                  }

                  if (this.sectionItemCount == x.sectionItemCount &&
                          this.scrollToIndex == x.scrollToIndex &&
                          this.footerCount == x.footerCount) {
                    if (this.pendingScroll != null) {
                      if (!this.pendingScroll.equals(x.pendingScroll)) {
                        return false;
                      }
                    } else if (x.pendingScroll != null) {
                      return false;
                    }
                    if (this.mediaIdToIndex != null) {
                      if (!this.mediaIdToIndex.equals(x.mediaIdToIndex)) {
                        return false;
                      }
                    } else if (x.mediaIdToIndex != null) {
                      return false;
                    }
                    if (this.loggingId != null) {
                      if (!this.loggingId.equals(x.loggingId)) {
                        return false;
                      }
                    } else if (x.loggingId != null) {
                      return false;
                    }

                    if (this.isLastPage == x.isLastPage) {
                      if (this.mediaLoader != null) {
                        if (!this.mediaLoader.equals(x.mediaLoader)) {
                          return false;
                        }
                      } else if (x.mediaLoader != null) {
                        return false;
                      }

                      if (this.isAnimated == x.isAnimated &&
                              this.useDataDiff == x.useDataDiff &&
                              this.isPrefetchEnabled == x.isPrefetchEnabled &&
                              this.isViewportTracking == x.isViewportTracking) {
                        if (this.indexHolder != null) {
                          if (!this.indexHolder.equals(x.indexHolder)) {
                            return false;
                          }
                        } else if (x.indexHolder != null) {
                          return false;
                        }
                        if (this.stateContainer.requestedIndex != null) {
                          if (!this.stateContainer.requestedIndex.equals(x.stateContainer.requestedIndex)) {
                            return false;
                          }
                        } else if (x.stateContainer.requestedIndex != null) {
                          return false;
                        }
                        if (this.stateContainer.lastFetchCount != null) {
                          if (!this.stateContainer.lastFetchCount.equals(x.stateContainer.lastFetchCount)) {
                            return false;
                          }
                        } else if (x.stateContainer.lastFetchCount != null) {
                          return false;
                        }
                        if (this.stateContainer.numMediaInDataDiffSection == x.stateContainer.numMediaInDataDiffSection) {
                          // AtomicReference does not override equals, so the two state references
                          // match only when both containers hold the same instance, as copyState
                          // arranges.
                          if (this.stateContainer.minTimeIndexRef != null) {
                            if (!this.stateContainer.minTimeIndexRef.equals(x.stateContainer.minTimeIndexRef)) {
                              return false;
                            }
                          } else if (x.stateContainer.minTimeIndexRef != null) {
                            return false;
                          }
                          if (this.stateContainer.lastScrollToIndex != null) {
                            if (!this.stateContainer.lastScrollToIndex.equals(x.stateContainer.lastScrollToIndex)) {
                              return false;
                            }
                          } else if (x.stateContainer.lastScrollToIndex != null) {
                            return false;
                          }
                          if (this.stateContainer.minTimeRef != null) {
                            if (!this.stateContainer.minTimeRef.equals(x.stateContainer.minTimeRef)) {
                              return false;
                            }
                          } else if (x.stateContainer.minTimeRef != null) {
                            return false;
                          }

                          if (this.contextChain != null) {
                            if (!this.contextChain.equals(x.contextChain)) {
                              return false;
                            }
                          } else if (x.contextChain != null) {
                            return false;
                          }
                          return true;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Dispatches on the handler id given when each handler was created; ids with no case here return
   * null.
   */
  @Override
  public final Object handleEvent(ComponentEvent event, Object o) {
    switch (event.id) {
      // Row same-item check: rows match only with the same type and item count; type 0 rows also
      // need equal date times, type 1 rows need equal media ids at every position, and other types
      // never match.
      case 947264300: {
        ComparePair2 location4 = (ComparePair2) o;
        CursorRowModel nextRow = (CursorRowModel) location4.next;
        CursorRowModel previousRow = (CursorRowModel) location4.previous;
        if (nextRow.type == previousRow.type && nextRow.items.size() == previousRow.items.size()) {
          switch (nextRow.type.intValue()) {
            case 0:
              if (nextRow.date != null && previousRow.date != null && nextRow.date.getTime() == previousRow.date.getTime()) {
                return Boolean.valueOf(true);
              }
              break;
            case 1:
              for (int i = 0; i < previousRow.items.size(); i++) {
                if (!((MediaItem) nextRow.items.get(i)).getMediaData().mId.equals(((MediaItem) previousRow.items.get(i)).getMediaData().mId)) {
                  return Boolean.valueOf(false);
                }
              }
              return Boolean.valueOf(true);
            default:
              break;
          }
        }
        return Boolean.valueOf(false);
      }
      // Renders one data-diff model; a null model is reported as a soft error and rendered as an
      // empty component instead of failing the list.
      case 1148518945: {
        DiffEvent diffEvent2 = (DiffEvent) o;
        ComponentContext3 componentContext3 = (ComponentContext3) event.params[0];
        int index = diffEvent2.index;
        MediaModel2 mediaModel2 = (MediaModel2) diffEvent2.model;
        CameraRollSection section2 = (CameraRollSection) event.owner;
        BoundCursor cursor = section2.mediaCursor;
        int sectionItemCount = section2.sectionItemCount;
        ImmutableMap immutableMap = section2.mediaIdToIndex;
        MediaSelectionState mediaSelectionState = section2.selectionState;
        int columnWidth = section2.columnWidth;
        int spanCount = section2.spanCount;
        boolean isFirstLoad = section2.isFirstLoad;
        int columnCount = section2.columnCount;
        int pageSize = section2.pageSize;
        int adjustedPosition = section2.anchorIndex;
        boolean isViewportTracking = section2.isViewportTracking;
        boolean isAnimated = section2.isAnimated;
        PreviewController pendingScrollRequest = section2.pendingScroll;
        Integer loadMode = section2.loadMode;
        boolean hasPreviousPage = section2.hasPreviousPage;
        boolean isSquare = section2.isSquare;
        int topPadding = section2.topPadding;
        int bulkSize = section2.bulkSize;
        boolean useDataDiff = section2.useDataDiff;
        boolean isPrefetchEnabled = section2.isPrefetchEnabled;
        int thumbnailSize = section2.thumbnailSize;
        boolean isLastPage = section2.isLastPage;
        ScopedProvider2 scopedProvider2 = this.serviceScope;
        ViewportTracker viewportTracker = (ViewportTracker) ServiceLocator2.getInstance(0, 25306, scopedProvider2);
        FolderQueryService folderQueryService = (FolderQueryService) ServiceLocator2.getInstance(6, 24998, scopedProvider2);
        MediaDataStore mediaDataStore = (MediaDataStore) ServiceLocator2.getInstance(1, 25357, scopedProvider2);
        ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.getInstance(4, 41602, scopedProvider2);
        // The cached image spec is fetched through the owning section, so all items with the same
        // props share one spec.
        CachedLayout cachedLayout = section2.getCachedLayout();

        if (mediaModel2 == null) {
          errorReporter2.softReport("CameraRollSectionSpec", new StringBuilder("model is null at index ").append(index).toString());
          ComponentResultBuilder builder = ComponentFactory3.newBuilder();
          builder.component = (EmptyComponent) EmptyComponent.create(componentContext3).A01;
          return builder.build();
        }
        MediaComponentHolder mediaComponentHolder = new MediaComponentHolder();
        mediaComponentHolder.factory = new ModelComponentFactory(isViewportTracking, viewportTracker, immutableMap, sectionItemCount, columnCount, useDataDiff, hasPreviousPage, index, bulkSize, isPrefetchEnabled, componentContext3, topPadding, columnWidth, spanCount, isFirstLoad, mediaSelectionState, loadMode, pendingScrollRequest, isLastPage, isAnimated, cachedLayout, cursor, adjustedPosition, thumbnailSize, pageSize, mediaModel2, folderQueryService, mediaDataStore, isSquare);
        mediaComponentHolder.name = "MediaComponent";
        return new MediaComponentWrapper(mediaComponentHolder);
      }
      // Same content needs the same cursor hash, the same id and the same content version.
      case 1490047715: {
        ComparePair2 location2 = (ComparePair2) o;
        MediaModel2 mediaModel6 = (MediaModel2) location2.next;
        MediaModel2 mediaModel7 = (MediaModel2) location2.previous;
        if (mediaModel6.cursorHash != mediaModel7.cursorHash || !(mediaModel6.id.equals(mediaModel7.id))) {
          return Boolean.valueOf(false);
        }
        return Boolean.valueOf(mediaModel6.contentVersion == mediaModel7.contentVersion);
      }
      // Visible-range callback, acted on only in cursor mode; in data-diff mode onViewportChanged
      // does the same work.
      case 1649004683: {
        BindEvent bindEvent2 = (BindEvent) o;
        int offset = bindEvent2.firstFullyVisibleIndex;
        int position = bindEvent2.lastVisibleIndex;
        int firstIndex = bindEvent2.absoluteFirstIndex;
        int lastIndex = bindEvent2.absoluteLastIndex;
        int rowIndex = bindEvent2.lowerPage;
        Object item = bindEvent2.firstItem;
        CameraRollSection section3 = (CameraRollSection) event.owner;
        CameraRollListener cameraRollListener = section3.listener;
        ScrollIndexHolder scrollIndexHolder = section3.indexHolder;
        boolean isViewportTracking = section3.isViewportTracking;
        PreviewController pendingScrollRequest = section3.pendingScroll;
        boolean useDataDiff = section3.useDataDiff;
        int bulkSize = section3.bulkSize;
        int pageSize = section3.pageSize;
        boolean hasPreviousPage = section3.hasPreviousPage;

        ScopedProvider2 serviceScope2 = this.serviceScope;
        ViewportTracker viewportTracker2 = (ViewportTracker) ServiceLocator2.getInstance(0, 25306, serviceScope2);
        CameraRollSession cameraRollLoadTracker2 = (CameraRollSession) ServiceLocator2.getInstance(2, 25307, serviceScope2);
        MediaDataStore mediaDataStore5 = (MediaDataStore) ServiceLocator2.getInstance(1, 25357, serviceScope2);
        if (!useDataDiff) {
          // Absolute index of the first fully visible item: page 3 with page size 24 and a first
          // page of 30 gives 2 * 24 + 30 = 78, and an offset of 5 makes 83.
          int prevRow = rowIndex > 0 ? (rowIndex - 1) * pageSize + bulkSize : 0;
          int count = prevRow + offset;
          AtomicInteger atomicInteger2 = cameraRollLoadTracker2.maxVisibleIndex;
          atomicInteger2.set(atomicInteger2.get() > count ? cameraRollLoadTracker2.maxVisibleIndex.get() : count);
          LocalMediaData localMediaData = null;
          if (item != null) {
            CursorRowModel rowModel = (CursorRowModel) item;
            if (!rowModel.items.isEmpty()) {
              localMediaData = ((MediaItem) rowModel.items.get(0)).localMediaData;
            }
          }
          // hasData is true when the first item of the first row has local media data.
          boolean itemActive = localMediaData != null;

          onItemVisible(position, firstIndex, lastIndex, rowIndex, cameraRollListener, scrollIndexHolder, isViewportTracking, pendingScrollRequest, itemActive, viewportTracker2, mediaDataStore5, hasPreviousPage, false);
          return null;
        }
        return null;
      }
      // Placeholder cell: a rectangle sized and spaced from its GridItemModel, coloured by its
      // position.
      case 1952434745: {
        DiffEvent diffEvent3 = (DiffEvent) o;
        ComponentContext3 componentContext32 = (ComponentContext3) event.params[0];
        GridItemModel model4 = (GridItemModel) diffEvent3.model;
        ComponentResultBuilder builder2 = ComponentFactory3.newBuilder();

        ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000 = ShapeBuilder.create(componentContext32);
        componentBuilderCBuilderShape1_0S0400000.ADI(ShapeType.RECTANGLE);
        componentBuilderCBuilderShape1_0S0400000.ADH(ColorResolver4.resolve(model4.position));
        componentBuilderCBuilderShape1_0S0400000.widthPx(model4.width);
        componentBuilderCBuilderShape1_0S0400000.heightPx(model4.height);
        componentBuilderCBuilderShape1_0S0400000.A1n(Edge.BOTTOM, model4.bottomMargin);
        componentBuilderCBuilderShape1_0S0400000.A1n(Edge.LEFT, model4.leftMargin);
        builder2.setComponentBuilder(componentBuilderCBuilderShape1_0S0400000);
        return builder2.build();
      }
      // Cursor-row renderer: date rows become sticky date headers, other rows go to a
      // RowComponentFactory.
      case 239257522: {
        DiffEvent diffEvent4 = (DiffEvent) o;
        ComponentContext3 componentContext4 = (ComponentContext3) event.params[0];
        int index = diffEvent4.index;
        CursorRowModel rowModel = (CursorRowModel) diffEvent4.model;
        CameraRollSection section5 = (CameraRollSection) event.owner;
        MediaEntryPointConverter entryPoint = section5.mediaLoader;
        int sectionItemCount = section5.sectionItemCount;
        ImmutableMap immutableMap5 = section5.mediaIdToIndex;
        MediaSelectionState mediaSelectionState5 = section5.selectionState;
        int columnWidth = section5.columnWidth;
        int spanCount = section5.spanCount;
        boolean isFirstLoad = section5.isFirstLoad;
        int columnCount = section5.columnCount;
        boolean isViewportTracking = section5.isViewportTracking;
        Integer loadMode = section5.loadMode;
        boolean isAnimated = section5.isAnimated;
        boolean isSquare = section5.isSquare;
        int topPadding = section5.topPadding;
        boolean isLastPage = section5.isLastPage;
        boolean hasPreviousPage = section5.hasPreviousPage;
        ViewportTracker viewportTracker14 = (ViewportTracker) ServiceLocator2.getInstance(0, 25306, this.serviceScope);
        CameraRollState stateContainer3 = section5.stateContainer;
        AtomicReference minTimeRef = stateContainer3.minTimeRef;
        AtomicReference minTimeIndexRef = stateContainer3.minTimeIndexRef;
        CachedLayout layout2 = section5.getCachedLayout();

        if (rowModel.type == RowTypes.DATE_HEADER) {
          Date date = rowModel.date;
          Preconditions.checkNotNull(date);
          // The absolute time of each header is compared with the smallest seen so far, and both
          // the time and the row index are stored when it is lower.
          long time = Math.abs(date.getTime());
          // Remember the index of the earliest date seen so far
          if (minTimeRef.get() != null && time < ((Long) minTimeRef.get()).longValue()) {
            minTimeRef.set(time);
            minTimeIndexRef.set(index);
          }
          ComponentResultBuilder builder3 = ComponentFactory3.newBuilder();
          ComponentBuilderCBuilderShape2_0S0400000 dateBuilder = new ComponentBuilderCBuilderShape2_0S0400000(14);
          ComponentBuilderCBuilderShape2_0S0400000.A0F(dateBuilder, componentContext4, new DateComponent(componentContext4.androidContext));
          Date fetchedDate = rowModel.date;
          ((DateComponent) dateBuilder.A02).date = fetchedDate;
          ((BitSet) dateBuilder.A00).set(0);
          ComponentBuilder.checkRequired(1, (BitSet) dateBuilder.A00, (String[]) dateBuilder.A01);
          builder3.component = (DateComponent) dateBuilder.A02;
          return builder3.setSticky(true).build();
        }
        // With sectionItemCount 1000, three columns and an itemSpacing of 10, this is (1000 - 20)
        // % 3 = 2.
        int col2AdjustedPosition = (sectionItemCount - (columnCount - 1) * CameraRollDimens.itemSpacing) % columnCount;
        // With viewport tracking on, the tracker is given the current selection map before the row
        // is built.
        if (isViewportTracking) {
          viewportTracker14.mediaIdToIndex = immutableMap5;
        }
        MediaComponentHolder mediaComponentHolder = new MediaComponentHolder();
        mediaComponentHolder.factory = new RowComponentFactory(componentContext4, rowModel, entryPoint, columnCount, index, columnWidth, spanCount, col2AdjustedPosition, topPadding, isFirstLoad, mediaSelectionState5, immutableMap5, isViewportTracking, loadMode, isAnimated, isLastPage, isSquare, hasPreviousPage, layout2);
        mediaComponentHolder.name = "MediaComponent";
        return new MediaComponentWrapper(mediaComponentHolder);
      }
      // Forwards the loaded page number to the listener, then returns null.
      case 590913500: {
        PageChangedEvent pageChangedEvent = (PageChangedEvent) o;
        int pageLoaded = pageChangedEvent.page;
        CameraRollListener cameraRollListener4 = ((CameraRollSection) event.owner).listener;
        if (cameraRollListener4 != null) {
          cameraRollListener4.onPageLoaded(pageLoaded);
        }
        break;
      }
      // Placeholder cells are the same item when their positions match.
      case 777823876: {
        ComparePair2 location3 = (ComparePair2) o;
        GridItemModel model6 = (GridItemModel) location3.next;
        GridItemModel model7 = (GridItemModel) location3.previous;
        return Boolean.valueOf(model6.position == model7.position);
      }
      // Data-diff models are the same item only when both id and cursor hash match, so a new
      // cursor makes every model new.
      case 1071495759: {
        ComparePair2 location = (ComparePair2) o;
        MediaModel2 mediaModel = (MediaModel2) location.next;
        MediaModel2 model2 = (MediaModel2) location.previous;
        if (!(mediaModel.id.equals(model2.id))) {
          return Boolean.valueOf(false);
        }
        return Boolean.valueOf(mediaModel.cursorHash == model2.cursorHash);
      }
      default:
        break;
    }
    return null;
  }

  /**
   * Casts before delegating, so a non-Section argument throws ClassCastException.
   */
  @Override
  public final boolean isEquivalent(Object other) {
    return isEquivalentTo((Section) other);
  }
}
