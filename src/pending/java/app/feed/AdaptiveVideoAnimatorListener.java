/*
 * Animator listener tied to one view holder: it resets the animated view on start and on end. On
 * end it also removes the holder from the parent's animation and pending set, then starts the
 * parent's next animation once nothing is pending.
 */
package app.feed;

import android.view.View;

/**
 * AdaptiveVideoAnimatorListener - 视频动画监听器
 *
 * 扩展 ViewAnimatorListener，处理动画开始和结束回调。
 */
public final class AdaptiveVideoAnimatorListener extends ViewAnimatorListener {
    public final ViewAnimation parent;
    public ViewHolderBase viewHolder;

    public AdaptiveVideoAnimatorListener(final ViewAnimation parent, final ViewHolderBase viewHolder) {
        this.parent = parent;
        this.viewHolder = viewHolder;
    }

    /**
     * 动画开始时重置视图
     */
    @Override
    public final void onAnimationStart(final View view) {
        ViewHelper.resetView(view);
    }

    @Override
    public final void onAnimationRepeat(final View view) {
    }

    /**
     * 动画结束时重置视图并运行下一个动画
     */
    @Override
    public final void onAnimationEnd(final View view) {
        ViewHelper.resetView(view);
        parent.removeFromAnimation(this.viewHolder);
        // 从待处理列表中移除
        ((ViewAnimation) this.parent).pendingViews.remove(this.viewHolder);
        AnimationQueue animator = this.parent;
        // The check comes after the removal, so the holder that finishes last is the one that
        // advances the queue.
        if (!animator.hasPendingAnimations()) {
            animator.runNext();
        }
    }
}
