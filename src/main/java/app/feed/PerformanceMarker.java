/*
 * Wraps one performance-logger marker id for a module. It starts the marker with a "module"
 * annotation and ends it with action code 2.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public class PerformanceMarker {
    public String module;
    public QuickPerformanceLogger logger;
    public int markerId;
    
    public PerformanceMarker(QuickPerformanceLogger logger, int markerId, String module) {
        this.logger = logger;
        this.markerId = markerId;
        this.module = module;
    }

    public void endMarker() {
        logger.markerEnd(markerId, (short) 2);
    }

    public void startMarker() {
        logger.markerStart(markerId, "module", module);
    }
}
