/*
 * Holds the animation data for one drawer delegate: its start and end values, the per-key change
 * between them, and a working map that is rewritten with interpolated values on every frame.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class DrawerAnimationState {
    /**
     * Mutable scratch map that the update listener refills each frame and passes to
     * target.applyCurrentValues.
     */
    public final Map currentValues;
    /**
     * Per key, end minus start; built by CommentDrawerController.animateDrawer.
     */
    public final ImmutableMap deltas;
    public final ImmutableMap endValues;
    public final ImmutableMap startValues;
    public final DrawerStateDelegate target;

    public DrawerAnimationState(DrawerStateDelegate target, ImmutableMap deltas, ImmutableMap startValues, ImmutableMap endValues, Map currentValues) {
        this.target = target;
        this.deltas = deltas;
        this.startValues = startValues;
        this.currentValues = currentValues;
        this.endValues = endValues;
    }
}
