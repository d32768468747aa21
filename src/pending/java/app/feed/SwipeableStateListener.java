/*
 * Connects view lifecycle and swipe state changes to a SwipeableController by mutating its params,
 * states and transition strips directly. On attach it starts touch tracking if the controller's
 * static check allows it. On detach it cancels any transition while the controller is enabled.
 * onSwipeStateChanged does nothing while the controller is disabled. Otherwise it switches on the
 * state value. Value 0 shifts the start, current and end param slots and the state slots one step
 * forward or backward, then rotates the strip buffers. Value 2 decides whether to pick resolved
 * params. Value 3 only walks the listeners.
 */
package app.feed;

import com.facebook.photos.creativeediting.model.SwipeableParams;
import com.facebook.photos.creativeediting.swipeable.composer.CreativeEditingSwipeableLayout;

public final class SwipeableStateListener implements SwipeableStateCallback {
    public final SwipeableController controller;

    public SwipeableStateListener(SwipeableController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAttachedToWindow() {
        // The tracker starts only when the static check on this controller passes; otherwise
        // attach changes nothing.
        if (SwipeableController.shouldStartTouchTracking(this.controller)) {
            this.controller.touchTracker.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        SwipeableController swipeableController = this.controller;
        boolean enabled = swipeableController.enabled;
        // Requiring a non-null transitionState as well as enabled keeps cancel from running on a
        // missing transition.
        boolean state = enabled && swipeableController.transitionState != null;
        if (state) {
            SwipeTransitionState swipeTransitionState = this.controller.transitionState;
            swipeTransitionState.cancel(false);
        }
    }

    @Override
    public final void onSwipeStateChanged(SwipeGestureEvent swipeGestureEvent, Integer num) {
        SwipeableController swipeableController = this.controller;
        if (swipeableController.enabled) {
            switch (num.intValue()) {
                case 0:
                    // An invisible controller logs and returns, leaving params, states and strips
                    // untouched.
                    if (!swipeableController.visible) {
                        Logger2.debug("CreativeEditingSwipeableController", "Invisible, no need to update the swiping state");
                        return;
                    }
                    // Only active events, or events in the DEFAULT direction, go on; any other
                    // event falls through to the return below without changes.
                    if (swipeGestureEvent.isActive() || swipeGestureEvent.direction == SwipeableDirection.DEFAULT) {
                        if (swipeGestureEvent.isForward()) {
                            // The new start is the current params when they equal what their
                            // itemId resolves to, and otherwise forward of the old endParams. For
                            // example, with start A, current B and end C, where B matches its
                            // resolved params, the slots become B, C and backward(C).
                            SwipeableParams swipeableParams = swipeableController.currentParams;
                            SwipeableParams swipeableParams2 = SwipeableParamsHelper.resolve(swipeableController.context, swipeableParams.itemId);
                            if (swipeableParams.equals(swipeableParams2)) {
                                swipeableParams2 = swipeableController.currentParams;
                            } else {
                                swipeableParams2 = SwipeableParamsHelper.forward(swipeableController.context, swipeableController.endParams);
                            }
                            swipeableController.startParams = swipeableParams2;
                            swipeableController.currentParams = swipeableController.endParams;
                            swipeableController.endParams = SwipeableParamsHelper.backward(swipeableController.context, swipeableController.currentParams);
                            // States slide forward: previous takes current and current takes
                            // pending. The listener is notified with 2 after current is set and
                            // before pending is cleared.
                            swipeableController.previousState = swipeableController.currentState;
                            swipeableController.currentState = swipeableController.pendingState;
                            SwipeableController.notifyStateChanged(swipeableController, swipeableController.currentState, 2);
                            swipeableController.pendingState = null;
                            CreativeEditingSwipeableLayout creativeEditingSwipeableLayout = swipeableController.layout;
                            creativeEditingSwipeableLayout.resetSwipeState();
                            SwipeAccessibilityInfo accessibilityInfo = creativeEditingSwipeableLayout.adapter.getAccessibilityInfo();
                            // The content description is updated and an event sent only when the
                            // adapter has accessibility info and reports accessibility as enabled.
                            if (accessibilityInfo != null && creativeEditingSwipeableLayout.adapter.isAccessibilityEnabled()) {
                                creativeEditingSwipeableLayout.setContentDescription(accessibilityInfo.contentDescription);
                                creativeEditingSwipeableLayout.sendAccessibilityEvent(16384);
                            }
                            swipeableController.stateChanged = true;
                            SwipeTransitionState swipeTransitionState = swipeableController.transitionState;
                            // Strip references shift one place; nextStrip stays null until it is
                            // rebuilt below.
                            swipeTransitionState.prevStrip = swipeTransitionState.pendingStrip;
                            swipeTransitionState.pendingStrip = swipeTransitionState.nextStrip;
                            swipeTransitionState.nextStrip = null;
                            // Three-way rotation of the strip listeners and image listeners:
                            // current takes next, next takes spare, and spare takes the old
                            // current, so (X, Y, Z) becomes (Y, Z, X).
                            StripListener stripListener = swipeTransitionState.stripCurrent;
                            swipeTransitionState.stripCurrent = swipeTransitionState.stripNext;
                            swipeTransitionState.stripNext = swipeTransitionState.stripSpare;
                            swipeTransitionState.stripSpare = stripListener;
                            StripImageListener imageListener = swipeTransitionState.listenerCurrent;
                            swipeTransitionState.listenerCurrent = swipeTransitionState.listenerNext;
                            swipeTransitionState.listenerNext = swipeTransitionState.listenerSpare;
                            swipeTransitionState.listenerSpare = imageListener;
                            // The old current strip listener is reused to build the new next strip
                            // from the endParams of the holder's controller.
                            swipeTransitionState.nextStrip = SwipeTransitionState.createStrip(swipeTransitionState, stripListener, swipeTransitionState.holder.controller.endParams);
                            SwipeTransitionState.startTransition(swipeTransitionState);
                        } else if (swipeGestureEvent.isBackward()) {
                            // Mirror of the forward branch. The new end is the current params if
                            // they match their resolved params, otherwise backward of the old
                            // startParams. Current then takes start, and start becomes forward of
                            // the new current.
                            SwipeableParams swipeableParams = swipeableController.currentParams;
                            SwipeableParams swipeableParams2 = SwipeableParamsHelper.resolve(swipeableController.context, swipeableParams.itemId);
                            if (swipeableParams.equals(swipeableParams2)) {
                                swipeableParams2 = swipeableController.currentParams;
                            } else {
                                swipeableParams2 = SwipeableParamsHelper.backward(swipeableController.context, swipeableController.startParams);
                            }
                            swipeableController.endParams = swipeableParams2;
                            swipeableController.currentParams = swipeableController.startParams;
                            swipeableController.startParams = SwipeableParamsHelper.forward(swipeableController.context, swipeableController.currentParams);
                            // States slide back: pending takes current and current takes previous.
                            // The listener is notified with 0 before previous is cleared.
                            swipeableController.pendingState = swipeableController.currentState;
                            swipeableController.currentState = swipeableController.previousState;
                            SwipeableController.notifyStateChanged(swipeableController, swipeableController.currentState, 0);
                            swipeableController.previousState = null;
                            CreativeEditingSwipeableLayout creativeEditingSwipeableLayout = swipeableController.layout;
                            creativeEditingSwipeableLayout.resetSwipeState();
                            SwipeAccessibilityInfo accessibilityInfo = creativeEditingSwipeableLayout.adapter.getAccessibilityInfo();
                            if (accessibilityInfo != null && creativeEditingSwipeableLayout.adapter.isAccessibilityEnabled()) {
                                creativeEditingSwipeableLayout.setContentDescription(accessibilityInfo.contentDescription);
                                creativeEditingSwipeableLayout.sendAccessibilityEvent(16384);
                            }
                            swipeableController.stateChanged = true;
                            SwipeTransitionState swipeTransitionState = swipeableController.transitionState;
                            swipeTransitionState.nextStrip = swipeTransitionState.pendingStrip;
                            swipeTransitionState.pendingStrip = swipeTransitionState.prevStrip;
                            swipeTransitionState.prevStrip = null;
                            // Reverse rotation: current takes spare, spare takes next, and next
                            // takes the old current, so (X, Y, Z) becomes (Z, X, Y). The old spare
                            // is reused for the rebuilt prevStrip.
                            StripListener stripListener = swipeTransitionState.stripSpare;
                            swipeTransitionState.stripSpare = swipeTransitionState.stripNext;
                            swipeTransitionState.stripNext = swipeTransitionState.stripCurrent;
                            swipeTransitionState.stripCurrent = stripListener;
                            StripImageListener imageListener = swipeTransitionState.listenerSpare;
                            swipeTransitionState.listenerSpare = swipeTransitionState.listenerNext;
                            swipeTransitionState.listenerNext = swipeTransitionState.listenerCurrent;
                            swipeTransitionState.listenerCurrent = imageListener;
                            swipeTransitionState.prevStrip = SwipeTransitionState.createStrip(swipeTransitionState, stripListener, swipeTransitionState.holder.controller.startParams);
                            SwipeTransitionState.startTransition(swipeTransitionState);
                        } else {
                            // Neither forward nor backward: only an exact zero offset between
                            // position and origin resets the layout, refreshes the params and sets
                            // resolvedParams to the current params; any nonzero offset changes
                            // nothing.
                            boolean isZero = swipeGestureEvent.position - swipeGestureEvent.origin == 0.0f;
                            if (isZero) {
                                swipeableController.layout.resetSwipeState();
                                swipeableController.refreshParams();
                                swipeableController.resolvedParams = swipeableController.currentParams;
                                // iterates the listeners without notifying them
                                for (Object listener : swipeableController.listeners) {
                                }
                            }
                        }
                        return;
                    }
                    return;
                case 2:
                    SwipeTouchTracker swipeTouchTracker = swipeableController.touchTracker;
                    // shouldResolve stays true when the tracker is settled.
                    boolean shouldResolve = true;
                    float position = swipeTouchTracker.getPosition();
                    // Half of the measured width for a horizontal tracker, otherwise half of the
                    // measured height.
                    float halfSize = (swipeTouchTracker.horizontal ? (float) swipeTouchTracker.view.getMeasuredWidth() : (float) swipeTouchTracker.view.getMeasuredHeight()) / 2.0f;
                    if (!swipeTouchTracker.settled) {
                        SwipeGestureEvent lastEvent = swipeTouchTracker.lastEvent;
                        // When unsettled, resolving goes ahead only if the last event is backward
                        // with the position past half, or forward with the position below half.
                        // For a width of 400 the half is 200, so a forward last event at 150
                        // resolves and one at 250 returns.
                        if ((!lastEvent.isBackward() || !(position > halfSize)) && (!lastEvent.isForward() || !(position < halfSize))) {
                            shouldResolve = false;
                        }
                    }
                    if (!shouldResolve) {
                        return;
                    }
                    // The choice follows the incoming event, not the tracker's last event: forward
                    // picks endParams, and anything else picks startParams.
                    swipeableController.resolvedParams = swipeGestureEvent.isForward() ? swipeableController.endParams : swipeableController.startParams;
                    // iterates the listeners without notifying them
                    for (Object listener : swipeableController.listeners) {
                    }
                    return;
                case 3:
                    // iterates the listeners without notifying them
                    for (Object listener : swipeableController.listeners) {
                    }
                    return;
                // Any other state value is ignored.
                default:
                    return;
            }
        }
    }
}
