/*
 * Ends the retry wait. If a warning is showing, it clears both flags and hides the warning;
 * otherwise it marks a load as pending. Ticks are ignored.
 */
package app.feed;

public final class RetryTimerListener implements TimerListener {
    public final AvatarCategoryLoadTimer owner;

    public RetryTimerListener(AvatarCategoryLoadTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimerTick(long millisUntilFinished) {
    }

    @Override
    public final void onTimerFinished() {
        AvatarCategoryLoadTimer k = this.owner;
        if (k.warningShown) {
            k.warningShown = false;
            k.loadPending = false;
            k.warningHost.hideWarning();
        } else {
            k.loadPending = true;
        }
    }
}
