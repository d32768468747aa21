package app.feed;

/** 取消静音请求事件。 */
public final class UnmuteEvent extends
    BaseEvent {
}
