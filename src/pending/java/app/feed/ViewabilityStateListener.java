/*
 * Keeps ViewabilityRecyclerListener's visibleItems in step with block events. Action VALUE_0 adds
 * the block once and attaches the recycler listener to the orientation detector, enabling it, when
 * the detector can detect orientation and the listener is not yet attached. Action VALUE_1 removes
 * the block and detaches the listener once the list is empty. Other actions are ignored.
 */
package app.feed;

public final class ViewabilityStateListener extends OrientationEventSubscriber {
    public final ViewabilityRecyclerListener viewabilityListener;

    @Override
    public final void onViewabilityEvent(Event event) {
        RotatableBlockEvent blockEvent = (RotatableBlockEvent) event;
        Integer num = blockEvent.action;
        OrientationTransitionHandler orientationTransitionHandler = blockEvent.block;
        ViewabilityRecyclerListener viewabilityRecyclerListener;
        if (num == Constants.VALUE_0) {
            viewabilityRecyclerListener = this.viewabilityListener;
            // The recycler listener's lock is taken first, then the detector's, which keeps
            // onVisibilityChanged from running while the list and the detector registration
            // change.
            synchronized (viewabilityRecyclerListener) {
                if (!viewabilityRecyclerListener.visibleItems.contains(orientationTransitionHandler)) {
                    viewabilityRecyclerListener.visibleItems.add(orientationTransitionHandler);
                    OrientationDetector detector = viewabilityRecyclerListener.orientationDetector;
                    synchronized (detector) {
                        if (detector.canDetectOrientation() && !detector.orientationListeners.contains(viewabilityRecyclerListener)) {
                            detector.orientationListeners.add(viewabilityRecyclerListener);
                            detector.enable();
                        }
                    }
                }
            }
        } else if (num == Constants.VALUE_1) {
            viewabilityRecyclerListener = this.viewabilityListener;
            synchronized (viewabilityRecyclerListener) {
                viewabilityRecyclerListener.visibleItems.remove(orientationTransitionHandler);
                // Only the removal that empties the list calls removeListener.
                if (viewabilityRecyclerListener.visibleItems.isEmpty()) {
                    viewabilityRecyclerListener.orientationDetector.removeListener(viewabilityRecyclerListener);
                }
            }
        }
    }

    public ViewabilityStateListener(ViewabilityRecyclerListener viewabilityRecyclerListener) {
        this.viewabilityListener = viewabilityRecyclerListener;
    }
}
