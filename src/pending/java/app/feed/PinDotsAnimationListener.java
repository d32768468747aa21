/*
 * When the animation ends, turns off every activated PIN dot by counting pagePosition down to
 * zero.
 */
package app.feed;

import android.view.animation.Animation;

public final class PinDotsAnimationListener extends AnimationListenerBase {

    public final PinPageFragment fragment;

    public PinDotsAnimationListener(PinPageFragment pinPageFragment) {
        this.fragment = pinPageFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        while (this.fragment.pagePosition > 0) {
            PinPageFragment pinPageFragment = this.fragment;
            int i = pinPageFragment.pagePosition - 1;
            pinPageFragment.pagePosition = i;
            // Indices above 3 reuse the fourth dot: starting from pagePosition 5, the loop turns
            // off dots 3, 3, 2, 1, 0 and leaves pagePosition at 0.
            pinPageFragment.dots[Math.min(i, 3)].setActivated(false);
        }
    }
}
