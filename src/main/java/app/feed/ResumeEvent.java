package app.feed;

/** 播放器恢复请求事件。 */
public final class ResumeEvent extends BaseEvent {
}
