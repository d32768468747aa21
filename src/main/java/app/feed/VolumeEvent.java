package app.feed;

/** 静音状态同步事件。 */
public final class VolumeEvent extends
    BaseEvent {
}
