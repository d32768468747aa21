/*
 * Collects time-spent fields into one "time_spent_bit_array" event through chainable put calls. On
 * flush it hands that event to a process-wide TimeSpentLogFlusher.
 */
package app.feed;

public final class TimeSpentLogBuilder implements TimeSpentLogger {
    public final AnalyticsEvent4 bitArray;
    public final ContextHolder7 holder;

    public TimeSpentLogBuilder(ContextHolder7 holder) {
        this.holder = holder;
        this.bitArray = new AnalyticsEvent4("time_spent_bit_array");
    }

    @Override
    public final TimeSpentLogger putInt(String key, int value) {
        this.bitArray.addInt(key, value);
        return this;
    }

    @Override
    public final TimeSpentLogger putLong(String key, long value) {
        this.bitArray.addLong(key, value);
        return this;
    }

    @Override
    public final TimeSpentLogger putString(String key, String value) {
        this.bitArray.addString(key, value);
        return this;
    }

    @Override
    public final TimeSpentLogger putBoolean(String key, boolean value) {
        this.bitArray.addBoolean(key, value);
        return this;
    }

    @Override
    public final void flush() {
        AnalyticsLogger5 logger = (AnalyticsLogger5)this.holder.context.get();
        // The flusher is created on the first flush with that call's logger and kept in a static
        // field. Later flushes reuse it, so loggers resolved afterwards are not passed to it.
        if (TimeSpentLogFlusher.instance == null) {
            TimeSpentLogFlusher.instance = new TimeSpentLogFlusher(logger);
        }

        TimeSpentLogFlusher.instance.log(this.bitArray);
    }
}
