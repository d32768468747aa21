package app.feed;

/** The origin surfaces that the fullscreen eligibility check gates as a whole (see PlayerOrigin.hasType). */
public enum PlayerOriginType {
    VIDEO_HOME,
    PAGE_TIMELINE,
    PERMALINK
}
