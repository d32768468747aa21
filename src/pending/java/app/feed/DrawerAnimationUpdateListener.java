/*
 * Per-frame driver for drawer animations: while the animator runs it interpolates each state's
 * values and pushes them to its delegate, and once the animator stops it applies the exact end
 * values and detaches itself.
 */
package app.feed;

import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DrawerAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CommentDrawerController controller;
    public final List animationStates;
    public final ValueAnimator animator;

    public DrawerAnimationUpdateListener(CommentDrawerController controller, List list, ValueAnimator valueAnimator) {
        this.controller = controller;
        this.animationStates = list;
        this.animator = valueAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        for (DrawerAnimationState drawerAnimationState : (List<DrawerAnimationState>) this.animationStates) {
            // Once the animator has stopped, every state still gets its end values, because the
            // loop continues rather than breaking after the listener removes itself.
            if (!animation.isRunning()) {
                drawerAnimationState.target.applyEndValues(drawerAnimationState.endValues);
                this.animator.removeUpdateListener(this);
                continue;
            }
            float animatedFraction = animation.getAnimatedFraction();
            Iterator iterator = drawerAnimationState.startValues.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String str = (String) entry.getKey();
                float floatValue = ((Float) entry.getValue()).floatValue();
                // For example, start 0.0, delta 1.0 and fraction 0.25 give 0.25; a start key with
                // no delta would throw on unboxing.
                float floatValue2 = ((Float) drawerAnimationState.deltas.get(str)).floatValue();
                // current = start + delta * fraction
                drawerAnimationState.currentValues.put(str, Float.valueOf((floatValue2 * animatedFraction) + floatValue));
            }
            // The same map instance is passed on every frame, so a delegate that keeps it will see
            // later values.
            drawerAnimationState.target.applyCurrentValues(drawerAnimationState.currentValues);
        }
    }
}
