package app.feed;

/** 静音请求事件。 */
public final class MuteEvent extends
    BaseEvent {
}
