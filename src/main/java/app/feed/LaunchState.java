package app.feed;

/** Where the story viewer's launch stands: none, started, or waiting on its bucket fetch. */
public enum LaunchState {
    IDLE,
    LAUNCH_START,
    FETCH_START
}
