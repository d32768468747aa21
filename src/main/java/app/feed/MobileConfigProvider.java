package app.feed;

import com.facebook.quicklog.QuickPerformanceLoggerImpl;

import java.util.concurrent.atomic.AtomicInteger;

/** Starts perf traces (marker instances) in the app's performance logger. */
public final class MobileConfigProvider {
    private final AtomicInteger nextInstanceKey = new AtomicInteger();

    public ImpressionLogger2 startMarkerAt(int markerId, long timestampMs) {
        return new ImpressionLogger2(QuickPerformanceLoggerImpl.getInstance(), markerId, nextInstanceKey.incrementAndGet(), timestampMs);
    }
}
