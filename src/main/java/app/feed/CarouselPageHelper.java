package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/**
 * Shows the viewer that the carousel holds more cards: the pager is pulled 80 dp towards the next
 * card and back (600 ms), so that the card peeks in and the pager settles on the current one.
 */
public final class CarouselPageHelper implements Runnable {
    public final InstantArticlesCarouselDialogFragment dialogFragment;

    public CarouselPageHelper(InstantArticlesCarouselDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void run() {
        ViewPager pager = dialogFragment.viewPager;
        if (pager == null || pager.getAdapter() == null || pager.getCurrentItem() >= pager.getAdapter().getCount() - 1
                || pager.isFakeDragging() || !pager.beginFakeDrag()) {
            return;
        }
        float[] offset = {0f};
        ValueAnimator peek = ValueAnimator.ofFloat(0f, -DimensionUtil.dpToPx(pager.getContext(), 80.0f), 0f);
        peek.setDuration(600L);
        peek.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (pager.isFakeDragging()) {
                pager.fakeDragBy(value - offset[0]);
            }
            offset[0] = value;
        });
        peek.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pager.isFakeDragging()) {
                    pager.endFakeDrag();
                }
            }
        });
        peek.start();
    }
}
