package app.feed;

/** The kinds of draft the app keeps. */
public enum DraftType {
    CAMERA_DRAFT
}
