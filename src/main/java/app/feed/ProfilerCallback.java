/*
 * Only holds the startup marker logger, the thread profiler and the post-chrome handler it is
 * given; nothing in this class reads them.
 */
package app.feed;

/** The looper profiler's listener during the post-chrome phase. */
public final class ProfilerCallback {
    public final StartupMarkerLogger startupLogger;
    public final ThreadProfiler moduleNameSource;
    public final PostChromeStartupHandler handler;

    public ProfilerCallback(StartupMarkerLogger startupLogger, ThreadProfiler moduleNameSource, PostChromeStartupHandler handler) {
        this.startupLogger = startupLogger;
        this.moduleNameSource = moduleNameSource;
        this.handler = handler;
    }
}
