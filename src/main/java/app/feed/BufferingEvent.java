package app.feed;

/** 缓冲等待事件。 */
public final class BufferingEvent extends BaseEvent {
}
