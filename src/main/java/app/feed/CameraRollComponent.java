/*
 * Builds a camera-roll media picker screen as a component. onCreateLayout shows one of three
 * things: an empty-state panel, a folder list, or the media list in grid or horizontal preview
 * form. When the toggle or scrubber is on, it adds overlays on top: a view-mode button, a
 * transition image, a date scrubber and year labels. createInitialState fills one state container
 * with the cursor, permission flag, recycler configurations, scrubber animation values and
 * listeners, then attaches a ready cursor or starts the first load; transferState carries those
 * fields forward. Media loads go through loadMedia, which does nothing without storage permission.
 * Handlers created during layout carry numeric ids that dispatchOnEvent switches on, and each
 * state update is skipped when the context has no component tree.
 */
package app.feed;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.StaleDataException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Layout;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Props are public fields set before layout. Services come from the injection scope built in the
 * constructor. Changing screen state lives in stateContainer, which makeShallowCopy replaces, so a
 * copy never shares it with its source.
 */
public final class CameraRollComponent extends Component {
    /**
     * Initial mediaFilter; the filter reaches the header, the folder section and every loadMedia
     * call.
     */
    public static final MediaFilter DEFAULT_MEDIA_FILTER = MediaFilter.ALL;
    /**
     * Initial extraParams, an empty map, passed unchanged to the header and the media section.
     */
    public static final ImmutableMap DEFAULT_EXTRA_PARAMS = ImmutableMap.of();
    /**
     * Set by populateTreeProps from the parent's tree props, then used as the parent of the chain
     * that getTreePropsForChildren gives to children.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * Pixel height used as the scrubber offset and added to the 48dp header space in the grid's
     * HeaderSpacingDecoration. It is used only when scrubberEnabled is set and a notification is
     * present.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int notificationHeight;
    /**
     * Compared with the refresh count held in state on each layout. A difference closes the cached
     * media item session, reloads the selected folder in the media-list branch and is stored
     * lazily, so it triggers once per change.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int refreshCount;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int itemPadding;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int columnWidth;
    /**
     * Passed only to the PreviewController and PreviewPrefetcher constructors in
     * createInitialState; layout never reads it.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int previewThreshold;
    /**
     * The thumbnail size props become the transition image size in grid mode; thumbnailHeight also
     * reaches the media section as its spanCount field. In preview mode onCreateLayout overwrites
     * its local copies with sizes derived from the media.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int thumbnailHeight;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int thumbnailWidth;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int headerMode;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectionMode;
    /**
     * Seeds the previewWidth state; the grid list receives the state value, not this prop, as
     * sectionItemCount.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int previewWidth;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public QueryTracker perfTracker;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaFilter3 mediaItemListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaSelectionState selectionConfig;
    /**
     * Becomes the initial cursor state. If it carries a pending crcs.ocis event,
     * createInitialState attaches it directly instead of starting a load.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BoundCursor initialCursor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public HeaderListener headerListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LoadListener loadListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FolderSelectionListener folderSelectionListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CameraRollListener cameraRollListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaEntryPointConverter entryPoint;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component notification;
    /**
     * Asked about WRITE_EXTERNAL_STORAGE at initial state, on every layout to detect a change, and
     * before every load; the empty-state button uses it to request that permission.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PermissionChecker permissionChecker;
    /**
     * Registered with the session as the initial folder's items and handed to the first load.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList initialMediaItems;
    /**
     * Stored as the selectedItems state and logged by media type once per InitialStateLogger; the
     * logging loop casts each element to MediaItem.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList selectedMediaItems;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer viewChangerEntryPoint;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean headerCompact;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean sectionCompact;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean headerDividerVisible;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean sectionSelectable;
    /**
     * Gates the scrubber setup in createInitialState (recycler controller, dynamic values, touch
     * listener) and the scrubber overlay in layout; when false, those state values stay unset.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean scrubberEnabled;
    /**
     * When true, the scrubber touch handler forwards events without changing the year-shown state.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean yearLabelDisabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean previewLooping;
    /**
     * Affects only the grid's layout info; the preview list builds its own without reversal.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean reverseLayout;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean headerElevated;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean headerCloseVisible;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean sectionDraggable;
    /**
     * Turns on the toggle button, a horizontal preview configuration, a ScrollIndexHolder and a
     * forwarding listener, and lets layout wrap the list in a stack.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean viewChangerEnabled;
    /**
     * Together with viewChangerEnabled and the suppressViewChangeAnimation state, decides whether
     * layout adds the transition image and whether a toggle click queues the animated update.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean animateViewChange;
    /**
     * Chooses between the two snap modes given to the horizontal preview list.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean snapToEnd;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean preloadFullResolution;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean previewEnabled;
    /**
     * Controls the thumbnail preloader: started in createInitialState, its queue cleared on folder
     * clicks and its thread quit in onDetached.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean backgroundPreloadEnabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean retryOnLoad;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean sectionBordered;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List headerActions = Collections.EMPTY_LIST;
    /**
     * A blank or whitespace id starts in the default folder titled with the picker title;
     * otherwise a Folder is created from this id with an empty name.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String initialFolderId = "";
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int thumbnailSplitSize = 160;
    /**
     * Passed to preloader.start, which runs only when preview and background preloading are both
     * enabled.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int preloadCount = 15;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int headerSpacing = 10;
    /**
     * Grid column count, also used to turn positions into rows. dispatchVisibleRange adds it to
     * step one row. View switching subtracts position % spanCount to reach a row start.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int spanCount = 3;
    /**
     * With maxSpanCount, sets how many items the grid must exceed before the scrubber is drawn: 3
     * * 24 = 72 with the defaults.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int rowCount = 3;
    /**
     * Reaches the media section as its rowLimit field.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int minSpanCount = 6;
    /**
     * Reaches the media section as pageSize and is part of the scrubber threshold.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int maxSpanCount = 24;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int loadBatchCount = 3;
    /**
     * Name of the scroll frame-rate logger; a null or empty name means no logger is created.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String scrollPerfName = "UnifiedCameraRoll";
    /**
     * -1 by default. Layout compares it with the scrollToIndex state and writes a changed value
     * synchronously.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int scrollToIndex = -1;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImmutableMap extraParams = CameraRollComponent.DEFAULT_EXTRA_PARAMS;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaFilter mediaFilter = CameraRollComponent.DEFAULT_MEDIA_FILTER;
    /**
     * Scope through which every ServiceLocator2.getInstance lookup resolves loaders, loggers,
     * caches and the preloader.
     */
    public ScopedProvider2 injectionScope;
    /**
     * Filled by createInitialState and copied forward by transferState; layout and event handlers
     * read it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CameraRollStateContainer stateContainer;

    /**
     * Resolves the injector from the context, wraps it in the scope used for every later lookup,
     * and starts with an empty state container that createInitialState fills.
     */
    public CameraRollComponent(Context context) {
        super("CameraRollComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        injectionScope = new ScopedProvider2(18, injector);
        stateContainer = new CameraRollStateContainer();
    }

    /**
     * Builds a recycler list whose single section renders the media cursor. Layout calls it once
     * for the grid, and with the view changer on, again for the horizontal preview with
     * previewConfig and isGridView false. It returns the unfinished builder so callers can still
     * add flex, transition keys or wrap it in a stack.
     */
    public static ComponentUtils2 createMediaList(ComponentContext c, BoundCursor cursor, Component notification,
            Component header, MediaFilter3 mediaItemListener, String folderName, String sessionId,
            QueryTracker perfTracker, boolean sectionSelectable, boolean preloadFullResolution, int columnWidth,
            int spanCount, ScrollIndexHolder scrollPosition, int selectionMode, MediaSelectionState selectionConfig,
            boolean sectionBordered, int headerSpacing, int maxSpanCount, int itemPadding, int minSpanCount,
            boolean scrubberEnabled, ImmutableList selectedItems, ImmutableMap extraParams,
            ComponentSpecConstant recyclerConfiguration, RecyclerController recyclerController,
            ScrollListenerBase scrollListener, ScrubberTouchListener scrubberTouchListener,
            CameraRollListener listener, int scrollToIndex, int previewWidth, int refreshCount,
            MediaEntryPointConverter entryPoint, PreviewController previewController, boolean previewEnabled,
            boolean backgroundPreloadEnabled, int thumbnailSplitSize, boolean sectionCompact,
            Integer viewChangerEntryPoint, boolean viewChangerEnabled, boolean isGridView, int thumbnailWidth,
            int thumbnailHeight, int focusedIndex, boolean sectionDraggable) {
        // Builder that is returned; it receives the section, the loading component, colors and
        // listeners below.
        ComponentBuilderCBuilderShape0_0S0400000 builder = ComponentFactory5.create(c);
        SectionContext sectionContext = new SectionContext(c);
        CameraRollSectionBuilder sectionBuilder = new CameraRollSectionBuilder();
        CameraRollSectionBuilder.init(sectionBuilder, sectionContext, new CameraRollSection(sectionContext.androidContext));
        sectionBuilder.section.mediaLoader = entryPoint;
        // Each required.set marks one required section prop as supplied. checkRequired below
        // expects 14 such bits, so any added or removed assignment must keep its matching set
        // call.
        sectionBuilder.required.set(13);
        Component gridHeader = null;
        Component gridNotification = null;
        // Notification and header go inside the section only in grid mode; in preview mode
        // onCreateLayout stacks them above the list in a column instead.
        if (isGridView) {
            gridNotification = notification;
        }
        // Shallow copies give this section its own component instances, separate from the ones
        // given to the other list or the surrounding column.
        sectionBuilder.section.aboveHeader = gridNotification == null ? null : gridNotification.makeShallowCopy();
        sectionBuilder.required.set(1);
        if (isGridView) {
            gridHeader = header;
        }
        sectionBuilder.section.header = gridHeader == null ? null : gridHeader.makeShallowCopy();
        sectionBuilder.required.set(5);
        sectionBuilder.section.folderKey = folderName;
        sectionBuilder.required.set(4);
        sectionBuilder.section.loggingId = sessionId;
        sectionBuilder.required.set(12);
        sectionBuilder.section.listener = listener;
        sectionBuilder.required.set(0);
        CameraRollSection previewSection = sectionBuilder.section;
        previewSection.pendingScroll = previewController;
        previewSection.mediaFilter = mediaItemListener;
        sectionBuilder.required.set(3);
        CameraRollSection trackingSection = sectionBuilder.section;
        trackingSection.queryTracker = perfTracker;
        trackingSection.mediaIdToIndex = extraParams;
        sectionBuilder.required.set(11);
        sectionBuilder.section.selectionState = selectionConfig;
        sectionBuilder.required.set(6);
        CameraRollSection selectionSection = sectionBuilder.section;
        selectionSection.selectable = sectionSelectable;
        selectionSection.mediaCursor = cursor;
        sectionBuilder.required.set(2);
        CameraRollSection itemsSection = sectionBuilder.section;
        itemsSection.mediaItems = selectedItems;
        itemsSection.preloadFullResolution = preloadFullResolution;
        itemsSection.selectionMode = selectionMode;
        sectionBuilder.required.set(10);
        // 48dp of top padding kept for the header. dispatchVisibleRange subtracts the same 48dp
        // when deciding whether a row is hidden under it.
        int headerHeight = DimensionUtil.dipToPixels(48.0F);
        CameraRollSection sizeSection = sectionBuilder.section;
        sizeSection.topPadding = headerHeight;
        sizeSection.columnWidth = columnWidth;
        sizeSection.columnCount = spanCount;
        sectionBuilder.required.set(8);
        // Parameter names and section field names differ in several places. headerSpacing becomes
        // prefetchDistance, maxSpanCount becomes pageSize, minSpanCount becomes rowLimit,
        // previewWidth becomes sectionItemCount, refreshCount becomes fetchCount, and
        // thumbnailHeight becomes spanCount, so trace values by assignment.
        CameraRollSection layoutSection = sectionBuilder.section;
        layoutSection.indexHolder = scrollPosition;
        layoutSection.prefetchDistance = headerSpacing;
        layoutSection.pageSize = maxSpanCount;
        layoutSection.itemPadding = itemPadding;
        layoutSection.rowLimit = minSpanCount;
        layoutSection.bordered = sectionBordered;
        // Handler id -865475644 is matched in dispatchOnEvent, where it sets the hasNoMedia state
        // to true through the shared async update.
        EventHandler noMediaHandler = EventHandlers.newEventHandler(CameraRollComponent.class, c, -865475644, new Object[]{c});
        CameraRollSection eventSection = sectionBuilder.section;
        eventSection.dataDiffSection = noMediaHandler;
        eventSection.scrollToIndex = scrollToIndex;
        eventSection.sectionItemCount = previewWidth;
        eventSection.fetchCount = refreshCount;
        boolean previewVisible;
        // Viewport tracking is on only when preview is enabled and this is the grid list;
        // previewEnabled true with isGridView false gives false.
        if (previewEnabled) {
            previewVisible = true;
            if (!isGridView) {
                previewVisible = false;
            }
        } else {
            previewVisible = false;
        }
        eventSection.isViewportTracking = previewVisible;
        eventSection.isPrefetchEnabled = backgroundPreloadEnabled;
        eventSection.thumbnailSize = thumbnailSplitSize;
        // True for the horizontal preview list, false for the grid.
        eventSection.hasPreviousPage = !isGridView;
        eventSection.compact = sectionCompact;
        eventSection.loadMode = viewChangerEntryPoint;
        eventSection.thumbnailWidth = thumbnailWidth;
        sectionBuilder.required.set(9);
        sectionBuilder.section.spanCount = thumbnailHeight;
        sectionBuilder.required.set(7);
        CameraRollSection focusSection = sectionBuilder.section;
        focusSection.anchorIndex = focusedIndex;
        focusSection.draggable = sectionDraggable;
        focusSection.isSquare = isGridView;
        // Throws if any of the 14 required section props was not marked above.
        ComponentBuilder.checkRequired(14, sectionBuilder.required, sectionBuilder.requiredProps);
        builder.ACx(sectionBuilder.section);
        builder.AD4(true, 2);
        // Each call creates its own item animator, so the grid and preview lists never share one.
        ListItemAnimator itemAnimator = new ListItemAnimator();
        ((ComponentFactory5) builder.A03).itemAnimator = itemAnimator;
        builder.ACv(LoadingComponent.create(c).instance, 5);
        builder.flexGrow(1.0F);
        builder.backgroundColor(ColorResolver.resolve(c.androidContext, ColorUsage.SURFACE_BACKGROUND));
        ((ComponentFactory5) builder.A03).recyclerController = recyclerController;
        builder.ACs(scrollListener);
        ((ComponentFactory5) builder.A03).itemDecoration = null;
        builder.testKey("CameraRollComponent");
        builder.ACy(recyclerConfiguration);
        // Absolute, edge-to-edge placement lets the list fill the overlay column that
        // onCreateLayout builds when the toggle or scrubber is on, with the overlays added after
        // it.
        if (viewChangerEnabled || scrubberEnabled) {
            builder.positionType(PositionType.ABSOLUTE);
            builder.positionPx(Edge.ALL, 0);
        }
        // The scrubber touch listener is added through the same builder call as scrollListener,
        // and only when the scrubber is enabled.
        if (scrubberEnabled) {
            builder.ACs(scrubberTouchListener);
        }
        return builder;
    }

    /**
     * Tells the listener which media items are visible in a grid, ignoring the leading header
     * rows. It reports a pixel offset, the first and last media index, and the total media count.
     * Rows hidden under the 48dp header count as not visible. Nothing happens for other layout
     * managers, and the method returns silently when a row view it needs is not laid out.
     */
    public static void dispatchVisibleRange(RecyclerView recyclerView, int spanCount, CameraRollListener listener,
            Component notification) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Leading rows that are not media: the picker header plus an optional notification.
            int headerCount = (notification == null ? 0 : 1) + 1;
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            int firstPosition = manager.findFirstVisibleItemPosition();
            int lastPosition = manager.findLastVisibleItemPosition();
            // Example: 100 adapter items with a notification give headerCount 2 and itemCount 98.
            int itemCount = manager.getItemCount() - headerCount;
            // Only header rows are on screen, so an empty range at 0 is reported with the media
            // count.
            if (lastPosition < headerCount) {
                if (listener != null) {
                    listener.onVisibleRangeChanged(0, 0, 0, itemCount);
                }
            } else {
                View firstView = manager.findViewByPosition(firstPosition);
                View lastView = manager.findViewByPosition(lastPosition);
                if (firstView != null && lastView != null) {
                    Rect listRect = new Rect();
                    recyclerView.getGlobalVisibleRect(listRect);
                    // Top of the part of the list not covered by the 48dp header, in screen
                    // coordinates.
                    int contentTop = listRect.top + DimensionUtil.dipToPixels(48.0F);
                    Rect firstRect = new Rect();
                    firstView.getGlobalVisibleRect(firstRect);
                    Rect lastRect = new Rect();
                    lastView.getGlobalVisibleRect(lastRect);
                    // The first visible row is fully behind the header, so step one row (spanCount
                    // items) down. If that view is not laid out, nothing is reported.
                    if (firstRect.bottom <= contentTop) {
                        firstPosition += spanCount;
                        firstView = manager.findViewByPosition(firstPosition);
                        if (firstView == null) {
                            return;
                        }
                        firstView.getGlobalVisibleRect(firstRect);
                    }
                    // Same step for the last row; only its position moves, and lastRect keeps the
                    // earlier view's bounds.
                    if (lastRect.top <= contentTop) {
                        lastPosition += spanCount;
                        if (manager.findViewByPosition(lastPosition) == null) {
                            return;
                        }
                    }
                    if (listener != null) {
                        // The offset is the part of the first item hidden above contentTop: height
                        // 300, bottom 400 and contentTop 200 give 300 - 200 = 100. Subtracting
                        // headerCount makes index 0 the first media item.
                        listener.onVisibleRangeChanged(firstView.getHeight() - (firstRect.bottom - contentTop),
                                firstPosition - headerCount, lastPosition - headerCount, itemCount);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Queues a lazy update with false that applies on the next state pass. As with every updater
     * here, it is skipped when the context is not attached to a component tree.
     */
    public static void resetLoadingFlag(ComponentContext c) {
        if (c.componentTree == null) {
            return;
        }
        c.updateStateLazy(new StateUpdate(-2147483646, false));
    }

    /**
     * Starts an asynchronous load of one folder's media. The callback captures every collaborator
     * it needs to swap cursors, preload thumbnails and notify listeners. Initial state, permission
     * changes, refreshes and folder clicks all load through here.
     */
    public static void loadMedia(ComponentContext c, Folder folder, PermissionChecker permissionChecker,
            MediaFilter mediaFilter, BoundCursor currentCursor, BoundCursor initialCursor, MediaLoader mediaLoader,
            MediaDataStore cursorLoadHandler, ErrorReporter2 errorReporter, CameraRollListener listener,
            GatekeeperStore3 executor, ImmutableList mediaItems, boolean folderChanged, boolean previewEnabled,
            boolean backgroundPreloadEnabled, ThumbnailPreloader preloader, boolean retryOnLoad, int loadBatchCount,
            LoadListener loadListener) {
        // Without storage permission, no load starts and no callback will run.
        if (!permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }
        // The folder path is sent only when it is non-empty, otherwise null; the folder id and
        // given media items are passed unchanged.
        mediaLoader.loadMedia(mediaFilter, false,
                new CameraRollMediaLoadCallback(errorReporter, currentCursor, initialCursor, c, executor, previewEnabled,
                        cursorLoadHandler, retryOnLoad, loadBatchCount, loadListener, backgroundPreloadEnabled,
                        preloader, folderChanged, listener, folder, mediaItems),
                false, folder.id, ImmutableList.of(), true, true, 0, mediaItems,
                !StringUtil.isEmptyOrNull(folder.path) ? folder.path : null);
    }

    /**
     * Logs that gallery permission was granted unless a gatekeeper check returns true, then
     * reloads the given folder with no preset items and folderChanged false. Layout calls it when
     * the checked permission differs from state; CameraRollPermissionListener is built with the
     * same argument list.
     */
    public static void onStoragePermissionChanged(ComponentContext c, PermissionChecker permissionChecker,
            String sessionId, MediaFilter mediaFilter, BoundCursor initialCursor, boolean previewEnabled,
            boolean backgroundPreloadEnabled, boolean retryOnLoad, int loadBatchCount, LoadListener loadListener,
            MediaLoader mediaLoader, GatekeeperStore3 executor, CameraRollLogger logger,
            ErrorReporter2 errorReporter, MediaDataStore cursorLoadHandler, ThumbnailPreloader preloader,
            CameraRollListener listener, BoundCursor currentCursor, Folder folder) {
        // The grant event is logged only when this check is false and the event is sampled.
        if (!((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, logger.serviceScope)).getBoolean(281904474751773L)) {
            USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.create((StructuredLogger) ServiceLocator2.getInstance(0, 8610, logger.serviceScope), 17);
            if (event.isSampled()) {
                event.setString("grant_permissions", 1)
                        .setFloat((float) ((Clock) ServiceLocator2.getInstance(1, 26049, logger.serviceScope)).now(), 1)
                        .setString(sessionId, 100)
                        .setMap(ImmutableMap.of("permission_type", "gallery"), 10).log();
            }
        }
        loadMedia(c, folder, permissionChecker, mediaFilter, currentCursor, initialCursor, mediaLoader,
                cursorLoadHandler, errorReporter, listener, executor, null, false, previewEnabled,
                backgroundPreloadEnabled, preloader, retryOnLoad, loadBatchCount, loadListener);
    }

    /**
     * Asynchronously stores the date for the scrubber label; layout formats it with the year while
     * the year is shown and without it otherwise.
     */
    public static void updateScrubberDate(ComponentContext c, Date date) {
        if (c.componentTree == null) {
            return;
        }
        c.updateStateAsync(new StateUpdate(7, date), "updateState:CameraRollComponent.updateScrubberDate");
    }

    /**
     * Runs because hasAttachDetachCallback returns true. With background preloading it quits the
     * preloader's thread, drops its handler and clears pending requests; otherwise it does
     * nothing.
     */
    @Override
    public final void onDetached(ComponentContext c) {
        boolean backgroundPreload = backgroundPreloadEnabled;
        ThumbnailPreloader preloader = (ThumbnailPreloader) ServiceLocator2.getInstance(4, 25358, injectionScope);
        if (backgroundPreload) {
            HandlerThread thread = preloader.handlerThread;
            if (thread != null) {
                thread.quit();
                preloader.handlerThread = null;
            }
            preloader.handler = null;
            preloader.pendingRequests.clear();
        }
    }

    /**
     * Builds the screen from props, injected services and one snapshot of state. It first
     * reconciles state with the current permission, the scrollToIndex prop and the refresh count.
     * It then picks the content: an empty state, the folder list while folder selection shows, or
     * the media list in grid or preview form. With the toggle or scrubber on, the content is
     * wrapped in a column with overlays.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        HeaderListener headerListener = this.headerListener;
        MediaFilter3 mediaItemListener = this.mediaItemListener;
        MediaSelectionState selectionConfig = this.selectionConfig;
        MediaEntryPointConverter entryPoint = this.entryPoint;
        String sessionId = this.sessionId;
        PermissionChecker permissionChecker = this.permissionChecker;
        CameraRollListener cameraRollListener = this.cameraRollListener;
        int thumbnailWidth = this.thumbnailWidth;
        int thumbnailHeight = this.thumbnailHeight;
        int selectionMode = this.selectionMode;
        QueryTracker perfTracker = this.perfTracker;
        ImmutableMap extraParams = this.extraParams;
        FolderSelectionListener folderSelectionListener = this.folderSelectionListener;
        boolean sectionSelectable = this.sectionSelectable;
        boolean headerElevated = this.headerElevated;
        boolean preloadFullResolution = this.preloadFullResolution;
        boolean headerCompact = this.headerCompact;
        int headerMode = this.headerMode;
        BoundCursor initialCursor = this.initialCursor;
        int columnWidth = this.columnWidth;
        int spanCount = this.spanCount;
        List headerActions = this.headerActions;
        Component notification = this.notification;
        int headerSpacing = this.headerSpacing;
        int itemPadding = this.itemPadding;
        int maxSpanCount = this.maxSpanCount;
        int minSpanCount = this.minSpanCount;
        boolean sectionBordered = this.sectionBordered;
        boolean scrubberEnabled = this.scrubberEnabled;
        int rowCount = this.rowCount;
        MediaFilter mediaFilter = this.mediaFilter;
        boolean headerCloseVisible = this.headerCloseVisible;
        boolean previewEnabled = this.previewEnabled;
        boolean retryOnLoad = this.retryOnLoad;
        int loadBatchCount = this.loadBatchCount;
        LoadListener loadListener = this.loadListener;
        boolean backgroundPreloadEnabled = this.backgroundPreloadEnabled;
        int thumbnailSplitSize = this.thumbnailSplitSize;
        boolean sectionCompact = this.sectionCompact;
        Integer viewChangerEntryPoint = this.viewChangerEntryPoint;
        boolean viewChangerEnabled = this.viewChangerEnabled;
        boolean animateViewChange = this.animateViewChange;
        boolean headerDividerVisible = this.headerDividerVisible;
        int scrollToIndex = this.scrollToIndex;
        boolean sectionDraggable = this.sectionDraggable;
        int refreshCount = this.refreshCount;
        ScopedProvider2 scope = injectionScope;
        DelightsFrequencyLimiter screenUtil = (DelightsFrequencyLimiter) ServiceLocator2.getInstance(16, 8988, scope);
        AvatarItemBinder iconFactory = (AvatarItemBinder) ServiceLocator2.getInstance(8, 9118, scope);
        CameraRollLogger logger = (CameraRollLogger) ServiceLocator2.getInstance(11, 25314, scope);
        FolderCache folderCache = (FolderCache) ServiceLocator2.getInstance(3, 25275, scope);
        LocaleProvider localeProvider = (LocaleProvider) ServiceLocator2.getInstance(13, 8410, scope);
        FolderQueryService mediaItemCache = (FolderQueryService) ServiceLocator2.getInstance(12, 24998, scope);
        MediaLoader mediaLoader = (MediaLoader) ServiceLocator2.getInstance(6, 25195, scope);
        GatekeeperStore3 executor = (GatekeeperStore3) ServiceLocator2.getInstance(10, 8227, scope);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(7, 41602, scope);
        MediaDataStore cursorLoadHandler = (MediaDataStore) ServiceLocator2.getInstance(0, 25357, scope);
        ThumbnailPreloader preloader = (ThumbnailPreloader) ServiceLocator2.getInstance(4, 25358, scope);
        // Snapshot for this pass; updates queued below apply only to later layouts.
        CameraRollStateContainer state = stateContainer;
        CameraRollListener trackedListener = state.listener;
        ComponentSpecConstant gridConfig = state.gridConfig;
        ComponentSpecConstant previewConfig = state.previewConfig;
        BoundCursor cursor = state.cursor;
        boolean hasStoragePermission = state.hasStoragePermission;
        ImmutableList selectedItems = state.selectedItems;
        boolean hasNoMedia = state.hasNoMedia;
        DynamicValue dateLabelScale = state.dateLabelScale;
        DynamicValue scrubberTranslation = state.scrubberTranslation;
        DynamicValue scrubberAlpha = state.scrubberAlpha;
        DynamicValue yearLabelAlpha = state.yearLabelAlpha;
        ScrollListenerBase scrollListener = state.scrollListener;
        RecyclerController recyclerController = state.recyclerController;
        Boolean isGridView = state.isGridView;
        ScrubberTouchListener scrubberTouchListener = state.scrubberTouchListener;
        Date scrubberDate = state.scrubberDate;
        List yearMarkers = state.yearMarkers;
        PreviewController previewController = state.previewController;
        Boolean isYearShown = state.isYearShown;
        Number forceScrollCount = state.forceScrollCount;
        int compactPreviewWidth = state.compactPreviewWidth;
        Number stateScrollToIndex = state.scrollToIndex;
        int statePreviewWidth = state.previewWidth;
        Number folderScrollPosition = state.folderScrollPosition;
        Number folderScrollOffset = state.folderScrollOffset;
        Number focusedIndex = state.focusedIndex;
        boolean suppressViewChangeAnimation = state.suppressViewChangeAnimation;
        ScrollIndexHolder scrollPosition = state.scrollPosition;
        boolean isFolderSelectionShowing = state.isFolderSelectionShowing;
        Folder selectedFolder = state.selectedFolder;
        Number stateRefreshCount = state.refreshCount;
        // Permission changed since it was stored: clear hasNoMedia, store the new flag and reload.
        // The rest of this pass still uses the old hasStoragePermission snapshot.
        if (permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE") != hasStoragePermission) {
            if (c.componentTree != null) {
                c.updateStateAsync(new StateUpdate(6, false), "updateState:CameraRollComponent.updateHasNoMedia");
            }
            boolean permissionGranted = permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            if (c.componentTree != null) {
                c.updateStateAsync(new StateUpdate(10, permissionGranted), "updateState:CameraRollComponent.updateStoragePermission");
            }
            onStoragePermissionChanged(c, permissionChecker, sessionId, mediaFilter, initialCursor, previewEnabled,
                    backgroundPreloadEnabled, retryOnLoad, loadBatchCount, loadListener, mediaLoader, executor, logger,
                    errorReporter, cursorLoadHandler, preloader, trackedListener, cursor, selectedFolder);
        }
        // 1: storage permission missing, 2: no media found, -1: media can be shown.
        int emptyStateType;
        // Missing permission wins over no media, both judged from the stored snapshot.
        if (!hasStoragePermission) {
            emptyStateType = 1;
        } else {
            emptyStateType = -1;
            if (hasNoMedia) {
                emptyStateType = 2;
            }
        }
        int elevatedValue = 2;
        boolean mediaAvailable = true;
        // An empty state is logged, and marked on the tracker if present, on every layout pass
        // that renders it.
        if (emptyStateType == 1) {
            if (perfTracker != null) {
                perfTracker.markEmptyState("no_permission");
            }
            logger.logEmptyState(sessionId, "allow_access");
        } else if (emptyStateType == 2) {
            if (perfTracker != null) {
                perfTracker.markEmptyState("no_media");
            }
            logger.logEmptyState(sessionId, "no_media");
        }
        // scrollIndex keeps the old state value and is what the list receives this pass; a
        // different prop is written synchronously for later passes.
        int scrollIndex = stateScrollToIndex.intValue();
        if (scrollIndex != scrollToIndex && c.componentTree != null) {
            c.updateStateSync(new StateUpdate(2, scrollToIndex), "updateState:CameraRollComponent.onScrollToIndexChanged");
        }
        // Header elevation is 2 when headerElevated is set, else 0.
        int headerElevation = !headerElevated ? 0 : elevatedValue;
        ContainerBuilder headerColumn = Column.create(c);
        StackBuilder scrubberStack = null;
        ContainerBuilder headerContent = Column.create(c);
        // One header component is built here and reused by the folder list, the grid section, the
        // preview column and the empty state.
        ComponentBuilderCBuilderShape2_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape2_0S0400000(22);
        ComponentBuilderCBuilderShape2_0S0400000.A0N(headerBuilder, c, new MediaPickerHeaderComponent(c.androidContext));
        MediaPickerHeaderComponent headerComponent = (MediaPickerHeaderComponent) headerBuilder.A03;
        headerComponent.mediaFilter = mediaFilter;
        headerComponent.sessionId = sessionId;
        ((BitSet) headerBuilder.A00).set(1);
        headerBuilder.viewTag("CameraRollComponentSpec_MediaPickerHeaderComponent_ViewTag");
        // True only when emptyStateType is -1, since the empty-state types are 1 and 2.
        boolean hasContent = emptyStateType <= 0;
        MediaPickerHeaderComponent headerProps = (MediaPickerHeaderComponent) headerBuilder.A03;
        headerProps.hasContent = hasContent;
        headerProps.elevation = headerElevation;
        headerProps.actions = headerActions;
        // The folder chevron shows only when permission is held and media was found.
        headerProps.folderChevronVisible = !hasStoragePermission || hasNoMedia ? false : mediaAvailable;
        headerProps.folder = selectedFolder;
        headerProps.compact = headerCompact;
        headerProps.mode = headerMode;
        headerProps.listener = headerListener;
        ((BitSet) headerBuilder.A00).set(0);
        ((MediaPickerHeaderComponent) headerBuilder.A03).extraParams = extraParams;
        // Handler ids created here are resolved in dispatchOnEvent. -2110676696 handles a folder
        // click, -1782567145 toggles folder selection, and 1803022739 records header visibility
        // using the key given as its second parameter.
        EventHandler folderClickHandler = EventHandlers.newEventHandler(CameraRollComponent.class, c, -2110676696, new Object[]{c});
        ((MediaPickerHeaderComponent) headerBuilder.A03).folderClickHandler = folderClickHandler;
        EventHandler chevronClickHandler = EventHandlers.newEventHandler(CameraRollComponent.class, c, -1782567145, new Object[]{c});
        ((MediaPickerHeaderComponent) headerBuilder.A03).chevronClickHandler = chevronClickHandler;
        headerBuilder.visibleHandler(EventHandlers.newEventHandler(CameraRollComponent.class, c, 1803022739,
                new Object[]{c, "MediaPickerHeaderComponent_visible"}));
        headerBuilder.marginPx(Edge.BOTTOM, 0);
        MediaPickerHeaderComponent headerFlags = (MediaPickerHeaderComponent) headerBuilder.A03;
        headerFlags.closeVisible = headerCloseVisible;
        headerFlags.folderSelectorCollapsed = !isFolderSelectionShowing;
        headerFlags.dividerVisible = headerDividerVisible;
        headerFlags.refreshCount = refreshCount;
        // Throws unless both required header bits, 0 and 1, are set.
        ComponentBuilder.checkArgs(2, (BitSet) headerBuilder.A00, (String[]) headerBuilder.A01);
        headerContent.child((MediaPickerHeaderComponent) headerBuilder.A03);
        headerColumn.childBuilder(headerContent);
        Component header = headerColumn.column;
        // A new refreshCount prop is stored lazily and closes the cached media item session; the
        // reload itself happens only in the media-list branch below.
        int currentRefreshCount = stateRefreshCount.intValue();
        if (currentRefreshCount != refreshCount) {
            Integer newRefreshCount = refreshCount;
            if (c.componentTree != null) {
                c.updateStateLazy(new StateUpdate(Integer.MIN_VALUE, newRefreshCount));
            }
            mediaItemCache.currentSession().close();
        }
        Component content;
        int itemCount;
        // emptyStateType is -1 here, so either the folder list or the media list is shown.
        if (emptyStateType <= 0) {
            if (isFolderSelectionShowing) {
                int folderScrollPositionValue = folderScrollPosition.intValue();
                int folderScrollOffsetValue = folderScrollOffset.intValue();
                ImmutableList folders = folderCache.folders;
                // A missing folder list falls back to an empty list, and a missing selected folder
                // to the default titled folder.
                if (folders == null) {
                    folders = ImmutableList.of();
                }
                Folder cachedFolder = folderCache.selectedFolder;
                if (cachedFolder == null) {
                    String title = c.androidContext.getString(R.string.composer_media_picker_title);
                    cachedFolder = new Folder("", "", 0, title);
                }
                ComponentBuilderCBuilderShape0_0S0400000 folderList = ComponentFactory5.create(new SectionContext(c));
                SectionContext folderContext = new SectionContext(c);
                FolderSelectionSectionBuilder folderBuilder = new FolderSelectionSectionBuilder();
                FolderSelectionSectionBuilder.init(folderBuilder, folderContext, new FolderSelectionSection(folderContext.androidContext));
                folderBuilder.section.folders = folders;
                folderBuilder.required.set(0);
                folderBuilder.section.sessionId = sessionId;
                folderBuilder.required.set(5);
                folderBuilder.section.selectedFolder = cachedFolder;
                folderBuilder.required.set(4);
                folderBuilder.section.mediaFilter = mediaFilter;
                folderBuilder.required.set(6);
                folderBuilder.section.header = header == null ? null : header.makeShallowCopy();
                folderBuilder.required.set(1);
                // Copied into an immutable map so the section holds a snapshot of the cache's
                // folder media.
                ImmutableMap folderMedia = ImmutableMap.copyOf(folderCache.folderMedia);
                folderBuilder.section.folderMedia = folderMedia;
                // Same handler id as the header's folder click, so picking a folder here runs the
                // folder-click case in dispatchOnEvent.
                EventHandler folderSectionClickHandler = EventHandlers.newEventHandler(CameraRollComponent.class, c, -2110676696, new Object[]{c});
                folderBuilder.section.folderClickHandler = folderSectionClickHandler;
                folderBuilder.prepare();
                FolderSelectionSection folderSection = folderBuilder.section;
                folderSection.listener = folderSelectionListener;
                folderSection.refreshCount = refreshCount;
                folderSection.scrollPosition = folderScrollPositionValue;
                folderBuilder.required.set(3);
                folderBuilder.section.scrollOffset = folderScrollOffsetValue;
                folderBuilder.required.set(2);
                // Throws unless all 7 required folder-section bits are set.
                ComponentBuilder.checkRequired(7, folderBuilder.required, folderBuilder.requiredProps);
                folderList.ACx(folderBuilder.section);
                folderList.testKey("CameraRollFolderSelectionComponent");
                folderList.AD4(true, 2);
                folderList.flexGrow(1.0F);
                folderList.ACs(new FolderScrollListener());
                folderList.backgroundColor(ColorResolver.resolve(c.androidContext, ColorUsage.SURFACE_BACKGROUND));
                ListRecyclerConfigurationBuilder folderConfig = ListRecyclerConfiguration.create();
                folderConfig.orientation = 1;
                folderList.ACy(folderConfig.build());
                content = folderList.ACZ();
                // itemCount stays 0 unless the cursor carries a pending crcs.ocl event below;
                // scrubber and year labels also require folder selection to be hidden.
                itemCount = 0;
            } else {
                // On refresh, saved horizontal scroll values from CameraRollSession are stored
                // lazily, and the selected folder reloads with its cached media items.
                if (currentRefreshCount != refreshCount) {
                    Integer defaultPosition = CameraRollSession.savedHorizontalPosition;
                    if (c.componentTree != null) {
                        c.updateStateLazy(new StateUpdate(-2147483638, defaultPosition));
                    }
                    int defaultOffset = CameraRollSession.savedHorizontalOffset;
                    if (c.componentTree != null) {
                        c.updateStateLazy(new StateUpdate(-2147483639, defaultOffset));
                    }
                    loadMedia(c, selectedFolder, permissionChecker, mediaFilter, cursor, initialCursor, mediaLoader,
                            cursorLoadHandler, errorReporter, cameraRollListener, executor,
                            ImmutableMap.copyOf(folderCache.folderMedia).get(selectedFolder.id), false,
                            previewEnabled, backgroundPreloadEnabled, preloader, retryOnLoad, loadBatchCount,
                            loadListener);
                }
                String folderName = selectedFolder.name;
                int focused = focusedIndex.intValue();
                boolean gridView = isGridView;
                // Grid-or-preview list built with gridConfig, the state preview width and the
                // stored scroll index.
                ComponentUtils2 mediaList = createMediaList(c, cursor, notification, header, mediaItemListener,
                        folderName, sessionId, perfTracker, sectionSelectable, preloadFullResolution, columnWidth,
                        spanCount, scrollPosition, selectionMode, selectionConfig, sectionBordered, headerSpacing,
                        maxSpanCount, itemPadding, minSpanCount, scrubberEnabled, selectedItems, extraParams,
                        gridConfig, recyclerController, scrollListener, scrubberTouchListener, trackedListener,
                        scrollIndex, statePreviewWidth, refreshCount, entryPoint, previewController, previewEnabled,
                        backgroundPreloadEnabled, thumbnailSplitSize, sectionCompact, viewChangerEntryPoint,
                        viewChangerEnabled, gridView, thumbnailWidth, thumbnailHeight, focused, sectionDraggable);
                // The stack holds one list: the grid builder in grid mode, or else a second list
                // built as the horizontal preview with previewConfig, compactPreviewWidth and
                // isGridView false. The other slot gets null.
                if (viewChangerEnabled) {
                    StackBuilder viewStack = Stack.create(c);
                    ComponentUtils2 hiddenList = null;
                    if (!gridView) {
                        mediaList = null;
                    }
                    viewStack.addChild(mediaList);
                    mediaList = viewStack;
                    viewStack.addChild(!gridView
                            ? createMediaList(c, cursor, notification, header, mediaItemListener, folderName,
                            sessionId, perfTracker, sectionSelectable, preloadFullResolution, columnWidth, spanCount,
                            scrollPosition, selectionMode, selectionConfig, sectionBordered, headerSpacing,
                            maxSpanCount, itemPadding, minSpanCount, scrubberEnabled, selectedItems, extraParams,
                            previewConfig, recyclerController, scrollListener, scrubberTouchListener,
                            trackedListener, scrollIndex, compactPreviewWidth, refreshCount, entryPoint,
                            previewController, previewEnabled, backgroundPreloadEnabled, thumbnailSplitSize,
                            sectionCompact, viewChangerEntryPoint, true, false, thumbnailWidth, thumbnailHeight,
                            focused, sectionDraggable) : hiddenList);
                    mediaList.flexGrow(1.0F);
                }
                // Grid content and the preview column carry different global transition keys,
                // which identify each mode's view across a switch.
                if (gridView) {
                    mediaList.transitionKey("grid_camera_roll_CameraRollViewChangerTransitionUtil");
                    mediaList.transitionKeyType(TransitionKeyScope.GLOBAL);
                    content = mediaList.build();
                } else {
                    // In preview mode, notification and header sit above the list in a column,
                    // because the section received none of them.
                    ContainerBuilder previewColumn = Column.create(c);
                    previewColumn.child(notification);
                    previewColumn.child(header);
                    previewColumn.childBuilder(mediaList);
                    previewColumn.transitionKey("horizontal_camera_roll_CameraRollViewChangerTransitionUtil");
                    previewColumn.transitionKeyType(TransitionKeyScope.GLOBAL);
                    previewColumn.flexGrow(1.0F);
                    content = previewColumn.column;
                }
                itemCount = 0;
            }
        } else {
            // Empty-state panel for type 1 or 2, configured with the notification, header and
            // type.
            ComponentBuilderCBuilderShape2_0S0400000 emptyStateBuilder = new ComponentBuilderCBuilderShape2_0S0400000(20);
            ComponentBuilderCBuilderShape2_0S0400000.A0L(emptyStateBuilder, c, new EmptyStateComponent());
            itemCount = 0;
            EmptyStateConfigBuilder configBuilder = new EmptyStateConfigBuilder();
            configBuilder.notification = notification;
            configBuilder.header = header;
            configBuilder.type = emptyStateType;
            EmptyStateConfig emptyStateConfig = new EmptyStateConfig(configBuilder);
            ((EmptyStateComponent) emptyStateBuilder.A02).config = emptyStateConfig;
            ((BitSet) emptyStateBuilder.A00).set(0);
            // -752816682 requests storage permission in dispatchOnEvent; -1126547906 fires when
            // the panel becomes visible and receives the empty-state type as its second parameter.
            EventHandler permissionRequestHandler = EventHandlers.newEventHandler(CameraRollComponent.class, c, -752816682, new Object[]{c});
            ((EmptyStateComponent) emptyStateBuilder.A02).permissionRequestHandler = permissionRequestHandler;
            emptyStateBuilder.visibleHandler(EventHandlers.newEventHandler(CameraRollComponent.class, c, -1126547906,
                    new Object[]{c, Integer.valueOf(emptyStateType)}));
            ComponentBuilder.checkArgs(1, (BitSet) emptyStateBuilder.A00, (String[]) emptyStateBuilder.A01);
            content = (EmptyStateComponent) emptyStateBuilder.A02;
        }
        // Takes the cursor's row count and consumes the event, so only the pass that sees it gets
        // a count. Other passes keep itemCount 0, and the scrubber and year labels, which need a
        // larger count, are left out.
        if (cursor != null && cursor.hasPendingEvent("crcs.ocl")) {
            itemCount = ((Cursor) cursor.get()).getCount();
            cursor.consumeEvent("crcs.ocl");
        }
        // Overlay column: the content first, then the optional toggle button, transition image,
        // scrubber stack and year labels; null children are passed where a part is absent.
        if (viewChangerEnabled || scrubberEnabled) {
            ContainerBuilder overlay = Column.create(c);
            overlay.child(content);
            ComponentBuilderCBuilderShape2_0S0400000 viewChangerButton;
            // The toggle is left out while folder selection shows.
            if (viewChangerEnabled && !isFolderSelectionShowing) {
                viewChangerButton = new ComponentBuilderCBuilderShape2_0S0400000(26);
                ComponentBuilderCBuilderShape2_0S0400000.A0R(viewChangerButton, c, new ViewChangerButton(c.androidContext));
                boolean gridView = isGridView;
                ((ViewChangerButton) viewChangerButton.A02).isGridView = gridView;
                ((BitSet) viewChangerButton.A00).set(0);
                EventHandler viewChangerClickHandler = EventHandlers.newEventHandler(CameraRollComponent.class, c, -1205711062, new Object[]{c});
                ((ViewChangerButton) viewChangerButton.A02).clickHandler = viewChangerClickHandler;
            } else {
                viewChangerButton = null;
            }
            overlay.childBuilder(viewChangerButton);
            MediaComponent animatedMedia;
            // Transition image: an absolutely placed copy of the focused item, positioned where it
            // sits in the current mode. It is skipped while suppressViewChangeAnimation is set,
            // which createInitialState sets to true.
            if (viewChangerEnabled && animateViewChange && !suppressViewChangeAnimation) {
                int focused = focusedIndex.intValue();
                boolean gridView = isGridView;
                animatedMedia = null;
                if (cursor != null) {
                    Cursor currentCursor = (Cursor) cursor.get();
                    if (currentCursor != null) {
                        Number focusedNumber = focused;
                        if (focusedNumber != null) {
                            int focusedValue = focusedNumber.intValue();
                            // Focused index, rounded down to its row start in preview mode:
                            // focused 7 with spanCount 3 gives 6, while grid mode keeps 7.
                            scrollIndex = focusedValue - (!gridView ? focusedValue % spanCount : 0);
                        } else if (scrollPosition != null) {
                            int positionIndex = scrollPosition.index;
                            if (positionIndex != -1) {
                                scrollIndex = positionIndex;
                            }
                        }
                        // Reads the _id of that row to find the item in the media cache. An
                        // out-of-range row leaves -1, and an illegal-state or stale cursor gives
                        // -2; the cache lookup below uses whichever id results.
                        int columnIndex = currentCursor.getColumnIndex("_id");
                        Cursor rowCursor = (Cursor) cursor.get();
                        int row = scrollIndex + 0;
                        long mediaId = -1L;
                        if (rowCursor != null && row >= 0) {
                            try {
                                if (row < rowCursor.getCount()) {
                                    rowCursor.moveToPosition(row);
                                    if (columnIndex < rowCursor.getColumnCount()) {
                                        mediaId = rowCursor.getLong(columnIndex);
                                    }
                                }
                            } catch (CursorIndexOutOfBoundsException e) {
                            } catch (IllegalStateException | StaleDataException e) {
                                mediaId = -2L;
                            }
                        }
                        // No transition image is added when the id is not in the cache.
                        MediaItem item = mediaItemCache.itemsById.get(mediaId);
                        if (item != null) {
                            int topInset;
                            // Grid mode keeps the thumbnail props as the size, with no top inset.
                            if (gridView) {
                                topInset = 0;
                            } else {
                                MediaData data = item.getMediaData();
                                int mediaHeight = data.getHeight();
                                int mediaWidth = data.getWidth();
                                // Preview sizing fits the media into 80% of screen width minus
                                // 24dp, capped by the preview height. At 3x density, a 1080 screen
                                // gives maxWidth 792, and a 4000x3000 photo gives scaledHeight
                                // 594. With preview height 1000 that fits: width 792, topInset
                                // (1000-594)>>1 = 203, height 594. A 3000x4000 photo gives 1056 >
                                // 1000: width 750, inset 0, height 1000.
                                float maxWidth = screenUtil.getScreenWidth() * 0.8F - DimensionUtil.dipToPixels(24.0F);
                                thumbnailHeight = PreviewSizeUtil.getPreviewHeight(c, DimensionUtil.dipToPixels(48.0F), screenUtil);
                                float heightValue = mediaHeight;
                                float widthValue = mediaWidth;
                                int scaledHeight = (int) (heightValue / (widthValue / maxWidth));
                                int scaledWidth;
                                if (scaledHeight > thumbnailHeight) {
                                    scaledWidth = (int) (widthValue / (heightValue / thumbnailHeight));
                                    topInset = 0;
                                } else {
                                    scaledWidth = (int) maxWidth;
                                    topInset = thumbnailHeight - scaledHeight >> 1;
                                    thumbnailHeight = scaledHeight;
                                }
                                // The image width is the scaled width less 16dp, e.g. 792 - 48 =
                                // 744 at 3x.
                                thumbnailWidth = scaledWidth - DimensionUtil.dipToPixels(16.0F);
                            }
                            // Horizontal start in preview mode: 16dp for the first item, otherwise
                            // 20% of screen width minus 28dp.
                            int startOffset = focused == 0 ? DimensionUtil.dipToPixels(16.0F)
                                    : (int) (screenUtil.getScreenWidth() * 0.19999999F - DimensionUtil.dipToPixels(28.0F));
                            int top = DimensionUtil.dipToPixels(48.0F) + topInset;
                            // In grid mode, once per pending crcs.gtyo event, the top moves to the
                            // focused row. Rows round up: 10 items at spanCount 3 give 4.
                            if (cursor != null && cursor.isValid() && gridView && cursor.hasPendingEvent("crcs.gtyo")) {
                                int rows = ((Cursor) cursor.get()).getCount() / spanCount
                                        + (((Cursor) cursor.get()).getCount() % spanCount == 0 ? 0 : 1);
                                cursor.consumeEvent("crcs.gtyo");
                                // Example: screen 2000 px with 48dp = 144 and height 360 gives 5
                                // visible rows. With fewer rows than that, top grows by one height
                                // per row above the focused item. With 30 items (10 rows), the
                                // bottom block starts at index (10-5)*3 = 15, and focused 21 gives
                                // 2000 - (5 - 2)*360 - 72 = 848. Items before index 15 keep the
                                // 48dp top.
                                int visibleRows = (screenUtil.getScreenHeight() - DimensionUtil.dipToPixels(48.0F)) / thumbnailHeight;
                                if (rows < visibleRows) {
                                    top = thumbnailHeight * (focused / spanCount) + top;
                                } else {
                                    int firstBottomIndex = (rows - visibleRows) * spanCount;
                                    if (firstBottomIndex <= focused || rows <= visibleRows) {
                                        int bottomOffset = focused - firstBottomIndex;
                                        top = screenUtil.getScreenHeight() - (visibleRows - bottomOffset / spanCount) * thumbnailHeight
                                                - DimensionUtil.dipToPixels(24.0F);
                                    }
                                }
                            }
                            ComponentBuilderCBuilderShape2_0S0400000 mediaBuilder = MediaComponent.create(c);
                            mediaBuilder.positionType(PositionType.ABSOLUTE);
                            mediaBuilder.transitionKey("animation_media_component_CameraRollViewChangerTransitionUtil");
                            mediaBuilder.transitionKeyType(TransitionKeyScope.GLOBAL);
                            MediaComponent mediaProps = (MediaComponent) mediaBuilder.A03;
                            mediaProps.suppressGifPlay = true;
                            mediaProps.mediaItem = item;
                            ((BitSet) mediaBuilder.A00).set(2);
                            // Grid start is the column times thumbnail width: focused 7 with
                            // spanCount 3 and width 360 gives 360.
                            mediaBuilder.positionPx(Edge.START, gridView ? thumbnailWidth * (focused % spanCount) : startOffset);
                            mediaBuilder.positionPx(Edge.TOP, top);
                            ((MediaComponent) mediaBuilder.A03).width = thumbnailWidth;
                            ((BitSet) mediaBuilder.A00).set(1);
                            ((MediaComponent) mediaBuilder.A03).height = thumbnailHeight;
                            ((BitSet) mediaBuilder.A00).set(0);
                            mediaBuilder.widthPx(thumbnailWidth);
                            mediaBuilder.heightPx(thumbnailHeight);
                            ((MediaComponent) mediaBuilder.A03).compact = gridView;
                            // Throws unless the media item, width and height bits are all set.
                            ComponentBuilder.checkArgs(3, (BitSet) mediaBuilder.A00, (String[]) mediaBuilder.A01);
                            animatedMedia = (MediaComponent) mediaBuilder.A03;
                        }
                    }
                }
            } else {
                animatedMedia = null;
            }
            overlay.child(animatedMedia);
            // The scrubber appears only in grid mode, outside folder selection, when this pass's
            // itemCount exceeds rowCount * maxSpanCount.
            if (scrubberEnabled && isGridView && !isFolderSelectionShowing && itemCount > rowCount * maxSpanCount) {
                boolean yearShown = isYearShown;
                EventHandler scrubberTouchHandler = EventHandlers.newEventHandler(CameraRollComponent.class, c, 1719579098, new Object[]{c});
                Drawable upArrow = iconFactory.getDrawable(c.androidContext, IconName.TRIANGLE_UP, IconStyle.FILLED, IconSize.SIZE_16);
                Drawable downArrow = iconFactory.getDrawable(c.androidContext, IconName.TRIANGLE_DOWN, IconStyle.FILLED, IconSize.SIZE_16);
                // Falls back to the default typeface when the font cannot be loaded.
                Typeface typeface = FontLoader.getTypeface(c.androidContext, FontFamily.ROBOTO, FontStyle.MEDIUM, null);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT;
                }
                // Handle, arrows and date label all take the same translation and alpha values
                // from state, so the scrubber touch listener moves and fades them together.
                scrubberStack = Stack.create(c);
                ComponentBuilderCBuilderShape0_0S0400000 handle = ImageBuilder.create(c);
                handle.ACk(R.drawable.scrubber_semicircle, 4);
                handle.positionType(PositionType.ABSOLUTE);
                handle.positionDip(Edge.RIGHT, 0.0F);
                handle.translationY(scrubberTranslation);
                handle.alpha(scrubberAlpha);
                handle.touchHandler(scrubberTouchHandler);
                handle.elevationDip(4.0F);
                handle.outlineProvider(new ScrubberHandleOutline());
                scrubberStack.addChild(handle);
                ComponentBuilderCBuilderShape0_0S0400000 upIcon = ImageBuilder.create(c);
                upIcon.ACn(DrawableTinter.tint(c.androidContext.getResources(), upArrow,
                        ColorResolver.resolve(c.androidContext, ColorUsage.SECONDARY_BUTTON_ICON)));
                upIcon.translationY(scrubberTranslation);
                upIcon.alpha(scrubberAlpha);
                upIcon.positionType(PositionType.ABSOLUTE);
                upIcon.positionDip(Edge.RIGHT, 0.0F);
                upIcon.positionDip(Edge.TOP, 8.5F);
                upIcon.elevationDip(4.0F);
                scrubberStack.addChild(upIcon);
                ComponentBuilderCBuilderShape0_0S0400000 downIcon = ImageBuilder.create(c);
                downIcon.ACn(DrawableTinter.tint(c.androidContext.getResources(), downArrow,
                        ColorResolver.resolve(c.androidContext, ColorUsage.SECONDARY_BUTTON_ICON)));
                downIcon.translationY(scrubberTranslation);
                downIcon.alpha(scrubberAlpha);
                downIcon.positionType(PositionType.ABSOLUTE);
                downIcon.positionDip(Edge.RIGHT, 0.0F);
                downIcon.positionDip(Edge.TOP, 23.5F);
                downIcon.elevationDip(4.0F);
                scrubberStack.addChild(downIcon);
                String dateText;
                // With no date yet, the text is empty and no label is added.
                if (scrubberDate == null) {
                    dateText = "";
                } else {
                    DateFormat format;
                    if (yearShown) {
                        // Each formatter is created on first use in a static field with the locale
                        // current at that time, and reused after that.
                        if (ScrubberDateUtil.fullDateFormat == null) {
                            ScrubberDateUtil.fullDateFormat = new SimpleDateFormat("MMM dd, yyyy", localeProvider.getLocale());
                        }
                        format = ScrubberDateUtil.fullDateFormat;
                    } else {
                        if (ScrubberDateUtil.shortDateFormat == null) {
                            ScrubberDateUtil.shortDateFormat = new SimpleDateFormat("MMM dd", localeProvider.getLocale());
                        }
                        format = ScrubberDateUtil.shortDateFormat;
                    }
                    dateText = format.format(scrubberDate);
                }
                ComponentBuilderCBuilderShape0_0S0400000 dateLabel;
                if (dateText.isEmpty()) {
                    dateLabel = null;
                } else {
                    dateLabel = TextComponent.create(c);
                    dateLabel.minHeightDip(34.0F);
                    dateLabel.AD1(dateText);
                    dateLabel.ACk(R.attr.fds_usage_primary_text, 15);
                    dateLabel.ACm(typeface);
                    dateLabel.background(ScrubberDateUtil.createLabelBackground(c));
                    dateLabel.ACz(GravityType.CENTER);
                    dateLabel.ACo(Layout.Alignment.ALIGN_CENTER);
                    dateLabel.ACj(14.0F, 10);
                    dateLabel.positionType(PositionType.ABSOLUTE);
                    dateLabel.paddingDip(Edge.HORIZONTAL, 12.0F);
                    dateLabel.paddingDip(Edge.VERTICAL, 8.0F);
                    dateLabel.positionDip(Edge.RIGHT, 40.0F);
                    // The label's dynamic props map is created if missing, then dateLabelScale is
                    // bound under key 2.
                    Component labelComponent = dateLabel.target;
                    if (labelComponent.dynamicProps == null) {
                        labelComponent.dynamicProps = new SparseArray<>();
                    }
                    labelComponent.dynamicProps.put(2, dateLabelScale);
                    dateLabel.translationY(scrubberTranslation);
                    dateLabel.alpha(scrubberAlpha);
                    dateLabel.positionDip(Edge.TOP, 7.0F);
                    dateLabel.touchHandler(scrubberTouchHandler);
                    dateLabel.importantForAccessibility(2);
                    dateLabel.outlineProvider(new LabelOutline());
                }
                scrubberStack.addChild(dateLabel);
                scrubberStack.positionType(PositionType.ABSOLUTE);
                scrubberStack.positionDip(Edge.RIGHT, 0.0F);
                scrubberStack.positionDip(Edge.TOP, 60.0F);
            }
            overlay.childBuilder(scrubberStack);
            boolean gridView = isGridView;
            // Year labels need markers, a nonzero itemCount from this pass, grid mode and no
            // folder selection.
            if (yearMarkers != null && !yearMarkers.isEmpty() && itemCount != 0 && gridView && !isFolderSelectionShowing) {
                // Track height in dp is the screen height minus 150dp (48 + 34 + 68).
                int trackHeight = (int) DisplayUtil.pxToDp(screenUtil.getScreenHeight()) - 48 - 34 - 68;
                for (YearMarker marker : (List<YearMarker>) yearMarkers) {
                    ComponentBuilderCBuilderShape0_0S0400000 yearLabel = TextComponent.create(c);
                    yearLabel.minHeightDip(34.0F);
                    yearLabel.AD1(Integer.toString(marker.year));
                    yearLabel.ACk(R.attr.fds_usage_primary_text, 15);
                    yearLabel.background(ScrubberDateUtil.createLabelBackground(c));
                    yearLabel.ACz(GravityType.CENTER);
                    yearLabel.ACo(Layout.Alignment.ALIGN_CENTER);
                    yearLabel.ACj(14.0F, 10);
                    yearLabel.positionType(PositionType.ABSOLUTE);
                    yearLabel.positionDip(Edge.RIGHT, 72.0F);
                    yearLabel.paddingDip(Edge.HORIZONTAL, 12.0F);
                    yearLabel.paddingDip(Edge.VERTICAL, 8.0F);
                    yearLabel.alpha(yearLabelAlpha);
                    // Label top scales the marker's position along the track: a screen of 800dp
                    // gives a track of 650, and position 500 of 1000 items gives 325 + 90 = 415dp.
                    yearLabel.positionDip(Edge.TOP, (float) (marker.position * trackHeight) / itemCount + 90.0F);
                    yearLabel.importantForAccessibility(1);
                    yearLabel.outlineProvider(new LabelOutline());
                    overlay.childBuilder(yearLabel);
                }
            }
            content = overlay.column;
        }
        return content;
    }

    /**
     * Gives children a copy of the parent's tree props with a ContextChain that extends
     * contextChain with the fixed pair "pi" and "camera_roll".
     */
    @Override
    public final TreeProps2 getTreePropsForChildren(ComponentContext c, TreeProps2 parentTreeProps) {
        TreeProps2 treeProps = TreeProps2.copy(parentTreeProps);
        Class<ContextChain> chainClass = ContextChain.class;
        ContextChain parentChain = contextChain;
        treeProps.put(chainClass, new ContextChain("pi", "camera_roll", parentChain));
        return treeProps;
    }

    /**
     * Fills the state container once. It sets the cursor, permission, initial folder, scroll and
     * focus defaults, recycler configurations, scrubber values and listeners. It also logs the
     * initial selection, registers the initial folder with the session, and attaches a ready
     * cursor or starts loading. Values go into local StateValue holders and are copied into
     * stateContainer at the end.
     */
    @Override
    public final void createInitialState(ComponentContext c) {
        StateValue cursorState = new SimpleStateValue();
        StateValue permissionState = new SimpleStateValue();
        StateValue gridConfigState = new SimpleStateValue();
        StateValue previewConfigState = new SimpleStateValue();
        StateValue selectedItemsState = new SimpleStateValue();
        StateValue hasNoMediaState = new SimpleStateValue();
        StateValue dateLabelScaleState = new SimpleStateValue();
        StateValue scrubberTranslationState = new SimpleStateValue();
        StateValue scrubberAlphaState = new SimpleStateValue();
        StateValue yearLabelAlphaState = new SimpleStateValue();
        StateValue scrubberTouchListenerState = new SimpleStateValue();
        StateValue recyclerControllerState = new SimpleStateValue();
        StateValue scrollListenerState = new SimpleStateValue();
        StateValue folderSelectionState = new SimpleStateValue();
        StateValue yearShownState = new SimpleStateValue();
        StateValue previewControllerState = new SimpleStateValue();
        StateValue listenerState = new SimpleStateValue();
        StateValue gridViewState = new SimpleStateValue();
        StateValue scrollToIndexState = new SimpleStateValue();
        StateValue previewWidthState = new SimpleStateValue();
        StateValue compactPreviewWidthState = new SimpleStateValue();
        StateValue suppressAnimationState = new SimpleStateValue();
        StateValue folderScrollPositionState = new SimpleStateValue();
        StateValue folderScrollOffsetState = new SimpleStateValue();
        StateValue focusedIndexState = new SimpleStateValue();
        StateHolderImpl scrollPositionState = new StateHolderImpl();
        StateValue selectedFolderState = new SimpleStateValue();
        StateValue forceScrollCountState = new SimpleStateValue();
        StateValue refreshCountState = new SimpleStateValue();
        PermissionChecker permissionChecker = this.permissionChecker;
        String sessionId = this.sessionId;
        MediaEntryPointConverter entryPoint = this.entryPoint;
        CameraRollListener cameraRollListener = this.cameraRollListener;
        RecyclerController recyclerController = null;
        String initialFolderId = this.initialFolderId;
        ImmutableList initialMediaItems = this.initialMediaItems;
        BoundCursor initialCursor = this.initialCursor;
        MediaFilter mediaFilter = this.mediaFilter;
        int spanCount = this.spanCount;
        ImmutableCollection selectedCollection = this.selectedMediaItems;
        boolean preloadFullResolution = this.preloadFullResolution;
        boolean scrubberEnabled = this.scrubberEnabled;
        boolean yearLabelDisabled = this.yearLabelDisabled;
        int previewThreshold = this.previewThreshold;
        boolean previewLooping = this.previewLooping;
        boolean reverseLayout = this.reverseLayout;
        String scrollPerfName = this.scrollPerfName;
        boolean viewChangerEnabled = this.viewChangerEnabled;
        boolean snapToEnd = this.snapToEnd;
        boolean previewEnabled = this.previewEnabled;
        boolean retryOnLoad = this.retryOnLoad;
        int loadBatchCount = this.loadBatchCount;
        LoadListener loadListener = this.loadListener;
        boolean backgroundPreloadEnabled = this.backgroundPreloadEnabled;
        int preloadCount = this.preloadCount;
        ScrollIndexHolder scrollPosition = null;
        int scrollToIndex = this.scrollToIndex;
        int previewWidth = this.previewWidth;
        Component notification = this.notification;
        int notificationHeight = this.notificationHeight;
        int refreshCount = this.refreshCount;
        ScopedProvider2 scope = injectionScope;
        APAProviderShape0S0000000 scrollPerfLoggerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(14, 42473, scope);
        MediaLoader mediaLoader = (MediaLoader) ServiceLocator2.getInstance(6, 25195, scope);
        InitialStateLogger initialStateLogger = (InitialStateLogger) ServiceLocator2.getInstance(15, 25308, scope);
        GatekeeperStore3 executor = (GatekeeperStore3) ServiceLocator2.getInstance(10, 8227, scope);
        APAProviderShape0S0000000 scrubberProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(2, 42362, scope);
        CameraRollSession cameraRollSession = (CameraRollSession) ServiceLocator2.getInstance(1, 25307, scope);
        MediaDataStore cursorLoadHandler = (MediaDataStore) ServiceLocator2.getInstance(0, 25357, scope);
        ThumbnailPreloader preloader = (ThumbnailPreloader) ServiceLocator2.getInstance(4, 25358, scope);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(7, 41602, scope);
        DelightsFrequencyLimiter screenSizeProvider = (DelightsFrequencyLimiter) ServiceLocator2.getInstance(16, 8988, scope);
        cursorState.set(initialCursor);
        boolean permissionGranted = permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        Boolean hasPermission = permissionGranted;
        permissionState.set(hasPermission);
        LinearLayoutInfoBuilder layoutInfoBuilder = LinearLayoutInfo.newBuilder();
        Boolean falseValue = false;
        layoutInfoBuilder.measureEnabled = false;
        if (reverseLayout) {
            layoutInfoBuilder.reverseLayout = true;
        }
        selectedItemsState.set(selectedCollection);
        Folder folder;
        // A non-blank initialFolderId gives a Folder with that id and an empty name; otherwise the
        // default folder titled with the picker title.
        if (!StringUtil.isEmptyOrWhitespace(initialFolderId)) {
            folder = new Folder(initialFolderId, "");
        } else {
            String title = c.androidContext.getString(R.string.composer_media_picker_title);
            folder = new Folder("", "", 0, title);
        }
        selectedFolderState.set(folder);
        hasNoMediaState.set(falseValue);
        folderSelectionState.set(falseValue);
        Boolean trueValue = true;
        // Starts true, so the first layouts add no transition image.
        suppressAnimationState.set(trueValue);
        focusedIndexState.set(0);
        refreshCountState.set(refreshCount);
        // Logs at most once per InitialStateLogger, and only when selected items were given: the
        // permission flag, each item's media type name, the session id and the entry point name.
        if (!initialStateLogger.logged && selectedCollection != null) {
            initialStateLogger.logged = true;
            AnalyticsEvent5 eventHandle = ((StructuredLogger) ServiceLocator2.getInstance(1, 8610, initialStateLogger.injectionScope))
                    .createEvent("media_picker_initial_state");
            USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(eventHandle);
            if (event.isSampled()) {
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = selectedCollection.iterator();
                while (iterator.hasNext()) {
                    builder.add(((MediaItem) iterator.next()).getMediaData().mType.name());
                }
                event.setBoolean("has_media_permission", hasPermission);
                event.setStringList("media_type", builder.build());
                event.setString(sessionId, 380).setString(entryPoint.name(), 389).log();
            }
        }
        // -1 seeds forceScrollCount and both folder scroll values.
        Integer noIndex = -1;
        forceScrollCountState.set(noIndex);
        cameraRollSession.onInitialFolder(folder, initialMediaItems);
        if (permissionGranted) {
            // A cursor with a pending crcs.ocis event is consumed and attached to the data store
            // instead of loading, and background preloading records its hash. Without permission,
            // neither path runs.
            if (initialCursor != null && initialCursor.hasPendingEvent("crcs.ocis")) {
                initialCursor.consumeEvent("crcs.ocis");
                cursorLoadHandler.attachCursor(initialCursor);
                if (backgroundPreloadEnabled) {
                    preloader.cursorHash = ((Cursor) initialCursor.get()).hashCode();
                }
            } else {
                loadMedia(c, folder, permissionChecker, mediaFilter, initialCursor, initialCursor, mediaLoader,
                        cursorLoadHandler, errorReporter, cameraRollListener, executor, initialMediaItems, false,
                        previewEnabled, backgroundPreloadEnabled, preloader, retryOnLoad, loadBatchCount, loadListener);
            }
        }
        // The preview controller exists only with preview enabled. The preloader also starts only
        // with background preloading, and it gets a prefetcher only when the scrubber is on as
        // well.
        if (previewEnabled) {
            PreviewController previewController = new PreviewController(scrubberEnabled, yearLabelDisabled,
                    cursorLoadHandler, previewLooping, previewThreshold, c);
            previewControllerState.set(previewController);
            if (backgroundPreloadEnabled) {
                preloader.start(preloadCount, preloadFullResolution);
                if (scrubberEnabled) {
                    preloader.previewPrefetcher = new PreviewPrefetcher(yearLabelDisabled, cursorLoadHandler,
                            previewLooping, previewThreshold, previewController, c);
                }
            }
        }
        int scrubberOffset;
        int fullSpanItems;
        // Scrubber setup: a recycler controller and four dynamic values starting at 0, shared by
        // the touch listener and the layout. With a notification, the offset is its height and 2
        // leading items span the grid.
        if (scrubberEnabled) {
            recyclerController = new RecyclerController();
            Float zero;
            DynamicValue translation = new DynamicValue(zero = 0.0F);
            DynamicValue dateScale = new DynamicValue(zero);
            DynamicValue alpha = new DynamicValue(zero);
            DynamicValue yearAlpha = new DynamicValue(zero);
            scrubberOffset = 0;
            fullSpanItems = 0;
            if (notification != null) {
                scrubberOffset = notificationHeight;
                fullSpanItems = 2;
            }
            scrubberTouchListenerState.set(new ScrubberTouchListener(scrubberProvider, recyclerController, dateScale,
                    translation, alpha, yearAlpha, scrubberOffset, sessionId));
            scrubberTranslationState.set(translation);
            dateLabelScaleState.set(dateScale);
            scrubberAlphaState.set(alpha);
            yearLabelAlphaState.set(yearAlpha);
            yearShownState.set(falseValue);
        } else {
            scrubberOffset = 0;
            fullSpanItems = 0;
        }
        LinearLayoutInfo layoutInfo = layoutInfoBuilder.build();
        // Space above the first media row: notificationHeight 120 plus 48dp at 3x (144) gives 264.
        // The decoration is added only when fullSpanItems is positive, meaning the scrubber is on
        // and a notification exists.
        int headerOffset = scrubberOffset + DimensionUtil.dipToPixels(48.0F);
        GridRecyclerConfigurationBuilder gridBuilder = new GridRecyclerConfigurationBuilder();
        gridBuilder.layoutInfo = layoutInfo;
        gridBuilder.spanCount = spanCount;
        if (fullSpanItems > 0) {
            gridBuilder.decoration = new HeaderSpacingDecoration(fullSpanItems, headerOffset);
        }
        gridConfigState.set(gridBuilder.build());
        // Horizontal preview configuration, built only with the view changer on; otherwise
        // previewConfig stays unset.
        if (viewChangerEnabled) {
            LinearLayoutInfoBuilder previewLayoutBuilder = LinearLayoutInfo.newBuilder();
            previewLayoutBuilder.measureEnabled = false;
            LinearLayoutInfo previewLayout = previewLayoutBuilder.build();
            ListRecyclerConfigurationBuilder previewBuilder = ListRecyclerConfiguration.create();
            previewBuilder.layoutInfo = previewLayout;
            previewBuilder.orientation = 0;
            previewBuilder.snapMode = snapToEnd ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            previewConfigState.set(previewBuilder.build());
        }
        // The screen starts in grid mode.
        gridViewState.set(trueValue);
        scrollToIndexState.set(scrollToIndex);
        Integer initialPreviewWidth = previewWidth;
        previewWidthState.set(initialPreviewWidth);
        compactPreviewWidthState.set(initialPreviewWidth);
        folderScrollPositionState.set(noIndex);
        folderScrollOffsetState.set(noIndex);
        // With the view changer, a new ScrollIndexHolder is created, and the caller's listener is
        // wrapped in a ForwardingCameraRollListener. Otherwise the holder is null and the listener
        // is used as given.
        scrollPositionState.set(viewChangerEnabled ? new ScrollIndexHolder() : scrollPosition);
        listenerState.set(viewChangerEnabled
                ? new ForwardingCameraRollListener(cameraRollListener, c, scrollPositionState, spanCount)
                : cameraRollListener);
        recyclerControllerState.set(recyclerController);
        FrameRateLogger scrollPerfLogger = !StringUtil.isEmptyOrNull(scrollPerfName)
                ? scrollPerfLoggerProvider.createFrameRateLogger(falseValue, scrollPerfName) : null;
        // The scroll listener gets the caller's listener directly, not the forwarding wrapper.
        scrollListenerState.set(new CameraRollScrollListener(initialStateLogger, entryPoint, sessionId, spanCount,
                cameraRollListener, notification, scrollPerfLogger));
        // The compact preview width kept in state is 20% of screen width minus 72dp.
        compactPreviewWidthState.set((int) (screenSizeProvider.getScreenWidth() * 0.19999999F - DimensionUtil.dipToPixels(72.0F)));
        // Holder values are copied into the container; yearMarkers, scrubberDate and
        // savedScrollState are not set here.
        CameraRollStateContainer state = stateContainer;
        state.cursor = (BoundCursor) cursorState.value;
        state.hasStoragePermission = (Boolean) permissionState.value;
        state.gridConfig = (ComponentSpecConstant) gridConfigState.value;
        state.previewConfig = (ComponentSpecConstant) previewConfigState.value;
        state.selectedItems = (ImmutableList) selectedItemsState.value;
        state.hasNoMedia = (Boolean) hasNoMediaState.value;
        state.dateLabelScale = (DynamicValue) dateLabelScaleState.value;
        state.scrubberTranslation = (DynamicValue) scrubberTranslationState.value;
        state.scrubberAlpha = (DynamicValue) scrubberAlphaState.value;
        state.yearLabelAlpha = (DynamicValue) yearLabelAlphaState.value;
        state.scrubberTouchListener = (ScrubberTouchListener) scrubberTouchListenerState.value;
        state.recyclerController = (RecyclerController) recyclerControllerState.value;
        state.scrollListener = (ScrollListenerBase) scrollListenerState.value;
        state.isFolderSelectionShowing = (Boolean) folderSelectionState.value;
        state.isYearShown = (Boolean) yearShownState.value;
        state.previewController = (PreviewController) previewControllerState.value;
        state.listener = (CameraRollListener) listenerState.value;
        state.isGridView = (Boolean) gridViewState.value;
        state.scrollToIndex = (Integer) scrollToIndexState.value;
        state.previewWidth = ((Integer) previewWidthState.value).intValue();
        state.compactPreviewWidth = ((Integer) compactPreviewWidthState.value).intValue();
        state.suppressViewChangeAnimation = (Boolean) suppressAnimationState.value;
        state.folderScrollPosition = (Integer) folderScrollPositionState.value;
        state.folderScrollOffset = (Integer) folderScrollOffsetState.value;
        state.focusedIndex = (Integer) focusedIndexState.value;
        state.scrollPosition = (ScrollIndexHolder) scrollPositionState.value;
        state.selectedFolder = (Folder) selectedFolderState.value;
        state.forceScrollCount = (Integer) forceScrollCountState.value;
        state.refreshCount = (Integer) refreshCountState.value;
    }

    /**
     * Copies the previous container's fields into the next one. Event handlers call it on a fresh
     * container and then apply pending lazy updates, so they read state as it will be after those
     * updates.
     */
    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        CameraRollStateContainer previousState = (CameraRollStateContainer) previous;
        CameraRollStateContainer nextState = (CameraRollStateContainer) next;
        nextState.scrubberAlpha = previousState.scrubberAlpha;
        nextState.listener = previousState.listener;
        nextState.cursor = previousState.cursor;
        nextState.refreshCount = previousState.refreshCount;
        nextState.focusedIndex = previousState.focusedIndex;
        nextState.forceScrollCount = previousState.forceScrollCount;
        nextState.yearLabelAlpha = previousState.yearLabelAlpha;
        nextState.scrubberTranslation = previousState.scrubberTranslation;
        nextState.hasNoMedia = previousState.hasNoMedia;
        nextState.hasStoragePermission = previousState.hasStoragePermission;
        nextState.compactPreviewWidth = previousState.compactPreviewWidth;
        nextState.isFolderSelectionShowing = previousState.isFolderSelectionShowing;
        nextState.suppressViewChangeAnimation = previousState.suppressViewChangeAnimation;
        nextState.isGridView = previousState.isGridView;
        nextState.isYearShown = previousState.isYearShown;
        nextState.yearMarkers = previousState.yearMarkers;
        nextState.scrollListener = previousState.scrollListener;
        nextState.selectedItems = previousState.selectedItems;
        nextState.previewConfig = previousState.previewConfig;
        nextState.recyclerController = previousState.recyclerController;
        nextState.gridConfig = previousState.gridConfig;
        nextState.scrubberTouchListener = previousState.scrubberTouchListener;
        nextState.folderScrollOffset = previousState.folderScrollOffset;
        nextState.folderScrollPosition = previousState.folderScrollPosition;
        nextState.previewWidth = previousState.previewWidth;
        nextState.scrollToIndex = previousState.scrollToIndex;
        nextState.scrubberDate = previousState.scrubberDate;
        nextState.dateLabelScale = previousState.dateLabelScale;
        nextState.previewController = previousState.previewController;
        nextState.selectedFolder = previousState.selectedFolder;
        nextState.scrollPosition = previousState.scrollPosition;
        nextState.savedScrollState = previousState.savedScrollState;
    }

    /**
     * Takes the ContextChain from the parent's tree props; with null tree props, contextChain is
     * left as it was.
     */
    @Override
    public final void populateTreeProps(TreeProps2 treeProps) {
        if (treeProps == null) {
            return;
        }
        contextChain = treeProps.get(ContextChain.class);
    }

    /**
     * The copy keeps this instance's props except the notification, which gets a shallow copy. It
     * also gets a new, empty state container.
     */
    @Override
    public final Component makeShallowCopy() {
        CameraRollComponent copy = (CameraRollComponent) super.makeShallowCopy();
        Component notificationCopy = copy.notification;
        copy.notification = notificationCopy != null ? notificationCopy.makeShallowCopy() : null;
        copy.stateContainer = new CameraRollStateContainer();
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return stateContainer;
    }

    /**
     * Routes each event by handler id, matching the ids given to EventHandlers.newEventHandler
     * during layout. Two cases only prepare a state update and break to the shared async update at
     * the end. The scrubber touch case returns the touch listener's result, and the rest return
     * null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        ComponentContext context;
        StateUpdate update;
        String updateName;
        switch (eventHandler.id) {
            // Folder chosen from the header or the folder list.
            case -2110676696:
                {
                    FolderClickEvent clickEvent = (FolderClickEvent) event;
                    ComponentInstance dispatcher = eventHandler.dispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    Folder folder = clickEvent.folder;
                    ImmutableList mediaItems = clickEvent.mediaItems;
                    CameraRollComponent component = (CameraRollComponent) dispatcher;
                    // Reads state as it will be after pending lazy updates.
                    CameraRollStateContainer state = new CameraRollStateContainer();
                    transferState(component.stateContainer, state);
                    c.applyLazyStateUpdatesForContainer(state);
                    PermissionChecker permissionChecker = component.permissionChecker;
                    MediaFilter mediaFilter = component.mediaFilter;
                    BoundCursor initialCursor = component.initialCursor;
                    boolean previewEnabled = component.previewEnabled;
                    boolean backgroundPreloadEnabled = component.backgroundPreloadEnabled;
                    boolean retryOnLoad = component.retryOnLoad;
                    int loadBatchCount = component.loadBatchCount;
                    LoadListener loadListener = component.loadListener;
                    ScopedProvider2 scope = injectionScope;
                    MediaLoader mediaLoader = (MediaLoader) ServiceLocator2.getInstance(6, 25195, scope);
                    GatekeeperStore3 executor = (GatekeeperStore3) ServiceLocator2.getInstance(10, 8227, scope);
                    MediaDataStore cursorLoadHandler = (MediaDataStore) ServiceLocator2.getInstance(0, 25357, scope);
                    ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(7, 41602, scope);
                    FolderCache folderCache = (FolderCache) ServiceLocator2.getInstance(9, 25275, scope);
                    ThumbnailPreloader preloader = (ThumbnailPreloader) ServiceLocator2.getInstance(4, 25358, scope);
                    BoundCursor cursor = state.cursor;
                    Folder currentFolder = state.selectedFolder;
                    CameraRollListener listener = state.listener;
                    // Moving to a different folder lazily resets the folder scroll values from
                    // CameraRollSession.
                    if (!currentFolder.equals(folder)) {
                        Integer resetPosition = CameraRollSession.resetScrollPosition;
                        if (c.componentTree != null) {
                            c.updateStateLazy(new StateUpdate(-2147483640, resetPosition));
                        }
                        Integer resetOffset = CameraRollSession.resetScrollOffset;
                        if (c.componentTree != null) {
                            c.updateStateLazy(new StateUpdate(-2147483641, resetOffset));
                        }
                    }
                    // With preview on, queued preload work is dropped and the preloader marked for
                    // reset, then the data store is reset before any load.
                    if (previewEnabled) {
                        if (backgroundPreloadEnabled) {
                            Handler handler = preloader.handler;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            preloader.pendingRequests.clear();
                            preloader.needsReset = true;
                            preloader.loadedCount = 0;
                        }
                        cursorLoadHandler.reset();
                    }
                    // The picker entry opens the folder list instead of loading media; the preview
                    // cleanup above has already run.
                    if (folder.equals(CameraRollSession.folderPickerEntry)) {
                        if (c.componentTree != null) {
                            c.updateStateAsync(new StateUpdate(4, true), "updateState:CameraRollComponent.updateIsFolderSelectionShowing");
                            return null;
                        }
                        return null;
                    }
                    // The choice is kept in the cache and loaded with folderChanged true, then two
                    // lazy updates are queued, the second storing the folder.
                    folderCache.selectedFolder = folder;
                    loadMedia(c, folder, permissionChecker, mediaFilter, cursor, initialCursor, mediaLoader,
                            cursorLoadHandler, errorReporter, listener, executor, mediaItems, true, previewEnabled,
                            backgroundPreloadEnabled, preloader, retryOnLoad, loadBatchCount, loadListener);
                    if (c.componentTree != null) {
                        c.updateStateLazy(new StateUpdate(-2147483644, false));
                    }
                    if (c.componentTree != null) {
                        c.updateStateLazy(new StateUpdate(-2147483637, folder));
                        return null;
                    }
                    return null;
                }
            // Chevron click: its shown flag is stored in isFolderSelectionShowing through the
            // shared update at the end.
            case -1782567145:
                {
                    FolderChevronClickEvent chevronEvent = (FolderChevronClickEvent) event;
                    context = (ComponentContext) eventHandler.params[0];
                    boolean showing = chevronEvent.showing;
                    if (context.componentTree != null) {
                        update = new StateUpdate(4, showing);
                        updateName = "updateState:CameraRollComponent.updateIsFolderSelectionShowing";
                        break;
                    }
                    return null;
                }
            // View toggle click; nothing happens when the requested mode equals the current one.
            case -1205711062:
                {
                    ViewChangerClickEvent clickEvent = (ViewChangerClickEvent) event;
                    ComponentInstance dispatcher = eventHandler.dispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    boolean toGrid = clickEvent.isGridView;
                    CameraRollComponent component = (CameraRollComponent) dispatcher;
                    CameraRollStateContainer state = new CameraRollStateContainer();
                    transferState(component.stateContainer, state);
                    c.applyLazyStateUpdatesForContainer(state);
                    String sessionId = component.sessionId;
                    int thumbnailWidth = component.thumbnailWidth;
                    int thumbnailHeight = component.thumbnailHeight;
                    int spanCount = component.spanCount;
                    boolean animateViewChange = component.animateViewChange;
                    ScopedProvider2 scope = injectionScope;
                    ActionDispatcher3 scheduler = (ActionDispatcher3) ServiceLocator2.getInstance(17, 8229, scope);
                    DelightsFrequencyLimiter screenUtil = (DelightsFrequencyLimiter) ServiceLocator2.getInstance(16, 8988, scope);
                    CameraRollSession session = (CameraRollSession) ServiceLocator2.getInstance(1, 25307, scope);
                    CameraRollListener listener = state.listener;
                    Boolean isGridView = state.isGridView;
                    ScrollIndexHolder scrollPosition = state.scrollPosition;
                    Number forceScrollCount = state.forceScrollCount;
                    Number scrollToIndex = state.scrollToIndex;
                    Number focusedIndex = state.focusedIndex;
                    if (isGridView.booleanValue() != toGrid) {
                        // An animated switch first queues the onViewChangerClick update with the
                        // target mode, thumbnail sizes, span count, focused index and screen
                        // helper.
                        if (animateViewChange) {
                            int focused = focusedIndex.intValue();
                            if (c.componentTree != null) {
                                c.updateStateAsync(new StateUpdate(12, toGrid, false, thumbnailWidth, thumbnailHeight, spanCount, focused, screenUtil),
                                        "updateState:CameraRollComponent.onViewChangerClick");
                            }
                        }
                        // Target scroll index comes from the focused index, rounded down to a row
                        // start when switching to preview (7 with spanCount 3 gives 6). Without a
                        // focused index it falls back to the holder's index if not -1, and
                        // otherwise to the stored scrollToIndex.
                        int targetIndex = scrollToIndex.intValue();
                        if (focusedIndex != null) {
                            int focusedValue = focusedIndex.intValue();
                            targetIndex = focusedValue - (!toGrid ? focusedValue % spanCount : 0);
                        } else if (scrollPosition != null) {
                            int positionIndex = scrollPosition.index;
                            if (positionIndex != -1) {
                                targetIndex = positionIndex;
                            }
                        }
                        if (c.componentTree != null) {
                            c.updateStateAsync(new StateUpdate(0, toGrid, targetIndex),
                                    "updateState:CameraRollComponent.updateStatesForViewChanger");
                        }
                        // Posts the runnable that finishes the animation 300 ms later.
                        scheduler.postDelayed(new FinishViewChangerAnimationRunnable(c), 300L);
                        // Entering grid mode raises forceScrollCount by one, e.g. from -1 to 0 on
                        // the first switch.
                        if (toGrid) {
                            int nextForceScrollCount = forceScrollCount.intValue() + 1;
                            if (c.componentTree != null) {
                                c.updateStateAsync(new StateUpdate(3, nextForceScrollCount), "updateState:CameraRollComponent.onForceScrollCountChanged");
                            }
                        }
                        // Under the session lock, a preview session id is created on first use.
                        // Then the open or close is logged through one of two paths, chosen by a
                        // gatekeeper check.
                        synchronized (session.lock) {
                            if (session.previewSessionId == null) {
                                session.previewSessionId = UuidGenerator.generate().toString();
                                if (((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, session.serviceScope)).getBoolean(281904474751773L)) {
                                    ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, session.serviceScope))
                                            .softReport("logCameraRollPreviewChanged",
                                            "Should not log preview change without entering ucr");
                                }
                            }
                            CameraRollLogger logger = (CameraRollLogger) ServiceLocator2.getInstance(0, 25314, session.serviceScope);
                            String previewSessionId = session.previewSessionId;
                            if (((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, logger.serviceScope)).getBoolean(281904474751773L)) {
                                USLEBaseShape0S0000000 eventBuilder;
                                if (toGrid) {
                                    AnalyticsEvent5 eventHandle = ((StructuredLogger) ServiceLocator2.getInstance(0, 8610, logger.serviceScope))
                                            .createEvent("creation_camera_roll_preview_closed");
                                    USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(eventHandle);
                                    if (logEvent.isSampled()) {
                                        eventBuilder = logEvent.setString(sessionId, 100).setString(previewSessionId, 49);
                                        eventBuilder.setEnum("preview_toggle_method", PreviewToggleMethod.BUTTON);
                                        eventBuilder.log();
                                    }
                                } else {
                                    AnalyticsEvent5 eventHandle = ((StructuredLogger) ServiceLocator2.getInstance(0, 8610, logger.serviceScope))
                                            .createEvent("creation_camera_roll_preview_opened");
                                    USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(eventHandle);
                                    if (logEvent.isSampled()) {
                                        eventBuilder = logEvent.setString(sessionId, 100).setString(previewSessionId, 49);
                                        eventBuilder.setEnum("preview_toggle_method", PreviewToggleMethod.BUTTON);
                                        eventBuilder.log();
                                    }
                                }
                            } else {
                                USLEBaseShape0S0000000 logEvent = USLEBaseShape0S0000000.create((StructuredLogger) ServiceLocator2.getInstance(0, 8610, logger.serviceScope),
                                        17);
                                if (logEvent.isSampled()) {
                                    logEvent.setString(toGrid ? "camera_roll_preview_closed" : "camera_roll_preview_opened", 1)
                                            .setFloat((float) ((Clock) ServiceLocator2.getInstance(1, 26049, logger.serviceScope)).now(), 1)
                                            .setString(sessionId, 100)
                                            .setMap(ImmutableMap.of(), 10).log();
                                }
                            }
                        }
                        // The listener is told the new mode only after a real change.
                        if (listener != null) {
                            listener.onViewModeChanged(toGrid);
                            return null;
                        }
                    }
                    return null;
                }
            // Empty state became visible: tracker checkpoints are recorded when a marker is
            // active.
            case -1126547906:
                {
                    ComponentInstance dispatcher = eventHandler.dispatcher;
                    int emptyStateType = ((Integer) eventHandler.params[1]).intValue();
                    QueryTracker perfTracker = ((CameraRollComponent) dispatcher).perfTracker;
                    RenderTracker renderTracker = (RenderTracker) ServiceLocator2.getInstance(5, 25093, injectionScope);
                    if (perfTracker != null) {
                        synchronized (perfTracker) {
                            if (perfTracker.markerRef.get() != null) {
                                perfTracker.markerRef.get().markCheckpoint("camerarollqueryttrcidentifier_render_success");
                                perfTracker.markerRef.get().markCheckpoint("camerarollqueryttrcidentifier_header_visible");
                                perfTracker.markerRef.get().markPoint("camerarollqueryttrcidentifier_render_error");
                            }
                        }
                    }
                    if (emptyStateType == 1) {
                        synchronized (renderTracker) {}
                        return null;
                    }
                    return null;
                }
            // Error events are passed to the framework's error dispatch.
            case -1048037474:
                EventHandlers.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            // The media section's no-media signal sets hasNoMedia to true.
            case -865475644:
                context = (ComponentContext) eventHandler.params[0];
                if (context.componentTree != null) {
                    update = new StateUpdate(6, true);
                    updateName = "updateState:CameraRollComponent.updateHasNoMedia";
                    break;
                }
                return null;
            // Permission request from the empty state; the permission listener receives the
            // cursor, folder and listener from updated state.
            case -752816682:
                {
                    ComponentInstance dispatcher = eventHandler.dispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    CameraRollComponent component = (CameraRollComponent) dispatcher;
                    CameraRollStateContainer state = new CameraRollStateContainer();
                    transferState(component.stateContainer, state);
                    c.applyLazyStateUpdatesForContainer(state);
                    PermissionChecker permissionChecker = component.permissionChecker;
                    String sessionId = component.sessionId;
                    MediaFilter mediaFilter = component.mediaFilter;
                    BoundCursor initialCursor = component.initialCursor;
                    boolean previewEnabled = component.previewEnabled;
                    boolean backgroundPreloadEnabled = component.backgroundPreloadEnabled;
                    boolean retryOnLoad = component.retryOnLoad;
                    int loadBatchCount = component.loadBatchCount;
                    LoadListener loadListener = component.loadListener;
                    ScopedProvider2 scope = injectionScope;
                    MediaLoader mediaLoader = (MediaLoader) ServiceLocator2.getInstance(6, 25195, scope);
                    GatekeeperStore3 executor = (GatekeeperStore3) ServiceLocator2.getInstance(10, 8227, scope);
                    CameraRollLogger logger = (CameraRollLogger) ServiceLocator2.getInstance(11, 25314, scope);
                    ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(7, 41602, scope);
                    MediaDataStore cursorLoadHandler = (MediaDataStore) ServiceLocator2.getInstance(0, 25357, scope);
                    ThumbnailPreloader preloader = (ThumbnailPreloader) ServiceLocator2.getInstance(4, 25358, scope);
                    CameraRollListener listener = state.listener;
                    BoundCursor cursor = state.cursor;
                    Folder folder = state.selectedFolder;
                    permissionChecker.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                            new CameraRollPermissionListener(c, permissionChecker, sessionId, mediaFilter, initialCursor,
                                    previewEnabled, backgroundPreloadEnabled, retryOnLoad, loadBatchCount,
                                    loadListener, mediaLoader, executor, logger, errorReporter, cursorLoadHandler,
                                    preloader, listener, cursor, folder));
                    return null;
                }
            // Accessibility setup runs the default delegate first, then marks the node selected
            // from the handler's second parameter.
            case 466811311:
                {
                    AccessibilityNodeInfoEvent initEvent = (AccessibilityNodeInfoEvent) event;
                    Object[] params = eventHandler.params;
                    AccessibilityDelegateCompat superDelegate = initEvent.superDelegate;
                    View host = initEvent.host;
                    AccessibilityNodeInfoCompat info = initEvent.info;
                    boolean selected = (Boolean) params[1];
                    superDelegate.onInitializeAccessibilityNodeInfo(host, info);
                    info.setSelected(selected);
                    return null;
                }
            // Scrubber touch: down shows the year, up or cancel hides it, and other actions are
            // only forwarded. With yearLabelDisabled, the state is never changed. The listener
            // comes from the component's own container, not an updated copy.
            case 1719579098:
                {
                    ViewTouchEvent touchEvent = (ViewTouchEvent) event;
                    ComponentInstance dispatcher = eventHandler.dispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    View view = touchEvent.view;
                    MotionEvent motionEvent = touchEvent.event;
                    CameraRollComponent component = (CameraRollComponent) dispatcher;
                    boolean yearLabelDisabled = component.yearLabelDisabled;
                    ScrubberTouchListener touchListener = component.stateContainer.scrubberTouchListener;
                    if (!yearLabelDisabled) {
                        Boolean yearShown;
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            yearShown = true;
                        } else {
                            if (motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
                                return touchListener.onTouch(view, motionEvent);
                            }
                            yearShown = false;
                        }
                        if (c.componentTree != null) {
                            c.updateStateAsync(new StateUpdate(9, yearShown), "updateState:CameraRollComponent.updateIsYearShown");
                        }
                    }
                    return touchListener.onTouch(view, motionEvent);
                }
            // Header became visible: the key is recorded, and the header is marked visible on the
            // tracker when a marker is active.
            case 1803022739:
                {
                    ComponentInstance dispatcher = eventHandler.dispatcher;
                    String visibleKey = (String) eventHandler.params[1];
                    QueryTracker perfTracker = ((CameraRollComponent) dispatcher).perfTracker;
                    if (perfTracker != null) {
                        perfTracker.markVisible(visibleKey);
                        synchronized (perfTracker) {
                            if (perfTracker.markerRef.get() != null) {
                                perfTracker.headerVisible = true;
                                perfTracker.markerRef.get().markPoint("camerarollqueryttrcidentifier_header_visible");
                            }
                        }
                        return null;
                    }
                    return null;
                }
            default:
                return null;
        }
        // Shared exit for the chevron and no-media cases.
        context.updateStateAsync(update, updateName);
        return null;
    }

    /**
     * Tells the framework this component keeps a state container.
     */
    @Override
    public final boolean hasState() {
        return true;
    }

    /**
     * Makes the framework call onDetached, which stops the preloader.
     */
    @Override
    public final boolean hasAttachDetachCallback() {
        return true;
    }
}
