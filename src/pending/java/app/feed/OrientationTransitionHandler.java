/*
 * Switches the container between its natural transition and the landscape transitions as
 * orientation events arrive. Event 1 selects LANDSCAPE and event 2 selects REVERSE_LANDSCAPE; each
 * first saves the current transition if its orientation is NATURAL. Event 0 restores that saved
 * transition, or the strategy's default when none was saved, but only if the current transition is
 * rotated. Entering and leaving the block dispatch FIRST and SECOND orientation-mode events
 * through the dispatcher.
 */
package app.feed;

import android.view.View;

public final class OrientationTransitionHandler extends BlockBase implements OrientationCallbacks {
    public AdsRequestDispatcher springSystem;
    /**
     * Set only when leaving a NATURAL transition and cleared on every event 0. Rotating from one
     * landscape to the other therefore keeps the original natural state.
     */
    public TransitionState savedOrientation;

    @Override
    public final void onEnter() {
        this.springSystem.dispatch(new OrientationModeEvent(this, Constants.FIRST));
    }

    @Override
    public final void onExit() {
        this.springSystem.dispatch(new OrientationModeEvent(this, Constants.SECOND));
    }

    @Override
    public final void onOrientationEvent(Integer num) {
        BlockContainer container = super.container;
        TransitionState target;
        switch (num.intValue()) {
            case 0:
                if (currentTransition().orientation.isRotated()) {
                    TransitionState saved = this.savedOrientation;
                    if (saved != null) {
                        container.setTransition(saved);
                    } else {
                        container.setTransition(super.container.getTransitionStrategy().findDefault());
                    }
                }
                // Cleared even when nothing was restored, so a later event 0 falls back to the
                // strategy's default.
                this.savedOrientation = null;
                return;
            case 1: {
                TransitionState current = currentTransition();
                if (current.orientation == Orientation.NATURAL) {
                    this.savedOrientation = current;
                }
                target = TransitionState.LANDSCAPE;
                break;
            }
            case 2: {
                TransitionState current = currentTransition();
                if (current.orientation == Orientation.NATURAL) {
                    this.savedOrientation = current;
                }
                target = TransitionState.REVERSE_LANDSCAPE;
                break;
            }
            // Any other event value is ignored.
            default:
                return;
        }
        container.setTransition(target);
    }

    /**
     * Returns the body only when the strategy defines both LANDSCAPE and REVERSE_LANDSCAPE and the
     * body has been measured with a positive height. Otherwise it returns null.
     */
    public final View findRotatableBody() {
        TransitionStrategy transitionStrategy = super.container.getTransitionStrategy();
        boolean hasRotatedStates;
        if (((TransitionSpec) transitionStrategy.specs.get(TransitionState.LANDSCAPE)) != null) {
            hasRotatedStates = ((TransitionSpec) transitionStrategy.specs.get(TransitionState.REVERSE_LANDSCAPE)) != null;
        } else {
            hasRotatedStates = false;
        }
        if (hasRotatedStates) {
            View body = super.container.getBody();
            if (body != null && body.getMeasuredHeight() > 0) {
                return body;
            }
        }
        return null;
    }

    public OrientationTransitionHandler(BlockContainer blockContainer) {
        super(blockContainer);
        this.springSystem = AdsRequestDispatcher.get(ServiceLocator2.get(super.container.getContext()));
    }
}
