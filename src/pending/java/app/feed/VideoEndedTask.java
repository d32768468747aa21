/*
 * Scheduled task that stops the plugin's heartbeat tracker when a video ends, but only for the
 * session it was created for. run calls handleVideoEnded directly on the main thread, or posts a
 * VideoEndedDispatcher from any other thread.
 */
package app.feed;

import android.os.Looper;

public final class VideoEndedTask extends RichVideoPlayerScheduledRunnable {
    public static final String __redex_internal_original_name = "com.facebook.showreelnative.videoplugins.ShowreelNativeVideoPlugin$VideoEndedRunnable";
    public final ShowreelNativeVideoPlugin plugin;
    public final String sessionId;

    public VideoEndedTask(ShowreelNativeVideoPlugin showreelNativeVideoPlugin, String str) {
        super(1, true);
        this.plugin = showreelNativeVideoPlugin;
        this.sessionId = str;
    }

    @Override
    public final void run() {
        // The end of the video is always handled on the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            handleVideoEnded(this);
        } else {
            this.plugin.mainHandler.post(new VideoEndedDispatcher(this));
        }
    }

    public static void handleVideoEnded(VideoEndedTask task) {
        // A disabled plugin makes this a no-op: no check, no log and no stop.
        if (task.plugin.pluginEnabled) {
            // The session is compared when the task runs, not when it is created. Example: a task
            // created for "s1" after the plugin has moved to "s2" logs a warning and returns, and
            // the tracker of "s2" keeps running.
            if (!StringUtil.equals(task.sessionId, task.plugin.sessionId)) {
                Logger2.warn("ShowreelNativeVideoPlugin", "[VideoEndedRunnable] Invalid sessionId.", task.plugin.timeoutMs);
                ShowreelLogger showreelLogger = task.plugin.logger;
                String clientNameString = ShowreelLogger.getClientNameString(task.plugin.clientName);
                ShowreelNativeVideoPlugin showreelNativeVideoPlugin = task.plugin;
                showreelLogger.logPlayerEvent("VideoEndedRunnable", "Invalid sessionId", clientNameString, "WARN", showreelNativeVideoPlugin.attributes, showreelNativeVideoPlugin.loggingIdentifiers);
                return;
            }
            Logger2.debug("ShowreelNativeVideoPlugin", "[VideoEndedRunnable] Stop heartbeat tracker.");
            task.plugin.heartbeatTracker.stop();
        }
    }
}
