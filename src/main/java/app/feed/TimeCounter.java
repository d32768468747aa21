package app.feed;

/**
 * Formats startTimeMs as "m:ss" and caches the text so it is rebuilt only when the whole-second
 * value changes.
 */
public final class TimeCounter {

    private static final long ONE_MINUTE_IN_MS = 60000L;
    private static final long ONE_SECOND_IN_MS = 1000L;

    /**
     * Last updated time.
     */
    public long lastUpdateMs;

    /**
     * Time shown by the counter.
     */
    public long startTimeMs;

    /**
     * Formatted time for display.
     */
    public String formattedTime;

    /**
     * Creates an instance of this class.
     */
    public TimeCounter() {
        startTimeMs = 0L;
        lastUpdateMs = 0L;
        formattedTime = "0:00";
        updateFormattedTime();
    }

    /**
     * Updates the formatted time string.
     */
    private void updateFormattedTime() {
        long currentTimeMs = startTimeMs;
        int minute = (int) (currentTimeMs / ONE_MINUTE_IN_MS);
        // Seconds come from the remainder within the minute; for example 125000 ms gives minute 2
        // and second 5.
        int second = (int) (currentTimeMs % ONE_MINUTE_IN_MS / ONE_SECOND_IN_MS);
        StringBuilder sb = new StringBuilder();
        sb.append(minute).append(":");
        // Zero-pads single-digit seconds, so 65000 ms shows "1:05" rather than "1:5".
        if (second < 10) {
            sb.append(0);
        }
        sb.append(second);
        formattedTime = sb.toString();
        // Records which time the cached text was built from; toString compares against it.
        lastUpdateMs = currentTimeMs;
    }

    /**
     * Returns the time formatted as minutes and seconds.
     */
    @Override
    public String toString() {

        // refreshes the text if it is a new second
        long currentSeconds = lastUpdateMs / ONE_SECOND_IN_MS;
        long startSeconds = startTimeMs / ONE_SECOND_IN_MS;
        // Compares whole seconds only, so 1500 and 1999 ms both count as second 1 and reuse the
        // cached text.
        boolean newSecond = (currentSeconds - startSeconds) != 0;
        if (newSecond) {
            updateFormattedTime();
        }
        return formattedTime;
    }
}
