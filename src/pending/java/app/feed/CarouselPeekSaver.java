/*
 * Runs once the carousel is ready. It releases the input helper, and if the fragment has a view
 * pager, it plays an 80dp peek animation on it unless a peek or return animation is already
 * running. It then writes pageIndex + 1 to preferences, under a key chosen by whether this is the
 * primary carousel.
 */
package app.feed;

import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselPeekSaver implements CompletionCallback {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final int pageIndex;

    public CarouselPeekSaver(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment, int pageIndex2) {
        this.fragment = instantArticlesCarouselDialogFragment;
        this.pageIndex = pageIndex2;
    }

    @Override
    public final void onCarouselReady(InputHelper inputHelper) {
        inputHelper.release();
        if (this.fragment.viewPager != null) {
            PeekAnimationHolder holder = new PeekAnimationHolder(this.fragment.viewPager);
            // The new holder is stored on the fragment even when the animation below does not
            // play.
            this.fragment.peekAnimationHolder = holder;
            // Plays a one-off 80dp offset animation on the pager unless one is already running.
            if (holder.viewPagerRef.get() != null) {
                int peekDistance = SizeUtil.dpToPx(((ViewPager) holder.viewPagerRef.get()).getContext(), 80.0f);
                DecelerateInterpolator interpolator = new DecelerateInterpolator();
                ViewPager pager = (ViewPager) holder.viewPagerRef.get();
                if (pager != null && !holder.peekAnimator.isRunning() && !holder.returnAnimator.isRunning()) {
                    holder.peekAnimator.setInterpolator(interpolator);
                    // Animates from 0 to the dp value converted to pixels; at 2x density, 80dp is
                    // 160px.
                    holder.peekAnimator.setIntValues(0, peekDistance);
                    holder.peekAnimator.setDuration(400L);
                    // Clearing listeners first keeps any earlier peek callbacks from firing
                    // alongside the new ones.
                    holder.peekAnimator.removeAllUpdateListeners();
                    holder.peekAnimator.removeAllListeners();
                    holder.peekAnimator.addUpdateListener(new PeekUpdateListener(holder, pager));
                    holder.peekAnimator.addListener(new PeekAnimatorListener(holder, pager));
                    holder.peekAnimator.start();
                }
            }
        }
        PrefsEditor2 edit = this.fragment.preferences.edit();
        // For example, pageIndex 2 stores 3.
        edit.putInt(this.fragment.isPrimaryCarousel ? PrefKeys5.PRIMARY_PEEK_COUNT : PrefKeys5.SECONDARY_PEEK_COUNT, this.pageIndex + 1);
        edit.commit();
    }
}
