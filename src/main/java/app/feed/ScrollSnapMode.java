package app.feed;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Where a smooth scroll leaves its target view: at the list's start, end, or the nearest edge. */
public enum ScrollSnapMode {
    SNAP_TO_START(LinearSmoothScroller.SNAP_TO_START),
    SNAP_TO_END(LinearSmoothScroller.SNAP_TO_END),
    SNAP_TO_ANY(LinearSmoothScroller.SNAP_TO_ANY);

    private final int value;

    ScrollSnapMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
