/*
 * Wraps an optional CameraRollListener and forwards every callback to it whenever it is non-null.
 * For user scrolls, onScrollChanged also records the first visible index as focusedIndex state,
 * except in the one case checked against scrollIndexState and targetIndex. The state update is
 * enqueued before forwarding, so the delegate sees each event afterwards.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ForwardingCameraRollListener implements CameraRollListener {

    public final CameraRollListener delegate;
    public final ComponentContext2 context;
    /**
     * Its value must be a non-null ScrollIndexHolder whenever a user scroll arrives; otherwise
     * checkNotNull throws NullPointerException.
     */
    public final StateHolderImpl scrollIndexState;
    public final int targetIndex;

    public ForwardingCameraRollListener(CameraRollListener delegate, ComponentContext2 context, StateHolderImpl scrollIndexState, int targetIndex) {
        this.delegate = delegate;
        this.context = context;
        this.scrollIndexState = scrollIndexState;
        this.targetIndex = targetIndex;
    }

    @Override
    public final void onScrollOffsetChanged(int offset) {
        if (this.delegate != null) {
            this.delegate.onScrollOffsetChanged(offset);
        }

    }

    @Override
    public final void onMediaLoaded(String sessionId, ImmutableList items, BoundCursor cursor) {
        if (this.delegate != null) {
            this.delegate.onMediaLoaded(sessionId, items, cursor);
        }

    }

    @Override
    public final void onScrollChanged(int scrollOffset, int firstVisibleIndex, int lastVisibleIndex, boolean isUserScroll, boolean isIdle) {
        if (isUserScroll) {
            Object holder = this.scrollIndexState.value;
            Preconditions.checkNotNull(holder);
            boolean shouldUpdate;
            // Skips the write when the list is at the top while a different index, neither -1 nor
            // targetIndex, is held. Example: with targetIndex 5, a held index of 12 and
            // firstVisibleIndex 0, nothing is written; with a held index of -1 or 5, 0 is written.
            if (firstVisibleIndex == 0 && ((ScrollIndexHolder) holder).index != -1 && ((ScrollIndexHolder) holder).index != this.targetIndex) {
                shouldUpdate = false;
            } else {
                shouldUpdate = true;
            }
            if (shouldUpdate) {
                ComponentContext2 componentContext = this.context;
                Integer visibleIndex = firstVisibleIndex;
                if (componentContext.componentTree != null) {
                    // A lazy update, skipped when the component has no tree; the delegate below is
                    // still called either way.
                    componentContext.updateStateLazy(new StateUpdate(-2147483647, visibleIndex));
                }
            }
        }

        if (this.delegate != null) {
            this.delegate.onScrollChanged(scrollOffset, firstVisibleIndex, lastVisibleIndex, isUserScroll, isIdle);
        }

    }

    @Override
    public final void onVisibleRangeChanged(int first, int second, int third, int fourth) {
        if (this.delegate != null) {
            this.delegate.onVisibleRangeChanged(first, second, third, fourth);
        }

    }

    @Override
    public final void onViewModeChanged(boolean enabled) {
        if (this.delegate != null) {
            this.delegate.onViewModeChanged(enabled);
        }

    }
}
