package app.feed;

/** 播放停顿事件。 */
public final class StallEvent extends BaseEvent {
}
