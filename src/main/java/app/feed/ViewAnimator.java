package app.feed;

import android.view.View;

/** Shows or hides one view (a title bar, a button bar) by fading it over durationMs, through the scheduler. */
public final class ViewAnimator {
    public final View view;
    public final long durationMs;
    public final AnimationScheduler scheduler;
    public boolean shown;

    public ViewAnimator(View view, long durationMs, boolean shown, AnimationScheduler scheduler) {
        this.view = view;
        this.durationMs = durationMs;
        this.shown = shown;
        this.scheduler = scheduler;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
        this.scheduler.schedule(() -> {
            if (shown) {
                this.view.setVisibility(View.VISIBLE);
            }
            this.view.animate().alpha(shown ? 1f : 0f).setDuration(this.durationMs)
                    .withEndAction(() -> this.view.setVisibility(this.shown ? View.VISIBLE : View.INVISIBLE));
        });
    }
}
