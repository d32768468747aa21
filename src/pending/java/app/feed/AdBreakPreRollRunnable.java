/*
 * Runs after the show animation's 600 ms delay, marking the prompt's call to action as rendered
 * and pausing the ad break session.
 */
package app.feed;

public final class AdBreakPreRollRunnable implements Runnable {
    public final AdBreakOptInAnimationListener animationListener;

    public AdBreakPreRollRunnable(AdBreakOptInAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public final void run() {
        // The session is read again at run time, since it may be null by the time the delay has
        // passed.
        if (this.animationListener.host.session != null) {
            this.animationListener.host.session.isCtaRendered = true;
            this.animationListener.host.session.onAdBreakPause();
        }
    }
}
