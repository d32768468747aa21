package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton that sends points and annotations to one fixed marker id.
 */
public final class QuickPerfMarkerLogger {
    public static SingletonHolder4 singletonHolder;
    public final AtomicBoolean markerStarted = new AtomicBoolean(false);
    public ScopedProvider scopedProvider;

    public QuickPerfMarkerLogger(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider(3, injectorContext);
    }

    /**
     * Created under the class lock from the holder's injector, only when the holder says it
     * should. The holder is released on both the success path and the exception path.
     */
    public static final QuickPerfMarkerLogger getInstance(InjectorContext injectorContext) {
        synchronized (QuickPerfMarkerLogger.class) {
            SingletonHolder4 holder = singletonHolder = SingletonHolder4.obtain(singletonHolder);
            SingletonHolder4 currentHolder;
            QuickPerfMarkerLogger quickPerfMarkerLogger;
            try {
                if (holder.shouldInitialize(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) singletonHolder.getInjector();
                    singletonHolder.instance = new QuickPerfMarkerLogger(scopedInjector);
                }
                currentHolder = singletonHolder;
                quickPerfMarkerLogger = (QuickPerfMarkerLogger) currentHolder.instance;
            } catch (Throwable th) {
                singletonHolder.release();
                throw th;
            }
            currentHolder.release();
            return quickPerfMarkerLogger;
        }
    }

    /**
     * Synchronized on the instance, so calls from several threads reach the marker one at a time.
     * Each call looks the performance logger up again.
     */
    public final synchronized void markerPoint(String str) {
        ((QuickPerformanceLogger) InjectorLookup.getInstance(0, 8690, this.scopedProvider)).markerPoint(13238297, str);
    }

    public final synchronized void annotateInt(String str, int i) {
        ((QuickPerformanceLogger) InjectorLookup.getInstance(0, 8690, this.scopedProvider)).markerAnnotate(13238297, str, i);
    }

    public final synchronized void annotateString(String str, String value) {
        ((QuickPerformanceLogger) InjectorLookup.getInstance(0, 8690, this.scopedProvider)).markerAnnotate(13238297, str, value);
    }
}
