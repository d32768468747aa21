/*
 * Records points and annotations on one fixed QuickPerformanceLogger marker, with a single shared
 * instance created lazily through a static SingletonHolder and built with that holder's injector.
 * Each call looks up the QuickPerformanceLogger through ServiceLocator2 on the instance's scoped
 * provider at call time, so nothing is cached between calls.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class QuickPerfMarkerLogger {
    public static SingletonHolder singletonHolder;
    public final AtomicBoolean markerStarted = new AtomicBoolean(false);
    public ScopedProvider2 scopedProvider;

    public QuickPerfMarkerLogger(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(3, injectorContext);
    }

    public static final QuickPerfMarkerLogger getInstance(InjectorContext injectorContext) {
        synchronized (QuickPerfMarkerLogger.class) {
            // The class lock serializes initialization; the holder is released on both the success
            // and exception paths, and the exception is rethrown.
            SingletonHolder holder = singletonHolder = SingletonHolder.obtain(singletonHolder);
            SingletonHolder currentHolder;
            QuickPerfMarkerLogger quickPerfMarkerLogger;
            try {
                if (holder.shouldInitialize(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) singletonHolder.getInjector();
                    singletonHolder.A00 = new QuickPerfMarkerLogger(scopedInjector);
                }
                currentHolder = singletonHolder;
                quickPerfMarkerLogger = (QuickPerfMarkerLogger) currentHolder.A00;
            } catch (Throwable th) {
                singletonHolder.release();
                throw th;
            }
            currentHolder.release();
            return quickPerfMarkerLogger;
        }
    }

    /**
     * Synchronized on the instance, as are both annotate methods, so points and annotations from
     * different threads reach the marker one at a time; all three use the same marker id.
     */
    public final synchronized void markerPoint(String str) {
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, this.scopedProvider)).markerPoint(13238297, str);
    }

    public final synchronized void annotateInt(String str, int i) {
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, this.scopedProvider)).markerAnnotate(13238297, str, i);
    }

    public final synchronized void annotateString(String str, String value) {
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, this.scopedProvider)).markerAnnotate(13238297, str, value);
    }
}
