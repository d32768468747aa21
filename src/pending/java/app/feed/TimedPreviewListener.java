/*
 * Forwards each video timestamp to the message bus as a ShowTimedPreviewAction carrying the
 * timestamp and the held FrameLayout, under the SHOW_TIMED_PREVIEW action name.
 */
package app.feed;

import android.widget.FrameLayout;

public final class TimedPreviewListener implements VideoTimestampListener {
    public final ActionSink messageBus;
    public final FrameLayout layout;

    public TimedPreviewListener(ActionSink messageBus, FrameLayout layout) {
        this.messageBus = messageBus;
        this.layout = layout;
    }

    @Override
    public void onTimestamp(int timestamp) {
        String action = "EditTextTimerMessages.SHOW_TIMED_PREVIEW";
        ShowTimedPreviewAction message = new ShowTimedPreviewAction(timestamp, this.layout);
        this.messageBus.dispatch(action, message);
    }
}
