/*
 * On each tick, while a progress bar and a time calculator are set, finds the ad break for the
 * calculator's story media, sets the bar to that break's position clamped to the ad duration, and
 * shows the seconds left from AdBreakTimeCalculator. When that count is negative the text fades
 * out over 200 ms instead. reset drops the calculator, so later ticks do nothing until a new one
 * is assigned.
 */
package app.feed;

import android.animation.ObjectAnimator;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.resources.ui.FbTextView;

/**
 * Updates the ad-break progress bar and the remaining-seconds countdown text,
 * fading the text out once no countdown is available.
 */
public final class AdBreakCountdownHandler extends ProgressPluginBase {
    public ObjectAnimator animator;
    public AdBreakTimeCalculator timeCalculator;
    public FbTextView textView;
    public int lastProgress;

    @Override
    public void reset() {
        super.reset();
        this.timeCalculator = null;
    }

    @Override
    public void updateProgress() {
        if (super.progressBar != null && this.timeCalculator != null) {
            int remainingSeconds = this.timeCalculator.getRemainingSeconds();
            AdBreakTimeCalculator calculator = this.timeCalculator;
            AdBreakBmrPolicy adBreakBmrGatingDeps = calculator.dependencies;
            RichVideoPlayerParams richVideoPlayerParams = calculator.story;
            StoryHolder attachment = calculator.attachment;
            StoryHolder feedProps = MediaUtils.getFeedProps(richVideoPlayerParams);
            int progress = 0;
            if (!(feedProps == null || attachment == null || AdBreakHelper.getMediaId((GraphQLStory) feedProps.feedUnit) == null)) {
                AdBreakStateMachine findAdBreak = ((CommercialBreakInfoTracker) ServiceLocator2.getService(2, 34116, adBreakBmrGatingDeps.injectorContext)).findAdBreak(AdBreakHelper.getMediaId((GraphQLStory) feedProps.feedUnit));
                if (findAdBreak != null) {
                    // The duration is the configured maximum ad duration when the attachment
                    // passes the minimum-duration check and the break's placement allows
                    // post-roll; otherwise it is the attachment's own media duration.
                    int mediaDuration = (((AdBreakHelper) ServiceLocator2.getService(3, 16854, adBreakBmrGatingDeps.injectorContext)).isDurationAboveMinimum(attachment) && ((AdBreakHelper) ServiceLocator2.getService(3, 16854, adBreakBmrGatingDeps.injectorContext)).isPostRollAllowed(findAdBreak.getPlacement())) ? (int) ((VideoAdConfig) ServiceLocator2.getService(0, 16885, adBreakBmrGatingDeps.injectorContext)).getMaxAdDurationMs() : InstreamVideoAdBreakStoryUtil.getMediaDuration(attachment);
                    int currentPositionMs = findAdBreak.getCurrentPositionMs();
                    // The attachment was the previous break and no break is running now, so the
                    // break has finished and the bar is shown full.
                    if (findAdBreak.previousAdBreakStory == attachment && findAdBreak.currentAdBreakStory == null) {
                        progress = mediaDuration;
                    } else {
                        // Clamps into 0..duration; for example, a position of -40 gives 0, and
                        // 35000 with a 30000 duration gives 30000.
                        progress = Math.min(Math.max(0, currentPositionMs), mediaDuration);
                    }
                }
            }
            super.progressBar.setProgress(progress);
            if (remainingSeconds < 0) {
                // 0 is View.VISIBLE; the null check keeps a second fade from starting while an
                // animator is still held.
                if (this.textView.getVisibility() == 0 && this.animator == null) {
                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.textView, "alpha", 1.0f, 0.0f);
                    this.animator = fadeOut;
                    fadeOut.setDuration(200);
                    this.animator.addListener(new HideOnAnimationEndListener(this));
                    this.animator.start();
                }
            } else {
                this.textView.setText(String.valueOf(remainingSeconds));
                // Restores visibility and full alpha, because a finished fade leaves alpha at 0.
                if (this.textView.getVisibility() != 0) {
                    this.textView.setVisibility(0);
                    this.textView.setAlpha(1.0f);
                }
            }
            if (progress < this.lastProgress) {
                // The next tick is scheduled only when progress is below lastProgress.
                sendEmptyMessageDelayed(1, 42);
            }
        }
    }
}
