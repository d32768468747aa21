package app.feed;

/** The kinds of message that the cast receiver's session sends. */
public enum ServerMessageType {
    CHANNEL_NEXT_VIDEO,
    COMMAND_RESULT,
    DURATION_CHANGED,
    EXPERIENCE_ENDED,
    EXPERIENCE_STATE,
    SESSION_ENDED,
    STATUS_UPDATE,
    VERSION_RESPONSE,
}
