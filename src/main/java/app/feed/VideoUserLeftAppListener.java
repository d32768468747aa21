package app.feed;

import android.content.Context;
import android.content.Intent;

/**
 * When the user leaves the app, the playback logger forgets the video it tracks, as a terminal
 * state does, so that the video's events after the return are reported as a new playback.
 */
public final class VideoUserLeftAppListener implements ActionReceiver {
    private final VisibilityHelper visibilityHelper;

    public VideoUserLeftAppListener(VisibilityHelper visibilityHelper) {
        this.visibilityHelper = visibilityHelper;
    }

    @Override
    public void onReceive(Context context, Intent intent, BroadcastResult callback) {
        this.visibilityHelper.lastVideoId = null;
        this.visibilityHelper.reportedEnd = false;
        this.visibilityHelper.reportedStart = false;
    }
}
