package app.feed;

/** 播放器暂停请求事件。 */
public final class PauseEvent extends BaseEvent {
}
