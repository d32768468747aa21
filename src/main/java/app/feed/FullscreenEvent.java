package app.feed;

/** 全屏请求事件。 */
public final class FullscreenEvent extends
    BaseEvent {
}
