package app.feed;

/** Whether the app must be in the foreground, the background, or either for a worker to run. */
public enum AppStateRequirement {
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_OR_BACKGROUND
}
