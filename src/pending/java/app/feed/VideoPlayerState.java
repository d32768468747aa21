/*
 * Holds player parameters, source, story, action and playback position as compared state.
 * applyUpdate leaves every field unchanged, so these values change only by direct assignment.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class VideoPlayerState extends StateBase {

    @Comparable(type = 13)
    public VideoPlayerParams playerParams;
    @Comparable(type = 13)
    public RichVideoPlayerParams playerSource;
    @Comparable(type = 13)
    public PermalinkComponents story;
    @Comparable(type = 11)
    public ComponentEvent action;
    @Comparable(type = 13)
    public Double position;

    @Override
    public final void applyUpdate(PendingStateUpdate stateUpdate) {
    }
}
