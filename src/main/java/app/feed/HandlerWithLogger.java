/*
 * Pairs an Android Handler bound to the given looper with a performance logger, so both travel
 * together in one immutable holder.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class HandlerWithLogger {
    public final Handler handler;
    public final QuickPerformanceLogger logger;

    public HandlerWithLogger(Looper looper, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = new Handler(looper);
        this.logger = quickPerformanceLogger;
    }
}
