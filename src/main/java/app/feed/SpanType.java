package app.feed;

/** Kinds of tapped text spans that open screens. */
public enum SpanType {
    LINKIFIED_STORY_SPAN
}
