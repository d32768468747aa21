package app.feed;

/** 销毁事件。 */
public final class ShutdownEvent extends
    BaseEvent {
}
