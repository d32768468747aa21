/*
 * Countdown timer for the finish fragment that ignores ticks. When time runs out, it clears
 * animateIn, logs an on_next_touchable marker point through a QuickPerformanceLogger reached via
 * ReactionMarkerState, and renders the fragment's selectedIndex again with a false flag.
 */
package app.feed;

import android.os.CountDownTimer;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class AvatarNewNextTouchTimer extends CountDownTimer{
    public final AvatarFinishFragment host;
    public AvatarNewNextTouchTimer(
            AvatarFinishFragment host,
            long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public final void onFinish() {
        // Cleared before the render at the end of onFinish, so that render already sees animateIn
        // as false.
        host.animateIn = false;
        AvatarFinishFragment host = this.host;

        ((QuickPerformanceLogger) ServiceLocator2.getScopedObject(0, 8690,
                        ((ReactionMarkerState) ServiceLocator2
                                .getScopedObject(2, 25405, host.injector))
                                .providers))
                .markerPoint(27656197,
                        "on_next_touchable");

        AvatarFinishFragment.renderFinish(host, host.selectedIndex, false);
    }

    @Override
    public final void onTick(long millisUntilFinished) {}
}
