package app.feed;

/** Why a post ended for good (logged as composer_post_terminal). */
public enum PostTerminalReason {
}
