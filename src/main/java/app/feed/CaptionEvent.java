package app.feed;

/** 字幕事件。 */
public final class CaptionEvent extends
    BaseEvent {
}
