/*
 * Item animator that gives the first batch of added items an entrance animation. While runEntrance
 * is true, animateAdd hides each added item and queues it. runEntranceAnimations then slides and
 * fades the queued items in, staggered by position, and clears the flag so later adds use the base
 * behavior.
 */
package app.feed;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class StaggeredFadeAnimator extends ItemAnimatorBase {
    public boolean runEntrance = true;
    public int translationOffset;
    public final List<ViewHolderBase> pendingViewHolders = new ArrayList();

    public StaggeredFadeAnimator(Context context) {
        this.supportsChangeAnimations = false;
        this.translationOffset = DimensionUtil.dpToPx(context, -24.0f);
    }

    @Override
    public final void runEntranceAnimations() {
        super.runEntranceAnimations();
        if (this.runEntrance) {
            // Slide and fade in the held-back items, staggered by position
            for (ViewHolderBase viewHolderBase : this.pendingViewHolders) {
                // The start offset is the negated translationOffset. For example, if
                // translationOffset is -48, the item starts at translationY 48 and animates to 0.
                viewHolderBase.itemView.setTranslationY((float) (-this.translationOffset));
                viewHolderBase.itemView.setLayerType(2, null);
                // Each item fades from 0 to 1 over 300 ms and starts getPosition() × 50 ms late,
                // so the item at position 3 starts at 150 ms. FadeInAnimatorListener finishes each
                // one.
                viewHolderBase.itemView.animate().alpha(1.0f).translationY(0.0f).setInterpolator(new DecelerateInterpolator()).setDuration(300).setStartDelay((long) (viewHolderBase.getPosition() * 50)).setListener(new FadeInAnimatorListener(this, viewHolderBase)).start();
            }
            // Clearing the flag means the entrance runs once; later adds go to super.animateAdd.
            this.runEntrance = false;
        }
    }

    @Override
    public final boolean animateAdd(ViewHolderBase viewHolderBase) {
        if (this.runEntrance) {
            this.pendingViewHolders.add(viewHolderBase);
            // Alpha 0 keeps a queued item invisible until runEntranceAnimations starts its fade;
            // without it, the item would show before animating in.
            viewHolderBase.itemView.setAlpha(0.0f);
            return true;
        }
        return super.animateAdd(viewHolderBase);
    }
}
