package app.feed;

/** How soon a scheduled task should run. */
public enum TaskPriority {
    IMMEDIATE,
    BACKGROUND
}
