package app.feed;

/**
 * When the app choreographer runs a piece of deferred work, from the earliest stage of the app's
 * start to the UI-idle ones, which wait until the UI thread has nothing else to do.
 */
public enum CommandPriority {
    STARTUP_INITIALIZATION,
    APPLICATION_LOADING,
    APPLICATION_LOADED_HIGH_PRIORITY,
    APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY
}
