/*
 * Forwards player events to an attached controls plugin; the flag given to the constructor is
 * inverted before it reaches the event handler.
 */
package app.feed;

import android.content.Context;

public final class VideoControlsSyncPlugin extends BasePlugin {
    public VideoControls controlsPlugin;

    public VideoControlsSyncPlugin(Context context, boolean z) {
        super(context);
        addSubscriber(new VideoPlayerEventHandler(this, !z));
    }

    public void setVideoControlsPlugin(VideoControls videoControls) {
        controlsPlugin = videoControls;
    }

    @Override
    public String getLogContextTag() {
        return "VideoControlsSyncPlugin";
    }
}
