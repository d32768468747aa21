package app.feed;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

/**
 * What the social player hands its trays for the video it shows: the story (with the holders it was
 * reached through), the logging of its feedback, and what the UI asked for (the keyboard).
 */
public final class ComponentTheme {
    public final StoryHolder storyProps;
    public final LoggingState loggingState;
    public final UiState uiState;

    public ComponentTheme(StoryHolder storyProps, FeedbackLoggingParams feedbackLoggingParams, boolean keyboardRequested) {
        this.storyProps = storyProps;
        this.loggingState = new LoggingState(feedbackLoggingParams);
        this.uiState = new UiState(keyboardRequested);
    }

    /** How the story's feedback is logged. */
    public static final class LoggingState {
        public final FeedbackLoggingParams feedbackLoggingParams;

        public LoggingState(FeedbackLoggingParams feedbackLoggingParams) {
            this.feedbackLoggingParams = feedbackLoggingParams;
        }
    }

    /** What the player's UI asked of the trays: the comment keyboard open. */
    public static final class UiState {
        public final boolean keyboardRequested;

        public UiState(boolean keyboardRequested) {
            this.keyboardRequested = keyboardRequested;
        }
    }
}
