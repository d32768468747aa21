/*
 * Builds one row of a media grid on each get: a RowComponent holding a media component for every
 * item of the cursor row, sized by the column width and cell height it was given. The constructor
 * only stores values, which get later passes into CameraRollSection.createMediaComponent.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Makes one row of the camera roll's cursor-paged list (a CursorRowModel of media): its media
 * items side by side as media components of the grid's cell size.
 */
public final class RowComponentFactory implements Supplier<Component> {
    public final ComponentContext3 context;
    public final CursorRowModel row;
    public final MediaEntryPointConverter entryPoint;
    public final int columnCount;
    public final int index;
    public final int columnWidth;
    public final int cellHeight;
    public final int spareColumns;
    public final int topPadding;
    public final boolean isFirstLoad;
    public final MediaSelectionState selectionState;
    public final ImmutableMap mediaIdToIndex;
    public final boolean isViewportTracking;
    public final Integer loadMode;
    public final boolean isAnimated;
    public final boolean isLastPage;
    public final boolean isSquare;
    public final boolean hasPreviousPage;
    public final CachedLayout cachedLayout;

    public RowComponentFactory(ComponentContext3 context, CursorRowModel row, MediaEntryPointConverter entryPoint, int columnCount,
            int index, int columnWidth, int cellHeight, int spareColumns, int topPadding, boolean isFirstLoad,
            MediaSelectionState selectionState, ImmutableMap mediaIdToIndex, boolean isViewportTracking, Integer loadMode,
            boolean isAnimated, boolean isLastPage, boolean isSquare, boolean hasPreviousPage, CachedLayout cachedLayout) {
        this.context = context;
        this.row = row;
        this.entryPoint = entryPoint;
        this.columnCount = columnCount;
        this.index = index;
        this.columnWidth = columnWidth;
        this.cellHeight = cellHeight;
        this.spareColumns = spareColumns;
        this.topPadding = topPadding;
        this.isFirstLoad = isFirstLoad;
        this.selectionState = selectionState;
        this.mediaIdToIndex = mediaIdToIndex;
        this.isViewportTracking = isViewportTracking;
        this.loadMode = loadMode;
        this.isAnimated = isAnimated;
        this.isLastPage = isLastPage;
        this.isSquare = isSquare;
        this.hasPreviousPage = hasPreviousPage;
        this.cachedLayout = cachedLayout;
    }

    @Override
    public Component get() {
        // A fresh row is built on every call; an empty cursor row yields a row with an empty
        // children list.
        RowComponent cells = new RowComponent("Row");
        cells.nestedTrees = new ArrayList<>();
        for (int i = 0; i < row.items.size(); i++) {
            // Each item is cast to MediaItem, so every item of the row must be one or the cast
            // throws.
            MediaItem item = (MediaItem) row.items.get(i);
            // This is the item's place in the whole grid: row index 3 with 4 columns puts item 1
            // at 3 * 4 + 1 = 13, and the same number goes into several argument positions.
            int position = index * columnCount + i;
            // A null id-to-index map is replaced with an empty one, the animation flag is passed
            // negated, and the spherical flag comes from each item's media data.
            cells.nestedTrees.add(CameraRollSection.createMediaComponent(context, item, columnCount, position, position, columnWidth,
                    cellHeight, spareColumns, position, true, false, false, selectionState,
                    mediaIdToIndex != null ? mediaIdToIndex : ImmutableMap.of(), !isAnimated, false, true, loadMode, null,
                    item.getMediaData().isSpherical(), false, false, false, true, true, cachedLayout));
        }
        return cells;
    }
}
