package app.feed;

/** 退出拖动区间事件。 */
public final class SeekEndEvent extends BaseEvent {
}
