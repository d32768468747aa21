/*
 * Cancels a running marker: it records the given reason under the key "cancel", then ends the
 * marker with action code 4.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerfMarkerUtil {
    public static void cancelMarker(QuickPerformanceLogger quickPerformanceLogger, int i, String str) {
        quickPerformanceLogger.markerAnnotate(i, "cancel", str);
        quickPerformanceLogger.markerEnd(i, (short) 4);
    }
}
