/*
 * Logs a failed checkpoint screen load as a structured analytics event, run on an executor away
 * from the callback. The event carries the error's message and is written only when the logger
 * samples it.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;

public final class LogLoadFailureTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.checkpoint.ui.CheckpointFlowNTContainerFragment$3";
    public final CheckpointFlowNtContainerFragment fragment;
    public final Throwable error;

    public LogLoadFailureTask(CheckpointFlowNtContainerFragment checkpointFlowNtContainerFragment, Throwable th) {
        this.fragment = checkpointFlowNtContainerFragment;
        this.error = th;
    }

    @Override
    public final void run() {
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.getInstance(5, 8610, this.fragment.contextHolder)).createEvent("checkpoint_nt_ui_load_failed");
        USLEBaseShape loggerEvent = new USLEBaseShape(event);
        // An event that is not sampled is dropped without the message being set.
        if (loggerEvent.isSampled()) {
            loggerEvent.withString(this.error.getMessage(), 134).log();
        }
    }
}
