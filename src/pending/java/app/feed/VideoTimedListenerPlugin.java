/*
 * Player plugin that reports playback positions: the constructor registers a state listener that
 * starts positionPoller on PLAYING, and the poller reschedules itself on handler while
 * richVideoPlayer is set, with positionPollStarted shared between them. The no-argument Handler
 * binds to the constructing thread's looper, and timestampListener is read again on every poll.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;

public final class VideoTimedListenerPlugin extends BasePlugin {
    public final Handler handler = new Handler();
    public boolean positionPollStarted;
    public final Runnable positionPoller = new PositionPollingRunnable(this);
    public VideoTimestampListener timestampListener;

    @Override
    public String getLogContextTag() {
        return "VideoTimedListenerPlugin";
    }

    public VideoTimedListenerPlugin(Context context) {
        super(context, null, 0);
        addEventSubscriber(new PlayerStateListener4(this));
    }

    public void setVideoTimestampListener(VideoTimestampListener videoTimestampListener) {
        this.timestampListener = videoTimestampListener;
    }
}
