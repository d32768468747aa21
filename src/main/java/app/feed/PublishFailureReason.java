package app.feed;

/** Why a pending story was dropped without being published. */
public enum PublishFailureReason {
    LOGOUT,
    CONTENT_EXPIRED
}
