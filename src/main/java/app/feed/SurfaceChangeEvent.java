package app.feed;

/** Surface 变更事件。 */
public final class SurfaceChangeEvent extends
    BaseEvent {
}
