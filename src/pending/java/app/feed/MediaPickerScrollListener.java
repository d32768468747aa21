/*
 * Forwards picker grid events to the shared controller. It records the span count and grid
 * visibility, swaps in a new folder's selection and cursor, and passes scroll positions to the
 * load tracker and, when the config enables it, to the visible video tracker. Scroll state changes
 * are ignored.
 */
package app.feed;

import android.view.View;

import com.facebook.composer.media.picker.model.MediaPickerModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class MediaPickerScrollListener extends ScrollListenerBase {
    public final MediaPickerController controller;

    @Override
    public final void onScrollStateChanged(int newState, int n, int bottomOffset, boolean b1, boolean b2) {
    }

    public MediaPickerScrollListener(MediaPickerController dependencyController) {
        this.controller = dependencyController;
    }

    @Override
    public final void onSpanChanged(int newSpan) {
        this.controller.spanCount = newSpan;
    }

    @Override
    public final void onFolderChanged(String folderName, ImmutableList folderIds, BoundCursor boundCursor) {
        // Rebuilds the model with the new folder name and ids. A null id list becomes empty so the
        // not-null check passes, and the ids field is flagged as set.
        MediaPickerModelHolder mediaPickerModelHolder = this.controller.modelHolder;
        MediaPickerModelBuilder builder = new MediaPickerModelBuilder(mediaPickerModelHolder.getModel());
        Preconditions6.checkNotNull(folderName, "selectedFolder");
        builder.selectedFolder = folderName;
        if (folderIds == null) {
            folderIds = ImmutableList.of();
        }
        Preconditions6.checkNotNull(folderIds, "selectedFolderIds");
        builder.selectedFolderIds = folderIds;
        builder.setFields.add("selectedFolderIds");
        mediaPickerModelHolder.setModel(new MediaPickerModel(builder));
        // The new cursor is bound before the old one is released, and the controller then owns the
        // new cursor until the next folder change.
        PickerFragment.bindCursor(this.controller.pickerFragment, boundCursor, true);
        BoundCursor previousCursor = this.controller.boundCursor;
        if (previousCursor != null) {
            previousCursor.release("mpvc.ofnc");
        }
        this.controller.boundCursor = boundCursor;
    }

    @Override
    public final void onScrolled(int top, int bottom, int loadedBlocks, int preloadBlocks) {
        // loadedBlockCount and scrollTop are static, so they are shared rather than kept per
        // tracker instance.
        CameraRollLoadTracker.loadedBlockCount = loadedBlocks;
        CameraRollLoadTracker.scrollTop = top;
        PickerFragment pickerFragment = this.controller.pickerFragment;
        int spanCount = this.controller.spanCount;
        // Both bounds shift by header rows times span minus the blank count. For example, with 1
        // header row, span 4 and a blank count of 1, a loaded block of 10 gives a lower bound of
        // 13.
        int blockSize = this.controller.config.headerRowCount * spanCount;
        int blankCount = CursorSection.getBlankCount(spanCount, false);
        int lowerBound = (loadedBlocks + blockSize) - blankCount;
        int upperBound = (preloadBlocks + blockSize) - blankCount;
        if (PickerFragment.getConfig(pickerFragment).trackVisibleVideos) {
            ((VideoStateTracker) ServiceLocator2.get(21, 25306, pickerFragment.injector)).updateVisibleRange(lowerBound, upperBound);
        }
    }

    @Override
    public final void onGridVisibilityChanged(boolean showGrid) {
        MediaPickerController mediaPickerController = this.controller;
        View view = mediaPickerController.rootView;
        // Focus moves one second later and only when a root view exists, but gridShown is updated
        // either way.
        if (view != null) {
            Preconditions.checkNotNull(view);
            view.postDelayed(new DelayedGridShow(mediaPickerController, showGrid), 1000L);
        }
        this.controller.gridShown = showGrid;
    }
}
