package app.feed;

import com.google.common.collect.ImmutableList;

/** Hears the camera roll: its scrolling, the items in view, a loaded page or media, and a switch between grid and strip. */
public interface CameraRollListener {
    void onScrollOffsetChanged(int offset);

    void onMediaLoaded(String sessionId, ImmutableList items, BoundCursor cursor);

    void onScrollChanged(int scrollOffset, int firstVisibleIndex, int lastVisibleIndex, boolean isUserScroll, boolean isIdle);

    void onVisibleRangeChanged(int first, int second, int third, int fourth);

    void onViewModeChanged(boolean gridView);

    /** An item came into view (its index, the row's first index and row, whether its data is there, from a data diff). */
    default void onItemVisible(int index, int firstIndex, int rowIndex, boolean hasData, boolean fromDataDiff) {
    }

    /** A page of the camera roll's cursor was loaded. */
    default void onPageLoaded(int page) {
    }
}
