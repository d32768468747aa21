package app.feed;

/**
 * The player's controls (and the captions that move with them) showed or hid: plugins that would
 * overlap them (a rating pill, a poll) hide while visible. overlappingBottomOffset is how far the
 * controls reach up from the bottom; immediate asks for no animation.
 */
public final class CaptionVisibilityEvent extends BaseEvent {
    public final boolean visible;
    public final boolean isCaptionVisible;
    public final int overlappingBottomOffset;
    public final boolean immediate;

    public CaptionVisibilityEvent(boolean visible) {
        this(visible, 0, false);
    }

    public CaptionVisibilityEvent(boolean visible, int overlappingBottomOffset) {
        this(visible, overlappingBottomOffset, false);
    }

    public CaptionVisibilityEvent(boolean visible, boolean immediate) {
        this(visible, 0, immediate);
    }

    private CaptionVisibilityEvent(boolean visible, int overlappingBottomOffset, boolean immediate) {
        this.visible = visible;
        this.isCaptionVisible = visible;
        this.overlappingBottomOffset = overlappingBottomOffset;
        this.immediate = immediate;
    }
}
