/*
 * Schedule for a runnable, either a fraction range of playback or a single count measured from the
 * start or from the end, with mode recording which. Constructors validate their inputs with Guava
 * Preconditions, and each getter throws IllegalStateException unless mode matches, so callers must
 * check mode before reading a value.
 */
package app.feed;

import com.google.common.base.Preconditions;

public abstract class RichVideoPlayerScheduledRunnable implements Runnable, VideoEvent {
    public final int startCount;
    public final float startFraction;
    public final int endCount;
    public final Integer mode;
    public final float endFraction;
    public static final String __redex_internal_original_name = "com.facebook.video.player.common.RichVideoPlayerScheduledRunnable";

    /**
     * Requires 0 <= startFraction < endFraction <= 1, else IllegalArgumentException; for example
     * (0.25, 0.75) passes but (0.5, 0.5) fails.
     */
    public RichVideoPlayerScheduledRunnable(float startFraction, float endFraction) {
        Preconditions.checkArgument(startFraction < endFraction);
        Preconditions.checkArgument(startFraction >= 0.0f);
        Preconditions.checkArgument(endFraction <= 1.0f);
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.startCount = 0;
        this.endCount = 0;
        this.mode = ScheduleMode.FRACTION;
    }

    /**
     * i must be positive; z true stores it as startCount and false as endCount, leaving the other
     * count and both fractions at zero.
     */
    public RichVideoPlayerScheduledRunnable(int i, boolean z) {
        Preconditions.checkArgument(i > 0);
        if (z) {
            this.startCount = i;
            this.endCount = 0;
        } else {
            this.endCount = i;
            this.startCount = 0;
        }
        this.startFraction = 0.0f;
        this.endFraction = 0.0f;
        this.mode = z ? ScheduleMode.START_COUNT : ScheduleMode.END_COUNT;
    }

    public final float getStartFraction() {
        Preconditions.checkState(this.mode == ScheduleMode.FRACTION);
        return this.startFraction;
    }

    public final int getEndCount() {
        Preconditions.checkState(this.mode == ScheduleMode.END_COUNT);
        return this.endCount;
    }

    public final int getStartCount() {
        Preconditions.checkState(this.mode == ScheduleMode.START_COUNT);
        return this.startCount;
    }
}
