/*
 * Slides feed items tagged as injected video views in from above, and leaves every other item as
 * it is. prepareEnter shifts the view up by its own height, then animateIn animates it back to
 * rest over the given duration. Each item's start is delayed by its adapter position, so items
 * enter one after another, and prepareEnter must run first so there is an offset to animate from.
 */
package app.feed;

import android.view.View;

/**
 * AdaptiveVideoViewAnimation - 视频视图动画实现
 *
 * 扩展 ViewAnimation，添加视频特定的进入动画逻辑。
 */
public final class AdaptiveVideoViewAnimation extends ViewAnimation {
    /**
     * 动画时长
     */
    public final long duration;

    public AdaptiveVideoViewAnimation(final long duration) {
        this.duration = duration;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final void prepareEnter(final ViewHolderBase viewHolder) {
        // 检查是否是注入的视频视图
        if ("ADAPTIVE_INJECTED_VIDEO_VIEW_TAG".equals(viewHolder.itemView.getTag())) {
            // 设置初始 Y 偏移（从顶部滑入）
            viewHolder.itemView.setTranslationY(-viewHolder.itemView.getHeight());
        }
    }

    @Override
    public final void animateIn(final ViewHolderBase viewHolder) {
        // 检查是否是注入的视频视图
        if ("ADAPTIVE_INJECTED_VIDEO_VIEW_TAG".equals(viewHolder.itemView.getTag())) {
            final AnimatorWrapper animatorWrapper = ViewUtils.animate(viewHolder.itemView);

            // A target of zero undoes the offset set in prepareEnter.
            viewHolder.itemView.animate().translationY(0.0f);
            animatorWrapper.setDuration(this.getDuration());
            animatorWrapper.setInterpolator(interpolator);

            final ViewAnimatorListener listener = new AdaptiveVideoAnimatorListener(this, viewHolder);
            animatorWrapper.setListener(listener);

            // 根据 position 设置延迟
            final long delay = Math.abs((viewHolder.getPosition() * this.getDuration()) / 4L);
            View targetView = (View) animatorWrapper.viewRef.get();
            // If the view has already been released, the delay is skipped but the animation still
            // starts.
            if (targetView != null) {
                // The delay is a quarter of the duration per position, so position 3 with a 400 ms
                // duration starts after 300 ms.
                targetView.animate().setStartDelay(delay);
            }

            animatorWrapper.start();
        }
    }
}
