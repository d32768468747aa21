/*
 * Runnable that plays a one-off ripple on the fragment's dot page indicator, sized by the fragment
 * adapter's last index. It does nothing unless the indicator exists, its pager has an adapter with
 * at least two pages, and that index lies between 1 and count - 1. It then cancels any running dot
 * animation, resets one state per dot, and plays a grow-then-shrink animation for every dot at
 * once, each with a staggered delay.
 */
package app.feed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;
import com.facebook.richdocument.view.widget.DotCarouselPageIndicator;

import java.util.ArrayList;

public final class DotIndicatorUpdater implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.InstantArticlesCarouselDialogFragment$5";
    public final InstantArticlesCarouselDialogFragment fragment;

    public DotIndicatorUpdater(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment) {
        this.fragment = instantArticlesCarouselDialogFragment;
    }

    @Override
    public final void run() {
        if (this.fragment.dotIndicator != null) {
            // For example, 5 items give a last index of 4.
            int lastIndex = this.fragment.carouselAdapter.getCount() - 1;
            DotCarouselPageIndicator pageIndicator = this.fragment.dotIndicator;
            boolean canAnimate = true;
            int fillIndex = 0;
            if (pageIndicator.viewPager == null || pageIndicator.viewPager.getAdapter() == null) {
                canAnimate = false;
            } else {
                int count = pageIndicator.viewPager.getAdapter().getCount();
                // The index comes from the fragment's adapter but is checked against the count of
                // the indicator pager's adapter.
                if (1 >= count || lastIndex < 0 || lastIndex >= count || lastIndex < 1) {
                    canAnimate = false;
                }
            }
            if (canAnimate) {
                DotCarouselPageIndicator indicator = this.fragment.dotIndicator;
                if (indicator.dotAnimator != null) {
                    indicator.dotAnimator.cancel();
                }
                indicator.animationMode = 1;
                indicator.targetPosition = lastIndex;
                indicator.isAnimating = true;
                // Equals lastIndex, so 5 pages animate 4 dots, indexes 0 to 3.
                int dotCount = (lastIndex - 1) + 1;
                indicator.dotStates.clear();
                while (fillIndex < dotCount) {
                    indicator.dotStates.add(Integer.valueOf(indicator.defaultDotState));
                    fillIndex++;
                }
                indicator.dotAnimator = new AnimatorSet();
                ArrayList animators = new ArrayList();
                int dotIndex = 0;
                // Each dot grows with a staggered delay, then shrinks back.
                while (dotIndex < dotCount) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    ValueAnimator growAnimator = ValueAnimator.ofFloat(0.5f, 0.9f);
                    growAnimator.setDuration(30);
                    // Dot i grows from 0.5 to 0.9 over 30ms after an i * 30ms delay, then shrinks
                    // back over 500ms. With 4 dots, the last one finishes at 90 + 30 + 500 =
                    // 620ms.
                    growAnimator.setStartDelay(dotIndex * 30);
                    growAnimator.addUpdateListener(new DotWidthUpdateListener(indicator, dotIndex));
                    ValueAnimator shrinkAnimator = ValueAnimator.ofFloat(0.9f, 0.5f);
                    shrinkAnimator.setDuration(500);
                    shrinkAnimator.addUpdateListener(new DotFadeUpdateListener(indicator, dotIndex));
                    if (dotIndex == dotCount - 1) {
                        // Only the last dot gets the end listener; its shrink ends last because
                        // every shrink lasts the same time and this dot starts latest.
                        shrinkAnimator.addListener(new DotAnimationEndListener(indicator));
                    }
                    animatorSet.playSequentially(growAnimator, shrinkAnimator);
                    animators.add(animatorSet);
                    dotIndex++;
                }
                indicator.dotAnimator.playTogether(animators);
                indicator.dotAnimator.start();
            }
        }
    }
}
