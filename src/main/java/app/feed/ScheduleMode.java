package app.feed;

/**
 * When a {@link RichVideoPlayerScheduledRunnable} runs: within a window of the video given as
 * fractions of its length, once the position reaches a start count (ms), or once no more than an
 * end count (ms) is left.
 */
public final class ScheduleMode {
    public static final Integer FRACTION = 0;
    public static final Integer START_COUNT = 1;
    public static final Integer END_COUNT = 2;

    private ScheduleMode() {
    }
}
