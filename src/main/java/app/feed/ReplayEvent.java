package app.feed;

/** 重放播放事件。 */
public final class ReplayEvent extends BaseEvent {
}
