package app.feed;

/** Shape of a pressed-state highlight. */
public enum FeedbackShape {
    RECTANGLE
}
