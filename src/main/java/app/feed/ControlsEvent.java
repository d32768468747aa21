package app.feed;

/** 控件按钮状态事件。 */
public final class ControlsEvent extends
    BaseEvent {
}
