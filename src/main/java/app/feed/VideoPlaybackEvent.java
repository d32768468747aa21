package app.feed;

/** 视频播放事件。 */
public final class VideoPlaybackEvent extends
    BaseEvent {
}
