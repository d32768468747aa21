package app.feed;

/** 进入拖动区间事件。 */
public final class SeekStartEvent extends BaseEvent {
}
