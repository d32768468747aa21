/*
 * Reacts to the TV prompt's show animation. On start it clears wasShown. On end, if wasShown is
 * still false, it records one impression through the prompt's TvPromptImpressionManager, then
 * starts a hide timer in every case. A cancel sets wasShown and hides the prompt at once.
 */
package app.feed;

import android.animation.Animator;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.tv.ui.WatchOnTVPrompt;

public final class PromptShowListener implements Animator.AnimatorListener {
    public final WatchOnTVPrompt prompt;

    public PromptShowListener(WatchOnTVPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.prompt.wasShown = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel, and the wasShown flag set there
        // means a cancelled show records no impression.
        if (!this.prompt.wasShown) {
            TvPromptImpressionManager tracker = this.prompt.frequencyTracker;
            Preconditions6.checkNotNull(tracker, "Impression Manager for TV Prompt cannot be null at this stage");
            if (!tracker.isSuppressed) {
                // The next show time is now plus the snooze, so with a 24-hour snooze and now at T
                // it becomes T + 86,400,000 ms.
                tracker.nextShowTime = Long.valueOf(((MillisClock) ServiceLocator2.<MillisClock>getService(2, 26049, tracker.injector)).now() + tracker.snoozeMillis);
                PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.<FbSharedPreferences>getService(1, 8194, tracker.injector)).edit();
                editor.putLong(tracker.prefKey, tracker.nextShowTime.longValue());
                // Only the in-memory counter for this variant is incremented; the commit below
                // persists just the new time.
                switch (tracker.variant) {
                    case 0:
                        TvPromptImpressionManager.firstVariantCount.getAndIncrement();
                        break;
                    case 1:
                        TvPromptImpressionManager.secondVariantCount.getAndIncrement();
                        break;
                    case 2:
                        TvPromptImpressionManager.thirdVariantCount.getAndIncrement();
                        break;
                    default:
                        TvPromptImpressionManager.fallbackVariantCount.getAndIncrement();
                        break;
                }
                editor.commit();
            }
        }
        // Stored on the prompt; the timer runs for the length WatchOnTVPrompt.getAnimationDuration
        // returns.
        this.prompt.hideTimer = new PromptHideTimer(this, WatchOnTVPrompt.getAnimationDuration(this.prompt)).start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.prompt.wasShown = true;
        WatchOnTVPrompt.hidePrompt(this.prompt);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
