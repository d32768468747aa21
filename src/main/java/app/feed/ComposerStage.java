package app.feed;

/** Where the camera composer goes when the user is done: back to the activity that opened it, with the result. */
public enum ComposerStage {
    RETURN_TO_ACTIVITY
}
