package app.feed;

/** 播放错误事件。 */
public final class ErrorRetryEvent extends
    BaseEvent {
}
