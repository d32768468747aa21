package app.feed;

/** 视口事件。 */
public final class ViewportEvent extends
    BaseEvent {
}
