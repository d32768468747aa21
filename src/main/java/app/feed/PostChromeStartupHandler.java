/*
 * Main-thread handler that brackets a post-chrome startup phase with performance markers, profiler
 * hooks and log events. Message 0 opens the phase, and message 1 or 2 closes it, with 1 also
 * signalling the delayed handler. Message 4 annotates and ends a separate marker. Opening always
 * queues a message 2 to this handler, so the phase closes even if no message 1 arrives.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.debug.looperprofiler.LooperProfiler;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stall.profilo.FpsLoggerListenerExperimentController;

public final class PostChromeStartupHandler extends Handler {
    public final PerfLogger3 lifecycleListener;
    public final StartupMarkerLogger startupLogger;
    public final DelayedHandlerHolder delayedHandlerHolder;
    public final ThreadProfiler moduleNameSource;
    public final LooperProfiler looperProfiler;
    public final ProfilerCallback profilerCallback;
    /**
     * profilingEnabled decides whether the looper profiler callback is attached on open and
     * detached on close.
     */
    public boolean profilingEnabled;
    public boolean markerEnabled;
    public final FpsLoggerListenerExperimentController fpsListenerController;

    public PostChromeStartupHandler(PerfLogger3 perfLogger3, StartupMarkerLogger startupMarkerLogger, DelayedHandlerHolder delayedHandlerHolder, ThreadProfiler threadProfiler, LooperProfiler looperProfiler, boolean profilingEnabled, boolean markerEnabled, FpsLoggerListenerExperimentController fpsLoggerListenerExperimentController) {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.lifecycleListener = perfLogger3;
        this.startupLogger = startupMarkerLogger;
        this.delayedHandlerHolder = delayedHandlerHolder;
        this.moduleNameSource = threadProfiler;
        this.looperProfiler = looperProfiler;
        this.profilerCallback = new ProfilerCallback(startupMarkerLogger, threadProfiler, this);
        this.profilingEnabled = profilingEnabled;
        this.markerEnabled = markerEnabled;
        this.fpsListenerController = fpsLoggerListenerExperimentController;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 0) {
            this.fpsListenerController.onPostChromeBegin();
            StartupMarkerLogger.startMarker(this.startupLogger, 3997707);
            DelayedHandlerHolder delayedHandlerHolder = this.delayedHandlerHolder;
            // The delay comes from a gatekeeper long. A negative value skips forwarding;
            // otherwise, say 500, a message 0 carrying Long 500 reaches the delayed handler 500 ms
            // later.
            long delayMs = ((GatekeeperStore) ServiceLocator2.get(0, 41690, delayedHandlerHolder.provider)).getLong(567614287906551L);
            if (delayMs >= 0) {
                Handler handler = delayedHandlerHolder.handler;
                handler.sendMessageDelayed(handler.obtainMessage(0, Long.valueOf(delayMs)), delayMs);
            }
            if (this.markerEnabled) {
                ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, this.startupLogger.provider)).markerStart(3997722, false);
            }
            // arg1 and arg2 come from the sender; PostStartupPreDrawListener sends arg1 = 1 and
            // arg2 = its startup kind.
            this.startupLogger.addIntAnnotation("used_draw_listener", message.arg1);
            this.startupLogger.addIntAnnotation("startup_kind", message.arg2);
            this.startupLogger.addStringAnnotation("starting_module", this.moduleNameSource.getCurrentModule());
            if (this.profilingEnabled) {
                LooperProfiler looperProfiler = this.looperProfiler;
                ProfilerCallback profilerCallback = this.profilerCallback;
                // The callback is added and active is set together, and the closing path below
                // undoes both.
                looperProfiler.listeners.add(profilerCallback);
                looperProfiler.active = true;
            }
            this.lifecycleListener.logEvent("POST_CHROME.begin");
            // Ends the post-chrome phase after 30 seconds at the latest.
            sendMessageDelayed(obtainMessage(2), 30000L);
            return;
        } else if (what != 1) {
            if (what != 2) {
                if (what == 4) {
                    StartupMarkerLogger startupMarkerLogger = this.startupLogger;
                    String currentModule = this.moduleNameSource.getCurrentModule();
                    ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, startupMarkerLogger.provider)).markerAnnotate(3997718, "ending_module", currentModule);
                    StartupMarkerLogger.endMarker(this.startupLogger, 3997718);
                }
                return;
            }
        } else {
            // Message 1 first sends empty message 1 to the delayed handler, then closes the phase
            // the same way message 2 does.
            this.delayedHandlerHolder.handler.sendEmptyMessage(1);
        }
        // Closing path shared by messages 1 and 2. It ends the phase marker, detaches profiling if
        // it was enabled, and logs the end event.
        StartupMarkerLogger.endMarker(this.startupLogger, 3997707);
        if (this.profilingEnabled) {
            LooperProfiler looperProfiler2 = this.looperProfiler;
            looperProfiler2.listeners.remove(this.profilerCallback);
            looperProfiler2.active = false;
        }
        this.lifecycleListener.logEvent("POST_CHROME.end");
    }
}
