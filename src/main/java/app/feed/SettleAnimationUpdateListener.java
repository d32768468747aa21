package app.feed;

import android.animation.ValueAnimator;

/**
 * Each frame of a settle animation: moves the container by what its scroller ran since the last
 * frame, up (or left) when the settle goes that way and down (or right) otherwise. The animation
 * runs twice the scroller's time; with bounce on, its second half recoils the container a little
 * against the way it came and back.
 */
public final class SettleAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollGestureHandler handler;
    public final boolean scrollLeft;
    public final boolean scrollUp;
    public final boolean bounceEnabled;
    private int lastX;
    private int lastY;
    private float lastRecoil;

    public SettleAnimationUpdateListener(ScrollGestureHandler handler, boolean scrollLeft, boolean scrollUp, boolean bounceEnabled) {
        this.handler = handler;
        this.scrollLeft = scrollLeft;
        this.scrollUp = scrollUp;
        this.bounceEnabled = bounceEnabled;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float deltaX = 0.0F;
        float deltaY = 0.0F;
        if (this.handler.scroller.computeScrollOffset()) {
            deltaX = Math.abs(this.handler.scroller.getCurrX() - this.lastX);
            deltaY = Math.abs(this.handler.scroller.getCurrY() - this.lastY);
            this.lastX = this.handler.scroller.getCurrX();
            this.lastY = this.handler.scroller.getCurrY();
        }
        float fraction = animation.getAnimatedFraction();
        if (this.bounceEnabled && fraction > 0.5F) {
            // A recoil of a twentieth of the container that peaks halfway through the second half.
            float recoil = (float) (Math.sin(Math.PI * (fraction - 0.5F) * 2.0F) * this.handler.containerHeight / 20.0);
            deltaY -= recoil - this.lastRecoil;
            deltaX -= recoil - this.lastRecoil;
            this.lastRecoil = recoil;
        }
        ScrollGestureHandler.applyScrollDelta(this.handler, this.scrollLeft ? -deltaX : deltaX, this.scrollUp ? -deltaY : deltaY);
    }
}
