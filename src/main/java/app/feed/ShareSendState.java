package app.feed;

/** Where the share button of a sharesheet row is in sending its message. */
public enum ShareSendState {
    CAN_SEND,
    SENDING,
    CAN_UNDO_SEND,
    SENT,
    FAILED,
    FAILED_RATE_LIMITED
}
