package app.feed;

/** 播放器准备请求事件。 */
public final class PrepareEvent extends BaseEvent {
}
