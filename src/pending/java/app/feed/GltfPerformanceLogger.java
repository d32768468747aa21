/*
 * Holds an analytics logger and a performance logger from the injector and derives numeric marker
 * instance ids from scene id strings.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class GltfPerformanceLogger {

    public final AnalyticsLogger6 analyticsLogger;

    public final QuickPerformanceLogger performanceLogger;

    public GltfPerformanceLogger(InjectorContext injectorLike) {
        this.analyticsLogger = AnalyticsClientModule.provideAnalyticsLogger(injectorLike);
        this.performanceLogger = PerformanceLoggerMethodAutoProvider.get(injectorLike);
    }

    /**
     * Parses only the first six characters: "123456ab" gives 123456, while null, "12345" or
     * "12x456" give 0.
     */
    public static int parseMarkerId(String str) {
        if (str == null || str.isEmpty() || str.length() < 6) {
            return 0;
        }
        try {
            return Integer.parseInt(str.substring(0, 6));
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    /**
     * Adds the fetch-end point and the isCached annotation to the same marker instance.
     */
    public final void logDiskCacheFetchEnd(String str, boolean z) {
        this.performanceLogger.markerPoint(39649281, parseMarkerId(str), "GLTFDiskCacheFetchEnd");
        this.performanceLogger.markerAnnotate(39649281, parseMarkerId(str), "isCached", z);
    }
}
