/*
 * Gesture listener for a SphericalPhotoView. It stops the parent from intercepting touches so
 * drags stay with the view, turns taps into clicks, and reports the end of each gesture to the
 * view.
 */
package app.feed;

public final class DisallowInterceptTouchListener extends PhotoGestureListener {
    public final SphericalPhotoView view;
    public boolean interceptRequested;

    public DisallowInterceptTouchListener(final SphericalPhotoView view) {
        super(view);
        this.interceptRequested = false;
        this.view = view;
    }

    @Override
    public final void onDrag(final float dx, final float dy) {
        // Only the first drag step with horizontal movement asks the parent again, and
        // interceptRequested blocks repeat calls until onDragEnd clears it. Steps with dx 0 never
        // ask.
        if (Math.abs(dx) > 0.0f && !this.interceptRequested) {
            this.view.getParent().requestDisallowInterceptTouchEvent(true);
            this.interceptRequested = true;
        }
        super.onDrag(dx, dy);
    }

    @Override
    public final void onDragEnd(final float dx, final float dy) {
        this.interceptRequested = false;
        super.onDragEnd(dx, dy);
    }

    @Override
    public final void onGestureEnd() {
        super.onGestureEnd();
        // Runs after the base class finishes the gesture, so the view is told last.
        SphericalPhotoView.onInteractionEnded(this.view);
    }

    @Override
    public final void onTap(final float x, final float y) {
        // super is not called; performClick runs the view's click listener instead.
        this.view.performClick();
    }

    @Override
    public final boolean onTouchDown() {
        // Asked on every touch down, before any drag, so the parent can't claim the gesture early.
        this.view.getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchDown();
    }
}
