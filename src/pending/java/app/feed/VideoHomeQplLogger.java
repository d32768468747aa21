/*
 * Application-scoped holder of the QuickPerformanceLogger that can start one fixed marker.
 * getInstance uses double-checked locking on the volatile instance field and builds the object
 * only when InitGuard.enter returns a guard, releasing that guard in finally even if construction
 * throws.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

@ApplicationScoped
public final class VideoHomeQplLogger {
	public static volatile VideoHomeQplLogger instance;

	public final QuickPerformanceLogger qplLogger;

	public boolean markerStarted;

	public boolean enabled;

	/**
	 * Records that the marker was started, then starts it on the logger obtained at construction.
	 */
	public final void startMarker() {
		this.markerStarted = true;
		qplLogger.markerStart(23068673, true);
	}

	public static final VideoHomeQplLogger getInstance(final InjectorContext injectorContext) {
		if (instance == null) {
			synchronized (VideoHomeQplLogger.class) {
				// A null guard means nothing is built here, and the current field value, possibly
				// null, is returned.
				final InitGuard initGuard = InitGuard.enter(instance, injectorContext);
				if (initGuard != null) {
					try {
						injectorContext.getApplicationInjector();
						instance = new VideoHomeQplLogger();
					}
					finally {
						initGuard.release();
					}
				}
			}
		}
		return instance;
	}

	public VideoHomeQplLogger() {
		this.qplLogger = QuickPerformanceLoggerProvider.getQPLInstance();
	}
}
