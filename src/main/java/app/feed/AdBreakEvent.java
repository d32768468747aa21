package app.feed;

/** 广告插播事件。 */
public final class AdBreakEvent extends
    BaseEvent {
}
