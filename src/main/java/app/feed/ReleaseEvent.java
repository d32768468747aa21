package app.feed;

/** 播放器释放请求事件。 */
public final class ReleaseEvent extends BaseEvent {
}
