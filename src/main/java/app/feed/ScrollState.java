package app.feed;

/**
 * Where the watch-and-more content container stands in its scroll transition: 0 is its rest under
 * the player, -containerHeight is the top (the content covers the player), and a positive position
 * pushes it down towards the end that reset() opens. Moves are taken on the vertical axis in
 * portrait and on the horizontal one otherwise, and are kept within the bounds.
 */
public final class ScrollState {
    public final int containerHeight;
    public boolean vertical = true;
    public float position;
    public float lowerBound;
    public float upperBound;
    /** The position where the current gesture or settle started. */
    public float anchor;
    /** The content's own scroll offset when the controller was last synced with it. */
    public int snapOffset;
    public boolean bounceEnabled;

    public ScrollState(int containerHeight) {
        this.containerHeight = containerHeight;
        this.lowerBound = -containerHeight;
        this.upperBound = 0.0F;
    }

    public void update(float distanceX, float distanceY) {
        float moved = this.position + (this.vertical ? distanceY : distanceX);
        this.position = Math.max(this.lowerBound, Math.min(this.upperBound, moved));
    }

    /** Opens the bounds from the top down to the end of extent px, measured from the container's top. */
    public void reset(boolean bounceEnabled, int extent) {
        this.bounceEnabled = bounceEnabled;
        this.anchor = this.position;
        this.lowerBound = -this.containerHeight;
        this.upperBound = Math.max(0, extent - this.containerHeight);
    }

    public boolean isAtTop() {
        return this.position <= -this.containerHeight;
    }

    /** Moved up part of the way: neither at rest nor at the top. */
    public boolean isTranslated() {
        return this.position < 0.0F && !isAtTop();
    }

    /** At rest, at the top or at the end, and not between them. */
    public boolean isSettled() {
        return this.position == 0.0F || isAtTop() || (this.position > 0.0F && this.position >= this.upperBound);
    }
}
