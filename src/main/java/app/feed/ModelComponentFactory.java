/*
 * Stores every grid, paging and selection parameter as a final field, and get() builds the cell
 * from a subset of them. Nothing is cached, so each call to get() looks the item up again and
 * builds a new component. The only side effect is the viewport tracker's media-id map, which is
 * keyed by this factory's index.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableMap;

import java.util.function.Supplier;

/**
 * Makes the cell of one media model of the camera roll's data-diff list: the model's media item
 * (read from the media store when the model has none yet) as a media component of the grid's
 * cell size; an item the store cannot read shows as an empty component. With viewport tracking,
 * the cell's media id is kept by position for the viewport tracker.
 */
public final class ModelComponentFactory implements Supplier<Component> {
    public final boolean isViewportTracking;
    public final ViewportTracker viewportTracker;
    public final ImmutableMap mediaIdToIndex;
    public final int gridWidth;
    public final int columnCount;
    public final boolean useDataDiff;
    public final boolean hasPreviousPage;
    public final int index;
    public final int bulkSize;
    public final boolean isPrefetchEnabled;
    public final ComponentContext3 context;
    public final int topPadding;
    public final int columnWidth;
    public final int cellHeight;
    public final boolean isFirstLoad;
    public final MediaSelectionState selectionState;
    public final Integer loadMode;
    public final PreviewController previewController;
    public final boolean isLastPage;
    public final boolean isAnimated;
    public final CachedLayout cachedLayout;
    public final BoundCursor cursor;
    public final int anchorIndex;
    public final int thumbnailSize;
    public final int pageSize;
    public final MediaModel2 model;
    public final FolderQueryService queryService;
    public final MediaDataStore mediaDataStore;
    public final boolean isSquare;

    public ModelComponentFactory(boolean isViewportTracking, ViewportTracker viewportTracker, ImmutableMap mediaIdToIndex, int gridWidth,
            int columnCount, boolean useDataDiff, boolean hasPreviousPage, int index, int bulkSize, boolean isPrefetchEnabled,
            ComponentContext3 context, int topPadding, int columnWidth, int cellHeight, boolean isFirstLoad,
            MediaSelectionState selectionState, Integer loadMode, PreviewController previewController, boolean isLastPage,
            boolean isAnimated, CachedLayout cachedLayout, BoundCursor cursor, int anchorIndex, int thumbnailSize, int pageSize,
            MediaModel2 model, FolderQueryService queryService, MediaDataStore mediaDataStore, boolean isSquare) {
        this.isViewportTracking = isViewportTracking;
        this.viewportTracker = viewportTracker;
        this.mediaIdToIndex = mediaIdToIndex;
        this.gridWidth = gridWidth;
        this.columnCount = columnCount;
        this.useDataDiff = useDataDiff;
        this.hasPreviousPage = hasPreviousPage;
        this.index = index;
        this.bulkSize = bulkSize;
        this.isPrefetchEnabled = isPrefetchEnabled;
        this.context = context;
        this.topPadding = topPadding;
        this.columnWidth = columnWidth;
        this.cellHeight = cellHeight;
        this.isFirstLoad = isFirstLoad;
        this.selectionState = selectionState;
        this.loadMode = loadMode;
        this.previewController = previewController;
        this.isLastPage = isLastPage;
        this.isAnimated = isAnimated;
        this.cachedLayout = cachedLayout;
        this.cursor = cursor;
        this.anchorIndex = anchorIndex;
        this.thumbnailSize = thumbnailSize;
        this.pageSize = pageSize;
        this.model = model;
        this.queryService = queryService;
        this.mediaDataStore = mediaDataStore;
        this.isSquare = isSquare;
    }

    @Override
    public Component get() {
        // An item already on the model wins. Otherwise the store is asked by the model's own
        // index, which is not the same field as this factory's index.
        MediaItem item = model.mediaItem != null ? model.mediaItem : mediaDataStore.getItem(model.index);
        // An item that cannot be read returns before viewport tracking, so no media id is recorded
        // for its position.
        if (item == null) {
            return new EmptyComponent();
        }
        if (isViewportTracking) {
            // Keyed by position, so a later factory with the same index overwrites the earlier id.
            viewportTracker.mediaIds.put(index, item.getMediaData().mId);
        }
        // The pixels left after the width, minus the gaps between columns, is split evenly among
        // the columns. For example, if itemSpacing were 2, a width of 1080 with 3 columns gives
        // (1080 - 2*2) % 3 = 1076 % 3 = 2. A column count of zero or less yields 0 instead, which
        // avoids a modulo-by-zero ArithmeticException.
        int spareColumns = columnCount > 0 ? (gridWidth - (columnCount - 1) * CameraRollDimens.itemSpacing) % columnCount : 0;
        // The factory's index fills several position arguments. A null id-to-index map is replaced
        // by an empty one, the animation flag is passed inverted, and the spherical flag comes
        // from the item's media data.
        return CameraRollSection.createMediaComponent(context, item, columnCount, index, index, columnWidth, cellHeight, spareColumns,
                index, true, false, false, selectionState, mediaIdToIndex != null ? mediaIdToIndex : ImmutableMap.of(), !isAnimated,
                false, true, loadMode, null, item.getMediaData().isSpherical(), false, false, false, true, true, cachedLayout);
    }
}
