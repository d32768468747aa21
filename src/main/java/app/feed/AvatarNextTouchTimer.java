/*
 * Countdown timer for the editor finish fragment that ignores ticks. When time runs out, it clears
 * shouldAnimate, logs an on_next_touchable marker point through a QuickPerformanceLogger reached
 * via ReactionMarkerState, and renders currentPage again with a false flag.
 */
package app.feed;

import android.os.CountDownTimer;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class AvatarNextTouchTimer extends CountDownTimer{
    public final AvatarEditorFinishFragment host;
    public AvatarNextTouchTimer(
            AvatarEditorFinishFragment host,
            long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public final void onFinish() {
        // Cleared before renderFinishPage runs, so that call already sees shouldAnimate as false.
        host.shouldAnimate = false;
        AvatarEditorFinishFragment host = this.host;
        ((QuickPerformanceLogger) ServiceLocator2.getScopedObject(0, 8690,
                        ((ReactionMarkerState) ServiceLocator2
                                .getScopedObject(3, 25405, host.injector))
                                .providers))
                .markerPoint(27656197,
                        "on_next_touchable");

        AvatarEditorFinishFragment.renderFinishPage(host, host.currentPage, false);
    }

    @Override
    public final void onTick(long millisUntilFinished) {}
}
