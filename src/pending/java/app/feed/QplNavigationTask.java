/*
 * Runnable that annotates a performance marker with cold-start and product-tag values and logs a
 * receiveInitial phase at the given start time. It then ends the marker when the logger's set for
 * that marker is empty.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Set;

public final class QplNavigationTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surfaces.fb.QPLDataNavigationLogger$7";
    public final QplDataNavigationLogger logger;
    public final int markerId;
    public final boolean isColdStart;
    public final String productTag;
    public final long startTime;

    public QplNavigationTask(QplDataNavigationLogger qplDataNavigationLogger, int i, boolean z, String str, long j) {
        this.logger = qplDataNavigationLogger;
        this.markerId = i;
        this.isColdStart = z;
        this.productTag = str;
        this.startTime = j;
    }

    @Override
    public final void run() {
        ((QuickPerformanceLogger) ServiceLocator2.getService(1, 8690, this.logger.provider)).markerAnnotate(25821186, this.markerId, "is_cold_start", this.isColdStart);
        ((QuickPerformanceLogger) ServiceLocator2.getService(1, 8690, this.logger.provider)).markerAnnotate(25821186, this.markerId, "PRODUCT_TAG", this.productTag);
        QplDataNavigationLogger.logPhase(this.logger, this.markerId, "receiveInitial", this.startTime);
        // The marker ends only when its set exists and is empty; a missing or non-empty set leaves
        // it open. The entry is removed first, so a later run finds no set and does not end the
        // marker again.
        Set set = (Set) logger.markers.get(this.markerId);
        if (set != null && set.isEmpty()) {
            logger.markers.remove(this.markerId);
            ((QuickPerformanceLogger) ServiceLocator2.getService(1, 8690, this.logger.provider)).markerEnd(25821186, this.markerId, (short) 2, this.startTime);
        }
    }
}
