package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/** One performance marker of a frame logger: its id, and the module's instance of it. */
public final class MarkerConfig {
    public final QuickPerformanceLogger logger;
    public final int markerId;
    public final int instanceKey;
    public final String moduleName;
    public final int sampleInterval;

    public MarkerConfig(QuickPerformanceLogger logger, int markerId, String moduleName, int sampleInterval) {
        this.logger = logger;
        this.markerId = markerId;
        this.moduleName = moduleName;
        this.instanceKey = moduleName.hashCode();
        this.sampleInterval = sampleInterval;
    }
}
