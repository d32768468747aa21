package app.feed;

/** 时间轴状态事件。 */
public final class TimelineEvent extends
    BaseEvent {
}
